/*
 * Finds the email login screen's views by id, hands them to the parent binding's constructor and
 * keeps a dirty-flag word that tells the framework whether a rebind is pending. The constructor
 * ties the binding to its root and calls invalidateAll, which sets the one flag this class sets
 * and requests a rebind. executeBindings later clears that flag and writes to no view.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.InputText;

/**
 * Maps the email login views by id and stores the context variable, which no expression reads.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so these eight ids
        // fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_logo, 1);
        sViewsWithIds.put(R.id.email_et, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.forgot_pass_tv, 4);
        sViewsWithIds.put(R.id.signin_btn, 5);
        sViewsWithIds.put(R.id.need_account_tv, 6);
        sViewsWithIds.put(R.id.login_create_new_account_btn, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in a 9-slot array, indexed as
        // sViewsWithIds says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Views go in the order the parent
        // constructor takes them, not slot order: slot 2, the email field, comes first.
        super(bindingComponent, root, 0
            , (InputText) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (InputText) bindings[3]
            , (LinearLayout) bindings[8]
            , (Button) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first so setRootTag can store this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones start value
                // drops to 0x2 once the constructor runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets new bits and
            // schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // No binding expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
