/*
 * Concrete quota binding: it locates all forty views by id in one pass and hands them to
 * QuotaBinding's constructor in field order. It declares no variables and no observables. The
 * dirty-flag cycle still runs, but executeBindings only clears the flags and changes no view.
 * setVariable reports success for any id and stores nothing.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.R;

public class QuotaBindingImpl extends QuotaBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 40 in layout order, with
     * slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_layout_quota, 1);
        sViewsWithIds.put(R.id.t1r1, 2);
        sViewsWithIds.put(R.id.txt_listing_quota, 3);
        sViewsWithIds.put(R.id.vl_quota_total, 4);
        sViewsWithIds.put(R.id.t1r2, 5);
        sViewsWithIds.put(R.id.txt_quota_used, 6);
        sViewsWithIds.put(R.id.pb_quota_used, 7);
        sViewsWithIds.put(R.id.vl_quota_used, 8);
        sViewsWithIds.put(R.id.t1r3, 9);
        sViewsWithIds.put(R.id.txt_quota_available, 10);
        sViewsWithIds.put(R.id.pb_quota_available, 11);
        sViewsWithIds.put(R.id.vl_quota_available, 12);
        sViewsWithIds.put(R.id.table_layout_hot_listing, 13);
        sViewsWithIds.put(R.id.t2r1, 14);
        sViewsWithIds.put(R.id.txt_hot_listing, 15);
        sViewsWithIds.put(R.id.vl_hot_total, 16);
        sViewsWithIds.put(R.id.t2r2, 17);
        sViewsWithIds.put(R.id.txt_hot_used, 18);
        sViewsWithIds.put(R.id.pb_hot_used, 19);
        sViewsWithIds.put(R.id.vl_hot_used, 20);
        sViewsWithIds.put(R.id.t2r3, 21);
        sViewsWithIds.put(R.id.txt_hot_available, 22);
        sViewsWithIds.put(R.id.pb_hot_available, 23);
        sViewsWithIds.put(R.id.vl_hot_available, 24);
        sViewsWithIds.put(R.id.table_layout_superhot_listing, 25);
        sViewsWithIds.put(R.id.t3r1, 26);
        sViewsWithIds.put(R.id.txt_superhot_listing, 27);
        sViewsWithIds.put(R.id.vl_superhot_total, 28);
        sViewsWithIds.put(R.id.t3r2, 29);
        sViewsWithIds.put(R.id.txt_superhot_used, 30);
        sViewsWithIds.put(R.id.pb_superhot_used, 31);
        sViewsWithIds.put(R.id.vl_superhot_used, 32);
        sViewsWithIds.put(R.id.t3r3, 33);
        sViewsWithIds.put(R.id.txt_superhot_available, 34);
        sViewsWithIds.put(R.id.pb_superhot_available, 35);
        sViewsWithIds.put(R.id.vl_superhot_available, 36);
        sViewsWithIds.put(R.id.table_layout_refresh_listing, 37);
        sViewsWithIds.put(R.id.t4r1, 38);
        sViewsWithIds.put(R.id.txt_refresh_listing, 39);
        sViewsWithIds.put(R.id.vl_refresh_total, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuotaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is root slot 0 plus the 40 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private QuotaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Arguments follow the field order of QuotaBinding, not slot order:
        // for example, pbHotAvailable comes from slot 23, the id R.id.pb_hot_available.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[35]
                , (android.widget.ProgressBar) bindings[31]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared because the other views are located by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the single bind pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays pending from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is the whole pass; no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
