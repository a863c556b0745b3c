package com.ixrotor.main.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Conversions from org.json objects.
 */
public class JsonUtils {

    /**
     * Copies each key of a flat object with its value as text, e.g. a localized
     * {"fa": ..., "en": ...} title.
     */
    public static HashMap<String, String> jsonToMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.getString(key));
        }
        return map;
    }
}
