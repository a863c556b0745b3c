/*
 * Binds one property-listing card row. It maps 22 views from the inflated root and holds four
 * bound variables: an AppManager, a PropertyInfoApi6 model, a language string and an area unit
 * string. From these it sets text, visibility, text color and icons on the views. Each setter
 * marks a bit in mDirtyFlags and requests a rebind, and changes inside the observed model arrive
 * through onFieldChange and mark further bits. executeBindings takes and clears the pending bits
 * under the object lock, computes only the values whose inputs changed, and writes a group of
 * views only when one of that group's input bits is set.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.models.api6.propertiesModel.VideoModel;
import com.ixrotor.main.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class RowMyPropertiesBindingImpl extends RowMyPropertiesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to onto slots 13 to 21 of the bindings
        // array; slots 0 to 12 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_iv, 13);
        sViewsWithIds.put(R.id.menu_ib, 14);
        sViewsWithIds.put(R.id.main_content, 15);
        sViewsWithIds.put(R.id.menu_action_layout, 16);
        sViewsWithIds.put(R.id.cross_ib, 17);
        sViewsWithIds.put(R.id.edit_ib, 18);
        sViewsWithIds.put(R.id.delete_ib, 19);
        sViewsWithIds.put(R.id.hot_ib, 20);
        sViewsWithIds.put(R.id.refresh_ib, 21);
    }

    public RowMyPropertiesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array (indices 0 to 21) with views found under root, using
        // sViewsWithIds for the id-only views; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowMyPropertiesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the order of the base class's view fields, so an index
        // here must agree with sViewsWithIds and the layout, or a field gets the wrong view or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.ixrotor.main.customui.TextLabel) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on slots 0 to 12 now that those views are held in fields.
        this.addressTv.setTag(null);
        this.areaTv.setTag(null);
        this.bedTv.setTag(null);
        this.dateTimeTv.setTag(null);
        this.depositTv.setTag(null);
        this.favouriteCb.setTag(null);
        this.imageCountTv.setTag(null);
        this.itemCardListing.setTag(null);
        this.packageTv.setTag(null);
        this.priceTv.setTag(null);
        this.statusTv.setTag(null);
        this.typeTv.setTag(null);
        this.videoCountTv.setTag(null);
        // Attaches this binding to root so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // pass; 0x80 is in every mask used by executeBindings, so that pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock that executeBindings holds when it reads and clears the flags.
        synchronized(this) {
                // Assigns rather than ORs, dropping any bits already pending; 0x80 alone already
                // reaches every group of views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to its typed setter: 5 to setAppManager, 38 to
        // setPropertyInfo, 7 to setLanguage, 1 to setAreaUnit; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            // A value of the wrong type for its id makes this cast throw ClassCastException.
            setAppManager((com.ixrotor.main.managers.AppManager) variable);
        }
        else if (38 == variableId) {
            setPropertyInfo((com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6) variable);
        }
        else if (7 == variableId) {
            setLanguage((String) variable);
        }
        else if (1 == variableId) {
            setAreaUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppManager(@Nullable com.ixrotor.main.managers.AppManager AppManager) {
        // Bit 0x2 marks the app manager as changed; executeBindings tests it through masks 0x82
        // (row icons), 0x83 (price, area, status, date, package) and 0x93 (deposit), all of which
        // use its context, units or conversions.
        this.mAppManager = AppManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPropertyInfo(@Nullable com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 PropertyInfo) {
        // Moves observation to the new model in registration slot 0, so field changes inside it
        // reach onFieldChange with localFieldId 0; a null model leaves nothing observed in that
        // slot.
        updateRegistration(0, PropertyInfo);
        this.mPropertyInfo = PropertyInfo;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model can refresh any view; for example 0x1 &
            // 0x81 is nonzero, which reruns the block that computes most visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x4 feeds masks 0xa5 (title text) and 0x85 (address text), the two values that
            // are looked up by language.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAreaUnit(@Nullable String AreaUnit) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call
        // alone changes no view; the unit shown next to the area comes from
        // appManager.getAreaUnit() in executeBindings.
        this.mAreaUnit = AreaUnit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0, the PropertyInfoApi6 model, is observed; any other slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePropertyInfo((com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropertyInfo(com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 PropertyInfo, int fieldId) {
        // Maps a model field change to a dirty bit: field 0 acts like a new model (0x1), 31 sets
        // 0x10 (deposit, mask 0x93), 37 sets 0x20 (title, mask 0xa5) and 27 sets 0x40 (image
        // count, mask 0xc1). Any other field id returns false and causes no rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step, so a setter that runs during this
        // pass marks fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the variables once into locals so the whole pass works from one set of inputs even
        // if a setter replaces a field meanwhile.
        AppManager appManager = mAppManager;
        PropertyInfoApi6 propertyInfo = mPropertyInfo;
        String language = mLanguage;
        // Starts true and is cleared below when the image count is missing or equals "0".
        boolean imagesCountNonZero = true;
        Context context = null;
        Drawable cameraDrawable = null;
        Drawable videosDrawable = null;
        Drawable bedDrawable = null;
        boolean hasVideosDrawable = false;
        boolean hasBedDrawable = false;
        boolean hasCameraDrawable = false;

        // drawables depend on the app manager's context
        if ((dirtyFlags & 0x83L) != 0) {
            // A null app manager leaves context null, and that null is passed to the icon lookups
            // and to the model's context-taking getters below.
            if (appManager != null) {
                context = appManager.getContext();
            }
            if ((dirtyFlags & 0x82L) != 0) {
                // Icons are looked up by resource name through DisplayUtils, using the app
                // manager's context.
                videosDrawable = DisplayUtils.getDrawable(context, "ic_videos");
                bedDrawable = DisplayUtils.getDrawable(context, "ic_bed_empty_24");
                cameraDrawable = DisplayUtils.getDrawable(context, "ic_camera_16");
                hasVideosDrawable = videosDrawable != null;
                hasBedDrawable = bedDrawable != null;
                hasCameraDrawable = cameraDrawable != null;
                // From here on the code ORs high branch bits into the local dirtyFlags to record
                // which way each condition went, e.g. 0x200000 when the videos icon was found and
                // 0x100000 when not; later blocks test these bits instead of repeating the check.
                // They exist only in this local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasVideosDrawable) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasBedDrawable) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasCameraDrawable) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }

        ArrayList<VideoModel> videosList = null;
        boolean containDeposit = false;
        boolean hasBeds = false;
        boolean hasVideosList = false;
        boolean isStudio = false;
        boolean hasImagesCount = false;
        boolean containPrice = false;
        boolean hasStatus = false;
        boolean hasAreaActual = false;
        boolean hasPackage = false;
        boolean hasLocationText = false;
        boolean hasDeposit = false;
        String timeInterval = null;
        int packageVisibility = 0;
        HashMap<String, String> title = null;
        int addressVisibility = 0;
        int statusColor = 0;
        String imagesCount = null;
        String favouriteText = null;
        Drawable favouriteDrawable = null;
        int dateTimeVisibility = 0;
        String beds = null;
        int areaVisibility = 0;

        // 0xf7 holds every input bit that a setter, onFieldChange or invalidateAll can set (0x8 is
        // never set), so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xf7L) != 0) {
                // Mask 0x81 limits this block to a new model or a full invalidate; the values read
                // here depend only on the model.
                if ((dirtyFlags & 0x81L) != 0) {
                        String propertyId = null;
                        int packageValue = 0;
                        String date = null;
                        if(propertyInfo != null) {
                            propertyId = propertyInfo.getProperty_id();
                            beds = propertyInfo.getBeds();
                            packageValue = propertyInfo.getPackage();
                            videosList = propertyInfo.getVideos_list();
                            containDeposit = propertyInfo.isContainDeposit();
                            date = propertyInfo.getDate();
                        }
                        if((dirtyFlags & 0x1000000000000000L) != 0) {
                            if(containDeposit) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                            if(containDeposit) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }

                        // Each null or zero test below records a pair of branch bits; for instance
                        // a non-null property id sets 0x8000000000 and 0x80000000000000.
                        boolean hasPropertyId = propertyId != null;
                        hasBeds = beds != null;
                        boolean hasPackageValue = packageValue != 0;
                        hasVideosList = videosList != null;
                        boolean hasDate = date != null;
                        if((dirtyFlags & 0x81L) != 0) {
                            if(hasPropertyId) {
                                    dirtyFlags |= 0x8000000000L;
                                    dirtyFlags |= 0x80000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                                    dirtyFlags |= 0x40000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                            if(hasBeds) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                            if(hasPackageValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                            if(hasVideosList) {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x800000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x400000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                            if(hasDate) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }

                        // "-1" beds marks a studio
                        if (beds != null) {
                            // Example: beds "-1" gives isStudio true, so bedTv later shows the
                            // STR_STUDIO_SHOW string instead of "-1".
                            isStudio = beds.equals("-1");
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                            if(isStudio) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        // A model with a property id gives favouriteCb the ic_edit icon on top and
                        // empty text; one without gives the edt_bg_normal drawable and the STR_NEW
                        // string.
                        if(hasPropertyId) {
                                favouriteDrawable = getDrawableFromResource(favouriteCb, R.drawable.ic_edit);
                        }
                        else {
                                favouriteDrawable = getDrawableFromResource(favouriteCb, R.drawable.edt_bg_normal);
                        }
                        if(hasPropertyId) {
                                favouriteText = "";
                        }
                        else {
                                favouriteText = favouriteCb.getResources().getString(R.string.STR_NEW);
                        }
                        // The package row shows only for a nonzero getPackage(), the date row only
                        // for a non-null date.
                        packageVisibility = hasPackageValue ? View.VISIBLE : View.GONE;
                        dateTimeVisibility = hasDate ? View.VISIBLE : View.GONE;
            }
            // Mask 0xc1 adds the field-change bit 0x40, so an image count change refreshes
            // imageCountTv without touching other rows.
            if((dirtyFlags & 0xc1L) != 0) {
                    if(propertyInfo != null) {
                        imagesCount = propertyInfo.getImages_count();
                    }
                    hasImagesCount = imagesCount != null;
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(hasImagesCount) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            // Mask 0x83 also runs when only the app manager changes, because status color, status
            // text, time interval and package text all take its context.
            if((dirtyFlags & 0x83L) != 0) {
                    String date = null;
                    String status = null;
                    String areaActual = null;
                    int packageValue = 0;
                    if(propertyInfo != null) {
                        containPrice = propertyInfo.isContainPrice();
                        status = propertyInfo.getStatus();
                        statusColor = propertyInfo.getStatusColor(context);
                        areaActual = propertyInfo.getAreaActual();
                        date = propertyInfo.getDate();
                        packageValue = propertyInfo.getPackage();
                    }
                    // 0x2000000000000000 records that the model has a price and 0x1000000000000000
                    // that it has none; the first enables the converted price text, the second the
                    // deposit-as-price path.
                    if((dirtyFlags & 0x83L) != 0) {
                        if(containPrice) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    hasStatus = status != null;
                    hasAreaActual = areaActual != null;
                    hasPackage = packageValue != 0;
                    if((dirtyFlags & 0x83L) != 0) {
                        if(hasStatus) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x83L) != 0) {
                        if(hasAreaActual) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(hasAreaActual) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x83L) != 0) {
                        if(hasPackage) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if(propertyInfo != null) {
                        // Formats the model's date with the pattern yyyy-MM-dd HH:mm:ss into the
                        // interval text for dateTimeTv; a null model leaves it null.
                        timeInterval = propertyInfo.getTimeIntervalFromDate(context, "yyyy-MM-dd HH:mm:ss", date);
                    }
                    // GONE only when the area is missing and the pass includes 0x81; areaTv's
                    // visibility is written only under 0x81 in any case.
                    areaVisibility = (dirtyFlags & 0x81L) != 0 && !hasAreaActual ? View.GONE : View.VISIBLE;
            }
            // Mask 0xa5 joins the new-model, title-field (0x20) and language (0x4) bits, since the
            // shown title depends on both the map and the language key.
            if((dirtyFlags & 0xa5L) != 0 && propertyInfo != null) {
                    title = propertyInfo.getTitle();
            }
            if((dirtyFlags & 0x85L) != 0) {
                    // Only tests that getLocationText() is non-null; the text shown comes later
                    // from getLocationTextString(language).
                    hasLocationText = (propertyInfo != null ? propertyInfo.getLocationText() : null) != null;
                    if((dirtyFlags & 0x81L) != 0) {
                        if(hasLocationText) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(hasLocationText) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    addressVisibility = (dirtyFlags & 0x81L) != 0 && !hasLocationText ? View.GONE : View.VISIBLE;
            }
            if((dirtyFlags & 0x93L) != 0) {
                    // A non-null getDeposit() sets 0x200000000000000, which later enables building
                    // the deposit label.
                    hasDeposit = (propertyInfo != null ? propertyInfo.getDeposit() : null) != null;
                    if((dirtyFlags & 0x93L) != 0) {
                        if(hasDeposit) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
            }
        }

        String titleText = null;
        boolean hasTitleText = false;
        if((dirtyFlags & 0xa5L) != 0) {
                if(title != null) {
                    // Looks up the title for the current language; a key absent from the map
                    // yields null, and typeTv then shows an empty string.
                    titleText = title.get(language);
                }
                hasTitleText = titleText != null;
                if((dirtyFlags & 0xa5L) != 0) {
                    if(hasTitleText) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        boolean bedsNotZero = false;
        // Bit 0x20000 is set only when beds is non-null. Example: beds "0" makes bedsNotZero false
        // and hides bedTv, while "3" or "-1" keeps it visible.
        if((dirtyFlags & 0x20000L) != 0) {
                boolean bedsIsZero = false;
                if(beds != null) {
                    bedsIsZero = beds.equals(String.valueOf(0));
                }
                bedsNotZero = !bedsIsZero;
        }

        boolean hasVideos = false;
        String videosCountText = null;
        // Runs when the videos list was non-null (either of its two branch bits). Example: a list
        // of 3 gives hasVideos true and text "3"; an empty list gives text "0" but hasVideos
        // false, so videoCountTv is hidden.
        if((dirtyFlags & 0x800000800000000L) != 0) {
                int videosCount = 0;
                if(videosList != null) {
                    videosCount = videosList.size();
                }
                hasVideos = (dirtyFlags & 0x800000000L) != 0 && videosCount != 0;
                videosCountText = (dirtyFlags & 0x800000000000000L) != 0 ? String.valueOf(videosCount) : null;
        }

        String typeText = null;
        if((dirtyFlags & 0xa5L) != 0) {
                typeText = hasTitleText ? titleText : "";
        }

        Drawable videosStartDrawable = null;
        Drawable cameraStartDrawable = null;
        Drawable bedStartDrawable = null;
        if((dirtyFlags & 0x82L) != 0) {
                // An icon that was not found stays null, so its TextView shows no start drawable.
                cameraStartDrawable = hasCameraDrawable ? cameraDrawable : null;
                videosStartDrawable = hasVideosDrawable ? videosDrawable : null;
                bedStartDrawable = hasBedDrawable ? bedDrawable : null;
        }

        // Outside a 0x81 pass beds is set to null, but bedTv's text is written only under 0x81, so
        // that null never reaches the view.
        if((dirtyFlags & 0x81L) != 0) {
                if(isStudio) {
                        beds = bedTv.getResources().getString(R.string.STR_STUDIO_SHOW);
                }
        }
        else {
                beds = null;
        }

        String priceCurrencyUnit = null;
        String areaUnitText = null;
        String depositCurrencyUnit = null;
        // Reads unit strings only for the branches that show them: currency when there is a price,
        // area unit when an area exists, currency again when a deposit exists.
        if((dirtyFlags & 0x2200200000000000L) != 0) {
                if((dirtyFlags & 0x2000000000000000L) != 0 && appManager != null) {
                    priceCurrencyUnit = appManager.getCurrencyUnit();
                }
                if((dirtyFlags & 0x200000000000L) != 0 && appManager != null) {
                    areaUnitText = appManager.getAreaUnit();
                }
                if((dirtyFlags & 0x200000000000000L) != 0 && appManager != null) {
                    depositCurrencyUnit = appManager.getCurrencyUnit();
                }
        }

        String propertyStatus = null;
        double depositInDouble = 0.0;
        String areaText = null;
        String packageText = null;
        String depositText = null;
        String locationTextString = null;
        String priceText = null;
        String convertedDeposit = null;
        // Builds the display strings; each sub-block is gated by the branch bit that says its
        // value will be shown.
        if((dirtyFlags & 0x3222200000800000L) != 0) {
                if((dirtyFlags & 0x2000000000000L) != 0 && propertyInfo != null) {
                    propertyStatus = propertyInfo.getPropertyStatus(context);
                }
                if((dirtyFlags & 0x200000000000000L) != 0) {
                        if(propertyInfo != null) {
                            depositInDouble = propertyInfo.getDepositInDouble();
                        }
                        if(appManager != null) {
                            convertedDeposit = appManager.convertPrice(depositInDouble);
                        }
                        // Example: a deposit_str of "Deposit", a converted amount "1200" and unit
                        // "EUR" give "Deposit 1200 EUR".
                        String depositPrefix = depositTv.getResources().getString(R.string.deposit_str) + " " + convertedDeposit;
                        depositText = depositPrefix + " " + depositCurrencyUnit;
                }
                if((dirtyFlags & 0x200000000000L) != 0) {
                        String areaActual = propertyInfo != null ? propertyInfo.getAreaActual() : null;
                        // convertArea gets the raw area string with both flags false; a space and
                        // the area unit are appended, so "120" and "sqm" give "120 sqm".
                        String convertedArea = (appManager != null ? appManager.convertArea(areaActual, false, false) : null) + " ";
                        areaText = convertedArea + areaUnitText;
                }
                // On the no-price branch containDeposit is read again from the model, so the
                // deposit-as-price bits below are right even in a pass where the 0x81 block did
                // not run, such as an app-manager-only change.
                if((dirtyFlags & 0x1000000000000000L) != 0) {
                        if(propertyInfo != null) {
                            containDeposit = propertyInfo.isContainDeposit();
                        }
                        if((dirtyFlags & 0x1000000000000000L) != 0) {
                                if(containDeposit) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                        }
                        if((dirtyFlags & 0x81L) != 0) {
                                if(containDeposit) {
                                        dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000L;
                                }
                        }
                }
                if((dirtyFlags & 0x2000000000000000L) != 0) {
                        // Converts the price through the app manager and appends a space and the
                        // currency unit, the same form as the deposit label without its prefix.
                        double priceInDouble = propertyInfo != null ? propertyInfo.getPriceInDouble() : 0.0;
                        String convertedPrice = (appManager != null ? appManager.convertPrice(Double.valueOf(priceInDouble)) : null)
                                + String.valueOf(" ");
                        priceText = convertedPrice + priceCurrencyUnit;
                }
                if((dirtyFlags & 0x800000L) != 0 && propertyInfo != null) {
                    packageText = propertyInfo.getPackage(context);
                }
                if((dirtyFlags & 0x20000000000000L) != 0 && propertyInfo != null) {
                    locationTextString = propertyInfo.getLocationTextString(language);
                }
        }

        int bedVisibility = 0;
        // imagesCountNonZero stays true only when a count exists (0x2000) and is not the string
        // "0". Example: "0" hides imageCountTv, "7" shows it, and a null count hides it through
        // the else branch.
        if((dirtyFlags & 0x2000L) != 0) {
                boolean imagesCountIsZero = false;
                if(imagesCount != null) {
                    imagesCountIsZero = imagesCount.equals(String.valueOf(0));
                }
                if(imagesCountIsZero) {
                    imagesCountNonZero = false;
                }
        }
        else {
                imagesCountNonZero = false;
        }

        int imageCountVisibility = 0;
        if((dirtyFlags & 0xc1L) != 0) {
                if(!hasImagesCount) {
                    imagesCountNonZero = false;
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(imagesCountNonZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                imageCountVisibility = imagesCountNonZero ? View.VISIBLE : View.GONE;
        }

        String videoCountText = null;
        int videoCountVisibility = 0;
        // Bed and video visibilities are recomputed only under 0x81, since beds and the videos
        // list come from the model alone.
        if((dirtyFlags & 0x81L) != 0) {
                if(!hasBeds) {
                    bedsNotZero = false;
                }
                if(!hasVideosList) {
                    hasVideos = false;
                }
                // With no videos list the text is empty; with a list it is the list's size as
                // text.
                videoCountText = hasVideosList ? videosCountText : "";
                if((dirtyFlags & 0x81L) != 0) {
                    if(bedsNotZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(hasVideos) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                bedVisibility = bedsNotZero ? View.VISIBLE : View.GONE;
                videoCountVisibility = hasVideos ? View.VISIBLE : View.GONE;
        }

        String statusText = null;
        // Under 0x83 a missing package, area or status becomes an empty string; outside it package
        // and area are nulled, but all three are written only under 0x83.
        if((dirtyFlags & 0x83L) != 0) {
                if(!hasPackage) {
                    packageText = "";
                }
                if(!hasAreaActual) {
                    areaText = "";
                }
                statusText = hasStatus ? propertyStatus : "";
        }
        else {
                packageText = null;
                areaText = null;
        }

        String addressText = null;
        if((dirtyFlags & 0x85L) != 0) {
                addressText = hasLocationText ? locationTextString : "";
        }

        String depositDisplayText = null;
        if((dirtyFlags & 0x93L) != 0) {
                depositDisplayText = hasDeposit ? depositText : "";
        }

        // deposit shown in the price field when no price is set
        String depositAsPriceText = null;
        // 0x80000 is set only on the no-price branch when the model contains a deposit. Example:
        // no price, a deposit converted to "900" and currency "EUR" put "900 EUR" into priceTv.
        if((dirtyFlags & 0x80000L) != 0) {
                if(propertyInfo != null) {
                    depositInDouble = propertyInfo.getDepositInDouble();
                }
                if(appManager != null) {
                    convertedDeposit = appManager.convertPrice(depositInDouble);
                    priceCurrencyUnit = appManager.getCurrencyUnit();
                }
                String convertedDepositPrefix = convertedDeposit + String.valueOf(" ");
                depositAsPriceText = convertedDepositPrefix + priceCurrencyUnit;
        }

        int depositVisibility = 0;
        if((dirtyFlags & 0x81L) != 0) {
                // The separate deposit row shows only when the model has both a price and a
                // deposit; with a deposit but no price, the deposit appears in priceTv instead.
                boolean showDeposit = containDeposit && containPrice;
                if((dirtyFlags & 0x81L) != 0) {
                    if(showDeposit) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                depositVisibility = showDeposit ? View.VISIBLE : View.GONE;
        }

        // With neither a price nor a deposit priceTv gets an empty string; when a price exists
        // this value is nulled and priceText is used instead.
        if((dirtyFlags & 0x1000000000000000L) != 0) {
                if(!containDeposit) {
                        depositAsPriceText = String.valueOf("");
                }
        }
        else {
                depositAsPriceText = null;
        }

        String priceDisplayText = null;
        if((dirtyFlags & 0x83L) != 0) {
                priceDisplayText = containPrice ? priceText : depositAsPriceText;
        }

        // Each group of view writes below is guarded by the mask of its inputs, so views whose
        // inputs did not change are left as they are.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, addressText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.addressTv.setVisibility(addressVisibility);
            this.areaTv.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(this.bedTv, beds);
            this.bedTv.setVisibility(bedVisibility);
            this.dateTimeTv.setVisibility(dateTimeVisibility);
            this.depositTv.setVisibility(depositVisibility);
            TextViewBindingAdapter.setDrawableTop(this.favouriteCb, favouriteDrawable);
            TextViewBindingAdapter.setText(this.favouriteCb, favouriteText);
            this.packageTv.setVisibility(packageVisibility);
            TextViewBindingAdapter.setText(this.videoCountTv, videoCountText);
            this.videoCountTv.setVisibility(videoCountVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.areaTv, areaText);
            TextViewBindingAdapter.setText(this.dateTimeTv, timeInterval);
            TextViewBindingAdapter.setText(this.packageTv, packageText);
            TextViewBindingAdapter.setText(this.priceTv, priceDisplayText);
            TextViewBindingAdapter.setText(this.statusTv, statusText);
            // The color comes from getStatusColor(context); with a null model it stays 0, which as
            // a color int is fully transparent.
            this.statusTv.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.bedTv, bedStartDrawable);
            TextViewBindingAdapter.setDrawableStart(this.imageCountTv, cameraStartDrawable);
            TextViewBindingAdapter.setDrawableStart(this.videoCountTv, videosStartDrawable);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            TextViewBindingAdapter.setText(this.depositTv, depositDisplayText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Shows the model's image count string unchanged.
            TextViewBindingAdapter.setText(this.imageCountTv, imagesCount);
            this.imageCountTv.setVisibility(imageCountVisibility);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            TextViewBindingAdapter.setText(this.typeTv, typeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
