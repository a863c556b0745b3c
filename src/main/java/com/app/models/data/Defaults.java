/*
 * Gson-mapped default settings: language, currency and area units, city level, bed and bath
 * limits, and several display flags. Field initializers remain when the JSON omits their keys,
 * because Gson builds the object through the implicit no-argument constructor. CurrencyInfo reads
 * currencyUnit to decide which currency goes first in its lists, and reads showCountryTitle
 * directly as a package-visible field.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

public class Defaults {

	@SerializedName("language")
	String language;

	@SerializedName("currencyUnit")
	String currencyUnit;

	@SerializedName("areaUnit")
	String areaUnit;

	@SerializedName("cityLevel")
	String cityLevel;

	/**
	 * Kept as a string, like bathsMaxLimit; no numeric check is made here.
	 */
	@SerializedName("bedsMaxLimit")
	String bedsMaxLimit;

    @SerializedName("bathsMaxLimit")
    String bathsMaxLimit;

    @SerializedName("isShowRoundValue")
    boolean isShowRoundValue;

	@SerializedName("showCoveredArea")
	boolean showCoveredArea;

    @SerializedName("isShowDepositInList")
    boolean isShowDepositInList;

    @SerializedName("isContainAllInBedsBaths")
    boolean isContainAllInBedsBaths;

	/**
	 * Starts true, so bank codes are shown unless the JSON sets this to false.
	 */
	@SerializedName("showBankCode")
	boolean showBankCode = true;

	/**
	 * Has no getter; CurrencyInfo.appendUnitwithPrice reads it by direct field access.
	 */
	@SerializedName("showCountryTitle")
	boolean showCountryTitle = false;

	/**
	 * "en" holds unless the JSON supplies another locale.
	 */
	@SerializedName("backendDefaultLocale")
	String backendDefaultLocale = "en";

	/**
	 * Private with only a getter, so its value comes from JSON alone and is false when the key is
	 * absent.
	 */
	@SerializedName("isSupportMultiLanguageInput")
	private boolean supportMultiLanguageInput;

	public String getBedsMaxLimit() {
		return bedsMaxLimit;
	}

	public void setBedsMaxLimit(String bedsMaxLimit) {
		this.bedsMaxLimit = bedsMaxLimit;
	}

    public String getBathsMaxLimit() {
        return bathsMaxLimit;
    }

    public void setBathsMaxLimit(String bathsMaxLimit) {
        this.bathsMaxLimit = bathsMaxLimit;
    }

	public boolean isShowRoundValue() {
		return isShowRoundValue;
	}

	public void setShowRoundValue(boolean isShowRoundValue) {
		this.isShowRoundValue = isShowRoundValue;
	}

    public boolean isShowCoveredArea() {
        return showCoveredArea;
    }

    public void setShowCoveredArea(boolean showCoveredArea) {
        this.showCoveredArea = showCoveredArea;
    }

    public boolean isShowDepositInList() {
        return isShowDepositInList;
    }

    public void setShowDepositInList(boolean isShowDepositInList) {
        this.isShowDepositInList = isShowDepositInList;
    }

    public boolean isContainAllInBedsBaths() {
        return isContainAllInBedsBaths;
    }

    public void setContainAllInBedsBaths(boolean isContainAllInBedsBaths) {
        this.isContainAllInBedsBaths = isContainAllInBedsBaths;
    }

	public boolean isShowBankCode() {
		return showBankCode;
	}

	public String getBackendDefaultLocale(){
		return backendDefaultLocale;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCurrencyUnit() {
		return currencyUnit;
	}

	public void setCurrencyUnit(String currencyUnit) {
		this.currencyUnit = currencyUnit;
	}

	public String getAreaUnit() {
		return areaUnit;
	}

	public void setAreaUnit(String areaUnit) {
		this.areaUnit = areaUnit;
	}

	public String getCityLevel() {
		return cityLevel;
	}

	public void setCityLevel(String cityLevel) {
		this.cityLevel = cityLevel;
	}

	public boolean isSupportMultiLanguageInput(){
		return supportMultiLanguageInput;
	}
}
