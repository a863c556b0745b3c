/*
 * Binds the home fragment's layout views to fields and keeps the app logo in step with one Boolean
 * variable, isRTL. The constructor has mapBindings fill a 33-slot array from the root view, casts
 * each slot into the base class fields, clears tags and calls invalidateAll to schedule a first
 * pass. mDirtyFlags records what needs reapplying: bit 0x1 means isRTL changed and bit 0x2 means a
 * full rebind. setIsRTL and invalidateAll set bits under the object lock and request a rebind, and
 * executeBindings later takes and clears those bits and applies only the drawables they cover.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.CollapsableLinearLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 0 to 4 are not listed
     * here; they are exactly the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.image_layout, 6);
        sViewsWithIds.put(R.id.lets_search_btn, 7);
        sViewsWithIds.put(R.id.last_search_text_ll, 8);
        sViewsWithIds.put(R.id.last_search, 9);
        sViewsWithIds.put(R.id.last_search_tv, 10);
        sViewsWithIds.put(R.id.last_search_text_tv, 11);
        sViewsWithIds.put(R.id.collapse_expand_ll, 12);
        sViewsWithIds.put(R.id.search_purpose_type, 13);
        sViewsWithIds.put(R.id.search_type, 14);
        sViewsWithIds.put(R.id.last_search_type_tv, 15);
        sViewsWithIds.put(R.id.last_search_type_text_tv, 16);
        sViewsWithIds.put(R.id.search_purpose, 17);
        sViewsWithIds.put(R.id.last_search_purpose_tv, 18);
        sViewsWithIds.put(R.id.last_search_purpose_text_tv, 19);
        sViewsWithIds.put(R.id.search_price, 20);
        sViewsWithIds.put(R.id.last_search_price_tv, 21);
        sViewsWithIds.put(R.id.last_search_price_text_tv, 22);
        sViewsWithIds.put(R.id.search_deposit, 23);
        sViewsWithIds.put(R.id.last_search_deposit_tv, 24);
        sViewsWithIds.put(R.id.last_search_deposit_text_tv, 25);
        sViewsWithIds.put(R.id.search_area, 26);
        sViewsWithIds.put(R.id.last_search_area_tv, 27);
        sViewsWithIds.put(R.id.last_search_area_text_tv, 28);
        sViewsWithIds.put(R.id.search_location, 29);
        sViewsWithIds.put(R.id.last_search_location_tv, 30);
        sViewsWithIds.put(R.id.last_search_location_text_tv, 31);
        sViewsWithIds.put(R.id.last_search_handler, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 is not passed to the base class, so this field is the only reference to that button;
     * executeBindings gives it the search icon.
     */
    @NonNull
    private final Button mboundView2;

    /**
     * mapBindings needs 33 slots because the highest index used, in the table or in the
     * constructor, is 32.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The super call lists slots in the base class's parameter order, not in numeric order, so
     * each index must match the cast type beside it or the cast throws ClassCastException.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CollapsableLinearLayout) bindings[12]
            , (Guideline) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (AppCompatImageView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            );
        // Clears the tag on each of slots 0 to 4 after mapBindings has found them.
        this.addPropertyBtn.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.pendingPropertiesTv.setTag(null);
        // Attaches this binding to root so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every drawable, including
        // the logo.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1 bit; the logo still updates
     * because executeBindings tests the mask 0x3, which covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction (the field starts with every bit set) and after any setter or
     * invalidateAll, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 is isRTL; any other id is ignored and reported by returning false. A non-Boolean value
     * for id 20 throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsRTL((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRTL(@Nullable Boolean IsRTL) {
        // A null value is stored as it is and later treated as false by safeUnbox.
        this.mIsRTL = IsRTL;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isRTL = mIsRTL;
        // Stays null when neither bit 0x1 nor 0x2 is set, but in that case the block that applies
        // it is skipped too.
        Drawable androidDrawableDrawableImageLogoAndroidAppLogoImageLogoAndroidAppLogoEn = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null isRTL counts as false
                boolean safeUnboxIsRTL = ViewDataBinding.safeUnbox(isRTL);

                // Bits 0x8 and 0x4 record which branch was taken; nothing later in this method
                // reads them.
                if (safeUnboxIsRTL) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            // Example: isRTL true picks app_logo, while false or null picks app_logo_en.
            if (safeUnboxIsRTL) {
                    androidDrawableDrawableImageLogoAndroidAppLogoImageLogoAndroidAppLogoEn = getDrawableFromResource(this.imageLogo, R.drawable.app_logo);
            }
            else {
                    androidDrawableDrawableImageLogoAndroidAppLogoImageLogoAndroidAppLogoEn = getDrawableFromResource(this.imageLogo, R.drawable.app_logo_en);
            }
        }
        // These drawables depend on no variable, so only a full rebind (bit 0x2) reapplies them;
        // setIsRTL alone never touches them.
        if ((0x2L & dirtyFlags) != 0) {
                TextViewBindingAdapter.setDrawableTop(this.addPropertyBtn, getDrawableFromResource(this.addPropertyBtn, R.drawable.ic_addproperty_home_selector));
                TextViewBindingAdapter.setDrawableLeft(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_home_search));
                TextViewBindingAdapter.setDrawableStart(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_home_search));
                TextViewBindingAdapter.setDrawableRight(this.pendingPropertiesTv, getDrawableFromResource(this.pendingPropertiesTv, R.drawable.ic_right_arrow_thin));
        }
        // Example: after only setIsRTL(true), flags hold 0x1, so only this block runs and the logo
        // becomes app_logo.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLogo, androidDrawableDrawableImageLogoAndroidAppLogoImageLogoAndroidAppLogoEn);
        }
    }

    /**
     * No observable fields are tracked (the constructor passes a local field count of 0), so no
     * field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
