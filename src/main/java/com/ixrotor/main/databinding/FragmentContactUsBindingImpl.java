/*
 * Finds the contact form's fifteen views by id through mapBindings and passes them to the base
 * class, keeping the root as a RelativeLayout. The layout has no variables and no observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit, and the form views are never changed by this binding. Text entry, button clicks and the
 * progress overlay are all left to code that uses the public fields.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Maps the contact form views by id. The layout has no binding expressions.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contraint_main, 1);
        sViewsWithIds.put(R.id.subheading_tv, 2);
        sViewsWithIds.put(R.id.required_fields_tv, 3);
        sViewsWithIds.put(R.id.name_et, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.phone_et, 6);
        sViewsWithIds.put(R.id.message_et, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
        sViewsWithIds.put(R.id.just_walk_in_tv, 9);
        sViewsWithIds.put(R.id.subheading_tv2, 10);
        sViewsWithIds.put(R.id.map_btn, 11);
        sViewsWithIds.put(R.id.give_us_call_tv, 12);
        sViewsWithIds.put(R.id.subheading_tv1, 13);
        sViewsWithIds.put(R.id.call_btn, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given in the table, for example call_btn
        // in slot 14 as the first argument and progressBar in slot 15 as a LinearLayout; a cast
        // that does not match the layout fails at construction.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (Button) bindings[11]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here, so invalidating just marks one pass as pending.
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
            // No variable ids are checked and no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots means no field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the pending bit under the lock, so hasPendingBindings reports false
        // afterwards.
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
