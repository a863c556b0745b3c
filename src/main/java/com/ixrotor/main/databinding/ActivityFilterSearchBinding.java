/*
 * Exposes the filter-search toolbar and fragment container as final fields and holds the
 * observable title that the subclass writes into the toolbar. The subclass finds both views once
 * and hands them to the constructor, and callers use them after inflate or bind. getTitleText
 * reads the title field back, while setting it is left to the subclass, which also listens for
 * changes on it.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.activity_filter_search: the toolbar whose title follows the titleText
 * variable, and the container for the filter and result fragments.
 */
public abstract class ActivityFilterSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Observed: each set() on it renames the toolbar.
   */
  @Bindable
  protected ObservableField<String> mTitleText;

  /**
   * The subclass passes 1 here: one slot for observing the title field.
   */
  protected ActivityFilterSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * The subclass registers the new field for change events and schedules a rebind; a null field
   * clears the toolbar title on the next pass.
   */
  public abstract void setTitleText(@Nullable ObservableField<String> titleText);

  @Nullable
  public ObservableField<String> getTitleText() {
    // Null until setTitleText is called.
    return mTitleText;
  }

  @NonNull
  public static ActivityFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends its layout parameters.
    return (ActivityFilterSearchBinding)DataBindingUtil.<ActivityFilterSearchBinding>inflate(inflater, R.layout.activity_filter_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: no parent and no parent layout parameters.
    return (ActivityFilterSearchBinding)DataBindingUtil.<ActivityFilterSearchBinding>inflate(inflater, R.layout.activity_filter_search, null, false, bindingComponent);
  }

  public static ActivityFilterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFilterSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base class create the binding that matches this view.
    return (ActivityFilterSearchBinding)bind(bindingComponent, view, R.layout.activity_filter_search);
  }
}
