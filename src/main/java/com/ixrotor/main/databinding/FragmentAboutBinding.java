/*
 * Gives the about layout a typed binding: the protected constructor stores the views found by the
 * concrete binding in public final fields, and the static inflate and bind methods return that
 * binding cast to this class. The overloads without a component pass DataBindingUtil's default
 * component on to the fuller ones.
 */
package com.ixrotor.main.databinding;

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

/**
 * Binding for R.layout.fragment_about, exposing its four text blocks. It declares no variables.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCeoDesciption;

  @NonNull
  public final TextView tvCompanyDesciption;

  @NonNull
  public final TextView tvFounderDes;

  @NonNull
  public final TextView tvFounderName;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete binding
   * passes its own count.
   */
  protected FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCeoDesciption, TextView tvCompanyDesciption,
      TextView tvFounderDes, TextView tvFounderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCeoDesciption = tvCeoDesciption;
    this.tvCompanyDesciption = tvCompanyDesciption;
    this.tvFounderDes = tvFounderDes;
    this.tvFounderName = tvFounderName;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates the binding class tied to fragment_about.
    return (FragmentAboutBinding)DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return (FragmentAboutBinding)DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, null, false, bindingComponent);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from fragment_about, which gives access to its text
    // views without inflating again.
    return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
  }
}
