package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on the map, passed between screens as a Parcelable. MapsActivity writes a dragged
 * marker's position back into the same instance.
 */
public class Geography implements Parcelable {

    double lat;
    double lng;

    public Geography(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * The read order lat, lng must match writeToParcel.
     */
    protected Geography(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<Geography> CREATOR = new Creator<Geography>() {
        @Override
        public Geography createFromParcel(Parcel in) {
            return new Geography(in);
        }

        @Override
        public Geography[] newArray(int size) {
            return new Geography[size];
        }
    };

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
