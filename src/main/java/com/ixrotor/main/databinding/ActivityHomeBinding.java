/*
 * Holds typed references to the home screen views: the drawer, the toolbar title and buttons, the
 * fragment container and the progress overlay. The subclass finds each view once and passes it to
 * the constructor, which stores it in a final field, so the references do not change for the life
 * of the binding. The inflate overloads build the tree from R.layout.activity_home, and bind wraps
 * a tree inflated earlier; each returns this type.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.activity_home: the drawer layout, the toolbar with its title and buttons,
 * the fragment container and the progress overlay. The drawer list is a fragment and gets no field.
 * It declares no variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agentFilterProperties;

  /**
   * The subclass takes this from slot 0, the root, so it is the same view as the binding's root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout homeRelativeBg;

  @NonNull
  public final ImageView languageBtnTb;

  /**
   * Typed as LinearLayout, so only layout and View methods are available through this field.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ImageView refreshQuotaBtnTb;

  @NonNull
  public final ImageView searchIdIvTb;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 for _localFieldCount, since no field is observed.
   */
  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView agentFilterProperties, DrawerLayout drawerLayout,
      FrameLayout fragmentContainer, RelativeLayout homeRelativeBg, ImageView languageBtnTb,
      LinearLayout progressBar, ImageView refreshQuotaBtnTb, ImageView searchIdIvTb,
      TextView tbTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentFilterProperties = agentFilterProperties;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.homeRelativeBg = homeRelativeBg;
    this.languageBtnTb = languageBtnTb;
    this.progressBar = progressBar;
    this.refreshQuotaBtnTb = refreshQuotaBtnTb;
    this.searchIdIvTb = searchIdIvTb;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the tree is added to root as it is inflated.
    return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: there is no parent, so no parent layout parameters are applied.
    return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base class create the binding for this layout around view.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
