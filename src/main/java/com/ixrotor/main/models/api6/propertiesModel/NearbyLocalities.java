/*
 * A nearby locality read from JSON: a title map looked up by the lang argument, plus an int
 * location id. It is parcelled as the map via writeValue followed by the id, and the Parcel
 * constructor reads them back in that order.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class NearbyLocalities implements Parcelable {

    @SerializedName("title")
    HashMap<String, String> title;

    /**
     * Returns null both when no title map was set and when lang has no entry.
     */
    public String getTitle(String lang) {
        if(title!=null)
        return title.get(lang);
        else
            return null;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    @SerializedName("location_id")
    int location_id;

    protected NearbyLocalities(Parcel in) {
        // readValue returns a HashMap for a map written with writeValue, which this raw cast
        // relies on. A null map round-trips as null.
        title = (HashMap)in.readValue(HashMap.class.getClassLoader());
        location_id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeInt(location_id);
    }

    public static final Creator<NearbyLocalities> CREATOR = new Creator<NearbyLocalities>() {
        @Override
        public NearbyLocalities createFromParcel(Parcel in) {
            return new NearbyLocalities(in);
        }

        @Override
        public NearbyLocalities[] newArray(int size) {
            return new NearbyLocalities[size];
        }
    };
}
