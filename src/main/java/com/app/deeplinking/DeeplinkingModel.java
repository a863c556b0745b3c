package com.app.deeplinking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The content of DeepLinking.json: the link rules, tried in order.
 */
public class DeeplinkingModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("links")
	ArrayList<DeepLinksModel> links;

	public ArrayList<DeepLinksModel> getLinks() {
		return links;
	}
}
