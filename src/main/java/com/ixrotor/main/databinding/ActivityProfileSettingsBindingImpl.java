/*
 * Wires the profile settings layout to its binding fields. A static table assigns each view id a
 * slot, mapBindings fills a 22-slot array from the root view, and the private constructor casts
 * each slot into the field order the parent constructor expects. A dirty-flag word guarded by
 * synchronized(this) drives refresh: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No view reads the context variable,
 * so a rebind only resets the flags.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.R;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is left for the root RelativeLayout and the ids take slots 1 to 21, which is why
     * mapBindings is asked for 22 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_scroll, 2);
        sViewsWithIds.put(R.id.profile_parent, 3);
        sViewsWithIds.put(R.id.name_textinput, 4);
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.email_textinput, 6);
        sViewsWithIds.put(R.id.email_et, 7);
        sViewsWithIds.put(R.id.password_textinput, 8);
        sViewsWithIds.put(R.id.password_et, 9);
        sViewsWithIds.put(R.id.phone_textinput, 10);
        sViewsWithIds.put(R.id.phone_et, 11);
        sViewsWithIds.put(R.id.cell_status, 12);
        sViewsWithIds.put(R.id.cell_status_tv, 13);
        sViewsWithIds.put(R.id.cell_status_iv, 14);
        sViewsWithIds.put(R.id.currency_title, 15);
        sViewsWithIds.put(R.id.spinner_currency, 16);
        sViewsWithIds.put(R.id.area_title, 17);
        sViewsWithIds.put(R.id.spinner_area_unit, 18);
        sViewsWithIds.put(R.id.language_title, 19);
        sViewsWithIds.put(R.id.spinner_language, 20);
        sViewsWithIds.put(R.id.update_btn, 21);
    }

    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must match the table above. For example, the first view argument, areaTitle, is slot
     * 17 because R.id.area_title was put at 17. A mismatch would either throw a ClassCastException
     * or silently hand over the wrong view of the same type.
     */
    private ActivityProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.ixrotor.main.customui.InputText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.ixrotor.main.customui.InputText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (com.ixrotor.main.customui.InputText) bindings[9]
            , (com.ixrotor.main.customui.CustomTextInputLayout) bindings[8]
            , (com.ixrotor.main.customui.InputText) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending; hasPendingBindings only checks that
                // the flags are non-zero.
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
        // Only variable id 15 is routed to setContext. Other ids return false, so the caller knows
        // this layout does not declare that variable.
        if (15 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock invalidateAll uses, so a concurrent
        // invalidation is either seen in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
