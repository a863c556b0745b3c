/*
 * Gives typed access to the views of the activity_filters layout and holds the SearchQueryModel
 * bound to it. The static inflate methods build a new view tree from that layout, and the bind
 * methods attach to a view that already exists. Both paths go through the data binding library and
 * return an instance of this abstract type. Each view reference is fixed once in the constructor.
 * The model is written through the abstract setter and read back through getSearchQueryModel.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.SearchQueryModel;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract, so callers never construct it directly; instances come only from inflate or bind,
 * which obtain a concrete subclass through the data binding library.
 */
public abstract class ActivityFiltersBinding extends ViewDataBinding {
  /**
   * Each view field below is public and final, assigned exactly once in the constructor, and
   * marked non-null. Callers can read them without null checks and cannot swap in a different
   * view.
   */
  @NonNull
  public final EditText addLocEt;

  @NonNull
  public final TextView applyTextTb;

  @NonNull
  public final ConstraintLayout areaRangeConstraint;

  @NonNull
  public final TextView areaRangeFrom;

  @NonNull
  public final TextView areaRangeTo;

  @NonNull
  public final TextView areaRangeValueTv;

  @NonNull
  public final TextView areaTitleTv;

  @NonNull
  public final ConstraintLayout bathConstraint;

  @NonNull
  public final TextView bathTitleTv;

  @NonNull
  public final ConstraintLayout bedConstraint;

  @NonNull
  public final TextView bedTitleTv;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final RadioButton buyRb;

  @NonNull
  public final RadioGroup buyRentGroup;

  @NonNull
  public final ImageButton cancelIbTb;

  @NonNull
  public final RadioButton commercialRb;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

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
  public final TextView priceRangeFrom;

  @NonNull
  public final TextView priceRangeTo;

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
  public final View randomView;

  @NonNull
  public final View randomView3;

  @NonNull
  public final RecyclerView recyclerBaths;

  @NonNull
  public final RecyclerView recyclerBeds;

  @NonNull
  public final RecyclerView recyclerFrequency;

  @NonNull
  public final RecyclerView recyclerPropertyType;

  @NonNull
  public final ConstraintLayout rentFrequencyConstraint;

  @NonNull
  public final TextView rentFrequencyTitleTv;

  @NonNull
  public final RadioButton rentRb;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RadioButton residentialRb;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView254;

  @NonNull
  public final TextView titleTvTb;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchQueryModel mSearchQueryModel;

  /**
   * The parameter order must match the field assignments below, because views are matched by
   * position and not by name. Passing two TextViews in swapped order would compile but wire the
   * wrong views to the wrong fields.
   */
  protected ActivityFiltersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText addLocEt, TextView applyTextTb,
      ConstraintLayout areaRangeConstraint, TextView areaRangeFrom, TextView areaRangeTo,
      TextView areaRangeValueTv, TextView areaTitleTv, ConstraintLayout bathConstraint,
      TextView bathTitleTv, ConstraintLayout bedConstraint, TextView bedTitleTv,
      ConstraintLayout bottomConstraint, RadioButton buyRb, RadioGroup buyRentGroup,
      ImageButton cancelIbTb, RadioButton commercialRb, FlowLayout flowLayout, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, LinearLayout linearLocation,
      ConstraintLayout locationConstraint, AppCompatTextView locationTitleTv, ScrollView mainScroll,
      ConstraintLayout priceRangeConstraint, TextView priceRangeFrom, TextView priceRangeTo,
      TextView priceRangeValueTv, TextView priceTitleTv, TextView propTitleTv,
      ConstraintLayout propTypeConstraint, RadioGroup propTypeGroup, View randomView,
      View randomView3, RecyclerView recyclerBaths, RecyclerView recyclerBeds,
      RecyclerView recyclerFrequency, RecyclerView recyclerPropertyType,
      ConstraintLayout rentFrequencyConstraint, TextView rentFrequencyTitleTv, RadioButton rentRb,
      TextView resetTv, RadioButton residentialRb, TextView searchTv, TextView textView25,
      TextView textView254, TextView titleTvTb, Toolbar toolbar) {
    // The root view and the local field count go to the base class, which uses them to track
    // observed fields. This call must come first, because Java requires the super constructor call
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocEt = addLocEt;
    this.applyTextTb = applyTextTb;
    this.areaRangeConstraint = areaRangeConstraint;
    this.areaRangeFrom = areaRangeFrom;
    this.areaRangeTo = areaRangeTo;
    this.areaRangeValueTv = areaRangeValueTv;
    this.areaTitleTv = areaTitleTv;
    this.bathConstraint = bathConstraint;
    this.bathTitleTv = bathTitleTv;
    this.bedConstraint = bedConstraint;
    this.bedTitleTv = bedTitleTv;
    this.bottomConstraint = bottomConstraint;
    this.buyRb = buyRb;
    this.buyRentGroup = buyRentGroup;
    this.cancelIbTb = cancelIbTb;
    this.commercialRb = commercialRb;
    this.flowLayout = flowLayout;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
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
    this.randomView = randomView;
    this.randomView3 = randomView3;
    this.recyclerBaths = recyclerBaths;
    this.recyclerBeds = recyclerBeds;
    this.recyclerFrequency = recyclerFrequency;
    this.recyclerPropertyType = recyclerPropertyType;
    this.rentFrequencyConstraint = rentFrequencyConstraint;
    this.rentFrequencyTitleTv = rentFrequencyTitleTv;
    this.rentRb = rentRb;
    this.resetTv = resetTv;
    this.residentialRb = residentialRb;
    this.searchTv = searchTv;
    this.textView25 = textView25;
    this.textView254 = textView254;
    this.titleTvTb = titleTvTb;
    this.toolbar = toolbar;
  }

  /**
   * No body here, so storing the model and refreshing the views is left to the concrete subclass.
   */
  public abstract void setSearchQueryModel(@Nullable SearchQueryModel searchQueryModel);

  /**
   * Only returns mSearchQueryModel, so the result reflects whatever the concrete setter last
   * stored there. Before any set it is null, which is why the result is marked nullable.
   */
  @Nullable
  public SearchQueryModel getSearchQueryModel() {
    return mSearchQueryModel;
  }

  /**
   * Uses the library-wide default component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed to R.layout.activity_filters, so this overload can only ever produce
    // bindings for that one layout.
    return (ActivityFiltersBinding)DataBindingUtil.<ActivityFiltersBinding>inflate(inflater, R.layout.activity_filters, root, attachToRoot, bindingComponent);
  }

  /**
   * The short form with no parent. It delegates to the overload below, passing the default
   * component.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes null as the root and false for attachToRoot. The tree is therefore detached, and any
    // layout_ attributes on its top element get no parent to apply them against until the caller
    // adds it to a container.
    return (ActivityFiltersBinding)DataBindingUtil.<ActivityFiltersBinding>inflate(inflater, R.layout.activity_filters, null, false, bindingComponent);
  }

  /**
   * For a view already inflated elsewhere, for example by setContentView, this overload binds with
   * the default component instead of inflating again.
   */
  public static ActivityFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFiltersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Hands the component, the view and the activity_filters layout id to the base class's static
    // bind. The returned binding is then cast to this type.
    return (ActivityFiltersBinding)bind(bindingComponent, view, R.layout.activity_filters);
  }
}
