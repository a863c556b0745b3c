/*
 * One property feature read from JSON, with three string maps (group title, title, options)
 * alongside string id, group id, value and format. Each map is parcelled as a presence byte, then,
 * if present, a count and that many key/value pairs. The Parcel constructor must consume fields in
 * the exact order writeToParcel emits them.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PropertyFeatures implements Serializable, Parcelable {
	@SerializedName("group_title")
	private Map<String, String> groupTitle;
	@SerializedName("group_id")
	private String groupId;
	@SerializedName("id")
	private String id;
	@SerializedName("value")
	private String value;
	@SerializedName("title")
	private Map<String, String> title;
	@SerializedName("format")
	private String format;
	@SerializedName("options")
	private Map<String, String> options;

	//setters
	public void setFeatureValue(String value) {
		this.value = value;
	}

	public void setId(String id) {
		this.id = id;
	}

	//getters
	public String getId() {
		return id;
	}

	public String getValue() {
		if (value != null)
			return value;
		else
			return null;
	}

	public String getFormat() {
		if (format != null)
			return format;
		else
			return null;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public Map<String, String> getOptionsMap() {
		return options;
	}

	public void setOptions(Map<String, String> options) {
		this.options = options;
	}

	public void setGroupTitle(Map<String, String> groupTitle) {
		this.groupTitle = groupTitle;
	}

	/**
	 * Unlike getTitle, this dereferences groupTitle directly, so the map must be non-null before
	 * calling.
	 */
	public String getGroupTitle(String lang) {
		return groupTitle.get(lang);
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public Map<String, String> getTitleMap() {
		return title;
	}

	public void setFeatureTitle(Map<String, String> title) {
		this.title = title;
	}

	/**
	 * Returns null when the map is absent or has no entry for lang.
	 */
	public String getTitle(String lang) {
		if (title != null && title.containsKey(lang))
			return title.get(lang);
		else
			return null;
	}

	/**
	 * Mirrors writeToParcel: group title map, groupId, id, value, title map, format, options map.
	 */
	protected PropertyFeatures(Parcel in) {
		byte groupTitleValue = in.readByte();
		// A 0x00 flag means the map was null and no count follows. Otherwise the count is read,
		// for example 2, and two key/value pairs are put into a new HashMap.
		if (groupTitleValue == 0x00) {
			groupTitle = null;
		} else {
			groupTitle = new HashMap<>();
		}
		if (groupTitle != null) {
			int count = in.readInt();
			for (int index = 0; index < count; index++) {
				groupTitle.put(in.readString(), in.readString());
			}
		}
		groupId = in.readString();
		id = in.readString();
		value = in.readString();
		byte titleValue = in.readByte();
		if (titleValue == 0x00) {
			title = null;
		} else {
			title = new HashMap<>();
		}
		if (title != null) {
			int count = in.readInt();
			for (int index = 0; index < count; index++) {
				title.put(in.readString(), in.readString());
			}
		}
		format = in.readString();
		byte optionsValue = in.readByte();
		if (optionsValue == 0x00) {
			options = null;
		} else {
			options = new HashMap<>();
		}
		if (options != null) {
			int count = in.readInt();
			for (int index = 0; index < count; index++) {
				options.put(in.readString(), in.readString());
			}
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The presence byte keeps null and empty apart: an empty map writes 0x01 then a count of 0
		// and reads back as an empty map.
		if (groupTitle == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
		}
		if (groupTitle != null) {
			dest.writeInt(groupTitle.size());
			// Pairs are written in keySet order; since they are read into a HashMap, the order
			// does not matter on the reading side.
			for (String key: groupTitle.keySet()) {
				dest.writeString(key);
				dest.writeString(groupTitle.get(key));
			}
		}
		dest.writeString(groupId);
		dest.writeString(id);
		dest.writeString(value);
		if (title == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
		}
		if (title != null) {
			dest.writeInt(title.size());
			for (String key: title.keySet()) {
				dest.writeString(key);
				dest.writeString(title.get(key));
			}
		}
		// format sits between the title and options maps, and the reader expects it there.
		dest.writeString(format);
		if (options == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
		}
		if (options != null) {
			dest.writeInt(options.size());
			for (String key: options.keySet()) {
				dest.writeString(key);
				dest.writeString(options.get(key));
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PropertyFeatures> CREATOR = new Creator<PropertyFeatures>() {
		@Override
		public PropertyFeatures createFromParcel(Parcel in) {
			return new PropertyFeatures(in);
		}

		@Override
		public PropertyFeatures[] newArray(int size) {
			return new PropertyFeatures[size];
		}
	};
}
