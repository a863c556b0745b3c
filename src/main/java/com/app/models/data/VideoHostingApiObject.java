/*
 * Holds one video host's settings as Gson parses them from a JSON string: the API URL, plus the
 * query, full-screen query and iframe parameter text that VideoModel places into its embed HTML.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

public class VideoHostingApiObject {
    @SerializedName("queryParameters")
    String queryParameters;
    @SerializedName("apiUrl")
    String apiUrl;
    @SerializedName("iframeParameter")
    String iframeParameter;
    @SerializedName("fullScreenQueryParameters")
    String fullScreenQueryParameters;

    public String getFullScreenQueryParameters() {
        return fullScreenQueryParameters;
    }

    public String getIframeParameter() {
        return iframeParameter;
    }

    public String getQueryParameters() {
        return queryParameters;
    }

    public String getApiUrl() {
        return apiUrl;
    }
}
