/*
 * Holds one location record that Gson fills from JSON, that Room stores as a row in the locations
 * table keyed by loc_id, and that Android passes between components as a Parcelable. Most text
 * comes in two language variants. The title and breadcrumb helpers pick the lang_1 field when the
 * given language equals LanguageEnum.DEFAULT_LANGUAGE's value, and the lang_2 field otherwise.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * the parcel carries no field names. Equality and hashing rest on locationId alone, so two records
 * with the same id count as one in sets and maps.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotor.main.enums.LanguageEnum;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * latitude, longitude and level have no ColumnInfo, so Room names their columns after the fields.
 * locationKeyLang1 and locationKeyLang2 have no SerializedName, so Gson matches them by field
 * name.
 */
@Entity(tableName = "locations")
public class LocationInfo implements Parcelable {

    /**
     * Primary key of the table and the only input to equals and hashCode; NotNull marks the column
     * as required.
     */
    @SerializedName("location_id")
    @ColumnInfo(name = "loc_id")
    @PrimaryKey
    @NotNull
    private String locationId;

    @SerializedName("title_lang_1")
    @ColumnInfo(name = "title_lang_1")
    String titleLang1;

    @SerializedName("title_lang_2")
    @ColumnInfo(name = "title_lang_2")
    String titleLang2;


    @ColumnInfo(name = "location_key_lang_1")
    private String locationKeyLang1;

    @ColumnInfo(name = "location_key_lang_2")
    private String locationKeyLang2;

    @SerializedName("latitude")
    private String latitude;


    /**
     * The sine and cosine values arrive as JSON strings and stay strings here; nothing in this
     * class parses them into numbers.
     */
    @SerializedName("sin_lat")
    @ColumnInfo(name = "sin_lat")
    private String sinLat;

    @SerializedName("cos_lat")
    @ColumnInfo(name = "cos_lat")
    private String cosLat;

    @SerializedName("sin_lng")
    @ColumnInfo(name = "sin_lng")
    private String sinLng;

    /**
     * The field is named conLng while its JSON key and column are cos_lng; getConLng and setConLng
     * follow the field name.
     */
    @SerializedName("cos_lng")
    @ColumnInfo(name = "cos_lng")
    private String conLng;


    @SerializedName("longitude")
    private String longitude;
    @SerializedName("level")
    private String level;
    @SerializedName("city_id")
    @ColumnInfo(name = "city_id")
    private String cityId;
    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id")
    private String parentId;
    @SerializedName("city_title_lang_1")
    @ColumnInfo(name = "city_title_lang_1")
    private String cityTitleLang1;


    @SerializedName("city_title_lang_2")
    @ColumnInfo(name = "city_title_lang_2")
    private String cityTitleLang2;

    @SerializedName("location_breadcrumb_lang_1")
    @ColumnInfo(name = "location_breadcrumb_lang_1")
    private String locationBreadCrumbMapLang1;


    @SerializedName("location_breadcrumb_lang_2")
    @ColumnInfo(name = "location_breadcrumb_lang_2")
    private String locationBreadCrumbMapLang2;

    /**
     * The counts are boxed so that an absent JSON value stays null; the parcel code writes a
     * presence byte before each one so that null survives the round trip.
     */
    @SerializedName("property_count")
    @ColumnInfo(name = "property_count")
    private Integer propertyCount;


    @SerializedName("child_count")
    @ColumnInfo(name = "child_count")
    private Integer childCount;

    /**
     * Ignore keeps this flag out of the table, but it is still written to the parcel; new
     * instances start with false.
     */
    @Ignore
    private Boolean isChecked = false;

    /**
     * Public key string for callers; nothing in this class reads it.
     */
    public static final String key = "location";

    public String getLocationKeyLang1() {
        return locationKeyLang1;
    }

    public void setLocationKeyLang1(String locationKeyLang1) {
        this.locationKeyLang1 = locationKeyLang1;
    }

    public String getLocationKeyLang2() {
        return locationKeyLang2;
    }

    public void setLocationKeyLang2(String locationKeyLang2) {
        this.locationKeyLang2 = locationKeyLang2;
    }


    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public LocationInfo() {
    }

    /**
     * Reads exactly what writeToParcel writes, in the same order: eighteen strings, then a
     * presence byte and an optional int for propertyCount and for childCount, then one byte for
     * isChecked.
     */
    protected LocationInfo(Parcel in) {
        locationId = in.readString();
        titleLang1 = in.readString();
        titleLang2 = in.readString();
        locationKeyLang1 = in.readString();
        locationKeyLang2 = in.readString();
        latitude = in.readString();
        sinLat = in.readString();
        cosLat = in.readString();
        sinLng = in.readString();
        conLng = in.readString();
        longitude = in.readString();
        level = in.readString();
        cityId = in.readString();
        parentId = in.readString();
        cityTitleLang1 = in.readString();
        cityTitleLang2 = in.readString();
        locationBreadCrumbMapLang1 = in.readString();
        locationBreadCrumbMapLang2 = in.readString();
        // A 0 byte means the writer had null and wrote no int after it; reading an int anyway
        // would shift every later field.
        if (in.readByte() == 0) {
            propertyCount = null;
        } else {
            propertyCount = in.readInt();
        }
        if (in.readByte() == 0) {
            childCount = null;
        } else {
            childCount = in.readInt();
        }
        // 0 = null, 1 = true, anything else = false
        byte tmpIsChecked = in.readByte();
        isChecked = tmpIsChecked == 0 ? null : tmpIsChecked == 1;
    }


    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * appLanguage must not be null, because equals is called on it.
     */
    public String getLocationTitle(String appLanguage) {
        if (appLanguage.equals(LanguageEnum.DEFAULT_LANGUAGE.getValue()))
            return this.titleLang1;
        return this.titleLang2;

    }


    /**
     * Picks the breadcrumb for the language, treats null as empty, splits it on commas and joins
     * the pieces with ", ". Example: "A,B,C" splits into three pieces and gives "A, B". A string
     * with no comma, or an empty one, gives one piece, so the loop does not run and the result is
     * "". split drops trailing empty pieces, so "A,B," gives "A". Spaces around the commas stay on
     * the pieces.
     */
    public String getLocationBreadCrumb(String appLanguage) {

        String breadCrumb = appLanguage.equals(LanguageEnum.DEFAULT_LANGUAGE.getValue()) ? locationBreadCrumbMapLang1 : locationBreadCrumbMapLang2;
        if (breadCrumb == null)
            breadCrumb = "";

        // the last breadcrumb entry is left out
        String[] ls = breadCrumb.split(",");
        String locations = "";
        for (int i = 0; i < ls.length - 1; i++) {
            locations += ls[i];
            // The last piece kept sits at index length minus 2, so the separator goes after every
            // kept piece except that one.
            if (i != ls.length - 2)
                locations += ", ";

        }

        return locations;


    }



    /**
     * Joins the location title and the city title with ", " in the chosen language; a null part
     * appears as the text null through string concatenation.
     */
    public String getCityLocationTitleBreadCrumb(String appLanguage) {
        if (appLanguage.equals(LanguageEnum.DEFAULT_LANGUAGE.getValue()))
            return titleLang1 + ", " + cityTitleLang1;
        return titleLang2 + ", " + cityTitleLang2;

    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Integer getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(Integer propertyCount) {
        this.propertyCount = propertyCount;
    }

    public String getSinLat() {
        return sinLat;
    }

    public void setSinLat(String sinLat) {
        this.sinLat = sinLat;
    }

    public String getCosLat() {
        return cosLat;
    }

    public void setCosLat(String cosLat) {
        this.cosLat = cosLat;
    }

    public String getSinLng() {
        return sinLng;
    }

    public void setSinLng(String sinLng) {
        this.sinLng = sinLng;
    }

    public String getConLng() {
        return conLng;
    }

    public void setConLng(String conLng) {
        this.conLng = conLng;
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

    public String getCityTitleLang1() {
        return cityTitleLang1;
    }

    public void setCityTitleLang1(String cityTitleLang1) {
        this.cityTitleLang1 = cityTitleLang1;
    }

    public String getCityTitleLang2() {
        return cityTitleLang2;
    }

    public void setCityTitleLang2(String cityTitleLang2) {
        this.cityTitleLang2 = cityTitleLang2;
    }

    public String getLocationBreadCrumbMapLang1() {
        return locationBreadCrumbMapLang1;
    }

    public void setLocationBreadCrumbMapLang1(String locationBreadCrumbMapLang1) {
        this.locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1;
    }

    public String getLocationBreadCrumbMapLang2() {
        return locationBreadCrumbMapLang2;
    }

    public void setLocationBreadCrumbMapLang2(String locationBreadCrumbMapLang2) {
        this.locationBreadCrumbMapLang2 = locationBreadCrumbMapLang2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationId);
        dest.writeString(titleLang1);
        dest.writeString(titleLang2);
        dest.writeString(locationKeyLang1);
        dest.writeString(locationKeyLang2);
        dest.writeString(latitude);
        dest.writeString(sinLat);
        dest.writeString(cosLat);
        dest.writeString(sinLng);
        dest.writeString(conLng);
        dest.writeString(longitude);
        dest.writeString(level);
        dest.writeString(cityId);
        dest.writeString(parentId);
        dest.writeString(cityTitleLang1);
        dest.writeString(cityTitleLang2);
        dest.writeString(locationBreadCrumbMapLang1);
        dest.writeString(locationBreadCrumbMapLang2);
        if (propertyCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(propertyCount);
        }
        if (childCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(childCount);
        }
        // Packs the Boolean into one byte: 0 for null, 1 for true and 2 for false. The constructor
        // maps these bytes back to the same values.
        dest.writeByte((byte) (isChecked == null ? 0 : isChecked ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's parcel code uses this static CREATOR to rebuild instances through the Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    /**
     * Requires the exact same runtime class and compares only locationId, so titles, coordinates,
     * counts and isChecked play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationInfo that = (LocationInfo) o;
        return locationId.equals(that.locationId);
    }

    @Override
    public int hashCode() {
        // Hashes locationId alone, which matches equals, so equal records land in the same hash
        // bucket.
        return locationId.hashCode();
    }
}
