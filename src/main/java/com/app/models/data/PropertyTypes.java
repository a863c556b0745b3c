/*
 * Holds one property type entry, usually filled by Gson from JSON whose keys match the snake_case
 * field names, with the nested "type_info" array mapped onto typesInfo. Every scalar value is kept
 * as a String, numeric ones such as prices, areas and percentages included, so callers parse them
 * themselves. The class is both Serializable and Parcelable. On the Parcel path, writeToParcel and
 * the Parcel constructor must visit the same fields in the same order, and the Android framework
 * calls CREATOR to rebuild instances.
 */
package com.app.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertyTypes implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	/**
	 * All of these are raw strings, and any of them is null when the source data lacks the key;
	 * writeString and readString carry a null through a Parcel unchanged.
	 */
	String type_id,dev_id,type_name,type,area_min,area_max,beds,baths,price_min,price_max,downpayment_percentage,installment_amount_percentage,installment_frequency,installment_plan_total_duration,total_units;

	public String getBaths() {
		return baths;
	}

	public String getType_id() {
		return type_id;
	}
	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	public String getDev_id() {
		return dev_id;
	}
	public void setDev_id(String dev_id) {
		this.dev_id = dev_id;
	}
	public String getType_name() {
		return type_name;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getArea_min() {
		return area_min;
	}
	public void setArea_min(String area_min) {
		this.area_min = area_min;
	}
	public String getArea_max() {
		return area_max;
	}
	public void setArea_max(String area_max) {
		this.area_max = area_max;
	}
	public String getBeds() {
		return beds;
	}
	public void setBeds(String beds) {
		this.beds = beds;
	}
	public String getPrice_min() {
		return price_min;
	}
	public void setPrice_min(String price_min) {
		this.price_min = price_min;
	}
	public String getPrice_max() {
		return price_max;
	}
	public void setPrice_max(String price_max) {
		this.price_max = price_max;
	}
	public String getDownpayment_percentage() {
		return downpayment_percentage;
	}
	public void setDownpayment_percentage(String downpayment_percentage) {
		this.downpayment_percentage = downpayment_percentage;
	}
	public String getInstallment_amount_percentage() {
		return installment_amount_percentage;
	}
	public void setInstallment_amount_percentage(
			String installment_amount_percentage) {
		this.installment_amount_percentage = installment_amount_percentage;
	}
	public String getInstallment_frequency() {
		return installment_frequency;
	}
	public void setInstallment_frequency(String installment_frequency) {
		this.installment_frequency = installment_frequency;
	}
	public String getInstallment_plan_total_duration() {
		return installment_plan_total_duration;
	}
	public void setInstallment_plan_total_duration(
			String installment_plan_total_duration) {
		this.installment_plan_total_duration = installment_plan_total_duration;
	}
	public String getTotal_units() {
		return total_units;
	}
	public void setTotal_units(String total_units) {
		this.total_units = total_units;
	}
	public ArrayList<ProjectTypesInfo> getTypesInfo() {
		return typesInfo;
	}
	public void setTypesInfo(ArrayList<ProjectTypesInfo> typesInfo) {
		this.typesInfo = typesInfo;
	}
	
	/**
	 * Read from the JSON key "type_info" instead of the field name; it travels through a Parcel
	 * with writeValue, so every element must be something Parcel.writeValue can write.
	 */
	@SerializedName("type_info")
	ArrayList<ProjectTypesInfo> typesInfo;

	/**
	 * Rebuilds an instance from a Parcel, reading in exactly the order writeToParcel writes, from
	 * type_id first to typesInfo last; adding or moving a field means changing both methods
	 * together, or every later value lands in the wrong field.
	 */
	protected PropertyTypes(Parcel in) {
		type_id = in.readString();
		dev_id = in.readString();
		type_name = in.readString();
		type = in.readString();
		area_min = in.readString();
		area_max = in.readString();
		beds = in.readString();
		baths = in.readString();
		price_min = in.readString();
		price_max = in.readString();
		downpayment_percentage = in.readString();
		installment_amount_percentage = in.readString();
		installment_frequency = in.readString();
		installment_plan_total_duration = in.readString();
		total_units = in.readString();
		// readValue needs the class loader of ProjectTypesInfo to recreate the list's elements;
		// the cast to ArrayList is unchecked.
		typesInfo = (ArrayList<ProjectTypesInfo>) in.readValue(ProjectTypesInfo.class.getClassLoader());
	}

	/**
	 * The Android framework finds this field through its exact static name when unparcelling;
	 * newArray only allocates an empty array of the requested size.
	 */
	public static final Creator<PropertyTypes> CREATOR = new Creator<PropertyTypes>() {
		@Override
		public PropertyTypes createFromParcel(Parcel in) {
			return new PropertyTypes(in);
		}

		@Override
		public PropertyTypes[] newArray(int size) {
			return new PropertyTypes[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type_id);
		dest.writeString(dev_id);
		dest.writeString(type_name);
		dest.writeString(type);
		dest.writeString(area_min);
		dest.writeString(area_max);
		dest.writeString(beds);
		dest.writeString(baths);
		dest.writeString(price_min);
		dest.writeString(price_max);
		dest.writeString(downpayment_percentage);
		dest.writeString(installment_amount_percentage);
		dest.writeString(installment_frequency);
		dest.writeString(installment_plan_total_duration);
		dest.writeString(total_units);
		dest.writeValue(typesInfo);
	}

}
