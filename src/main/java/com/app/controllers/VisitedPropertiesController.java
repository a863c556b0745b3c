/*
 * Keeps a capped, ordered list of visited property ids in memory and mirrors it to a preference
 * string as JSON. The list is loaded with Gson when the controller is built and rewritten in full
 * after every add. Visit checks read only the in-memory list.
 */
package com.app.controllers;

import android.content.Context;

import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitedPropertiesController implements Serializable {

	private static final String KEY_VISITED_PROPERTIES = "key_visited_properties";
	/**
	 * When the list already holds 25 ids, a new id drops index 0 first, so the 26th distinct id
	 * pushes out the first one added.
	 */
	private static final int MAX_VISIT_LIST = 25;
	private Context context;
	private ArrayList<String> visitedProperties;

	public VisitedPropertiesController(Context context) {
		this.context = context;
		visitedProperties = getLastPersistedHashMap();
	}

	public void addVisitedProperty(String propertyId) {
		if (visitedProperties.size() < MAX_VISIT_LIST) {
			if (!isContainPropertyId(propertyId)) {
				visitedProperties.add(propertyId);
			}
		} else if (!isContainPropertyId(propertyId)) {
			// List is full: drop the oldest entry
			visitedProperties.remove(0);
			visitedProperties.add(propertyId);
		}
		// Runs even when the id was already present, so a repeated id still rewrites the stored
		// JSON unchanged.
		persistVisitedProperties(context);
	}

	public boolean isPropertyVisited(String propertyId) {
		return isContainPropertyId(propertyId);
	}

	private ArrayList<String> getLastPersistedHashMap() {
		String objStr = "";
		if (Utils.isContain(KEY_VISITED_PROPERTIES, context))
			objStr = Utils.getStringFromPreference(KEY_VISITED_PROPERTIES,
					context);

		// An absent key or an empty stored string gives a new empty list; otherwise Gson parses
		// the JSON array back into an ArrayList of strings.
		ArrayList<String> objects = objStr != null && objStr.length() > 0 ? (ArrayList<String>) new Gson()
				.fromJson(objStr, new TypeToken<ArrayList<String>>() {
				}.getType()) : new ArrayList<String>();
		return objects;
	}

	private void persistVisitedProperties(Context context) {
		Gson gson = new Gson();
		Utils.putStringInPreference(gson.toJson(visitedProperties),
				KEY_VISITED_PROPERTIES, context);
	}

	private boolean isContainPropertyId(String propertyId) {
		// ArrayList.contains compares with equals in a linear scan, which stays short because the
		// list never grows past 25.
		return visitedProperties.contains(propertyId);
	}

}
