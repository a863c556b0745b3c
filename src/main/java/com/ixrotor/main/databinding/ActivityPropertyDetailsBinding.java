/*
 * Exposes each identified view of the property details screen as a typed final field. It also
 * declares three bindable layout variables: a PropertyInfoApi6 record, a language string and an
 * AppManager. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.activity_property_details and cast to this type, so callers receive the subclass tied
 * to that layout. The setters are abstract and the getters only return the stored fields, leaving
 * to that subclass how a new value reaches the views. The view fields are assigned once in the
 * constructor, so a reference read from them stays valid for as long as the binding exists.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.ExpandableTextView;
import com.ixrotor.main.customui.VideoWebViewPager;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

/**
 * Abstract because the three variable setters have no body here, so each instance is a subclass
 * built for this layout.
 */
public abstract class ActivityPropertyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bathTv;

  @NonNull
  public final TextView bedTv;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageButton cancelIbTb;

  @NonNull
  public final ImageButton cancelIbTbError;

  @NonNull
  public final ConstraintLayout constraintBed;

  @NonNull
  public final ConstraintLayout constraintError;

  @NonNull
  public final TextView contactPersAddress;

  @NonNull
  public final ImageView contactPersIv;

  @NonNull
  public final TextView contactPersName;

  @NonNull
  public final ConstraintLayout contactPersonConstraint;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView currencyUnitTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView descriptionLineTv;

  /**
   * Typed as the app's ExpandableTextView, so callers can use its own methods without casting.
   */
  @NonNull
  public final ExpandableTextView descriptionTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView favCbTb;

  @NonNull
  public final TextView featureHeadingTv;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final TextView frequencyTv;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final TextView imageCountTv;

  @NonNull
  public final TextView listingIdTv;

  @NonNull
  public final ConstraintLayout locDescriptionContraint;

  @NonNull
  public final TextView locationNearbyTv;

  @NonNull
  public final ImageButton nextIb;

  @NonNull
  public final TextView numberAdHitsTv;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final ImageButton previousIb;

  @NonNull
  public final ConstraintLayout priceAddressConstraint;

  @NonNull
  public final ConstraintLayout priceConstraint;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final NestedScrollView propertyDetail;

  @NonNull
  public final TextView propertyDetailErrorDetail;

  @NonNull
  public final TextView propertyDetailErrorDetail2;

  @NonNull
  public final ImageView propertyDetailErrorIv;

  @NonNull
  public final View randomView3;

  @NonNull
  public final TextView report;

  @NonNull
  public final Button searchAgainBtn;

  @NonNull
  public final ImageButton shareIbTb;

  @NonNull
  public final TextView smsTv;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView titleTvTb;

  @NonNull
  public final TextView titleTvTbError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarError;

  @NonNull
  public final TextView videoCountTv;

  /**
   * Typed as the app's VideoWebViewPager rather than a plain pager, so its specific methods are
   * reachable directly from the binding.
   */
  @NonNull
  public final VideoWebViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContraint;

  /**
   * Property record available to layout expressions. It is null until setPropertyInfo is called,
   * and getPropertyInfo returns it as stored.
   */
  @Bindable
  protected PropertyInfoApi6 mPropertyInfo;

  /**
   * Language string available to layout expressions. The setter accepts null, so expressions and
   * callers must cope with a missing value.
   */
  @Bindable
  protected String mLanguage;

  @Bindable
  protected AppManager mAppManager;

  /**
   * Views arrive already resolved and are stored in the same order as the parameters, which are
   * sorted by field name. Many parameters share a type such as TextView or ConstraintLayout, so
   * two swapped arguments would still compile but would leave fields pointing at the wrong views.
   */
  protected ActivityPropertyDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView agentName, AppBarLayout appbar, TextView areaTv, TextView bathTv,
      TextView bedTv, ConstraintLayout bottomConstraint, TextView callTv, ImageButton cancelIbTb,
      ImageButton cancelIbTbError, ConstraintLayout constraintBed, ConstraintLayout constraintError,
      TextView contactPersAddress, ImageView contactPersIv, TextView contactPersName,
      ConstraintLayout contactPersonConstraint, CoordinatorLayout coordinator, TextView currencyUnitTv,
      TextView depositTv, TextView descriptionLineTv, ExpandableTextView descriptionTv,
      TextView emailTv, ImageView favCbTb, TextView featureHeadingTv, LinearLayout featuresLayout,
      TextView frequencyTv, CollapsingToolbarLayout htabCollapseToolbar, TextView imageCountTv,
      TextView listingIdTv, ConstraintLayout locDescriptionContraint, TextView locationNearbyTv,
      ImageButton nextIb, TextView numberAdHitsTv, TextView packageTv, ImageButton previousIb,
      ConstraintLayout priceAddressConstraint, ConstraintLayout priceConstraint, TextView priceTv,
      ProgressBar progressBarTitle, NestedScrollView propertyDetail, TextView propertyDetailErrorDetail,
      TextView propertyDetailErrorDetail2, ImageView propertyDetailErrorIv, View randomView3,
      TextView report, Button searchAgainBtn, ImageButton shareIbTb, TextView smsTv,
      TextView textView20, TextView textView203, TextView titleTvTb, TextView titleTvTbError,
      Toolbar toolbar, Toolbar toolbarError, TextView videoCountTv, VideoWebViewPager viewPager,
      ConstraintLayout viewPagerContraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.agentName = agentName;
    this.appbar = appbar;
    this.areaTv = areaTv;
    this.bathTv = bathTv;
    this.bedTv = bedTv;
    this.bottomConstraint = bottomConstraint;
    this.callTv = callTv;
    this.cancelIbTb = cancelIbTb;
    this.cancelIbTbError = cancelIbTbError;
    this.constraintBed = constraintBed;
    this.constraintError = constraintError;
    this.contactPersAddress = contactPersAddress;
    this.contactPersIv = contactPersIv;
    this.contactPersName = contactPersName;
    this.contactPersonConstraint = contactPersonConstraint;
    this.coordinator = coordinator;
    this.currencyUnitTv = currencyUnitTv;
    this.depositTv = depositTv;
    this.descriptionLineTv = descriptionLineTv;
    this.descriptionTv = descriptionTv;
    this.emailTv = emailTv;
    this.favCbTb = favCbTb;
    this.featureHeadingTv = featureHeadingTv;
    this.featuresLayout = featuresLayout;
    this.frequencyTv = frequencyTv;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageCountTv = imageCountTv;
    this.listingIdTv = listingIdTv;
    this.locDescriptionContraint = locDescriptionContraint;
    this.locationNearbyTv = locationNearbyTv;
    this.nextIb = nextIb;
    this.numberAdHitsTv = numberAdHitsTv;
    this.packageTv = packageTv;
    this.previousIb = previousIb;
    this.priceAddressConstraint = priceAddressConstraint;
    this.priceConstraint = priceConstraint;
    this.priceTv = priceTv;
    this.progressBarTitle = progressBarTitle;
    this.propertyDetail = propertyDetail;
    this.propertyDetailErrorDetail = propertyDetailErrorDetail;
    this.propertyDetailErrorDetail2 = propertyDetailErrorDetail2;
    this.propertyDetailErrorIv = propertyDetailErrorIv;
    this.randomView3 = randomView3;
    this.report = report;
    this.searchAgainBtn = searchAgainBtn;
    this.shareIbTb = shareIbTb;
    this.smsTv = smsTv;
    this.textView20 = textView20;
    this.textView203 = textView203;
    this.titleTvTb = titleTvTb;
    this.titleTvTbError = titleTvTbError;
    this.toolbar = toolbar;
    this.toolbarError = toolbarError;
    this.videoCountTv = videoCountTv;
    this.viewPager = viewPager;
    this.viewPagerContraint = viewPagerContraint;
  }

  /**
   * No body here, so whether assigning a new record refreshes the bound views depends entirely on
   * the subclass.
   */
  public abstract void setPropertyInfo(@Nullable PropertyInfoApi6 propertyInfo);

  @Nullable
  public PropertyInfoApi6 getPropertyInfo() {
    return mPropertyInfo;
  }

  /**
   * Declared without a body, so changing the language has only the effect the subclass implements.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  /**
   * The subclass supplies the storing logic, and getAppManager reads back whatever it saved in
   * mAppManager.
   */
  public abstract void setAppManager(@Nullable AppManager appManager);

  @Nullable
  public AppManager getAppManager() {
    return mAppManager;
  }

  /**
   * Uses DataBindingUtil's default component, which is the same as passing getDefaultComponent()
   * explicitly to the four-argument overload.
   */
  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_property_details under root. The cast relies on that layout being
   * bound to this class, and when attachToRoot is true the view is added to root before the
   * binding is returned.
   */
  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPropertyDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_property_details, root, attachToRoot, bindingComponent);
  }
  /**
   * Detached form: it delegates with the default component and no parent.
   */
  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The parent is null and attachToRoot is false, so the returned root has no layout parameters
   * from a container and the caller places it itself.
   */
  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPropertyDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_property_details, null, false, bindingComponent);
  }
  /**
   * Reuses an existing hierarchy built from activity_property_details instead of inflating a new
   * one.
   */
  public static ActivityPropertyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPropertyDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPropertyDetailsBinding)bind(bindingComponent, view, R.layout.activity_property_details);
  }
}
