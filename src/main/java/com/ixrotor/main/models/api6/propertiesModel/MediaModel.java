/*
 * A Parcelable base for Images whose writeToParcel writes nothing, so subclass data starts each
 * parcel.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaModel implements Parcelable{
	private static final long serialVersionUID = 6916402866412359814L;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
