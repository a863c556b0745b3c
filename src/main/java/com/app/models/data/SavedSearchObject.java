package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved search of a notification, with the count of new results it found.
 */
public class SavedSearchObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	String id;

	@SerializedName("count")
	int count;

	public String getId() {
		return id;
	}

	public int getCount() {
		return count;
	}
}
