package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One server entry of "WebServerSettings" in the configuration, found by its name ("API" or
 * "ALGOLIA").
 */
public class WebServerSettingsObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	String name;

	@SerializedName("baseUrl")
	String baseUrl;

	@SerializedName("baseUrl6")
	String baseUrl6;

	@SerializedName("testApiUrl")
	String testApiUrl;

	@SerializedName("key")
	String key;

	/**
	 * The appId of the Algolia entry.
	 */
	@SerializedName("appId")
	String appId;

	/**
	 * The name under which the request JSON is sent, as paramName=json.
	 */
	@SerializedName("paramName")
	String paramName;

	@SerializedName("isurlEncoded")
	boolean isurlEncoded;

	public String getName() {
		return name;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getBaseUrl6() {
		return baseUrl6;
	}

	public String getTestApiUrl() {
		return testApiUrl;
	}

	public String getKey() {
		return key;
	}

	public String getAppId() {
		return appId;
	}

	public String getParamName() {
		return paramName;
	}

	public boolean isIsurlEncoded() {
		return isurlEncoded;
	}
}
