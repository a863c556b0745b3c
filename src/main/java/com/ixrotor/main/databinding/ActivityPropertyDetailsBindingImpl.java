/*
 * Turns a listing, a language value and an app manager into the text, icons and visibility of the
 * property detail views. Each setter stores its value, sets its dirty bit under the object lock
 * and asks for a rebind. Only the listing is registered for observation, so changes to its
 * favourite flag and image count also arrive through onFieldChange. executeBindings takes and
 * clears the bits, recomputes each group of values whose mask shares a bit with them, then writes
 * those same groups to the views. invalidateAll sets the invalidate-all bit, which every mask
 * contains, so the next pass refreshes every bound view.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.ExpandableTextView;
import com.ixrotor.main.customui.VideoWebViewPager;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.Agent;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

/**
 * Fills the property detail screen from propertyInfo, in the language and units of the app
 * manager. Bits in mDirtyFlags: 0x1 propertyInfo (replaced or wholly changed), 0x2 language, 0x4
 * appManager, 0x8 propertyInfo.favourite, 0x10 propertyInfo.images_count, 0x20 invalidate-all.
 * Higher bits are set only on the local copy in executeBindings, to record which branch a
 * condition took.
 */
public class ActivityPropertyDetailsBindingImpl extends ActivityPropertyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings looks up views only through the binding tags and the
        // id table below.
        sIncludes = null;
        // Slots 1 to 19 are the bound views, found by their binding tags. The views below are
        // found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 20);
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 22);
        sViewsWithIds.put(R.id.view_pager_contraint, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        sViewsWithIds.put(R.id.previous_ib, 25);
        sViewsWithIds.put(R.id.next_ib, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.cancel_ib_tb, 28);
        sViewsWithIds.put(R.id.progress_bar_title, 29);
        sViewsWithIds.put(R.id.share_ib_tb, 30);
        sViewsWithIds.put(R.id.property_detail, 31);
        sViewsWithIds.put(R.id.price_address_constraint, 32);
        sViewsWithIds.put(R.id.price_constraint, 33);
        sViewsWithIds.put(R.id.textView20, 34);
        sViewsWithIds.put(R.id.constraint_bed, 35);
        sViewsWithIds.put(R.id.loc_description_contraint, 36);
        sViewsWithIds.put(R.id.location_nearby_tv, 37);
        sViewsWithIds.put(R.id.description_line_tv, 38);
        sViewsWithIds.put(R.id.feature_heading_tv, 39);
        sViewsWithIds.put(R.id.features_layout, 40);
        sViewsWithIds.put(R.id.contact_person_constraint, 41);
        sViewsWithIds.put(R.id.contact_pers_iv, 42);
        sViewsWithIds.put(R.id.contact_pers_address, 43);
        sViewsWithIds.put(R.id.random_view3, 44);
        sViewsWithIds.put(R.id.textView203, 45);
        sViewsWithIds.put(R.id.report, 46);
        sViewsWithIds.put(R.id.bottom_constraint, 47);
        sViewsWithIds.put(R.id.call_tv, 48);
        sViewsWithIds.put(R.id.sms_tv, 49);
        sViewsWithIds.put(R.id.email_tv, 50);
        sViewsWithIds.put(R.id.constraint_error, 51);
        sViewsWithIds.put(R.id.toolbar_error, 52);
        sViewsWithIds.put(R.id.cancel_ib_tb_error, 53);
        sViewsWithIds.put(R.id.property_detail_error_iv, 54);
        sViewsWithIds.put(R.id.property_detail_error_detail, 55);
        sViewsWithIds.put(R.id.property_detail_error_detail_2, 56);
        // Slot 57 is the highest, so the bindings array needs 58 entries, counting slot 0 for the
        // root.
        sViewsWithIds.put(R.id.search_again_btn, 57);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPropertyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 matches the slot range 0 to 57 from the id table; a smaller count would leave higher
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot number, and each cast has to match the view class in the layout,
     * or construction fails with a ClassCastException.
     */
    private ActivityPropertyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 is propertyInfo.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (AppBarLayout) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[47]
            , (TextView) bindings[48]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[53]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[51]
            , (TextView) bindings[43]
            , (ImageView) bindings[42]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[41]
            , (CoordinatorLayout) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[38]
            , (ExpandableTextView) bindings[15]
            , (TextView) bindings[50]
            , (ImageView) bindings[4]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[40]
            , (TextView) bindings[9]
            , (CollapsingToolbarLayout) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[37]
            , (ImageButton) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (ImageButton) bindings[25]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[29]
            , (NestedScrollView) bindings[31]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (ImageView) bindings[54]
            , (View) bindings[44]
            , (TextView) bindings[46]
            , (Button) bindings[57]
            , (ImageButton) bindings[30]
            , (TextView) bindings[49]
            , (TextView) bindings[34]
            , (TextView) bindings[45]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (Toolbar) bindings[27]
            , (Toolbar) bindings[52]
            , (TextView) bindings[2]
            , (VideoWebViewPager) bindings[24]
            , (ConstraintLayout) bindings[23]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views; setRootTag then marks the root with this binding.
        this.imageCountTv.setTag(null);
        this.videoCountTv.setTag(null);
        this.titleTvTb.setTag(null);
        this.favCbTb.setTag(null);
        this.currencyUnitTv.setTag(null);
        this.priceTv.setTag(null);
        this.packageTv.setTag(null);
        this.depositTv.setTag(null);
        this.frequencyTv.setTag(null);
        this.addressTv.setTag(null);
        this.listingIdTv.setTag(null);
        this.bedTv.setTag(null);
        this.bathTv.setTag(null);
        this.areaTv.setTag(null);
        this.descriptionTv.setTag(null);
        this.contactPersName.setTag(null);
        this.agentName.setTag(null);
        this.numberAdHitsTv.setTag(null);
        this.titleTvTbError.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every bound view because invalidateAll sets the
        // bit that all masks include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits instead of adding to them loses nothing, since 0x20
                // alone already selects every group in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a field change or invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not in this layout, so the caller can tell that the variable
        // does not belong here; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 38: propertyInfo
        if (38 == variableId) {
            setPropertyInfo((PropertyInfoApi6) variable);
        }
        // 7: language
        else if (7 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        // 5: appManager
        else if (5 == variableId) {
            setAppManager((AppManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyInfo(@Nullable PropertyInfoApi6 PropertyInfo) {
        // Slot 0 listens to the listing, so favourite and image count changes reach onFieldChange.
        updateRegistration(0, PropertyInfo);
        // The old listing is unregistered by updateRegistration above, so its later changes no
        // longer mark this binding dirty.
        this.mPropertyInfo = PropertyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the propertyInfo variable changed; the rebind below
        // is what updates the views.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        // language is not observed, so the views change only when this setter or invalidateAll is
        // called.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAppManager(@Nullable AppManager AppManager) {
        // The app manager is not registered for observation, so a change of currency or area unit
        // inside it reaches the views only when this setter or invalidateAll runs again.
        this.mAppManager = AppManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; returning true tells the base class that the change
        // was handled and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePropertyInfo((PropertyInfoApi6) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a listing field id to its own dirty bit. Example: a favourite change sets 0x8, and only
     * mask 0x29 contains it, so that pass recomputes and rewrites just the heart icon. Any other
     * field id returns false and leaves the views as they are.
     */
    private boolean onChangePropertyInfo(PropertyInfoApi6 PropertyInfo, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 46: favourite
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 27: images_count
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every group in this pass sees the same three
        // objects even if a setter runs on another thread.
        PropertyInfoApi6 propertyInfo = mPropertyInfo;
        java.lang.String language = mLanguage;
        AppManager appManager = mAppManager;
        Context appManagerContext = null;
        java.lang.String propertyInfoTitleTextString = null;
        java.lang.String propertyInfoLocationTextString = null;
        java.lang.String propertyInfoDescriptionStr = null;
        java.lang.String agentName = null;
        java.lang.String priceText = null;
        java.lang.String priceLabel = null;
        java.lang.String depositText = null;
        java.lang.String areaText = null;
        java.lang.String packageText = null;
        java.lang.String purposeText = null;
        java.lang.String beds = null;
        java.lang.String baths = null;
        java.lang.String videoCountText = null;
        java.lang.String propertyId = null;
        java.lang.String contactPerson = null;
        java.lang.String propertyViews = null;
        java.lang.String imagesCount = null;
        Drawable favouriteIc = null;
        int bedVisibility = 0;
        int bathVisibility = 0;
        int videoCountVisibility = 0;
        int packageVisibility = 0;
        int depositVisibility = 0;
        int imageCountVisibility = 0;
        boolean containPrice = false;
        boolean containDeposit = false;

        // Text in the chosen language: title, address, description and agent name.
        if ((dirtyFlags & 0x23L) != 0) {

                // Mask 0x23 covers the listing, the language and invalidate-all. With no listing,
                // all four texts stay null and setText clears their views below.
                if (propertyInfo != null) {
                    // read propertyInfo.getTitleTextString(language)
                    propertyInfoTitleTextString = propertyInfo.getTitleTextString(language);
                    // read propertyInfo.getLocationTextString(language)
                    propertyInfoLocationTextString = propertyInfo.getLocationTextString(language);
                    // read propertyInfo.getDescriptionStr(language)
                    propertyInfoDescriptionStr = propertyInfo.getDescriptionStr(language);
                    // A listing without an agent leaves agentName null, which empties the agent
                    // name view.
                    Agent propertyInfoAgent = propertyInfo.getAgent();
                    if (propertyInfoAgent != null) {
                        // read propertyInfo.agent.getName(language)
                        agentName = propertyInfoAgent.getName(language);
                    }
                }
        }
        // Amounts and units from the app manager: price, price label, deposit, area and package.
        if ((dirtyFlags & 0x25L) != 0) {

                // Mask 0x25 covers the listing, the app manager and invalidate-all. With no app
                // manager the context stays null, so the price label and package text stay null.
                if (appManager != null) {
                    // read appManager.context
                    appManagerContext = appManager.getContext();
                }
                // With no listing, both flags stay false, so the price text and the deposit line
                // are left empty or hidden.
                if (propertyInfo != null) {
                    containPrice = propertyInfo.isContainPrice();
                    containDeposit = propertyInfo.isContainDeposit();
                }
                if (propertyInfo != null && appManagerContext != null) {
                    // read propertyInfo.getPriceLabel(appManager.context)
                    priceLabel = propertyInfo.getPriceLabel(appManagerContext);
                    // read propertyInfo.getPackage(appManager.context)
                    packageText = propertyInfo.getPackage(appManagerContext);
                }
                // Worked case: a price and a deposit, a convertPrice result of "1200" and a
                // currency unit of "USD" give a price text of "1200 USD", and the deposit line is
                // the deposit_str resource, a space, the converted deposit, a space and "USD".
                if (appManager != null && propertyInfo != null) {
                    // A listing without a price shows its deposit in the price field, or nothing.
                    if (containPrice) {
                        // Price is chosen before deposit, so when both are present the price field
                        // shows the price.
                        priceText = appManager.convertPrice(propertyInfo.getPriceInDouble()) + " " + appManager.getCurrencyUnit();
                    } else if (containDeposit) {
                        priceText = appManager.convertPrice(propertyInfo.getDepositInDouble()) + " " + appManager.getCurrencyUnit();
                    } else {
                        // An empty string rather than null, so the price view is cleared even when
                        // neither amount exists.
                        priceText = "";
                    }
                    // In every other case depositText stays null, which clears the deposit view;
                    // the visibility rule below also hides it.
                    if (containDeposit && containPrice) {
                        depositText = appManager.getResourceString("deposit_str") + " " + appManager.convertPrice(propertyInfo.getDepositInDouble()) + " " + appManager.getCurrencyUnit();
                    }
                    // A null actual area gives an empty area text instead of calling convertArea.
                    java.lang.String areaActual = propertyInfo.getAreaActual();
                    // read (areaActual != null) ? appManager.convertArea(areaActual) + " " + appManager.areaUnit : ""
                    areaText = (areaActual != null) ? appManager.convertArea(areaActual, false, false) + " " + appManager.getAreaUnit() : "";
                }
                // The separate deposit line appears only when there is also a price.
                depositVisibility = ((containDeposit && containPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Values of the listing alone.
        if ((dirtyFlags & 0x21L) != 0) {

                // Zero defaults make the video count and the package view hidden when there is no
                // listing.
                int propertyInfoVidCount = 0;
                int propertyInfoPackage = 0;
                // Mask 0x21 covers the listing and invalidate-all. equals is called on the to_rent
                // id, so any other purpose id, null included, shows the for-sale string.
                if (propertyInfo != null) {
                    beds = propertyInfo.getBeds();
                    baths = propertyInfo.getBaths();
                    propertyInfoVidCount = propertyInfo.getVid_count();
                    propertyInfoPackage = propertyInfo.getPackage();
                    propertyId = propertyInfo.getProperty_id();
                    contactPerson = propertyInfo.getContact_person();
                    // Without stats, the views text stays null and its view is cleared.
                    if (propertyInfo.getPropertyStats() != null) {
                        propertyViews = String.valueOf(propertyInfo.getPropertyStats().getPropertyViews());
                    }
                    // read PurposeEnum.to_rent.getId().equals(propertyInfo.purpose_id) ? @string/STR_TO_RENT : @string/STR_FOR_SALE
                    purposeText = PurposeEnum.to_rent.getId().equals(propertyInfo.getPurpose_id()) ? this.frequencyTv.getResources().getString(R.string.STR_TO_RENT) : this.frequencyTv.getResources().getString(R.string.STR_FOR_SALE);
                }
                // Beds "0" or null hide the count, and "-1" marks a studio.
                bedVisibility = ((beds != null && !beds.equals("0")) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The studio swap runs after the visibility check, so "-1" counts as visible and
                // the view shows the studio string instead of a number.
                if ("-1".equals(beds)) {
                    beds = this.bedTv.getResources().getString(R.string.STR_STUDIO_SHOW);
                }
                // Baths follow the bed rule, null or "0" hides, but with no studio case.
                bathVisibility = ((baths != null && !baths.equals("0")) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With no listing this is "0", which is written but hidden by the visibility
                // below.
                videoCountText = String.valueOf(propertyInfoVidCount);
                videoCountVisibility = ((propertyInfoVidCount != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The package visibility is decided from the listing alone here, while the package
                // text is built in the app manager group; the two are written in separate blocks.
                packageVisibility = ((propertyInfoPackage != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x29 covers the listing, its favourite flag and invalidate-all. With no listing the
        // unfilled heart is shown.
        if ((dirtyFlags & 0x29L) != 0) {

                // read propertyInfo.favourite ? @drawable/heart_filled : @drawable/ic_favorite_red
                favouriteIc = ((propertyInfo != null && propertyInfo.isFavourite()) ? (getDrawableFromResource(this.favCbTb, R.drawable.heart_filled)) : (getDrawableFromResource(this.favCbTb, R.drawable.ic_favorite_red)));
        }
        // Mask 0x31 covers the listing, its image count and invalidate-all. The count is a string,
        // so "0" and null both hide it, while "00" or "" would still show.
        if ((dirtyFlags & 0x31L) != 0) {

                if (propertyInfo != null) {
                    // read propertyInfo.images_count
                    imagesCount = propertyInfo.getImages_count();
                }
                // A null or "0" image count hides the count.
                imageCountVisibility = ((imagesCount != null && !imagesCount.equals("0")) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write block uses the same mask as its compute block, so a view is written only in a
        // pass that recomputed its value. The title goes to both the normal and the error toolbar.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.addressTv, propertyInfoLocationTextString);
            TextViewBindingAdapter.setText(this.agentName, agentName);
            TextViewBindingAdapter.setText(this.descriptionTv, propertyInfoDescriptionStr);
            TextViewBindingAdapter.setText(this.titleTvTb, propertyInfoTitleTextString);
            TextViewBindingAdapter.setText(this.titleTvTbError, propertyInfoTitleTextString);
        }
        // Runs when the listing or the app manager changes or on invalidate-all, writing the
        // amounts built above.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.areaTv, areaText);
            TextViewBindingAdapter.setText(this.currencyUnitTv, priceLabel);
            TextViewBindingAdapter.setText(this.depositTv, depositText);
            this.depositTv.setVisibility(depositVisibility);
            TextViewBindingAdapter.setText(this.packageTv, packageText);
            TextViewBindingAdapter.setText(this.priceTv, priceText);
        }
        // Besides the listing-only texts, this block sets the package view's visibility, whose
        // text comes from the app manager block.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.bathTv, baths);
            this.bathTv.setVisibility(bathVisibility);
            TextViewBindingAdapter.setText(this.bedTv, beds);
            this.bedTv.setVisibility(bedVisibility);
            TextViewBindingAdapter.setText(this.contactPersName, contactPerson);
            TextViewBindingAdapter.setText(this.frequencyTv, purposeText);
            TextViewBindingAdapter.setText(this.listingIdTv, propertyId);
            TextViewBindingAdapter.setText(this.numberAdHitsTv, propertyViews);
            this.packageTv.setVisibility(packageVisibility);
            TextViewBindingAdapter.setText(this.videoCountTv, videoCountText);
            this.videoCountTv.setVisibility(videoCountVisibility);
        }
        // Only this block touches the heart, so a favourite change redraws the icon and nothing
        // else.
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.favCbTb, favouriteIc);
        }
        // Text and visibility of the image count are written together so a hidden count never
        // keeps showing an old number.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.imageCountTv, imagesCount);
            this.imageCountTv.setVisibility(imageCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
