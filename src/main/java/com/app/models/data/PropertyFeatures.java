/*
 * Models a property feature that arrives in either of two JSON shapes: plain keys (title, format,
 * options, value) or feature_-prefixed keys. Gson fills whichever fields are present. The getters
 * for title, format, value and options check the plain field first and fall back to the feature_
 * field. getFeature_options turns one language's options text into a list of name/value pairs for
 * pickers.
 */
package com.app.models.data;

import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class PropertyFeatures implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Maps each language key to the group heading; getGroup_title reads it directly with no
	 * fallback.
	 */
	@SerializedName("group_title")
	private Map<String, String> group_title;

	@SerializedName("feature_format")
	String featureFormat;

	@SerializedName("feature_title")
	Map<String, String> featureTitle;

	@SerializedName("feature_options")
	Map<String, String> feature_options;

	@SerializedName("feature_value")
	String featureValue;

	@SerializedName("group_id")
	private String group_id;

	@SerializedName("id")
	int id;

	@SerializedName("title")
	Map<String, String> title;

	@SerializedName("format")
	String format;

	@SerializedName("options")
	Map<String, String> options;

	@SerializedName("feature_id")
	String feature_id;

	@SerializedName("value")
	String value;

	public void setFeatureFormat(String featureFormat) {
		this.featureFormat = featureFormat;
	}

	public void setFeatureTitle(Map<String, String> featureTitle) {
		this.featureTitle = featureTitle;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOptions(Map<String, String> options) {
		this.options = options;
	}

	public void setFeatureValue(String featureValue) {
		this.featureValue = featureValue;
	}

	public void setGroup_title(Map<String, String> group_title) {
		this.group_title = group_title;
	}

	/**
	 * Plain map lookup that requires group_title to be set. It gives null for a language the map
	 * lacks.
	 */
	public String getGroup_title(String SelectedLanguage) {
		return group_title.get(SelectedLanguage);
	}

	public String getFeature_id() {
		return feature_id;
	}

	public void setFeature_id(String feature_id) {
		this.feature_id = feature_id;
	}

	/**
	 * Uses title only when it is non-null and holds the language key; otherwise it looks in
	 * featureTitle, which must then be set.
	 */
	public String getTitle(String languagetype) {
		if (title == null || !title.containsKey(languagetype))
			return featureTitle.get(languagetype);
		else
			return title.get(languagetype);
	}

	/**
	 * Stores into featureTitle, not title, so a title set here is found through getTitle's
	 * fallback branch.
	 */
	public void setTitle(Map<String, String> title) {
		this.featureTitle = title;
	}

	/**
	 * A null format falls back to featureFormat. setFormat writes the format field, so anything it
	 * sets takes priority.
	 */
	public String getFormat() {
		if (format == null)
			return featureFormat;
		else
			return format;
	}

	public void setFormat(String featureFormat) {
		this.format = featureFormat;
	}

	/**
	 * Picks a single separator by priority: comma, then slash, then the Arabic comma; with none it
	 * makes a one-item array. For example, "Pool,Garden" gives two pairs whose name and value are
	 * both the option text, while "A/B,C" splits only on the comma into "A/B" and "C". Parts are
	 * not trimmed, so "Pool, Garden" yields " Garden". When options is non-null it alone is used
	 * and must hold the language key. Null comes back only when both maps are null.
	 */
	public ArrayList<NameValuePairsObject> getFeature_options(
			String SelectedLanguage) {

		if (options != null) {
			String[] featureoptions = null;
			if (options.get(SelectedLanguage).contains(",")) {
				featureoptions = options.get(SelectedLanguage).split(",");
			} else if (options.get(SelectedLanguage).contains("/")) {
				featureoptions = options.get(SelectedLanguage).split("/");
			} else if (options.get(SelectedLanguage).contains("،")) {
				featureoptions = options.get(SelectedLanguage).split("،");
			} else {
				featureoptions = new String[] { options.get(SelectedLanguage) };
			}

			ArrayList<NameValuePairsObject> optionsList = new ArrayList<NameValuePairsObject>();
			for (String featureOpt : featureoptions)
				optionsList.add(new NameValuePairStringObject(featureOpt,
						featureOpt));
			return optionsList;
		} else if (feature_options != null) {
			String[] featureoptions = null;
			if (feature_options.get(SelectedLanguage).contains(",")) {
				featureoptions = feature_options.get(SelectedLanguage)
						.split(",");
			} else if (feature_options.get(SelectedLanguage).contains("/")) {
				featureoptions = feature_options.get(SelectedLanguage).split(
						"/");
			} else if (feature_options.get(SelectedLanguage).contains("،")) {
				featureoptions = feature_options.get(SelectedLanguage).split(
						"،");
			} else {
				featureoptions = new String[] { feature_options
						.get(SelectedLanguage) };
			}

			ArrayList<NameValuePairsObject> optionsList = new ArrayList<NameValuePairsObject>();
			for (String featureOpt : featureoptions)
				optionsList.add(new NameValuePairStringObject(featureOpt,
						featureOpt));
			return optionsList;
		}
		return null;

	}

	public void setFeature_options(Map<String, String> feature_options) {
		this.feature_options = feature_options;
	}

	/**
	 * A non-null value wins; otherwise featureValue is returned, which may itself be null.
	 */
	public String getValue() {
		if (value != null)
			return value;
		return featureValue;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	/**
	 * Returns only the feature_-prefixed map, not title.
	 */
	public Map getTitleMap() {
		return featureTitle;

	}

	/**
	 * Returns only feature_options, never the plain options map.
	 */
	public Map getOptionsMap() {
		return feature_options;

	}

}
