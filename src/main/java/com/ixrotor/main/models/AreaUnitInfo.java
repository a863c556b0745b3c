/*
 * Describes one area unit as a row of the area_units table, filled from JSON by Gson or from the
 * database by Room. Each unit carries two titles, two short titles and a conversion rate. Every
 * SerializedName equals its ColumnInfo name, so JSON keys and table columns use the same names.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Entity of area units, room database model
 */
@Entity(tableName = "area_units")
public class AreaUnitInfo implements Serializable {

    @PrimaryKey
    private int id;

    @SerializedName("title_lang_1")
    @ColumnInfo(name = "title_lang_1")
    String titleLang1;

    @SerializedName("title_lang_2")
    @ColumnInfo(name = "title_lang_2")
    String titleLang2;

    @SerializedName("short_title_lang_1")
    @ColumnInfo(name = "short_title_lang_1")
    String ShortTitleLang1;

    @SerializedName("short_title_lang_2")
    @ColumnInfo(name = "short_title_lang_2")
    String shortTitleLang2;

    /**
     * The rate is a boxed Double, so a row or JSON object without it leaves the field null rather
     * than 0, and unboxing it without a check would throw.
     */
    @SerializedName("conversion_rate")
    @ColumnInfo(name = "conversion_rate")
    Double conversionRate;

    /**
     * Gives Room and Gson a no-argument constructor for creating an instance before its fields are
     * filled.
     */
    public AreaUnitInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getShortTitleLang1() {
        return ShortTitleLang1;
    }

    public void setShortTitleLang1(String shortTitleLang1) {
        ShortTitleLang1 = shortTitleLang1;
    }

    public String getShortTitleLang2() {
        return shortTitleLang2;
    }

    public void setShortTitleLang2(String shortTitleLang2) {
        this.shortTitleLang2 = shortTitleLang2;
    }

    public Double getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(Double conversionRate) {
        this.conversionRate = conversionRate;
    }
}
