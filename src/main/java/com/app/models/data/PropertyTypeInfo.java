/*
 * Plain holder for a property type record read from JSON: int ids, an htaccess string and three
 * language-keyed maps (meta values, title, alternate title). The map getters return the stored
 * HashMap itself, so a caller's changes to it show through this object.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class PropertyTypeInfo implements Serializable {

	@SerializedName("type_id")
	int typeId;

	@SerializedName("meta_value")
	HashMap<String, String> metaValue;

	@SerializedName("type_title")
	HashMap<String, String> typeTitle;

	@SerializedName("type_title_alt1")
	HashMap<String, String> typeTitleAlt1;
	
	@SerializedName("type_htaccess")
	String typeHTAccesses;

	@SerializedName("type_parent_id")
	int typeParentId;

	public HashMap<String, String> getTypeTitleAlt1() {
		return typeTitleAlt1;
	}

	public void setTypeTitleAlt1(HashMap<String, String> typeTitleAlt1) {
		this.typeTitleAlt1 = typeTitleAlt1;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public HashMap<String, String> getTypeTitle() {
		return typeTitle;
	}

	public void setTypeTitle(HashMap<String, String> typeTitle) {
		this.typeTitle = typeTitle;
	}

	public HashMap<String, String> getMetaValue() {
		return metaValue;
	}

	public void setMetaValue(HashMap<String, String> metaValue) {
		this.metaValue = metaValue;
	}

	public String getTypeHTAccesses() {
		return typeHTAccesses;
	}

	public void setTypeHTAccesses(String typeHTAccesses) {
		this.typeHTAccesses = typeHTAccesses;
	}

	public int getTypeParentId() {
		return typeParentId;
	}

	public void setTypeParentId(int typeParentId) {
		this.typeParentId = typeParentId;
	}

}
