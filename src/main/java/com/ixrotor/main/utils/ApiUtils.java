package com.ixrotor.main.utils;

import android.content.Context;

import com.ixrotor.main.R;

/**
 * Where the API lives. Every endpoint is the relative path index.php, so the base URL must end
 * with "/".
 */
public class ApiUtils {

    /** The setting api6_base_url (a string resource), which points at the server on this machine. */
    public static String getApi6BaseUrl(Context context) {
        return context.getString(R.string.api6_base_url);
    }
}
