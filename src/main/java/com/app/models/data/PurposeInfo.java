/*
 * Holds one listing purpose as read by Gson, with its titles kept as maps from a language key to
 * text so a screen can pick the string for the chosen language. Each getter that takes a language
 * looks the key up and falls back to an empty string when that language is absent, so callers get
 * "" instead of null for unknown languages.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PurposeInfo implements Serializable {
	
	
	@SerializedName("purpose_outcome_titles")
	Map<String, String> purposeOutcomeTitles;
	@SerializedName("purpose_title_alt1")
	Map<String, String> purposeTitleAlt1;
	@SerializedName("purpose_id")
	int purposeId;
	@SerializedName("purpose_title")
	Map<String, String> purposeTitle;
	@SerializedName("purpose_htaccess")
	String purposeHtAccess;
	@SerializedName("purpose_title_meta")
	Map<String, String> purposeTitleMeta;
	
	/**
	 * The map must be set before any call, or containsKey throws; a key that is present with a
	 * null value still returns null.
	 */
	public String getPurposeOutcomeTitles(String selectedLanguage) {
		if (purposeOutcomeTitles.containsKey(selectedLanguage)) {
			return purposeOutcomeTitles.get(selectedLanguage);
		} else {
			return "";
		}

	}
	public void setPurposeOutcomeTitles(Map<String, String> purposeOutcomeTitles) {
		this.purposeOutcomeTitles = purposeOutcomeTitles;
	}

	public int getPurposeId() {
		return purposeId;
	}
	public void setPurposeId(int purposeId) {
		this.purposeId = purposeId;
	}
	
	
	public String getPurposeTitle(String selectedLanguage) {
		if (purposeTitle.containsKey(selectedLanguage)) {
			return purposeTitle.get(selectedLanguage);
		} else {
			return "";
		}

	}
	/**
	 * The setters accept HashMap, but the field is typed Map, so Gson may store any Map
	 * implementation in it.
	 */
	public void setPurposeTitle(HashMap<String, String> purposeTitle) {
		this.purposeTitle = purposeTitle;
	}
	
	
	public String getPurposeTitleAlt1(String selectedLangauge) {
		if (purposeTitleAlt1.containsKey(selectedLangauge)) {
			return purposeTitleAlt1.get(selectedLangauge);
		} else {
			return "";
		}

	}
	public void setPurposeTitleAlt1(HashMap<String, String> purposeTitleAlt1) {
		this.purposeTitleAlt1 = purposeTitleAlt1;
	}
	
	
	public String getPurposeHtAccess() {
		return purposeHtAccess;
	}
	public void setPurposeHtAccess(String purposeHtAccess) {
		this.purposeHtAccess = purposeHtAccess;
	}

	public String getPurposeTitleMeta(String selectedLangauge) {
		if (purposeTitleMeta.containsKey(selectedLangauge)) {
			return purposeTitleMeta.get(selectedLangauge);
		} else {
			return "";
		}
	}
	public void setPurposeTitleMeta(HashMap<String, String> purposeTitleMeta) {
		this.purposeTitleMeta = purposeTitleMeta;
	}
}
