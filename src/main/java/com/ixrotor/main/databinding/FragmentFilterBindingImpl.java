/*
 * Binds the filter screen's views to a FilterFragment, a SearchQueryModel, an observable currency
 * title and an area-unit string. It keeps radio buttons, checkboxes, range fields, section
 * visibility and click listeners in step with those values. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind, and changes on the observed model and currency title
 * come back through onFieldChange, which sets the matching bits. executeBindings then takes and
 * clears those bits under the object lock, recomputes only the values whose bits are set, and
 * writes them to the views. Three small listener classes forward clicks to whichever fragment was
 * bound at the last pass.
 */
package com.ixrotor.main.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.AllDepositOrRentEnum;
import com.ixrotor.main.enums.PropertyTypeEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.PurposeModel;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.views.fragments.FilterFragment;

/**
 * The m-prefixed variable fields this class writes, such as mFilterFragment and mSearchQueryModel,
 * are not declared here, so they come from FragmentFilterBinding, as do the view fields filled in
 * by the super constructor call.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    /**
     * With no included layouts, mapBindings resolves every view either by its tag or through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slots in the
     * bindings array, slots 27 to 53. Views that carry expressions fill slots 0 to 26 and are
     * found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.random_tv, 27);
        sViewsWithIds.put(R.id.buy_rent_group, 28);
        sViewsWithIds.put(R.id.random_view, 29);
        sViewsWithIds.put(R.id.main_scroll, 30);
        sViewsWithIds.put(R.id.location_constraint, 31);
        sViewsWithIds.put(R.id.location_title_tv, 32);
        sViewsWithIds.put(R.id.linear_location, 33);
        sViewsWithIds.put(R.id.flow_layout, 34);
        sViewsWithIds.put(R.id.prop_type_constraint, 35);
        sViewsWithIds.put(R.id.prop_title_tv, 36);
        sViewsWithIds.put(R.id.prop_type_group, 37);
        sViewsWithIds.put(R.id.recycler_property_type, 38);
        sViewsWithIds.put(R.id.deposit_title_tv, 39);
        sViewsWithIds.put(R.id.textView251, 40);
        sViewsWithIds.put(R.id.rent_title_tv, 41);
        sViewsWithIds.put(R.id.textView252, 42);
        sViewsWithIds.put(R.id.price_title_tv, 43);
        sViewsWithIds.put(R.id.textView25, 44);
        sViewsWithIds.put(R.id.area_range_constraint, 45);
        sViewsWithIds.put(R.id.area_title_tv, 46);
        sViewsWithIds.put(R.id.textView254, 47);
        sViewsWithIds.put(R.id.bed_constraint, 48);
        sViewsWithIds.put(R.id.bed_title_tv, 49);
        sViewsWithIds.put(R.id.recycler_beds, 50);
        sViewsWithIds.put(R.id.bottom_constraint, 51);
        sViewsWithIds.put(R.id.random_view3, 52);
        // Slot 53 is the highest index used, which is why the constructor asks mapBindings for an
        // array of 54 entries.
        sViewsWithIds.put(R.id.guideline9, 53);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The root layout and this button are not exposed by the superclass, so they are held here.
     * The button only gets its search drawables, on a full rebind.
     */
    @NonNull
    private final Button mboundView26;
    // listeners
    private OnClickListenerImpl mFilterFragmentResetValuesAndroidViewViewOnClickListener;
    /**
     * These three listener instances are created lazily on the first pass with a non-null fragment
     * and then reused. Each later pass calls setValue to repoint them, so the views keep the same
     * listener objects.
     */
    private OnClickListenerImpl1 mFilterFragmentOpenLocationActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFilterFragmentSearchQueryAndroidViewViewOnClickListener;

    public FragmentFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot. The private
        // constructor below casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses with updateRegistration: 0 for
        // propertyType, 1 for the model and 2 for the currency title, matching the cases in
        // onFieldChange. The order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[45]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[46]
                , (android.support.constraint.ConstraintLayout) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.support.constraint.ConstraintLayout) bindings[51]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[1]
                , (android.widget.RadioGroup) bindings[28]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[5]
                , (android.widget.CheckBox) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[8]
                , (com.nex3z.flowlayout.FlowLayout) bindings[34]
                , (android.support.constraint.Guideline) bindings[53]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[6]
                , (android.widget.LinearLayout) bindings[33]
                , (android.support.constraint.ConstraintLayout) bindings[31]
                , (android.support.v7.widget.AppCompatTextView) bindings[32]
                , (android.widget.ScrollView) bindings[30]
                , (android.support.constraint.ConstraintLayout) bindings[17]
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[36]
                , (android.support.constraint.ConstraintLayout) bindings[35]
                , (android.widget.RadioGroup) bindings[37]
                , (android.support.v7.widget.AppCompatTextView) bindings[27]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[52]
                , (com.ixrotor.main.customui.HorizontalRecyclerViewWithRTLSupport) bindings[50]
                , (android.support.v7.widget.RecyclerView) bindings[38]
                , (android.widget.CheckBox) bindings[16]
                , (android.support.constraint.ConstraintLayout) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[2]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[24]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[4]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[47]
        );
        // After mapping, the tags that located the expression-bound views are cleared so the views
        // can carry other tags. The three property-type radio buttons get a new tag on the first
        // full pass.
        this.addLocEt.setTag(null);
        this.areaRangeFrom.setTag(null);
        this.areaRangeTo.setTag(null);
        this.areaRangeValueTv.setTag(null);
        this.buyRb.setTag(null);
        this.commercialRb.setTag(null);
        this.depositCb.setTag(null);
        this.depositConstraint.setTag(null);
        this.depositRangeFrom.setTag(null);
        this.depositRangeTo.setTag(null);
        this.depositValueTv.setTag(null);
        this.industrialRb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.priceRangeConstraint.setTag(null);
        this.priceRangeFrom.setTag(null);
        this.priceRangeTo.setTag(null);
        this.priceRangeValueTv.setTag(null);
        this.rentCb.setTag(null);
        this.rentConstraint.setTag(null);
        this.rentRangeFrom.setTag(null);
        this.rentRangeTo.setTag(null);
        this.rentRb.setTag(null);
        this.rentValueTv.setTag(null);
        this.resetTv.setTag(null);
        this.residentialRb.setTag(null);
        this.searchTv.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views are populated even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 (0x2000) is included in every mask that executeBindings tests, so setting
                // it alone forces every value to be recomputed and written. It also replaces the
                // all-ones initial value of the field.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind queues executeBindings instead of running it inline, so several setter
        // calls in a row are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a setter after the last pass cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a binding variable id to its typed setter. An object of the wrong type for
        // its id fails at the cast.
        if (53 == variableId) {
            setFilterFragment((FilterFragment) variable);
        }
        else if (44 == variableId) {
            setSearchQueryModel((SearchQueryModel) variable);
        }
        else if (32 == variableId) {
            setCurrencyTitle((ObservableField<String>) variable);
        }
        else if (1 == variableId) {
            setAreaUnit((String) variable);
        }
        else {
            // Unknown ids are reported as not handled, so the caller can tell this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterFragment(@Nullable FilterFragment FilterFragment) {
        // The fragment is stored but not observed; it only drives the three click listeners,
        // through bit 3.
        this.mFilterFragment = FilterFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSearchQueryModel(@Nullable SearchQueryModel SearchQueryModel) {
        // Moves observable slot 1 from the previous model to this one, so later property changes
        // on the new model reach onFieldChange with local id 1. Passing null only drops the old
        // registration.
        updateRegistration(1, SearchQueryModel);
        this.mSearchQueryModel = SearchQueryModel;
        synchronized(this) {
            // Bit 1 appears in every model-related mask, so swapping the model recomputes all
            // model-driven views.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding itself see that the variable changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCurrencyTitle(@Nullable ObservableField<String> CurrencyTitle) {
        // Registers slot 2 so that a set() on the ObservableField sets bit 2 again through
        // onChangeCurrencyTitle.
        updateRegistration(2, CurrencyTitle);
        this.mCurrencyTitle = CurrencyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAreaUnit(@Nullable String AreaUnit) {
        // A plain String with no registration; the area label only changes when this setter is
        // called again.
        this.mAreaUnit = AreaUnit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used with updateRegistration, so a change is
        // routed by which object it came from. An unknown slot returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchQueryModelPropertyType((com.ixrotor.main.models.PropertyTypeInfo) object, fieldId);
            case 1 :
                return onChangeSearchQueryModel((com.ixrotor.main.models.SearchQueryModel) object, fieldId);
            case 2 :
                return onChangeCurrencyTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchQueryModelPropertyType(com.ixrotor.main.models.PropertyTypeInfo SearchQueryModelPropertyType, int fieldId) {
        // Field id 0 is the id data binding uses when all properties of an object change. Only
        // that id is handled, so a change to a single property of the propertyType object is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchQueryModel(com.ixrotor.main.models.SearchQueryModel SearchQueryModel, int fieldId) {
        // A change to all properties sets bit 1, the same bit as swapping in a new model, so
        // everything model-driven is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // purpose
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isAllDeposit
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // depositMin
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // depositMax
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // priceMin
        else if (fieldId == 9) {
            // For example, a priceMin change sets only bit 9. The next pass then enters just the
            // blocks whose masks contain 0x200, which is 0x2202, and rewrites the price-from and
            // rent-from fields.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // priceMax
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // areaMin
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // areaMax
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Properties with any other field id do not affect this screen, so their changes cause no
        // rebind.
        return false;
    }
    private boolean onChangeCurrencyTitle(android.databinding.ObservableField<java.lang.String> CurrencyTitle, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one consistent set
        // of objects even if a setter runs concurrently.
        FilterFragment filterFragment = mFilterFragment;
        SearchQueryModel searchQueryModel = mSearchQueryModel;
        ObservableField<String> currencyTitle = mCurrencyTitle;
        String areaUnit = mAreaUnit;
        // Every derived value starts at a default so that later ternaries compile. A value is only
        // written to a view when its own mask bit is set, so unused defaults never reach the
        // screen.
        OnClickListenerImpl filterFragmentResetValues = null;
        OnClickListenerImpl1 filterFragmentOpenLocationActivity = null;
        OnClickListenerImpl2 filterFragmentSearchQuery = null;
        PropertyTypeInfo searchQueryModelPropertyType = null;
        boolean searchQueryModelPropertyTypeNotNull = false;
        boolean searchQueryModelAreaMaxNull = false;
        Long searchQueryModelPriceMin = null;
        boolean searchQueryModelPriceMinNull = false;
        Long searchQueryModelDepositMax = null;
        boolean searchQueryModelDepositMaxNull = false;
        Long searchQueryModelPriceMax = null;
        boolean searchQueryModelPriceMaxNull = false;
        boolean searchQueryModelAreaMinNull = false;
        int searchQueryModelIsAllDeposit = 0;
        boolean isAllDepositDefault = false;
        Long searchQueryModelDepositMin = null;
        boolean searchQueryModelDepositMinNull = false;
        PurposeModel searchQueryModelPurpose = null;
        boolean searchQueryModelPurposeNotNull = false;
        String currencyTitleText = null;
        String areaUnitText = null;
        String areaMinDelimited = null;
        String purposeSlug = null;
        String depositMaxDelimited = null;
        boolean purposeIsForSale = false;
        String areaMaxDelimited = null;
        boolean purposeIsToRent = false;
        boolean isAllDepositFullDeposit = false;
        boolean isAllDepositNotFullDeposit = false;
        boolean isResidential = false;
        boolean isCommercial = false;
        boolean isIndustrial = false;
        String depositMinDelimited = null;
        String priceMaxDelimited = null;
        String priceMinDelimited = null;
        boolean industrialRbChecked = false;
        boolean residentialRbChecked = false;
        boolean commercialRbChecked = false;
        boolean rentCbChecked = false;
        boolean depositCbChecked = false;
        String areaRangeFromText = null;
        String priceRangeToText = null;
        String depositRangeFromText = null;
        String priceRangeFromText = null;
        String depositRangeToText = null;
        // The visibilities default to VISIBLE; the purpose and isAllDeposit checks below may turn
        // them to GONE.
        int priceRangeConstraintVisibility = View.VISIBLE;
        boolean rentRbChecked = false;
        String areaRangeToText = null;
        int depositConstraintVisibility = View.VISIBLE;
        int rentConstraintVisibility = View.VISIBLE;

        // 0x2008 means the fragment changed, or a full rebind was requested.
        if ((dirtyFlags & 0x2008L) != 0) {

                // With a null fragment the three listener locals stay null, so the
                // setOnClickListener calls below clear the clicks on those views.
                if (filterFragment != null) {
                    // read FilterFragment::resetValues
                    filterFragmentResetValues = (((mFilterFragmentResetValuesAndroidViewViewOnClickListener == null) ? (mFilterFragmentResetValuesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFilterFragmentResetValuesAndroidViewViewOnClickListener).setValue(filterFragment));
                    // read FilterFragment::openLocationActivity
                    filterFragmentOpenLocationActivity = (((mFilterFragmentOpenLocationActivityAndroidViewViewOnClickListener == null) ? (mFilterFragmentOpenLocationActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFilterFragmentOpenLocationActivityAndroidViewViewOnClickListener).setValue(filterFragment));
                    // read FilterFragment::searchQuery
                    filterFragmentSearchQuery = (((mFilterFragmentSearchQueryAndroidViewViewOnClickListener == null) ? (mFilterFragmentSearchQueryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFilterFragmentSearchQueryAndroidViewViewOnClickListener).setValue(filterFragment));
                }
        }
        // 0x3FE3 is the union of bits 0, 1, 5 to 12 and 13, every input that depends on the model,
        // so this outer test skips all model reads when only the fragment, currency or area unit
        // changed.
        if ((dirtyFlags & 0x3FE3L) != 0) {


                // The propertyType is read when the model, the propertyType object itself, or
                // everything changed.
                if ((dirtyFlags & 0x2003L) != 0) {

                    if (searchQueryModel != null) {
                        // read SearchQueryModel.propertyType
                        searchQueryModelPropertyType = searchQueryModel.getPropertyType();
                    }
                    // Slot 0 always follows the propertyType object of the current model. If the
                    // model replaces that object, the next pass moves the registration; if it is
                    // null, the old registration is only dropped.
                    updateRegistration(0, searchQueryModelPropertyType);


                    // read SearchQueryModel.propertyType != null
                    searchQueryModelPropertyTypeNotNull = (searchQueryModelPropertyType) != (null);
                    if ((dirtyFlags & 0x2003L) != 0) {
                        if (searchQueryModelPropertyTypeNotNull) {
                                // Bits above 13 exist only in this local copy and record which
                                // branch of a conditional expression is taken. A non-null
                                // propertyType sets bits 17, 23 and 49, which enable the
                                // residential, industrial and commercial lookups further down.
                                dirtyFlags |= 0x20000L | 0x800000L | 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L | 0x400000L | 0x1000000000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x3002L) != 0) {

                    // read SearchQueryModel.areaMax == null
                    searchQueryModelAreaMaxNull = (searchQueryModel != null ? searchQueryModel.getAreaMax() : null) == (null);
                    if ((dirtyFlags & 0x3002L) != 0) {
                        if (searchQueryModelAreaMaxNull) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x2202L) != 0) {

                    // When the model is null, priceMin stays null, so the price fields take the
                    // empty-text branch.
                    if (searchQueryModel != null) {
                        // read SearchQueryModel.priceMin
                        searchQueryModelPriceMin = searchQueryModel.getPriceMin();
                    }


                    // read SearchQueryModel.priceMin == null
                    searchQueryModelPriceMinNull = (searchQueryModelPriceMin) == (null);
                    if ((dirtyFlags & 0x2202L) != 0) {
                        if (searchQueryModelPriceMinNull) {
                                // Bit 35 marks the empty-text branch; the non-null branch sets bit
                                // 34, which is the only bit that enables the priceMin formatting
                                // call.
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x2102L) != 0) {

                    // depositMax follows the same pattern, with bit 46 enabling its formatting
                    // only when a value is present.
                    if (searchQueryModel != null) {
                        // read SearchQueryModel.depositMax
                        searchQueryModelDepositMax = searchQueryModel.getDepositMax();
                    }


                    // read SearchQueryModel.depositMax == null
                    searchQueryModelDepositMaxNull = (searchQueryModelDepositMax) == (null);
                    if ((dirtyFlags & 0x2102L) != 0) {
                        if (searchQueryModelDepositMaxNull) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x2402L) != 0) {

                    // priceMax sets bit 28 when present, and that bit alone enables its
                    // formatting.
                    if (searchQueryModel != null) {
                        // read SearchQueryModel.priceMax
                        searchQueryModelPriceMax = searchQueryModel.getPriceMax();
                    }


                    // read SearchQueryModel.priceMax == null
                    searchQueryModelPriceMaxNull = (searchQueryModelPriceMax) == (null);
                    if ((dirtyFlags & 0x2402L) != 0) {
                        if (searchQueryModelPriceMaxNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x2802L) != 0) {

                    // read SearchQueryModel.areaMin == null
                    searchQueryModelAreaMinNull = (searchQueryModel != null ? searchQueryModel.getAreaMin() : null) == (null);
                    if ((dirtyFlags & 0x2802L) != 0) {
                        if (searchQueryModelAreaMinNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x2042L) != 0) {

                    if (searchQueryModel != null) {
                        // read SearchQueryModel.isAllDeposit
                        searchQueryModelIsAllDeposit = searchQueryModel.getIsAllDeposit();
                    }


                    // read SearchQueryModel.isAllDeposit == AllDepositOrRentEnum.DEFAULT.ordinal()
                    isAllDepositDefault = (searchQueryModelIsAllDeposit) == (AllDepositOrRentEnum.DEFAULT.ordinal());
                    if ((dirtyFlags & 0x2042L) != 0) {
                        // The DEFAULT case sets bits 19 and 57. Any other code sets bit 18, which
                        // enables the deposit checkbox value, and bit 56, which enables the rent
                        // checkbox value.
                        if (isAllDepositDefault) {
                                dirtyFlags |= 0x80000L | 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L | 0x100000000000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x2082L) != 0) {

                    if (searchQueryModel != null) {
                        // read SearchQueryModel.depositMin
                        searchQueryModelDepositMin = searchQueryModel.getDepositMin();
                    }


                    // read SearchQueryModel.depositMin == null
                    searchQueryModelDepositMinNull = (searchQueryModelDepositMin) == (null);
                    if ((dirtyFlags & 0x2082L) != 0) {
                        if (searchQueryModelDepositMinNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }


                // The purpose is read for the isAllDeposit bit as well, because the rent and
                // deposit section visibility depends on both purpose and isAllDeposit.
                if ((dirtyFlags & 0x2062L) != 0) {

                    if (searchQueryModel != null) {
                        // read SearchQueryModel.purpose
                        searchQueryModelPurpose = searchQueryModel.getPurpose();
                    }


                    // read SearchQueryModel.purpose != null
                    searchQueryModelPurposeNotNull = (searchQueryModelPurpose) != (null);
                    // Bit 27 enables the for-sale slug comparison; it is reached only when the
                    // purpose or model changed, or on a full rebind.
                    if ((dirtyFlags & 0x2022L) != 0) {
                        if (searchQueryModelPurposeNotNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // Bit 51 enables the to-rent slug comparison. Its mask also includes
                    // isAllDeposit, because section visibility needs the to-rent result whenever
                    // either input changes.
                    if ((dirtyFlags & 0x2062L) != 0) {
                        if (searchQueryModelPurposeNotNull) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x2004L) != 0) {

                // read "(" + CurrencyTitle.get()
                String currencyTitleOpened = ("(") + (currencyTitle != null ? currencyTitle.get() : null);
                // read "(" + CurrencyTitle.get() + ")"
                currencyTitleText = (currencyTitleOpened) + (")");
        }

        if ((dirtyFlags & 0x2010L) != 0) {

                // read "(" + AreaUnit
                String areaUnitOpened = ("(") + (areaUnit);
                // read "(" + AreaUnit + ")"
                areaUnitText = (areaUnitOpened) + (")");
        }

        if ((dirtyFlags & 0x100000L) != 0) {

                // read StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.areaMin))
                areaMinDelimited = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getAreaMin() : null)));
        }

        // The slug is read if either the for-sale or the to-rent comparison is needed, and it is
        // shared by both.
        if ((dirtyFlags & 0x8000008000000L) != 0) {

                if (searchQueryModelPurpose != null) {
                    // read SearchQueryModel.purpose.slug
                    purposeSlug = searchQueryModelPurpose.getSlug();
                }
        }

        if ((dirtyFlags & 0x400000000000L) != 0) {

                // read StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.depositMax))
                depositMaxDelimited = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModelDepositMax)));
        }

        if ((dirtyFlags & 0x8000000L) != 0) {

                String forSaleSlug = PurposeEnum.for_sale.getSlug();
                // read SearchQueryModel.purpose.slug.equals(PurposeEnum.for_sale.getSlug())
                purposeIsForSale = (purposeSlug != null) ? purposeSlug.equals(forSaleSlug) : false;
        }

        if ((dirtyFlags & 0x10000000000000L) != 0) {

                // read StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.areaMax))
                areaMaxDelimited = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModel != null ? searchQueryModel.getAreaMax() : null)));
        }

        if ((dirtyFlags & 0x8000000000000L) != 0) {

                String toRentSlug = PurposeEnum.to_rent.getSlug();
                // read SearchQueryModel.purpose.slug.equals(PurposeEnum.to_rent.getSlug())
                purposeIsToRent = (purposeSlug != null) ? purposeSlug.equals(toRentSlug) : false;
        }

        // Runs only when isAllDeposit is not DEFAULT, through bit 18 or bit 56, and re-reads the
        // code from the model.
        if ((dirtyFlags & 0x100000000040000L) != 0) {

                if (searchQueryModel != null) {
                    // read SearchQueryModel.isAllDeposit
                    searchQueryModelIsAllDeposit = searchQueryModel.getIsAllDeposit();
                }


                // read SearchQueryModel.isAllDeposit == AllDepositOrRentEnum.FULL_DEPOSIT.ordinal()
                isAllDepositFullDeposit = (searchQueryModelIsAllDeposit) == (AllDepositOrRentEnum.FULL_DEPOSIT.ordinal());
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (isAllDepositFullDeposit) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    if (isAllDepositFullDeposit) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (isAllDepositFullDeposit) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }


                // isAllDepositNotFullDeposit is only meaningful under bit 56; otherwise it is
                // forced to false.
                isAllDepositNotFullDeposit = ((dirtyFlags & 0x100000000000000L) != 0) ? !isAllDepositFullDeposit : false;
                // Without bit 18 the full-deposit result is not used for the deposit checkbox, so
                // it is reset to false.
                if ((dirtyFlags & 0x40000L) == 0) {
                    isAllDepositFullDeposit = false;
                }
        }

        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only through bit 17, which is set when the propertyType was found
                // non-null; the inner null check repeats that test.
                if (searchQueryModelPropertyType != null) {
                    // read SearchQueryModel.propertyType.isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getValue())
                    isResidential = searchQueryModelPropertyType.isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getValue());
                }
        }

        if ((dirtyFlags & 0x2000000000000L) != 0) {

                if (searchQueryModelPropertyType != null) {
                    // read SearchQueryModel.propertyType.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getValue())
                    isCommercial = searchQueryModelPropertyType.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getValue());
                }
        }

        if ((dirtyFlags & 0x800000L) != 0) {

                if (searchQueryModelPropertyType != null) {
                    // read SearchQueryModel.propertyType.isParentPropertyType(PropertyTypeEnum.INDUSTRIAL.getValue())
                    isIndustrial = searchQueryModelPropertyType.isParentPropertyType(PropertyTypeEnum.INDUSTRIAL.getValue());
                }
        }

        if ((dirtyFlags & 0x100000000L) != 0) {

                // read StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.depositMin))
                depositMinDelimited = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModelDepositMin)));
        }

        if ((dirtyFlags & 0x10000000L) != 0) {

                // read StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.priceMax))
                priceMaxDelimited = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModelPriceMax)));
        }

        if ((dirtyFlags & 0x400000000L) != 0) {

                // read StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.priceMin))
                priceMinDelimited = StringUtils.getDelimeterString(String.valueOf(ViewDataBinding.safeUnbox(searchQueryModelPriceMin)));
        }

        if ((dirtyFlags & 0x2003L) != 0) {

                // A null propertyType leaves all three property-type radio buttons unchecked.
                // Otherwise each button reflects isParentPropertyType for its own enum value.
                industrialRbChecked = (searchQueryModelPropertyTypeNotNull) ? (isIndustrial) : (false);
                residentialRbChecked = (searchQueryModelPropertyTypeNotNull) ? (isResidential) : (false);
                commercialRbChecked = (searchQueryModelPropertyTypeNotNull) ? (isCommercial) : (false);
        }

        if ((dirtyFlags & 0x2042L) != 0) {

                // The DEFAULT code unchecks both boxes. A FULL_DEPOSIT code checks only the
                // deposit box, and any other non-default code checks only the rent box.
                rentCbChecked = (isAllDepositDefault) ? (false) : (isAllDepositNotFullDeposit);
                depositCbChecked = (isAllDepositDefault) ? (false) : (isAllDepositFullDeposit);
        }

        if ((dirtyFlags & 0x2802L) != 0) {

                // read SearchQueryModel.areaMin == null ? "" : StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.areaMin))
                areaRangeFromText = (searchQueryModelAreaMinNull) ? ("") : (areaMinDelimited);
        }

        if ((dirtyFlags & 0x2022L) != 0) {

                // A null purpose forces the buy radio button off, whatever the slug comparison may
                // have left.
                if (!searchQueryModelPurposeNotNull) {
                    purposeIsForSale = false;
                }
                if ((dirtyFlags & 0x2022L) != 0) {
                    if (purposeIsForSale) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        else {
            // Outside its mask the for-sale value is not applied to any view, so false is only a
            // placeholder.
            purposeIsForSale = false;
        }

        if ((dirtyFlags & 0x2402L) != 0) {

                // read SearchQueryModel.priceMax == null ? "" : StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.priceMax))
                priceRangeToText = (searchQueryModelPriceMaxNull) ? ("") : (priceMaxDelimited);
        }

        if ((dirtyFlags & 0x2082L) != 0) {

                // read SearchQueryModel.depositMin == null ? "" : StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.depositMin))
                depositRangeFromText = (searchQueryModelDepositMinNull) ? ("") : (depositMinDelimited);
        }

        if ((dirtyFlags & 0x2202L) != 0) {

                // read SearchQueryModel.priceMin == null ? "" : StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.priceMin))
                priceRangeFromText = (searchQueryModelPriceMinNull) ? ("") : (priceMinDelimited);
        }

        if ((dirtyFlags & 0x2102L) != 0) {

                // read SearchQueryModel.depositMax == null ? "" : StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.depositMax))
                depositRangeToText = (searchQueryModelDepositMaxNull) ? ("") : (depositMaxDelimited);
        }

        if ((dirtyFlags & 0x2062L) != 0) {

                // A null purpose counts as not to rent, so the rent radio button is unchecked and
                // the price range stays visible.
                if (!searchQueryModelPurposeNotNull) {
                    purposeIsToRent = false;
                }
                if ((dirtyFlags & 0x2022L) != 0) {
                    if (purposeIsToRent) {
                            dirtyFlags |= 0x2000000L | 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x2062L) != 0) {
                    if (purposeIsToRent) {
                            // For a rental, bit 31 enables the full-deposit check that can hide
                            // the rent section, and bit 45 enables the full-rent check that can
                            // hide the deposit section.
                            dirtyFlags |= 0x80000000L | 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L | 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x2022L) != 0) {
                    // A rental purpose hides the price range section, whose place is taken by the
                    // rent and deposit sections; any other purpose shows it.
                    priceRangeConstraintVisibility = (purposeIsToRent) ? (View.GONE) : (View.VISIBLE);
                    rentRbChecked = purposeIsToRent;
                }
        }
        else {
            purposeIsToRent = false;
        }

        if ((dirtyFlags & 0x3002L) != 0) {

                // read SearchQueryModel.areaMax == null ? "" : StringUtils.getDelimeterString(String.valueOf(SearchQueryModel.areaMax))
                areaRangeToText = (searchQueryModelAreaMaxNull) ? ("") : (areaMaxDelimited);
        }

        // Entered only for a rental purpose, since only that case sets bit 31 or bit 45. The
        // isAllDeposit code is re-read because the earlier read may have been skipped.
        if ((dirtyFlags & 0x200080000000L) != 0) {

                if (searchQueryModel != null) {
                    // read SearchQueryModel.isAllDeposit
                    searchQueryModelIsAllDeposit = searchQueryModel.getIsAllDeposit();
                }
                if ((dirtyFlags & 0x80000000L) != 0) {

                    // read SearchQueryModel.isAllDeposit == AllDepositOrRentEnum.FULL_DEPOSIT.ordinal()
                    boolean isAllDepositFullDeposit2 = (searchQueryModelIsAllDeposit) == (AllDepositOrRentEnum.FULL_DEPOSIT.ordinal());
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        if (isAllDepositFullDeposit2) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x100000000000000L) != 0) {
                        if (isAllDepositFullDeposit2) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40000L) != 0) {
                        if (isAllDepositFullDeposit2) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    // For example, a rental with the FULL_DEPOSIT code hides the rent section.
                    // Because that code is not FULL_RENT, the deposit section stays visible.
                    rentConstraintVisibility = (isAllDepositFullDeposit2) ? (View.GONE) : (View.VISIBLE);
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {

                    // read SearchQueryModel.isAllDeposit == AllDepositOrRentEnum.FULL_RENT.ordinal()
                    boolean isAllDepositFullRent = (searchQueryModelIsAllDeposit) == (AllDepositOrRentEnum.FULL_RENT.ordinal());
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        if (isAllDepositFullRent) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // A rental with the FULL_RENT code hides the deposit section and leaves the
                    // rent section visible.
                    depositConstraintVisibility = (isAllDepositFullRent) ? (View.GONE) : (View.VISIBLE);
                }
        }

        // Runs after the full-deposit and full-rent checks, so for a non-rental purpose it
        // overrides both; for a rental it keeps their result.
        if ((dirtyFlags & 0x2062L) != 0) {

                // the rent and deposit sections are only shown for rentals
                if (!purposeIsToRent) {
                    rentConstraintVisibility = View.GONE;
                }
                if (!purposeIsToRent) {
                    depositConstraintVisibility = View.GONE;
                }
        }
        else {
            // Reached only when neither the model, purpose, isAllDeposit nor the full-rebind bit
            // is set. The visibility writes below use the same mask, so these values are not
            // applied.
            depositConstraintVisibility = View.VISIBLE;
            rentConstraintVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x2008L) != 0) {
            // api target 1

            this.addLocEt.setOnClickListener(filterFragmentOpenLocationActivity);
            // The location field, the reset text and the search text are bound together, so a
            // fragment change or a full rebind updates all three at once.
            this.resetTv.setOnClickListener(filterFragmentResetValues);
            this.searchTv.setOnClickListener(filterFragmentSearchQuery);
        }
        // Each view write below repeats the mask under which its value was computed, so a view is
        // only touched when its inputs changed.
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.areaRangeFrom, areaRangeFromText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.areaRangeTo, areaRangeToText);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.areaRangeValueTv, areaUnitText);
        }
        // The buy and rent radio buttons and the price section all follow the purpose, so they
        // share one mask.
        if ((dirtyFlags & 0x2022L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.buyRb, purposeIsForSale);
            this.priceRangeConstraint.setVisibility(priceRangeConstraintVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rentRb, rentRbChecked);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.commercialRb, commercialRbChecked);
            CompoundButtonBindingAdapter.setChecked(this.industrialRb, industrialRbChecked);
            CompoundButtonBindingAdapter.setChecked(this.residentialRb, residentialRbChecked);
        }
        // Bit 13 alone is set only through invalidateAll, so these fixed settings are applied once
        // per full rebind and not on ordinary changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.commercialRb.setTag(PropertyTypeEnum.COMMERCIAL.getValue());
            this.industrialRb.setTag(PropertyTypeEnum.INDUSTRIAL.getValue());
            TextViewBindingAdapter.setDrawableLeft(this.mboundView26, getDrawableFromResource(this.mboundView26, R.drawable.ic_home_search));
            // Both the left and the start drawable are set, so the icon shows in left-to-right and
            // right-to-left layouts.
            TextViewBindingAdapter.setDrawableStart(this.mboundView26, getDrawableFromResource(this.mboundView26, R.drawable.ic_home_search));
            this.residentialRb.setTag(PropertyTypeEnum.RESIDENTIAL.getValue());
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.depositCb, depositCbChecked);
            CompoundButtonBindingAdapter.setChecked(this.rentCb, rentCbChecked);
        }
        if ((dirtyFlags & 0x2062L) != 0) {
            // api target 1

            this.depositConstraint.setVisibility(depositConstraintVisibility);
            this.rentConstraint.setVisibility(rentConstraintVisibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.depositRangeFrom, depositRangeFromText);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.depositRangeTo, depositRangeToText);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.depositValueTv, currencyTitleText);
            TextViewBindingAdapter.setText(this.priceRangeValueTv, currencyTitleText);
            TextViewBindingAdapter.setText(this.rentValueTv, currencyTitleText);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.priceRangeFrom, priceRangeFromText);
            // The rent-from field is given the same text as the price-from field, built from
            // priceMin, so both change together when priceMin changes.
            TextViewBindingAdapter.setText(this.rentRangeFrom, priceRangeFromText);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.priceRangeTo, priceRangeToText);
            // Likewise, the rent-to field receives the priceMax text used for the price-to field.
            TextViewBindingAdapter.setText(this.rentRangeTo, priceRangeToText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on every pass that binds a
         * non-null fragment.
         */
        private FilterFragment value;
        public OnClickListenerImpl setValue(FilterFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the binding pass null straight to
            // setOnClickListener and remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the fragment's resetValues with the clicked view. It is only reachable while a
            // non-null fragment is set, because a null fragment never attaches this listener.
            this.value.resetValues(view);
        }
    }
    /**
     * Same pattern as the reset listener, forwarding to openLocationActivity. It is attached to
     * the location field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FilterFragment value;
        public OnClickListenerImpl1 setValue(FilterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openLocationActivity(view);
        }
    }
    /**
     * Same pattern again, forwarding to searchQuery. It is attached to the search text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FilterFragment value;
        public OnClickListenerImpl2 setValue(FilterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.searchQuery(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchQueryModel.propertyType
        flag 1 (0x2L): searchQueryModel
        flag 2 (0x4L): currencyTitle
        flag 3 (0x8L): filterFragment
        flag 4 (0x10L): areaUnit
        flag 5 (0x20L): searchQueryModel.purpose
        flag 6 (0x40L): searchQueryModel.isAllDeposit
        flag 7 (0x80L): searchQueryModel.depositMin
        flag 8 (0x100L): searchQueryModel.depositMax
        flag 9 (0x200L): searchQueryModel.priceMin
        flag 10 (0x400L): searchQueryModel.priceMax
        flag 11 (0x800L): searchQueryModel.areaMin
        flag 12 (0x1000L): searchQueryModel.areaMax
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
