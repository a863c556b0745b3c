/*
 * Top-level response JSON, with everything under "request"; getExclusionStrategy returns a new
 * strategy on each call, for the meta-only first pass.
 */
package com.ixrotor.main.apicontroller.api6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseEnvelope<T> implements Serializable {

    @SerializedName("request")
    ResponsePacket<T> request;

    public static ExclusionStrategyResponse getExclusionStrategy() {
        return new ExclusionStrategyResponse();
    }
}
