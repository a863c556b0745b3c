/*
 * Concrete drafts binding that finds its views by id and binds no expressions. mapBindings fills a
 * five-slot array, with the root at 0 and the four id-mapped views at 1 to 4. The constructor
 * casts those slots into the parent's fields, then tags the root and schedules one rebind. The
 * dirty-flag methods only track that single pending pass, and executeBindings clears it.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixrotor.main.R;

/**
 * Maps the drafts views by id. The layout has no binding expressions.
 */
public class FragmentDraftsBindingImpl extends FragmentDraftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the mapBindings array. The slots must stay
        // distinct and below the count of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_drafts, 1);
        sViewsWithIds.put(R.id.constraint_error, 2);
        sViewsWithIds.put(R.id.upload_all_btn, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDraftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDraftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not slot order: constraintError is 2,
        // progressBar 4, recyclerDrafts 1 and uploadAllBtn 3. A cast that does not match the view
        // in its slot fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (Button) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's leftover tag is cleared first. setRootTag then stores this binding on the
        // root, so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
        // No binding expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
