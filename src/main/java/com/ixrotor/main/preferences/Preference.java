package com.ixrotor.main.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Typed access to the app's default shared preferences. Every save is applied at once, so a read
 * right after it sees the new value.
 */
public class Preference {

    private SharedPreferences sharedPreferences;

    public Preference(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getStringPrefrence(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void saveStringInPrefrence(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int getIntegerPrefrence(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void saveIntegerInPrefrence(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLongPrefrence(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void saveIntegerLongPrefrence(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public boolean getBooleanFlagPrefrence(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void saveBooleanFlagInPrefrence(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null, not an empty set, when nothing is stored under the key.
     */
    public Set<String> getKeySet(String key) {
        return sharedPreferences.getStringSet(key, null);
    }

    /**
     * Stores the values as a set, so duplicates collapse and their order is not kept.
     */
    public void setKeySet(String key, List<String> values) {
        sharedPreferences.edit().putStringSet(key, new HashSet<>(values)).apply();
    }
}
