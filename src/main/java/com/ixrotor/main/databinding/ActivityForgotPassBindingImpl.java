/*
 * Builds the password-recovery binding by mapping seven slots, the root plus six views with ids,
 * and passing the six views to the abstract binding's constructor. It accepts one variable, the
 * context, under id 15. setContext sets no flag and requests no rebind, so the only binding pass
 * is the one invalidateAll schedules in the constructor, and that pass writes nothing.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.InputText;

/**
 * Maps the password recovery views by id and stores the context variable, which no expression
 * reads.
 */
public class ActivityForgotPassBindingImpl extends ActivityForgotPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the bindings[] indexes read in the constructor, from toolbar at
        // 1 to send_btn at 6.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guideline4, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.email_textinput, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.send_btn, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityForgotPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root and slots 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slots are observed. Example: the first view argument, the email field, comes from
        // slot 5, the index of R.id.email_et.
        super(bindingComponent, root, 0
            , (InputText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (Guideline) bindings[2]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's marker tag needs clearing; the other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 makes hasPendingBindings return true until
                // executeBindings clears them.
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
        // Any other id changes nothing and returns false.
        if (15 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // No expression reads the context, so it is only stored.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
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
