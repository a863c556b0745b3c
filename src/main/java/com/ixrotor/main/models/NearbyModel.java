package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

/**
 * A nearby place from get_nearby_place_widget. The server groups places by category id, and
 * distance is in kilometres.
 */
public class NearbyModel {

    @SerializedName("title")
    String title;

    @SerializedName("latitude")
    double latitude;

    @SerializedName("longitude")
    double longitude;

    @SerializedName("distance")
    double distance;

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }
}
