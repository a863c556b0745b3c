/*
 * One breadcrumb step for a location, read from JSON through Gson and passed between components as
 * a Parcel. It has a per-language title map, a numeric value, two string values and a link.
 */
package com.app.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class LocationBreadCrumb implements Parcelable,Serializable
{
	private static final long serialVersionUID = 1L;
    /**
     * Gson fills these fields from the keys "title", "0", "1", "1_ar" and "link", not from the
     * Java names.
     */
    @SerializedName("title")
	HashMap<String,String> Title;
    @SerializedName("0")
	int	firstValue;
	@SerializedName("1")
	String secondValue;
	@SerializedName("1_ar")
	String thirdValue;
	@SerializedName("link")
	String	link;
	/**
	 * Looks up the title for a language code and returns an empty string when that key is absent.
	 * Title must be non-null when this is called.
	 */
	public String getTitle(String languageName)
	{
		if(Title.containsKey(languageName))
		    return Title.get(languageName);
		else
			return "";
	}
	public void setTitle(HashMap<String, String> title) {
		Title = title;
	}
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
	/**
	 * Reads back only firstValue, secondValue, thirdValue and link, in writeToParcel's order; the
	 * Title map is not carried through the parcel.
	 */
	public LocationBreadCrumb(Parcel in){
		firstValue=in.readInt();
		secondValue=in.readString();
		thirdValue=in.readString();
		link=in.readString();
	}
	/**
	 * Leaves Title and link null.
	 */
	public LocationBreadCrumb(int firstValue, String secondValue,String thirdValue){
		this.firstValue=firstValue;
		this.secondValue=secondValue;
		this.thirdValue=thirdValue;
	}
	public LocationBreadCrumb() {
		super();
	}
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
	
	
	
	public static final Parcelable.Creator<LocationBreadCrumb> CREATOR = new Parcelable.Creator<LocationBreadCrumb>() {
		@Override
		public LocationBreadCrumb createFromParcel(Parcel in) {
			return new LocationBreadCrumb(in);
		}

		@Override
		public LocationBreadCrumb[] newArray(int size) {
			return new LocationBreadCrumb[size];
		}
	};
	
}
