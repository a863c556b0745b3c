/*
 * Builds an Algolia filter string and a facet list from a server-supplied description of a search.
 * newSearchQueryParameters works on a copy of the caller's parameter map, whose keys are app
 * parameter names prefixed with "@". It walks integerComparisons in list order, normalises or
 * converts some values through PriceUtils and AreaUtils, and joins the clauses with " AND ". It
 * then appends one quoted clause per string comparison. specifyFacets turns the same string
 * comparison names into the facets of a Query, so integerComparisons and stringComparisons must be
 * non-null before either method is called.
 */
package com.app.servermodels;

import android.content.Context;

import com.algolia.search.saas.Query;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.utils.AreaUtils;
import com.app.utils.PriceUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AlgoliaRequestObject extends WebServerHitObject implements Serializable {

	@SerializedName("sourceName")
	String sourceName;
	public String getSourceName() {
		return sourceName;
	}
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
	@SerializedName("disableTypoTolerance")
	boolean disableTypoTolerance;

	public boolean isDisableTypoTolerance() {
		return disableTypoTolerance;
	}

	@SerializedName("columnNamesToFetch")
	ArrayList<String> columnNamesToFetch;

	/**
	 * Sizes a new array to the list so toArray fills it in place. Callers get a separate array,
	 * and the list must be non-null.
	 */
	public String[] getColumnNamesToFetch() {
		String[] myStringArray =new String[this.columnNamesToFetch.size()];
		myStringArray = this.columnNamesToFetch.toArray(myStringArray);
		return myStringArray;
	}

	public void setColumnNamesToFetch(ArrayList<String> columnNamesToFetch) {
		this.columnNamesToFetch = columnNamesToFetch;
	}

	/**
	 * Each entry pairs an app parameter with an Algolia attribute and an operator. Their order
	 * here sets the order of the clauses in the filter.
	 */
	@SerializedName("integerComparisons")
	ArrayList<CustomAlgoliaParameterObject> integerComparisons;
	@SerializedName("stringComparisons")
	ArrayList<NameValuePairStringObject> stringComparisons;

	private static final long serialVersionUID = 1L;

	public String newSearchQueryParameters(Context context, HashMap<String, String> resultParams) {

		String resultingFilter = "";
		// Once it is non-zero, every later clause is prefixed with " AND ", so it acts as a marker
		// for whether the filter already holds a clause.
		int countResultMap=0;
		// Rewrites such as "All" to "0" and price or area conversion go into this copy, which
		// leaves the caller's map unchanged.
		HashMap<String, String> results = (HashMap<String, String>) resultParams.clone();

		// A comparison yields a clause only when its "@" key is present with a non-empty value.
		// Other comparisons are skipped silently.
		for (int x = 0; x < integerComparisons.size(); x++) {
			if (results.containsKey("@" + integerComparisons.get(x).getAppparam())) {
				if (results.get("@" + integerComparisons.get(x).getAppparam()).length() > 0) {
					// For beds_min and baths_min, "All" becomes "0" so the clause still carries a
					// number.
					if (integerComparisons.get(x).getAppparam().equals("beds_min")) {
						if (results.get("@" + integerComparisons.get(x).getAppparam()).equalsIgnoreCase("All")) {
							results.put("@" + integerComparisons.get(x).getAppparam(), "0");
						}
					}
					if (integerComparisons.get(x).getAppparam().equals("baths_min")) {
						if (results.get("@" + integerComparisons.get(x).getAppparam()).equalsIgnoreCase("All")) {
							results.put("@" + integerComparisons.get(x).getAppparam(), "0");
						}
					}
					if (integerComparisons.get(x).getAppparam().equals("locality_id")) {
						String[] locality_id = results.get("@" + integerComparisons.get(x).getAppparam()).split(",");
						// Several ids become one OR group, e.g. "12,15" gives
						// "(locality_id=12 OR locality_id=15)", joined with " AND " like other clauses, when the name is locality_id and the
						// comparison is "=". The continue skips the single comparison below. A
						// single id falls through to it.
						if (locality_id.length > 1) {
							resultingFilter += countResultMap == 0 ? "(" : " AND (";
							countResultMap++;
							boolean firstLocality = true;
							for (String location_id : locality_id) {
								if (firstLocality) {
									resultingFilter += integerComparisons.get(x).getAlgolianame() + integerComparisons.get(x).getComparison_type() + location_id;
									firstLocality = false;
								} else {
									resultingFilter += " OR " + integerComparisons.get(x).getAlgolianame() + integerComparisons.get(x).getComparison_type() + location_id;
								}
							}
							resultingFilter += ")";
							continue;
						}
					}
					// Matches on the Algolia attribute, not the app parameter. A non-zero price
					// that converts to "0" is stored as "1", so a set filter does not collapse to
					// zero. A "0" price is converted and stored as it comes back.
					if (integerComparisons.get(x).getAlgolianame().equals("price")) {
						if (!results.get("@" + integerComparisons.get(x).getAppparam()).isEmpty()){
							if (!results.get("@" + integerComparisons.get(x).getAppparam()).equals("0")){
								String price = PriceUtils.getConvertedPrice(context,results.get("@" + integerComparisons.get(x).getAppparam()),false,results.get("@currency_id"),-1);
								results.put("@" + integerComparisons.get(x).getAppparam(), price.equals("0")?"1":price);
							} else {
								String price = PriceUtils.getConvertedPrice(context,results.get("@" + integerComparisons.get(x).getAppparam()),false,results.get("@currency_id"),-1);
								results.put("@" + integerComparisons.get(x).getAppparam(), price);
							}
						}
					}
					// Applies the same rule as price, using "@area_unit": a non-zero area that
					// converts to "0" becomes "1".
					if (integerComparisons.get(x).getAlgolianame().equals("area")) {
						if (!results.get("@" + integerComparisons.get(x).getAppparam()).isEmpty()){
							if (!results.get("@" + integerComparisons.get(x).getAppparam()).equals("0")) {
								String area = AreaUtils.getConvertedArea(context, results.get("@" + integerComparisons.get(x).getAppparam()), results.get("@area_unit"), false, -1);
								results.put("@" + integerComparisons.get(x).getAppparam(), area.equals("0") ? "1" : area);
							} else {
								String area = AreaUtils.getConvertedArea(context, results.get("@" + integerComparisons.get(x).getAppparam()), results.get("@area_unit"), false, -1);
								results.put("@" + integerComparisons.get(x).getAppparam(), area);
							}
						}
					}
					// The attribute, operator and value are joined without spaces, e.g. "price",
					// "<=" and "5000" give "price<=5000".
					String comparison = integerComparisons.get(x).getAlgolianame() + integerComparisons.get(x).getComparison_type() + results.get("@" + integerComparisons.get(x).getAppparam());
					if (countResultMap == 0) {
						resultingFilter += comparison;
						countResultMap++;
					} else {
						resultingFilter += " AND " + comparison;
					}
				}
			}
		}
		// String comparisons are added whatever resultParams holds. The name is resolved in the
		// selected language and the value is put in double quotes, e.g. type and sale give
		// type:"sale".
		for (NameValuePairsObject stringComaprison : stringComparisons) {
			String comparison = stringComaprison.getName(context, DataManager.getInstance(context).getSelectedLanguage()) + ":\"" + stringComaprison.getValue() + "\"";
			if (countResultMap == 0) {
				resultingFilter += comparison;
				countResultMap++;
			} else {
				resultingFilter += " AND " + comparison;
			}
		}

		return resultingFilter;
	}

	@SerializedName("hitsPerPage")
	int hitsPerPage;

	public int getHitsPerPage() {
		return hitsPerPage;
	}

	public void setHitsPerPage(int hitsPerPage) {
		this.hitsPerPage = hitsPerPage;
	}

	/**
	 * Facet names follow the order of stringComparisons in the selected language. The same Query
	 * instance is returned after setFacets.
	 */
	public final Query specifyFacets(Context context, Query query) {

		String strings[] = new String[this.stringComparisons.size()];
		for(int i = 0; i < this.stringComparisons.size(); i++){
			strings[i] = this.stringComparisons.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage());
		}

		query.setFacets(strings);

		return query;
	}


	public ArrayList<NameValuePairStringObject> getStringComparisons() {
		return stringComparisons;
	}

	public void setStringComparisons(ArrayList<NameValuePairStringObject> stringComparisons) {
		this.stringComparisons = stringComparisons;
	}

	public String getParameterAgainstName(Context context, String name){
		return "25";
	}
}
