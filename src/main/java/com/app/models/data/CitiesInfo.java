/*
 * Holds popular and normal city lists from JSON and derives sorted name/value pair lists from
 * them. sortCityLists must run before the pair getters: until it does, the popular pairs are null
 * and the normal pairs come back as an empty list. It sorts both lists by default-language title
 * and converts them to pairs. When the app name is "iHome", it also moves three cities, matched by
 * value, to the front of the popular pairs. getAllCitiesNameValuePairs joins both pair lists,
 * popular first.
 */
package com.app.models.data;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.google.gson.annotations.SerializedName;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class CitiesInfo {

	@SerializedName("popularCities")
	private ArrayList<LocationInfo> popularCities;

	@SerializedName("normalCities")
	private ArrayList<LocationInfo> normalCities;

	/**
	 * Marked transient, so Gson and Java serialization skip them; they exist only after
	 * sortCityLists has run.
	 */
	private transient ArrayList<NameValuePairsObject> popularCitiesNameValues;
	private transient ArrayList<NameValuePairsObject> normalCitiesNameValues;

	public ArrayList<NameValuePairsObject> getPopularCitiesNameValues() {
		return popularCitiesNameValues;
	}

	public void setPopularCitiesNameValues(
			ArrayList<NameValuePairsObject> popularCitiesNameValues) {
		this.popularCitiesNameValues = popularCitiesNameValues;
	}

	public ArrayList<NameValuePairsObject> getNormalCitiesNameValues() {
		return normalCitiesNameValues;
	}

	public void setNormalCitiesNameValues(
			ArrayList<NameValuePairsObject> normalCitiesNameValues) {
		this.normalCitiesNameValues = normalCitiesNameValues;
	}

	/**
	 * Starts both lists empty, so lookups and sorting work before any data is set.
	 */
	public CitiesInfo() {
		popularCities = new ArrayList<LocationInfo>();
		normalCities = new ArrayList<LocationInfo>();
	}

	/**
	 * Searches popular cities before normal ones, so an id present in both returns the popular
	 * entry; returns null when neither list matches.
	 */
	public LocationInfo getCityAgainstId(String id) {
		for (int i = 0; i < popularCities.size(); i++) {
			if (popularCities.get(i).getLocationId().equals(id)) {
				return popularCities.get(i);
			}
		}

		for (int j = 0; j < normalCities.size(); j++) {
			if (normalCities.get(j).getLocationId().equals(id)) {
				return normalCities.get(j);
			}
		}
		return null;
	}

	/**
	 * Sorts the source lists in place, so getPopularCities and getNormalCities also reflect the
	 * new order afterwards.
	 */
	public void sortCityLists(Context context) {
		sortNameValueList(popularCities, context);
		sortNameValueList(normalCities, context);

		popularCitiesNameValues = new ArrayList<NameValuePairsObject>();

		for (int i = 0; i < popularCities.size(); i++) {
			popularCitiesNameValues.add(popularCities.get(i).getNameValuePair());
		}
		
		// Pin three specific cities to the top of the popular list
		if(context.getResources().getString(R.string.app_name).equals("iHome"))
		{
			int popularCitiesCount = popularCitiesNameValues.size();
			NameValuePairsObject tehran = null;
			NameValuePairsObject karag = null;
			NameValuePairsObject mushad = null;
			for (int j = 0; j < popularCitiesCount; j++) 
			{

				// After the element at j is removed, both the count and j are decremented so the
				// next pass rereads the same index, which now holds the following city; continue
				// skips the remaining checks for the removed entry.
				if (popularCitiesNameValues.get(j).getValue()
						.equals("3")) 
				{
					tehran = popularCitiesNameValues.get(j);
					if (tehran != null) 
					{
						popularCitiesNameValues.remove(popularCitiesNameValues.get(j));
						popularCitiesCount--;
						j--;
						continue;
					}
				}

				if (popularCitiesNameValues.get(j).getValue()
						.equals("4570")) {
					karag = popularCitiesNameValues.get(j);
					
					if (karag != null) {
						popularCitiesNameValues.remove(popularCitiesNameValues.get(j));
						popularCitiesCount--;
						j--;
						continue;
					}
				}

				if (popularCitiesNameValues.get(j).getValue()
						.equals("4728")) {
					mushad = popularCitiesNameValues.get(j);
					
					
					if (mushad != null)
					{
						popularCitiesNameValues.remove(popularCitiesNameValues.get(j));
						popularCitiesCount--;
						j--;
					}
				}

			}

			// Indices are absolute, capped at the list size: with tehran absent, karag goes to
			// index 1, after the first remaining city.
			if (tehran != null) 
			{
				popularCitiesNameValues.add(0, tehran);
			}

			if (karag != null) 
			{
				// Math.min keeps the index in bounds: if only karag was found and the list is now
				// empty, it goes to index 0 instead of index 1, which would throw.
				popularCitiesNameValues.add(Math.min(1, popularCitiesNameValues.size()), karag);
			}

			if (mushad != null) 
			{
				// Same clamp: with only tehran and karag in the list, mushad lands at index 2;
				// with a single city in the list, it lands at index 1.
				popularCitiesNameValues.add(Math.min(2, popularCitiesNameValues.size()), mushad);
			}
		}

		normalCitiesNameValues = new ArrayList<NameValuePairsObject>();

		for (int i = 0; i < normalCities.size(); i++) {
			normalCitiesNameValues.add(normalCities.get(i).getNameValuePair());
		}
	}

	public ArrayList<LocationInfo> getPopularCities() {
		return popularCities;
	}

	public ArrayList<NameValuePairsObject> getPopularCitiesNameValuePairs() {
		return popularCitiesNameValues;
	}

	public ArrayList<LocationInfo> sortNameValueList(
			ArrayList<LocationInfo> citiesList, final Context context) {
		// Compares default-language titles after upper-casing them in the device locale, so case
		// does not affect the order; String.compareTo then orders by character code, not by locale
		// collation.
		Collections.sort(citiesList, new Comparator<LocationInfo>() {
			@Override
			public int compare(LocationInfo lhs, LocationInfo rhs) {

				String title1 = lhs.getTitle(
						DataManager.getInstance(context)
								.getDefaultLanguage()).toUpperCase(
						Locale.getDefault());

				String title2 = rhs.getTitle(
						DataManager.getInstance(context)
								.getDefaultLanguage()).toUpperCase(
						Locale.getDefault());

				return title1.compareTo(title2);
			}
		});
		return citiesList;
	}

	public void setPopularCities(ArrayList<LocationInfo> popularCities) {
		this.popularCities = popularCities;
	}

	public ArrayList<NameValuePairsObject> getNormalCitiesNameValuePairs() {
		return normalCitiesNameValues != null ? normalCitiesNameValues
				: new ArrayList<NameValuePairsObject>();
	}

	public ArrayList<LocationInfo> getNormalCities() {
		return normalCities;
	}

	public void setNormalCities(ArrayList<LocationInfo> normalCities) {
		this.normalCities = normalCities;
	}

	/**
	 * Returns a new list on each call, so changes to it do not touch the stored pairs; a city
	 * present in both source lists appears twice.
	 */
	public ArrayList<NameValuePairsObject> getAllCitiesNameValuePairs(Context context) {
		ArrayList<NameValuePairsObject> allCitiesNameValues = new ArrayList<NameValuePairsObject>();
		if (popularCitiesNameValues != null) {
			allCitiesNameValues.addAll(popularCitiesNameValues);
		}
		if (allCitiesNameValues != null) {
			allCitiesNameValues.addAll(allCitiesNameValues.size(),
					getNormalCitiesNameValuePairs());
		}

		return allCitiesNameValues;
	}
}
