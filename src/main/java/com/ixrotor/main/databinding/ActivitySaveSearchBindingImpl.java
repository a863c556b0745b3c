/*
 * Concrete binding for the saved-search layout. A static table assigns each view id a slot,
 * mapBindings fills the slots in one walk of the tree, and the private constructor casts each slot
 * for the parent's fields. The user variable reaches mUser through setVariable or setUser, which
 * only store the reference, so neither changes the dirty flags or starts a rebind. No expressions
 * are bound, so executeBindings just takes and clears the flags that invalidateAll set.
 */
package com.ixrotor.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;

public class ActivitySaveSearchBindingImpl extends ActivitySaveSearchBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout and the ids take slots 1 to 15. For example,
        // save_btn goes to slot 6, which the constructor casts to Button for saveBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_constraint, 1);
        sViewsWithIds.put(R.id.search_name_textinput, 2);
        sViewsWithIds.put(R.id.search_name_et, 3);
        sViewsWithIds.put(R.id.email_textinput, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.save_btn, 6);
        sViewsWithIds.put(R.id.push_notification_switch, 7);
        sViewsWithIds.put(R.id.email_alerts_switch, 8);
        sViewsWithIds.put(R.id.email_frequency_constraint, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.email_frequency_radio_group, 11);
        sViewsWithIds.put(R.id.asap_radio, 12);
        sViewsWithIds.put(R.id.daily_radio, 13);
        sViewsWithIds.put(R.id.weekly_radio, 14);
        sViewsWithIds.put(R.id.monthly_radio, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySaveSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySaveSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent's alphabetical parameters, so asapRadio comes from
        // slot 12 and weeklyRadio from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (com.ixrotor.main.customui.InputText) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.ixrotor.main.customui.InputText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class sets, and any non-zero value makes
                // hasPendingBindings report true.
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
        // 57 is the binding id of the "user" variable
        if (57 == variableId) {
            // The cast throws ClassCastException for a value of another type; a null passes
            // through and clears the user.
            setUser((com.ixrotor.main.models.UserDataInfo) variable);
        }
        else {
            // Other ids report false so a caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ixrotor.main.models.UserDataInfo User) {
        // Stores the reference only; the views are not refreshed by this call.
        this.mUser = User;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; there are no expressions to push to the
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
