/*
 * Holds the display settings for one screen element, filled from JSON by Gson through the
 * @SerializedName key on each field. Sub-elements nest as a list of the same type, so one parsed
 * object can describe a whole tree of elements. Fields are plain values exposed through getters,
 * and many also through setters, so an instance can be changed after parsing. Three size getters
 * take a Context and add the DataManager density ratio to the stored size, while the other sizes,
 * margins and paddings come back raw. The class is Serializable with a fixed version id, so
 * instances can also travel through Java serialization.
 */
package com.app.models;

import android.content.Context;

import com.app.managers.DataManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keys missing from the JSON leave a field at its Java default of false, 0 or null, so any string,
 * list or color getter here may return null and callers must allow for it.
 */
public class UIElementObject implements Serializable {

    /**
     * Fixing the version id at 1 keeps Java serialization reading streams written before fields
     * were added or removed; on reading, new fields take their defaults and fields no longer
     * declared are dropped.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The element's key from the JSON; it is read and written through getID and setID near the end
     * rather than by accessors placed beside it.
     */
    @SerializedName("id")
    String id;

    /**
     * Returns the stored flag as is, with no negation, so its value is whatever the JSON key below
     * carried.
     */
    public boolean isShowFormatedDigitalValue() {
        return isShowFormatedDigitalValue;
    }

    /**
     * Gson fills this field from the key isNotShowFormatedDigitalValue, not from a key matching
     * the field name; a JSON value of true under that key makes isShowFormatedDigitalValue()
     * return true.
     */
    @SerializedName("isNotShowFormatedDigitalValue")
    boolean isShowFormatedDigitalValue;



    /**
     * The disabled-state colors are kept as the raw strings from the JSON with no parsing or
     * validation here, and neither has a setter in this class.
     */
    public String getDisableBackgroundColor() {
        return disableBackgroundColor;
    }

    @SerializedName("disableBackgroundColor")
    String disableBackgroundColor;


    public String getDisableTextColor() {
        return disableTextColor;
    }

    @SerializedName("disableTextColor")
    String disableTextColor;

    public boolean isApplyGravityRule() {
        return applyGravityRule;
    }

    /**
     * This flag and disableDelimeters below have getters but no setters, so they keep whatever
     * value the JSON gave them.
     */
    @SerializedName("applyGravityRule")
    boolean applyGravityRule;


    public boolean isDisableDelimeters() {
        return disableDelimeters;
    }

    @SerializedName("disableDelimeters")
    boolean disableDelimeters;

    /**
     * Both text limits default to 0 when absent, and nothing here checks that minTextLimit is at
     * most maxTextLimit.
     */
    public int getMaxTextLimit() {
        return maxTextLimit;
    }

    @SerializedName("maxTextLimit")
    int maxTextLimit;

    public int getMinTextLimit() {
        return minTextLimit;
    }

    @SerializedName("minTextLimit")
    int minTextLimit;


    public boolean isHideLabel() {
        return isHideLabel;
    }

    public void setHideLabel(boolean hideLabel) {
        isHideLabel = hideLabel;
    }

    @SerializedName("isHideLabel")
    boolean isHideLabel;



    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @SerializedName("icon")
    String icon;

    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs before the fields are filled; it equals the default anyway, and a missing key leaves
     * the field false.
     */
    @SerializedName("allowInputOtherLanguages")
    boolean allowInputOtherLanguages = false;

    /**
     * The four margins have getters but no setters in this class, and they are returned as raw
     * ints with no density adjustment, unlike the Context-taking size getters.
     */
    @SerializedName("marginLeft")
    int marginLeft;

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    @SerializedName("marginTop")
    int marginTop;

    @SerializedName("marginRight")
    int marginRight;

    @SerializedName("marginBottom")
    int marginBottom;


    /**
     * childType and subStringMatcher are read-only strings here; this class attaches no meaning to
     * their contents.
     */
    @SerializedName("childType")
    String childType;

    public String getChildType() {
        return childType;
    }

    @SerializedName("flipIconInRTL")
    boolean flipIconInRTL;

    public boolean isFlipIconInRTL() {
        return flipIconInRTL;
    }

    public void setFlipIconInRTL(boolean flipIconInRTL) {
        this.flipIconInRTL = flipIconInRTL;
    }

    public boolean isAllowInputOtherLanguages() {
        return allowInputOtherLanguages;
    }

    public void setAllowInputOtherLanguages(boolean allowInputOtherLanguages) {
        this.allowInputOtherLanguages = allowInputOtherLanguages;
    }

    @SerializedName("subStringMatcher")
    String subStringMatcher;

    public String getSubStringMatcher() {
        return subStringMatcher;
    }

    /**
     * Sub-elements are parsed recursively as this same type; the list is null when the key is
     * absent and may also be present but empty.
     */
    @SerializedName("subElements")
   ArrayList<UIElementObject> subElements;

    /**
     * Hands out the stored list itself, so adding or removing through the result changes this
     * element, unlike getOptions, which builds a new list.
     */
    public ArrayList<UIElementObject> getSubElements() {
        return subElements;
    }

    @SerializedName("hideSideButton")
    boolean hideSideButton;

    public boolean isHideSideButton() {
        return hideSideButton;
    }

    public void setHideSideButton(boolean hideSideButton) {
        this.hideSideButton = hideSideButton;
    }


    /**
     * The two theme references come from separate keys and are independent; setting one never
     * touches the other.
     */
    @SerializedName("themeReference")
    String themeReference;

    public String getThemeReference() {
        return themeReference;
    }

    public void setThemeReference(String themeReference) {
        this.themeReference = themeReference;
    }

    @SerializedName("themeReference2")
    String themeReference2;

    public String getThemeReference2() {
        return themeReference2;
    }

    public void setThemeReference2(String themeReference2) {
        this.themeReference2 = themeReference2;
    }



    /**
     * Server options arrive as one string and are kept unparsed; the options list near the end is
     * a different key with its own getter.
     */
    @SerializedName("serverOptions")
    String serverOptions;

    public String getServerOptions() {
        return serverOptions;
    }

    public void setServerOptions(String serverOptions) {
        this.serverOptions = serverOptions;
    }

    @SerializedName("isDisabled")
    boolean isDisabled;

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    /**
     * The row flags from firstRow to eighthRow are separate booleans and nothing here makes them
     * exclusive, so several can be true at once; the seventh and eighth have getters only.
     */
    @SerializedName("seventhRow")
    boolean seventhRow;

    @SerializedName("eighthRow")
    boolean eighthRow;

    public boolean isSeventhRow() {
        return seventhRow;
    }

    public boolean isEighthRow() {
        return eighthRow;
    }

    public boolean isSetChildsBackground() {
        return setChildsBackground;
    }

    public void setSetChildsBackground(boolean setChildsBackground) {
        this.setChildsBackground = setChildsBackground;
    }

    @SerializedName("setChildsBackground")
    boolean  setChildsBackground;

    public boolean isShowSeperator() {
        return showSeperator;
    }

    public void setShowSeperator(boolean showSeperator) {
        this.showSeperator = showSeperator;
    }

    @SerializedName("showSeperator")
    boolean showSeperator;

    public String getBorderType() {
        return borderType;
    }

    public void setBorderType(String borderType) {
        this.borderType = borderType;
    }

    @SerializedName("borderType")
    String borderType;


    @SerializedName("sixthRow")
    boolean sixthRow;

    public boolean isSixthRow() {
        return sixthRow;
    }

    public void setSixthRow(boolean sixthRow) {
        this.sixthRow = sixthRow;
    }

    @SerializedName("fifthRow")
    boolean fifthRow;

    public boolean isFifthRow() {
        return fifthRow;
    }

    public void setFifthRow(boolean fifthRow) {
        this.fifthRow = fifthRow;
    }

    /**
     * The corner radius is stored exactly as given, with no unit conversion in this class.
     */
    @SerializedName("cornerRadius")
    int cornerRadius;

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @SerializedName("hasBorder")
    boolean hasBorder;

    public boolean isHasBorder() {
        return hasBorder;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    @SerializedName("isEditable")
    boolean isEditable;

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    @SerializedName("isToShowIcon")
    boolean isToShowIcon;

    public boolean getIsToShowIcon() {
        return isToShowIcon;
    }

    public void setIsToShowIcon(boolean isToShowIcon) {
        this.isToShowIcon = isToShowIcon;
    }

    @SerializedName("drawableAbove")
    boolean drawableAbove;

    public boolean getDrawableAbove() {
        return drawableAbove;
    }

    public void setDrawableAbove(boolean drawableAbove) {
        this.drawableAbove = drawableAbove;
    }

    public String getDrawableAboveColor() {
        return drawableAboveColor;
    }

    public void setDrawableAboveColor(String drawableAboveColor) {
        this.drawableAboveColor = drawableAboveColor;
    }

    @SerializedName("drawableAboveColor")
    String drawableAboveColor;

    @SerializedName("drawableDirection")
    private String drawableDirection;


    @SerializedName("elementFont")
    String elementFont;

    public String getElementFont() {
        return elementFont;
    }

    public void setElementFont(String elementFont) {
        this.elementFont = elementFont;
    }

    /**
     * Pressed-state colors for text and background are separate keys, so either one can be null
     * while the other is set.
     */
    @SerializedName("textColorPressed")
    String textColorPressed;

    public String getBackgroundColorPressed() {
        return backgroundColorPressed;
    }

    public void setBackgroundColorPressed(String backgroundColorPressed) {
        this.backgroundColorPressed = backgroundColorPressed;
    }

    @SerializedName("backgroundColorPressed")
    String backgroundColorPressed;

    public String getHintColor() {
        return hintColor;
    }

    public void setHintColor(String hintColor) {
        this.hintColor = hintColor;
    }

    @SerializedName("hintColor")
    String hintColor;

    public void setTextColorPressed(String textColorPressed) {
        this.textColorPressed = textColorPressed;
    }

    public String getTextColorPressed() {
        return textColorPressed;
    }
    /**
     * backgroundColor here and background further down come from different JSON keys and are kept
     * apart; neither getter falls back to the other.
     */
    @SerializedName("backgroundColor")
    String backgroundColor;

    public boolean isSeekbarMax() {
        return isSeekbarMax;
    }

    public void setSeekbarMax(boolean seekbarMax) {
        isSeekbarMax = seekbarMax;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @SerializedName("isSeekbarMax")
    boolean isSeekbarMax;

    @SerializedName("distanceTexts")
    boolean  distanceTexts;

    public boolean isDistanceTexts() {
        return distanceTexts;
    }

    public void setDistanceTexts(boolean distanceTexts) {
        this.distanceTexts = distanceTexts;
    }

    /**
     * layoutWeight is an int while horizontalWeight further down is a String; both are stored as
     * read, with no conversion between them.
     */
    @SerializedName("layoutWeight")
    int layoutWeight;

    public int getLayoutWeight() {
        return layoutWeight;
    }

    public void setLayoutWeight(int layoutWeight) {
        this.layoutWeight = layoutWeight;
    }

    @SerializedName("iconTextColor")
    String iconTextColor;

    public String getIconTextColor() {
        return iconTextColor;
    }

    public void setIconTextColor(String iconTextColor) {
        this.iconTextColor = iconTextColor;
    }

    @SerializedName("showTextMultiIcon")
    boolean showTextMultiIcon;

    public boolean isShowTextMultiIcon() {
        return showTextMultiIcon;
    }

    public void setShowTextMultiIcon(boolean showTextMultiIcon) {
        this.showTextMultiIcon = showTextMultiIcon;
    }

    @SerializedName("linkTextColor")
    String linkTextColor;

    public String getLinkTextColor() {
        return linkTextColor;
    }

    public void setLinkTextColor(String linkTextColor) {
        this.linkTextColor = linkTextColor;
    }

    @SerializedName("iconArrowDown")
    String iconArrowDown;

    public String getIconArrowDown() {
        return iconArrowDown;
    }

    public void setIconArrowDown(String iconArrowDown) {
        this.iconArrowDown = iconArrowDown;
    }

    public String getIconArrowUp() {
        return iconArrowUp;
    }

    public void setIconArrowUp(String iconArrowUp) {
        this.iconArrowUp = iconArrowUp;
    }

    @SerializedName("iconArrowUp")
    String iconArrowUp;

    @SerializedName("seperateView")
    boolean seperateView;

    public boolean isSeperateView() {
        return seperateView;
    }

    public void setSeperateView(boolean seperateView) {
        this.seperateView = seperateView;
    }

    @SerializedName("isSingleImage")
    boolean isSingleImage;

    public boolean isSingleImage() {
        return isSingleImage;
    }

    public void setSingleImage(boolean singleImage) {
        isSingleImage = singleImage;
    }

    @SerializedName("fourthRow")
    boolean fourthRow;

    public boolean isFourthRow() {
        return fourthRow;
    }

    public void setFourthRow(boolean fourthRow) {
        this.fourthRow = fourthRow;
    }

    /**
     * parentHeight has only a getter, while parentWidth further down also has a setter.
     */
    @SerializedName("parentHeight")
    int parentHeight;

    public int getParentHeight() {
        return parentHeight;
    }

    @SerializedName("showParentPadding")
    boolean showParentPadding;

    public boolean isShowParentPadding() {
        return showParentPadding;
    }

    public void setShowParentPadding(boolean showParentPadding) {
        this.showParentPadding = showParentPadding;
    }

    @SerializedName("isUppercase")
    boolean isUppercase;

    public boolean isUppercase() {
        return isUppercase;
    }

    public void setUppercase(boolean uppercase) {
        isUppercase = uppercase;
    }

    @SerializedName("isShowProject")
    boolean isShowProject;

    public boolean isShowProject() {
        return isShowProject;
    }

    public void setShowProject(boolean showProject) {
        isShowProject = showProject;
    }

    @SerializedName("dataReference")
    String dataReference;

    public String getDataReference() {
        return dataReference;
    }

    public void setDataReference(String dataReference) {
        this.dataReference = dataReference;
    }


    @SerializedName("isShowChildLocation")
    boolean isShowChildLocation;

    public boolean isShowChildLocation() {
        return isShowChildLocation;
    }

    public void setShowChildLocation(boolean showChildLocation) {
        isShowChildLocation = showChildLocation;
    }

    /**
     * The tap action is held as plain text; this class does not interpret its value.
     */
    @SerializedName("tapAction")
    String tapAction;


    public String getTapAction() {
        return tapAction;
    }

    public void setTapAction(String tapAction) {
        this.tapAction = tapAction;
    }

    @SerializedName("isShowCount")
    boolean isShowCount;

    public boolean isShowCount() {
        return isShowCount;
    }

    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }

    @SerializedName("isRevertIcon")
    boolean isRevertIcon;

    public boolean isRevertIcon() {
        return isRevertIcon;
    }

    public void setRevertIcon(boolean revertIcon) {
        isRevertIcon = revertIcon;
    }

    @SerializedName("hasSaparator")
    boolean hasSaparator;

    public boolean isHasSaparator() {
        return hasSaparator;
    }

    public void setHasSaparator(boolean hasSaparator) {
        this.hasSaparator = hasSaparator;
    }

    @SerializedName("isParentLocationSelectable")
    boolean isParentLocationSelectable;

    public boolean isParentLocationSelectable() {
        return isParentLocationSelectable;
    }

    public void setParentLocationSelectable(boolean parentLocationSelectable) {
        isParentLocationSelectable = parentLocationSelectable;
    }

    @SerializedName("shouldFocus")
    boolean shouldFocus;

    public boolean isShouldFocus() {
        return shouldFocus;
    }

    public void setShouldFocus(boolean shouldFocus) {
        this.shouldFocus = shouldFocus;
    }

    @SerializedName("borderColor")
    String borderColor;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    @SerializedName("lineSpacing")
    int lineSpacing;

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * The raw text size behind both getTextSize overloads: one returns it unchanged, the other
     * adds the density ratio.
     */
    @SerializedName("textSize")
    int textSize;

    /**
     * The _ur icon texts come from their own keys and are held apart from iconTextUp and
     * iconTextDown; this class never chooses between the two sets.
     */
    @SerializedName("iconTextUp_ur")
    String iconTextUp_ur;

    public String getIconTextUp_ur() {
        return iconTextUp_ur;
    }

    public void setIconTextUp_ur(String iconTextUp_ur) {
        this.iconTextUp_ur = iconTextUp_ur;
    }
    @SerializedName("iconTextDown_ur")
    String iconTextDown_ur;

    @SerializedName("parentWidth")
    int parentWidth;

    public String getIconTextDown_ur() {
        return iconTextDown_ur;
    }

    public void setIconTextDown_ur(String iconTextDown_ur) {
        this.iconTextDown_ur = iconTextDown_ur;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }



    public String getColor5() {
        return color5;
    }

    public void setColor5(String color5) {
        this.color5 = color5;
    }
    @SerializedName("color5")
    String color5;

    @SerializedName("isMultiLine")
    boolean isMultiLine;

    public boolean isMultiLine() {
        return isMultiLine;
    }

    public void setMultiLine(boolean multiLine) {
        isMultiLine = multiLine;
    }

    @SerializedName("drawableStart")
    boolean drawableStart;


    public boolean isDrawableStart() {
        return drawableStart;
    }

    public void setDrawableStart(boolean drawableStart) {
        this.drawableStart = drawableStart;
    }
    @SerializedName("isContainsLink")
    boolean isContainsLink;

    public boolean isContainsLink() {
        return isContainsLink;
    }

    public void setContainsLink(boolean containsLink) {
        isContainsLink = containsLink;
    }

    @SerializedName("horizontalWeight")
    String horizontalWeight;

    public String getHorizontalWeight() {
        return horizontalWeight;
    }

    public void setHorizontalWeight(String horizontalWeight) {
        this.horizontalWeight = horizontalWeight;
    }

    /**
     * maxLength is a separate key from maxTextLimit and minTextLimit near the top, and nothing
     * here keeps them consistent.
     */
    @SerializedName("maxLength")
    int maxLength;

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @SerializedName("isItalic")
    boolean isItalic;
    public boolean isIsItalic() {
        return isItalic;
    }

    public void setIsItalic(boolean isItalic) {
        this.isItalic = isItalic;
    }

    @SerializedName("iconSize")
    int iconSize;

    /**
     * Looks up the DataManager instance for the context on every call and adds its density ratio
     * to the stored size: an iconSize of 24 with a ratio of 2.0 returns 26.0, and a missing
     * iconSize returns the ratio alone. getInstance must not return null, since its result is
     * dereferenced directly.
     */
    public float getIconSize(Context context) {
        float densityRatio = DataManager.getInstance(context).getDensityRatio();

        return iconSize + densityRatio;
    }
    /**
     * Stores the unadjusted size; each later read through getIconSize adds the ratio to this value
     * again, and the adjusted result is never written back.
     */
    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    @SerializedName("isReplaceFirstElement")
    boolean isReplaceFirstElement;

    public boolean isReplaceFirstElement() {
        return isReplaceFirstElement;
    }

    public void setReplaceFirstElement(boolean replaceFirstElement) {
        isReplaceFirstElement = replaceFirstElement;
    }

    @SerializedName("isSingleLine")
    boolean isSingleLine;

    public boolean isSingleLine() {
        return isSingleLine;
    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    @SerializedName("isSingularTitle")
    boolean isSingularTitle;

    public boolean isSingularTitle() {
        return isSingularTitle;
    }

    public boolean isMultipane() {
        return isMultipane;
    }

    public void setMultipane(boolean multipane) {
        isMultipane = multipane;
    }

    @SerializedName("isMultipane")
    boolean isMultipane;

    @SerializedName("drawableEnd")
    boolean drawableEnd;

    public boolean getDrawableEnd() {
        return drawableEnd;
    }

    public void setDrawableEnd(boolean drawableEnd) {
        this.drawableEnd = drawableEnd;
    }

    @SerializedName("imageSource")
    String imageSource;

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    @SerializedName("autoLink")
    String autoLink;
    public String getAutoLink() {
        return autoLink;
    }

    public void setAutoLink(String autoLink) {
        this.autoLink = autoLink;
    }

    @SerializedName("firstRow")
    boolean firstRow;
    public boolean getFirstRow() {
        return firstRow;
    }

    public void setFirstRow(boolean firstRow) {
        this.firstRow = firstRow;
    }

    @SerializedName("secondRow")
    boolean secondRow;
    public boolean getSecondRow() {
        return secondRow;
    }

    public void setSecondRow(boolean secondRow) {
        this.secondRow = secondRow;
    }
    @SerializedName("thirdRow")
    boolean thirdRow;
    public boolean getThirdRow() {
        return thirdRow;
    }

    public void setThirdRow(boolean thirdRow) {
        this.thirdRow = thirdRow;
    }
    /**
     * fontFile and elementFont come from different keys and are independent; their accessors keep
     * the lowercase form getfontFile and setfontFile, which callers must use.
     */
    @SerializedName("fontFile")
    String fontFile;
    public String getfontFile() {
        return fontFile;
    }

    public void setfontFile(String fontFile) {
        this.fontFile = fontFile;
    }

    @SerializedName("iconTextDown")
    String iconTextDown;
    public String getIconTextDown() {
        return iconTextDown;
    }

    public void setIconTextDown(String iconTextDown) {
        this.iconTextDown = iconTextDown;
    }

    @SerializedName("iconTextUp")
    String iconTextUp;

    public String getIconTextUp() {
        return iconTextUp;
    }

    public void setIconTextUp(String iconTextUp) {
        this.iconTextUp = iconTextUp;
    }

    /**
     * The isHorizontal flag and the orientation string further down come from separate keys and
     * are not kept in step.
     */
    @SerializedName("isHorizontal")
    boolean isHorizontal;
    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    @SerializedName("reference")
    String reference;
    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @SerializedName("textColor")
    String textColor;

    @SerializedName("textColor2")
    String textColor2;

    public String getTextColor() {
        return textColor;
    }

    public String getTextColor2() {
        return textColor2;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }


    /**
     * The lowercase key propertylist feeds the accessors isPropertyList and setPropertyList, so
     * the key and the method names differ in case.
     */
    @SerializedName("propertylist")
    boolean propertylist;


    @SerializedName("register")
    boolean register;

    public boolean isPropertyList() {
        return propertylist;
    }

    public void setPropertyList(boolean propertylist) {
        this.propertylist = propertylist;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }


    @SerializedName("style")
    String style;
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @SerializedName("background")
    String background;
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }


    @SerializedName("shortLine")
    boolean shortLine;
    public boolean isShortLine() {
        return shortLine;
    }

    public void setShortLine(boolean shortLine) {
        this.shortLine = shortLine;
    }


    @SerializedName("isBold")
    boolean isBold;
    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    @SerializedName("headerText")
    String headerText;
    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * Gravity is kept as text; the applyGravityRule flag near the top is a separate key and is not
     * consulted by this getter.
     */
    @SerializedName("gravity")
    String gravity;
    public String getGravity() {
        return gravity;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    @SerializedName("src")
    String src;
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @SerializedName("inputType")
    String inputType;
    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * The JSON key is the lowercase placeholder while the field is placeHolder; Gson matches on
     * the annotation, so renaming the field would not change the key it reads.
     */
    @SerializedName("placeholder")
    String placeHolder;
    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    /**
     * The side paddings and the single padding value below come from separate keys; this class
     * neither combines them nor lets one override another.
     */
    @SerializedName("paddingLeft")
    int paddingLeft;

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    @SerializedName("paddingRight")
    int paddingRight;

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    @SerializedName("isShowInputView")
    boolean isShowInputView;

    public boolean isShowInputView() {
        return isShowInputView;
    }

    public void setIsShowInputView(boolean isShowInputView) {
        this.isShowInputView = isShowInputView;
    }


    /**
     * Works like getIconSize: for a textSize of 14 and a ratio of 1.5 it returns 15.5, while
     * getTextSize() without a context returns 14.
     */
    public float getTextSize(Context context) {
        float densityRatio = DataManager.getInstance(context).getDensityRatio();

        return textSize + densityRatio;
    }
    public int getTextSize() {
        return textSize;
    }
    /**
     * Stores the raw size; a read back through the Context overload returns it plus the ratio.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @SerializedName("paddingTop")
    int paddingTop;

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }
    @SerializedName("paddingBottom")
    int paddingBottom;

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    @SerializedName("padding")
    int padding;

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @SerializedName("orientation")
    String orientation;

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Stored as NameValuePairStringObject items but handed out by getOptions as a list of
     * NameValuePairsObject.
     */
    @SerializedName("options")
    ArrayList<NameValuePairStringObject> options;

    // Returns a copy of the options, or null when none were set.
    public ArrayList<NameValuePairsObject> getOptions() {
        ArrayList list = null;
        // A null field gives a null result, while an empty field gives a new empty list, so
        // callers can tell no options from zero options.
        if (options != null) {
            list = new ArrayList<NameValuePairsObject>();
            // Copies the references in index order, so the returned list shares the option objects
            // with the field: editing an option shows in both, but adding or removing items in one
            // list does not affect the other.
            for (int x = 0; x < options.size(); x++) {
                list.add(options.get(x));
            }
        }
        return list;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the next getOptions
     * result.
     */
    public void setOptions(ArrayList<NameValuePairStringObject> options) {
        this.options = options;
    }


    /**
     * isEnable and isDisabled come from different keys and are not linked, so both can be true at
     * the same time.
     */
    @SerializedName("isEnable")
    boolean isEnable;
    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }


    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    @SerializedName("type")
    String type;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Width and height are returned raw, without the density ratio that the text and icon size
     * getters add.
     */
    @SerializedName("width")
    int width;
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @SerializedName("itemView")
    String itemView;
    public String getItemView() {
        return itemView;
    }

    public void setItemView(String itemView) {
        this.itemView = itemView;
    }

    @SerializedName("height")
    int height;
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @SerializedName("apiReferenceElementName")
    String apiReferenceElementName;
    public String getApiReferenceElementName() {
        return apiReferenceElementName;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @SerializedName("clickable")
    boolean clickable;

    public String getTextLabelHasBorder() {
        return textLabelHasBorder;
    }

    public void setTextLabelHasBorder(String textLabelHasBorder) {
        this.textLabelHasBorder = textLabelHasBorder;
    }

    @SerializedName("textLabelHasBorder")
    String textLabelHasBorder;

    public boolean isShowPlaceHolder() {
        return showPlaceHolder;
    }

    @SerializedName("showPlaceHolder")
    boolean showPlaceHolder;

    public String getPlaceHolder2() {
        return placeHolder2;
    }

    @SerializedName("placeholder2")
    String placeHolder2;

    /**
     * Adds the density ratio to a float size, so fractions survive: a textSize2 of 12.5 with a
     * ratio of 1.0 gives 13.5.
     */
    public float getTextSize2(Context context) {
        float densityRatio2 = DataManager.getInstance(context).getDensityRatio();
        return textSize2 + densityRatio2;
    }

    /**
     * Declared float, unlike the int textSize, so Gson keeps any fraction from the JSON; there is
     * no setter.
     */
    @SerializedName("textSize2")
    private float textSize2;

    /**
     * Private fields like this one are still filled by Gson, which sets fields by reflection; here
     * the JSON key carries an is prefix that the field name drops.
     */
    @SerializedName("isShowSubcriptText")
    private boolean showSubcriptText;

    public boolean isShowSubcriptText() {
        return showSubcriptText;
    }


    public int getMaxValue() {
        return maxValue;
    }


    /**
     * maxValue defaults to 0 when the key is missing and has no setter, so 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("maxValue")
    private int maxValue;

    public String getVisibility() {
        return visibility;
    }

    /**
     * Visibility is a string rather than a flag; this class does not map it to any view constant.
     */
    @SerializedName("visibility")
    private String visibility;

    public boolean isShowOnlyBankCode() {
        return showOnlyBankCode;
    }

    @SerializedName("isShowOnlyBankCode")
    private boolean showOnlyBankCode;


    public int getFocusId() {
        return focusId;
    }

    /**
     * focusId defaults to 0 when the key is missing, so a stored 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("focusId")
    private int focusId;

    public boolean isShowReset() {
        return showReset;
    }

    @SerializedName("isShowReset")
    private boolean showReset;

    /**
     * Single and multiple selection are separate flags, with no check that only one of them is
     * set.
     */
    public boolean isSingleSelection() {
        return singleSelection;
    }

    @SerializedName("isSingleSelection")
    private boolean singleSelection;

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    @SerializedName("isMultipleSelection")
    private boolean multipleSelection;

    public boolean isShowNearbyRecent() {
        return showNearbyRecent;
    }

    @SerializedName("isShowNearbyRecent")
    private boolean showNearbyRecent;

    public boolean isContainIcon() {
        return containIcon;
    }

    @SerializedName("isContainIcon")
    private boolean containIcon;

    public boolean isShowShortUnit() {
        return showShortUnit;
    }

    @SerializedName("isShowShortUnit")
    private boolean showShortUnit;

    /**
     * The JSON key isShowDropdown fills showDropdown, which is read through isShowDropdown() and
     * has no setter.
     */
    @SerializedName("isShowDropdown")
    private boolean showDropdown;

    public boolean isShowDropdown (){
        return showDropdown;
    }

}
