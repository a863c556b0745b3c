/*
 * Gson-mapped pair of strings from the queryString and skipChar keys, made Serializable so it can
 * travel through Java serialization.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeeplinkCharacterMap implements Serializable{

	/**
	 * Fixes the serialized stream version for this class.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("queryString")
    String queryString;
	@SerializedName("skipChar")
    String skipChar;

	public String getQueryString() {
		return queryString;
	}
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}
	public String getSkipChar() {
		return skipChar;
	}
	public void setSkipChar(String skipChar) {
		this.skipChar = skipChar;
	}
    
}
