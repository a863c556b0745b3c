/*
 * Groups three string-keyed property maps for Gson, each under a fixed JSON name: the stored
 * favorites, entries pending addition on the server and entries pending deletion there.
 */
package com.app.controllers.models;

import com.app.models.data.PropertyInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class PersistanceDataModel implements Serializable {

	@SerializedName("persistanceFavorites")
	public LinkedHashMap<String, PropertyInfo> persistanceFavorites;
	@SerializedName("toBeAddedOnServer")
	public LinkedHashMap<String, PropertyInfo> toBeAddedOnServer;
	@SerializedName("toBeDeletedOnServer")
	public LinkedHashMap<String, PropertyInfo> toBeDeletedOnServer;

	/**
	 * All three maps start empty rather than null, and LinkedHashMap keeps insertion order when
	 * iterated or serialized.
	 */
	public PersistanceDataModel() {
		this.persistanceFavorites = new LinkedHashMap<String, PropertyInfo>();
		this.toBeAddedOnServer = new LinkedHashMap<String, PropertyInfo>();
		this.toBeDeletedOnServer = new LinkedHashMap<String, PropertyInfo>();
	}

}
