/*
 * Holds a user's listing quota figures as parsed by Gson, with each field bound to a snake_case
 * JSON key through SerializedName. Counters and flags such as premium_user and
 * auto_approve_listing are plain ints, so a key missing from the JSON leaves its field at 0, and
 * leaves name or userid at null. Except for available_basic, which also has a setter, the values
 * are read-only once parsed.
 */
package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * To hold user quota information
 *
 */
public class Quota implements Serializable{

	@SerializedName("available_basic")
	int available_basic;
	@SerializedName("quota_standard")
	int quota_standard;
	@SerializedName("extended_basic")
	int extended_basic;
	@SerializedName("remaining_basic_1")
	int remaining_basic_1;
	@SerializedName("remaining_basic_2")
	int remaining_basic_2;
	@SerializedName("remaining_basic_3")
	int remaining_basic_3;
	@SerializedName("name")
	String name;
	@SerializedName("userid")
	String userid;
	/**
	 * Flag-like values are stored as ints, so callers test them numerically instead of as
	 * booleans.
	 */
	@SerializedName("unlimited_rent_listings")
	int unlimited_rent_listings;
	@SerializedName("premium_user")
	int premium_user;
	@SerializedName("auto_approve_listing")
	int auto_approve_listing;
	@SerializedName("hot_quota")
	int hot_quota;
	@SerializedName("used_hot")
	int used_hot;
	@SerializedName("remaining_hot")
	int remaining_hot;
	@SerializedName("remaining_super_hot")
	int remaining_super_hot;

	@SerializedName("total_rent")
	int total_rent;
	@SerializedName("total_sale")
	int total_sale;
	public int getQuota_standard() {
		return quota_standard;
	}
	public int getRemaining_basic_1() {
		return remaining_basic_1;
	}
	public int getRemaining_basic_2() {
		return remaining_basic_2;
	}
	public int getRemaining_basic_3() {
		return remaining_basic_3;
	}
	/**
	 * Declared apart from the other counters, but Gson binds it by its annotation whatever its
	 * position, so field order has no effect on parsing.
	 */
	@SerializedName("total_used")
	int total_used;
	
	private static final long serialVersionUID = 1L;
	public int getAvailable_basic() {
		return available_basic;
	}
	public void setAvailable_basic(int available_basic) {
		this.available_basic = available_basic;
	}
	public int getExtended_basic() {
		return extended_basic;
	}
	public String getName() {
		return name;
	}
	public String getUserid() {
		return userid;
	}
	public int getUnlimited_rent_listings() {
		return unlimited_rent_listings;
	}
	
	public int getPremium_user() {
		return premium_user;
	}
	public int getAuto_approve_listing() {
		return auto_approve_listing;
	}
	public int getHot_quota() {
		return hot_quota;
	}
	public int getUsed_hot() {
		return used_hot;
	}
	public int getRemaining_hot() {
		return remaining_hot;
	}
	public int getRemaining_super_hot() {
		return remaining_super_hot;
	}
	public int getTotal_sale() {
		return total_sale;
	}
	public int getTotal_rent() {
		return total_rent;
	}
	public int getTotal_used() {
		return total_used;
	}
	
	
}
