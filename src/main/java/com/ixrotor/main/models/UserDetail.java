/*
 * Groups the quota_info and agency_quota objects of a user detail response, and Gson fills each
 * one from its JSON key.
 */
package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

public class UserDetail {

	@SerializedName("quota_info")
    private Quota quotaInfo;

	@SerializedName("agency_quota")
	private AgencyQuota agencyQuota;

	public Quota getQuotaInfo() {
		return quotaInfo;
	}

	public void setQuotaInfo(Quota quotaInfo) {
		this.quotaInfo = quotaInfo;
	}

	public AgencyQuota getAgencyQuota() {
		return agencyQuota;
	}

	public void setAgencyQuota(AgencyQuota agencyQuota) {
		this.agencyQuota = agencyQuota;
	}
}
