/*
 * Connects the city search row to its views, but no view content comes from the LocationInfo
 * variable. mapBindings fills three slots, with the title and divider found by id, and the
 * constructor then runs invalidateAll to mark a pass as pending. setVariable accepts id 2 and
 * stores the model, while executeBindings only clears the mask that hasPendingBindings reports.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.LocationInfo;

public class RowCitySearchBindingImpl extends RowCitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title is found by id at slot 1 and the divider at slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.title_loc_tv, 1);
        sViewsWithIds.put(R.id.item_divider, 2);
    }

    private long mDirtyFlags = -1L;

    public RowCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed first so it fills the contraint field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        // Only the root's tag is cleared; the title and divider were found by id.
        this.contraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false and leaves the model unchanged.
        if (2 == variableId) {
            setLocationInfo((LocationInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationInfo(@Nullable LocationInfo LocationInfo) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mLocationInfo = LocationInfo;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the variable; only clear the pending flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
