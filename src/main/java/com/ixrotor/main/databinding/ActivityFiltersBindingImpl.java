/*
 * Keeps the filter screen's views in step with a SearchQueryModel. It finds the screen's views
 * once, listens for property changes on the model and on its nested PropertyTypeInfo, and records
 * each change as a bit in mDirtyFlags. A later executeBindings pass reads the model and formats
 * prices and areas as delimited text or the "any" string. It also checks the buy/rent and
 * residential/commercial radio buttons and shows or hides the rent-frequency section. The bits
 * both record changes and choose what to recompute, so a change to one model field rewrites only
 * the views that depend on it.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.PropertyTypeEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.PurposeModel;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.utils.StringUtils;

/**
 * mDirtyFlags bits 0x1 to 0x100 are set from outside executeBindings and mark what changed. Bits
 * from 0x200 upward are set only inside a pass, to remember which branch a null or zero test took.
 */
public class ActivityFiltersBindingImpl extends ActivityFiltersBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views listed by id land at array slots 17 to 48. Slots 0 to 16 hold the views that the
        // bind pass writes to. mapBindings sizes the array to 49 to cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.cancel_ib_tb, 18);
        sViewsWithIds.put(R.id.title_tv_tb, 19);
        sViewsWithIds.put(R.id.apply_text_tb, 20);
        sViewsWithIds.put(R.id.buy_rent_group, 21);
        sViewsWithIds.put(R.id.random_view, 22);
        sViewsWithIds.put(R.id.main_scroll, 23);
        sViewsWithIds.put(R.id.location_constraint, 24);
        sViewsWithIds.put(R.id.linear_location, 25);
        sViewsWithIds.put(R.id.flow_layout, 26);
        sViewsWithIds.put(R.id.add_loc_et, 27);
        sViewsWithIds.put(R.id.prop_type_constraint, 28);
        sViewsWithIds.put(R.id.prop_type_group, 29);
        sViewsWithIds.put(R.id.recycler_property_type, 30);
        sViewsWithIds.put(R.id.recycler_frequency, 31);
        sViewsWithIds.put(R.id.price_range_constraint, 32);
        sViewsWithIds.put(R.id.price_range_value_tv, 33);
        sViewsWithIds.put(R.id.textView25, 34);
        sViewsWithIds.put(R.id.guideline7, 35);
        sViewsWithIds.put(R.id.bed_constraint, 36);
        sViewsWithIds.put(R.id.recycler_beds, 37);
        sViewsWithIds.put(R.id.area_range_constraint, 38);
        sViewsWithIds.put(R.id.textView254, 39);
        sViewsWithIds.put(R.id.area_range_value_tv, 40);
        sViewsWithIds.put(R.id.guideline8, 41);
        sViewsWithIds.put(R.id.bath_constraint, 42);
        sViewsWithIds.put(R.id.recycler_baths, 43);
        sViewsWithIds.put(R.id.bottom_constraint, 44);
        sViewsWithIds.put(R.id.random_view3, 45);
        sViewsWithIds.put(R.id.reset_tv, 46);
        sViewsWithIds.put(R.id.search_tv, 47);
        sViewsWithIds.put(R.id.guideline9, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects all 49 view references from the inflated hierarchy in one walk, then hands the
     * array to the private constructor, which casts each slot to its field.
     */
    public ActivityFiltersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 watches the nested PropertyTypeInfo and
        // slot 1 the SearchQueryModel, matching the cases in onFieldChange. Each argument is cast
        // from a fixed slot, so the order must match both the base constructor's parameters and
        // the slot numbers above.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[44]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.RadioButton) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[26]
            , (android.support.constraint.Guideline) bindings[35]
            , (android.support.constraint.Guideline) bindings[41]
            , (android.support.constraint.Guideline) bindings[48]
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.ScrollView) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (android.widget.RadioGroup) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[45]
            , (android.support.v7.widget.RecyclerView) bindings[43]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.support.v7.widget.Toolbar) bindings[17]
            );
        // Slots 0 to 16 were found through their tags. Clearing the tags once the views are stored
        // frees them, and the bind pass later reuses the tag on the two property-type radio
        // buttons.
        this.areaRangeFrom.setTag(null);
        this.areaRangeTo.setTag(null);
        this.areaTitleTv.setTag(null);
        this.bathTitleTv.setTag(null);
        this.bedTitleTv.setTag(null);
        this.buyRb.setTag(null);
        this.commercialRb.setTag(null);
        this.locationTitleTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceRangeFrom.setTag(null);
        this.priceRangeTo.setTag(null);
        this.priceTitleTv.setTag(null);
        this.propTitleTv.setTag(null);
        this.rentFrequencyConstraint.setTag(null);
        this.rentFrequencyTitleTv.setTag(null);
        this.rentRb.setTag(null);
        this.residentialRb.setTag(null);
        // Marks the root view with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing 0x100 replaces the all-ones start value. Every mask that
     * executeBindings tests against the incoming bits includes 0x100, so this forces all text,
     * checks, visibility, icons and tags to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones value before the first pass clears it.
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
     * Only variable id 44 is accepted and routed to setSearchQueryModel. Any other id returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setSearchQueryModel((SearchQueryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 1 makes the new model's property changes reach onChangeSearchQueryModel.
     * Bit 0x2 is in every model-dependent mask, so a new model rebinds all of its views. A null
     * model yields zeros and nulls: both maximums show the any string, residential is checked,
     * neither buy nor rent is checked, and rent frequency is hidden.
     */
    @Override
    public void setSearchQueryModel(@Nullable SearchQueryModel SearchQueryModel) {
        updateRegistration(1, SearchQueryModel);
        this.mSearchQueryModel = SearchQueryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Sends a change to the handler for the slot it came from. Returning true asks the base class
     * for a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchQueryModelPropertyType((com.ixrotor.main.models.PropertyTypeInfo) object, fieldId);
            case 1 :
                return onChangeSearchQueryModel((com.ixrotor.main.models.SearchQueryModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property of the type changed. Both bits set here, 0x1 and 0x4, fall
     * only in mask 0x107, so only the residential and commercial buttons are rebound.
     */
    private boolean onChangeSearchQueryModelPropertyType(com.ixrotor.main.models.PropertyTypeInfo SearchQueryModelPropertyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each model field gets its own bit, so executeBindings redoes only what depends on it: 35 →
     * 0x8 (purpose, mask 0x10a), 9 → 0x10 (price min, 0x112), 3 → 0x20 (price max, 0x122), 4 →
     * 0x40 (area min, 0x142), 12 → 0x80 (area max, 0x182). Field id 0 sets 0x2, the same bit as
     * replacing the model.
     */
    private boolean onChangeSearchQueryModel(com.ixrotor.main.models.SearchQueryModel SearchQueryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setSearchQueryModel runs
        // meanwhile.
        SearchQueryModel searchQueryModel = mSearchQueryModel;
        PropertyTypeInfo searchQueryModelPropertyType = null;
        boolean searchQueryModelPropertyTypeNotNull = false;
        boolean searchQueryModelAreaMaxIsZero = false;
        java.lang.String priceRangeFromText = null;
        long searchQueryModelPriceMax = 0L;
        boolean searchQueryModelPriceMaxIsZero = false;
        java.lang.String areaRangeFromText = null;
        PurposeModel searchQueryModelPurpose = null;
        boolean searchQueryModelPurposeNotNull = false;
        java.lang.String purposeSlug = null;
        boolean purposeIsForSale = false;
        java.lang.String priceRangeToText = null;
        java.lang.Integer propertyTypeParentId = null;
        boolean propertyTypeIsResidential = false;
        boolean propertyTypeIsCommercial = false;
        java.lang.String areaMaxText = null;
        boolean purposeIsToRent = false;
        int rentFrequencyConstraintVisibility = 0;
        java.lang.String areaRangeToText = null;

        // Skips all model reads when only derived bits or none are set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x107L) != 0) {
                if (searchQueryModel != null) {
                    // read searchQueryModel.propertyType
                    searchQueryModelPropertyType = searchQueryModel.getPropertyType();
                }
                // Re-registering slot 0 each time the type is re-read keeps the listener on the
                // object the model currently holds. A null type drops the old listener.
                updateRegistration(0, searchQueryModelPropertyType);
                searchQueryModelPropertyTypeNotNull = searchQueryModelPropertyType != null;
                if ((dirtyFlags & 0x107L) != 0) {
                    // A non-null type sets 0x40000 and 0x400000, which later allow the parentId
                    // read. A null type sets 0x20000 and 0x200000 instead, which skips it.
                    if (searchQueryModelPropertyTypeNotNull) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read searchQueryModel.areaMax == 0.0
                searchQueryModelAreaMaxIsZero = ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getAreaMax() : null) == 0.0;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (searchQueryModelAreaMaxIsZero) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                // read searchQueryModel.priceMin
                priceRangeFromText = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getPriceMin() : null)));
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // read searchQueryModel.priceMax
                searchQueryModelPriceMax = ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getPriceMax() : null);
                // Zero picks bit 0x1000 and the any string. Non-zero picks 0x800, and the value is
                // formatted below; for example 250000 becomes getDelimeterString("250000").
                searchQueryModelPriceMaxIsZero = searchQueryModelPriceMax == 0L;
                if ((dirtyFlags & 0x122L) != 0) {
                    if (searchQueryModelPriceMaxIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // read searchQueryModel.areaMin
                areaRangeFromText = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getAreaMin() : null)));
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (searchQueryModel != null) {
                    // read searchQueryModel.purpose
                    searchQueryModelPurpose = searchQueryModel.getPurpose();
                }
                // A non-null purpose sets 0x4000 and 0x100000, the bits that allow the slug read
                // and both slug comparisons.
                searchQueryModelPurposeNotNull = searchQueryModelPurpose != null;
                if ((dirtyFlags & 0x10aL) != 0) {
                    if (searchQueryModelPurposeNotNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // 0x104000 is the union of the two non-null-purpose bits, so the slug is read only when a
        // purpose exists.
        if ((dirtyFlags & 0x104000L) != 0 && searchQueryModelPurpose != null) {
            // read searchQueryModel.purpose.getSlug()
            purposeSlug = searchQueryModelPurpose.getSlug();
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            java.lang.String forSaleSlug = PurposeEnum.for_sale.getSlug();
            // A purpose whose slug is null counts as neither sale nor rent.
            purposeIsForSale = purposeSlug != null && purposeSlug.equals(forSaleSlug);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            priceRangeToText = StringUtils.getDelimeterString(String.valueOf(searchQueryModelPriceMax));
        }
        // parentId is read only when the type exists, which either bit in 0x440000 shows. Each
        // flag compares it to one enum value; a parentId equal to RESIDENTIAL's value checks
        // residential and leaves commercial unchecked.
        if ((dirtyFlags & 0x440000L) != 0) {
            if (searchQueryModelPropertyType != null) {
                // read searchQueryModel.propertyType.parentId
                propertyTypeParentId = searchQueryModelPropertyType.getParentId();
            }
            propertyTypeIsResidential = (dirtyFlags & 0x400000L) != 0 && propertyTypeParentId == PropertyTypeEnum.RESIDENTIAL.getValue();
            propertyTypeIsCommercial = (dirtyFlags & 0x40000L) != 0 && propertyTypeParentId == PropertyTypeEnum.COMMERCIAL.getValue();
        }
        // Formatted only on the non-zero branch; the zero case uses the any string instead.
        if ((dirtyFlags & 0x2000000L) != 0) {
            areaMaxText = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getAreaMax() : null)));
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            java.lang.String toRentSlug = PurposeEnum.to_rent.getSlug();
            purposeIsToRent = purposeSlug != null && purposeSlug.equals(toRentSlug);
        }
        // Replaces the text with the any string when price max is dirty and zero. When price max
        // is not dirty the text is nulled, and it is not applied, because setText below uses the
        // same mask.
        if ((dirtyFlags & 0x122L) != 0) {
            if (searchQueryModelPriceMaxIsZero) {
                priceRangeToText = priceRangeTo.getResources().getString(R.string.STR_ANY);
            }
        }
        else {
            priceRangeToText = null;
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // A null purpose forces both flags false, whatever earlier steps left in them.
            // Example: a slug equal to the to_rent slug checks rentRb, unchecks buyRb and makes
            // the section VISIBLE.
            if (!searchQueryModelPurposeNotNull) {
                purposeIsForSale = false;
                purposeIsToRent = false;
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (purposeIsForSale) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (purposeIsToRent) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // the rent frequency section is only shown for rentals
            rentFrequencyConstraintVisibility = purposeIsToRent ? View.VISIBLE : View.GONE;
        }
        else {
            // These values only feed writes guarded by 0x10a, so outside that mask they go unused.
            rentFrequencyConstraintVisibility = 0;
            purposeIsForSale = false;
            purposeIsToRent = false;
        }
        if ((dirtyFlags & 0x107L) != 0) {
            if (!searchQueryModelPropertyTypeNotNull) {
                // without a property type the residential option is checked
                propertyTypeIsCommercial = false;
                propertyTypeIsResidential = true;
            }
        }
        else {
            // Likewise unused outside mask 0x107, since both buttons are written only under it.
            propertyTypeIsResidential = false;
            propertyTypeIsCommercial = false;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Example: areaMax 0 shows STR_ANY, and areaMax 1200 shows getDelimeterString("1200").
            areaRangeToText = searchQueryModelAreaMaxIsZero ? areaRangeTo.getResources().getString(R.string.STR_ANY) : areaMaxText;
        }

        // Icons and radio tags never depend on the model, so they are written only on a full pass
        // marked by 0x100, not on each field change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.areaRangeFrom, getDrawableFromResource(areaRangeFrom, R.drawable.ic_arrow_24));
            TextViewBindingAdapter.setDrawableEnd(this.areaRangeTo, getDrawableFromResource(areaRangeTo, R.drawable.ic_arrow_24));
            TextViewBindingAdapter.setDrawableStart(this.areaTitleTv, getDrawableFromResource(areaTitleTv, R.drawable.ic_area_range_24));
            TextViewBindingAdapter.setDrawableStart(this.bathTitleTv, getDrawableFromResource(bathTitleTv, R.drawable.ic_baths_24));
            TextViewBindingAdapter.setDrawableStart(this.bedTitleTv, getDrawableFromResource(bedTitleTv, R.drawable.ic_bed_24));
            TextViewBindingAdapter.setDrawableStart(this.locationTitleTv, getDrawableFromResource(locationTitleTv, R.drawable.ic_location_24));
            TextViewBindingAdapter.setDrawableLeft(this.locationTitleTv, getDrawableFromResource(locationTitleTv, R.drawable.ic_location_24));
            TextViewBindingAdapter.setDrawableEnd(this.priceRangeFrom, getDrawableFromResource(priceRangeFrom, R.drawable.ic_arrow_24));
            TextViewBindingAdapter.setDrawableEnd(this.priceRangeTo, getDrawableFromResource(priceRangeTo, R.drawable.ic_arrow_24));
            TextViewBindingAdapter.setDrawableStart(this.priceTitleTv, getDrawableFromResource(priceTitleTv, R.drawable.ic_price_range_24));
            TextViewBindingAdapter.setDrawableStart(this.propTitleTv, getDrawableFromResource(propTitleTv, R.drawable.ic_propertytype_24));
            TextViewBindingAdapter.setDrawableStart(this.rentFrequencyTitleTv, getDrawableFromResource(rentFrequencyTitleTv, R.drawable.ic_rental_frequency_24));
            // The tags carry the same PropertyTypeEnum values that parentId is compared against
            // above, so each button holds the value of the type it stands for.
            this.residentialRb.setTag((((Object) com.ixrotor.main.enums.PropertyTypeEnum.RESIDENTIAL.getValue())));
            this.commercialRb.setTag((((Object) com.ixrotor.main.enums.PropertyTypeEnum.COMMERCIAL.getValue())));
        }
        // Each write uses the mask its value was computed under, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.priceRangeFrom, priceRangeFromText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.areaRangeTo, areaRangeToText);
        }
        // Both checks and the visibility come from purpose, so they share mask 0x10a.
        if ((dirtyFlags & 0x10aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.buyRb, purposeIsForSale);
            this.rentFrequencyConstraint.setVisibility(rentFrequencyConstraintVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rentRb, purposeIsToRent);
        }
        // Written as a pair so that at most one of the two buttons ends up checked.
        if ((dirtyFlags & 0x107L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.commercialRb, propertyTypeIsCommercial);
            CompoundButtonBindingAdapter.setChecked(this.residentialRb, propertyTypeIsResidential);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.priceRangeTo, priceRangeToText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.areaRangeFrom, areaRangeFromText);
        }
    }
}
