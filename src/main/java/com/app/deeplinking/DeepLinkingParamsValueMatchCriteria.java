/*
 * Holds the rules for matching a deep-link parameter value, filled by Gson from the JSON keys
 * named in each @SerializedName. Three independent flags mark the value as single, a
 * one-dimensional array or a two-dimensional array, and each shape has its own pattern string. The
 * single-value shape also carries a splitter and a replace and replace-with pair. Nothing here
 * checks that only one flag is set or that the matching pattern exists; absent keys leave strings
 * null and flags false.
 */
package com.app.deeplinking;

import com.google.gson.annotations.SerializedName;

public class DeepLinkingParamsValueMatchCriteria {

    /**
     * Java names cannot start with a digit, so the JSON keys 1DPattern and 2DPattern map through
     * the annotation onto underscore-prefixed fields.
     */
    @SerializedName("1DPattern")
    String _1DPattern;
    @SerializedName("2DPattern")
    String _2DPattern;
    @SerializedName("isSingleValue")
    boolean isSingleValue;
    @SerializedName("is1DArray")
    boolean is1DArray;
    @SerializedName("is2DArray")
    boolean is2DArray;
    @SerializedName("singleValuePattern")
    String _singleValuePattern;
    @SerializedName("singleValuePatternSplitor")
    String singleValuePatternSplitor;
    @SerializedName("singleValuePatternReplace")
    String singleValuePatternReplace;
    @SerializedName("singleValuePatternReplaceWith")
    String singleValuePatternReplaceWith;

    public String getSingleValuePatternReplaceWith() {
        return singleValuePatternReplaceWith;
    }

    public void setSingleValuePatternReplaceWith(
            String singleValuePatternReplaceWith) {
        this.singleValuePatternReplaceWith = singleValuePatternReplaceWith;
    }

    public String getSingleValuePatternReplace() {
        return singleValuePatternReplace;
    }

    public void setSingleValuePatternReplace(String singleValuePatternReplace) {
        this.singleValuePatternReplace = singleValuePatternReplace;
    }

    public String getSingleValuePatternSplitor() {
        return singleValuePatternSplitor;
    }

    public void setSingleValuePatternSplitor(String singleValuePatternSplitor) {
        this.singleValuePatternSplitor = singleValuePatternSplitor;
    }

    public boolean isIs2DArray() {
        return is2DArray;
    }

    public void setIs2DArray(boolean is2dArray) {
        is2DArray = is2dArray;
    }

    public boolean isIs1DArray() {
        return is1DArray;
    }

    public void setIs1DArray(boolean is1dArray) {
        is1DArray = is1dArray;
    }

    public boolean isSingleValue() {
        return isSingleValue;
    }

    public void setSingleValue(boolean isSingleValue) {
        this.isSingleValue = isSingleValue;
    }

    public String get2DPattern() {
        return _2DPattern;
    }

    public void set2DPattern(String _2dPattern) {
        _2DPattern = _2dPattern;
    }

    /**
     * The 1D getter keeps the underscore, get_1DPattern, while the 2D getter is get2DPattern.
     */
    public String get_1DPattern() {
        return _1DPattern;
    }

    public void set1DPattern(String _1dPattern) {
        _1DPattern = _1dPattern;
    }

    public String getSingleValuePattern() {
        return _singleValuePattern;
    }

    public void setSingleValuePattern(String _singleValuePattern) {
        this._singleValuePattern = _singleValuePattern;
    }

}
