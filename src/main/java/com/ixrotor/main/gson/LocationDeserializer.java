/*
 * Turns a location JSON object into a LocationInfo. A plain Gson pass sets the directly mapped
 * fields. Then four localized objects (location_key, title, location_breadcrumb_string,
 * city_title) are split into "fa" and "en" strings for the Lang1 and Lang2 setters. Latitude and
 * longitude are not stored here as degrees: their sine and cosine are computed through deg2rad and
 * stored as decimal strings.
 */
package com.ixrotor.main.gson;

import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.LocationInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LocationDeserializer implements JsonDeserializer<LocationInfo> {


    /**
     * A bare Gson, so the first pass does not dispatch back into this deserializer.
     */
    Gson gson = new Gson();
    @Override
    public LocationInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        LocationInfo LocationInfo = gson.fromJson(json, LocationInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // Each localized block reads its outer key once per language. An absent outer key or
        // language entry leaves that field as the first pass set it.
        if (jsonObject.get("location_key") != null) {
            if (jsonObject.get("location_key").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null) {
                LocationInfo.setLocationKeyLang1(jsonObject.get("location_key").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if (jsonObject.get("location_key").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                LocationInfo.setLocationKeyLang2(jsonObject.get("location_key").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("title") != null) {
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null) {
                LocationInfo.setTitleLang1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                LocationInfo.setTitleLang2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("location_breadcrumb_string") != null) {
            if (jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null) {
                LocationInfo.setLocationBreadCrumbMapLang1(jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if (jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                LocationInfo.setLocationBreadCrumbMapLang2(jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("city_title") != null) {
            if (jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()) != null) {
                LocationInfo.setCityTitleLang1(jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()).getAsString());
            }

            if (jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                LocationInfo.setCityTitleLang2(jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        // getAsString reads a numeric or string latitude as text. For latitude 30, deg2rad gives
        // about 0.5236 radians, so sinLat is stored as about "0.5" and cosLat as about "0.866",
        // each turned into a String by concatenation.
        if (jsonObject.get("latitude") !=null ){
            LocationInfo.setSinLat(Math.sin(deg2rad(jsonObject.get("latitude").getAsString()))+"");
            LocationInfo.setCosLat(Math.cos(deg2rad(jsonObject.get("latitude").getAsString()))+"");
        }
        // Longitude goes through the same conversion, and its cosine is stored through setConLng.
        if (jsonObject.get("longitude") !=null ){
            LocationInfo.setSinLng(Math.sin(deg2rad(jsonObject.get("longitude").getAsString()))+"");
            LocationInfo.setConLng(Math.cos(deg2rad(jsonObject.get("longitude").getAsString()))+"");
        }

        return LocationInfo;
    }
    /**
     * Converts a decimal degree string to radians as deg * PI / 180, so "180" gives PI. Null or
     * empty input gives 0.0, which makes the stored sine "0.0" and cosine "1.0". Text that is not
     * a number throws NumberFormatException.
     */
    private double deg2rad(String latFrom) {
        if(latFrom!=null && latFrom.length()>0){
            double deg = Double.parseDouble(latFrom);
            return (deg * Math.PI / 180);
        }else {
            return 0.00;
        }

    }
}
