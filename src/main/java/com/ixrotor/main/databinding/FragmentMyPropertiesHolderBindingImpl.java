/*
 * Holds the tab strip, two tab items and pager of a properties holder layout plus one
 * ObservableInt variable, and tracks pending work in a dirty-flag long guarded by the instance
 * lock. The constructor maps the views and calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. A reported change to the observable sets bit 0x1, and executeBindings takes and clears
 * every bit.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;

public class FragmentMyPropertiesHolderBindingImpl extends FragmentMyPropertiesHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (tabs 1, tabItem 2, tabItem2 3,
        // container 4); slot 0 is the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.tabItem, 2);
        sViewsWithIds.put(R.id.tabItem2, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyPropertiesHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyPropertiesHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, slot 0, which onFieldChange routes
        // to onChangeDraftCount.
        super(bindingComponent, root, 1
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.design.widget.TabItem) bindings[2]
            , (android.support.design.widget.TabItem) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[1]
            );
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated id of the draftCount variable
        if (41 == variableId) {
            setDraftCount((android.databinding.ObservableInt) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraftCount(@Nullable android.databinding.ObservableInt DraftCount) {
        this.mDraftCount = DraftCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDraftCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraftCount(android.databinding.ObservableInt DraftCount, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false, and
        // ViewDataBinding then requests no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change flagged after this point sets
            // its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
