/*
 * Represents one feature as a row of the features table, filled from JSON by Gson, stored by Room
 * and passed between Android components as a Parcelable. Identity rests on featureId alone, and
 * equals and hashCode ignore every other field. The Parcel constructor reads exactly what
 * writeToParcel writes, in the same order, with a presence byte in front of each nullable Integer.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "features")
public class Features implements Parcelable {
    @SerializedName("feature_id")
    @ColumnInfo(name = "feature_id")
    @PrimaryKey
    Integer featureId;

    @SerializedName("feature_group_fk")
    @ColumnInfo(name = "feature_group_fk")
    Integer featureGroupFk;

    @SerializedName("feature_format")
    @ColumnInfo(name = "feature_format")
    String featureFormat;

    @SerializedName("feature_value")
    @ColumnInfo(name = "feature_value")
    String featureValue;

    /**
     * JSON keys ending in en and fa land in numbered columns: the en title goes to feature_title_1
     * and the fa title to feature_title_2. The options follow the same pattern.
     */
    @SerializedName("feature_title_en")
    @ColumnInfo(name = "feature_title_1")
    String featureTitle1;

    @SerializedName("feature_title_fa")
    @ColumnInfo(name = "feature_title_2")
    String featureTitle2;

    @SerializedName("feature_option_en")
    @ColumnInfo(name = "feature_option_1")
    String featureOption1;

    @SerializedName("feature_option_fa")
    @ColumnInfo(name = "feature_option_2")
    String featureOption2;

    public Features() {

    }

    /**
     * Two features with the same featureId are equal even if their titles or values differ, so a
     * HashSet keeps only the first one added. If this object's featureId is null, comparing it
     * with another Features throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Features features = (Features) o;

        return featureId.equals(features.featureId);
    }

    /**
     * This must stay consistent with equals. It also throws NullPointerException when featureId is
     * null, for example when a default-constructed instance is put in a HashSet.
     */
    @Override
    public int hashCode() {
        return featureId.hashCode();
    }

    /**
     * Each Integer is preceded by a flag byte: 0 restores null, and any other value means the next
     * int is read. For example, a featureId of 42 arrives as byte 1 followed by int 42.
     */
    protected Features(Parcel in) {
        if (in.readByte() == 0) {
            featureId = null;
        } else {
            featureId = in.readInt();
        }
        if (in.readByte() == 0) {
            featureGroupFk = null;
        } else {
            featureGroupFk = in.readInt();
        }
        featureFormat = in.readString();
        featureValue = in.readString();
        featureTitle1 = in.readString();
        featureTitle2 = in.readString();
        featureOption1 = in.readString();
        featureOption2 = in.readString();
    }

    /**
     * Null Integers are written as a single 0 byte and non-null ones as 1 followed by the value,
     * because writeInt cannot carry null. A new field must be added at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (featureId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(featureId);
        }
        if (featureGroupFk == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(featureGroupFk);
        }
        dest.writeString(featureFormat);
        dest.writeString(featureValue);
        dest.writeString(featureTitle1);
        dest.writeString(featureTitle2);
        dest.writeString(featureOption1);
        dest.writeString(featureOption2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel in) {
            return new Features(in);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getFeatureGroupFk() {
        return featureGroupFk;
    }

    public void setFeatureGroupFk(Integer featureGroupFk) {
        this.featureGroupFk = featureGroupFk;
    }

    public String getFeatureFormat() {
        return featureFormat;
    }

    public void setFeatureFormat(String featureFormat) {
        this.featureFormat = featureFormat;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getFeatureTitle1() {
        return featureTitle1;
    }

    public void setFeatureTitle1(String featureTitle1) {
        this.featureTitle1 = featureTitle1;
    }

    public String getFeatureTitle2() {
        return featureTitle2;
    }

    public void setFeatureTitle2(String featureTitle2) {
        this.featureTitle2 = featureTitle2;
    }

    public String getFeatureOption1() {
        return featureOption1;
    }

    public void setFeatureOption1(String featureOption1) {
        this.featureOption1 = featureOption1;
    }

    public String getFeatureOption2() {
        return featureOption2;
    }

    public void setFeatureOption2(String featureOption2) {
        this.featureOption2 = featureOption2;
    }

}
