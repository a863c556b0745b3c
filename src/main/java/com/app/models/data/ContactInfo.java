package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The contact numbers of a project. Each may hold several numbers separated by "," or "/".
 */
public class ContactInfo implements Serializable {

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
