/*
 * Holds one numeric filter rule read by Gson: the app parameter whose value is looked up, the
 * Algolia attribute, and the operator text placed between them in the filter clause.
 */
package com.app.servermodels;

import com.google.gson.annotations.SerializedName;

public class CustomAlgoliaParameterObject {
	public String getAppparam() {
		return appparam;
	}
	public void setAppparam(String appparam) {
		this.appparam = appparam;
	}
	public String getAlgolianame() {
		return algolianame;
	}
	public void setAlgolianame(String algolianame) {
		this.algolianame = algolianame;
	}
	public String getComparison_type() {
		return comparison_type;
	}
	public void setComparison_type(String comparison_type) {
		this.comparison_type = comparison_type;
	}
	@SerializedName("app_param")
	String appparam;
	/**
	 * The JSON key must match the server's spelling exactly, or this stays null.
	 */
	@SerializedName("alogolia_param")
	String algolianame;
	@SerializedName("comparison_type")
	String comparison_type;
}
