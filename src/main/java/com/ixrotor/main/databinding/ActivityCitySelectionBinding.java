/*
 * Gives typed access to the nine widgets of the activity_city_selection layout, among them a
 * location text field, a city list, a progress bar, a skip label and a toolbar. The layout
 * declares no bindable variables. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which attaches to a tree already inflated from the same layout. Overloads
 * without a DataBindingComponent use DataBindingUtil's default one.
 */
package com.ixrotor.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract with a protected constructor, so instances come only through inflate or bind.
 */
public abstract class ActivityCitySelectionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint;
    @NonNull
    public final android.widget.LinearLayout linearLocation;
    /**
     * The field name says linear layout but the widget type is CardView; code should treat it by
     * its type.
     */
    @NonNull
    public final android.support.v7.widget.CardView outerLinearLayout;
    @NonNull
    public final android.widget.ProgressBar progressBarTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCityLocation;
    @NonNull
    public final android.widget.TextView skipTv;
    @NonNull
    public final android.widget.TextView titleTvTb;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.EditText typeLocEt;

    /**
     * Arguments are positional, and titleTvTb and skipTv are both TextView, so their order must
     * match the field each is meant to fill.
     */
    protected ActivityCitySelectionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout constraint
        , android.widget.LinearLayout linearLocation
        , android.support.v7.widget.CardView outerLinearLayout
        , android.widget.ProgressBar progressBarTitle
        , android.support.v7.widget.RecyclerView recyclerCityLocation
        , android.widget.TextView skipTv
        , android.widget.TextView titleTvTb
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.EditText typeLocEt
    ) {
        // The local field count is passed straight through to ViewDataBinding, which uses it to
        // size the tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.linearLocation = linearLocation;
        this.outerLinearLayout = outerLinearLayout;
        this.progressBarTitle = progressBarTitle;
        this.recyclerCityLocation = recyclerCityLocation;
        this.skipTv = skipTv;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.typeLocEt = typeLocEt;
    }

    @NonNull
    public static ActivityCitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_city_selection; when attachToRoot is true the tree is
        // added to root, otherwise root only supplies layout parameters.
        return (ActivityCitySelectionBinding)android.databinding.DataBindingUtil.<ActivityCitySelectionBinding>inflate(inflater, com.ixrotor.main.R.layout.activity_city_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with no attachment means the returned root view is not yet in any hierarchy.
        return (ActivityCitySelectionBinding)android.databinding.DataBindingUtil.<ActivityCitySelectionBinding>inflate(inflater, com.ixrotor.main.R.layout.activity_city_selection, null, false, bindingComponent);
    }
    public static ActivityCitySelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCitySelectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_city_selection, or the returned binding
        // will not match the fields declared here.
        return (ActivityCitySelectionBinding)bind(bindingComponent, view, com.ixrotor.main.R.layout.activity_city_selection);
    }
}
