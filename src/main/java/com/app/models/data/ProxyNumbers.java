package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The proxy numbers of a listing, shown instead of its own numbers when the screen asks for them.
 * Each may hold several numbers separated by "," or "/".
 */
public class ProxyNumbers implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("phone")
	String phone;

	@SerializedName("mobile")
	String mobile;

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return mobile;
	}
}
