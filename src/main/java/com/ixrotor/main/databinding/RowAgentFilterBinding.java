/*
 * Declares the typed handle for the row_agent_filter layout: a single CheckBox and a bindable
 * AgencyUser model, with static factories that inflate or bind that layout. Each overload without
 * a component passes the default component to the overload that takes one. setItemModel is
 * abstract, so the subclass decides how the model reaches the checkbox, while getItemModel returns
 * the stored value.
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
import android.widget.CheckBox;

import com.ixrotor.main.R;
import com.ixrotor.main.models.AgencyUser;

public abstract class RowAgentFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agentNameCb;
    @Bindable
    protected AgencyUser mItemModel;

    /**
     * The checkbox reference is kept as given and cannot be replaced later because the field is
     * final.
     */
    protected RowAgentFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox agentNameCb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentNameCb = agentNameCb;
    }

    @NonNull
    public static RowAgentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAgentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RowAgentFilterBinding>inflate(inflater, R.layout.row_agent_filter, root, attachToRoot, component);
    }

    @NonNull
    public static RowAgentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAgentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent or attaching, so the caller must place the returned view in a
        // container itself.
        return DataBindingUtil.<RowAgentFilterBinding>inflate(inflater, R.layout.row_agent_filter, null, false, component);
    }

    public static RowAgentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowAgentFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from row_agent_filter.
        return (RowAgentFilterBinding) bind(component, view, R.layout.row_agent_filter);
    }

    /**
     * Implementations must store vm in mItemModel for getItemModel to see it.
     */
    public abstract void setItemModel(@Nullable AgencyUser vm);

    @Nullable
    public AgencyUser getItemModel() {
        return mItemModel;
    }
}
