/*
 * Location or city record mapped from JSON by Gson, with titles and breadcrumb strings held as
 * maps keyed by language. It also carries list-screen state: selection, parent-most flag, and city
 * parent and child indexes. Several helpers fetch city lists through DatabaseController's cities
 * controller. They turn each city into a name/value pair, using the title in DataManager's
 * selected language as the name and the cityId as the value. Most per-language getters return null
 * when the map or the key is missing.
 */
package com.app.models.data;

import android.content.Context;

import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.models.NameValuePairJsonObject;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public class LocationInfo implements Serializable {
	private static final long serialVersionUID = 5298474317213078001L;
	@SerializedName("location_id")
	private String locationId;
	@SerializedName("title")
	private Map<String, String> title;
	@SerializedName("city_title")
	private Map<String, String> city_title;
	@SerializedName("city_id")
	private String cityId;
	@SerializedName("latitude")
	private String latitude;
	@SerializedName("longitude")
	private String longitude;
	@SerializedName("parent_id")
	private String parent_id;
	/**
	 * level, distance and the trimmed breadcrumb map have no SerializedName, so Gson maps them by
	 * their Java field names.
	 */
	private String level;
	private String distance;
	@SerializedName("is_popular")
	private boolean popular;
	@SerializedName("location_breadcrumb_string")
	private Map<String, String> location_breadcrumb_title;
	/**
	 * Set only through setTrimmedLocation_BreadCrumb_Title; read when getLocationString is asked
	 * for a trimmed breadcrumb.
	 */
	private Map<String, String>  trimmedLocation_breadcrumb_title;
	private boolean isSelected;
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	private boolean isParentMost;

	public void setIsParentMost(boolean isParentMost) {
		this.isParentMost = isParentMost;
	}
	public boolean getParentMost()
	{
		return isParentMost;
	}
	/**
	 * Pairs the whole title map, not one language's string, with locationId.
	 */
	public NameValuePairJsonObject getNameValuePair()
	{
		return new NameValuePairJsonObject(title,locationId);
	}
	/**
	 * fromViewType must be non-null. "locationBreadCrumb" yields the trimmed or full breadcrumb
	 * for the language, depending on shouldTrim; any other value yields the plain title. Each
	 * branch may return null when the map or the key is absent.
	 */
	public String getLocationString(Context context, String fromViewType, String selectedlanguageName,	boolean shouldTrim) {
		if (fromViewType.equals("locationBreadCrumb")) {
			if (shouldTrim)
				return getTrimmedLocation_breadcrumb_title(context, selectedlanguageName);
			else
				return getLocation_breadcrumb_title(context, selectedlanguageName);
		} else
			return getTitle(selectedlanguageName);
	}
	
	/**
	 * Returns the city title in the currently selected language, or null when city_title is unset.
	 */
	public String getParentTitle(Context context) throws JSONException {
		return city_title != null ? city_title.get(DataManager.getInstance(context).getSelectedLanguage()) : null;
	}
	
	public void setParentTitle(Map<String, String> title) {
		this.city_title = title;
	}

	/**
	 * Both indexes start at -1 and stay there until a setter assigns them.
	 */
	private int cityParentIndex = -1;

	private int cityChildIndex = -1;

	public int getCityParentIndex() {
		return cityParentIndex;
	}

	
	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setCityParentIndex(int cityParentIndex) {
		this.cityParentIndex = cityParentIndex;
	}

	public int getCityChildIndex() {
		return cityChildIndex;
	}

	public void setCityChildIndex(int cityChildIndex) {
		this.cityChildIndex = cityChildIndex;
	}



	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getCityId() {
		return cityId;
	}

	public void setTrimmedLocation_BreadCrumb_Title(Map<String, String>  trimmedLocation_breadcrumb_title) {
		this.trimmedLocation_breadcrumb_title = trimmedLocation_breadcrumb_title;
	}

	public void setLocation_BreadCrumb_Title(Map<String, String>  location_breadcrumb_title) {
		this.location_breadcrumb_title = location_breadcrumb_title;
	}

	private String getTrimmedLocation_breadcrumb_title(Context context, String selectedlanguageName) {
		// Nested ternary: null when the map is unset, null when the language key is missing,
		// otherwise the stored string.
		return trimmedLocation_breadcrumb_title != null ? trimmedLocation_breadcrumb_title.containsKey(selectedlanguageName) ? trimmedLocation_breadcrumb_title.get(selectedlanguageName) : null : null;
	}

	private String getLocation_breadcrumb_title(Context context, String selectedlanguageName) {
		return location_breadcrumb_title != null ? location_breadcrumb_title.containsKey(selectedlanguageName) ? location_breadcrumb_title.get(selectedlanguageName) : null : null;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getTitle(String selectedLocale) {
		return title != null ? title.containsKey(selectedLocale) ? title.get(selectedLocale) : null : null;
	}

	public Map<String, String> getTitleMap() {
		return title;
	}

	public void setTitle(Map<String, String> title) {
		this.title = title;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public boolean isPopular() {
		return popular;
	}

	public void setPopular(boolean popular) {
		this.popular = popular;
	}
	
	public Map<String, String>getGsonTitle(){
		return title;
	}
	
	public Map<String,	String > getGsonLocation_BreadCrumb_Title(){
		return location_breadcrumb_title;
	}
	
	/**
	 * Delegates to the cities controller; no state of this instance is used.
	 */
	public LocationInfo getCityAgainstId(Context context,	String cityId) {
			return DatabaseController.getInstance(context).getCitiesController().getCityAgainstId(cityId);
	}

	/**
	 * Like the normal and all-cities variants below, it reads from the database and ignores this
	 * instance's own fields.
	 */
	public ArrayList<NameValuePairsObject> getPopularCitiesNameValuePairs(Context context) {
		ArrayList<LocationInfo> locationinfoList = DatabaseController.getInstance(context).getCitiesController().getPopularCitiesList();
		return getNameValuePairsList(context, locationinfoList);
	}

	public ArrayList<NameValuePairsObject> getNormalCitiesNameValuePairs(Context context) {
		ArrayList<LocationInfo> locationinfoList = DatabaseController.getInstance(context).getCitiesController().getNormalCitiesList();
		return getNameValuePairsList(context, locationinfoList);
	}
	
	public ArrayList<NameValuePairsObject> getAllCitiesNameValuePairs(Context context) {
		ArrayList<LocationInfo> locationinfoList = DatabaseController.getInstance(context).getCitiesController().getAllCitiesList();
		return getNameValuePairsList(context, locationinfoList);
	}
	
	/**
	 * A null input list gives an empty result. A city with no title in the selected language still
	 * produces a pair, with a null name.
	 */
	private ArrayList<NameValuePairsObject> getNameValuePairsList(Context context, ArrayList<LocationInfo> locationinfoList) {
		ArrayList<NameValuePairsObject> nameValuePairsObjectsList = new ArrayList<NameValuePairsObject>();
		for (int i = 0; locationinfoList != null && i < locationinfoList.size(); i++) {
			NameValuePairStringObject pair = new NameValuePairStringObject();
			// The selected language is fetched from DataManager for every element.
			pair.setName(locationinfoList.get(i).getTitle(DataManager.getInstance(context).getSelectedLanguage()));
			pair.setValue(locationinfoList.get(i).getCityId());
			nameValuePairsObjectsList.add(pair);
		}
		return nameValuePairsObjectsList;
	}
}
