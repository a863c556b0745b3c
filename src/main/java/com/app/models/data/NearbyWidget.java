package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One nearby place (school, hospital, mall, park...) of a "NearbyWidget" reply. The reply groups
 * them by category id.
 */
public class NearbyWidget implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("title")
	String title;

	@SerializedName("latitude")
	double latitude;

	@SerializedName("longitude")
	double longitude;

	/**
	 * The distance from the property, in km.
	 */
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
