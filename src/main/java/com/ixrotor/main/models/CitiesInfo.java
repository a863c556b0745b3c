/*
 * Room entity for the cities table, also filled from JSON through the SerializedName keys. Boxed
 * Integer and Double fields let a missing JSON value or a SQL NULL stay null instead of becoming
 * 0.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Entity of cities, room database model. The localized titles are filled by CitiesDeserializer
 * from the "title" object, not by the default mapping.
 */
@Entity(tableName = "cities")
public class CitiesInfo implements Serializable {

    /**
     * Local key made by Room: a row inserted with id 0 gets a fresh value, separate from the
     * server's loc_id.
     */
    @PrimaryKey(autoGenerate = true)
    int id;

    /**
     * The server's location id; nothing in this entity declares it unique.
     */
    @SerializedName("loc_id")
    @ColumnInfo(name = "loc_id")
    Integer locId;

    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    Double latitude;

    /**
     * Like latitude, a Double, so a city with no coordinates gives null and unboxing it to a
     * double throws.
     */
    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    Double longitude;

    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id")
    Integer parentId;

    @SerializedName("popular")
    @ColumnInfo(name = "popular")
    Integer popular;

    @SerializedName("level")
    @ColumnInfo(name = "level")
    Integer level;

    /**
     * The Room column name differs from the field name, so queries must use title_lang_1.
     */
    @ColumnInfo(name = "title_lang_1")
    String title1Lang1;

    @ColumnInfo(name = "title_lang_2")
    String title1Lang2;

    /**
     * The only constructor, so Room builds each row with it and then fills the fields.
     */
    public CitiesInfo() {
    }

    public int getId() {
        return id;
    }

    /**
     * A non-zero id set before insert is kept by Room instead of a generated one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Integer getLocId() {
        return locId;
    }

    public void setLocId(Integer locId) {
        this.locId = locId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getPopular() {
        return popular;
    }

    public void setPopular(Integer popular) {
        this.popular = popular;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getTitle1Lang1() {
        return title1Lang1;
    }

    public void setTitle1Lang1(String title1Lang1) {
        this.title1Lang1 = title1Lang1;
    }

    /**
     * Reads column title_lang_2; null when no second-language title was stored.
     */
    public String getTitle1Lang2() {
        return title1Lang2;
    }

    public void setTitle1Lang2(String title1Lang2) {
        this.title1Lang2 = title1Lang2;
    }
}
