/*
 * Fills the saved-search binding's view fields from one walk of the inflated tree. The static map
 * gives each view id a slot in a 7-slot array; the private constructor casts slots 1 to 6 to the
 * superclass fields and keeps the root RelativeLayout from slot 0. A lock-guarded dirty-flag word
 * tracks whether a binding pass is pending, but no variables are bound, so passes change no view.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.R;

public class FragmentSavedSearchBindingImpl extends FragmentSavedSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because slot 0 belongs to the root, which is placed by its binding
        // tag. The highest index, 6, is why the constructor requests 7 slots.
        sViewsWithIds.put(R.id.recycler_saved_searches, 1);
        sViewsWithIds.put(R.id.saved_search_constraint_error, 2);
        sViewsWithIds.put(R.id.save_result_error_iv, 3);
        sViewsWithIds.put(R.id.save_result_error_title, 4);
        sViewsWithIds.put(R.id.save_result_error_detail, 5);
        sViewsWithIds.put(R.id.go_back_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSavedSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSavedSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button at slot 6
        // comes first and the list at slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept as the last step so the first scheduled pass only runs after every field is set.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
