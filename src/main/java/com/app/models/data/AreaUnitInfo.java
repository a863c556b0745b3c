/*
 * Describes an area unit with per-language titles and a conversion rate, and builds name/value
 * pair lists of all units stored in the local database. getAreaunitsNameValuePairs loads the units
 * through DatabaseController and turns each one into a pair titled in the language that
 * DataManager reports as selected. The instance's own fields play no part in that path.
 */
package com.app.models.data;

import android.content.Context;

import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class AreaUnitInfo {
	@SerializedName("id")
	int id;

	@SerializedName("unit_title")
	Map<String, String> unitTitle;

	@SerializedName("unit_short_title")
	Map<String, String> unitShortTitle;

	@SerializedName("conversion_rate")
	float conversionRate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The Context argument is not read; a null result means there is no map or no entry for the
	 * language.
	 */
	public String getUnitTitle(Context context, String language) {
		if (unitTitle != null && unitTitle.containsKey(language)) {
			return unitTitle.get(language);
		}
		return null;
	}

	public Map<String, String> getUnitTitleMap() {
		return unitTitle;
	}

	public void setUnitTitle(Map<String, String> unitTitle) {
		this.unitTitle = unitTitle;
	}

	public String getUnitShortTitle(String language) {
		if (unitShortTitle != null && unitShortTitle.containsKey(language)) {
			return unitShortTitle.get(language);
		}
		return null;
	}

	public Map<String, String> getUnitShortTitleMap() {
		return unitShortTitle;
	}

	public void setUnitShortTitle(Map<String, String> unitShortTitle) {
		this.unitShortTitle = unitShortTitle;
	}

	public float getConversionRate() {
		return conversionRate;
	}

	public void setConversionRate(float conversionRate) {
		this.conversionRate = conversionRate;
	}

	/**
	 * Reads from the database and ignores this instance's fields, so any instance can serve as the
	 * entry point.
	 */
	public ArrayList<AreaUnitInfo> getAreaUnitsList(Context context) {
		return DatabaseController.getInstance(context)
				.getAreaUnitController().getAreaUnitsList();
	}

	public ArrayList<NameValuePairsObject> getAreaunitsNameValuePairs(
			boolean checkForShortTitle, Context context) {
		ArrayList<AreaUnitInfo> list = DatabaseController.getInstance(context)
				.getAreaUnitController().getAreaUnitsList();

		return getNameValuePairsObjectList(checkForShortTitle, list, context);
	}

	private ArrayList<NameValuePairsObject> getNameValuePairsObjectList(
			boolean isShowShortAreaUnit, ArrayList<AreaUnitInfo> list,
			Context context) {
		ArrayList<NameValuePairsObject> nameValuePairsObjectArrayList = new ArrayList<NameValuePairsObject>();

		if (list != null && list.size() > 0) {
			for (int x = 0; x < list.size(); x++) {
				NameValuePairStringObject pair = new NameValuePairStringObject();

				// The pair's name is the short or the full title depending on the flag, while the
				// value set below is always the full title.
				if (isShowShortAreaUnit) {
					pair.setName(list.get(x).getUnitShortTitle(
							DataManager.getInstance(context)
									.getSelectedLanguage()));

				} else {
					pair.setName(list.get(x).getUnitTitle(

					context, DataManager.getInstance(context)
							.getSelectedLanguage()));
				}

				// String.valueOf turns a missing title into the text "null" instead of a null
				// value; for example, a unit with no title in the selected language gets the value
				// "null".
				pair.setValue(String.valueOf(list.get(x).getUnitTitle(

				context, DataManager.getInstance(context)
						.getSelectedLanguage())));
				nameValuePairsObjectArrayList.add(pair);

			}
		}

		return nameValuePairsObjectArrayList;
	}
}
