/*
 * A name/value pair whose name is a map from language code to text, so the displayed name is
 * chosen per language while the value stays single. Its isJson override returns true, which tells
 * it apart through the abstract base.
 */
package com.app.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class NameValuePairJsonObject extends NameValuePairsObject implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	Map<String,String> name;
	
	@SerializedName("value")
	String value;
	
	public NameValuePairJsonObject() {

	}

	public NameValuePairJsonObject(Map<String,String> name, String value) {
		super();
		this.value = value;
		this.name = name;
	}
	@Override
	public boolean isJson() {
		return true;
	}
	/**
	 * Returns the text stored under languageCode, or null when that code has no entry. If the name
	 * map is null, the NullPointerException is caught and printed, and null is returned.
	 */
	@Override
	public String getName(Context context,String languageCode) {
	String localizedName=null;
		try {
			localizedName=name.get(languageCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return localizedName ;   
	}
	@Override
	public String getValue() {
		return  value ; 
	}
	
	public  void setValue(String value){
		this.value=value; 
	}

	
 
}
