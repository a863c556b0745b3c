package com.ixrotor.main.models.api6.propertiesModel;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking numbers that stand in for a listing's own phone and mobile when calls are tracked.
 */
public class ProxyNumbers {

    @SerializedName("phone")
    private String phone;

    @SerializedName("mobile")
    private String mobile;

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }
}
