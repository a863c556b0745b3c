/*
 * Keeps a single-CheckBox row in step with two variables: the box's checked state follows the item
 * selection model, and its text follows the key/value model's value. Each setter stores its
 * variable, sets a bit in mDirtyFlags under the object lock and requests a rebind. The item model
 * is also registered as an observed field, so its change events reach onFieldChange and set bits
 * too. executeBindings then takes and clears the flags, reads only the values whose bits are set
 * and pushes them to the checkbox through the stock binding adapters.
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
import com.ixrotor.main.models.KeyValueModel;

public class RowFilterFrequencyBindingImpl extends RowFilterFrequencyBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views with ids
     * beyond the bound root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new itemModel, 0x2 a new keyValueModel, 0x4 a change to itemModel.checked,
     * and 0x8 a full refresh; the starting value of -1 has every bit set.
     */
    private long mDirtyFlags = -1L;
    public RowFilterFrequencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, which holds the root CheckBox at index 0; the local field
        // count of 1 leaves room to observe the item model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowFilterFrequencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[0]
            );
        // Clears the binding marker tag on the view once it is mapped, and setRootTag then stores
        // this binding on the root so later bind calls can find it.
        this.frequencyCb.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both the text and the checked state, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it; 0x8 is inside both masks tested in
                // executeBindings, so one pass rewrites every value.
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
        // Returns false for any id other than the two handled here, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 54: keyValueModel
        if (54 == variableId) {
            setKeyValueModel((KeyValueModel) variable);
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
    public void setKeyValueModel(@Nullable KeyValueModel KeyValueModel) {
        this.mKeyValueModel = KeyValueModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<String> ItemModel) {
        // Moves the local field 0 listener from the old model to the new one, so checked-state
        // events from a replaced model stop reaching this row.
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
        // Only local field 0 is observed; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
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
            // Copies the flags and zeroes them in one locked step; anything that sets a bit after
            // this point triggers a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyValueModelValue = null;
        com.ixrotor.main.models.KeyValueModel keyValueModel = mKeyValueModel;
        boolean itemModelChecked = false;
        com.ixrotor.main.adapters.SelectionAdapter.ItemSelectionModel<java.lang.String> itemModel = mItemModel;

        // Mask 0xa is 0x2 | 0x8, so the text is read only for a new keyValueModel or a full
        // refresh; a null model leaves the text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (keyValueModel != null) {
                    // read keyValueModel.value
                    keyValueModelValue = keyValueModel.getValue();
                }
        }
        // Mask 0xd is 0x1 | 0x4 | 0x8; for example, after only setKeyValueModel the flags are 0x2,
        // 0x2 & 0xd is 0, and the checked state is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (itemModel != null) {
                    // read itemModel.checked
                    itemModelChecked = itemModel.isChecked();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item model here writes false, so clearing the model unchecks the box.
            CompoundButtonBindingAdapter.setChecked(this.frequencyCb, itemModelChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.frequencyCb, keyValueModelValue);
        }
    }
}
