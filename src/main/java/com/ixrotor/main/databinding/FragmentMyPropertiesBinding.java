/*
 * Base type for the my-properties layout binding. It exposes a SwipeRefreshLayout, the
 * RecyclerView for the list, and an error panel made of a ConstraintLayout, an icon and two detail
 * TextViews. The constructor only stores what the subclass finds. The inflate overloads load
 * R.layout.fragment_my_properties through DataBindingUtil and the bind overloads wrap an existing
 * view of that layout, using the default DataBindingComponent when none is given.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class FragmentMyPropertiesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintError;
    @NonNull
    public final TextView errorDetail;
    @NonNull
    public final TextView errorDetail2;
    @NonNull
    public final ImageView errorIv;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerMyproperties;
    /**
     * Fields are final and set once here, so the view references never change for the life of the
     * binding.
     */
    protected FragmentMyPropertiesBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ConstraintLayout constraintError, TextView errorDetail,
        TextView errorDetail2, ImageView errorIv, SwipeRefreshLayout pullToRefresh,
        RecyclerView recyclerMyproperties) {
        super(bindingComponent, root, localFieldCount);
        this.constraintError = constraintError;
        this.errorDetail = errorDetail;
        this.errorDetail2 = errorDetail2;
        this.errorIv = errorIv;
        this.pullToRefresh = pullToRefresh;
        this.recyclerMyproperties = recyclerMyproperties;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyPropertiesBinding)DataBindingUtil.<FragmentMyPropertiesBinding>inflate(inflater, R.layout.fragment_my_properties, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyPropertiesBinding)DataBindingUtil.<FragmentMyPropertiesBinding>inflate(inflater, R.layout.fragment_my_properties, null, false, bindingComponent);
    }
    /**
     * The layout id is fixed, so view is expected to be the root of a fragment_my_properties
     * layout.
     */
    public static FragmentMyPropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyPropertiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyPropertiesBinding)bind(bindingComponent, view, R.layout.fragment_my_properties);
    }
}
