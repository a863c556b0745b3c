/*
 * Concrete binding for the add-property form. Setters store a variable, mark its dirty bit and
 * request a rebind. propertyInfo, titleText and selectedFeatureGroup are also registered as
 * observables, so their change events set bits through onFieldChange. executeBindings takes the
 * bits under the lock and computes each value only when one of its source bits is set. It then
 * writes the views in a second pass under the same masks. The invalidate-all bit is in every mask,
 * so the first pass fills everything, including the country code labels.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.PropertyTypeEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.FeaturesWithGroup;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.List;

/**
 * Fills the add/edit property form from propertyInfo and keeps its dependent views in step. The
 * edit fields get their values only when propertyInfo, language or mobile is set, so typing (which
 * writes back into propertyInfo) never rewrites them. Bits in mDirtyFlags: 0x1 titleText, 0x2
 * propertyInfo (replaced or wholly changed), 0x4 selectedFeatureGroup, 0x8 appManager, 0x10
 * mobile, 0x20 language, then propertyInfo fields 0x40 purpose_id, 0x80 price, 0x100 deposit,
 * 0x200 images_count, 0x400 featuresCount, 0x800 propertyTypeInfo, 0x1000 latitude, 0x2000
 * longitude, and 0x4000 invalidate-all.
 */
public class ActivityAddPropertyBindingImpl extends ActivityAddPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are the bound views, found by their binding tags. The views below are
        // found by id only.
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array, which the constructor casts into the
        // superclass's view fields. These slot numbers must stay in step with that argument list.
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.progress_bar_title, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.main_constraint, 27);
        sViewsWithIds.put(R.id.guideline1, 28);
        sViewsWithIds.put(R.id.random_tv, 29);
        sViewsWithIds.put(R.id.buy_rent_group, 30);
        sViewsWithIds.put(R.id.random_view, 31);
        sViewsWithIds.put(R.id.location_constraint, 32);
        sViewsWithIds.put(R.id.location_title_tv, 33);
        sViewsWithIds.put(R.id.linear_location, 34);
        sViewsWithIds.put(R.id.add_loc_et, 35);
        sViewsWithIds.put(R.id.flow_layout, 36);
        sViewsWithIds.put(R.id.mark_location_linear, 37);
        sViewsWithIds.put(R.id.prop_type_constraint, 38);
        sViewsWithIds.put(R.id.prop_type_group, 39);
        sViewsWithIds.put(R.id.recycler_property_type, 40);
        sViewsWithIds.put(R.id.prop_detail_constraint, 41);
        sViewsWithIds.put(R.id.prop_detail_title_tv, 42);
        sViewsWithIds.put(R.id.prop_title_tv, 43);
        sViewsWithIds.put(R.id.price_constraint, 44);
        sViewsWithIds.put(R.id.price_title_tv, 45);
        sViewsWithIds.put(R.id.deposit_title_tv, 46);
        sViewsWithIds.put(R.id.area_constraint, 47);
        sViewsWithIds.put(R.id.area_title_tv, 48);
        sViewsWithIds.put(R.id.bed_constraint, 49);
        sViewsWithIds.put(R.id.bed_title_tv, 50);
        sViewsWithIds.put(R.id.bed_spinner, 51);
        sViewsWithIds.put(R.id.buildingage_constraint, 52);
        sViewsWithIds.put(R.id.building_title_tv, 53);
        sViewsWithIds.put(R.id.building_spinner, 54);
        sViewsWithIds.put(R.id.prop_feature_title_tv, 55);
        sViewsWithIds.put(R.id.prop_feature_tv, 56);
        sViewsWithIds.put(R.id.prop_images_constraint, 57);
        sViewsWithIds.put(R.id.prop_images_title_tv, 58);
        sViewsWithIds.put(R.id.add_image_tv, 59);
        sViewsWithIds.put(R.id.recycler_add_images, 60);
        sViewsWithIds.put(R.id.add_video_constraint, 61);
        sViewsWithIds.put(R.id.addvideo_title_tv, 62);
        sViewsWithIds.put(R.id.video_spinner, 63);
        sViewsWithIds.put(R.id.contact_constraint, 64);
        sViewsWithIds.put(R.id.contact_title_tv, 65);
        sViewsWithIds.put(R.id.random_view3, 66);
        sViewsWithIds.put(R.id.bottom_constraint, 67);
        sViewsWithIds.put(R.id.guideline9, 68);
        sViewsWithIds.put(R.id.upload_later_tv, 69);
        // 70 is the highest slot, so mapBindings is asked for 71 entries.
        sViewsWithIds.put(R.id.upload_now_linear, 70);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 71 slots are: 0 for the root, 1 to 23 for the tagged bound views, and 24 to 70 for
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityAddPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 titleText, 1 propertyInfo, 2 selectedFeatureGroup.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.support.constraint.ConstraintLayout) bindings[47]
            , (com.ixrotor.main.customui.InputText) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.support.constraint.ConstraintLayout) bindings[49]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.support.constraint.ConstraintLayout) bindings[67]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.support.constraint.ConstraintLayout) bindings[52]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.ixrotor.main.customui.InputText) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (com.nex3z.flowlayout.FlowLayout) bindings[36]
            , (android.support.constraint.Guideline) bindings[28]
            , (android.support.constraint.Guideline) bindings[68]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[33]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.support.v7.widget.AppCompatEditText) bindings[21]
            , (android.support.v7.widget.AppCompatEditText) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (com.ixrotor.main.customui.InputText) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ProgressBar) bindings[25]
            , (com.ixrotor.main.customui.InputText) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (com.ixrotor.main.customui.InputText) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.support.constraint.ConstraintLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[39]
            , (android.support.v7.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[66]
            , (android.support.v7.widget.RecyclerView) bindings[60]
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[3]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.ScrollView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[24]
            , (android.widget.Button) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (com.ixrotor.main.customui.InputText) bindings[19]
            , (android.widget.Spinner) bindings[63]
            );
        // The tags located these views during mapBindings, and they are cleared once each view is
        // held in a field.
        this.titleTvTb.setTag(null);
        this.buyRb.setTag(null);
        this.rentRb.setTag(null);
        this.locationMarkedTv.setTag(null);
        this.residentialRb.setTag(null);
        this.commercialRb.setTag(null);
        this.industrialRb.setTag(null);
        this.propTitleEt.setTag(null);
        this.propDescriptionEt.setTag(null);
        this.priceEt.setTag(null);
        this.priceConvertedTv.setTag(null);
        this.depositConstraint.setTag(null);
        this.depositEt.setTag(null);
        this.depositConvertedTv.setTag(null);
        this.areaEt.setTag(null);
        this.propFeaturesConstraint.setTag(null);
        this.propFeatureValueTv.setTag(null);
        this.propImagesValueTv.setTag(null);
        this.videoEt.setTag(null);
        this.codeMobileTv.setTag(null);
        this.mobileEt.setTag(null);
        this.codePhoneTv.setTag(null);
        this.phoneEtEt.setTag(null);
        // Slot 0 always holds the layout's root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4000. Every mask in executeBindings includes that bit, so the first pass
        // computes and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, since 0x4000 already covers every other
                // bit.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that this binding has no variable with that id.
        boolean variableSet = true;
        // 14: titleText
        if (14 == variableId) {
            // A value that is not an ObservableField fails here with a ClassCastException; the
            // element type is not checked.
            setTitleText((ObservableField<String>) variable);
        }
        // 38: propertyInfo
        else if (38 == variableId) {
            setPropertyInfo((PropertyInfoApi6) variable);
        }
        // 50: selectedFeatureGroup
        else if (50 == variableId) {
            setSelectedFeatureGroup((ObservableField<List<FeaturesWithGroup>>) variable);
        }
        // 5: appManager
        else if (5 == variableId) {
            setAppManager((AppManager) variable);
        }
        // 43: mobile
        else if (43 == variableId) {
            setMobile((java.lang.String) variable);
        }
        // 7: language
        else if (7 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable ObservableField<String> TitleText) {
        // Moves observable slot 0 from any previous field to this one, so changes to a replaced
        // field no longer mark the title dirty.
        updateRegistration(0, TitleText);
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable id 14 to listeners of this binding's own properties.
        notifyPropertyChanged(14);
        // This only schedules executeBindings, so several setters called in a row are bound
        // together in one pass.
        super.requestRebind();
    }
    @Override
    public void setPropertyInfo(@Nullable PropertyInfoApi6 PropertyInfo) {
        // Registering in slot 1 means that a change notice from the listing, for the whole object
        // or for one field, reaches onChangePropertyInfo.
        updateRegistration(1, PropertyInfo);
        this.mPropertyInfo = PropertyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSelectedFeatureGroup(@Nullable ObservableField<List<FeaturesWithGroup>> SelectedFeatureGroup) {
        // With slot 2, a later set() on this field marks 0x4 through onChangeSelectedFeatureGroup.
        updateRegistration(2, SelectedFeatureGroup);
        this.mSelectedFeatureGroup = SelectedFeatureGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAppManager(@Nullable AppManager AppManager) {
        // appManager, mobile and language are not observed. Changes made inside them reach the
        // views only when their setter is called again.
        this.mAppManager = AppManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        // mobileEt is written only under 0x10 or 0x4000, so a rebind for anything else leaves the
        // typed number alone.
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        // language also chooses which title and description text propertyInfo returns, through bit
        // 0x20 in mask 0x4022.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId is the property id that
        // the observable announced, with 0 meaning the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePropertyInfo((PropertyInfoApi6) object, fieldId);
            case 2 :
                return onChangeSelectedFeatureGroup((ObservableField<List<FeaturesWithGroup>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        // ObservableField announces a new value with id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropertyInfo(PropertyInfoApi6 PropertyInfo, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in every propertyInfo mask, so a whole-object notice recomputes
                    // everything that depends on the listing. That includes the edit fields under
                    // 0x4002, whose text is rewritten from the model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 6: purpose_id
        else if (fieldId == 6) {
            synchronized(this) {
                    // A purpose change redoes the buy and rent radios and the deposit's
                    // visibility, and leaves the edit fields untouched.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 13: price
        else if (fieldId == 13) {
            synchronized(this) {
                    // A price change redoes only the converted price under mask 0x408a. priceEt
                    // keeps its typed text, because writing it needs 0x2 or 0x4000.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 31: deposit
        else if (fieldId == 31) {
            synchronized(this) {
                    // Likewise, a deposit change refreshes only depositConvertedTv, never
                    // depositEt itself.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 27: images_count
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // 51: featuresCount
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 45: propertyTypeInfo
        else if (fieldId == 45) {
            synchronized(this) {
                    // A type change redoes only the three type radios under mask 0x4802.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // 36: latitude
        else if (fieldId == 36) {
            synchronized(this) {
                    // Latitude and longitude each have their own bit, and both feed the single
                    // mask 0x7002.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // 21: longitude
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other property id, such as one for the title or the area, is ignored. Those views
        // change only with a whole-object notice or with a setter.
        return false;
    }
    private boolean onChangeSelectedFeatureGroup(ObservableField<List<FeaturesWithGroup>> SelectedFeatureGroup, int fieldId) {
        // Only a change of the whole value, id 0, matters for the feature group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that races this pass sets new bits, and those bits schedule another pass.
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local and used for the rest of the pass.
        ObservableField<String> TitleText = mTitleText;
        PropertyInfoApi6 propertyInfo = mPropertyInfo;
        ObservableField<List<FeaturesWithGroup>> SelectedFeatureGroup = mSelectedFeatureGroup;
        AppManager appManager = mAppManager;
        java.lang.String mobile = mMobile;
        java.lang.String language = mLanguage;
        java.lang.String titleTextGet = null;
        java.lang.String propertyInfoTitleTextString = null;
        java.lang.String propertyInfoDescriptionStr = null;
        java.lang.String priceText = null;
        java.lang.String depositText = null;
        java.lang.String areaText = null;
        java.lang.String videoUrl = null;
        java.lang.String phoneText = null;
        java.lang.String priceConvertedText = null;
        java.lang.String depositConvertedText = null;
        java.lang.String imagesCount = null;
        java.lang.String featuresCount = null;
        boolean purposeIsForSale = false;
        boolean purposeIsToRent = false;
        boolean isResidential = false;
        boolean isCommercial = false;
        boolean isIndustrial = false;
        int depositConstraintVisibility = 0;
        int propFeaturesConstraintVisibility = 0;
        int locationMarkedTvVisibility = 0;

        // Mask 0x4001 means the title's own bit or invalidate-all. Every mask below likewise
        // includes 0x4000.
        if ((dirtyFlags & 0x4001L) != 0) {

                if (TitleText != null) {
                    // read titleText.get()
                    titleTextGet = TitleText.get();
                }
        }
        // 0x4022 means the listing was replaced (0x2) or the language was set (0x20). Example:
        // after setLanguage alone, the title and description are recomputed, while 0x4002 stays
        // clear, so price, area and the other fields keep their text.
        if ((dirtyFlags & 0x4022L) != 0) {

                if (propertyInfo != null) {
                    // read propertyInfo.getTitleTextString(language)
                    propertyInfoTitleTextString = propertyInfo.getTitleTextString(language);
                    // read propertyInfo.getDescriptionStr(language)
                    propertyInfoDescriptionStr = propertyInfo.getDescriptionStr(language);
                }
        }
        // The edit fields are written when the listing is set, in the delimited form their text
        // watchers produce.
        if ((dirtyFlags & 0x4002L) != 0) {

                // A null source leaves its text null, and writing null clears that field.
                if (propertyInfo != null) {
                    if (propertyInfo.getPrice() != null) {
                        // longValue drops any fraction, so 1500000.75 becomes 1500000 before
                        // getDelimeterString formats it.
                        priceText = StringUtils.getDelimeterString(String.valueOf(propertyInfo.getPrice().longValue()));
                    }
                    depositText = StringUtils.getDelimeterString(propertyInfo.getDeposit());
                    if (propertyInfo.getArea() != null) {
                        areaText = StringUtils.getDelimeterString(propertyInfo.getAreaStr());
                    }
                    videoUrl = propertyInfo.getVideoUrl();
                    if (propertyInfo.getPhone() != null) {
                        // The number is shown without the country code, which codePhoneTv displays
                        // beside it.
                        phoneText = propertyInfo.getPhoneWithOutCOuntryCode();
                    }
                }
        }
        // Purpose: checks one of buy and rent, and shows the deposit only for rent.
        if ((dirtyFlags & 0x4042L) != 0) {

                java.lang.String propertyInfoPurposeId = null;
                if (propertyInfo != null) {
                    // read propertyInfo.purpose_id
                    propertyInfoPurposeId = propertyInfo.getPurpose_id();
                }
                // equals is called on the enum's id rather than on the listing's value, so a null
                // purpose_id does not throw. In that case both radios end unchecked and the
                // deposit is hidden.
                purposeIsForSale = PurposeEnum.for_sale.getId().equals(propertyInfoPurposeId);
                purposeIsToRent = PurposeEnum.to_rent.getId().equals(propertyInfoPurposeId);
                // Example: for_sale checks buy, unchecks rent and sets the deposit section to
                // GONE.
                depositConstraintVisibility = ((purposeIsToRent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The type group follows the parent of the chosen property type.
        if ((dirtyFlags & 0x4802L) != 0) {

                PropertyTypeInfo propertyInfoPropertyTypeInfo = null;
                if (propertyInfo != null) {
                    // read propertyInfo.propertyTypeInfo
                    propertyInfoPropertyTypeInfo = propertyInfo.getPropertyTypeInfo();
                }
                // With no type chosen, all three flags stay false and the whole type group ends
                // unchecked.
                if (propertyInfoPropertyTypeInfo != null) {
                    isResidential = propertyInfoPropertyTypeInfo.isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getValue());
                    isCommercial = propertyInfoPropertyTypeInfo.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getValue());
                    isIndustrial = propertyInfoPropertyTypeInfo.isParentPropertyType(PropertyTypeEnum.INDUSTRIAL.getValue());
                }
        }
        // The amounts typed so far, converted to the chosen currency.
        if ((dirtyFlags & 0x408aL) != 0) {

                // Mask 0x408a means the listing (0x2), appManager (0x8) or price (0x80). Without
                // an appManager or a price, the text stays null and the converted label is
                // cleared.
                if (propertyInfo != null && appManager != null && propertyInfo.getPrice() != null) {
                    // Example: a price of 1000 gives convertPrice's result for 1000.0, then a
                    // space, then the currency unit.
                    priceConvertedText = appManager.convertPrice(propertyInfo.getPriceInDouble()) + " " + appManager.getCurrencyUnit();
                }
        }
        if ((dirtyFlags & 0x410aL) != 0) {

                // An empty deposit string is treated like null, so clearing the field also clears
                // its conversion.
                if (propertyInfo != null && appManager != null && propertyInfo.getDeposit() != null && !propertyInfo.getDeposit().isEmpty()) {
                    depositConvertedText = appManager.convertPrice(propertyInfo.getDepositInDouble()) + " " + appManager.getCurrencyUnit();
                }
        }
        // 0x4202 lets an images_count notice refresh the count without any other work.
        if ((dirtyFlags & 0x4202L) != 0) {

                if (propertyInfo != null) {
                    // read propertyInfo.images_count
                    imagesCount = propertyInfo.getImages_count();
                }
        }
        if ((dirtyFlags & 0x4402L) != 0) {

                if (propertyInfo != null) {
                    // read propertyInfo.featuresCount
                    featuresCount = propertyInfo.getFeaturesCount();
                }
        }
        // Features are offered only when the chosen type has feature groups.
        if ((dirtyFlags & 0x4004L) != 0) {

                List<FeaturesWithGroup> selectedFeatureGroupGet = null;
                if (SelectedFeatureGroup != null) {
                    // read selectedFeatureGroup.get()
                    selectedFeatureGroupGet = SelectedFeatureGroup.get();
                }
                // A null list and an empty list both hide the features section.
                propFeaturesConstraintVisibility = ((selectedFeatureGroupGet != null && !selectedFeatureGroupGet.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7002 holds both coordinate bits, 0x1000 and 0x2000, as well as 0x2 and 0x4000.
        if ((dirtyFlags & 0x7002L) != 0) {

                boolean locationMarked = false;
                if (propertyInfo != null) {
                    // read propertyInfo.latitude != 0 || propertyInfo.longitude != 0
                    locationMarked = propertyInfo.getLatitude() != 0 || propertyInfo.getLongitude() != 0;
                }
                // Example: latitude 0 with longitude 0 counts as nothing marked, so the label is
                // GONE. Any nonzero coordinate shows it.
                locationMarkedTvVisibility = ((locationMarked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // In the second pass, each view is written under the same mask as its value, so a value
        // left at its default because its bits were clear is never written.
        if ((dirtyFlags & 0x4001L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the old one.
            TextViewBindingAdapter.setText(this.titleTvTb, titleTextGet);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            TextViewBindingAdapter.setText(this.propDescriptionEt, propertyInfoDescriptionStr);
            TextViewBindingAdapter.setText(this.propTitleEt, propertyInfoTitleTextString);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            // These edit fields are written only under 0x2 or 0x4000, so observed field changes
            // never overwrite what the user is typing.
            TextViewBindingAdapter.setText(this.areaEt, areaText);
            TextViewBindingAdapter.setText(this.depositEt, depositText);
            TextViewBindingAdapter.setText(this.phoneEtEt, phoneText);
            TextViewBindingAdapter.setText(this.priceEt, priceText);
            TextViewBindingAdapter.setText(this.videoEt, videoUrl);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            // The mobile number comes from its own variable, not from propertyInfo.
            TextViewBindingAdapter.setText(this.mobileEt, mobile);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes a radio only when its state differs,
            // so an unchanged state causes no extra checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.buyRb, purposeIsForSale);
            this.depositConstraint.setVisibility(depositConstraintVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rentRb, purposeIsToRent);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            // Exactly one of these radios is checked only if the type has exactly one matching
            // parent.
            CompoundButtonBindingAdapter.setChecked(this.commercialRb, isCommercial);
            CompoundButtonBindingAdapter.setChecked(this.industrialRb, isIndustrial);
            CompoundButtonBindingAdapter.setChecked(this.residentialRb, isResidential);
        }
        if ((dirtyFlags & 0x408aL) != 0) {

            TextViewBindingAdapter.setText(this.priceConvertedTv, priceConvertedText);
        }
        if ((dirtyFlags & 0x410aL) != 0) {

            TextViewBindingAdapter.setText(this.depositConvertedTv, depositConvertedText);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            // The count is shown exactly as the listing returns it.
            TextViewBindingAdapter.setText(this.propImagesValueTv, imagesCount);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            TextViewBindingAdapter.setText(this.propFeatureValueTv, featuresCount);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            // Only a value change of selectedFeatureGroup (0x4) or invalidate-all shows or hides
            // the features section.
            this.propFeaturesConstraint.setVisibility(propFeaturesConstraintVisibility);
        }
        if ((dirtyFlags & 0x7002L) != 0) {

            this.locationMarkedTv.setVisibility(locationMarkedTvVisibility);
        }
        // Only invalidate-all writes the country code prefixes, since AppConstants.COUNTRY_CODE
        // has no dirty bit of its own.
        if ((dirtyFlags & 0x4000L) != 0) {

            // read AppConstants.COUNTRY_CODE
            TextViewBindingAdapter.setText(this.codeMobileTv, AppConstants.COUNTRY_CODE);
            TextViewBindingAdapter.setText(this.codePhoneTv, AppConstants.COUNTRY_CODE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
