/*
 * Exposes every view of the fragment_filter layout as a final field, together with four bindable
 * variables: the FilterFragment, a currency title wrapped in an ObservableField, an area-unit
 * string and a SearchQueryModel. The views are fixed when the object is constructed, while the
 * variables change through abstract setters that a subclass implements. The getters here only
 * return the stored field, which stays null until the matching setter has run. Every inflate
 * overload reaches DataBindingUtil.inflate with fragment_filter, and bind wraps a hierarchy
 * already inflated from that layout. Callers read and drive the filter form through these fields,
 * and they never need to call findViewById.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.HorizontalRecyclerViewWithRTLSupport;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.views.fragments.FilterFragment;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final EditText addLocEt;

  @NonNull
  public final ConstraintLayout areaRangeConstraint;

  /**
   * Area, deposit, price and rent each have a From and a To EditText. All eight share the same
   * type, so one passed in the wrong constructor position would be bound without any error.
   */
  @NonNull
  public final EditText areaRangeFrom;

  @NonNull
  public final EditText areaRangeTo;

  @NonNull
  public final TextView areaRangeValueTv;

  @NonNull
  public final TextView areaTitleTv;

  @NonNull
  public final ConstraintLayout bedConstraint;

  @NonNull
  public final TextView bedTitleTv;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final AppCompatRadioButton buyRb;

  @NonNull
  public final RadioGroup buyRentGroup;

  @NonNull
  public final AppCompatRadioButton commercialRb;

  @NonNull
  public final CheckBox depositCb;

  @NonNull
  public final ConstraintLayout depositConstraint;

  @NonNull
  public final EditText depositRangeFrom;

  @NonNull
  public final EditText depositRangeTo;

  @NonNull
  public final TextView depositTitleTv;

  @NonNull
  public final TextView depositValueTv;

  /**
   * FlowLayout from the com.nex3z library places its children in rows and wraps to a new row when
   * the current one is full.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatRadioButton industrialRb;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final ConstraintLayout locationConstraint;

  @NonNull
  public final AppCompatTextView locationTitleTv;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final ConstraintLayout priceRangeConstraint;

  @NonNull
  public final EditText priceRangeFrom;

  @NonNull
  public final EditText priceRangeTo;

  @NonNull
  public final TextView priceRangeValueTv;

  @NonNull
  public final TextView priceTitleTv;

  @NonNull
  public final TextView propTitleTv;

  @NonNull
  public final ConstraintLayout propTypeConstraint;

  @NonNull
  public final RadioGroup propTypeGroup;

  @NonNull
  public final AppCompatTextView randomTv;

  @NonNull
  public final View randomView;

  @NonNull
  public final View randomView3;

  @NonNull
  public final HorizontalRecyclerViewWithRTLSupport recyclerBeds;

  @NonNull
  public final RecyclerView recyclerPropertyType;

  @NonNull
  public final CheckBox rentCb;

  @NonNull
  public final ConstraintLayout rentConstraint;

  @NonNull
  public final EditText rentRangeFrom;

  @NonNull
  public final EditText rentRangeTo;

  @NonNull
  public final AppCompatRadioButton rentRb;

  @NonNull
  public final TextView rentTitleTv;

  @NonNull
  public final TextView rentValueTv;

  @NonNull
  public final Button resetTv;

  @NonNull
  public final AppCompatRadioButton residentialRb;

  @NonNull
  public final LinearLayout searchTv;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView251;

  @NonNull
  public final TextView textView252;

  @NonNull
  public final TextView textView254;

  @Bindable
  protected FilterFragment mFilterFragment;

  /**
   * Because the value is an ObservableField, its text can change and notify listeners without
   * setCurrencyTitle being called again. Replacing the whole field still needs the setter.
   */
  @Bindable
  protected ObservableField<String> mCurrencyTitle;

  /**
   * A plain immutable String: a different unit can only reach this binding through another call to
   * setAreaUnit.
   */
  @Bindable
  protected String mAreaUnit;

  @Bindable
  protected SearchQueryModel mSearchQueryModel;

  /**
   * Views are passed by position in the same order as the parameter list. Many of them share a
   * type, such as EditText, TextView, ConstraintLayout or AppCompatRadioButton, so a reordering
   * would compile but attach fields to the wrong widgets.
   */
  protected FragmentFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText addLocEt, ConstraintLayout areaRangeConstraint,
      EditText areaRangeFrom, EditText areaRangeTo, TextView areaRangeValueTv,
      TextView areaTitleTv, ConstraintLayout bedConstraint, TextView bedTitleTv,
      ConstraintLayout bottomConstraint, AppCompatRadioButton buyRb, RadioGroup buyRentGroup,
      AppCompatRadioButton commercialRb, CheckBox depositCb, ConstraintLayout depositConstraint,
      EditText depositRangeFrom, EditText depositRangeTo, TextView depositTitleTv,
      TextView depositValueTv, FlowLayout flowLayout, Guideline guideline9,
      AppCompatRadioButton industrialRb, LinearLayout linearLocation,
      ConstraintLayout locationConstraint, AppCompatTextView locationTitleTv, ScrollView mainScroll,
      ConstraintLayout priceRangeConstraint, EditText priceRangeFrom, EditText priceRangeTo,
      TextView priceRangeValueTv, TextView priceTitleTv, TextView propTitleTv,
      ConstraintLayout propTypeConstraint, RadioGroup propTypeGroup, AppCompatTextView randomTv,
      View randomView, View randomView3, HorizontalRecyclerViewWithRTLSupport recyclerBeds,
      RecyclerView recyclerPropertyType, CheckBox rentCb, ConstraintLayout rentConstraint,
      EditText rentRangeFrom, EditText rentRangeTo, AppCompatRadioButton rentRb,
      TextView rentTitleTv, TextView rentValueTv, Button resetTv,
      AppCompatRadioButton residentialRb, LinearLayout searchTv, TextView textView25,
      TextView textView251, TextView textView252, TextView textView254) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    // This class forwards it without choosing the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocEt = addLocEt;
    this.areaRangeConstraint = areaRangeConstraint;
    this.areaRangeFrom = areaRangeFrom;
    this.areaRangeTo = areaRangeTo;
    this.areaRangeValueTv = areaRangeValueTv;
    this.areaTitleTv = areaTitleTv;
    this.bedConstraint = bedConstraint;
    this.bedTitleTv = bedTitleTv;
    this.bottomConstraint = bottomConstraint;
    this.buyRb = buyRb;
    this.buyRentGroup = buyRentGroup;
    this.commercialRb = commercialRb;
    this.depositCb = depositCb;
    this.depositConstraint = depositConstraint;
    this.depositRangeFrom = depositRangeFrom;
    this.depositRangeTo = depositRangeTo;
    this.depositTitleTv = depositTitleTv;
    this.depositValueTv = depositValueTv;
    this.flowLayout = flowLayout;
    this.guideline9 = guideline9;
    this.industrialRb = industrialRb;
    this.linearLocation = linearLocation;
    this.locationConstraint = locationConstraint;
    this.locationTitleTv = locationTitleTv;
    this.mainScroll = mainScroll;
    this.priceRangeConstraint = priceRangeConstraint;
    this.priceRangeFrom = priceRangeFrom;
    this.priceRangeTo = priceRangeTo;
    this.priceRangeValueTv = priceRangeValueTv;
    this.priceTitleTv = priceTitleTv;
    this.propTitleTv = propTitleTv;
    this.propTypeConstraint = propTypeConstraint;
    this.propTypeGroup = propTypeGroup;
    this.randomTv = randomTv;
    this.randomView = randomView;
    this.randomView3 = randomView3;
    this.recyclerBeds = recyclerBeds;
    this.recyclerPropertyType = recyclerPropertyType;
    this.rentCb = rentCb;
    this.rentConstraint = rentConstraint;
    this.rentRangeFrom = rentRangeFrom;
    this.rentRangeTo = rentRangeTo;
    this.rentRb = rentRb;
    this.rentTitleTv = rentTitleTv;
    this.rentValueTv = rentValueTv;
    this.resetTv = resetTv;
    this.residentialRb = residentialRb;
    this.searchTv = searchTv;
    this.textView25 = textView25;
    this.textView251 = textView251;
    this.textView252 = textView252;
    this.textView254 = textView254;
  }

  /**
   * Left abstract so the subclass can store the value and mark its bindings dirty in one step.
   */
  public abstract void setFilterFragment(@Nullable FilterFragment filterFragment);

  @Nullable
  public FilterFragment getFilterFragment() {
    // Returns the last FilterFragment given to the setter, or null if none has been set yet.
    return mFilterFragment;
  }

  public abstract void setCurrencyTitle(@Nullable ObservableField<String> currencyTitle);

  @Nullable
  public ObservableField<String> getCurrencyTitle() {
    // Returns the wrapper itself rather than its current text, so callers can change the title
    // through it.
    return mCurrencyTitle;
  }

  public abstract void setAreaUnit(@Nullable String areaUnit);

  @Nullable
  public String getAreaUnit() {
    // Null until setAreaUnit has run.
    return mAreaUnit;
  }

  /**
   * The query model can be replaced as a whole here, and callers read it back with
   * getSearchQueryModel.
   */
  public abstract void setSearchQueryModel(@Nullable SearchQueryModel searchQueryModel);

  @Nullable
  public SearchQueryModel getSearchQueryModel() {
    // Returns the stored reference, so changes made to the returned model affect the same instance
    // this binding holds.
    return mSearchQueryModel;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil selects the concrete binding from the layout id. The cast succeeds only
    // while fragment_filter maps to a subclass of this type.
    return (FragmentFilterBinding)DataBindingUtil.<FragmentFilterBinding>inflate(inflater, R.layout.fragment_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against a container, and the caller must add the root itself.
    return (FragmentFilterBinding)DataBindingUtil.<FragmentFilterBinding>inflate(inflater, R.layout.fragment_filter, null, false, bindingComponent);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    // Used when the hierarchy was inflated without binding, for example by a plain LayoutInflater
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_filter hierarchy, because the base class resolves
    // the binding by that layout id.
    return (FragmentFilterBinding)bind(bindingComponent, view, R.layout.fragment_filter);
  }
}
