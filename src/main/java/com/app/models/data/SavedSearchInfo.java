/*
 * Holds a user's saved property search: filters for purpose, type, location, price, area and bed
 * ranges, plus alert settings and display labels. Gson maps several fields to different JSON keys,
 * for example price_from to price_min and category to locality_id, so wire names and Java names
 * differ. getHashMap serializes the object with Gson and picks out the filter keys as "@"-prefixed
 * parameters, which is where those annotated names matter. toString returns the search name, so
 * printing the object shows that name.
 */
package com.app.models.data;

import com.app.models.ParcelableHashMap;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedSearchInfo implements Serializable {

	private static final long serialVersionUID = -2813726731491814660L;

	public boolean isSaved() {
		return isSaved;
	}

	public void setSaved(boolean isSaved) {
		this.isSaved = isSaved;
	}

	@SerializedName("deposit_min")
	private String deposit_min;

	public String getDesposit_min() {
		return deposit_min;
	}

	public void setDesposit_min(String desposit_min) {
		this.deposit_min = desposit_min;
	}
	
	
	public String getDeposit_max() {
		return deposit_max;
	}

	public void setDeposit_max(String deposit_max) {
		this.deposit_max = deposit_max;
	}

	@SerializedName("deposit_max")
	private String deposit_max;
	

	/**
	 * isSaved has no annotation, so Gson still writes it under its field name, but getHashMap does
	 * not pick it up.
	 */
	private boolean isSaved;

	public String getTempLocation() {
		return tempLocation;
	}

	public void setTempLocation(String tempLocation) {
		this.tempLocation = tempLocation;
	}

	private String tempLocation;

	@SerializedName("search_id")
	private String search_id;
	@SerializedName("user_id")
	private String user_id;
	@SerializedName("frequency")
	private int frequency;
	/**
	 * Stored as category in Java but read and written as locality_id, which is the key getHashMap
	 * looks for.
	 */
	@SerializedName("locality_id")
	private String category;
	@SerializedName("purpose_id")
	private String purpose_id;
	@SerializedName("property_type")
	String property_type;

	public String getProperty_type() {
		return property_type;
	}

	public void setProperty_type(String property_type) {
		this.property_type = property_type;
	}

	public String getSearch_id() {
		return search_id;
	}

	public void setSearch_id(String search_id) {
		this.search_id = search_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	@SerializedName("price_min")
	private String price_from;
	@SerializedName("price_max")
	private String price_to;
	@SerializedName("area_min")
	private String area_from;
	@SerializedName("area_max")
	private String area_to;
	@SerializedName("beds_min")
	private String beds_from;
	@SerializedName("beds_max")
	private String beds_to;
	/**
	 * These have no SerializedName, so Gson uses the field names as JSON keys; baths_min and
	 * baths_max are not in getHashMap's key list and never become parameters, and their accessors
	 * below are named _from and _to.
	 */
	private String baths_min;
	private String baths_max;
	private String agent_id;
	@SerializedName("date")
	private String date;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPurpose_id() {
		return purpose_id;
	}

	public void setPurpose_id(String purpose_id) {
		this.purpose_id = purpose_id;
	}

	public String getPrice_from() {
		return price_from;
	}

	public void setPrice_from(String price_from) {
		this.price_from = price_from;
	}

	public String getPrice_to() {
		return price_to;
	}

	public void setPrice_to(String price_to) {
		this.price_to = price_to;
	}

	public String getArea_from() {
		return area_from;
	}

	public void setArea_from(String area_from) {
		this.area_from = area_from;
	}

	public String getArea_to() {
		return area_to;
	}

	public void setArea_to(String area_to) {
		this.area_to = area_to;
	}

	public String getBeds_from() {
		return beds_from;
	}

	public void setBeds_from(String beds_from) {
		this.beds_from = beds_from;
	}

	public String getBeds_to() {
		return beds_to;
	}

	public void setBeds_to(String beds_to) {
		this.beds_to = beds_to;
	}

	public String getAgent_id() {
		return agent_id;
	}

	public void setAgent_id(String agent_id) {
		this.agent_id = agent_id;
	}

	public String getBaths_from() {
		return baths_min;
	}

	public void setBaths_from(String baths_from) {
		this.baths_min = baths_from;
	}

	public String getBaths_to() {
		return baths_max;
	}

	public void setBaths_to(String baths_to) {
		this.baths_max = baths_to;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity_title() {
		return city_title;
	}

	public void setCity_title(String city_title) {
		this.city_title = city_title;
	}

	public String getLocation_title() {
		return location_title;
	}

	public void setLocation_title(String location_title) {
		this.location_title = location_title;
	}

	public String getType_title() {
		return type_title;
	}

	public void setType_title(String type_title) {
		this.type_title = type_title;
	}

	private String name;
	private String city_title;
	private String location_title;
	private String type_title;
	@SerializedName("sort")
	private String sort;

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * Returns the saved search name, which is null if it was never set.
	 */
	@Override
	public String toString() {
		return this.name;
	}

	private boolean email_alert, push_notification;
	
	public String getFilter() {
		return filter;
	}

	public void setFitler(String filter) {
		this.filter = filter;
	}

	@SerializedName("filter")
	private String filter;

	public boolean isEmail_alert() {
		return email_alert;
	}

	public void setEmail_alert(boolean email_alert) {
		this.email_alert = email_alert;
	}

	public boolean isPush_notification() {
		return push_notification;
	}

	public void setPush_notification(boolean push_notification) {
		this.push_notification = push_notification;
	}

	/**
	 * city_id has no annotation, so its JSON key is the field name, and getHashMap includes that
	 * key.
	 */
	private String city_id;

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Serializes this search to JSON and keeps only the known search keys,
	 * each prefixed with "@", skipping empty and "0" values.
	 */
	public ParcelableHashMap getHashMap() {
		ParcelableHashMap results = new ParcelableHashMap();
		// Relies on Gson's default of leaving null fields out of the JSON, so unset filters never
		// reach the loop below.
		Gson gson = new Gson();
		String json = gson.toJson(this);
		try {
			JSONObject object = new JSONObject(json);
			// Keys come out under their SerializedName names, so the list below must use wire
			// names such as price_min, not Java names such as price_from.
			Iterator<?> x = object.keys();
			String key;
			while (x.hasNext()) {
				key = (String) x.next();

				if (key.equals("purpose_id") || key.equals("property_type")
						|| key.equals("city_id") || key.equals("price_min")
						|| key.equals("price_max") || key.equals("area_min")
						|| key.equals("area_max") || key.equals("beds_min")
						|| key.equals("beds_max")
						|| key.equals("locality_id")
						|| key.equals("currency_id")) {
					// For strings, toString on the JSON value gives the plain text, and a filter
					// set to "" or "0" counts as unset. Example: price_from "5000" with beds_from
					// "0" yields only "@price_min" mapped to "5000".
					String value = object.get(key).toString();
					if (value != null && value.length() > 0
							&& !value.equals("0")) {
						results.put("@" + key, value);
					}
				}

			}
		} catch (JSONException e) {
			// On a parse failure the error is only logged, and whatever was collected so far is
			// returned, which may be nothing.
			e.printStackTrace();
		}
		return results;
	}

	public void setValues(HashMap<String, String> results) {
	}
}
