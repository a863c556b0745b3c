/*
 * Represents one feature group as a row of the features_group table, filled from JSON by Gson,
 * stored by Room and passed between Android components as a Parcelable. Equality and hashing use
 * groupId alone. The Parcel constructor reads the same fields in the same order that writeToParcel
 * writes them.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "features_group")
public class FeaturesGroup implements Parcelable {
    @SerializedName("group_id")
    @ColumnInfo(name = "group_id")
    @PrimaryKey
    Integer groupId;

    /**
     * The en JSON title is stored in group_title_1 and the fa title in group_title_2.
     */
    @SerializedName("group_title_en")
    @ColumnInfo(name = "group_title_1")
    String groupTitle1;

    @SerializedName("group_title_fa")
    @ColumnInfo(name = "group_title_2")
    String groupTitle2;

    public FeaturesGroup() {

    }

    /**
     * Groups with the same groupId compare equal whatever their titles. If this object's groupId
     * is null, this throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeaturesGroup that = (FeaturesGroup) o;

        return groupId.equals(that.groupId);
    }

    @Override
    public int hashCode() {
        return groupId.hashCode();
    }

    /**
     * A leading byte of 0 means groupId was null; otherwise the int that follows is the id. The
     * two titles come next, in write order.
     */
    protected FeaturesGroup(Parcel in) {
        if (in.readByte() == 0) {
            groupId = null;
        } else {
            groupId = in.readInt();
        }
        groupTitle1 = in.readString();
        groupTitle2 = in.readString();
    }

    /**
     * The presence byte lets a null groupId survive the round trip, since writeInt cannot take
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (groupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(groupId);
        }
        dest.writeString(groupTitle1);
        dest.writeString(groupTitle2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeaturesGroup> CREATOR = new Creator<FeaturesGroup>() {
        @Override
        public FeaturesGroup createFromParcel(Parcel in) {
            return new FeaturesGroup(in);
        }

        @Override
        public FeaturesGroup[] newArray(int size) {
            return new FeaturesGroup[size];
        }
    };

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle1() {
        return groupTitle1;
    }

    public void setGroupTitle1(String groupTitle1) {
        this.groupTitle1 = groupTitle1;
    }

    public String getGroupTitle2() {
        return groupTitle2;
    }

    public void setGroupTitle2(String groupTitle2) {
        this.groupTitle2 = groupTitle2;
    }

}
