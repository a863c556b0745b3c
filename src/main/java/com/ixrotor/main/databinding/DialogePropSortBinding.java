/*
 * Abstract binding for the dialoge_prop_sort layout. It exposes a close button, a sorting
 * RecyclerView and a text view as final fields, and offers static inflate and bind factories.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.dialoge_prop_sort, and bind
 * uses the same layout id. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class DialogePropSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final RecyclerView sortingListview;

  @NonNull
  public final TextView textview1;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views are assigned
   * once here and never change.
   */
  protected DialogePropSortBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeIb, RecyclerView sortingListview, TextView textview1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIb = closeIb;
    this.sortingListview = sortingListview;
    this.textview1 = textview1;
  }

  @NonNull
  public static DialogePropSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogePropSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogePropSortBinding)DataBindingUtil.<DialogePropSortBinding>inflate(inflater, R.layout.dialoge_prop_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogePropSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static DialogePropSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogePropSortBinding)DataBindingUtil.<DialogePropSortBinding>inflate(inflater, R.layout.dialoge_prop_sort, null, false, bindingComponent);
  }

  public static DialogePropSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, checked against the dialoge_prop_sort layout id.
   */
  public static DialogePropSortBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogePropSortBinding)bind(bindingComponent, view, R.layout.dialoge_prop_sort);
  }
}
