/*
 * Declares the typed handle for the row_city_search layout: a root ConstraintLayout, a divider
 * view and a title TextView, plus a bindable LocationInfo model. The static inflate and bind
 * overloads without a component pass the default component on, so every path reaches
 * row_city_search. setLocationInfo is abstract, and getLocationInfo returns whatever the subclass
 * stored.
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

public abstract class RowCitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contraint;
    @NonNull
    public final View itemDivider;
    @NonNull
    public final TextView titleLocTv;
    @Bindable
    protected LocationInfo mLocationInfo;

    /**
     * The three view references are kept as given, in the order root, divider and title.
     */
    protected RowCitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contraint, View itemDivider, TextView titleLocTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contraint = contraint;
        this.itemDivider = itemDivider;
        this.titleLocTv = titleLocTv;
    }

    @NonNull
    public static RowCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RowCitySearchBinding>inflate(inflater, R.layout.row_city_search, root, attachToRoot, component);
    }

    @NonNull
    public static RowCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned view
        // to a container.
        return DataBindingUtil.<RowCitySearchBinding>inflate(inflater, R.layout.row_city_search, null, false, component);
    }

    public static RowCitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowCitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from row_city_search.
        return (RowCitySearchBinding) bind(component, view, R.layout.row_city_search);
    }

    /**
     * Implementations must store vm in mLocationInfo for getLocationInfo to return it.
     */
    public abstract void setLocationInfo(@Nullable LocationInfo vm);

    @Nullable
    public LocationInfo getLocationInfo() {
        return mLocationInfo;
    }
}
