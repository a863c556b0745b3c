package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the manager's agency, as ur_get_agency_users_for_manager lists them. The checked flag
 * is local selection state and is not read from JSON.
 */
public class AgencyUser {

    @SerializedName("userid")
    String userid;

    @SerializedName("name")
    String name;

    transient boolean isChecked;

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The user is its own selection model, so this returns the same instance.
     */
    public AgencyUser getModel() {
        return this;
    }
}
