/*
 * Holds a government registration number and the authority that issued it, mapped by Gson from the
 * gov_reg_number and gov_reg_authority JSON keys, and Serializable so it can travel inside
 * serialized objects.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegAuthority implements Serializable {
    @SerializedName("gov_reg_number")
    String gov_reg_number;

    @SerializedName("gov_reg_authority")
    String gov_reg_authority;

    public String getGovRegNumber() {
        return gov_reg_number;
    }

    public void setGovRegNumber(String gov_reg_number) {
        this.gov_reg_number = gov_reg_number;
    }

    public String getGovRegAuthority() {
        return gov_reg_authority;
    }

    public void setGovRegAuthority(String gov_reg_authority) {
        this.gov_reg_authority = gov_reg_authority;
    }
}
