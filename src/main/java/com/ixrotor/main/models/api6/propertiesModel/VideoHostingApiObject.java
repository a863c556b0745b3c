/*
 * Carries one host's iframe settings, which VideoModel.createHtmlString reads from
 * AppConstants.iFrameSettings; the values are set once in the constructor and only read back
 * through getters.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import com.google.gson.annotations.SerializedName;

public class VideoHostingApiObject {

    @SerializedName("apiUrl")
    String apiUrl;

    /**
     * Appended unencoded right after the closing quote of the iframe src attribute, so it has to
     * be complete attribute markup; a null value adds nothing.
     */
    @SerializedName("iframeParameter")
    String iframeParameter;

    @SerializedName("queryParameters")
    String queryParameters;

    @SerializedName("fullScreenQueryParameters")
    String fullScreenQueryParameters;

    public VideoHostingApiObject(String apiUrl, String iframeParameter, String queryParameters, String fullScreenQueryParameters) {
        this.apiUrl = apiUrl;
        this.iframeParameter = iframeParameter;
        this.queryParameters = queryParameters;
        this.fullScreenQueryParameters = fullScreenQueryParameters;
    }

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
