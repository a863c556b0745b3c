/*
 * Maps the home layout into ten slots and passes nine views plus the root to the abstract binding,
 * in its constructor's order rather than slot order. The drawer layout is both slot 0 and the
 * root, so its tag is cleared and no separate root field is kept. With no variables and no
 * expressions, the dirty-flag cycle only sets and clears bit 0x1.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Maps the home screen views by id. The root is the drawer layout itself. The layout has no binding
 * expressions.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root, drawer_layout, is slot 0 through its layout tag; the other views with ids take
        // slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_relative_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tbTitle, 3);
        sViewsWithIds.put(R.id.agent_filter_properties, 4);
        sViewsWithIds.put(R.id.refresh_quota_btn_tb, 5);
        sViewsWithIds.put(R.id.search_id_iv_tb, 6);
        sViewsWithIds.put(R.id.language_btn_tb, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root at 0 and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: agentFilterProperties is the first view argument and comes from slot 4, the
        // index given to R.id.agent_filter_properties; toolbar is the last and comes from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // The root's tag was the marker that mapBindings used; the other views were found by id
        // and their tags are left alone.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x1 set, hasPendingBindings is true until executeBindings runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock even though no view is written.
            mDirtyFlags = 0;
        }
        // No binding expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
