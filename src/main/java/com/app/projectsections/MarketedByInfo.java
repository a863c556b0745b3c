/*
 * Holds one project's marketing agency as Gson reads it from JSON. Each field takes the key named
 * in its SerializedName, and the getters return the stored values. A key missing from the JSON
 * leaves its field null.
 */
package com.app.projectsections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The marketing agency of a project, shown by MarketedByDisplayView.
 */
public class MarketedByInfo implements Serializable {

	/**
	 * A fixed serialization version. Changing it makes instances serialized before the change
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("company_name")
	String companyName;

	@SerializedName("description")
	String description;

	/**
	 * Unlike the camel-case fields, this one keeps the JSON key's form, and its getter follows it.
	 */
	@SerializedName("logo_url")
	String logo_url;

	@SerializedName("contact_person")
	String contactPerson;

	@SerializedName("address")
	String address;

	@SerializedName("cell")
	String cell;

	@SerializedName("phone")
	String phone;

	@SerializedName("phone2")
	String phone2;

	public String getCompanyName() {
		return companyName;
	}

	public String getDescription() {
		return description;
	}

	public String getLogo_url() {
		return logo_url;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public String getAddress() {
		return address;
	}

	public String getCell() {
		return cell;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhone2() {
		return phone2;
	}
}
