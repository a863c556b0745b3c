/*
 * Binds the ranges dialog layout to two observable string fields and a RangesDialog handler. It
 * keeps the min and max edit texts in step with those fields and sends close, reset and done
 * clicks to the dialog. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose bits were set. Local field slot 0 watches the max field and slot 1
 * the min field, and onFieldChange depends on that mapping.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.RangesDialog;

public class DialogRangesBindingImpl extends DialogRangesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to their slot in the array that
        // mapBindings fills (6 to 10). Slot 0 is the root, and slots 1 to 5 are the bound views
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.min_recycler, 6);
        sViewsWithIds.put(R.id.max_recycler, 7);
        sViewsWithIds.put(R.id.guideline10, 8);
        sViewsWithIds.put(R.id.textView21, 9);
        sViewsWithIds.put(R.id.textView22, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl1 resetClickListener;
    /**
     * Each listener object is built on first use in executeBindings and then reused; setValue
     * points it at the current dialog.
     */
    private OnClickListenerImpl2 doneClickListener;
    private OnClickListenerImpl closeClickListener;

    public DialogRangesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 11: the root at slot 0, five bound views at slots 1 to 5, and five id-only
        // views at slots 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for maxValue and slot 1 for
        // minValue, as used by updateRegistration.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[1]
            , (TextView) bindings[5]
            , (Guideline) bindings[8]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views carry no
        // leftover marker.
        this.closeIb.setTag(null);
        this.doneTv.setTag(null);
        this.maxEt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minEt.setTag(null);
        this.resetTv.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the invalidate-all bit. Every mask tested in executeBindings
                // (0x9, 0xc, 0xa) includes 0x8, so the next pass writes every view and listener.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id sets
        // nothing and returns false.
        if (26 == variableId) {
            setMaxValue((ObservableField<String>) variable);
        }
        else if (24 == variableId) {
            setRangesDialog((RangesDialog) variable);
        }
        else if (39 == variableId) {
            setMinValue((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxValue(@Nullable ObservableField<String> MaxValue) {
        // Moves the slot 0 watch onto the new field, so later changes to it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MaxValue);
        this.mMaxValue = MaxValue;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the max field and rewrite maxEt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setRangesDialog(@Nullable RangesDialog RangesDialog) {
        this.mRangesDialog = RangesDialog;
        synchronized(this) {
            // Bit 0x4 only reaches the listener section, whose mask is 0xc; the text views are not
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setMinValue(@Nullable ObservableField<String> MinValue) {
        // Same as setMaxValue but on slot 1 and bit 0x2, which drives minEt.
        updateRegistration(1, MinValue);
        this.mMinValue = MinValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMaxValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMinValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaxValue(ObservableField<String> MaxValue, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinValue(ObservableField<String> MinValue, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change arriving while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> maxValue = mMaxValue;
        String maxValueGet = null;
        RangesDialog rangesDialog = mRangesDialog;
        ObservableField<String> minValue = mMinValue;
        String minValueGet = null;
        OnClickListenerImpl closeListener = null;
        OnClickListenerImpl1 resetListener = null;
        OnClickListenerImpl2 doneListener = null;

        // 0x9 is the max bit 0x1 plus invalidate 0x8. For example, after only setMinValue the
        // flags are 0x2, so the 0x9 and 0xc tests are zero and only minEt is written.
        if ((dirtyFlags & 0x9L) != 0) {
                if (maxValue != null) {
                    maxValueGet = maxValue.get();
                }
        }
        // 0xc is the dialog bit 0x4 plus invalidate 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // cached listeners are only created and updated while a dialog is bound
                if (rangesDialog != null) {
                    closeListener = ((closeClickListener == null) ? (closeClickListener = new OnClickListenerImpl()) : closeClickListener).setValue(rangesDialog);
                    resetListener = ((resetClickListener == null) ? (resetClickListener = new OnClickListenerImpl1()) : resetClickListener).setValue(rangesDialog);
                    doneListener = ((doneClickListener == null) ? (doneClickListener = new OnClickListenerImpl2()) : doneClickListener).setValue(rangesDialog);
                }

                // With a null dialog the three locals stay null and the clicks are cleared. The
                // cached objects still hold the earlier dialog but are no longer attached.
                this.closeIb.setOnClickListener(closeListener);
                this.doneTv.setOnClickListener(doneListener);
                this.resetTv.setOnClickListener(resetListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (minValue != null) {
                    minValueGet = minValue.get();
                }
        }
        // Text is written after all values are read. A null field leaves the value null, and null
        // is passed on as the text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.maxEt, maxValueGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.minEt, minValueGet);
        }
    }
    /**
     * Sends clicks to resetClick. setValue returns null for a null dialog, so the caller then
     * attaches no listener and onClick only runs with a dialog set.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RangesDialog value;
        public OnClickListenerImpl1 setValue(RangesDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.resetClick(view); 
        }
    }
    /**
     * Sends clicks to doneClick; setValue follows the same null rule as the other listeners.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private RangesDialog value;
        public OnClickListenerImpl2 setValue(RangesDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.doneClick(view); 
        }
    }
    /**
     * Sends clicks to closeClick; setValue follows the same null rule as the other listeners.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RangesDialog value;
        public OnClickListenerImpl setValue(RangesDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.closeClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxValue
        flag 1 (0x2L): minValue
        flag 2 (0x4L): rangesDialog
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
