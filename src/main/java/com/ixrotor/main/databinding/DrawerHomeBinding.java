/*
 * Abstract binding for the drawer_home layout, exposing the drawer ListView as a final field.
 * Static inflate overloads go through DataBindingUtil.inflate with R.layout.drawer_home, and bind
 * wraps an existing view of that layout. Overloads without a component use the default one.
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
import android.widget.ListView;

import com.ixrotor.main.R;

public abstract class DrawerHomeBinding extends ViewDataBinding {
  @NonNull
  public final ListView drawerLv;

  /**
   * Stores the list view once; _localFieldCount goes to the parent.
   */
  protected DrawerHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView drawerLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLv = drawerLv;
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the parent and attach settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates drawer_home under the given parent, attaching only when attachToRoot is true.
    return (DrawerHomeBinding)DataBindingUtil.<DrawerHomeBinding>inflate(inflater, R.layout.drawer_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches the returned root.
    return (DrawerHomeBinding)DataBindingUtil.<DrawerHomeBinding>inflate(inflater, R.layout.drawer_home, null, false, bindingComponent);
  }

  public static DrawerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view, using the drawer_home layout id for the lookup.
    return (DrawerHomeBinding)bind(bindingComponent, view, R.layout.drawer_home);
  }
}
