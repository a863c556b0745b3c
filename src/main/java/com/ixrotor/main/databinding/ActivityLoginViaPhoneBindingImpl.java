/*
 * Finds the phone login screen's views by id and passes them to the parent binding, keeping a
 * dirty-flag word for the rebind cycle. After mapping, the constructor ties the binding to its
 * root and calls invalidateAll, which sets bit 0x2 and requests a rebind. setVariable routes id 15
 * to setContext, which stores the value and marks nothing dirty. executeBindings clears the flags
 * and writes to no view.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixrotor.main.R;

/**
 * Maps the phone login views by id and stores the context variable, which no expression reads.
 */
public class ActivityLoginViaPhoneBindingImpl extends ActivityLoginViaPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids fill slots 1 to 7 and slot 0 is the root, which is why mapBindings below
        // is given 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_iv, 1);
        sViewsWithIds.put(R.id.app_logo, 2);
        sViewsWithIds.put(R.id.phone_et, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
        sViewsWithIds.put(R.id.login_via_email_btn, 5);
        sViewsWithIds.put(R.id.login_create_new_account_btn, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoginViaPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginViaPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: appLogo is slot 2 and
        // cancelIv is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag before setRootTag lets the root carry this binding instead.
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
        // Returns true from construction until the first executeBindings, since invalidateAll
        // leaves 0x2 set.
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
        if (15 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            // Any id other than 15 is refused and reported with false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so a change made during the pass sets fresh bits
            // and triggers another rebind.
            mDirtyFlags = 0;
        }
        // No binding expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
