/*
 * Holds a government registration pair: a registration number and the issuing authority, both
 * Strings that Gson reads from gov_reg_number and gov_reg_authority and leaves null when absent.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegAuthority implements Serializable {

	@SerializedName("gov_reg_number")
	String govRegNumber;
	@SerializedName("gov_reg_authority")
	String govRegAuthority;

	public String getGovRegNumber() {
		return govRegNumber;
	}

	public void setGovRegNumber(String govRegNumber) {
		this.govRegNumber = govRegNumber;
	}

	public String getGovRegAuthority() {
		return govRegAuthority;
	}

	public void setGovRegAuthority(String govRegAuthority) {
		this.govRegAuthority = govRegAuthority;
	}

}
