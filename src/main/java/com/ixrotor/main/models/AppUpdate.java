package com.ixrotor.main.models;

/**
 * The latest released version, as the update check reports it. Parsed with lower-case,
 * underscore-separated names, e.g. "version_code".
 */
public class AppUpdate {

    int versionCode;

    String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
