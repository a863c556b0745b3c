/*
 * Gson-mapped feature entry whose JSON may use either of two key sets, such as title or
 * feature_title and value or feature_value. Each getter prefers the plain key's field and falls
 * back to the feature_ one. Each setter writes only the feature_ field, so a value set in code is
 * seen only when the plain key was absent. Option strings are split per language into name-value
 * pairs for selection lists.
 */
package com.app.models.data;

import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Features implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	int id;
	@SerializedName("feature_id")
	String feature_id;
	@SerializedName("format")
	String format;
	
	@SerializedName("feature_format")
	String featureFormat;
	@SerializedName("title")
	Map<String, String> title;
	@SerializedName("feature_title")
	Map<String, String> featureTitle;
	@SerializedName("value")
	String value;
	
	@SerializedName("feature_value")
	String featureValue;

	@SerializedName("options")
	Map<String, String> options;

	@SerializedName("feature_options")
	Map<String, String> feature_options;

	@SerializedName("group_id")
	private String group_id;

	@SerializedName("group_title")
	private Map<String, String> group_title;
	
	
	public void setGroup_title(Map<String, String> group_title) {
		this.group_title = group_title;
	}

	public String getGroup_title(String SelectedLanguage) {
		// Direct lookup: a language missing from the map gives null.
		return group_title.get(SelectedLanguage);
	}

	public String getFeature_id() {
		return feature_id;
	}

	public void setFeature_id(String feature_id) {
		this.feature_id = feature_id;
	}

	public String getTitle(String languagetype) {
		// Falls back to featureTitle when title is absent or has no entry for the language.
		if(title != null && title.containsKey(languagetype)){
			return title.get(languagetype);
		}
		return featureTitle.get(languagetype);
	}

	public void setTitle(Map<String, String> title) {
		// Writes featureTitle, so getTitle returns this map's entry only when title has none.
		this.featureTitle = title;
	}

	public String getFormat() {
		// format wins whenever it is non-null, even if featureFormat was set later.
		return format != null ? format : featureFormat;
	}

	public void setFormat(String featureFormat) {
		this.featureFormat = featureFormat;
	}

	/**
	 * The chosen language's string is split on the first separator found: comma, then slash, then
	 * Arabic comma; a string with none of them is a single option. Parts are not trimmed, so
	 * "A, B" gives "A" and " B". Each part becomes both name and value.
	 */
	public ArrayList<NameValuePairsObject> getFeature_options(String SelectedLanguage) {
		ArrayList<NameValuePairsObject> nameValuePairsObject = null;
		// options takes precedence even when feature_options is also present. With both maps null
		// the method returns null, not an empty list.
		if(options != null) {
			String[] featureoptions = null;
				// Only the first separator found decides the split, so "A,B/C" gives "A" and
				// "B/C".
				if(options.get(SelectedLanguage).contains(","))
					featureoptions = options.get(SelectedLanguage).toString().split(",");
				else if(options.get(SelectedLanguage).contains("/"))
					featureoptions = options.get(SelectedLanguage).toString().split("/");
				else if(options.get(SelectedLanguage).contains("،"))
					featureoptions = options.get(SelectedLanguage).toString().split("،");
				else
					featureoptions = new String[] { options.get(SelectedLanguage) };
			
			nameValuePairsObject = new ArrayList<>();
			for(String featureOpt : featureoptions)
				nameValuePairsObject.add(new NameValuePairStringObject(featureOpt, featureOpt));
		} else if(feature_options != null) {
			String[] featureoptions = null;
			// Same splitting order as for options, applied to the feature_options map.
			if(feature_options.get(SelectedLanguage).contains(","))
				featureoptions = feature_options.get(SelectedLanguage).toString().split(",");
			else if(feature_options.get(SelectedLanguage).contains("/"))
				featureoptions = feature_options.get(SelectedLanguage).toString().split("/");
			else if(feature_options.get(SelectedLanguage).contains("،"))
				featureoptions = feature_options.get(SelectedLanguage).toString().split("،");
			else
				featureoptions = new String[] { feature_options.get(SelectedLanguage) };

			nameValuePairsObject = new ArrayList<>();
			for(String featureOpt : featureoptions)
				nameValuePairsObject.add(new NameValuePairStringObject(featureOpt, featureOpt));
		}
		return nameValuePairsObject;
	}

	public void setFeature_options(Map<String, String> feature_options) {
		this.feature_options = feature_options;
	}

	public String getValue() {
		// value is preferred, so setValue's featureValue shows only when value was absent.
		return value != null ? value : featureValue;
	}

	public void setValue(String value) {
		this.featureValue = value;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
}
