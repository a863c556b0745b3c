/*
 * Gives a path for displaying an agent image from its JSON url and cdn_path values, and can be
 * serialized inside Agent.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentImages implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("cdn_path")
    String cdn_path;

    @SerializedName("url")
    String url;

    /**
     * An empty string counts as absent. A url containing "resize" gets a fixed 250 by 250 size
     * appended; otherwise the url is returned, then cdn_path, and finally null when neither is
     * set.
     */
    public String getUrlPathDisplay() {
        if (url != null && url.length() > 0) {

            if (url.contains("resize")) {
                return url + "&h=250&w=250";
            }

            return url;

        } else if (cdn_path != null && cdn_path.length() > 0) {
            return cdn_path;
        }
        return null;

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCdn_path() {
        return cdn_path;
    }

    public void setCdn_path(String cdn_path) {
        this.cdn_path = cdn_path;
    }
}
