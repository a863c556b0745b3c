/*
 * Declares the typed handle for the row_filter_frequency layout: one CheckBox view and two
 * bindable variables, an item selection model and a key/value model. Callers get an instance from
 * an inflate overload or from bind on a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component. The setters are abstract, so the
 * subclass decides how a new value marks the row for rebinding; the getters only read the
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
import com.ixrotor.main.models.KeyValueModel;

public abstract class RowFilterFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox frequencyCb;

  /**
   * Selection state for this row; the subclass assigns it in setItemModel, and its checked flag
   * drives frequencyCb.
   */
  @Bindable
  protected SelectionAdapter.ItemSelectionModel<String> mItemModel;

  /**
   * Source of the label text; the subclass reads its value when it rebinds the checkbox.
   */
  @Bindable
  protected KeyValueModel mKeyValueModel;

  protected RowFilterFrequencyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox frequencyCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyCb = frequencyCb;
  }

  /**
   * Abstract so the subclass can mark the row as needing a rebind when a new model arrives; a null
   * model is allowed.
   */
  public abstract void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<String> itemModel);

  @Nullable
  public SelectionAdapter.ItemSelectionModel<String> getItemModel() {
    return mItemModel;
  }

  public abstract void setKeyValueModel(@Nullable KeyValueModel keyValueModel);

  @Nullable
  public KeyValueModel getKeyValueModel() {
    return mKeyValueModel;
  }

  @NonNull
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because row_filter_frequency maps to this binding type; with a null root
    // and attachToRoot false, the view is returned unattached.
    return (RowFilterFrequencyBinding)DataBindingUtil.inflate(inflater, R.layout.row_filter_frequency, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return (RowFilterFrequencyBinding)DataBindingUtil.<RowFilterFrequencyBinding>inflate(inflater, R.layout.row_filter_frequency, null, false, bindingComponent);
  }

  public static RowFilterFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFilterFrequencyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from row_filter_frequency, using the given component or, from
    // the one-argument form, the default one.
    return (RowFilterFrequencyBinding)bind(bindingComponent, view, R.layout.row_filter_frequency);
  }
}
