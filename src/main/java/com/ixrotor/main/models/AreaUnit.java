/*
 * Carries a unit choice with per-language titles, read from JSON by Gson and passed between
 * Android components as a Parcelable. getSelectedValue falls back to defaultValue when no value is
 * set. The Parcel constructor and writeToParcel must keep the same field order for a round trip to
 * work.
 */
package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AreaUnit implements Parcelable {
    @SerializedName("value")
    String value;

    @SerializedName("default_value")
    String defaultValue;

    @SerializedName("title")
    HashMap<String, String> title;

    /**
     * Stores the given map itself rather than a copy, so later changes to that map show through
     * getTitle.
     */
    public AreaUnit(HashMap<String, String> title, String value, String defaultValue) {
        this.title = title;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns null both when no map was set and when the language key is absent, so callers must
     * handle null.
     */
    public String getTitle(String language) {
        if (title != null && title.containsKey(language)) {
            return title.get(language);
        } else {
            return null;
        }
    }

    /**
     * An empty string counts as unset: value "" with defaultValue "m2" yields "m2", while value
     * "5" yields "5".
     */
    public String getSelectedValue() {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Reads must follow the write order in writeToParcel: value, then defaultValue, then the title map.
     */
    @SuppressWarnings("unchecked")
    protected AreaUnit(Parcel in) {
        value = in.readString();
        defaultValue = in.readString();
        title = in.readHashMap(String.class.getClassLoader());
    }

    public static final Creator<AreaUnit> CREATOR = new Creator<AreaUnit>() {
        @Override
        public AreaUnit createFromParcel(Parcel in) {
            return new AreaUnit(in);
        }

        @Override
        public AreaUnit[] newArray(int size) {
            return new AreaUnit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor, because readHashMap rebuilds
     * the title map only from the position where writeMap stored it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(defaultValue);
        dest.writeMap(title);
    }
}
