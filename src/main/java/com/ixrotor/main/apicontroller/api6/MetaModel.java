/*
 * Status code and message from the envelope's meta block; EnvelopeConverter treats any status
 * other than 200 as an error.
 */
package com.ixrotor.main.apicontroller.api6;

import com.google.gson.annotations.SerializedName;

class MetaModel {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
}
