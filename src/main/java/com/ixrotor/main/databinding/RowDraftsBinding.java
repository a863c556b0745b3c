/*
 * Holds typed references to the views of the row_drafts layout, plus four bindable variables:
 * property info, language, app manager and area unit. Their setters are abstract and left to a
 * concrete subclass. The static inflate methods build the hierarchy through DataBindingUtil and
 * return the binding. The bind methods wrap a view that is already inflated. Callers set the
 * variables after inflating or binding, and the getters only read back the protected fields.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.TextLabel;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

/**
 * Each public final view field is assigned exactly once in the constructor, so a holder can cache
 * it for the row's lifetime.
 */
public abstract class RowDraftsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bedTv;

  @NonNull
  public final ImageButton crossIb;

  @NonNull
  public final ImageButton deleteIb;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final ImageButton editIb;

  @NonNull
  public final TextView favouriteCb;

  @NonNull
  public final TextView imageCountTv;

  @NonNull
  public final CardView itemCardListing;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout menuActionLayout;

  @NonNull
  public final ImageButton menuIb;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextLabel typeTv;

  @NonNull
  public final ImageButton uploadIb;

  @NonNull
  public final TextView videoCountTv;

  /**
   * These fields are protected so the subclass setters can store into them; until a setter runs,
   * each getter returns null.
   */
  @Bindable
  protected PropertyInfoApi6 mPropertyInfo;

  @Bindable
  protected String mLanguage;

  @Bindable
  protected AppManager mAppManager;

  @Bindable
  protected String mAreaUnit;

  protected RowDraftsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView areaTv, TextView bedTv, ImageButton crossIb, ImageButton deleteIb,
      TextView depositTv, ImageButton editIb, TextView favouriteCb, TextView imageCountTv,
      CardView itemCardListing, ConstraintLayout mainContent, ConstraintLayout menuActionLayout,
      ImageButton menuIb, TextView priceTv, ImageView thumbIv, TextLabel typeTv, ImageButton uploadIb,
      TextView videoCountTv) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bedTv = bedTv;
    this.crossIb = crossIb;
    this.deleteIb = deleteIb;
    this.depositTv = depositTv;
    this.editIb = editIb;
    this.favouriteCb = favouriteCb;
    this.imageCountTv = imageCountTv;
    this.itemCardListing = itemCardListing;
    this.mainContent = mainContent;
    this.menuActionLayout = menuActionLayout;
    this.menuIb = menuIb;
    this.priceTv = priceTv;
    this.thumbIv = thumbIv;
    this.typeTv = typeTv;
    this.uploadIb = uploadIb;
    this.videoCountTv = videoCountTv;
  }

  /**
   * The concrete subclass decides how a new value reaches mPropertyInfo and the views, and null is
   * accepted.
   */
  public abstract void setPropertyInfo(@Nullable PropertyInfoApi6 propertyInfo);

  @Nullable
  public PropertyInfoApi6 getPropertyInfo() {
    return mPropertyInfo;
  }

  /**
   * Like the other setters, this takes a nullable value, so binding code in the layout must
   * tolerate a null language.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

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

  /**
   * Overloads without a component fall through to the ones with one, using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with root as parent for layout params, and it is only added to root
    // when attachToRoot is true.
    return DataBindingUtil.<RowDraftsBinding>inflate(inflater, R.layout.row_drafts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the view is created detached, and the caller must add it to a
    // container.
    return DataBindingUtil.<RowDraftsBinding>inflate(inflater, R.layout.row_drafts, null, false, bindingComponent);
  }

  public static RowDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDraftsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an inflated row_drafts layout, since the lookup is
    // keyed by that layout id and the result is cast to this type.
    return (RowDraftsBinding)bind(bindingComponent, view, R.layout.row_drafts);
  }
}
