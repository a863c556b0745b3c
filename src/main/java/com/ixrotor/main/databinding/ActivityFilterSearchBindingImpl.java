/*
 * Keeps the toolbar title in step with an ObservableField<String>. setTitleText registers the
 * field in slot 0, sets bit 0x1 and requests a rebind. Later set() calls on the field come back
 * through onFieldChange, which sets the same bit. executeBindings snapshots and clears the flags
 * under the lock on this binding, then writes the field's value to the toolbar when either bit is
 * set.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixrotor.main.R;

/**
 * Binds titleText to the toolbar title and observes it, so each set() renames the toolbar. Bits in
 * mDirtyFlags: 0x1 titleText (replaced or changed), 0x2 invalidate-all.
 */
public class ActivityFilterSearchBindingImpl extends ActivityFilterSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is not listed: it reaches slot 1 through the tag left on it for its bound
        // title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFilterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, toolbar at 1, fragment container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFilterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 is titleText.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags were markers for mapBindings and are cleared once the views are found.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still rereads the title, because executeBindings tests the mask
                // 0x3.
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
        // 14: titleText
        if (14 == variableId) {
            // A variable that is not an ObservableField throws ClassCastException here.
            setTitleText((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable ObservableField<String> TitleText) {
        // Slot 0 listens to the field, so later set() calls reach onFieldChange.
        updateRegistration(0, TitleText);
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change through id 14 before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so every other slot falls through to false.
                return onChangeTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        // 0: the field's value was set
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        // Reading mTitleText once keeps the null check and get() on the same object if
        // setTitleText runs meanwhile.
        ObservableField<String> TitleText = mTitleText;

        // 0x3 = 0x2|0x1. A null field or value clears the title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (TitleText != null) {
                    // read titleText.get()
                    titleTextGet = TitleText.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: right after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
            // the current value is written; on a pass with neither bit set, the title is left as
            // it is.
            this.toolbar.setTitle(titleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
