/*
 * Holds quota counts that Gson fills by reflection from JSON, matching each field to the exact key
 * string in its SerializedName annotation, escaped character included. The premium, hot and
 * occasion groups each carry a total, a used and a remaining count, while refresh has only a
 * total. The three numbers of a group are stored independently as received, and nothing here
 * computes remaining from total and used. Getters and setters read and write the fields directly
 * with no checks.
 */
package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

public class AgencyQuota {

    /**
     * Each key must match the incoming JSON character for character, including the escaped
     * character. A key that does not match leaves the field at its int default of 0, so a missing
     * count cannot be told apart from a real zero.
     */
    @SerializedName("premium\u0640quota")
    private int premiumQuota;

    @SerializedName("premium\u0640quota_used")
    private int premiumQuotaUsed;

    @SerializedName("premium\u0640quota_remaining")
    private int premiumQuotaRemaining;

    @SerializedName("hot\u0640quota")
    private int hotQuota;

    @SerializedName("hot\u0640quota_used")
    private int hotQuotaUsed;

    @SerializedName("hot\u0640quota_remaining")
    private int hotQuotaRemaining;

    @SerializedName("occasion\u0640quota")
    private int occasionQuota;

    @SerializedName("occasion\u0640quota_used")
    private int occasionQuotaUsed;

    @SerializedName("occasion\u0640quota_remaining")
    private int occasionQuotaRemaining;

    @SerializedName("refresh\u0640quota")
    private int refreshQuota;

    public int getPremiumQuota() {
        return premiumQuota;
    }

    public void setPremiumQuota(int premiumQuota) {
        this.premiumQuota = premiumQuota;
    }

    public int getPremiumQuotaUsed() {
        return premiumQuotaUsed;
    }

    public void setPremiumQuotaUsed(int premiumQuotaUsed) {
        this.premiumQuotaUsed = premiumQuotaUsed;
    }

    public int getPremiumQuotaRemaining() {
        return premiumQuotaRemaining;
    }

    /**
     * Changing the total or used count does not adjust this field, so a caller that updates one
     * count must set the others itself to keep them consistent.
     */
    public void setPremiumQuotaRemaining(int premiumQuotaRemaining) {
        this.premiumQuotaRemaining = premiumQuotaRemaining;
    }

    public int getHotQuota() {
        return hotQuota;
    }

    public void setHotQuota(int hotQuota) {
        this.hotQuota = hotQuota;
    }

    public int getHotQuotaUsed() {
        return hotQuotaUsed;
    }

    public void setHotQuotaUsed(int hotQuotaUsed) {
        this.hotQuotaUsed = hotQuotaUsed;
    }

    public int getHotQuotaRemaining() {
        return hotQuotaRemaining;
    }

    public void setHotQuotaRemaining(int hotQuotaRemaining) {
        this.hotQuotaRemaining = hotQuotaRemaining;
    }

    public int getOccasionQuota() {
        return occasionQuota;
    }

    public void setOccasionQuota(int occasionQuota) {
        this.occasionQuota = occasionQuota;
    }

    public int getOccasionQuotaUsed() {
        return occasionQuotaUsed;
    }

    public void setOccasionQuotaUsed(int occasionQuotaUsed) {
        this.occasionQuotaUsed = occasionQuotaUsed;
    }

    public int getOccasionQuotaRemaining() {
        return occasionQuotaRemaining;
    }

    public void setOccasionQuotaRemaining(int occasionQuotaRemaining) {
        this.occasionQuotaRemaining = occasionQuotaRemaining;
    }

    public int getRefreshQuota() {
        return refreshQuota;
    }

    public void setRefreshQuota(int refreshQuota) {
        this.refreshQuota = refreshQuota;
    }
}
