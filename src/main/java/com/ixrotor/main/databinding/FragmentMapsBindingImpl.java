/*
 * Concrete binding for the maps layout. It looks up ten views, hands nine to FragmentMapsBinding
 * and keeps the root itself, and it has no variables. Its only binding work is giving the
 * hospital, mall and park icons a white-circle background. That runs on the first pass because the
 * constructor calls invalidateAll, which sets flag 0x1; nothing else sets that flag, so later
 * passes apply nothing unless invalidateAll is called again.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.CheckableLinearLayout;

public class FragmentMapsBindingImpl extends FragmentMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 (park, mall and hospital icons) and the root at slot 0 are not listed; they are
     * the four views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nearby_strip_constraint, 4);
        sViewsWithIds.put(R.id.school_linear, 5);
        sViewsWithIds.put(R.id.school_iv, 6);
        sViewsWithIds.put(R.id.park_linear, 7);
        sViewsWithIds.put(R.id.mall_linear, 8);
        sViewsWithIds.put(R.id.hospital_linear, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Ten slots cover indices 0 to 9, the largest being hospital_linear at 9.
     */
    public FragmentMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order; for example, slot 3 is passed first
        // as hospitalIv.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (CheckableLinearLayout) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (CheckableLinearLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (CheckableLinearLayout) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (CheckableLinearLayout) bindings[5]
            );
        // Clears tags on the four views not found through sViewsWithIds.
        this.hospitalIv.setTag(null);
        this.mallIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parkIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this class reads, so the assignment cannot drop any other pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every id and stores nothing, because this class holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // schoolIv gets no background here; only the hospital, mall and park icons do.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setBackground(this.hospitalIv, getDrawableFromResource(this.hospitalIv, R.drawable.ic_white_circle));
            ViewBindingAdapter.setBackground(this.mallIv, getDrawableFromResource(this.mallIv, R.drawable.ic_white_circle));
            ViewBindingAdapter.setBackground(this.parkIv, getDrawableFromResource(this.parkIv, R.drawable.ic_white_circle));
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
