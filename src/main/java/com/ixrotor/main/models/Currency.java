package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Currency option of the user settings, with per-language titles and a chosen or default value
 * (a currency bank code).
 */
public class Currency implements Parcelable {
    @SerializedName("value")
    String value;

    @SerializedName("default_value")
    String defaultValue;

    @SerializedName("title")
    HashMap<String, String> title;

    public Currency(HashMap<String, String> title, String value, String defaultValue) {
        this.title = title;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /**
     * A null or empty value falls back to defaultValue, which may itself be null.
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
     * Reads must follow the write order in writeToParcel: value, then defaultValue. The title map
     * is not parceled.
     */
    protected Currency(Parcel in) {
        value = in.readString();
        defaultValue = in.readString();
    }

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(defaultValue);
    }
}
