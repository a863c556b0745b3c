/*
 * Abstract binding for the dialoge_property_search layout. It exposes a search button and a search
 * edit text as final fields. The static inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.dialoge_property_search, and bind attaches to an existing view of that layout.
 * Overloads that take no DataBindingComponent use the default component.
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
import android.widget.Button;
import android.widget.EditText;

import com.ixrotor.main.R;

public abstract class DialogePropertySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchPropertyEt;

  /**
   * The subclass passes its observable count and the two views it found; both are assigned once.
   */
  protected DialogePropertySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button searchBtn, EditText searchPropertyEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBtn = searchBtn;
    this.searchPropertyEt = searchPropertyEt;
  }

  @NonNull
  public static DialogePropertySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogePropertySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false still lets the parent supply layout params without
    // adding the view.
    return (DialogePropertySearchBinding)DataBindingUtil.<DialogePropertySearchBinding>inflate(inflater, R.layout.dialoge_property_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogePropertySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogePropertySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent, so the caller places the returned root view itself.
    return (DialogePropertySearchBinding)DataBindingUtil.<DialogePropertySearchBinding>inflate(inflater, R.layout.dialoge_property_search, null, false, bindingComponent);
  }

  public static DialogePropertySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogePropertySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of the parent bind to this type, using this layout's id.
    return (DialogePropertySearchBinding)bind(bindingComponent, view, R.layout.dialoge_property_search);
  }
}
