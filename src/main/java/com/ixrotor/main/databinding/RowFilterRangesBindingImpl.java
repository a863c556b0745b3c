/*
 * Keeps a single-CheckBox row in step with a selection model and a string: the model's checked
 * flag sets the box, and the string becomes its text. Setters record a dirty bit under the object
 * lock and request a rebind. Only the item model is observed, through local field 0, so its
 * checked changes arrive through onFieldChange. executeBindings snapshots and clears the bits,
 * then updates just the parts whose bits are set.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.ixrotor.main.adapters.SelectionAdapter;

public class RowFilterRangesBindingImpl extends RowFilterRangesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new itemModel, 0x2 a new valueData, 0x4 a change to itemModel.checked, and
     * 0x8 a full refresh; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    public RowFilterRangesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, index 0, holds the root CheckBox; one local field is kept for
        // observing the item model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowFilterRangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[0]
            );
        this.rangesCb.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so that the checked state and text are written before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 is enough, since 0x8 falls inside both masks
                // checked in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than 49 and 29, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 49: valueData
        if (49 == variableId) {
            setValueData((String) variable);
        }
        // 29: itemModel
        else if (29 == variableId) {
            setItemModel((SelectionAdapter.ItemSelectionModel<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueData(@Nullable String ValueData) {
        // The string is stored without registration; only a later call to this setter makes the
        // row update its text.
        this.mValueData = ValueData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<String> ItemModel) {
        // Moves the observer on local field 0 to the new model, so events from a replaced model no
        // longer mark this row dirty.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field other than 0 returns false, which tells the base class no rebind
                // is needed.
                return onChangeItemModel((SelectionAdapter.ItemSelectionModel<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(SelectionAdapter.ItemSelectionModel<String> ItemModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 16: checked
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a bit set during the pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueData = mValueData;
        boolean ItemModelChecked = false;
        com.ixrotor.main.adapters.SelectionAdapter.ItemSelectionModel<java.lang.String> ItemModel = mItemModel;

        // 0xd is 0x1 | 0x4 | 0x8; for example, a checked event sets 0x4, 0x4 & 0xd is non-zero,
        // and the flag is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ItemModel != null) {
                    // read itemModel.checked
                    ItemModelChecked = ItemModel.isChecked();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item model, the value written is false, so the box shows as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.rangesCb, ItemModelChecked);
        }
        // 0xa is 0x2 | 0x8; valueData was read without a null check, so a null string is passed
        // through to the text adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.rangesCb, valueData);
        }
    }
}
