/*
 * Models one group of property features: an id, a title keyed by language and the list of
 * PropertyFeatures it contains. Gson fills all three from group_id, group_title and features, and
 * Serializable lets the group be passed around whole.
 */
package com.ixrotor.main.models.api6;

import com.ixrotor.main.models.api6.propertiesModel.PropertyFeatures;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class FeaturesGroupSync implements Serializable {

    private static final long serialVersionUID = 1L;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Looks the title up directly in the map, so a language with no entry yields null, unlike
     * Agent, which returns an empty string in that case.
     */
    public String getGroup_title(String languageCache) {
        return group_title.get(languageCache);
    }

    public Map<String, String> getGroupTitleMap() {
        return group_title;
    }


    public void setGroup_title(Map<String, String> group_title) {
        this.group_title = group_title;
    }

    @SerializedName("group_id")
    String group_id;
    @SerializedName("group_title")
    Map<String, String> group_title;

    @SerializedName("features")
    ArrayList<PropertyFeatures> featuresList;

    public ArrayList<PropertyFeatures> getFeaturesList() {
        return featuresList;
    }

    public void setFeaturesList(ArrayList<PropertyFeatures> featuresList) {
        this.featuresList = featuresList;
    }

}
