/*
 * A listing purpose read from JSON, holding an int id, an htaccess string and four string maps
 * looked up by the lang argument. It uses Java serialization rather than Parcelable. Each lang
 * getter returns "" when the key is absent.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.arch.persistence.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PurposeInfo implements Serializable{
    @SerializedName("purpose_outcome_titles")
    Map<String,String> purposeOutcomeTitles;
    @SerializedName("purpose_id")
    int purposeId;

    @SerializedName("purpose_title")
    Map<String,String> purposeTitle;

    @SerializedName("purpose_title_alt1")
    Map<String,String> purposeTitleAlt1;

    @SerializedName("purpose_htaccess")
    String purposeHtAccess;

    @SerializedName("purpose_title_meta")
    Map<String,String> purposeTitleMeta;


    @Ignore
    public PurposeInfo(int purposeId) {
        this.purposeId = purposeId;
    }


    /**
     * containsKey is called on the map directly, so the map must be set by JSON or a setter before
     * calling. A missing lang gives "" rather than null.
     */
    public String getPurposeOutcomeTitles(String lang) {
        if(purposeOutcomeTitles.containsKey(lang))
            return purposeOutcomeTitles.get(lang);
        else
        return "";
    }

    public void setPurposeOutcomeTitles(Map<String,String> purposeOutcomeTitles) {
        this.purposeOutcomeTitles = purposeOutcomeTitles;
    }

    public int getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    /**
     * The same rule applies: purposeTitle must be non-null, and a missing lang yields "".
     */
    public String getPurposeTitle(String lang) {
        if(purposeTitle.containsKey(lang))
            return purposeTitle.get(lang);
        else
        return "";
    }

    public void setPurposeTitle(HashMap<String,String> purposeTitle) {
        this.purposeTitle = purposeTitle;
    }

    public String getPurposeTitleAlt1(String lang) {
        if(purposeTitleAlt1.containsKey(lang))
            return purposeTitleAlt1.get(lang);
        else
        return "";
    }

    public void setPurposeTitleAlt1(HashMap<String,String> purposeTitleAlt1) {
        this.purposeTitleAlt1 = purposeTitleAlt1;
    }

    public String getPurposeHtAccess() {
        return purposeHtAccess;
    }

    public void setPurposeHtAccess(String purposeHtAccess) {
        this.purposeHtAccess = purposeHtAccess;
    }

    /**
     * Follows the same pattern as the other title getters: a null map fails, and a missing key
     * gives "".
     */
    public String getPurposeTitleMeta(String lang) {
        if(purposeTitleMeta.containsKey(lang))
            return purposeTitleMeta.get(lang);
        else
        return "";
    }

    public void setPurposeTitleMeta(HashMap<String,String> purposeTitleMeta) {
        this.purposeTitleMeta = purposeTitleMeta;
    }
}
