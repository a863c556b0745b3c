/*
 * Declares the typed handle for the row_filter_ranges layout: one CheckBox view plus an item
 * selection model and a plain string as bindable variables. Instances come from the inflate
 * overloads or from bind on a view that already exists. Overloads without a component pass
 * DataBindingUtil's default. The subclass implements the setters, and the getters only return the
 * protected fields.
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
import android.widget.CheckBox;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.SelectionAdapter;

public abstract class RowFilterRangesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rangesCb;

  /**
   * Selection state for this row; the subclass assigns it in setItemModel and reads its checked
   * flag into rangesCb.
   */
  @Bindable
  protected SelectionAdapter.ItemSelectionModel<String> mItemModel;

  /**
   * Text for the checkbox, held as a string rather than a model, so a change is seen only when
   * setValueData is called again.
   */
  @Bindable
  protected String mValueData;

  protected RowFilterRangesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox rangesCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangesCb = rangesCb;
  }

  public abstract void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<String> itemModel);

  @Nullable
  public SelectionAdapter.ItemSelectionModel<String> getItemModel() {
    return mItemModel;
  }

  /**
   * Abstract so the subclass can flag the text for rebinding; null is accepted.
   */
  public abstract void setValueData(@Nullable String valueData);

  @Nullable
  public String getValueData() {
    return mValueData;
  }

  @NonNull
  public static RowFilterRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because row_filter_ranges maps to this binding type; attachToRoot has
    // effect only when root is non-null.
    return (RowFilterRangesBinding)DataBindingUtil.inflate(inflater, R.layout.row_filter_ranges, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFilterRangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the returned root is detached and must be added to a
    // container by the caller.
    return (RowFilterRangesBinding)DataBindingUtil.<RowFilterRangesBinding>inflate(inflater, R.layout.row_filter_ranges, null, false, bindingComponent);
  }

  public static RowFilterRangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFilterRangesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from row_filter_ranges, using the given component or, through
    // the one-argument form, the default one.
    return (RowFilterRangesBinding)bind(bindingComponent, view, R.layout.row_filter_ranges);
  }
}
