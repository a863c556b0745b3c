/*
 * Base type for the maps fragment's layout binding. It exposes nine non-null views: the nearby
 * strip, plus a CheckableLinearLayout and an icon each for school, park, mall and hospital. The
 * constructor only stores the views a subclass looks up. The static inflate overloads pass
 * R.layout.fragment_maps to DataBindingUtil, the bind overloads wrap a view already inflated from
 * that layout, and any overload without a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.CheckableLinearLayout;

/**
 * Abstract: FragmentMapsBindingImpl finds the views and runs the binding pass.
 */
public abstract class FragmentMapsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView hospitalIv;
    @NonNull
    public final CheckableLinearLayout hospitalLinear;
    @NonNull
    public final AppCompatImageView mallIv;
    @NonNull
    public final CheckableLinearLayout mallLinear;
    @NonNull
    public final ConstraintLayout nearbyStripConstraint;
    @NonNull
    public final AppCompatImageView parkIv;
    @NonNull
    public final CheckableLinearLayout parkLinear;
    @NonNull
    public final AppCompatImageView schoolIv;
    @NonNull
    public final CheckableLinearLayout schoolLinear;
    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to track;
     * FragmentMapsBindingImpl passes 0.
     */
    protected FragmentMapsBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, AppCompatImageView hospitalIv, CheckableLinearLayout hospitalLinear,
        AppCompatImageView mallIv, CheckableLinearLayout mallLinear,
        ConstraintLayout nearbyStripConstraint, AppCompatImageView parkIv,
        CheckableLinearLayout parkLinear, AppCompatImageView schoolIv,
        CheckableLinearLayout schoolLinear) {
        super(bindingComponent, root, localFieldCount);
        this.hospitalIv = hospitalIv;
        this.hospitalLinear = hospitalLinear;
        this.mallIv = mallIv;
        this.mallLinear = mallLinear;
        this.nearbyStripConstraint = nearbyStripConstraint;
        this.parkIv = parkIv;
        this.parkLinear = parkLinear;
        this.schoolIv = schoolIv;
        this.schoolLinear = schoolLinear;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapsBinding)DataBindingUtil.<FragmentMapsBinding>inflate(inflater, R.layout.fragment_maps, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapsBinding)DataBindingUtil.<FragmentMapsBinding>inflate(inflater, R.layout.fragment_maps, null, false, bindingComponent);
    }
    /**
     * The layout id is fixed to fragment_maps, so view is expected to be the root of that layout.
     */
    public static FragmentMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to FragmentMapsBinding, so a binding of another type for this view throws
     * ClassCastException.
     */
    public static FragmentMapsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapsBinding)bind(bindingComponent, view, R.layout.fragment_maps);
    }
}
