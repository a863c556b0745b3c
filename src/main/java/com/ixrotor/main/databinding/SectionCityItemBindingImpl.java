/*
 * Concrete binding for a section header row that shows one String in headerTextTv. Calling
 * setText, or setVariable with id 18, stores the value in the inherited mText, raises bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and clears the
 * flags under the lock. When either bit was set, it writes the current text to the TextView.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Binds the text variable to headerTextTv. Bits in mDirtyFlags: 0x1 text, 0x2 invalidate-all.
 */
public class SectionCityItemBindingImpl extends SectionCityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the header, found by its binding tag; the divider is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_divider, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SectionCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        // Once mapBindings has found the header through its binding tag, the tag is no longer
        // needed, so it is cleared here.
        this.headerTextTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass writes mText, still null, to the header even if
        // setText is never called.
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
        // 18: text
        if (18 == variableId) {
            // The cast throws ClassCastException if a non-String value arrives under id 18. Any
            // other id leaves the binding untouched and returns false.
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // The bit is ORed under the lock so it is not lost if executeBindings is taking the
            // flags on another thread. Example: after construction the flags are 0x2; this makes
            // them 0x3, and one pass clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
            // The flags are read and reset inside one lock. A setText that lands after this point
            // raises a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // 0x3 = 0x2|0x1. A null text is passed through and shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerTextTv, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
