package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the e-mail actions: the text to show the user.
 */
public class EmailResponseModel {

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }
}
