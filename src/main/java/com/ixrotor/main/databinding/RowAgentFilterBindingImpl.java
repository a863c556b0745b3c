/*
 * Binds an AgencyUser to a checkbox row, using a dirty bit mask guarded by this object's lock.
 * setItemModel sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, and the constructor
 * calls it so the first pass runs. executeBindings copies and clears the mask, then pushes the
 * checked state and the name into the checkbox whenever either bit is set.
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

import com.ixrotor.main.models.AgencyUser;

public class RowAgentFilterBindingImpl extends RowAgentFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RowAgentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowAgentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root of the layout is the CheckBox itself, so slot 0 fills agentNameCb.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[0]
        );
        this.agentNameCb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, which still passes the 0x3 check in executeBindings,
            // so a full pass follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is handled, the same id setItemModel reports through notifyPropertyChanged;
        // other ids return false.
        if (29 == variableId) {
            setItemModel((AgencyUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable AgencyUser ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock lets a setter that runs mid-pass leave its bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgencyUser ItemModel = mItemModel;

        boolean isCheckedItemModel = false;
        boolean isCheckedItemModelBoolean = false;
        String nameItemModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the defaults, so the checkbox becomes unchecked and its text is
            // set to null.
            if (ItemModel != null) {
                // read itemModel.checked
                isCheckedItemModel = ItemModel.isChecked();
                // read itemModel.name
                nameItemModel = ItemModel.getName();
            }


            isCheckedItemModelBoolean = isCheckedItemModel;
        }
        // Both values are written on every pass, so a full invalidate re-applies the checked state
        // even if the model is the same.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agentNameCb, isCheckedItemModelBoolean);
            TextViewBindingAdapter.setText(this.agentNameCb, nameItemModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
