/*
 * Holds the styling values for one themed UI element. Gson fills it from JSON whose keys are the
 * @SerializedName strings, and because it implements Serializable it can also go through Java
 * serialization. Most members are plain getter/setter pairs over one field each, so the object is
 * mutable state shared by whoever holds a reference. A few getters derive their result instead of
 * returning the field. The comma-list getters split a stored string into a new array on every
 * call. The size getters that take a Context add the density ratio from the DataManager singleton
 * to the stored int, so they need a Context while the matching setters do not.
 */
package com.app.models;

import android.content.Context;

import com.app.managers.DataManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no explicit constructor, so Gson uses the implicit no-arg one. Any key missing from the
 * JSON leaves its field at the Java default: null for String, 0 for int and false for boolean.
 * Callers must handle those defaults, especially null colour strings.
 */
public class ThemeElementObject implements Serializable {
	
	/**
	 * The serialized form's identifier is fixed here. If it is changed, streams written with the
	 * old value fail to deserialize with InvalidClassException. If fields are added or removed
	 * while it stays the same, the stream still loads and unmatched fields keep their defaults.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The annotation string, not the Java field name, is the JSON key. A field may be renamed
	 * freely as long as this string stays the same, but editing the string changes which JSON key
	 * fills the field.
	 */
	@SerializedName("dealOfTheWeekColor")
	String dealOfTheWeekColor;
	@SerializedName("name")
	String name;
	@SerializedName("color")
	String color;
	@SerializedName("size")
	int size;
	@SerializedName("src")
	String src;
	/**
	 * The key is spelled exactly as the incoming JSON spells it. Correcting the spelling here
	 * would stop this field from being filled, and it would then stay 0.
	 */
	@SerializedName("noOfColoumns")
	int noOfColoumns;
	
	@SerializedName("horizontalSpacing")
	int horizontalSpacing;
	
	@SerializedName("textSize")
	int textSize;
	
	@SerializedName("textSize2")
	int textSize2;

	@SerializedName("textSize3")
	int textSize3;
	
	@SerializedName("textSize4")
	int textSize4;

	@SerializedName("textColor")
	String textColor;
	
	@SerializedName("textColor2")
	String textColor2;
	
	@SerializedName("textColor3")
	String textColor3;
	
	@SerializedName("textColor4")
	String textColor4;
	
	@SerializedName("textColor5")
	String textColor5;

    @SerializedName("textColorPressed")
	String textColorPressed;
	
	@SerializedName("linkTextColor")
	String linkTextColor;
	
	@SerializedName("padding")
	int padding;
	@SerializedName("width")
	int width;
	@SerializedName("height")
	int height;
	@SerializedName("paddingLeft")
	int paddingLeft;
	@SerializedName("paddingRight")
	int paddingRight;
	@SerializedName("paddingTop")
	int paddingTop;
	@SerializedName("paddingBottom")
	int paddingBottom;
	
	@SerializedName("backgroundColor")
	String backgroundColor;
	
	@SerializedName("backgroundColorPressed")
	String backgroundColorPressed;
	
	/**
	 * Unlike its neighbours, this field is private, so outside the class only getIconPressed reads
	 * it. The other fields are package-private, so classes in com.app.models can read and write
	 * them directly without going through the setters.
	 */
	@SerializedName("iconPressed")
	private String iconPressed;
	
	/**
	 * Gson matches this on the field and the key "isBold", so the accessor names isBold and
	 * setBold have no effect on parsing.
	 */
	@SerializedName("isBold")
	boolean isBold;
	
	@SerializedName("isUppercase")
	boolean isUppercase;
	
	@SerializedName("gravity")
	String gravity;
	
	@SerializedName("verticalLineColor")
	String verticalLineColor;
	
	@SerializedName("textMessageColor")
	String textMessageColor;
	
	@SerializedName("textTitleColor")
	String textTitleColor;

	
	
	/**
	 * @return the dealOfTheWeekColor
	 */
	public String getDealOfTheWeekColor() {
		return dealOfTheWeekColor;
	}

	/**
	 * @param dealOfTheWeekColor the dealOfTheWeekColor to set
	 */
	public void setDealOfTheWeekColor(String dealOfTheWeekColor) {
		this.dealOfTheWeekColor = dealOfTheWeekColor;
	}

	/**
	 * Field declarations placed between methods behave the same as those at the top. Java and Gson
	 * do not depend on where in the class a field is declared.
	 */
	@SerializedName("topLineColorPressed")
	String topLineColorPressed;
	
	@SerializedName("topLineColor")
	String topLineColor;
	
	@SerializedName("dividerColor")
	String dividerColor;
	
	/**
	 * The two seekbar bounds and the increment are independent ints. Nothing in this class checks
	 * that the minimum is below the maximum or that the increment is positive, so callers receive
	 * whatever values were stored.
	 */
	@SerializedName("seekbarMaxValue")
	int seekbarMaxValue;

	@SerializedName("seekbarMinValue")
	int seekbarMinValue;
	
	@SerializedName("iconTextUp")
	String iconTextUp;
	
	@SerializedName("iconTextDown")
	String iconTextDown;
	
	/**
	 * Both setHideTextLogo and setHideTextView write this single field, and isHideTextLogo reads
	 * it back.
	 */
	@SerializedName("isHideTextLogo")
	boolean isHideTextLogo;
	
	@SerializedName("rejectedBackgroundColor")
	String rejectedBackgroundColor;
	
	@SerializedName("rejectedTextColor")
	String rejectedTextColor;
	
	@SerializedName("pendingBackgroundColor")
	String pendingBackgroundColor;
	
	@SerializedName("pendingTextColor") 
	String pendingTextColor;
	
	@SerializedName("availableBackgroundColor")
	String availableBackgroundColor;
	
	@SerializedName("availableTextColor")
	String availableTextColor;
	
	@SerializedName("expiredBackgroundColor")
	String expiredBackgroundColor;
	
	@SerializedName("expiredTextColor")
	String expiredTextColor;
	
	@SerializedName("borderColor")
	String borderColor;
	
	@SerializedName("borderColorPressed")
	String borderColorPressed;

	@SerializedName("hintColor")
	String hintColor;
	
	@SerializedName("hotColor")
	String hotColor;
	
	@SerializedName("iconColor")
	String iconColor;
	
	@SerializedName("listViewItemColor")
	String listViewItemColor;
	
	@SerializedName("listViewItemColorPressed")
	String listViewItemColorPressed;
	
	@SerializedName("listViewSubscriptColor")
	String listViewSubscriptColor;
	
	@SerializedName("listViewSubscriptColorPressed")
	String listViewSubscriptColorPressed;
	
	@SerializedName("listViewTextColor")
	String listViewTextColor;
	
	@SerializedName("listViewTextColorPressed")
	String listViewTextColorPressed;
	
	@SerializedName("listViewIconColorPressed")
	String listViewIconColorPressed;
	
	@SerializedName("listViewIconColor")
	String listViewIconColor;
	
	@SerializedName("iconTickCheckedColorPressed")
	String iconTickCheckedColorPressed;
	
	@SerializedName("iconCheckUpColor")
	String iconCheckUpColor;
	
	@SerializedName("iconCheckDownColor")
	String iconCheckDownColor;
	
	@SerializedName("iconCheckUp")
	String iconCheckUp;
	
	@SerializedName("iconCheckDown")
	String iconCheckDown;
	
	@SerializedName("seenBackgroundColor")
	String seenBackgroundColor;
	
	@SerializedName("deletedBackgroundColor")
	String deletedBackgroundColor;
	
	@SerializedName("deletedTextColor")
	String deletedTextColor;
	
	@SerializedName("disableBackgroundColor")
	String disableBackgroundColor;
	
	@SerializedName("icon")
	String icon;
	
	@SerializedName("stroke")
	int stroke;
	
	@SerializedName("hasBorder")
	boolean hasBorder;
	
	@SerializedName("cornerRadius")
	int cornerRadius;
	
	@SerializedName("elementFont")
	String elementFont;
	
	@SerializedName("elementFont2")
	String elementFont2;
	
	@SerializedName("elementFont3")
	String elementFont3;
	
	@SerializedName("favButtonClolor")
	String favButtonClolor;
	
	@SerializedName("showLineseperator")
	boolean showLineseperator;
	
	@SerializedName("expandableTextColor")
	String expandableTextColor;

	@SerializedName("seekbarIncrement")
	int seekbarIncrement;

    @SerializedName("iconTag")
    String iconTag;
	
	/**
	 * This holds one comma-separated string rather than an array. getIconList splits it when read,
	 * so the JSON value must be a string such as "a,b".
	 */
	@SerializedName("iconList")
	String iconList;
	
	@SerializedName("iconTags")
	String iconTags;
	
	@SerializedName("iconColorList")
	String iconColorList;
	
	@SerializedName("iconColorListUp")
	String iconColorListUp;
	
	/**
	 * When the key is absent this stays 0, and the setter accepts any int, including negatives.
	 */
	@SerializedName("childrenCount")
	int childrenCount;
	
	/**
	 * This stores the raw comma-separated string. getIconColorListUp does the splitting later, so
	 * a value set here takes effect on the next read.
	 */
	public void setIconColorListUp(String iconColorListUp) {
		this.iconColorListUp = iconColorListUp;
	}

	public boolean isUppercase() {
		return isUppercase;
	}

	/**
	 * Each call splits the field on commas into a new array. Mutating the result does not change
	 * the stored string. A null field throws NullPointerException, and an empty string gives a
	 * one-element array holding "".
	 */
	public String[] getIconColorList() {
		return iconColorList.split(",");
	}
	
	/**
	 * Spaces are not trimmed, and trailing empty parts are dropped. For example, "a, b,," splits
	 * to ["a", " b"], and "a,,b" splits to ["a", "", "b"], keeping the empty middle entry.
	 */
	public String[] getIconColorListUp() {
		return iconColorListUp.split(",");
	}
	
	public String getIconTag() {
		return iconTag;
	}

	/**
	 * The split behaves the same as in getIconColorList, including throwing NullPointerException
	 * when iconList was never set.
	 */
	public String[] getIconList() {
		return iconList.split(",");
	}
	
	/**
	 * Note the difference between the two members: getIconTag returns the single iconTag string
	 * unchanged, while this method splits the separate iconTags field.
	 */
	public String[] getIconTags() {
		return iconTags.split(",");
	}

	public String getIconColor() {
		return iconColor;
	}

	public void setIconColor(String iconColor) {
		this.iconColor = iconColor;
	}

	public String getDeletedTextColor() {
		return deletedTextColor;
	}

	public void setDeletedTextColor(String deletedTextColor) {
		this.deletedTextColor = deletedTextColor;
	}

	public String getDeletedBackgroundColor() {
		return deletedBackgroundColor;
	}

	public void setDeletedBackgroundColor(String deletedBackgroundColor) {
		this.deletedBackgroundColor = deletedBackgroundColor;
	}


	
	public String getHotColor() {
		return hotColor;
	}



	public void setHotColor(String hotColor) {
		this.hotColor = hotColor;
	}

	public int getChildrenCount() {
		return childrenCount;
	}

	public void setChildrenCount(int childrenCount) {
		this.childrenCount = childrenCount;
	}

	
    public String getListViewItemColorPressed()
    {
    	return listViewItemColorPressed;
    }

	
	public void setListViewItemColorPressed(String listViewItemColorPressed) {
		this.listViewItemColorPressed = listViewItemColorPressed;
	}

	
	public String getListViewItemColor() {
		return listViewItemColor;
	}

	
	public void setListViewItemColor(String listViewItemColor) {
		this.listViewItemColor = listViewItemColor;
	}

	
	public String getListViewSubscriptColor() {
		return listViewSubscriptColor;
	}

	
	public void setListViewSubscriptColor(String listViewSubscriptColor) {
		this.listViewSubscriptColor = listViewSubscriptColor;
	}

	
	public String getListViewSubscriptColorPressed() {
		return listViewSubscriptColorPressed;
	}

	
	public void setListViewSubscriptColorPressed(
			String listViewSubscriptColorPressed) {
		this.listViewSubscriptColorPressed = listViewSubscriptColorPressed;
	}

	
	public String getListViewTextColorPressed() {
		return listViewTextColorPressed;
	}

	
	public void setListViewTextColorPressed(String listViewTextColorPressed) {
		this.listViewTextColorPressed = listViewTextColorPressed;
	}

	
	public String getListViewIconColorPressed() {
		return listViewIconColorPressed;
	}

	
	public void setListViewIconColorPressed(String listViewIconColorPressed) {
		this.listViewIconColorPressed = listViewIconColorPressed;
	}

	
	public String getIconTickCheckedColorPressed() {
		return iconTickCheckedColorPressed;
	}

	
	public void setIconTickCheckedColorPressed(String iconTickCheckedColorPressed) {
		this.iconTickCheckedColorPressed = iconTickCheckedColorPressed;
	}

	
	public String getListViewIconColor() {
		return listViewIconColor;
	}

	
	public void setListViewIconColor(String listViewIconColor) {
		this.listViewIconColor = listViewIconColor;
	}

	
	public String getListViewTextColor() {
		return listViewTextColor;
	}

	
	public void setListViewTextColor(String listViewTextColor) {
		this.listViewTextColor = listViewTextColor;
	}

	
	public String getIconCheckUpColor() {
		return iconCheckUpColor;
	}

	
	public void setIconCheckUpColor(String iconCheckUpColor) {
		this.iconCheckUpColor = iconCheckUpColor;
	}

	
	public String getIconCheckDownColor() {
		return iconCheckDownColor;
	}

	
	public void setIconCheckDownColor(String iconCheckDownColor) {
		this.iconCheckDownColor = iconCheckDownColor;
	}

	
	public String getIconCheckUp() {
		return iconCheckUp;
	}

	
	public void setIconCheckUp(String iconCheckUp) {
		this.iconCheckUp = iconCheckUp;
	}

	
	public String getIconCheckDown() {
		return iconCheckDown;
	}

	
	public void setIconCheckDown(String iconCheckDown) {
		this.iconCheckDown = iconCheckDown;
	}

	public String getLinkTextColor() {
		return linkTextColor;
	}

	public void setLinkTextColor(String linkTextColor) {
		this.linkTextColor = linkTextColor;
	}

	public int getStroke() {
		return stroke;
	}

	public void setStroke(int stroke) {
		this.stroke = stroke;
	}

	public boolean isHasBorder() {
		return hasBorder;
	}

	public void setHasBorder(boolean hasBorder) {
		this.hasBorder = hasBorder;
	}

	public int getCornerRadius() {
		return cornerRadius;
	}

	public void setCornerRadius(int cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	public String getElementFont() {
		return elementFont;
	}

	public void setElementFont(String elementFont) {
		this.elementFont = elementFont;
	}
	
	public String getElementFont2() {
		return elementFont2;
	}

	public void setElementFont2(String elementFont2) {
		this.elementFont2 = elementFont2;
	}

	public String getElementFont3() {
		return elementFont3;
	}

	public void setElementFont3(String elementFont3) {
		this.elementFont3 = elementFont3;
	}

	public boolean isShowLineseperator() {
		return showLineseperator;
	}

	public void setShowLineseperator(boolean showLineseperator) {
		this.showLineseperator = showLineseperator;
	}

	public String getExpandableTextColor() {
		return expandableTextColor;
	}

	public void setExpandableTextColor(String expandableTextColor) {
		this.expandableTextColor = expandableTextColor;
	}

	public int getSeekbarIncrement() {
		return seekbarIncrement;
	}

	public void setSeekbarIncrement(int seekbarIncrement) {
		this.seekbarIncrement = seekbarIncrement;
	}
	
	public String getSeenBackgroundColor()
	{
		return seenBackgroundColor;
	}

	public String getFavButtonClolor()
	{
		return favButtonClolor;
	}

	public String getHintColor() {
		return hintColor;
	}

	public void setHintColor(String hintColor) {
		this.hintColor = hintColor;
	}

	public String getBorderColorPressed() {
		return borderColorPressed;
	}

	public void setBorderColorPressed(String borderColorPressed) {
		this.borderColorPressed = borderColorPressed;
	}

	
	/**
	 * The stored int and the density ratio are added together, not multiplied. For example, a
	 * stored 14 and a ratio of 1.5 give 15.5. DataManager.getInstance is looked up on every call.
	 */
	public float getTextSize4(Context context) {
		return textSize4+(DataManager.getInstance(context).getDensityRatio());
	}


	/**
	 * This stores the raw value, so setting 14 and then reading returns 14 plus the ratio, not 14.
	 * Pass the unadjusted size here, or the ratio is applied twice.
	 */
	public void setTextSize4(int textSize4) {
		this.textSize4 = textSize4;
	}

	public String getIconPressed() {
		return iconPressed;
	}

	public String getBackGroundImageResource() {
		return backGroundImageResource;
	}

	public void setBackGroundImageResource(String backGroundImageResource) {
		this.backGroundImageResource = backGroundImageResource;
	}

	/**
	 * Although it is declared after its accessors, Gson still fills this field from the
	 * "backGroundImageResource" key, with its capital G.
	 */
	@SerializedName("backGroundImageResource")
    String backGroundImageResource;


    public String getTextColor5() {
        return textColor5;
    }

    public void setTextColor5(String textColor5) {
        this.textColor5 = textColor5;
    }

    public String getTextColor3() {
		return textColor3;
	}

	public void setTextColor3(String textColor3) {
		this.textColor3 = textColor3;
	}

	public String getTextColor4() {
		return textColor4;
	}

	public void setTextColor4(String textColor4) {
		this.textColor4 = textColor4;
	}

	public String getIconTextUp() {
		return iconTextUp;
	}

	public void setIconTextUp(String iconTextUp) {
		this.iconTextUp = iconTextUp;
	}

	public String getIconTextDown() {
		return iconTextDown;
	}


	public void setIconTextDown(String iconTextDown) {
		this.iconTextDown = iconTextDown;
	}

	@SerializedName("rentedTextColor")
	String rentedTextColor;
	
	@SerializedName("rentedBackgroundColor")
	String rentedBackgroundColor;
	
	
	public String getRentedTextColor() {
		return rentedTextColor;
	}


	public void setRentedTextColor(String rentedTextColor) {
		this.rentedTextColor = rentedTextColor;
	}


	public String getRentedBackgroundColor() {
		return rentedBackgroundColor;
	}


	public void setRentedBackgroundColor(String rentedBackgroundColor) {
		this.rentedBackgroundColor = rentedBackgroundColor;
	}
	
	@SerializedName("soldTextColor")
	String soldTextColor;
	
	@SerializedName("soldBackgroundColor")
	String soldBackgroundColor;
	
	
	public String getSoldTextColor() {
		return soldTextColor;
	}


	public void setSoldTextColor(String soldTextColor) {
		this.soldTextColor = soldTextColor;
	}


	public String getSoldBackgroundColor() {
		return soldBackgroundColor;
	}

	public void setSoldBackgroundColor(String soldBackgroundColor) {
		this.soldBackgroundColor = soldBackgroundColor;
	}

	public String getTextColor2() {
		return textColor2;
	}

	public void setTextColor2(String textColor2) {
		this.textColor2 = textColor2;
	}

	/**
	 * This uses the same rule as getTextSize4: the stored int plus the current DataManager density
	 * ratio, returned as a float.
	 */
	public float getTextSize2(Context context) {
		return textSize2+(DataManager.getInstance(context).getDensityRatio());
	}

	public void setTextSize2(int textSize2) {
		this.textSize2 = textSize2;
	}

	/**
	 * The ratio is read at call time, so the result follows any change DataManager reports, while
	 * the stored textSize3 stays fixed.
	 */
	public float getTextSize3(Context context) {
		return textSize3+(DataManager.getInstance(context).getDensityRatio());
	}

	public void setTextSize3(int textSize3) {
		this.textSize3 = textSize3;
	}

	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	
	/**
	 * The result is iconSize plus the density ratio. With iconSize left at its default of 0, this
	 * returns the ratio alone rather than 0.
	 */
	public float getIconSize(Context context)
	{
		return iconSize+DataManager.getInstance(context).getDensityRatio();
	}
	
	public void setIconSize(int iconSize)
	{
		this.iconSize = iconSize;
	}
	
	/**
	 * This is declared after getIconSize and setIconSize, which is legal in Java, and it is filled
	 * from the "iconSize" key like the rest of the fields.
	 */
	@SerializedName("iconSize")
	int iconSize;

	public String getTextTitleColor() {
		return textTitleColor;
	}


	public void setTextTitleColor(String textTitleColor) {
		this.textTitleColor = textTitleColor;
	}


	public String getTextMessageColor() {
		return textMessageColor;
	}


	public void setTextMessageColor(String textMessageColor) {
		this.textMessageColor = textMessageColor;
	}


	public String getExpiredTextColor() {
		return expiredTextColor;
	}


	public void setExpiredTextColor(String expiredTextColor) {
		this.expiredTextColor = expiredTextColor;
	}

	public String getExpiredBackgroundColor() {
		return expiredBackgroundColor;
	}


	public void setExpiredBackgroundColor(String expiredBackgroundColor) {
		this.expiredBackgroundColor = expiredBackgroundColor;
	}
	
	public String getAvailableTextColor() {
		return availableTextColor;
	}

	public void setAvailableTextColor(String availableTextColor) {
		this.availableTextColor = availableTextColor;
	}
	
	public String getPendingTextColor() {
		return pendingTextColor;
	}

	public void setPendingTextColor(String pendingTextColor) {
		this.pendingTextColor = pendingTextColor;
	}


	public String getRejectedTextColor() {
		return rejectedTextColor;
	}


	public void setRejectedTextColor(String rejectedTextColor) {
		this.rejectedTextColor = rejectedTextColor;
	}
	
	public String getAvailableBackgroundColor() {
		return availableBackgroundColor;
	}


	public void setAvailableBackgroundColor(String availableBackgroundColor) {
		this.availableBackgroundColor = availableBackgroundColor;
	}


	public String getPendingBackgroundColor() {
		return pendingBackgroundColor;
	}

	public void setPendingBackgroundColor(String pendingBackgroundColor) {
		this.pendingBackgroundColor = pendingBackgroundColor;
	}

	public String getRejectedBackgroundColor() {
		return rejectedBackgroundColor;
	}


	public void setRejectedBackgroundColor(String rejectedBackgroundColor) {
		this.rejectedBackgroundColor = rejectedBackgroundColor;
	}



	/**
	 * This shares the isHideTextLogo field with setHideTextView further down, so whichever of the
	 * two runs last decides the value.
	 */
	public void setHideTextLogo(boolean isHideTextLogo) {
		this.isHideTextLogo=isHideTextLogo;
	}

	public String getBorderColor() {
		return borderColor;
	}


	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}


	public String getTopLineColorPressed() {
		return topLineColorPressed;
	}


	public void setTopLineColorPressed(String topLineColorPressed) {
		this.topLineColorPressed = topLineColorPressed;
	}


	public String getTopLineColor() {
		return topLineColor;
	}


	public void setTopLineColor(String topLineColor) {
		this.topLineColor = topLineColor;
	}


    public String getDividerColor()
    {
        return dividerColor;
    }

	public void setDividerColor(String dividerColor) {
		this.dividerColor = dividerColor;
	}


	public void setSrc(String src)
    {
    	this.src=src;
    }

    /**
     * This returns the stored int unchanged. Unlike the text sizes, no density ratio is added.
     */
    public int getSeekbarMaxValue() {
		return seekbarMaxValue;
	}

	public int getSeekbarMinValue() {
		return seekbarMinValue;
	}


	/**
	 * Any int is accepted, even one greater than the current maximum.
	 */
	public void setSeekbarMinValue(int seekbarMinValue) {
		this.seekbarMinValue=seekbarMinValue;
	}


	/**
	 * There is no check against seekbarMinValue, so the two bounds can be set in either order.
	 */
	public void setSeekbarMaxValue(int seekbarMaxValue) {
		this.seekbarMaxValue=seekbarMaxValue;
	}

    public int getWidth() {
        return width;
    }


    public void setWidth(int width) {
        this.width=width;
    }

	public boolean isHideTextLogo() {
		return isHideTextLogo;
	}

	/**
	 * Despite its name, this writes isHideTextLogo, the same field as setHideTextLogo.
	 */
	public void setHideTextView(boolean isHideTextLogo) {
		this.isHideTextLogo = isHideTextLogo;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTextColorPressed() {
		return textColorPressed;
	}

	public void setTextColorPressed(String textColorPressed) {
		this.textColorPressed = textColorPressed;
	}


	public String getVerticalLineColor() {
		return verticalLineColor;
	}
	public void setVerticalLineColor(String verticalLineColor) {
		this.verticalLineColor = verticalLineColor;
	}

	/**
	 * This returns false when "isBold" was absent from the JSON, because that is the boolean
	 * default.
	 */
	public boolean isBold() {
		return isBold;
	}
	public void setBold(boolean isBold) {
		this.isBold = isBold;
	}

	public int getPadding() {
		return padding;
	}
	public void setPadding(int padding) {
		this.padding = padding;
	}

	public String getGravity() {
		return gravity;
	}
	public void setGravity(String gravity) {
		this.gravity = gravity;
	}
	public int getPaddingLeft() {
		return paddingLeft;
	}
	public void setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
	}
	public int getPaddingTop() {
		return paddingTop;
	}
	public void setPaddingTop(int paddingTop) {
		this.paddingTop = paddingTop;
	}
	public int getPaddingRight() {
		return paddingRight;
	}
	public void setPaddingRight(int paddingRight) {
		this.paddingRight = paddingRight;
	}
	public int getPaddingBottom() {
		return paddingBottom;
	}
	public void setPaddingBottom(int paddingBottom) {
		this.paddingBottom = paddingBottom;
	}
	public String getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	public String getBackgroundColorPressed() {
		return backgroundColorPressed;
	}
	public void setBackgroundColorPressed(String backgroundColorPressed) {
		this.backgroundColorPressed = backgroundColorPressed;
	}

	public String getTextColor() {
		return textColor;
	}
	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}


	/**
	 * Reading the base text size needs a Context only to reach DataManager. The result is textSize
	 * plus the ratio. For example, a stored 12 and a ratio of 2 give 14.0.
	 */
	public float getTextSize(Context context) {
		return textSize+(DataManager.getInstance(context).getDensityRatio());
	}


	/**
	 * This stores the unadjusted size, and getTextSize adds the ratio each time it is read.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Unlike the text sizes, size is returned as the raw int with no density adjustment.
	 */
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public String getSrc() {
		return src;
	}

	public int getHorizontalSpacing() {
		return horizontalSpacing;
	}

	public void setHorizontalSpacing(int horizontalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
	}
	
	/**
	 * This returns 0 when "noOfColoumns" was missing from the JSON. A caller that divides by this
	 * value or sizes a grid with it must handle that case.
	 */
	public int getNoOfColoumns() {
		return noOfColoumns;
	}

	/**
	 * Any int is stored, including 0 or negatives, because nothing here validates the column
	 * count.
	 */
	public void setNoOfColoumns(int noOfColoumns) {
		this.noOfColoumns = noOfColoumns;
	}
}
