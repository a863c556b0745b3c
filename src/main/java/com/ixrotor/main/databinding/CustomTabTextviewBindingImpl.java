/*
 * Implements the tab text binding over a single TextView root. The draft count uses slot 0 of the
 * one observable field the base class is told to track, and onFieldChange sends any change
 * reported for that slot to onChangeDraftCount, which sets dirty bit 0x1. invalidateAll uses 0x2,
 * and executeBindings clears the bits without writing to the TextView.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class CustomTabTextviewBindingImpl extends CustomTabTextviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public CustomTabTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomTabTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the draft count.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, and 0x1 belongs to draftCount.
                mDirtyFlags = 0x2L;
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

    // variable id 41 = draftCount
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setDraftCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraftCount(@Nullable ObservableInt DraftCount) {
        // Only stores the reference: this call sets no dirty bit and requests no rebind.
        this.mDraftCount = DraftCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the draft count, and every other slot falls through and returns false.
            case 0 :
                return onChangeDraftCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraftCount(ObservableInt DraftCount, int fieldId) {
        switch (fieldId) {
            // 0 = any property changed
            case 0: {
                synchronized(this) {
                    // Returning true marks the change as relevant, so the base class schedules a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored.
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
    private  long mDirtyFlags = -1L;
}
