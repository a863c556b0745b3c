/*
 * Holds a two-level map of Typeface objects keyed by strings, supplied at construction and
 * replaceable through the setter.
 */
package com.app.models.data;

import android.graphics.Typeface;

import java.util.Map;

public class Fonts{
	
	Map<String, Map<String, Typeface>> fonts;
	
	public Fonts(Map<String, Map<String, Typeface>> fonts){
		this.fonts = fonts;
	}
	
	public Map<String, Map<String, Typeface>> getFonts(){
		return fonts;
	}
	
	public void setFonts(Map<String, Map<String, Typeface>> fonts){
		this.fonts = fonts;
	}

}
