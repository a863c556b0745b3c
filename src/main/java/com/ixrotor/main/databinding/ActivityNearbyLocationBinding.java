/*
 * Holds the nearby-location screen's toolbar, tab strip and view pager as final fields. It
 * provides the inflate and bind entry points for R.layout.activity_nearby_location. There are no
 * bindable variables, so the calling code configures these views directly after inflation.
 * Overloads without a component argument pass DataBindingUtil's default one.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.activity_nearby_location: the toolbar, the tab strip and the pager under it.
 * It declares no variables.
 */
public abstract class ActivityNearbyLocationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the pager, tabs and toolbar in this order after finding them by id.
   */
  protected ActivityNearbyLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager container, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set as the default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout using the given parent and builds the binding. attachToRoot decides
    // whether the root is added to that parent.
    return (ActivityNearbyLocationBinding)DataBindingUtil.<ActivityNearbyLocationBinding>inflate(inflater, R.layout.activity_nearby_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return (ActivityNearbyLocationBinding)DataBindingUtil.<ActivityNearbyLocationBinding>inflate(inflater, R.layout.activity_nearby_location, null, false, bindingComponent);
  }

  public static ActivityNearbyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNearbyLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from this layout.
    return (ActivityNearbyLocationBinding)bind(bindingComponent, view, R.layout.activity_nearby_location);
  }
}
