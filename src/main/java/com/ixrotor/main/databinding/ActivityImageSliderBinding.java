/*
 * Gives callers the image slider's pager, toolbar, toolbar title and previous and next buttons as
 * final fields, which the subclass fills once from the inflated tree. The inflate overloads create
 * the tree from R.layout.activity_image_slider, and bind wraps one inflated earlier. With no
 * variables, there are no setters to call before the fields are used.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.VideoWebViewPager;

/**
 * Binding for R.layout.activity_image_slider: the full-screen pager, the toolbar with its counter
 * title, and the previous and next arrows. It declares no variables.
 */
public abstract class ActivityImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton nextIb;

  @NonNull
  public final ImageButton previousIb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass casts slot 1 to VideoWebViewPager, which throws ClassCastException if the layout
   * holds another class there.
   */
  @NonNull
  public final VideoWebViewPager viewPager;

  /**
   * The subclass passes 0 for _localFieldCount, since no field is observed.
   */
  protected ActivityImageSliderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton nextIb, ImageButton previousIb, Toolbar toolbar,
      TextView toolbarTitle, VideoWebViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextIb = nextIb;
    this.previousIb = previousIb;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters.
    return (ActivityImageSliderBinding)DataBindingUtil.<ActivityImageSliderBinding>inflate(inflater, R.layout.activity_image_slider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the tree is inflated detached.
    return (ActivityImageSliderBinding)DataBindingUtil.<ActivityImageSliderBinding>inflate(inflater, R.layout.activity_image_slider, null, false, bindingComponent);
  }

  public static ActivityImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base class which binding to build around view.
    return (ActivityImageSliderBinding)bind(bindingComponent, view, R.layout.activity_image_slider);
  }
}
