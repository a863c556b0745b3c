/*
 * Base type for the properties holder layout binding. It exposes a TabLayout with two TabItems, a
 * ViewPager container inside a LinearLayout, and a bindable draftCount variable of type
 * ObservableInt. Subclasses must implement setDraftCount, and getDraftCount returns mDraftCount,
 * which is null until a subclass stores a value there. The inflate and bind overloads load
 * R.layout.fragment_my_properties_holder through DataBindingUtil and use the default
 * DataBindingComponent when none is given.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrotor.main.R;

public abstract class FragmentMyPropertiesHolderBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager container;
    @NonNull
    public final LinearLayout mainContent;
    @Bindable
    protected ObservableInt mDraftCount;
    @NonNull
    public final TabItem tabItem;
    @NonNull
    public final TabItem tabItem2;
    @NonNull
    public final TabLayout tabs;
    protected FragmentMyPropertiesHolderBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ViewPager container, LinearLayout mainContent, TabItem tabItem,
        TabItem tabItem2, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.mainContent = mainContent;
        this.tabItem = tabItem;
        this.tabItem2 = tabItem2;
        this.tabs = tabs;
    }
    /**
     * Implementations must store the value in mDraftCount, or getDraftCount will not return it.
     */
    public abstract void setDraftCount(@Nullable ObservableInt draftCount);
    @Nullable
    public ObservableInt getDraftCount() {
        return mDraftCount;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static FragmentMyPropertiesHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPropertiesHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyPropertiesHolderBinding)DataBindingUtil.<FragmentMyPropertiesHolderBinding>inflate(inflater, R.layout.fragment_my_properties_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyPropertiesHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPropertiesHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyPropertiesHolderBinding)DataBindingUtil.<FragmentMyPropertiesHolderBinding>inflate(inflater, R.layout.fragment_my_properties_holder, null, false, bindingComponent);
    }
    /**
     * The layout id is fixed, so view is expected to be the root of a
     * fragment_my_properties_holder layout.
     */
    public static FragmentMyPropertiesHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyPropertiesHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyPropertiesHolderBinding)bind(bindingComponent, view, R.layout.fragment_my_properties_holder);
    }
}
