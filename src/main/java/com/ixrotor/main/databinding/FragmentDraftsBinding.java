/*
 * Abstract binding for fragment_drafts that exposes four views as final fields: the drafts
 * RecyclerView, the constraintError panel, the upload-all Button and a LinearLayout named
 * progressBar. The subclass constructor looks these views up and hands them in. The static inflate
 * and bind overloads all route through the data-binding runtime with R.layout.fragment_drafts,
 * using the default DataBindingComponent when none is given.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.fragment_drafts: the drafts list, the empty-state panel, the upload-all
 * button and the progress overlay. It declares no variables.
 */
public abstract class FragmentDraftsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintError;

  /**
   * Typed as a LinearLayout, not a ProgressBar, so code can only treat it as a container, for
   * example showing or hiding it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerDrafts;

  @NonNull
  public final Button uploadAllBtn;

  /**
   * Views arrive already cast by the subclass, in this parameter order. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected FragmentDraftsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintError, LinearLayout progressBar,
      RecyclerView recyclerDrafts, Button uploadAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintError = constraintError;
    this.progressBar = progressBar;
    this.recyclerDrafts = recyclerDrafts;
    this.uploadAllBtn = uploadAllBtn;
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. The returned binding still
    // wraps the inflated layout, not root.
    return (FragmentDraftsBinding)DataBindingUtil.<FragmentDraftsBinding>inflate(inflater, R.layout.fragment_drafts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDraftsBinding)DataBindingUtil.<FragmentDraftsBinding>inflate(inflater, R.layout.fragment_drafts, null, false, bindingComponent);
  }

  public static FragmentDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_drafts, because the layout id decides which binding class the
   * runtime builds for it.
   */
  public static FragmentDraftsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDraftsBinding)bind(bindingComponent, view, R.layout.fragment_drafts);
  }
}
