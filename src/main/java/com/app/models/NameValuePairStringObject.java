package com.app.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A name/value pair whose name is a plain string (often a "@key" of the language files, which the
 * callers translate).
 */
public class NameValuePairStringObject extends NameValuePairsObject implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	String name;

	@SerializedName("value")
	String value;

	public NameValuePairStringObject() {

	}

	public NameValuePairStringObject(String name, String value) {
		super();
		this.name = name;
		this.value = value;
	}

	@Override
	public boolean isJson() {
		return false;
	}

	/**
	 * The context and language are not used; the name is the same for every language.
	 */
	@Override
	public String getName(Context context, String languageCode) {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
