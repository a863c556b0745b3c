package com.ixrotor.main.utils;

import android.content.Context;

import com.ixrotor.main.R;

/**
 * Where the API lives. Every endpoint is the relative path index.php, so the base URL must end
 * with "/".
 */
public class ApiUtils {

    /**
     * The system property api6.base.url when it is set, otherwise the string resource
     * api6_base_url.
     */
    public static String getApi6BaseUrl(Context context) {
        String baseUrl = System.getProperty("api6.base.url");
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl;
        }
        return context.getString(R.string.api6_base_url);
    }
}
