/*
 * Read-only Gson model: the fields are filled from JSON by their SerializedName keys and exposed
 * only through getters, with no setters.
 */
package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

/**
 * A saved search as get_saved_search_list returns it. Numbers arrive as text; ids, prices, areas
 * and beds are parsed by SavedSearchedViewModel. category holds the comma-separated location ids
 * and bedsIn the comma-separated bed counts.
 */
public class SavedSearchInfo {

    @SerializedName("search_id")
    String searchId;

    @SerializedName("name")
    String name;

    @SerializedName("sort")
    String sort;

    /**
     * An int, so a missing key leaves 0, and a value that isn't a number makes the Gson parse
     * fail.
     */
    @SerializedName("frequency")
    int frequency;

    @SerializedName("purpose_id")
    String purposeId;

    @SerializedName("property_type")
    String propertyType;

    /**
     * The wire key locality_id lands in category, so the getter name differs from the JSON name.
     */
    @SerializedName("locality_id")
    String category;

    /**
     * price_min and price_max map to priceFrom and priceTo. Like the other range fields they stay
     * strings and are null when the key is absent.
     */
    @SerializedName("price_min")
    String priceFrom;

    @SerializedName("price_max")
    String priceTo;

    /**
     * The name keeps the wire key's underscore, unlike depositMax, and its getter is
     * getDesposit_min.
     */
    @SerializedName("deposit_min")
    String desposit_min;

    @SerializedName("deposit_max")
    String depositMax;

    @SerializedName("area_min")
    String areaFrom;

    @SerializedName("area_max")
    String areaTo;

    @SerializedName("beds_in")
    String bedsIn;

    /**
     * Kept as text, so whoever needs a number must parse it.
     */
    public String getSearchId() {
        return searchId;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getCategory() {
        return category;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
    }

    public String getDesposit_min() {
        return desposit_min;
    }

    public String getDepositMax() {
        return depositMax;
    }

    public String getAreaFrom() {
        return areaFrom;
    }

    public String getAreaTo() {
        return areaTo;
    }

    /**
     * Returns the raw text, not split into counts.
     */
    public String getBedsIn() {
        return bedsIn;
    }
}
