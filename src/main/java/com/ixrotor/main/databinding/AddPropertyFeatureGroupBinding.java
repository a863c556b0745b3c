/*
 * Declares the typed handle to a feature-group layout. It exposes the layout's parent-name text
 * view and three bindable variables: a right-to-left flag, an expanded flag and a MainFeatures
 * value. Each variable has an abstract setter left to a subclass and a getter that returns the
 * stored field. Instances come from the static inflate and bind methods, which resolve
 * R.layout.add_property_feature_group through DataBindingUtil.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.MainFeatures;

public abstract class AddPropertyFeatureGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView parentNameTv;

  /**
   * A boxed Boolean rather than a boolean, so the flag has three states and reads as null until a
   * setter runs.
   */
  @Bindable
  protected Boolean mIsRTL;

  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Null until setFeatures supplies a value, so getFeatures can return null.
   */
  @Bindable
  protected MainFeatures mFeatures;

  protected AddPropertyFeatureGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView parentNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentNameTv = parentNameTv;
  }

  public abstract void setIsRTL(@Nullable Boolean isRTL);

  @Nullable
  public Boolean getIsRTL() {
    return mIsRTL;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setFeatures(@Nullable MainFeatures features);

  @Nullable
  public MainFeatures getFeatures() {
    return mFeatures;
  }

  @NonNull
  public static AddPropertyFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, as the other overload without a component
    // argument also does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddPropertyFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AddPropertyFeatureGroupBinding>inflate(inflater, R.layout.add_property_feature_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddPropertyFeatureGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddPropertyFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attachment, so the caller must attach the returned root itself.
    return DataBindingUtil.<AddPropertyFeatureGroupBinding>inflate(inflater, R.layout.add_property_feature_group, null, false, bindingComponent);
  }

  public static AddPropertyFeatureGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddPropertyFeatureGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an add_property_feature_group layout for this cast to hold.
    return (AddPropertyFeatureGroupBinding)bind(bindingComponent, view, R.layout.add_property_feature_group);
  }
}
