/*
 * Content of "request": the typed response payload and the meta status block.
 */
package com.ixrotor.main.apicontroller.api6;

import com.google.gson.annotations.SerializedName;

class ResponsePacket<T> {

    @SerializedName("response")
    Response<T> response;

    @SerializedName("meta")
    MetaModel meta;

}
