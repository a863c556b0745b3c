package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A font glyph icon of a screen: the glyph text, the font file it is drawn with, the theme
 * element that colours it, and the glyph shown while the screen is selected.
 */
public class UIIcon implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("text")
	String text;

	@SerializedName("fontFile")
	String fontFile;

	@SerializedName("themeType")
	String themeType;

	@SerializedName("onSelection")
	String onSelection;

	public String getText() {
		return text;
	}

	public String getFontFile() {
		return fontFile;
	}

	public String getThemeType() {
		return themeType;
	}

	public String getOnSelection() {
		return onSelection;
	}
}
