/*
 * Maps the slider layout into six slots and hands the five named views to the abstract binding in
 * its constructor's order. The root RelativeLayout stays private in mboundView0 and only has its
 * tag cleared. invalidateAll sets bit 0x1, and executeBindings clears it without touching any
 * view.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.VideoWebViewPager;

/**
 * Maps the slider views by id. The layout has no binding expressions.
 */
public class ActivityImageSliderBindingImpl extends ActivityImageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the five views with ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.previous_ib, 4);
        sViewsWithIds.put(R.id.next_ib, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityImageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at 0 and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: nextIb is the first view argument and comes from slot 5, the index of
        // R.id.next_ib; viewPager is the last and comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (VideoWebViewPager) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read, so code that later
        // reads the root's tag finds null.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root for later lookups by view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings clears the flag.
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
            // Nothing reads the snapshot; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // No binding expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
