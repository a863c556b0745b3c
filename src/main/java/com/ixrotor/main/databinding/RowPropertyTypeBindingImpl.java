/*
 * Keeps the row's CheckBox in step with its item model and language flag by recording which inputs
 * changed as bits and redrawing only the affected properties. Setters and change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the mask, reads
 * isChecked, the inner model and the matching title, and pushes them to the CheckBox. The item
 * model and its inner PropertyTypeInfo are watched through observable slots 0 and 1, so changes
 * inside them, not just new assignments, also trigger updates.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrotor.main.adapters.SelectionAdapter;
import com.ixrotor.main.models.PropertyTypeInfo;

public class RowPropertyTypeBindingImpl extends RowPropertyTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 0x1 item model set or wholly changed, 0x2 inner model changed, 0x4 language
     * flag set, 0x8 item model field 16 changed, 0x10 full refresh. 0x20 and 0x40 are set only on
     * the local copy in executeBindings, to pick a title. The constructor's invalidateAll replaces
     * the initial value.
     */
    private long mDirtyFlags = -1L;

    public RowPropertyTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for one bound view; the two null tables mean there are no included layouts
        // and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowPropertyTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots: 0 for the item model and 1 for its inner PropertyTypeInfo.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[0]
            );
        // Clears the lookup tag on the CheckBox and stores this binding on the root so bind can
        // find it again. It then marks everything dirty so the first pass fills both the title and
        // the checked state.
        this.propertyTypeCb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending partial bits collapse into 0x10, which both
                // input masks in executeBindings include.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a setter and before the scheduled pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 and 34 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false as not handled.
        if (29 == variableId) {
            setItemModel((SelectionAdapter.ItemSelectionModel<PropertyTypeInfo>) variable);
        }
        else if (34 == variableId) {
            setIsEnglish((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<PropertyTypeInfo> ItemModel) {
        // Moves the slot-0 listener from the previous item model to this one, so later changes
        // inside it reach onFieldChange.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsEnglish(@Nullable Boolean IsEnglish) {
        // No updateRegistration, because a Boolean cannot be observed; only a direct call to this
        // setter refreshes the title.
        this.mIsEnglish = IsEnglish;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a watched object reports a change; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((com.ixrotor.main.adapters.SelectionAdapter.ItemSelectionModel<com.ixrotor.main.models.PropertyTypeInfo>) object, fieldId);
            case 1 :
                return onChangeItemModelModel((com.ixrotor.main.models.PropertyTypeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(SelectionAdapter.ItemSelectionModel<com.ixrotor.main.models.PropertyTypeInfo> ItemModel, int fieldId) {
        // Field id 0 means every property changed, so it counts as a new item model (0x1). Id 16
        // sets only 0x8, which re-reads the checked state but not the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelModel(PropertyTypeInfo ItemModelModel, int fieldId) {
        // Only a whole-object change on the inner model is handled; it sets 0x2, which refreshes
        // the title but leaves the checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidBasePropertyTypeTitleLang1 = null;
        String isEnglishAndroidBasePropertyTypeTitleLang2 = null;
        com.ixrotor.main.adapters.SelectionAdapter.ItemSelectionModel<com.ixrotor.main.models.PropertyTypeInfo> itemModel = mItemModel;
        boolean booleanItemModelIsChecked = false;
        com.ixrotor.main.models.PropertyTypeInfo itemModelModel = null;
        java.lang.Boolean isEnglish = mIsEnglish;
        boolean isEnglishBooleanOne = false;
        java.lang.String propertyTypeTitle = null;

        // Mask 0x19 covers item model, its field 16, or a full refresh, so the checked state is
        // re-read; a null item model leaves it false.
        if ((dirtyFlags & 0x19L) != 0) {



                if (itemModel != null) {
                    // read itemModel.isChecked()
                    booleanItemModelIsChecked = itemModel.isChecked();
                }
        }
        // Mask 0x17 covers item model, inner model, language flag or a full refresh, so the title
        // must be recomputed; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x17L) != 0) {



                // read safeUnbox(isEnglish)
                isEnglishBooleanOne = android.databinding.ViewDataBinding.safeUnbox(isEnglish);
            if((dirtyFlags & 0x17L) != 0) {
                // Records which title to read: 0x40 for true (titleLang2), 0x20 for false
                // (titleLang1). For example, setIsEnglish(true) alone gives 0x4; 0x4 & 0x17 is
                // nonzero and the flag is true, so the mask becomes 0x44. Then 0x44 & 0x60 selects
                // titleLang2, and 0x44 & 0x19 is zero, so the checked state is left alone.
                if(isEnglishBooleanOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

                if (itemModel != null) {
                    // read itemModel.model
                    itemModelModel = itemModel.getModel();
                }
                // Re-points slot 1 at the current inner model, or clears it when that is null, so
                // edits to the new PropertyTypeInfo are observed.
                updateRegistration(1, itemModelModel);


                if((dirtyFlags & 0x20L) != 0) {
                    if (itemModelModel != null) {
                        // read itemModel.model.titleLang1
                        androidBasePropertyTypeTitleLang1 = itemModelModel.getTitleLang1();
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if (itemModelModel != null) {
                        // read itemModel.model.titleLang2
                        isEnglishAndroidBasePropertyTypeTitleLang2 = itemModelModel.getTitleLang2();
                    }
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Picks the title that matches the flag; it stays null when the item model or its
            // inner model is null.
            propertyTypeTitle = isEnglishBooleanOne ? isEnglishAndroidBasePropertyTypeTitleLang2 : androidBasePropertyTypeTitleLang1;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library adapter calls setChecked only when the value differs, avoiding a
            // redundant checked-change callback.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.propertyTypeCb, booleanItemModelIsChecked);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // TextViewBindingAdapter skips the update when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTypeCb, propertyTypeTitle);
        }
    }
}
