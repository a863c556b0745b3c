/*
 * Holds references to the views of the fragment_home layout (an add-property button, a logo area,
 * a collapsible last-search panel, and rows of search criteria) plus one bindable Boolean for
 * right-to-left state. The views are stored once by the constructor and never replaced afterwards.
 * The isRTL variable changes through an abstract setter that a subclass implements, and the getter
 * here only returns the stored value. Every inflate overload reaches DataBindingUtil.inflate with
 * fragment_home, filling in the default component, a null parent or attachToRoot false where they
 * are omitted. The bind overloads wrap an existing hierarchy inflated from the same layout.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.CollapsableLinearLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button addPropertyBtn;

  @NonNull
  public final CollapsableLinearLayout collapseExpandLl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout lastSearch;

  /**
   * Area, deposit, location, price, purpose and type each have two TextViews, one named with a
   * TextTv suffix and one with a Tv suffix. Both in each pair share a type, so the compiler cannot
   * catch the two being swapped when they are passed in.
   */
  @NonNull
  public final TextView lastSearchAreaTextTv;

  @NonNull
  public final TextView lastSearchAreaTv;

  @NonNull
  public final TextView lastSearchDepositTextTv;

  @NonNull
  public final TextView lastSearchDepositTv;

  @NonNull
  public final AppCompatImageView lastSearchHandler;

  @NonNull
  public final TextView lastSearchLocationTextTv;

  @NonNull
  public final TextView lastSearchLocationTv;

  @NonNull
  public final TextView lastSearchPriceTextTv;

  @NonNull
  public final TextView lastSearchPriceTv;

  @NonNull
  public final TextView lastSearchPurposeTextTv;

  @NonNull
  public final TextView lastSearchPurposeTv;

  @NonNull
  public final LinearLayout lastSearchTextLl;

  @NonNull
  public final TextView lastSearchTextTv;

  @NonNull
  public final TextView lastSearchTv;

  @NonNull
  public final TextView lastSearchTypeTextTv;

  @NonNull
  public final TextView lastSearchTypeTv;

  @NonNull
  public final LinearLayout letsSearchBtn;

  @NonNull
  public final TextView pendingPropertiesTv;

  /**
   * One LinearLayout per search criterion, plus searchPurposeType. All share a type, so their
   * constructor positions must stay aligned with the field each is meant to fill.
   */
  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final LinearLayout searchDeposit;

  @NonNull
  public final LinearLayout searchLocation;

  @NonNull
  public final LinearLayout searchPrice;

  @NonNull
  public final LinearLayout searchPurpose;

  @NonNull
  public final LinearLayout searchPurposeType;

  @NonNull
  public final LinearLayout searchType;

  /**
   * A boxed Boolean that is null until setIsRTL runs. Code that unboxes it without a null check
   * would throw NullPointerException.
   */
  @Bindable
  protected Boolean mIsRTL;

  /**
   * Views arrive by position in the listed order, so keep this parameter list and the argument
   * order of every caller in step.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button addPropertyBtn, CollapsableLinearLayout collapseExpandLl,
      Guideline guideline, RelativeLayout imageLayout, ImageView imageLogo, LinearLayout lastSearch,
      TextView lastSearchAreaTextTv, TextView lastSearchAreaTv, TextView lastSearchDepositTextTv,
      TextView lastSearchDepositTv, AppCompatImageView lastSearchHandler,
      TextView lastSearchLocationTextTv, TextView lastSearchLocationTv,
      TextView lastSearchPriceTextTv, TextView lastSearchPriceTv, TextView lastSearchPurposeTextTv,
      TextView lastSearchPurposeTv, LinearLayout lastSearchTextLl, TextView lastSearchTextTv,
      TextView lastSearchTv, TextView lastSearchTypeTextTv, TextView lastSearchTypeTv,
      LinearLayout letsSearchBtn, TextView pendingPropertiesTv, LinearLayout searchArea,
      LinearLayout searchDeposit, LinearLayout searchLocation, LinearLayout searchPrice,
      LinearLayout searchPurpose, LinearLayout searchPurposeType, LinearLayout searchType) {
    // _localFieldCount is forwarded to the base class, which uses it to size its set of watched
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPropertyBtn = addPropertyBtn;
    this.collapseExpandLl = collapseExpandLl;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.imageLogo = imageLogo;
    this.lastSearch = lastSearch;
    this.lastSearchAreaTextTv = lastSearchAreaTextTv;
    this.lastSearchAreaTv = lastSearchAreaTv;
    this.lastSearchDepositTextTv = lastSearchDepositTextTv;
    this.lastSearchDepositTv = lastSearchDepositTv;
    this.lastSearchHandler = lastSearchHandler;
    this.lastSearchLocationTextTv = lastSearchLocationTextTv;
    this.lastSearchLocationTv = lastSearchLocationTv;
    this.lastSearchPriceTextTv = lastSearchPriceTextTv;
    this.lastSearchPriceTv = lastSearchPriceTv;
    this.lastSearchPurposeTextTv = lastSearchPurposeTextTv;
    this.lastSearchPurposeTv = lastSearchPurposeTv;
    this.lastSearchTextLl = lastSearchTextLl;
    this.lastSearchTextTv = lastSearchTextTv;
    this.lastSearchTv = lastSearchTv;
    this.lastSearchTypeTextTv = lastSearchTypeTextTv;
    this.lastSearchTypeTv = lastSearchTypeTv;
    this.letsSearchBtn = letsSearchBtn;
    this.pendingPropertiesTv = pendingPropertiesTv;
    this.searchArea = searchArea;
    this.searchDeposit = searchDeposit;
    this.searchLocation = searchLocation;
    this.searchPrice = searchPrice;
    this.searchPurpose = searchPurpose;
    this.searchPurposeType = searchPurposeType;
    this.searchType = searchType;
  }

  public abstract void setIsRTL(@Nullable Boolean isRTL);

  @Nullable
  public Boolean getIsRTL() {
    // Returns the last value passed to setIsRTL, or null before the first call.
    return mIsRTL;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil builds. The cast holds only while
    // fragment_home maps to a subclass of this type.
    return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root's layout params are not resolved against a container, and the caller
    // must attach the returned root itself.
    return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_home hierarchy for the lookup by layout id to yield
    // this type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
