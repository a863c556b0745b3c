/*
 * Holds per-screen display and behaviour switches that Gson fills from a JSON object. Each field
 * is bound to its key by @SerializedName, except areaUnit, which is bound by its own name. Most
 * members are booleans, a few are strings, and two are ints (footerHeight and screenPadding). A
 * key missing from the JSON leaves its field at the Java default, so flags read false, ints read 0
 * and strings read null until a setter runs. Some fields have setter and getter pairs, while the
 * rest are exposed through getters alone.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScreenObjectSettings implements Serializable {

    /**
     * partiallyEditable, showActive and ToEdit have getters but no setters here, so their values
     * normally come from the parsed JSON.
     */
    @SerializedName("partiallyEditable")
    private boolean  partiallyEditable;

    @SerializedName("showActive")
    boolean showActive;

    /**
     * Gson matches keys case-sensitively, so this flag needs the key ToEdit with a capital T; a
     * toEdit key would leave it false.
     */
    @SerializedName("ToEdit")
    private boolean ToEdit;

    public boolean isPartiallyEditable() {
        return partiallyEditable;
    }

    public boolean isShowActive() {
        return showActive;
    }

    public boolean isToEdit() {
        return ToEdit;
    }

    /**
     * Both the field and its key keep the is prefix, while its accessors further down drop it.
     */
    @SerializedName("isShowServerFormatedPrice")
    boolean isShowServerFormatedPrice;

    @SerializedName("footerHeight")
    int footerHeight;
    @SerializedName("hasUiElementBorder")
    boolean hasUiElementBorder;
    @SerializedName("screenBackgroundColor")
    String screenBackgroundColor;
    @SerializedName("screenPadding")
    int screenPadding;
    /**
     * The key must carry this exact spelling; its getter hasScreebBackGround() reads it with no is
     * or get prefix.
     */
    @SerializedName("hasScreebBackGround")
    boolean hasScreebBackGround;
    @SerializedName("isShowBottomBackgroundImage")
    boolean isShowBottomBackgroundImage;
    @SerializedName("bottomBackground")
    String bottomBackground;
    @SerializedName("backGroundImageResource")
    String backGroundImageResource;
    @SerializedName("backGroundColor")
    String backGroundColor;
    @SerializedName("isRevertIcon")
    boolean isRevertIcon;
    @SerializedName("isLTRFooterOrientation")
    boolean isLTRFooterOrientation;
    @SerializedName("isLTRTabOrientation")
    boolean isLTRTabOrientation;
    /**
     * toShowBaths and isShowBaths further down are separate fields under separate keys with
     * separate accessors, so JSON may set one true and the other false.
     */
    @SerializedName("toShowBaths")
    boolean toShowBaths;
    @SerializedName("canUploadVideos")
    boolean canUploadVideos;
    @SerializedName("showVisitedProperty")
    private boolean showVisitedProperty;
    @SerializedName("showPackage")
    boolean showPackage;
    @SerializedName("toRequestAlgolia")
    boolean toRequestAlgolia;
    @SerializedName("showTextForNoPrice")
    boolean showTextForNoPrice;
    @SerializedName("isShowDeveloperNumber")
    boolean isShowDeveloperNumber;
    @SerializedName("isShowAppLogo")
    boolean isShowAppLogo;
    @SerializedName("isShowPurpose")
    boolean isShowPurpose;
    @SerializedName("hideResultCount")
    boolean hideResultCount;
    /**
     * A String rather than a flag, readable only through getShowListingType; a missing key gives
     * null.
     */
    @SerializedName("showListingType")
    String showListingType;
    @SerializedName("showDeposits")
    boolean showDeposits;
    @SerializedName("showDate")
    boolean showDate;
    @SerializedName("showVerified")
    boolean showVerified;
    @SerializedName("showMaxPrice")
    boolean showMaxPrice;
    @SerializedName("showFavorite")
    boolean showFavorite;
    @SerializedName("showRs")
    boolean showRs;
    @SerializedName("showDraftStatus")
    boolean showDraftStatus;
    /**
     * The key spells inId with a lower-case i; the getter getShowDraftStatusInId capitalises it
     * while the setter keeps the lower-case form.
     */
    @SerializedName("showDraftStatusinId")
    String showDraftStatusinId;
    @SerializedName("shouldHitDealOfTheWeek")
    private boolean shouldHitDealOfTheWeek;

    @SerializedName("type1")
    boolean type1;

    @SerializedName("type2")
    boolean type2;

    @SerializedName("showStatus")
    boolean showStatus;
    @SerializedName("showStamp")
    boolean showStamp;
    /**
     * Field and key differ: the JSON sends isShowOnlyBankCode while the field drops the is, so
     * renaming the field keeps parsing working but changing the annotation does not.
     */
    @SerializedName("isShowOnlyBankCode")
    private boolean showOnlyBankCode;
    /**
     * Kept as one string; nothing in this class splits or checks its contents.
     */
    @SerializedName("latlong")
    String latlong;

    @SerializedName("showPropertyId")
    private boolean showPropertyId;

    String areaUnit;


    @SerializedName("isShowBaths")
    boolean isShowBaths;

    @SerializedName("isShowBeds")
    boolean isShowBeds;


    /**
     * The JSON key is showZeroPrice, but Java code reaches the field as isShowZeroPrice through
     * isShowZeroPrice() and setShowZeroPrice().
     */
    @SerializedName("showZeroPrice")
    boolean isShowZeroPrice;

    /**
     * showAgencyTag, showContactPerson and showReferenceId, like showPropertyId above, are private
     * and have only getters at the end of the class.
     */
    @SerializedName("showAgencyTag")
    private boolean showAgencyTag;

    @SerializedName("showContactPerson")
    private boolean showContactPerson;

    @SerializedName("showReferenceId")
    private boolean showReferenceId;

    /**
     * Accessor pairs here drop the field's is prefix, so setShowServerFormatedPrice(true) writes
     * isShowServerFormatedPrice.
     */
    public boolean isShowServerFormatedPrice() {
        return isShowServerFormatedPrice;
    }

    public void setShowServerFormatedPrice(boolean showServerFormatedPrice) {
        isShowServerFormatedPrice = showServerFormatedPrice;
    }

    /**
     * Named as a verb without is or get; reads canUploadVideos directly.
     */
    public boolean canUploadVideos() {
        return canUploadVideos;
    }

    public void setCanUploadVideos(boolean canUploadVideos) {
        this.canUploadVideos = canUploadVideos;
    }

    public boolean isShowDeveloperNumber() {
        return isShowDeveloperNumber;
    }

    public void setShowDeveloperNumber(boolean showDeveloperNumber) {
        isShowDeveloperNumber = showDeveloperNumber;
    }

    public boolean isShowRs() {
        return showRs;
    }

    /**
     * isShowBeds has a getter but no setter, unlike isShowBaths, so its value comes from the
     * isShowBeds key.
     */
    public boolean isShowBeds() {
        return isShowBeds;
    }

    public boolean isShowMaxPrice() {
        return showMaxPrice;
    }

    public boolean isShowStamp() {
        return showStamp;
    }

    public void setShowStamp(boolean showStamp) {
        this.showStamp = showStamp;
    }

    public boolean isLTRTabOrientation() {
        return isLTRTabOrientation;
    }

    public void setLTRTabOrientation(boolean LTRTabOrientation) {
        isLTRTabOrientation = LTRTabOrientation;
    }

    public boolean isLTRFooterOrientation() {
        return isLTRFooterOrientation;
    }

    public void setLTRFooterOrientation(boolean LTRFooterOrientation) {
        isLTRFooterOrientation = LTRFooterOrientation;
    }

    public boolean isShowPurpose() {
        return isShowPurpose;
    }

    public void setShowPurpose(boolean showPurpose) {
        isShowPurpose = showPurpose;
    }

    public boolean isShowZeroPrice() {
        return isShowZeroPrice;
    }

    public void setShowZeroPrice(boolean showZeroPrice) {
        isShowZeroPrice = showZeroPrice;
    }

    public boolean isHideResultCount() {
        return hideResultCount;
    }

    public void setHideResultCount(boolean hideResultCount) {
        this.hideResultCount = hideResultCount;
    }

    public boolean isShowBaths() {
        return isShowBaths;
    }

    public void setShowBaths(boolean showBaths) {
        isShowBaths = showBaths;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public boolean isShowTextForNoPrice() {
        return showTextForNoPrice;
    }

    public void setShowTextForNoPrice(boolean showTextForNoPrice) {
        this.showTextForNoPrice = showTextForNoPrice;
    }

    public boolean isShowAppLogo() {
        return isShowAppLogo;
    }

    public void setShowAppLogo(boolean showAppLogo) {
        isShowAppLogo = showAppLogo;
    }

    public String getShowListingType() {
        return showListingType;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public boolean isRevertIcon() {
        return isRevertIcon;
    }

    public void setRevertIcon(boolean revertIcon) {
        isRevertIcon = revertIcon;
    }

    public boolean isShowPackage() {
        return showPackage;
    }

    public void setShowPackage(boolean showPackage) {
        this.showPackage = showPackage;
    }

    public boolean isShowVerified() {
        return showVerified;
    }

    public void setShowVerified(boolean showVerified) {
        this.showVerified = showVerified;
    }


    public String getScreenBackgroundColor() {
        return screenBackgroundColor;
    }

    public void setScreenBackgroundColor(String screenBackgroundColor) {
        this.screenBackgroundColor = screenBackgroundColor;
    }

    public boolean isShowFavorite() {
        return showFavorite;
    }

    public void setShowFavorite(boolean showFavorite) {
        this.showFavorite = showFavorite;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }


    public boolean isHasUiElementBorder() {
        return hasUiElementBorder;
    }

    public void setHasUiElementBorder(boolean hasUiElementBorder) {
        this.hasUiElementBorder = hasUiElementBorder;
    }

    /**
     * Returns 0 when the key was absent; no range is enforced here, so negative values from JSON
     * or a setter pass through unchanged.
     */
    public int getScreenPadding() {
        return screenPadding;
    }

    public void setScreenPadding(int screenPadding) {
        this.screenPadding = screenPadding;
    }

    public String getBottomBackground() {
        return bottomBackground;
    }

    public void setBottomBackground(String bottomBackground) {
        this.bottomBackground = bottomBackground;
    }


    public String getBackGroundImageResource() {
        return backGroundImageResource;
    }

    public void setBackGroundImageResource(String backGroundImageResource) {
        this.backGroundImageResource = backGroundImageResource;
    }

    /**
     * Same default of 0 and the same lack of bounds as screenPadding.
     */
    public int getFooterHeight() {
        return footerHeight;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }


    public boolean hasScreebBackGround() {
        return hasScreebBackGround;
    }

    public void setHasScreebBackGround(boolean hasScreebBackGround) {
        this.hasScreebBackGround = hasScreebBackGround;
    }


    public boolean isShowBottomBackgroundImage() {
        return isShowBottomBackgroundImage;
    }

    public void setShowBottomBackgroundImage(boolean showBottomBackgroundImage) {
        isShowBottomBackgroundImage = showBottomBackgroundImage;
    }


    public boolean isToShowBaths() {
        return toShowBaths;
    }

    public void setToShowBaths(boolean toShowBaths) {
        this.toShowBaths = toShowBaths;
    }


    public boolean isShowDraftStatus() {
        return showDraftStatus;
    }

    public void setShowDraftStatus(boolean showDraftStatus) {
        this.showDraftStatus = showDraftStatus;
    }

    public String getShowDraftStatusInId() {
        return showDraftStatusinId;
    }

    public void setShowDraftStatusinId(String showDraftStatusInId) {
        this.showDraftStatusinId = showDraftStatusInId;
    }




    /**
     * showDeposits, showVisitedProperty, showOnlyBankCode, toRequestAlgolia and showDate are
     * getter-only as well.
     */
    public boolean isShowDeposits() {
        return showDeposits;
    }

    public boolean isShowVisitedProperty() {
        return showVisitedProperty;
    }

    /**
     * Verb-style name with no is prefix; the field is private with no setter.
     */
    public boolean shouldHitDealOfTheWeek() {
        return shouldHitDealOfTheWeek;
    }

    /**
     * No field backs this check: every instance returns false, whatever the parsed JSON contained.
     */
    public boolean isPropertyTypeCheckEnabled() {
        return false;
    }

    public boolean isShowOnlyBankCode() {
        return showOnlyBankCode;
    }

    public boolean isToRequestAlgolia() {
        return toRequestAlgolia;
    }

    public boolean isShowDate() {
        return showDate;
    }
    public boolean isShowPropertyId() {
        return showPropertyId;
    }

    public boolean isShowReferenceId() {
        return showReferenceId;
    }

    public boolean isShowContactPerson() {
        return showContactPerson;
    }

    public boolean isShowAgencyTag() {
        return showAgencyTag;
    }


}
