/*
 * Holds the display settings of one ad as mapped from JSON through Gson's SerializedName keys:
 * size, position, close-button behaviour, background color, show-once and frequency settings, and
 * a per-language map of image URLs. Apart from the accessors, the only logic is the language
 * lookup in getImageUrl(Context, String), which returns null instead of falling back to another
 * language.
 */
package com.app.models.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AdDataInfo {

    @SerializedName("type")
    String type;

    @SerializedName("image_url")
    HashMap<String, String> imageUrl;

    @SerializedName("height")
    int height;

    @SerializedName("width")
    int width;

    @SerializedName("position")
    String position;

    @SerializedName("show_cross_button")
    boolean showCrossButton;

    /**
     * Bound to the JSON key "is_show_after_cross"; setShowAfterClose and setIsShowAfterClose both
     * write this same field.
     */
    @SerializedName("is_show_after_cross")
    boolean isShowAfterClose;

    /**
     * Filled from the key "dialog_background_color", even though the field and its accessors are
     * named for a banner.
     */
    @SerializedName("dialog_background_color")
    String bannerBackgroundColor;

    @SerializedName("is_show_once")
    boolean isShowOnce;

    @SerializedName("frequency_type")
    String frequenceyType;

    /**
     * When the key is absent it stays 0, because the no-argument constructor leaves Java defaults;
     * height, width and the booleans behave the same way.
     */
    @SerializedName("frequency")
    int frequency;

    public AdDataInfo() {
    }

    public String getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public void setBannerBackgroundColor(String bannerBackgroundColor) {
        this.bannerBackgroundColor = bannerBackgroundColor;
    }

    public String getFrequenceyType() {
        return frequenceyType;
    }

    public void setFrequenceyType(String frequenceyType) {
        this.frequenceyType = frequenceyType;
    }

    public HashMap<String, String> getImageUrl() {
        return imageUrl;
    }

    public void setShowAfterClose(boolean showAfterClose) {
        isShowAfterClose = showAfterClose;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The Context argument is not read. Returns null when the map is missing or lacks the language
     * key; for example, a map {"en": "a.png"} asked for "fa" gives null.
     */
    public String getImageUrl(Context context, String language) {

        if (imageUrl != null && imageUrl.containsKey(language)) {
            return imageUrl.get(language);
        }
        return null;
    }


    public void setImageUrl(HashMap<String, String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getHeight() {
        return height;
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isShowCrossButton() {
        return showCrossButton;
    }

    public void setShowCrossButton(boolean showCrossButton) {
        this.showCrossButton = showCrossButton;
    }

    public boolean isShowAfterClose() {
        return isShowAfterClose;
    }

    public void setIsShowAfterClose(boolean isShowAfterClose) {
        this.isShowAfterClose = isShowAfterClose;
    }

    public boolean isShowOnce() {
        return isShowOnce;
    }

    public void setShowOnce(boolean isShowOnce) {
        this.isShowOnce = isShowOnce;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

}
