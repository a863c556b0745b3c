/*
 * Notification payload mapped by Gson. It holds type, message, description, web-view flag, saved
 * searches, advertisement type, image address, link and two ratio strings, with a plain getter and
 * setter for each.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The SerializedName keys are matched exactly as written, including the capitalised
	 * "Description" and "AdvertismentType" and the spellings "linkTopOpen" and "AdvertismentType";
	 * renaming the Java fields does not change the JSON keys.
	 */
	@SerializedName("type")
	String type;
	
	@SerializedName("isWebView")
	boolean isWebView;
	
	/**
	 * The accessor pair for isWebView is setWebView and getIsWebView rather than matching names.
	 */
	public void setWebView(boolean isWebView) {
		this.isWebView = isWebView;
	}

	public boolean getIsWebView() {
		return isWebView;
	}

	@SerializedName("message")
	String message;
	
	@SerializedName("Description")
	String description;
	
	
	@SerializedName("savedSearchIds")
	ArrayList<SavedSearchObject> savedSearch;
	
	@SerializedName("AdvertismentType")
	String advertismentType;

	@SerializedName("image")
	String imageUrl;

	@SerializedName("linkTopOpen")
	String linkTopOpen;

	/**
	 * Both ratio fields are kept as strings exactly as received; nothing here parses them into
	 * numbers.
	 */
	@SerializedName("descriptionRatio")
	String descriptionRatio;
	
	@SerializedName("imageRatio")
	String imageRatio;
	

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<SavedSearchObject> getSavedSearch() {
		return savedSearch;
	}

	public void setSavedSearch(ArrayList<SavedSearchObject> savedSearch) {
		this.savedSearch = savedSearch;
	}

	public String getAdvertismentType() {
		return advertismentType;
	}

	public void setAdvertismentType(String advertismentType) {
		this.advertismentType = advertismentType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLinkTopOpen() {
		return linkTopOpen;
	}

	public void setLinkTopOpen(String linkTopOpen) {
		this.linkTopOpen = linkTopOpen;
	}

	public String getDescriptionRatio() {
		return descriptionRatio;
	}

	public void setDescriptionRatio(String descriptionRatio) {
		this.descriptionRatio = descriptionRatio;
	}

	public String getImageRatio() {
		return imageRatio;
	}

	public void setImageRatio(String imageRatio) {
		this.imageRatio = imageRatio;
	}
}
