/*
 * Base Parcelable for media models; it writes nothing itself, so subclasses such as Images parcel
 * their own fields.
 */
package com.app.models.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaModel implements  Parcelable{
	private static final long serialVersionUID = 6916402866412359814L;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}
	
}
