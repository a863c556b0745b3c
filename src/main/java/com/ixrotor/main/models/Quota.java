/*
 * Holds a user's listing-quota counters as parsed by Gson. Each field is filled from the JSON key
 * named in its @SerializedName annotation, and almost all of them are exposed through read-only
 * getters. The counters are plain ints, so a key absent from the JSON leaves its field at 0, while
 * the two String fields stay null. Implementing Serializable lets the whole object go through Java
 * serialization with every value intact.
 */
package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quota implements Serializable {
    @SerializedName("auto_approve_listing")
    int auto_approve_listing;
    @SerializedName("hot_quota")
    int hot_quota;
    @SerializedName("quota_standard")
    int quota_standard;
    @SerializedName("premium_user")
    int premium_user;
    @SerializedName("remaining_basic_1")
    int remaining_basic_1;
    @SerializedName("remaining_basic_2")
    int remaining_basic_2;
    @SerializedName("remaining_basic_3")
    int remaining_basic_3;
    @SerializedName("total_rent")
    int total_rent;
    @SerializedName("unlimited_rent_listings")
    int unlimited_rent_listings;
    /**
     * The JSON key superhot_quota lands in total_super_hot, so getTotal_super_hot returns the
     * server's superhot_quota value. The other superhot fields below also carry Java names spelled
     * differently from their keys.
     */
    @SerializedName("superhot_quota")
    int total_super_hot;
    @SerializedName("remaining_superhot")
    int remaining_super_hot;
    @SerializedName("remaining_hot")
    int remaining_hot;
    @SerializedName("used_superhot")
    int used_super_hot;
    @SerializedName("used_hot")
    int used_hot;
    @SerializedName("total_sale")
    int total_sale;

    public int getAvailable_basic() {
        return available_basic;
    }

    /**
     * available_basic is the only counter with a setter, so it is the one value callers can change
     * after parsing. Its field is declared after these accessors but is mapped from JSON like the
     * rest.
     */
    public void setAvailable_basic(int available_basic) {
        this.available_basic = available_basic;
    }

    @SerializedName("available_basic")
    int available_basic;
    @SerializedName("extended_basic")
    int extended_basic;
    @SerializedName("total_used")
    int total_used;
    /**
     * name and userid are the only text values here; they are null rather than empty when their
     * keys are missing.
     */
    @SerializedName("name")
    String name;
    @SerializedName("userid")
    String userid;


    public int getExtended_basic() {
        return extended_basic;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }

    public int getUnlimited_rent_listings() {
        return unlimited_rent_listings;
    }

    public int getPremium_user() {
        return premium_user;
    }

    public int getAuto_approve_listing() {
        return auto_approve_listing;
    }

    public int getHot_quota() {
        return hot_quota;
    }

    public int getUsed_hot() {
        return used_hot;
    }

    public int getRemaining_hot() {
        return remaining_hot;
    }

    public int getTotal_super_hot() {
        return total_super_hot;
    }

    public int getUsed_super_hot() {
        return used_super_hot;
    }

    public int getRemaining_super_hot() {
        return remaining_super_hot;
    }

    public int getTotal_sale() {
        return total_sale;
    }

    public int getTotal_rent() {
        return total_rent;
    }

    public int getTotal_used() {
        return total_used;
    }

    public int getQuota_standard() {
        return quota_standard;
    }

    public int getRemaining_basic_1() {
        return remaining_basic_1;
    }

    public int getRemaining_basic_2() {
        return remaining_basic_2;
    }

    public int getRemaining_basic_3() {
        return remaining_basic_3;
    }
}
