package com.app.models.data;

import com.google.gson.annotations.SerializedName;

/**
 * What a tap on an advertisement does: its type ("deeplink" or "webview") and the url it opens.
 */
public class AdAction {

	@SerializedName("type")
	String type;

	@SerializedName("url")
	String url;

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}
}
