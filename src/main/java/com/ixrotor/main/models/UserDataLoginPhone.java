/*
 * Wraps the user_obj array from a login response as a list of UserDataInfo records and offers it
 * only for reading.
 */
package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserDataLoginPhone implements Serializable {


    private static final long serialVersionUID = 1L;

    @SerializedName("user_obj")
    private List<UserDataInfo> userDataInfos;


    public List<UserDataInfo> getUserDataInfos() {
        return userDataInfos;
    }

}
