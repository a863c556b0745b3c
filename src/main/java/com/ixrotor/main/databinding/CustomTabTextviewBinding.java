/*
 * Declares the binding for the custom tab text layout, which holds one bindable ObservableInt
 * draft count. The getter returns the stored reference, and the setter is left to the subclass.
 * The static inflate and bind overloads forward to DataBindingUtil with the custom_tab_textview
 * layout, using the default component when none is given.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;

public abstract class CustomTabTextviewBinding extends ViewDataBinding {

    /**
     * The subclass setter stores the draft count here, and the getter reads it back.
     */
    @Bindable
    protected ObservableInt mDraftCount;

    protected CustomTabTextviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ObservableInt getDraftCount() {
        return mDraftCount;
    }

    public abstract void setDraftCount(@Nullable ObservableInt draftCount);

    @NonNull
    public static CustomTabTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    ;
    @NonNull
    public static CustomTabTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomTabTextviewBinding>inflate(inflater, R.layout.custom_tab_textview,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    ;
    @NonNull
    public static CustomTabTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the view is returned detached and has no parent layout
        // parameters.
        return DataBindingUtil.<CustomTabTextviewBinding>inflate(inflater, R.layout.custom_tab_textview,
            null, false, bindingComponent);
    }

    public static CustomTabTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    ;
    public static CustomTabTextviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil finds or creates for a view already inflated from
        // this layout.
        return (CustomTabTextviewBinding) bind(bindingComponent, view, R.layout.custom_tab_textview);
    }

}
