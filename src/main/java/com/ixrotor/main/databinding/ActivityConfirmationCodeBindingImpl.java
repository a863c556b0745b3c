/*
 * Builds the confirmation code screen's binding by mapping its inflated views into slots and
 * passing them to ActivityConfirmationCodeBinding's constructor. The id table assigns slots 1 to
 * 7, with the root in slot 0, and the private constructor casts each slot. The dirty flags, kept
 * under the object's lock, are set by invalidateAll and cleared by executeBindings.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Maps the confirmation views by id. The description text is set by the activity, so nothing is
 * bound.
 */
public class ActivityConfirmationCodeBindingImpl extends ActivityConfirmationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.skip_view, 2);
        sViewsWithIds.put(R.id.confirmation_code_des_tv, 3);
        sViewsWithIds.put(R.id.confirm_code_et, 4);
        sViewsWithIds.put(R.id.resend_code_btn, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityConfirmationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: confirm_btn was put at 6,
        // so bindings[6] is the Button passed first as confirmBtn.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks the binding pending so the first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set; executeBindings is the only method here that resets the
        // flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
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
        // No binding expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
