/*
 * A breadcrumb entry read from JSON keys "0", "1", "1_ar" and "link", which can also be passed as
 * a Parcel or through Java serialization. writeToParcel and the Parcel constructor share one
 * order: the int, then the three strings.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationBreadCrumb implements Parcelable, Serializable {

	/**
	 * Fixing the UID keeps serialized instances readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The JSON key "0" maps to an int, so Gson needs a numeric value there.
	 */
	@SerializedName("0")
    int firstValue;

    public int getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @SerializedName("1")
    String secondValue;

    @SerializedName("1_ar")
    String thirdValue;
    @SerializedName("link")
    String link;

    /**
     * Reads follow writeToParcel's order: int, second, third, then link.
     */
    public LocationBreadCrumb(Parcel in) {
        firstValue = in.readInt();
        secondValue = in.readString();
        thirdValue = in.readString();
        link = in.readString();
    }

    /**
     * Leaves link null.
     */
    public LocationBreadCrumb(int firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Leaves firstValue at 0 and every string null.
     */
    public LocationBreadCrumb() {

    }

    public static final Creator<LocationBreadCrumb> CREATOR = new Creator<LocationBreadCrumb>() {
        @Override
        public LocationBreadCrumb createFromParcel(Parcel in) {
            return new LocationBreadCrumb(in);
        }

        @Override
        public LocationBreadCrumb[] newArray(int size) {
            return new LocationBreadCrumb[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstValue);
        dest.writeString(secondValue);
        dest.writeString(thirdValue);
        dest.writeString(link);
    }
}
