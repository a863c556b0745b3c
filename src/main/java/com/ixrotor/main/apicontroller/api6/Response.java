/*
 * Payload part of an envelope: total_results and a list_item value of the caller's type.
 */
package com.ixrotor.main.apicontroller.api6;

import com.google.gson.annotations.SerializedName;

class Response<T> {
    @SerializedName("total_results")
    int total_results;
    @SerializedName("list_item")
    T list_item;

}
