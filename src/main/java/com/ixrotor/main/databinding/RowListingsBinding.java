/*
 * Declares the typed handle for the row_listings layout, exposing fourteen views of a listing card
 * and four bindable variables: an AppManager, an area unit string, a language string and a
 * PropertyInfoApi6. Callers obtain it from an inflate overload or from bind on a view that already
 * exists. Each overload without a component argument uses DataBindingUtil's default. The four
 * setters are abstract and left to the subclass, while each getter returns its protected field
 * unchanged.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.TextLabel;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

public abstract class RowListingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bedTv;

  @NonNull
  public final TextView currencyUnitTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView depositTv;

  /**
   * Declared as an ImageView, so only image APIs apply to it despite its name.
   */
  @NonNull
  public final ImageView favouriteCb;

  @NonNull
  public final TextView imageCountTv;

  /**
   * Card container for the row's views, kept as a CardView so callers can reach card-specific
   * properties.
   */
  @NonNull
  public final CardView itemCardListing;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView thumbIv;

  /**
   * Typed as the app's own TextLabel rather than a plain TextView, so a caller can use its
   * type-specific members.
   */
  @NonNull
  public final TextLabel typeTv;

  @NonNull
  public final TextView videoCountTv;

  /**
   * Helper object passed in with the row; the subclass decides which views read it.
   */
  @Bindable
  protected AppManager mAppManager;

  /**
   * Unit string passed in beside the property data rather than taken from it.
   */
  @Bindable
  protected String mAreaUnit;

  /**
   * Language string held as a separate variable, so a row can be rebound for another language
   * without a new PropertyInfoApi6.
   */
  @Bindable
  protected String mLanguage;

  /**
   * Listing data for this row; null is allowed, as the setter's annotation shows.
   */
  @Bindable
  protected PropertyInfoApi6 mPropertyInfo;

  /**
   * The caller must pass the views in exactly this parameter order, because each argument is
   * assigned by position to a final field and a mismatch between same-typed TextViews would not be
   * caught.
   */
  protected RowListingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView areaTv, TextView bedTv,
      TextView currencyUnitTv, TextView dateTimeTv, TextView depositTv, ImageView favouriteCb,
      TextView imageCountTv, CardView itemCardListing, TextView packageTv, TextView priceTv,
      ImageView thumbIv, TextLabel typeTv, TextView videoCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bedTv = bedTv;
    this.currencyUnitTv = currencyUnitTv;
    this.dateTimeTv = dateTimeTv;
    this.depositTv = depositTv;
    this.favouriteCb = favouriteCb;
    this.imageCountTv = imageCountTv;
    this.itemCardListing = itemCardListing;
    this.packageTv = packageTv;
    this.priceTv = priceTv;
    this.thumbIv = thumbIv;
    this.typeTv = typeTv;
    this.videoCountTv = videoCountTv;
  }

  /**
   * Abstract, as are the other three setters, so the subclass can mark the matching parts of the
   * row for rebinding.
   */
  public abstract void setAppManager(@Nullable AppManager appManager);

  @Nullable
  public AppManager getAppManager() {
    return mAppManager;
  }

  public abstract void setAreaUnit(@Nullable String areaUnit);

  @Nullable
  public String getAreaUnit() {
    return mAreaUnit;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setPropertyInfo(@Nullable PropertyInfoApi6 propertyInfo);

  @Nullable
  public PropertyInfoApi6 getPropertyInfo() {
    return mPropertyInfo;
  }

  @NonNull
  public static RowListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because row_listings maps to this binding type; with a null root,
    // attachToRoot has no effect.
    return (RowListingsBinding)DataBindingUtil.inflate(inflater, R.layout.row_listings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and false, so the caller must add the card to its own container, for
    // instance a list item holder.
    return (RowListingsBinding)DataBindingUtil.<RowListingsBinding>inflate(inflater, R.layout.row_listings, null, false, bindingComponent);
  }

  public static RowListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowListingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from row_listings, using the given component or, from the
    // one-argument form, the default.
    return (RowListingsBinding)bind(bindingComponent, view, R.layout.row_listings);
  }
}
