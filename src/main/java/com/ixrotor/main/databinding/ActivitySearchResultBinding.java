/*
 * Gives typed access to the sixteen views of the activity_search_result layout. Among them are a
 * RecyclerView, a SwipeRefreshLayout, a ProgressBar, a Toolbar, and error text and image views
 * with a button. The inflate overloads create the tree through DataBindingUtil and bind wraps an
 * existing one. All are keyed by the activity_search_result layout id, with
 * DataBindingUtil.getDefaultComponent() when no component is given. No variable accessors are
 * declared, so the class only exposes the views a subclass resolves and passes to the protected
 * constructor.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Unlike the register binding, toolbar here is typed as the support Toolbar, so its methods are
 * usable without a cast.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintError;

    /**
     * Holds a TextView, while sortIv holds an ImageView.
     */
    @NonNull
    public final TextView filterIv;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final ConstraintLayout propConstraint;

    @NonNull
    public final TextView propValueTv;

    @NonNull
    public final TextView propertyTextTv;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerSearchResults;

    @NonNull
    public final TextView saveTvTb;

    @NonNull
    public final Button searchAgainBtn;

    @NonNull
    public final TextView searchResultErrorDetail;

    @NonNull
    public final TextView searchResultErrorDetail2;

    @NonNull
    public final ImageView searchResultErrorIv;

    @NonNull
    public final ImageView sortIv;

    @NonNull
    public final TextView titleTvTb;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters after localFieldCount follow alphabetical field order, and each one is stored
     * unchanged in its final field.
     */
    protected ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root_
        , int localFieldCount, ConstraintLayout constraintError, TextView filterIv
        , ProgressBar progressBarLoading, ConstraintLayout propConstraint, TextView propValueTv
        , TextView propertyTextTv, SwipeRefreshLayout pullToRefresh
        , RecyclerView recyclerSearchResults, TextView saveTvTb, Button searchAgainBtn
        , TextView searchResultErrorDetail, TextView searchResultErrorDetail2
        , ImageView searchResultErrorIv, ImageView sortIv, TextView titleTvTb, Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.constraintError = constraintError;
        this.filterIv = filterIv;
        this.progressBarLoading = progressBarLoading;
        this.propConstraint = propConstraint;
        this.propValueTv = propValueTv;
        this.propertyTextTv = propertyTextTv;
        this.pullToRefresh = pullToRefresh;
        this.recyclerSearchResults = recyclerSearchResults;
        this.saveTvTb = saveTvTb;
        this.searchAgainBtn = searchAgainBtn;
        this.searchResultErrorDetail = searchResultErrorDetail;
        this.searchResultErrorDetail2 = searchResultErrorDetail2;
        this.searchResultErrorIv = searchResultErrorIv;
        this.sortIv = sortIv;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for the activity_search_result layout id, and the cast
        // fixes the static type.
        return (ActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload with null root and false, so the result is detached and the caller
        // must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchResultBinding)DataBindingUtil.<ActivitySearchResultBinding>inflate(inflater, R.layout.activity_search_result, null, false, bindingComponent);
    }

    public static ActivitySearchResultBinding bind(@NonNull View view) {
        // Uses the default component to wrap a tree already on screen rather than building a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout's id, and the cast fixes the
        // static type.
        return (ActivitySearchResultBinding)bind(bindingComponent, view, R.layout.activity_search_result);
    }
}
