/*
 * Concrete binding for the registration layout. A static table maps each view id to a slot in an
 * array, and the public constructor has mapBindings fill that array in one walk of the view tree.
 * The private constructor then casts each slot and passes it to the parent. The layout declares no
 * variables or watched fields, so onFieldChange ignores changes and executeBindings only takes and
 * clears the dirty flags. Construction ends with invalidateAll, which sets a flag and requests a
 * rebind.
 */
package com.ixrotor.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null because the layout has no included layouts whose bindings need tracking.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids use slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.register_tv, 2);
        sViewsWithIds.put(R.id.name_textinput, 3);
        sViewsWithIds.put(R.id.name_et, 4);
        sViewsWithIds.put(R.id.email_textinput, 5);
        sViewsWithIds.put(R.id.email_et, 6);
        sViewsWithIds.put(R.id.password_textinput, 7);
        sViewsWithIds.put(R.id.password_et, 8);
        sViewsWithIds.put(R.id.passconfirm_textinput, 9);
        sViewsWithIds.put(R.id.passconfirm_et, 10);
        sViewsWithIds.put(R.id.phone_textinput, 11);
        sViewsWithIds.put(R.id.phone_ll, 12);
        sViewsWithIds.put(R.id.pre_fix_phone_et, 13);
        sViewsWithIds.put(R.id.phone_et, 14);
        sViewsWithIds.put(R.id.terms_condition_ll, 15);
        sViewsWithIds.put(R.id.terms_condition_tv, 16);
        // Example: the view with id create_acc_btn lands in slot 17, which the private constructor
        // casts to Button and passes as createAccBtn.
        sViewsWithIds.put(R.id.create_acc_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one root slot plus the 17 ids in sViewsWithIds, so a new id with a
        // higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since no observable fields are watched. Each cast must match the
        // view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (com.ixrotor.main.customui.InputText) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (com.ixrotor.main.customui.InputText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (com.ixrotor.main.customui.InputText) bindings[10]
            , (com.ixrotor.main.customui.CustomTextInputLayout) bindings[9]
            , (com.ixrotor.main.customui.InputText) bindings[8]
            , (com.ixrotor.main.customui.CustomTextInputLayout) bindings[7]
            , (android.support.v7.widget.AppCompatEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.v7.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock executeBindings uses to read and clear the flags, so
                // a set here cannot fall between that read and clear.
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
            // Nothing is stored, as the layout has no variables; true is returned whatever id is
            // passed.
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
}
