/*
 * Declares the typed handle for the row_location_search layout. It exposes the root
 * ConstraintLayout, a divider view, three TextViews and one bindable LocationInfo variable.
 * Instances come from the inflate overloads, or from bind on a view that already exists. Overloads
 * without a component pass DataBindingUtil's default. The subclass implements setLocationInfo, and
 * getLocationInfo returns the stored field.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.LocationInfo;

public abstract class RowLocationSearchBinding extends ViewDataBinding {
  /**
   * Root container of the row, under the name it has in this code.
   */
  @NonNull
  public final ConstraintLayout contraint;

  /**
   * Plain View used as a separator, so only View methods apply to it.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView nearbyLocTv;

  @NonNull
  public final TextView subtitleLocTv;

  @NonNull
  public final TextView titleLocTv;

  /**
   * Location data for this row; it may be null, as the accessors' annotations show.
   */
  @Bindable
  protected LocationInfo mLocationInfo;

  /**
   * Views are assigned by position, so a caller must keep the three same-typed TextViews in this
   * order.
   */
  protected RowLocationSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contraint, View itemDivider, TextView nearbyLocTv,
      TextView subtitleLocTv, TextView titleLocTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contraint = contraint;
    this.itemDivider = itemDivider;
    this.nearbyLocTv = nearbyLocTv;
    this.subtitleLocTv = subtitleLocTv;
    this.titleLocTv = titleLocTv;
  }

  /**
   * Abstract so the subclass decides what storing a new location does to the row.
   */
  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  @NonNull
  public static RowLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because row_location_search maps to this binding type; with a null root,
    // attachToRoot has no effect.
    return (RowLocationSearchBinding)DataBindingUtil.inflate(inflater, R.layout.row_location_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (RowLocationSearchBinding)DataBindingUtil.<RowLocationSearchBinding>inflate(inflater, R.layout.row_location_search, null, false, bindingComponent);
  }

  public static RowLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowLocationSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from row_location_search, using the given component or, from
    // the one-argument form, the default.
    return (RowLocationSearchBinding)bind(bindingComponent, view, R.layout.row_location_search);
  }
}
