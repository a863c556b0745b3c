/*
 * Carries header bar settings that Gson reads from JSON: colour, height, background, title and its
 * gravity, visibility flags for the header, logo and divider, flags for the share, favourites,
 * login, language and left and right buttons, and those buttons' texts. Each accessor reads or
 * writes exactly one field, with no checks or derived values. Fields missing from the JSON keep
 * Java defaults, so flags read false, numbers 0 and texts null.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeadersInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("color")
	String color;
	@SerializedName("height")
	int height;
	@SerializedName("headerBackground")
	String headerBackground;
	@SerializedName("titleGravity")
	String titleGravity;
	@SerializedName("isHeaderStack")
	boolean isHeaderStack;
	@SerializedName("isHeaderLogoVisible")
	boolean isHeaderLogoVisible;
	@SerializedName("isHeaderVisible")
	boolean isHeaderVisible;
	@SerializedName("showDivider")
	boolean showDivider;
	@SerializedName("isShareButtonShow")
	boolean isShareButtonShow;
	/**
	 * Gson compares serialized names letter by letter, so the JSON key must be spelled exactly as
	 * written here.
	 */
	@SerializedName("isFavroitiesButtonShow")
	boolean isFavroitiesButtonShow;
	@SerializedName("headerTitle")
	String headerTitle;
	@SerializedName("isShowLeftHeaderButton")
	boolean isShowLeftHeaderButton;
	@SerializedName("leftButtonText")
	String leftButtonText;
	@SerializedName("isShowRightHeaderbutton")
	boolean isShowRightHeaderbutton;
	/**
	 * The key spells "show" in lower case, while the accessors use isShowRightLanguageButton; the
	 * JSON must still use the key as written.
	 */
	@SerializedName("isshowRightLanguageButton")
	boolean isshowRightLanguageButton;
	@SerializedName("rightButtonText")
	String rightButtonText;
	@SerializedName("isEditable")
	boolean isEditable;

	@SerializedName("isShowRightHeaderIconButton")
	boolean isShowRightHeaderIconButton;
	@SerializedName("rightIconButtonText")
	String rightIconButtonText;

	@SerializedName("loginButtonText")
	String loginButtonText;
	@SerializedName("isLoginButtonshow")
	boolean isLoginButtonshow;
	
	/**
	 * Reads 0 when the key is absent, since the field keeps its Java default.
	 */
	@SerializedName("lineSpacing")
	float lineSpacing;

	/**
	 * This flag has no setter, so within this class only deserialisation sets it.
	 */
	@SerializedName("rightButtonTextUppercase")
	boolean rightButtonTextUppercase;
	
	
	
	public boolean isRightButtonTextUppercase() {
		return rightButtonTextUppercase;
	}

	public float getLineSpacing() {
		return lineSpacing;
	}

	public void setLineSpacing( float lineSpacing ) {
		this.lineSpacing = lineSpacing;
	}
	
	public String getRightIconButtonText() {
		return rightIconButtonText;
	}

	public boolean isShowRightHeaderIconButton() {
		return isShowRightHeaderIconButton;
	}

	/**
	 * Writes the right icon-button flag; despite the parameter's name, no left-button field
	 * changes.
	 */
	public void setRightHeaderIconButton( boolean isShowLeftHeaderButton ) {
		this.isShowRightHeaderIconButton = isShowLeftHeaderButton;
	}

	/**
	 * Stores the right icon-button text, whatever the parameter is called.
	 */
	public void setRightIconButtonText( String leftButtonText ) {
		this.rightIconButtonText = leftButtonText;
	}
	
	

	/**
	 * This key begins with a capital R, unlike its neighbours; the JSON must match that case
	 * exactly.
	 */
	@SerializedName("RightLanguageButton")
	String RightLanguageButton;

	public String getRightLanguageButton() {
		return RightLanguageButton;
	}

	/**
	 * Stores the language button text in RightLanguageButton; the parameter name does not refer to
	 * the left button here.
	 */
	public void setRightLanguageButton( String leftButtonText ) {
		this.RightLanguageButton = leftButtonText;
	}

	public boolean isShowRightLanguageButton() {
		return isshowRightLanguageButton;
	}

	/**
	 * Writes isshowRightLanguageButton, the field behind isShowRightLanguageButton, not any
	 * left-button flag.
	 */
	public void setShowRightLanguageButton( boolean isShowLeftHeaderButton ) {
		this.isshowRightLanguageButton = isShowLeftHeaderButton;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable( boolean isEditable ) {
		this.isEditable = isEditable;
	}

	public boolean isShowDivider() {
		return showDivider;
	}

	public void setShowDivider( boolean showDivider ) {
		this.showDivider = showDivider;
	}

	public boolean isHeaderStack() {
		return isHeaderStack;
	}

	public void setHeaderStack( boolean isHeaderStack ) {
		this.isHeaderStack = isHeaderStack;
	}

	public String getColor() {
		return color;
	}

	public void setColor( String color ) {
		this.color = color;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight( int height ) {
		this.height = height;
	}

	public String getHeaderBackground() {
		return headerBackground;
	}

	public void setHeaderBackground( String headerBackground ) {
		this.headerBackground = headerBackground;
	}

	public String getTitleGravity() {
		return titleGravity;
	}

	public void setTitleGravity( String titleGravity ) {
		this.titleGravity = titleGravity;
	}

	public String getLoginButtonText() {
		return loginButtonText;
	}

	/**
	 * Stores the login button text; the parameter name does not change which field is written.
	 */
	public void setLoginButtonText( String leftButtonText ) {
		this.loginButtonText = leftButtonText;
	}

	public boolean isLoginButtonshow() {
		return isLoginButtonshow;
	}

	public void setLoginButtonshow( boolean isLoginButtonshow ) {
		this.isLoginButtonshow = isLoginButtonshow;
	}

	public boolean isHeaderLogoVisible() {
		return isHeaderLogoVisible;
	}

	/**
	 * Sets the logo flag only; isHeaderVisible is untouched despite the parameter's name.
	 */
	public void setHeaderLogoVisible( boolean isHeaderVisible ) {
		this.isHeaderLogoVisible = isHeaderVisible;
	}

	public boolean isHeaderVisible() {
		return isHeaderVisible;
	}

	public void setHeaderVisible( boolean isHeaderVisible ) {
		this.isHeaderVisible = isHeaderVisible;
	}

	/**
	 * The getIs prefix, unlike most boolean getters here, is the name other code must call.
	 */
	public boolean getIsShareButtonShow() {
		return isShareButtonShow;
	}

	public void setIsShareButtonShow( boolean isShareButtonShow ) {
		this.isShareButtonShow = isShareButtonShow;
	}

	public boolean isFavroitiesButtonShow() {
		return isFavroitiesButtonShow;
	}

	public void setFavroitiesButtonShow( boolean isFavroitiesButtonShow ) {
		this.isFavroitiesButtonShow = isFavroitiesButtonShow;
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	public void setHeaderTitle( String headerTitle ) {
		this.headerTitle = headerTitle;
	}

	public boolean getIsShowLeftHeaderButton() {
		return isShowLeftHeaderButton;
	}

	public void setIsShowLeftHeaderButton( boolean isShowLeftHeaderButton ) {
		this.isShowLeftHeaderButton = isShowLeftHeaderButton;
	}

	public String getLeftButtonText() {
		return leftButtonText;
	}

	public void setLeftButtonText( String leftButtonText ) {
		this.leftButtonText = leftButtonText;
	}

	public boolean getIsShowRightHeaderbutton() {
		return isShowRightHeaderbutton;
	}

	public void setIsShowRightHeaderbutton( boolean isShowRightHeaderbutton ) {
		this.isShowRightHeaderbutton = isShowRightHeaderbutton;
	}

	public String getRightButtonText() {
		return rightButtonText;
	}

	public void setRightButtonText( String rightButtonText ) {
		this.rightButtonText = rightButtonText;
	}

}
