/*
 * Binds the section_city_item layout, a header TextView and a divider View, to a single text
 * variable. The static inflate overloads create a new header from the layout, and bind wraps a
 * view already inflated from it; each casts the result to this type. setText is abstract, so a
 * subclass stores the value in mText, and getText returns whatever was stored.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class SectionCityItemBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View groupDivider;

    @NonNull
    public final TextView headerTextTv;

    /**
     * Null until setText runs.
     */
    @Bindable
    protected String mText;

    /**
     * The views are assigned by position and must match the order the subclass passes.
     */
    protected SectionCityItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View groupDivider, TextView headerTextTv) {
        super(bindingComponent, root, localFieldCount);
        this.groupDivider = groupDivider;
        this.headerTextTv = headerTextTv;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static SectionCityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SectionCityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the header is not
        // added to it.
        return (SectionCityItemBinding)DataBindingUtil.<SectionCityItemBinding>inflate(inflater, R.layout.section_city_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectionCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SectionCityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the header is returned detached.
        return (SectionCityItemBinding)DataBindingUtil.<SectionCityItemBinding>inflate(inflater, R.layout.section_city_item, null, false, bindingComponent);
    }
    public static SectionCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SectionCityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the base class build the binding that matches this view.
        return (SectionCityItemBinding)bind(bindingComponent, view, R.layout.section_city_item);
    }
}
