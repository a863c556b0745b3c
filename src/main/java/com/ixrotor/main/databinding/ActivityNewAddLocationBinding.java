/*
 * Declares the add-location screen's views and its two bindable Boolean flags. It also provides
 * the inflate and bind entry points for R.layout.activity_new_add_location. The subclass
 * implements both setters, so each change marks the binding dirty. A rebind then recomputes the
 * visibility of the search field and the done button from the two flags. The getters return the
 * stored Booleans, which stay null until set.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixrotor.main.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binding for R.layout.activity_new_add_location: the search field, the chips of picked locations,
 * the location list and the done button, with the two variables that decide what is shown.
 */
public abstract class ActivityNewAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText typeLocEt;

  /**
   * True when the chosen city has locations under it; the search field is shown only then.
   */
  @Bindable
  protected Boolean mHaveChild;

  /**
   * True when one pick completes the selection, so the done button is needed only if the city has
   * nothing to pick.
   */
  @Bindable
  protected Boolean mIsSingleSelection;

  /**
   * The views come from the subclass after it maps the inflated tree. The done button is kept
   * there and has no field here.
   */
  protected ActivityNewAddLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, FlowLayout flowLayout,
      RecyclerView recyclerLocation, Toolbar toolbar, EditText typeLocEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.flowLayout = flowLayout;
    this.recyclerLocation = recyclerLocation;
    this.toolbar = toolbar;
    this.typeLocEt = typeLocEt;
  }

  public abstract void setHaveChild(@Nullable Boolean haveChild);

  @Nullable
  public Boolean getHaveChild() {
    // Returns null until setHaveChild is called, and the subclass treats null as false.
    return mHaveChild;
  }

  public abstract void setIsSingleSelection(@Nullable Boolean isSingleSelection);

  @Nullable
  public Boolean getIsSingleSelection() {
    // Returns null until set. Like haveChild, null counts as false when visibility is computed.
    return mIsSingleSelection;
  }

  @NonNull
  public static ActivityNewAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return (ActivityNewAddLocationBinding)DataBindingUtil.<ActivityNewAddLocationBinding>inflate(inflater, R.layout.activity_new_add_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller adds binding.getRoot() to a view tree itself.
    return (ActivityNewAddLocationBinding)DataBindingUtil.<ActivityNewAddLocationBinding>inflate(inflater, R.layout.activity_new_add_location, null, false, bindingComponent);
  }

  public static ActivityNewAddLocationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewAddLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Builds a binding over a view already inflated from this layout.
    return (ActivityNewAddLocationBinding)bind(bindingComponent, view, R.layout.activity_new_add_location);
  }
}
