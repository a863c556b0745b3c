/*
 * Binds one draft listing row's views to a property model, an app manager and a language key. Each
 * setter stores its value, ORs a bit into mDirtyFlags under this object's lock and asks for a
 * rebind. Changes to observed fields of the registered property raise more bits through
 * onFieldChange. executeBindings snapshots and clears those bits, then derives texts, drawables
 * and visibilities only for the groups whose bits are set, and writes them to the views under the
 * same masks. invalidateAll sets bit 0x100, which every mask includes, so the first pass after
 * construction refreshes every bound view.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.utils.DisplayUtils;

import java.util.HashMap;

/**
 * Bits 0x1, 0x2 and 0x4 mark a new property, app manager or language; 0x10, 0x20, 0x40 and 0x80
 * mark deposit, title, image count and video URL changes inside the property. Bits above 0x100
 * exist only in the local copy inside executeBindings, where they record branch outcomes.
 */
public class RowDraftsBindingImpl extends RowDraftsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by id and mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 17 go to these id-only views, after slots 0 to 9, which hold the tagged
        // views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_iv, 10);
        sViewsWithIds.put(R.id.menu_ib, 11);
        sViewsWithIds.put(R.id.main_content, 12);
        sViewsWithIds.put(R.id.menu_action_layout, 13);
        sViewsWithIds.put(R.id.cross_ib, 14);
        sViewsWithIds.put(R.id.upload_ib, 15);
        sViewsWithIds.put(R.id.edit_ib, 16);
        sViewsWithIds.put(R.id.delete_ib, 17);
    }

    public RowDraftsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 18 slots, 10 tagged views
        // plus 8 id-only views, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowDraftsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration under
        // local id 0 in setPropertyInfo. The casts must follow the superclass constructor's
        // parameter order, so a change in the layout's view order means changing this list too.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.ixrotor.main.customui.TextLabel) bindings[5]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags that mapBindings used to find the bound views, which leaves each
        // view's tag free for other use.
        this.addressTv.setTag(null);
        this.areaTv.setTag(null);
        this.bedTv.setTag(null);
        this.depositTv.setTag(null);
        this.favouriteCb.setTag(null);
        this.imageCountTv.setTag(null);
        this.itemCardListing.setTag(null);
        this.priceTv.setTag(null);
        this.typeTv.setTag(null);
        this.videoCountTv.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, because nothing has been written to the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is part of every mask in executeBindings, so any
                // pending partial bits become redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings resets the field to zero as its
            // first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is a binding-variable id. Unknown ids return false, so the caller can tell
        // that this layout has no such variable.
        if (5 == variableId) {
            setAppManager((com.ixrotor.main.managers.AppManager) variable);
        }
        else if (38 == variableId) {
            setPropertyInfo((com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6) variable);
        }
        else if (7 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else if (1 == variableId) {
            // The cast inside each branch fails with ClassCastException if a caller passes a value
            // of the wrong type for that id.
            setAreaUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppManager(@Nullable com.ixrotor.main.managers.AppManager appManager) {
        // Bit 0x2 takes part in the drawable (0x102), price and area (0x103) and deposit (0x113)
        // groups, since those read the context, units or conversions from the manager.
        this.mAppManager = appManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding object itself; the view refresh comes from
        // requestRebind on the next line.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPropertyInfo(@Nullable com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 propertyInfo) {
        // Registers the new property as observable local field 0 and drops the old listener, so
        // later field changes on it reach onFieldChange.
        updateRegistration(0, propertyInfo);
        this.mPropertyInfo = propertyInfo;
        synchronized(this) {
            // Bit 0x1 marks the whole property as new, and every per-field group mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable java.lang.String language) {
        this.mLanguage = language;
        synchronized(this) {
            // Bit 0x4 only feeds the title group (0x125), because the language only selects which
            // title entry is shown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAreaUnit(@Nullable java.lang.String areaUnit) {
        // Sets no dirty bit and requests no rebind; executeBindings reads the area unit from the
        // app manager instead of this field.
        this.mAreaUnit = areaUnit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the property, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePropertyInfo((com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropertyInfo(com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 PropertyInfo, int fieldId) {
        // Field id 0 stands for the whole object changing and raises the same bit as replacing the
        // property. Every matched case returns true, which tells the framework to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter replaces a field while it runs.
        com.ixrotor.main.managers.AppManager appManager = mAppManager;
        com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 propertyInfo = mPropertyInfo;
        java.lang.String language = mLanguage;
        Drawable videoDrawable = null;
        Drawable bedDrawable = null;
        Drawable cameraDrawable = null;
        boolean hasVideoDrawable = false;
        boolean hasBedDrawable = false;
        boolean hasCameraDrawable = false;
        java.lang.String beds = null;
        boolean bedsIsStudio = false;
        boolean hasBeds = false;
        boolean propertyContainDeposit = false;
        boolean propertyContainPrice = false;
        boolean hasImagesCount = false;
        boolean hasAreaActual = false;
        boolean hasDeposit = false;
        int addressVisibility = 0;
        int areaVisibility = 0;
        int videoVisibility = 0;
        java.lang.String propertyImages_count = null;
        HashMap title = null;
        Drawable favouriteDrawable = null;
        java.lang.String favouriteText = null;

        // Drawables depend only on the manager's context, so they reload on a manager change or a
        // full rebind. The context stays null when no manager is set.
        if ((dirtyFlags & 0x102L) != 0) {
            Context context = null;
            if (appManager != null) {
                context = appManager.getContext();
            }
            videoDrawable = DisplayUtils.getDrawable(context, "ic_videos");
            bedDrawable = DisplayUtils.getDrawable(context, "ic_bed_empty_24");
            cameraDrawable = DisplayUtils.getDrawable(context, "ic_camera_16");
            hasVideoDrawable = videoDrawable != null;
            hasBedDrawable = bedDrawable != null;
            hasCameraDrawable = cameraDrawable != null;
            // Records each drawable's presence as a branch bit in the local copy, which later
            // steps can test.
            if((dirtyFlags & 0x102L) != 0) {
                if(hasVideoDrawable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(hasBedDrawable) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(hasCameraDrawable) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Covers every input bit, so the block is skipped entirely when nothing relevant is dirty.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // These values come straight from the property, so only a new property or a full
            // rebind recomputes them.
            if ((dirtyFlags & 0x101L) != 0) {
                java.lang.String propertyId = null;
                LocationInfo propertyLocation = null;

                if (propertyInfo != null) {
                    propertyId = propertyInfo.getProperty_id();
                    beds = propertyInfo.getBeds();
                    propertyContainDeposit = propertyInfo.isContainDeposit();
                    propertyLocation = propertyInfo.getLocation();
                }

                if((dirtyFlags & 0x800000000000L) != 0) {
                    if(propertyContainDeposit) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(propertyContainDeposit) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // Null checks drive the later choices. A null id means an unsaved draft, and a
                // null location hides the address.
                boolean hasPropertyId = propertyId != null;
                hasBeds = beds != null;
                boolean hasLocation = propertyLocation != null;

                if((dirtyFlags & 0x101L) != 0) {
                    if(hasPropertyId) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(hasBeds) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(hasLocation) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // "-1" beds marks a studio
                bedsIsStudio = hasBeds ? beds.equals("-1") : false;
                // For example, beds "-1" sets this branch bit, and the bed text is later replaced
                // by the studio string.
                if((dirtyFlags & 0x101L) != 0) {
                    if(bedsIsStudio) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // A draft with a property id shows the edit icon and empty text; one without an id
                // shows the edt_bg_normal drawable and the STR_NEW label.
                favouriteDrawable = hasPropertyId ? getDrawableFromResource(favouriteCb, R.drawable.ic_edit) : getDrawableFromResource(favouriteCb, R.drawable.edt_bg_normal);
                favouriteText = hasPropertyId ? "" : favouriteCb.getResources().getString(R.string.STR_NEW);
                addressVisibility = hasLocation ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x181L) != 0) {
                // Uses the URL only to choose visibility; the count shown is a fixed "1" set
                // further down.
                boolean hasVideoUrl = (propertyInfo != null ? propertyInfo.getVideoUrl() : null) != null;
                if((dirtyFlags & 0x181L) != 0) {
                    if(hasVideoUrl) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                videoVisibility = hasVideoUrl ? View.VISIBLE : View.GONE;
            }
            // Reads the image count as text, so it can be tested against "0" and then shown as it
            // is.
            if((dirtyFlags & 0x141L) != 0) {

                    if (propertyInfo != null) {
                        propertyImages_count = propertyInfo.getImages_count();
                    }

                    hasImagesCount = propertyImages_count != null;
                if((dirtyFlags & 0x141L) != 0) {
                    if(hasImagesCount) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Runs when either the property or the manager changes, since price and area texts
            // combine property values with the manager's units and conversions.
            if((dirtyFlags & 0x103L) != 0) {
                java.lang.String areaActual = null;

                    if (propertyInfo != null) {
                        propertyContainPrice = propertyInfo.isContainPrice();
                        areaActual = propertyInfo.getAreaActual();
                    }

                if((dirtyFlags & 0x103L) != 0) {
                    if(propertyContainPrice) {
                            // The contains-price branch bits steer the later code: 0x1000000000000
                            // builds the price text, and 0x800000000000 falls back to the deposit
                            // amount.
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }

                hasAreaActual = areaActual != null;
                if((dirtyFlags & 0x103L) != 0) {
                    if(hasAreaActual) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(hasAreaActual) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // Yields GONE only when the property part is dirty and no area exists. On a
                // manager-only change it yields VISIBLE, but area visibility is written only under
                // 0x101, so the view is left as it was.
                areaVisibility = ((dirtyFlags & 0x101L) != 0 && !hasAreaActual) ? View.GONE : View.VISIBLE;
            }
            // The title is a map keyed by language, fetched here and resolved below once the
            // language is known.
            if((dirtyFlags & 0x125L) != 0) {

                    if (propertyInfo != null) {
                        title = propertyInfo.getTitle();
                    }
            }
            if((dirtyFlags & 0x113L) != 0) {
                    // Only whether a deposit exists is settled here; its text is built later under
                    // branch bit 0x400000000000.
                    hasDeposit = (propertyInfo != null ? propertyInfo.getDeposit() : null) != null;
                if((dirtyFlags & 0x113L) != 0) {
                    if(hasDeposit) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
        }

        java.lang.String titleText = null;
        boolean hasTitleText = false;
        if ((dirtyFlags & 0x125L) != 0) {
                if (title != null) {
                    // The language string is the map key. For example, language "en" shows
                    // title.get("en"), and a missing key leaves the type text empty.
                    titleText = (java.lang.String) title.get(language);
                }

                hasTitleText = titleText != null;
            if((dirtyFlags & 0x125L) != 0) {
                if(hasTitleText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        boolean bedsNotZero = false;
        if((dirtyFlags & 0x40000L) != 0) {
                // Runs only when beds is non-null. "0" hides the bed row, while "3" or the studio
                // marker "-1" keep it visible.
                bedsNotZero = beds != null ? !beds.equals(String.valueOf(0)) : false;
        }
        java.lang.String typeText = null;
        if((dirtyFlags & 0x125L) != 0) {
                typeText = hasTitleText ? titleText : "";
        }
        Drawable cameraStartDrawable = null;
        Drawable videoStartDrawable = null;
        Drawable bedStartDrawable = null;
        if((dirtyFlags & 0x102L) != 0) {
                cameraStartDrawable = hasCameraDrawable ? cameraDrawable : null;
                videoStartDrawable = hasVideoDrawable ? videoDrawable : null;
                bedStartDrawable = hasBedDrawable ? bedDrawable : null;
        }
        // In the studio case the raw "-1" is swapped for the localized studio label before it is
        // written to bedTv.
        if((dirtyFlags & 0x101L) != 0) {
                if (bedsIsStudio) {
                    beds = bedTv.getResources().getString(R.string.STR_STUDIO_SHOW);
                }
        }
        else {
                beds = null;
        }
        java.lang.String priceCurrencyUnit = null;
        java.lang.String areaUnit = null;
        java.lang.String depositCurrencyUnit = null;
        // Units are fetched only for the texts that will actually be built: price, area or
        // deposit.
        if((dirtyFlags & 0x1401000000000L) != 0) {

                if((dirtyFlags & 0x1000000000000L) != 0 && appManager != null) {
                        priceCurrencyUnit = appManager.getCurrencyUnit();
                }
                if((dirtyFlags & 0x1000000000L) != 0 && appManager != null) {
                        areaUnit = appManager.getAreaUnit();
                }
                if((dirtyFlags & 0x400000000000L) != 0 && appManager != null) {
                        depositCurrencyUnit = appManager.getCurrencyUnit();
                }
        }
        double depositInDouble = 0.0;
        java.lang.String convertedDeposit = null;
        java.lang.String depositText = null;
        java.lang.String areaText = null;
        java.lang.String priceValueText = null;
        if((dirtyFlags & 0x1c01000000000L) != 0) {

                if((dirtyFlags & 0x400000000000L) != 0) {
                        if (propertyInfo != null) {
                            depositInDouble = propertyInfo.getDepositInDouble();
                        }

                        if (appManager != null) {
                            convertedDeposit = appManager.convertPrice(depositInDouble);
                        }

                        // Label, converted amount and unit are joined with spaces. For example, an
                        // amount converted to "1500" with unit "USD" gives the label followed by "
                        // 1500 USD".
                        depositText = depositTv.getResources().getString(R.string.deposit_str) + " " + convertedDeposit + " " + depositCurrencyUnit;
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                        java.lang.String areaActual = propertyInfo != null ? propertyInfo.getAreaActual() : null;
                        // The area is converted by the manager, and its unit is appended after a
                        // space.
                        areaText = (appManager != null ? appManager.convertArea(areaActual, false, false) : null) + " " + areaUnit;
                }
                // Reached when the property has no price. The contains-deposit flag is read again
                // so that bit 0x100000 can select the deposit amount as the price fallback.
                if((dirtyFlags & 0x800000000000L) != 0) {
                        if (propertyInfo != null) {
                            propertyContainDeposit = propertyInfo.isContainDeposit();
                        }
                    if((dirtyFlags & 0x800000000000L) != 0) {
                        if(propertyContainDeposit) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x101L) != 0) {
                        if(propertyContainDeposit) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                if((dirtyFlags & 0x1000000000000L) != 0) {
                        double priceInDouble = propertyInfo != null ? propertyInfo.getPriceInDouble() : 0.0;
                        // The price text is the converted price, a space, then the currency unit
                        // from the manager.
                        priceValueText = (appManager != null ? appManager.convertPrice(Double.valueOf(priceInDouble)) : null) + String.valueOf(" ") + priceCurrencyUnit;
                }
        }
        boolean imagesCountNotZero = false;
        if((dirtyFlags & 0x4000L) != 0) {
                imagesCountNotZero = propertyImages_count != null ? !propertyImages_count.equals(String.valueOf(0)) : false;
        }
        int imageCountVisibility = 0;
        if((dirtyFlags & 0x141L) != 0) {

                // The image count shows only when present and not "0". For example, "0" hides it
                // and "4" shows "4".
                boolean showImageCount = hasImagesCount ? imagesCountNotZero : false;
            if((dirtyFlags & 0x141L) != 0) {
                if(showImageCount) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                imageCountVisibility = showImageCount ? View.VISIBLE : View.GONE;
        }
        int bedVisibility = 0;
        if((dirtyFlags & 0x101L) != 0) {

                // Same rule as image count: the bed row needs a non-null value that is not "0".
                boolean showBeds = hasBeds ? bedsNotZero : false;
            if((dirtyFlags & 0x101L) != 0) {
                if(showBeds) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                bedVisibility = showBeds ? View.VISIBLE : View.GONE;
        }
        // With no area value, the area text is forced to empty in place of the converted string.
        if((dirtyFlags & 0x103L) != 0) {
                if (!hasAreaActual) {
                    areaText = "";
                }
        }
        else {
                areaText = null;
        }
        if((dirtyFlags & 0x113L) != 0) {
                if (!hasDeposit) {
                    depositText = "";
                }
        }
        else {
                depositText = null;
        }
        java.lang.String depositPriceText = null;
        // Bit 0x100000 is set only for a property that has no price but does have a deposit, so
        // the deposit amount fills the price slot.
        if((dirtyFlags & 0x100000L) != 0) {

                if (propertyInfo != null) {
                    depositInDouble = propertyInfo.getDepositInDouble();
                }

                if (appManager != null) {
                    convertedDeposit = appManager.convertPrice(depositInDouble);
                    priceCurrencyUnit = appManager.getCurrencyUnit();
                }

                depositPriceText = convertedDeposit + String.valueOf(" ") + priceCurrencyUnit;
        }
        int depositVisibility = 0;
        if((dirtyFlags & 0x101L) != 0) {

                // The separate deposit line shows only when the property has both a price and a
                // deposit. Without a price, the deposit moves into the price field instead.
                boolean showDeposit = propertyContainDeposit ? propertyContainPrice : false;
            if((dirtyFlags & 0x101L) != 0) {
                if(showDeposit) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                depositVisibility = showDeposit ? View.VISIBLE : View.GONE;
        }
        // With no price and no deposit, the price fallback is an empty string.
        if((dirtyFlags & 0x800000000000L) != 0) {
                if (!propertyContainDeposit) {
                    depositPriceText = String.valueOf("");
                }
        }
        else {
                depositPriceText = null;
        }
        java.lang.String priceText = null;
        if((dirtyFlags & 0x103L) != 0) {
                // For example, with a price the price text is "converted unit"; without one it is
                // the deposit amount or an empty string.
                priceText = propertyContainPrice ? priceValueText : depositPriceText;
        }
        // Each write below is guarded by the mask of the inputs it was derived from, so views
        // outside the dirty groups keep their current values.
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.areaTv, areaText);
            TextViewBindingAdapter.setText(this.priceTv, priceText);
        }
        if((dirtyFlags & 0x101L) != 0) {
            this.addressTv.setVisibility(addressVisibility);
            this.areaTv.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(this.bedTv, beds);
            this.bedTv.setVisibility(bedVisibility);
            this.depositTv.setVisibility(depositVisibility);
            TextViewBindingAdapter.setText(this.favouriteCb, favouriteText);
            // The edit or new icon goes above the favourite view's text.
            TextViewBindingAdapter.setDrawableTop(this.favouriteCb, favouriteDrawable);
        }
        if((dirtyFlags & 0x102L) != 0) {
            // Start drawables reload only when the manager or a full rebind changes the context
            // they come from.
            TextViewBindingAdapter.setDrawableStart(this.bedTv, bedStartDrawable);
            TextViewBindingAdapter.setDrawableStart(this.imageCountTv, cameraStartDrawable);
            TextViewBindingAdapter.setDrawableStart(this.videoCountTv, videoStartDrawable);
        }
        if((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(this.depositTv, depositText);
        }
        if((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.imageCountTv, propertyImages_count);
            this.imageCountTv.setVisibility(imageCountVisibility);
        }
        if((dirtyFlags & 0x125L) != 0) {
            TextViewBindingAdapter.setText(this.typeTv, typeText);
        }
        // The video count text is fixed at "1" and written only on a full rebind; only its
        // visibility follows the video URL.
        if((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.videoCountTv, String.valueOf(1));
        }
        if((dirtyFlags & 0x181L) != 0) {
            this.videoCountTv.setVisibility(videoVisibility);
        }
    }
    // dirty flag: 0x1 propertyInfo, 0x2 appManager, 0x4 language, 0x100 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
