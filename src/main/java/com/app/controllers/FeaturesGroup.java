/*
 * Holds one feature group as Gson maps it from JSON: its id, its titles keyed by locale, and its
 * features. DataSyncManager also uses the class as the entry point for reading a property type's
 * feature groups from the database.
 */
package com.app.controllers;

import android.content.Context;

import com.app.database.DatabaseController;
import com.app.models.data.PropertyFeatures;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class FeaturesGroup implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("group_id")
	String group_id;

	@SerializedName("group_title")
	Map<String, String> group_title;

	@SerializedName("features")
	ArrayList<PropertyFeatures> featuresList;

	/**
	 * @return the group_id
	 */
	public String getGroup_id() {
		return group_id;
	}

	/**
	 * @param group_id
	 *            the group_id to set
	 */
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	/**
	 * @return the group_title for the given locale
	 */
	public String getGroup_title(String locale) {

		// Returns null when the map has no title for the locale; group_title must be set or
		// deserialized before this is called.
		return group_title.get(locale);

	}

	public Map<String, String> getGroupTitleMap() {
		return group_title;
	}

	/**
	 * @param group_title
	 *            the group_title to set
	 */
	public void setGroup_title(Map<String, String> group_title) {
		this.group_title = group_title;
	}

	/**
	 * @return the featuresList
	 */
	public ArrayList<PropertyFeatures> getFeaturesList() {
		return featuresList;
	}

	/**
	 * @param featuresList
	 *            the featuresList to set
	 */
	public void setFeaturesList(ArrayList<PropertyFeatures> featuresList) {
		this.featuresList = featuresList;
	}

	/**
	 * Reads through the features controller and neither uses nor changes this object's fields, so
	 * any instance, even an empty one, gives the same result.
	 */
	public ArrayList<FeaturesGroup> getFeaturesListAgainstPropertyType(
			Context context, String TypeId) {

		return DatabaseController.getInstance(context)
				.getFeaturesController()
				.getFeaturesListAgainstTypeIdFromDatabase(TypeId);

	}
}
