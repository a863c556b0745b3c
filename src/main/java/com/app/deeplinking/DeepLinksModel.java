/*
 * Describes one deep-link rule that Gson fills from JSON: a list of comparisons, the screen to
 * open and the parameters to pass. It is Serializable, with a fixed serialVersionUID so stored
 * forms stay readable while the fields stay compatible.
 */
package com.app.deeplinking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeepLinksModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@SerializedName("comparison")
	ArrayList<DeeplinkingComparisonModel> comparison;
	@SerializedName("screenToOpen")
	String screenToOpen;
	@SerializedName("params")
	ArrayList<DeepLinkingParams> params;

	public ArrayList<DeeplinkingComparisonModel> getComparison() {
		return comparison;
	}

	public void setComparison(ArrayList<DeeplinkingComparisonModel> comparison) {
		this.comparison = comparison;
	}

	public String getScreenToOpen() {
		return screenToOpen;
	}

	public void setScreenToOpen(String screenToOpen) {
		this.screenToOpen = screenToOpen;
	}

	public ArrayList<DeepLinkingParams> getParams() {
		return params;
	}

	public void setParams(ArrayList<DeepLinkingParams> params) {
		this.params = params;
	}

}
