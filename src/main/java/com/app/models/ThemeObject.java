/*
 * Carries one theme configuration parsed from JSON by Gson, with each field bound to a JSON key by
 * its @SerializedName annotation. Most values are strings, some are int or float sizes and
 * paddings, and three are nested structures: a header object, a list of named elements and a map
 * of string maps. Callers read the values through getters, and getElementbyName scans the element
 * list by name. getBtnDrawableIconSize is the one getter that derives its result, adding a density
 * ratio taken from the DataManager singleton.
 */
package com.app.models;

import android.content.Context;

import com.app.managers.DataManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no declared constructor, so Gson and other callers use the implicit no-argument one, and
 * every field starts at its Java default: null for strings, lists and maps, 0 for the numeric
 * fields. A key missing from the JSON leaves its field at that default, so callers of the getters
 * must handle null or 0. Java serialization of an instance also walks into header and each
 * element, so those types must be serializable whenever they hold a value, or writing fails with
 * NotSerializableException.
 */
public class ThemeObject implements Serializable {

    /**
     * Pinned to 1 so that streams written earlier still match the class after changes. A field
     * renamed or added since a stream was written is read back from that stream as its default
     * value.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("color")
    String color;

    /**
     * The Java field starts with a capital letter, and so does its JSON key, which Gson matches
     * with exact case.
     */
    @SerializedName("HeaderStrokeColor")
    String HeaderStrokeColor;

    /**
     * Filled from a nested JSON object into ThemeHeaderObject, and stays null when the key is
     * missing.
     */
    @SerializedName("header")
    ThemeHeaderObject header;

    /**
     * The JSON key is background, while the field and its accessors use the spelling backgound.
     * Gson reads the annotation, not the field name, so the key holds only while the annotation
     * stays.
     */
    @SerializedName("background")
    String backgound;

    /**
     * Gson rejects a JSON value with a fractional part for an int field such as this one, and an
     * absent key leaves it at 0.
     */
    @SerializedName("padding")
    int padding;

    /**
     * getElementbyName searches this list in order. When the JSON has no elements key, this stays
     * null and that lookup throws NullPointerException instead of returning null.
     */
    @SerializedName("elements")
    ArrayList<ThemeElementObject> elements;

    @SerializedName("iconRightArrow")
    String iconRightArrow;

    @SerializedName("iconRightArrowSmall")
    String iconRightArrowSmall;

    @SerializedName("fontFile")
    String fontFile;

    /**
     * Two getters, getSpinnercolor and getSpinnerColor, return this same value, and the only
     * setter is setSpinnercolor.
     */
    @SerializedName("spinnercolor")
    String spinnercolor;

    @SerializedName("btnSettingColor")
    String btnSettingColor;

    @SerializedName("btnSettingColorUp")
    String btnSettingColorUp;

    @SerializedName("iconTickCheck")
    String iconTickCheck;

    @SerializedName("iconTickCheckedColor")
    String iconTickCheckedColor;

    @SerializedName("iconMapSmall")
    String iconMapSmall;

    @SerializedName("iconFeatureTickCheck2")
    String iconFeatureTickCheck2;

    @SerializedName("iconMainslidingMenuSetting")
    String iconMainslidingMenuSetting;

    @SerializedName("iconMainslidingMenuLogin")
    String iconMainslidingMenuLogin;

    /**
     * Each numbered field, color1 to color15, is bound to the JSON key with the same number. Their
     * accessors below are not in numeric order, so find them by name when editing.
     */
    @SerializedName("color1")
    String color1;

    @SerializedName("color2")
    String color2;

    @SerializedName("color3")
    String color3;

    @SerializedName("color4")
    String color4;

    @SerializedName("color5")
    String color5;

    @SerializedName("color6")
    String color6;

    @SerializedName("color7")
    String color7;

    @SerializedName("color8")
    String color8;

    @SerializedName("color9")
    String color9;

    @SerializedName("color10")
    String color10;

    @SerializedName("color11")
    String color11;

    @SerializedName("color12")
    String color12;

    @SerializedName("color13")
    String color13;

    @SerializedName("color14")
    String color14;

    @SerializedName("color15")
    String color15;

    /**
     * Used as the plain number read from JSON, with no conversion anywhere in this class, unlike
     * btnDrawableIconSize, whose getter adjusts it.
     */
    @SerializedName("textSize")
    int textSize;

    @SerializedName("featureBorder")
    String featureBorder;

    @SerializedName("headerTextSize")
    int headerTextSize;

    @SerializedName("footerDividerColor")
    String footerDividerColor;

    @SerializedName("listViewIconColor")
    String listViewIconColor;

    @SerializedName("listViewTextColor")
    String listViewTextColor;

    /**
     * Each Pressed field is its own JSON key, separate from its unpressed pair. If one key of a
     * pair is missing, that field is left null even when the other is set.
     */
    @SerializedName("listViewIconColorPressed")
    String listViewIconColorPressed;

    @SerializedName("listViewTextColorPressed")
    String listViewTextColorPressed;

    @SerializedName("listViewItemColor")
    String listViewItemColor;

    @SerializedName("listViewItemColorPressed")
    String listViewItemColorPressed;

    @SerializedName("listViewSubscriptColor")
    String listViewSubscriptColor;

    @SerializedName("listViewSubscriptColorPressed")
    String listViewSubscriptColorPressed;

    @SerializedName("iconBedsSmall")
    String iconBedsSmall;

    @SerializedName("iconBathsSmall")
    String iconBathsSmall;

    @SerializedName("iconFavSize")
    int iconFavSize;

    @SerializedName("iconAddFeaturesDropdownArrowUp")
    String iconAddFeaturesDropdownArrowUp;

    @SerializedName("iconAddFeaturesDropdownArrowDown")
    String iconAddFeaturesDropdownArrowDown;

    @SerializedName("headerButtonBackground")
    String headerButtonBackground;

    @SerializedName("iconArrowUp")
    String iconArrowUp;

    @SerializedName("iconArrowDown")
    String iconArrowDown;

    @SerializedName("transparentWhiteColor")
    String transparentWhiteColor;

    @SerializedName("iconTickCheckedColorPressed")
    String iconTickCheckedColorPressed;

    @SerializedName("listViewItemVerticalSelectedLine")
    String listViewItemVerticalSelectedLine;

    @SerializedName("listViewItemVerticalSelectedLinePressed")
    String listViewItemVerticalSelectedLinePressed;
    
    @SerializedName("iconShareSize")
    int iconShareSize;
    
    @SerializedName("rightButtonTextSize")
    int rightButtonTextSize;

    @SerializedName("parallexVideoCountDrawableIconColor")
    String parallexVideoCountDrawableIconColor;

    @SerializedName("parallexImageCountDrawableIconColor")
    String parallexImageCountDrawableIconColor;

    @SerializedName("parallexImageCountDrawableIcon")
    String parallexImageCountDrawableIcon;

    @SerializedName("parallexVideoCountDrawableIcon")
    String parallexVideoCountDrawableIcon;

    @SerializedName("featureGroupTitleColor")
    String featureGroupTitleColor;

    @SerializedName("featureTickColor")
    String featureTickColor;

    @SerializedName("featuresScreenGroupTitleColor")
    String featuresScreenGroupTitleColor;

    @SerializedName("featuresIconDividerColor")
    String featuresIconDividerColor;

    @SerializedName("iconUncheck")
    String iconUncheck;

    @SerializedName("featuresElementsCommonBgColor")
    String featuresElementsCommonBgColor;

    @SerializedName("featuresElementsCommonBorderColor")
    String featuresElementsCommonBorderColor;

    @SerializedName("featuresScreenGroupTitleTextColor")
    String featuresScreenGroupTitleTextColor;

    @SerializedName("propertyDetailFeatureTitleColor")
    String propertyDetailFeatureTitleColor;

    @SerializedName("propertyDetailFeatureValueColor")
    String propertyDetailFeatureValueColor;

    @SerializedName("iconEditable")
    String iconEditable;

    @SerializedName("languageButtonSize")
    int languageButtonSize;

    @SerializedName("loginButtonTextSize")
    int loginButtonTextSize;

    /**
     * The only private field: code in the same package can reach every other field directly, but
     * this one only through getIconUpdate. No setter exists, so once Gson fills it, nothing in
     * this class changes it.
     */
    @SerializedName("iconUpdate")
    private String iconUpdate;
    
    /**
     * Stored exactly as read from JSON. getBtnDrawableIconSize returns this value plus the density
     * ratio, so the field itself never holds the adjusted size.
     */
    @SerializedName("btnDrawableIconSize")
    float btnDrawableIconSize;
    
    /**
     * The four radio button paddings are separate JSON keys, each 0 when absent, and each has its
     * own getter and setter.
     */
    @SerializedName("radioButtonPaddingLeft")
    int radioButtonPaddingLeft;
    
    @SerializedName("radioButtonPaddingTop")
    int radioButtonPaddingTop;
    
    @SerializedName("radioButtonPaddingRight")
    int radioButtonPaddingRight;
    
    @SerializedName("radioButtonPaddingBottom")
    int radioButtonPaddingBottom;
    
    /**
     * The JSON key is styles, while the field and its accessors say fontStyles. Gson follows the
     * declared generic type and builds a HashMap whose values are HashMaps of string to string.
     */
    @SerializedName("styles")
    HashMap<String, HashMap<String, String>> fontStyles;
    

    /**
     * Only a getter is declared for this value, so it is set only by Gson, by Java deserialization
     * or by direct field access within the package.
     */
    public String getIconMainslidingMenuLogin() {
        return iconMainslidingMenuLogin;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it or to any inner
     * map are seen by every later reader of this theme.
     */
    public HashMap<String, HashMap<String, String>> getFontStyles()
    {
        return fontStyles;
    }

    /**
     * Keeps the caller's map instance, so the caller and this theme share any later changes to it.
     * A null argument is accepted and then returned by the getter.
     */
    public void setFontStyles(HashMap<String, HashMap<String, String>> fontStyles)
    {
        this.fontStyles = fontStyles;
    }

    /**
     * Returns the raw padding from JSON; unlike the button icon size, no density adjustment is
     * applied.
     */
    public int getRadioButtonPaddingLeft()
    {
        return radioButtonPaddingLeft;
    }

    public void setRadioButtonPaddingLeft(int radioButtonPaddingLeft)
    {
        this.radioButtonPaddingLeft = radioButtonPaddingLeft;
    }

    public int getRadioButtonPaddingTop()
    {
        return radioButtonPaddingTop;
    }

    public void setRadioButtonPaddingTop(int radioButtonPaddingTop)
    {
        this.radioButtonPaddingTop = radioButtonPaddingTop;
    }

    public int getRadioButtonPaddingRight()
    {
        return radioButtonPaddingRight;
    }

    public void setRadioButtonPaddingRight(int radioButtonPaddingRight)
    {
        this.radioButtonPaddingRight = radioButtonPaddingRight;
    }

    public int getRadioButtonPaddingBottom()
    {
        return radioButtonPaddingBottom;
    }

    public void setRadioButtonPaddingBottom(int radioButtonPaddignBottom)
    {
        this.radioButtonPaddingBottom = radioButtonPaddignBottom;
    }

    /**
     * Needs a Context only to reach the DataManager singleton, and adds its getDensityRatio result
     * to the stored size on every call. With a stored 20 and a ratio of 2.0 the call returns 22.0;
     * if the key was missing, the stored 0 yields just the ratio.
     */
    public float getBtnDrawableIconSize(Context context)
    {
        return (btnDrawableIconSize + DataManager.getInstance(context).getDensityRatio());
    }

    /**
     * Expects the raw size. Passing a value taken from getBtnDrawableIconSize would store the
     * ratio inside it, and the next get would add it again: 22.0 becomes 24.0 with a ratio of 2.0.
     */
    public void setBtnDrawableIconSize(float btnDrawableIconSize)
    {
        this.btnDrawableIconSize = btnDrawableIconSize;
    }

    public String getBtnSettingColorUp() {
        return btnSettingColorUp;
    }

    public void setBtnSettingColorUp(String btnSettingColorUp) {
        this.btnSettingColorUp = btnSettingColorUp;
    }

    public String getFeaturesScreenGroupTitleTextColor() {
        return featuresScreenGroupTitleTextColor;
    }

    public void setFeaturesScreenGroupTitleTextColor(String featuresScreenGroupTitleTextColor) {
        this.featuresScreenGroupTitleTextColor = featuresScreenGroupTitleTextColor;
    }

    public String getFeaturesElementsCommonBorderColor() {
        return featuresElementsCommonBorderColor;
    }

    public void setFeaturesElementsCommonBorderColor(String featuresElementsCommonBorderColor) {
        this.featuresElementsCommonBorderColor = featuresElementsCommonBorderColor;
    }

    public String getFeaturesElementsCommonBgColor() {
        return featuresElementsCommonBgColor;
    }

    public void setFeaturesElementsCommonBgColor(String featuresElementsCommonBgColor) {
        this.featuresElementsCommonBgColor = featuresElementsCommonBgColor;
    }

    public String getIconRightArrowSmall() {
        return iconRightArrowSmall;
    }

    public String getIconUncheck() {
        return iconUncheck;
    }

    public void setIconUncheck(String iconUncheck) {
        this.iconUncheck = iconUncheck;
    }

    public void setIconRightArrowSmall(String iconRightArrowSmall) {
        this.iconRightArrowSmall = iconRightArrowSmall;
    }

    public String getFeaturesIconDividerColor() {
        return featuresIconDividerColor;
    }

    public void setFeaturesIconDividerColor(String featuresIconDividerColor) {
        this.featuresIconDividerColor = featuresIconDividerColor;
    }

    public String getFeaturesScreenGroupTitleColor() {
        return featuresScreenGroupTitleColor;
    }

    public void setFeaturesScreenGroupTitleColor(String featuresScreenGroupTitleColor) {
        this.featuresScreenGroupTitleColor = featuresScreenGroupTitleColor;
    }

    public String getFeatureTickColor() {
        return featureTickColor;
    }

    public void setFeatureTickColor(String featureTickColor) {
        this.featureTickColor = featureTickColor;
    }

    /**
     * This icon and the color below have getters but no setters, while the image count pair
     * further down has both.
     */
    public String getParallexVideoCountDrawableIcon() {
        return parallexVideoCountDrawableIcon;
    }

    public String getParallexVideoCountDrawableIconColor() {
        return parallexVideoCountDrawableIconColor;
    }

    public String getFeatureGroupTitleColor() {
        return featureGroupTitleColor;
    }

    public void setFeatureGroupTitleColor(String featureGroupTitleColor) {
        this.featureGroupTitleColor = featureGroupTitleColor;
    }

    public String getParallexImageCountDrawableIconColor() {
        return parallexImageCountDrawableIconColor;
    }

    public void setParallexImageCountDrawableIconColor(String parallexImageCountDrawableIconColor) {
        this.parallexImageCountDrawableIconColor = parallexImageCountDrawableIconColor;
    }

    public String getParallexImageCountDrawableIcon() {
        return parallexImageCountDrawableIcon;
    }

    public void setParallexImageCountDrawableIcon(String parallexImageCountDrawableIcon) {
        this.parallexImageCountDrawableIcon = parallexImageCountDrawableIcon;
    }

    public int getLoginButtonTextSize() {
        return loginButtonTextSize;
    }

    public void setLoginButtonTextSize(int loginButtonTextSize) {
        this.loginButtonTextSize = loginButtonTextSize;
    }

    public int getLanguageButtonSize() {
        return languageButtonSize;
    }

    public void setLanguageButtonSize(int languageButtonSize) {
        this.languageButtonSize = languageButtonSize;
    }

    public String getIconEditable() {
        return iconEditable;
    }

    public void setIconEditable(String iconEditable) {
        this.iconEditable = iconEditable;
    }

    public String getHeaderButtonBackground() {
        return headerButtonBackground;
    }

    public void setHeaderButtonBackground(String headerButtonBackground) {
        this.headerButtonBackground = headerButtonBackground;
    }

    public String getIconArrowUp() {
        return iconArrowUp;
    }

    public void setIconArrowUp(String iconArrowUp) {
        this.iconArrowUp = iconArrowUp;
    }

    public String getIconArrowDown() {
        return iconArrowDown;
    }

    public void setIconArrowDown(String iconArrowDown) {
        this.iconArrowDown = iconArrowDown;
    }

    public String getTransparentWhiteColor() {
        return transparentWhiteColor;
    }

    public void setTransparentWhiteColor(String transparentWhiteColor) {
        this.transparentWhiteColor = transparentWhiteColor;
    }

    public String getIconTickCheckedColor() {
        return iconTickCheckedColor;
    }

    public void setIconTickCheckedColor(String iconTickCheckedColor) {
        this.iconTickCheckedColor = iconTickCheckedColor;
    }

    public String getIconTickCheckedColorPressed() {
        return iconTickCheckedColorPressed;
    }

    public void setIconTickCheckedColorPressed(String iconTickCheckedColorPressed) {
        this.iconTickCheckedColorPressed = iconTickCheckedColorPressed;
    }

    public String getListViewItemVerticalSelectedLine() {
        return listViewItemVerticalSelectedLine;
    }

    public void setListViewItemVerticalSelectedLine(String listViewItemVerticalSelectedLine) {
        this.listViewItemVerticalSelectedLine = listViewItemVerticalSelectedLine;
    }

    public String getListViewItemVerticalSelectedLinePressed() {
        return listViewItemVerticalSelectedLinePressed;
    }

    public void setListViewItemVerticalSelectedLinePressed(String listViewItemVerticalSelectedLinePressed) {
        this.listViewItemVerticalSelectedLinePressed = listViewItemVerticalSelectedLinePressed;
    }

    public String getListViewItemColorPressed() {
        return listViewItemColorPressed;
    }

    public void setListViewItemColorPressed(String listViewItemColorPressed) {
        this.listViewItemColorPressed = listViewItemColorPressed;
    }

    public int getIconShareSize() {
        return iconShareSize;
    }

    public void setIconShareSize(int iconShareSize) {
        this.iconShareSize = iconShareSize;
    }

    public int getRightButtonTextSize() {
        return rightButtonTextSize;
    }

    public void setRightButtonTextSize(int rightButtonTextSize) {
        this.rightButtonTextSize = rightButtonTextSize;
    }

    /**
     * Returns the same field as getSpinnerColor below, so both names always give the same result.
     */
    public String getSpinnercolor() {
        return spinnercolor;
    }

    public String getListViewSubscriptColorPressed() {
        return listViewSubscriptColorPressed;
    }

    public void setListViewSubscriptColorPressed(String listViewSubscriptColorPressed) {
        this.listViewSubscriptColorPressed = listViewSubscriptColorPressed;
    }

    public String getListViewSubscriptColor() {
        return listViewSubscriptColor;
    }

    public void setListViewSubscriptColor(String listViewSubscriptColor) {
        this.listViewSubscriptColor = listViewSubscriptColor;
    }

    public int getIconFavSize() {
        return iconFavSize;
    }

    public void setIconFavSize(int iconFavSize) {
        this.iconFavSize = iconFavSize;
    }

    public String getIconBedsSmall() {
        return iconBedsSmall;
    }

    public void setIconBedsSmall(String iconBedsSmall) {
        this.iconBedsSmall = iconBedsSmall;
    }

    public String getIconBathsSmall() {
        return iconBathsSmall;
    }

    public void setIconBathsSmall(String iconBathsSmall) {
        this.iconBathsSmall = iconBathsSmall;
    }

    public int getHeaderTextSize() {
        return headerTextSize;
    }

    public void setHeaderTextSize(int headerTextSize) {
        this.headerTextSize = headerTextSize;
    }

    public String getListViewIconColor() {
        return listViewIconColor;
    }

    public void setListViewIconColor(String listViewIconColor) {
        this.listViewIconColor = listViewIconColor;
    }

    public String getListViewTextColor() {
        return listViewTextColor;
    }

    public void setListViewTextColor(String listViewTextColor) {
        this.listViewTextColor = listViewTextColor;
    }

    public String getListViewIconColorPressed() {
        return listViewIconColorPressed;
    }

    public void setListViewIconColorPressed(String listViewIconColorPressed) {
        this.listViewIconColorPressed = listViewIconColorPressed;
    }

    public String getListViewTextColorPressed() {
        return listViewTextColorPressed;
    }

    public void setListViewTextColorPressed(String listViewTextColorPressed) {
        this.listViewTextColorPressed = listViewTextColorPressed;
    }

    public String getListViewItemColor() {
        return listViewItemColor;
    }

    public void setListViewItemColor(String listViewItemColor) {
        this.listViewItemColor = listViewItemColor;
    }

    public String getIconAddFeaturesDropdownArrowUp() {
        return iconAddFeaturesDropdownArrowUp;
    }

    public void setIconAddFeaturesDropdownArrowUp(String iconAddFeaturesDropdownArrowUp) {
        this.iconAddFeaturesDropdownArrowUp = iconAddFeaturesDropdownArrowUp;
    }

    public String getIconAddFeaturesDropdownArrowDown() {
        return iconAddFeaturesDropdownArrowDown;
    }

    public void setIconAddFeaturesDropdownArrowDown(String iconAddFeaturesDropdownArrowDown) {
        this.iconAddFeaturesDropdownArrowDown = iconAddFeaturesDropdownArrowDown;
    }

    public String getBtnSettingColor() {
        return btnSettingColor;
    }

    public void setBtnSettingColor(String btnSettingColor) {
        this.btnSettingColor = btnSettingColor;
    }

    public String getColor15() {
        return color15;
    }

    public void setColor15(String color15) {
        this.color15 = color15;
    }

    public String getColor14() {
        return color14;
    }

    public void setColor14(String color14) {
        this.color14 = color14;
    }

    public String getColor13() {
        return color13;
    }

    public void setColor13(String color13) {
        this.color13 = color13;
    }

    public String getIconTickCheck() {
        return iconTickCheck;
    }

    public void setIconTickCheck(String iconTickCheck) {
        this.iconTickCheck = iconTickCheck;
    }

    public String getIconMainslidingMenuSetting() {
        return iconMainslidingMenuSetting;
    }

    public void setIconMainslidingMenuSetting(String iconMainslidingMenuSetting) {
        this.iconMainslidingMenuSetting = iconMainslidingMenuSetting;
    }

    public String getColor11() {
        return color11;
    }

    public void setColor11(String color11) {
        this.color11 = color11;
    }

    public String getColor10() {
        return color10;
    }

    public void setColor10(String color10) {
        this.color10 = color10;
    }

    public String getColor9() {
        return color9;
    }

    public void setColor9(String color9) {
        this.color9 = color9;
    }

    public String getColor8() {
        return color8;
    }

    public void setColor8(String color8) {
        this.color8 = color8;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getColor6() {
        return color6;
    }

    public void setColor6(String color6) {
        this.color6 = color6;
    }

    public String getColor7() {
        return color7;
    }

    public void setColor7(String color7) {
        this.color7 = color7;
    }

    public String getColor5() {
        return color5;
    }

    public void setColor5(String color5) {
        this.color5 = color5;
    }

    public String getColor3() {
        return color3;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public String getColor4() {
        return color4;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public String getColor12() {
        return color12;
    }

    public void setColor12(String color12) {
        this.color12 = color12;
    }

    public String getFeatureBorder() {
        return featureBorder;
    }

    public void setFeatureBorder(String featureBorder) {
        this.featureBorder = featureBorder;
    }

    public String getFooterDividerColor() {
        return footerDividerColor;
    }

    public void setFooterDividerColor(String footerDividerColor) {
        this.footerDividerColor = footerDividerColor;
    }

    /**
     * Differs from getSpinnercolor only in capitalization and reads the same field.
     */
    public String getSpinnerColor() {
        return spinnercolor;
    }

    public void setSpinnercolor(String spinnercolor) {
        this.spinnercolor = spinnercolor;
    }

    public void setIconRightArrow(String iconRightArrow) {
        this.iconRightArrow = iconRightArrow;
    }

    public String getFontFile() {
        return fontFile;
    }

    /**
     * The accessor names use a lowercase first letter, while the field keeps its capital one.
     */
    public String getHeaderStrokeColor() {
        return HeaderStrokeColor;
    }

    /**
     * Assigns without this because the parameter's lowercase name does not shadow the capitalized
     * field.
     */
    public void setHeaderStrokeColor(String headerStrokeColor) {
        HeaderStrokeColor = headerStrokeColor;
    }

    public void setFontFile(String fontFile) {
        this.fontFile = fontFile;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the nested header, which is null when the JSON carried no header key.
     */
    public ThemeHeaderObject getHeader() {
        return header;
    }

    public void setHeader(ThemeHeaderObject header) {
        this.header = header;
    }

    /**
     * The accessor spelling follows the field name, not the JSON key background.
     */
    public String getBackgound() {
        return backgound;
    }

    public void setBackgound(String backgound) {
        this.backgound = backgound;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Returns the live list, so entries a caller adds or removes change what getElementbyName
     * finds.
     */
    public ArrayList<ThemeElementObject> getElements() {
        return elements;
    }

    /**
     * Replaces the list that getElementbyName scans; passing null makes the next lookup throw.
     */
    public void setElements(ArrayList<ThemeElementObject> elements) {
        this.elements = elements;
    }

    /**
     * Walks elements from index 0 and returns the first entry whose name equals the argument, so
     * matching is exact and case-sensitive. With entries named title, footer and title, a lookup
     * of title returns the first and never reaches the third. A name not in the list yields null,
     * and so does a null argument, because equals on a non-null name returns false.
     */
    public ThemeElementObject getElementbyName(String name) {
        // Reads size on each pass, which requires elements to be non-null.
        for (int x = 0; x < elements.size(); x++) {
            // Reads the name field of ThemeElementObject directly and calls equals on it, so an
            // element with a null name throws NullPointerException here before later entries are
            // checked.
            if (elements.get(x).name.equals(name)) {
                return elements.get(x);
            }
        }

        // Reached when the list is empty or no name matches, so callers must check the result for
        // null.
        return null;
    }

    public String getIconRightArrow() {
        return iconRightArrow;
    }

    public String getIconMapSmall() {
        return iconMapSmall;
    }

    public void setIconMapSmall(String iconMapSmall) {
        this.iconMapSmall = iconMapSmall;
    }

    /**
     * The two property detail colors have getters but no setters.
     */
    public String getPropertyDetailFeatureTitleColor() {
        return propertyDetailFeatureTitleColor;
    }

    public String getPropertyDetailFeatureValueColor() {
        return propertyDetailFeatureValueColor;
    }

    /**
     * Also read-only from outside the package; unlike iconTickCheck, it has no setter.
     */
    public String getIconFeatureTickCheck2() {
        return iconFeatureTickCheck2;
    }

    /**
     * The only way outside this class to read the private iconUpdate field; it returns null when
     * the JSON lacks that key.
     */
    public String getIconUpdate() {
        return iconUpdate;
    }
}
