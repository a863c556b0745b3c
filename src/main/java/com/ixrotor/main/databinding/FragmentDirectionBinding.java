/*
 * Abstract binding for the fragment_direction layout, and it exposes no view fields or variables.
 * Each inflate overload ends in DataBindingUtil.inflate with R.layout.fragment_direction, and
 * fills in the default DataBindingComponent when the caller gives none. Both bind overloads attach
 * to a view that was already inflated from that layout. The data-binding runtime builds the
 * concrete object that is returned.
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

import com.ixrotor.main.R;

/**
 * Binding for R.layout.fragment_direction. The map is a child fragment, which gets no field, so the
 * binding has none.
 */
public abstract class FragmentDirectionBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this. _localFieldCount is the number of observable fields it
   * watches, and it goes straight to ViewDataBinding.
   */
  protected FragmentDirectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDirectionBinding)DataBindingUtil.<FragmentDirectionBinding>inflate(inflater, R.layout.fragment_direction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout params are not resolved against a container, so the caller
    // must add the returned root view itself.
    return (FragmentDirectionBinding)DataBindingUtil.<FragmentDirectionBinding>inflate(inflater, R.layout.fragment_direction, null, false, bindingComponent);
  }

  public static FragmentDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDirectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDirectionBinding)bind(bindingComponent, view, R.layout.fragment_direction);
  }
}
