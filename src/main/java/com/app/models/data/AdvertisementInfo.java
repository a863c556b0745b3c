/*
 * Represents one advertisement entry from JSON: an id, an on/off status, a per-language title, an
 * action, and the nested AdDataInfo that carries its display settings.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AdvertisementInfo {
	@SerializedName("id")
	int id;

	@SerializedName("title")
	HashMap<String, String> title;

	@SerializedName("action")
	AdAction adAction;

	@SerializedName("ad")
	AdDataInfo adData;

	@SerializedName("status")
	boolean status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * Returns null when no titles were set or the requested language is not a key, so callers must
	 * handle a missing translation.
	 */
	public String getTitle(String language) {

		if (title != null && title.containsKey(language)) {
			return title.get(language);
		}
		return null;
	}

	public void setTitle(HashMap<String, String> title) {
		this.title = title;
	}

	public AdDataInfo getAdData() {
		return adData;
	}

	public void setAdData(AdDataInfo adData) {
		this.adData = adData;
	}

	public AdAction getAdAction() {
		return adAction;
	}

	public void setAdAction(AdAction adAction) {
		this.adAction = adAction;
	}
}
