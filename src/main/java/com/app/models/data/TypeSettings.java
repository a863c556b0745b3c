/*
 * Holds two comma-separated option lists, one for baths and one for beds, and splits them into
 * arrays on each read.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * To hold property type variations
 *
 */
public class TypeSettings implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("toShowBaths")
	String toShowBaths;
	@SerializedName("toShowBeds")
	String toShowBeds;

	/**
	 * Splits on commas at every call: "1,2,3" gives three entries, and "1,2," gives two because
	 * trailing empty strings are dropped; a null value throws.
	 */
	public String[] getToShowBaths() {
		return toShowBaths.split(",");
	}

	public void setToShowBaths(String toShowBaths) {
		this.toShowBaths = toShowBaths;
	}

	public String[] getToShowBeds() {
		return toShowBeds.split(",");
	}

	public void setToShowBeds(String toShowBeds) {
		this.toShowBeds = toShowBeds;
	}

}
