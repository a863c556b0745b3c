/*
 * Finds the four text views of the about layout by id through mapBindings and passes them to the
 * base class in the order of its constructor. With no variables and no observed fields, its
 * dirty-flag cycle only records and clears a single bit, and no pass writes anything to the views.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Maps the four text views by id. Their text comes from resources, so nothing is bound.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_company_desciption, 1);
        sViewsWithIds.put(R.id.tv_founder_name, 2);
        sViewsWithIds.put(R.id.tv_founder_des, 3);
        sViewsWithIds.put(R.id.tv_ceo_desciption, 4);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the views are passed in the base constructor's order, so slot 4
        // comes first as the CEO text.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's binding tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so any pending state is just this value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings pass.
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
        // Nothing is registered for observation, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit under the lock is the whole effect of a pass; afterwards
        // hasPendingBindings returns false.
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
