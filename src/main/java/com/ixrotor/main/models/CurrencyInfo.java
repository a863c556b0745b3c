/*
 * Describes one currency as a row of the currency_units table, filled from JSON by Gson and stored
 * by Room. Each currency has titles in two language slots, a country id, a key, codes and a rate.
 * getCurrencyTitle picks one of the two currency titles from a language string, and every other
 * method reads or writes a single field.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.ixrotor.main.enums.LanguageEnum;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "currency_units")
public class CurrencyInfo implements Serializable {
    @PrimaryKey(autoGenerate = true)
    int id;

    @SerializedName("title_lang_1")
    @ColumnInfo(name = "title_lang_1")
    String titleLang1;

    @SerializedName("title_lang_2")
    @ColumnInfo(name = "title_lang_2")
    String titleLang2;

    @SerializedName("currency_title_lang_1")
    @ColumnInfo(name = "currency_title_lang_1")
    String currencyTitleLang1;

    @SerializedName("currency_title_lang_2")
    @ColumnInfo(name = "currency_title_lang_2")
    String currencyTitleLang2;

    @SerializedName("country_id")
    @ColumnInfo(name = "country_id")
    Integer countryId;

    /**
     * The JSON key and the column are both currency_key while the Java field is key, so code and
     * queries use different names for the same value.
     */
    @SerializedName("currency_key")
    @ColumnInfo(name = "currency_key")
    String key;

    @SerializedName("loc_code")
    @ColumnInfo(name = "loc_code")
    String locCode;

    @SerializedName("paypal_abbreviate")
    @ColumnInfo(name = "paypal_abbreviate")
    String paypalAbbriviate;

    /**
     * The JSON key currency_bank_code is stored under the column bank_code, so database queries
     * must use the column name.
     */
    @SerializedName("currency_bank_code")
    @ColumnInfo(name = "bank_code")
    String bankCode;

    /**
     * There is no ColumnInfo, so Room stores this under the field name rate. Being a boxed Float,
     * it stays null when the JSON omits it.
     */
    @SerializedName("currency_rate")
    Float rate;

    public String getLocCode() {
        return locCode;
    }

    public void setLocCode(String locCode) {
        this.locCode = locCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    /**
     * Only an exact match with LanguageEnum.DEFAULT_LANGUAGE.getValue() returns
     * currencyTitleLang1. Any other string, including an unknown code, returns currencyTitleLang2.
     * A null language throws NullPointerException from the equals call.
     */
    public String getCurrencyTitle(String language) {
        if (language.equals(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
            return this.currencyTitleLang1;
        } else {
            return this.currencyTitleLang2;
        }
    }

    public String getCurrencyTitleLang1() {
        return currencyTitleLang1;
    }

    public void setCurrencyTitleLang1(String currencyTitleLang1) {
        this.currencyTitleLang1 = currencyTitleLang1;
    }

    public String getCurrencyTitleLang2() {
        return currencyTitleLang2;
    }

    public void setCurrencyTitleLang2(String currencyTitleLang2) {
        this.currencyTitleLang2 = currencyTitleLang2;
    }

    public String getPaypalAbbriviate() {
        return paypalAbbriviate;
    }

    public void setPaypalAbbriviate(String paypalAbbriviate) {
        this.paypalAbbriviate = paypalAbbriviate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Float getRate() {
        return rate;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }
}
