/*
 * Holds a Gson-mapped flag for whether phone numbers are validated, plus a phone number pattern
 * string, both read-only here.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumberSettings implements Serializable {
	@SerializedName("validatePhoneNumber")
	boolean validatePhoneNumber;

	@SerializedName("phoneNumberPattern")
	String phoneNumberPattern;

	public boolean isValidatePhoneNumber() {
		return validatePhoneNumber;
	}

	public String getPhoneNumberPattern() {
		return phoneNumberPattern;
	}

}
