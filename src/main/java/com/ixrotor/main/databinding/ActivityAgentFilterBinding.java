/*
 * Gives typed access to the six widgets of the activity_agent_filter layout: a title, a reset
 * control, an agent selection label, a list, a done button and a toolbar. The layout declares no
 * bindable variables, so no getters or setters exist. The inflate and bind overloads follow the
 * same delegation pattern as the other layout bindings in this package.
 */
package com.ixrotor.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

/**
 * The class is abstract with a protected constructor, so callers get an instance from inflate or
 * bind, which return the concrete ActivityAgentFilterBindingImpl.
 */
public abstract class ActivityAgentFilterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView agentSelection;
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final RecyclerView recyclerAgencyUser;
    @NonNull
    public final TextView resetTv;
    @NonNull
    public final TextView titleTvTb;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The three TextView arguments share one type, so their order decides which label ends up in
     * agentSelection, resetTv and titleTvTb.
     */
    protected ActivityAgentFilterBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView agentSelection
        , android.widget.Button doneBtn
        , android.support.v7.widget.RecyclerView recyclerAgencyUser
        , android.widget.TextView resetTv
        , android.widget.TextView titleTvTb
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentSelection = agentSelection;
        this.doneBtn = doneBtn;
        this.recyclerAgencyUser = recyclerAgencyUser;
        this.resetTv = resetTv;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAgentFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_agent_filter through DataBindingUtil; attachToRoot decides whether the
        // new tree is added to root.
        return (ActivityAgentFilterBinding)android.databinding.DataBindingUtil.<ActivityAgentFilterBinding>inflate(inflater, com.ixrotor.main.R.layout.activity_agent_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgentFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with no attachment leaves the caller to place the returned root view, for
        // example through setContentView.
        return (ActivityAgentFilterBinding)android.databinding.DataBindingUtil.<ActivityAgentFilterBinding>inflate(inflater, com.ixrotor.main.R.layout.activity_agent_filter, null, false, bindingComponent);
    }
    public static ActivityAgentFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgentFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_agent_filter, since the cast assumes the
        // binding that layout produces.
        return (ActivityAgentFilterBinding)bind(bindingComponent, view, com.ixrotor.main.R.layout.activity_agent_filter);
    }
}
