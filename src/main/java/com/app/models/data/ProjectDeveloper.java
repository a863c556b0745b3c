package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The developer of a project. The name and overview are maps of texts keyed by language code.
 */
public class ProjectDeveloper implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	HashMap<String, String> name;

	@SerializedName("overview")
	HashMap<String, String> overview;

	@SerializedName("logo_url")
	String logoUrl;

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

	public String getName(String selectedLanguage) {
		return selectedLanguage != null && name != null && name.containsKey(selectedLanguage) ? name.get(selectedLanguage) : null;
	}

	public String getOverview(String selectedLanguage) {
		return selectedLanguage != null && overview != null && overview.containsKey(selectedLanguage) ? overview.get(selectedLanguage) : null;
	}

	public String getLogoUrl() {
		return logoUrl;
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
