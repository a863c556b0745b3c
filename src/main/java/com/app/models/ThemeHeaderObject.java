/*
 * Holds the header's theme settings as read from JSON by Gson, which matches each field to the key
 * in its @SerializedName annotation and fills it by reflection, so the Java field names can change
 * without breaking parsing. Colors, texts and icon values are kept as raw strings and sizes as
 * ints, with no parsing or validation here. Callers read the values through the getters after
 * deserialization, and the setters let code override single values afterwards. Implementing
 * Serializable lets a whole theme object be passed or stored with standard Java serialization.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeHeaderObject implements Serializable {

    /**
     * Fixed so that instances written with Java serialization can still be read after fields are
     * added; changing it makes previously serialized objects fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields have no initializers, so a key missing from the JSON leaves a String field null and
     * an int field 0; users of the getters must handle both, for example a titleSize of 0.
     */
    @SerializedName("background")
    String background;
    /*
    * background Color*/
    @SerializedName("titleSize")
    int titleSize;
    /*
    * Title Size*/
    @SerializedName("titleColor")
    String titleColor;
    /*
    * title Color*/
    @SerializedName("buttonTextSize")
    int buttonTextSize;
    /*
    * buttonTextSize*/
    @SerializedName("buttonColor")
    String buttonColor;
    /*
    * buttonColor*/
    @SerializedName("buttonTextColor")
    String buttonTextColor;
    /*
    * buttonTextColor*/
    @SerializedName("headerLogoText")
    String headerLogoText;
    /*
    * headerLogoText*/
    @SerializedName("shareButtonText")
    String shareButtonText;
    /*
    * shareButtonText*/
    @SerializedName("favrotiesButtonText")
    String favrotiesButtonText;
    /*
    * favrotiesButtonText*/
    @SerializedName("favrotiesButtonTextUp")
    String favrotiesButtonTextUp;
    /*
    * favrotiesButtonText when go Up*/

    @SerializedName("favrotiesButtonTextColor")
    String favrotiesButtonTextColor;
    /*
    * favrotiesButtonTextColor*/
    @SerializedName("favrotiesButtonTextColorUp")
    String favrotiesButtonTextColorUp;
    /*
    * favrotiesButtonTextColor when go up*/

    @SerializedName("loginButtonText")
    String loginButtonText;
    /*
    * loginButtonText*/
    @SerializedName("appLogoSize")
    int appLogoSize;

    /*
    * Logo size*/
    @SerializedName("menuButtonSize")
    int menuButtonSize;

    /*
    * menuButtonSize*/
    @SerializedName("headerLogoSize")
    int headerLogoSize;

    /*
    *headerLogoSize*/

    @SerializedName("crossButtonText")
    String crossButtonText;
    /*
    *crossButtonText*/

    @SerializedName("headerLeftButtonTextIcon")
    String headerLeftButtonTextIcon;
    /*
    *headerLeftButtonTextIcon*/

    @SerializedName("headerLeftButtonTextLogo")
    String headerLeftButtonTextLogo;
    /*
    * headerLeftButtonTextLogo*/

    @SerializedName("headerLeftButtonIconView")
    String headerLeftButtonIconView;
    /*
    * headerLeftButtonIconView*/

    @SerializedName("appColor")
    String appColor;
    /*
    *appColor*/

    @SerializedName("backgroundColorPressed")
    String backgroundColorPressed;
    /*
    *backgroundColorPressed*/
    @SerializedName("languageButtonText")
    String languageButtonText;
    /*
    *languageButtonText*/
    @SerializedName("elementFont")
    String elementFont;
    /*
    *elementFont*/

    public String getElementFont() {
        // Returns the raw font string from "elementFont"; this class does not check that the font
        // exists.
        return elementFont;
    }

    public void setElementFont(String elementFont) {
        this.elementFont = elementFont;
    }

    public String getLanguageButtonText() {
        return languageButtonText;
    }

    public void setLanguageButtonText(String languageButtonText) {
        this.languageButtonText = languageButtonText;
    }

    /**
     * The color strings are returned exactly as they appear in the JSON; any conversion to a color
     * value happens in the caller.
     */
    public String getAppColor() {
        return appColor;
    }

    public void setAppColor(String appColor) {
        this.appColor = appColor;
    }

    public String getBackgroundColorPressed() {
        return backgroundColorPressed;
    }

    public void setBackgroundColorPressed(String backgroundColorPressed) {
        this.backgroundColorPressed = backgroundColorPressed;
    }

    /**
     * Overrides the value Gson read from "headerLeftButtonIconView"; it is returned by
     * getHeaderLeftButtonIconView further down.
     */
    public void setHeaderLeftButtonIconView(String headerLeftButtonIconView) {
        this.headerLeftButtonIconView = headerLeftButtonIconView;
    }

    public String getHeaderLeftButtonTextLogo() {
        return headerLeftButtonTextLogo;
    }

    public void setHeaderLeftButtonTextLogo(String headerLeftButtonTextLogo) {
        this.headerLeftButtonTextLogo = headerLeftButtonTextLogo;
    }

    public String getHeaderLeftButtonTextIcon() {
        return headerLeftButtonTextIcon;
    }

    public void setHeaderLeftButtonTextIcon(String headerLeftButtonTextIcon) {
        this.headerLeftButtonTextIcon = headerLeftButtonTextIcon;
    }

    public String getCrossButtonText() {
        return crossButtonText;
    }

    public void setCrossButtonText(String crossButtonText) {
        this.crossButtonText = crossButtonText;
    }

    /**
     * Sizes are plain ints with no unit or range check, so a negative or zero value from the JSON
     * passes through unchanged.
     */
    public int getHeaderLogoSize() {
        return headerLogoSize;
    }

    public void setHeaderLogoSize(int headerLogoSize) {
        this.headerLogoSize = headerLogoSize;
    }

    public int getMenuButtonSize() {
        return menuButtonSize;
    }

    public void setMenuButtonSize(int menuButtonSize) {
        this.menuButtonSize = menuButtonSize;
    }

    public int getAppLogoSize() {
        return appLogoSize;
    }

    public void setAppLogoSize(int appLogoSize) {
        this.appLogoSize = appLogoSize;
    }

    public String getFavrotiesButtonText() {
        return favrotiesButtonText;
    }

    public void setFavrotiesButtonText(String favrotiesButtonText) {
        this.favrotiesButtonText = favrotiesButtonText;
    }

    public String getShareButtonText() {
        return shareButtonText;
    }

    public void setShareButtonText(String shareButtonText) {
        this.shareButtonText = shareButtonText;
    }

    public String getHeaderLogoText() {
        return headerLogoText;
    }

    public void setHeaderLogoText(String headerLogoText) {
        this.headerLogoText = headerLogoText;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getTitleColor() {
        return titleColor;
    }

    /**
     * The parameter is named textColor but it sets titleColor, the field mapped to the
     * "titleColor" key.
     */
    public void setTitleColor(String textColor) {
        this.titleColor = textColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    /**
     * As with setTitleColor, the parameter textSize sets titleSize, which is mapped to the
     * "titleSize" key.
     */
    public void setTitleSize(int textSize) {
        this.titleSize = textSize;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public int getButtonTextSize() {
        return buttonTextSize;
    }

    public void setButtonTextSize(int buttonTextSize) {
        this.buttonTextSize = buttonTextSize;
    }

    /**
     * Returns the string stored by setHeaderLeftButtonIconView, or the "headerLeftButtonIconView"
     * value from the JSON if that setter was never called.
     */
    public String getHeaderLeftButtonIconView() {
        return headerLeftButtonIconView;
    }

    /**
     * Returns the text mapped from the "favrotiesButtonTextUp" key, which Gson fills during
     * deserialization.
     */
    public String getFavrotiesButtonTextUp() {
        return favrotiesButtonTextUp;
    }

    /**
     * Returns the string mapped from the "favrotiesButtonTextColor" key;
     * getFavrotiesButtonTextColorUp returns the separate "favrotiesButtonTextColorUp" value.
     */
    public String getFavrotiesButtonTextColor() {
        return favrotiesButtonTextColor;
    }

    /**
     * Despite its name, this returns loginButtonText, the value read from the "loginButtonText"
     * key.
     */
    public String getLoginButtonTextColor() {
        return loginButtonText;
    }

    /**
     * Sets only the "Up" color; favrotiesButtonTextColor keeps whatever value Gson read.
     */
    public void setFavrotiesButtonTextColorUp(String favrotiesButtonTextColorUp) {
        this.favrotiesButtonTextColorUp = favrotiesButtonTextColorUp;
    }

    /**
     * Returns null when the JSON had no "favrotiesButtonTextColorUp" key and the setter above was
     * never called.
     */
    public String getFavrotiesButtonTextColorUp() {
        return favrotiesButtonTextColorUp;
    }
}
