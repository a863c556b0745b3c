/*
 * Holds a property's view count from the JSON key "property_views" and parcels it as a single int.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PropertyStats implements Parcelable{
	@SerializedName("property_views")
	private int propertyViews;

	public int getPropertyViews() {
		return propertyViews;
	}

	/**
	 * The class has no setter, so the count comes only from JSON mapping or from this Parcel read.
	 */
	protected PropertyStats(Parcel in) {
		propertyViews = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(propertyViews);
	}

	public static final Parcelable.Creator<PropertyStats> CREATOR = new Parcelable.Creator<PropertyStats>() {
		@Override
		public PropertyStats createFromParcel(Parcel in) {
			return new PropertyStats(in);
		}

		@Override
		public PropertyStats[] newArray(int size) {
			return new PropertyStats[size];
		}
	};
}
