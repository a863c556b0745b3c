/*
 * Describes a server-driven screen, such as a maintenance notice or an outdated-version prompt, as
 * parsed by Gson from JSON. The public constants hold type and style values as plain strings, so
 * checks against them use equals. Title and message are maps from a language key to text, and
 * getTitle and getMessage resolve them for a given language. Version numbers, display frequency
 * and button flags are stored as received for the caller to act on.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class StaticScreenInfo implements Serializable {

	/**
	 * These values compare against the type field by exact string equality, so their spellings,
	 * "deprication" included, must match the JSON character for character.
	 */
	public static final String TYPE_SERVER_MAINTENANCE = "server_maintenance";
	public static final String TYPE_TEMPORARY = "temporary";
	public static final String TYPE_DEPRICATION = "deprication";
	public static final String STYLE_MESSAGE_SCREEN = "message_screen";
	private static final long serialVersionUID = 1L;

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public String getCrossButtonAction() {
		return crossButtonAction;
	}

	public void setCrossButtonAction(String crossButtonAction) {
		this.crossButtonAction = crossButtonAction;
	}

	public boolean isShowOnce() {
		return isShowOnce;
	}

	public void setShowOnce(boolean isShowOnce) {
		this.isShowOnce = isShowOnce;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@SerializedName("frequency")
	int frequency;
	@SerializedName("cross_button_action")
	String crossButtonAction;
	@SerializedName("is_show_once")
	boolean isShowOnce; // show only once
	@SerializedName("type")
	String type; // Server Maintenance, Temporary Screen, Depricated Version
	@SerializedName("id")
	int id;// data id
	@SerializedName("title")
	HashMap<String, String> title;// title per language
	@SerializedName("message")
	HashMap<String, String> message;// message to show
	@SerializedName("current_version")
	int currentVersion;// current running version
	@SerializedName("show_cross_button")
	boolean showCrossButton;// show cross button to back from screen
	@SerializedName("show_google_play_button")
	boolean showGooglePlayButton;// to update application, in case of update
	@SerializedName("min_version")
	int minVersion;// minimum supporting version
	@SerializedName("style")
	String style; // defines in which form this message is to be displayed

	/**
	 * Returns null, not "", when language is null or missing from the map; a non-null language
	 * with a null title map throws.
	 */
	public String getTitle(String language) {
		if (language != null && title.containsKey(language)) {
			return title.get(language);
		}
		return null;
	}

	public void setTitle(HashMap<String, String> title) {
		this.title = title;
	}

	/**
	 * Uses the same lookup rule as getTitle, applied to the message map.
	 */
	public String getMessage(String language) {
		if (language != null && message.containsKey(language)) {
			return message.get(language);
		}
		return null;
	}

	public void setMessage(HashMap<String, String> message) {
		this.message = message;
	}

	/**
	 * The stored int is widened to float on return, so a version of 12 comes back as 12.0.
	 */
	public float getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(int currentVersion) {
		this.currentVersion = currentVersion;
	}

	public float getMinVersion() {
		return minVersion;
	}

	public void setMinVersion(int minVersion) {
		this.minVersion = minVersion;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public boolean isShowCrossButton() {
		return showCrossButton;
	}

	public void setShowCrossButton(boolean showCrossButton) {
		this.showCrossButton = showCrossButton;
	}

	public boolean isShowGooglePlayButton() {
		return showGooglePlayButton;
	}

	public void setShowGooglePlayButton(boolean showGooglePlayButton) {
		this.showGooglePlayButton = showGooglePlayButton;
	}

}
