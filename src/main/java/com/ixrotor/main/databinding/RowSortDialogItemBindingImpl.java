/*
 * Fills a sort option row from a PropertySortModel: its title resource becomes the CheckedTextView
 * text, and its drawable resource becomes the ImageView icon. setModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings resolves both resources against the root
 * view's context and applies them. The model is not observed, so edits made inside a model that is
 * already set appear only after setModel or invalidateAll is called again.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.models.PropertySortModel;

public class RowSortDialogItemBindingImpl extends RowSortDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 means a new model was set and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the initial value.
     */
    private long mDirtyFlags = -1L;

    public RowSortDialogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds three bound views in root, with no included layouts and no views found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSortDialogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no observable slots, since nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        // Clears the lookup tags on the three views and stores this binding on the root, then
        // schedules the first full pass.
        this.contraint.setTag(null);
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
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
        // 17 is the id setModel passes to notifyPropertyChanged; any other id is reported as not
        // handled.
        if (17 == variableId) {
            setModel((PropertySortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PropertySortModel Model) {
        // Stored as a plain reference with no listener, so only this setter triggers a refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock, so a setModel during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrotor.main.models.PropertySortModel model = mModel;
        java.lang.String androidRootContextGetStringModelTitleRef = null;
        android.graphics.drawable.Drawable androidRootContextDrawableModelDrawableRef = null;
        int modelTitleRef = 0;
        int modelDrawableRef = 0;
        android.content.Context androidRootContext = null;

        // Either bit (mask 0x3) rebuilds both the text and the icon.
        if ((dirtyFlags & 0x3L) != 0) {



                // titleRef is used as a string resource id and drawableRef as a drawable resource
                // id, both resolved against the root view's context.
                if (model != null) {
                    // read model.titleRef
                    modelTitleRef = model.getTitleRef();
                    // read model.drawableRef
                    modelDrawableRef = model.getDrawableRef();
                }


                androidRootContext = getRoot().getContext();


                androidRootContextGetStringModelTitleRef = androidRootContext.getString(modelTitleRef);


                // ContextCompat selects the getDrawable call suited to the device's API level.
                androidRootContextDrawableModelDrawableRef = android.support.v4.content.ContextCompat.getDrawable(getRoot().getContext(), modelDrawableRef);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemImage, androidRootContextDrawableModelDrawableRef);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, androidRootContextGetStringModelTitleRef);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
}
