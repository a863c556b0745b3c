/*
 * Binds the search-result screen layout to typed view fields. A static table gives each view id a
 * slot in the array that mapBindings fills from the inflated tree, with the root RelativeLayout in
 * slot 0, and the private constructor casts those slots into the parent binding's fields. No
 * variables are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package com.ixrotor.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 16 and slot 0 is the root, which is why mapBindings is asked for 17
        // entries; adding a view needs both a new slot here and a larger count there.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_tv_tb, 2);
        sViewsWithIds.put(R.id.save_tv_tb, 3);
        sViewsWithIds.put(R.id.prop_constraint, 4);
        sViewsWithIds.put(R.id.prop_value_tv, 5);
        sViewsWithIds.put(R.id.property_text_tv, 6);
        sViewsWithIds.put(R.id.filter_iv, 7);
        sViewsWithIds.put(R.id.sort_iv, 8);
        sViewsWithIds.put(R.id.pull_to_refresh, 9);
        sViewsWithIds.put(R.id.recycler_search_results, 10);
        sViewsWithIds.put(R.id.progress_bar_loading, 11);
        sViewsWithIds.put(R.id.constraint_error, 12);
        sViewsWithIds.put(R.id.search_result_error_iv, 13);
        sViewsWithIds.put(R.id.search_result_error_detail, 14);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 15);
        sViewsWithIds.put(R.id.search_again_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means an invalidateAll that lands between the
        // two steps is not lost; the value read goes unused because there are no expressions to
        // evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
