/*
 * Exposes the maps screen's toolbar and a bindable title string, and supplies the inflate and bind
 * entry points for R.layout.activity_maps. The subclass implements setTitle so that a new title
 * marks the binding dirty and reaches the toolbar on the next rebind. getTitle only reads the
 * stored field.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.activity_maps: the toolbar whose title is bound to the title variable. The
 * map is a child fragment and gets no field.
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Shown as the toolbar title.
   */
  @Bindable
  protected String mTitle;

  /**
   * The toolbar comes from the subclass after it maps the inflated tree.
   */
  protected ActivityMapsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, or null until then.
    return mTitle;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The caller's parent supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return (ActivityMapsBinding)DataBindingUtil.<ActivityMapsBinding>inflate(inflater, R.layout.activity_maps, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller must add the returned root to a view tree.
    return (ActivityMapsBinding)DataBindingUtil.<ActivityMapsBinding>inflate(inflater, R.layout.activity_maps, null, false, bindingComponent);
  }

  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Builds a binding over a view already inflated from R.layout.activity_maps.
    return (ActivityMapsBinding)bind(bindingComponent, view, R.layout.activity_maps);
  }
}
