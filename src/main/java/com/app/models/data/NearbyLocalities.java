/*
 * Nearby locality from JSON: a numeric location id and titles keyed by language.
 */
package com.app.models.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class NearbyLocalities {
	@SerializedName("title")
	HashMap<String,String> title;
	@SerializedName("location_id")
	int location_id;
	/**
	 * Returns null when the title map is unset or has no entry for SelectedLanguage.
	 */
	public String getTitle(Context context,String SelectedLanguage)
	{
		return title!=null?title.get(SelectedLanguage):null;
	}
	public void setTitle(HashMap<String, String> title) {
		this.title = title;
	}
	public int getLocation_id() {
		return location_id;
	}
	public void setLocation_id(int location_id) {
		this.location_id = location_id;
	}
	
	
}
