/*
 * Gson-mapped pair of a permit id and a permit expiry value.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

public class NameValuePairAttributes {
    @SerializedName("permit_id")
	String permit_id;
    @SerializedName("permit_expiry")
	String	permit_expiry;
	public NameValuePairAttributes()
	{
		
	}
	/**
	 * The generic parameter names map directly: att_name becomes permit_id and att_value becomes
	 * permit_expiry.
	 */
	public NameValuePairAttributes(String att_name, String att_value) {
		this.permit_id=att_name;
		this.permit_expiry=att_value;
	}

	public void setPermit_id(String permit_id) {
		this.permit_id = permit_id;
	}
	public void setPermit_expiry(String permit_expiry) {
		this.permit_expiry = permit_expiry;
	}
	public String getPermitId() {
		return permit_id;
	}
	public String getPemitExpiry() {
		return permit_expiry;
	}
	
	
}
