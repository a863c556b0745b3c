/*
 * Turns the haveChild and isSingleSelection flags into visibility for the search field and the
 * done button. Each setter stores its value, sets its own dirty bit, notifies property listeners
 * and requests a rebind. invalidateAll, called from the constructor, sets 0x4 so the first pass
 * computes both views. executeBindings takes and clears the flags under the lock, recomputes only
 * the values whose inputs changed, then writes only the views those values feed.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Shows the search field only for a city with locations under it, and the done button unless a
 * single pick will complete the selection. Bits in mDirtyFlags: 0x1 haveChild, 0x2
 * isSingleSelection, 0x4 invalidate-all.
 */
public class ActivityNewAddLocationBindingImpl extends ActivityNewAddLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.recycler_location, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;

    public ActivityNewAddLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root, the search field and done button found by tag, and the
        // four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is container, chip flow, list, toolbar, search field, so the slots go
        // 4, 5, 6, 3, 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (FlowLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[3]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        // The done button's tag, like the search field's below, was only needed to find it and is
        // cleared.
        this.mboundView2.setTag(null);
        this.typeLocEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, since both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // 47: haveChild
        if (47 == variableId) {
            // A non-Boolean value throws ClassCastException, while null is accepted.
            setHaveChild((java.lang.Boolean) variable);
        }
        // 28: isSingleSelection
        else if (28 == variableId) {
            setIsSingleSelection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveChild(@Nullable java.lang.Boolean HaveChild) {
        this.mHaveChild = HaveChild;
        synchronized(this) {
            // haveChild feeds both views, so its bit is part of both masks used in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsSingleSelection(@Nullable java.lang.Boolean IsSingleSelection) {
        this.mIsSingleSelection = IsSingleSelection;
        synchronized(this) {
            // isSingleSelection feeds only the done button, so 0x2 appears in mask 0x7 but not in
            // 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
            // Clearing here, before the views are touched, lets a setter called meanwhile set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveChild = mHaveChild;
        java.lang.Boolean isSingleSelection = mIsSingleSelection;
        boolean androidDatabindingViewDataBindingSafeUnboxHaveChild = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsSingleSelection = false;
        int haveChildViewVISIBLEViewGONE = 0;
        int isSingleSelectionHaveChildViewGONEViewVISIBLE = 0;

        // 0x5 = 0x4|0x1. A null haveChild counts as false and hides the search field.
        if ((dirtyFlags & 0x5L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(haveChild)
                androidDatabindingViewDataBindingSafeUnboxHaveChild = ViewDataBinding.safeUnbox(haveChild);

                // read haveChild ? View.VISIBLE : View.GONE
                haveChildViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxHaveChild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7 = 0x4|0x2|0x1. The done button is hidden only when one pick completes the selection
        // and there is something to pick. For a city without locations, done returns the city.
        if ((dirtyFlags & 0x7L) != 0) {

                // haveChild is unboxed again because the block above is skipped when only 0x2 is
                // set, which would leave it false. Example: after setIsSingleSelection(true)
                // alone, the flags are 0x2. Then 0x2 & 0x5 is 0 but 0x2 & 0x7 is not, so this line
                // supplies haveChild's value.
                androidDatabindingViewDataBindingSafeUnboxHaveChild = ViewDataBinding.safeUnbox(haveChild);
                // read android.databinding.ViewDataBinding.safeUnbox(isSingleSelection)
                androidDatabindingViewDataBindingSafeUnboxIsSingleSelection = ViewDataBinding.safeUnbox(isSingleSelection);

                // read (isSingleSelection && haveChild) ? View.GONE : View.VISIBLE
                isSingleSelectionHaveChildViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxIsSingleSelection && androidDatabindingViewDataBindingSafeUnboxHaveChild) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with haveChild true, isSingleSelection true hides the button and false shows
        // it. With haveChild false or null, the button is VISIBLE either way.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(isSingleSelectionHaveChildViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With haveChild null or false the field is GONE, so it takes no space rather than
            // being merely invisible.
            this.typeLocEt.setVisibility(haveChildViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
