/*
 * Declares the typed view references for the features screen layout and the static ways to inflate
 * it or attach to it. The subclass constructor hands in the seven views it located, and these
 * public final fields keep them for callers. Each inflate and bind overload without a component
 * argument forwards to its twin with DataBindingUtil's default component, and the twin names the
 * add_property_features_activity layout so that DataBindingUtil builds the matching binding.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class AddPropertyFeaturesActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button doneBtn;
    @NonNull
    public final ExpandableListView propertyFeaturesRecyclerView;
    @NonNull
    public final TextView propertyTypeTv;
    @NonNull
    public final TextView resetTv;
    @NonNull
    public final TextView titleTvTb;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * localFieldCount is the number of observable objects that the base class tracks for this
     * layout, and the subclass supplies it.
     */
    protected AddPropertyFeaturesActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button doneBtn, ExpandableListView propertyFeaturesRecyclerView, TextView propertyTypeTv, TextView resetTv,
        TextView titleTvTb, Toolbar toolbar, ConstraintLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.doneBtn = doneBtn;
        this.propertyFeaturesRecyclerView = propertyFeaturesRecyclerView;
        this.propertyTypeTv = propertyTypeTv;
        this.resetTv = resetTv;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    @NonNull
    public static AddPropertyFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    ;
    @NonNull
    public static AddPropertyFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddPropertyFeaturesActivityBinding>inflate(inflater, R.layout.add_property_features_activity,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddPropertyFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    ;
    @NonNull
    public static AddPropertyFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false are passed, so the returned root is unattached and gets no
        // parent layout parameters.
        return DataBindingUtil.<AddPropertyFeaturesActivityBinding>inflate(inflater, R.layout.add_property_features_activity,
            null, false, bindingComponent);
    }

    public static AddPropertyFeaturesActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    ;
    public static AddPropertyFeaturesActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one,
        // and casts the result to this type.
        return (AddPropertyFeaturesActivityBinding) bind(bindingComponent, view, R.layout.add_property_features_activity);
    }

}
