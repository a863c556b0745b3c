/*
 * Declares the typed handle for the saved-search layout: six public view fields set once in the
 * constructor, plus static helpers that inflate R.layout.fragment_saved_search or attach to an
 * already inflated view. Each helper without a component argument forwards to its overload that
 * takes one, passing DataBindingUtil's default component. The layout id decides which concrete
 * binding the library creates.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class FragmentSavedSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button goBackBtn;

  @NonNull
  public final ListView recyclerSavedSearches;

  @NonNull
  public final TextView saveResultErrorDetail;

  @NonNull
  public final ImageView saveResultErrorIv;

  @NonNull
  public final TextView saveResultErrorTitle;

  @NonNull
  public final ConstraintLayout savedSearchConstraintError;

  /**
   * A subclass passes in views it has already located. The fields are final, so they stay fixed
   * for the binding's life, and _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected FragmentSavedSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button goBackBtn, ListView recyclerSavedSearches,
      TextView saveResultErrorDetail, ImageView saveResultErrorIv, TextView saveResultErrorTitle,
      ConstraintLayout savedSearchConstraintError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.recyclerSavedSearches = recyclerSavedSearches;
    this.saveResultErrorDetail = saveResultErrorDetail;
    this.saveResultErrorIv = saveResultErrorIv;
    this.saveResultErrorTitle = saveResultErrorTitle;
    this.savedSearchConstraintError = savedSearchConstraintError;
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the library builds a FragmentSavedSearchBinding for this layout id.
    return (FragmentSavedSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_saved_search, root, attachToRoot, bindingComponent);  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null root and false, so the view is created detached and the caller must add it to
    // a parent itself.
    return (FragmentSavedSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_saved_search, null, false, bindingComponent);  }

  public static FragmentSavedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());  }

  public static FragmentSavedSearchBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentSavedSearchBinding)bind(bindingComponent, view, R.layout.fragment_saved_search);  }
}
