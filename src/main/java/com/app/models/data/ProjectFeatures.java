/*
 * Holds one project feature whose titles, group title and options are stored per language key,
 * alongside a format string, a value and an int id. Gson fills the fields from the JSON keys named
 * in the annotations. The localized getters look up the caller's language and return null when
 * that key is missing. The Parcel constructor and writeToParcel move the six fields in one fixed
 * order, so an instance can cross Android components through a Parcel as well as through Java
 * serialization.
 */
package com.app.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectFeatures implements Parcelable, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Maps a language key to the group title text; getGroupTitle reads from it.
	 */
	@SerializedName("group_title")
	HashMap<String, String> groupTitle;
	
	@SerializedName("id")
	int id;

	@SerializedName("title")
	HashMap<String, String> title;

	@SerializedName("format")
	String format;
	
	@SerializedName("options")
	HashMap<String, String> options;
	
	@SerializedName("value")
	String value;

	/**
	 * Requires groupTitle to be set first. If the language key is absent it returns null, so with
	 * {"en":"Area"} a call with "fr" gives null.
	 */
	public String getGroupTitle(String selectedLanguage) {
		if (groupTitle.containsKey(selectedLanguage)) {
			return groupTitle.get(selectedLanguage);
		}
		return null;
	}

	public void setGroupTitle(HashMap<String, String> groupTitle) {
		this.groupTitle = groupTitle;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Same lookup as getGroupTitle over the title map; requires title to be set first.
	 */
	public String getTitle(String selectedLanguage) {
		if (title.containsKey(selectedLanguage)) {
			return title.get(selectedLanguage);
		}
		return null;
	}

	public void setTitle(HashMap<String, String> title) {
		this.title = title;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
	
	/**
	 * Returns the whole options text for the language as a single string, without splitting it;
	 * requires options to be set first.
	 */
	public String getOptions(String selectedLanguage) {
		if (options.containsKey(selectedLanguage)) {
			return options.get(selectedLanguage);
		}
		return null;
	}

	public void setOptions(HashMap<String, String> options) {
		this.options = options;
	}	

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	// Parcelling part
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; moving a read on either
	 * side would put values into the wrong fields. The maps come back through readValue, then are
	 * cast to HashMap.
	 */
	protected ProjectFeatures(Parcel in) {
		groupTitle = (HashMap<String,String>)in.readValue(HashMap.class.getClassLoader());
		id = in.readInt();
		title = (HashMap<String,String>)in.readValue(HashMap.class.getClassLoader());
		format = in.readString();
		options = (HashMap<String,String>)in.readValue(HashMap.class.getClassLoader());
		value = in.readString();
	}

	/**
	 * Field order here is the contract with the Parcel constructor: groupTitle, id, title, format,
	 * options, value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(groupTitle);
		dest.writeInt(id);
		dest.writeValue(title);
		dest.writeString(format);
		dest.writeValue(options);
		dest.writeString(value);
	}

	/**
	 * Android builds Parcelable instances through this static CREATOR, which delegates to the
	 * protected Parcel constructor.
	 */
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<ProjectFeatures> CREATOR = new Parcelable.Creator<ProjectFeatures>() {
		@Override
		public ProjectFeatures createFromParcel(Parcel in) {
			return new ProjectFeatures(in);
		}

		@Override
		public ProjectFeatures[] newArray(int size) {
			return new ProjectFeatures[size];
		}
	};
}
