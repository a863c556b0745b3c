/*
 * Concrete binding for activity_agent_filter: a static table maps each widget id to a slot in the
 * array that mapBindings fills, and the private constructor passes those slots to the superclass
 * as typed views. The layout has no variables or observed fields, so the dirty-flag bookkeeping
 * only records whether a rebind is pending, and executeBindings has nothing to apply.
 */
package com.ixrotor.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAgentFilterBindingImpl extends ActivityAgentFilterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout embeds no included layouts that need their own
        // bindings.
        sIncludes = null;
        // The values in this table are array indexes: slot 0 is kept for the root RelativeLayout,
        // and the ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrotor.main.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixrotor.main.R.id.title_tv_tb, 2);
        sViewsWithIds.put(com.ixrotor.main.R.id.reset_tv, 3);
        sViewsWithIds.put(com.ixrotor.main.R.id.agent_selection, 4);
        sViewsWithIds.put(com.ixrotor.main.R.id.recycler_agency_user, 5);
        sViewsWithIds.put(com.ixrotor.main.R.id.done_btn, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAgentFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: one root slot plus six id slots. It must grow whenever a view
        // is added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgentFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means no observable is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view; setRootTag on the next line then links this binding to
        // the root, so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used because there are no variables, so the value 1 just
                // marks the binding as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has asked for a rebind that executeBindings has
            // not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock that invalidateAll uses, so a request
        // that arrives during a pass is not lost; the value read is then left unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
