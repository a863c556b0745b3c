package com.app.servermodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One request definition read from Server.config. The subclass is chosen by "requestType" (see
 * WebServerObjectsDeserializer).
 */
public class WebServerHitObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("requestName")
	String requestName;

	@SerializedName("requestType")
	String requestType;

	public String getRequestName() {
		return requestName;
	}

	public String getRequestType() {
		return requestType;
	}
}
