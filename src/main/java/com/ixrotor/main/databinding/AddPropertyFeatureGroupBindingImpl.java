/*
 * Binds one feature-group header row: a text view that shows a group title, with an
 * expand/collapse arrow and a gravity that follow a right-to-left flag. Three setters store
 * features, isRTL and isExpanded, and each sets its own dirty bit (0x1, 0x2 or 0x4) and schedules
 * a rebind, while invalidateAll sets 0x8 to mark everything. executeBindings takes the bits, adds
 * a branch bit for each condition it evaluates, and writes only the view properties whose inputs
 * changed: the text when features or isRTL changed, the gravity when isRTL changed, and the arrow
 * drawables when isRTL or isExpanded changed.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.MainFeatures;

public class AddPropertyFeatureGroupBindingImpl extends AddPropertyFeatureGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddPropertyFeatureGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: index 0 is the root ConstraintLayout and index 1 is the
        // title TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddPropertyFeatureGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask that executeBindings tests (0xf, 0xb, 0xa, 0xe), so
                // the next pass rewrites the text, the gravity and both drawables.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 10 = features, 20 = isRTL, 23 = isExpanded
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setFeatures((MainFeatures) variable);
        }
        else if (20 == variableId) {
            setIsRTL((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatures(@Nullable MainFeatures Features) {
        this.mFeatures = Features;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // bits, so this change cannot be lost between its snapshot and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsRTL(@Nullable Boolean IsRTL) {
        this.mIsRTL = IsRTL;
        synchronized(this) {
            // 0x2 feeds all three output groups: the text (mask 0xb), the gravity (0xa) and the
            // drawables (0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // 0x4 lies only in mask 0xe, so toggling expansion redraws the arrow but leaves the
            // text and the gravity alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFeatures features = mFeatures;
        Boolean IsRTL = mIsRTL;
        Boolean IsExpanded = mIsExpanded;
        // These defaults stay unused for any group that is not dirty, because each write to the
        // view is guarded by the same mask as its computation.
        boolean isRTLUnboxed = false;
        boolean notRTL = false;
        int gravity = 0;
        boolean isExpandedUnboxed = false;
        String groupTitle1 = null;
        String groupTitle2 = null;
        String groupTitle = null;
        Drawable arrowDrawable = null;
        Drawable drawableLeft = null;
        Drawable drawableRight = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // read isRTL
                isRTLUnboxed = ViewDataBinding.safeUnbox(IsRTL);

                // The text depends on features or isRTL. Adding 0x80 for right-to-left or 0x40
                // otherwise means that only the title getter actually needed is called.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(isRTLUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(isRTLUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // For the drawables, 0x200 marks right-to-left and 0x20 marks left-to-right.
                // Exactly one of the two is set, so the 0x220 test below always loads the arrow
                // whenever the drawables are dirty.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read !isRTL
                    notRTL = !isRTLUnboxed;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isRTLUnboxed) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(notRTL) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // 21 = right|center_vertical, 19 = left|center_vertical
                    gravity = isRTLUnboxed ? 21 : 19;
                }
        }
        // For example, if only features changed (0x1) and isRTL is null, 0x40 is set and
        // groupTitle2 is read, and later only the text is rewritten. A null features leaves both
        // titles null, and that null is what reaches setText.
        if ((dirtyFlags & 0xc0L) != 0) {

                if ((dirtyFlags & 0x40L) != 0) {
                        if (features != null) {
                                // read features.groupTitle2
                                groupTitle2 = features.getGroupTitle2();
                        }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        if (features != null) {
                                // read features.groupTitle1
                                groupTitle1 = features.getGroupTitle1();
                        }
                }
        }
        // For example, isExpanded set to true while isRTL is false gives the bits 0x4, 0x100 and
        // 0x20. 0x20 passes this test, so ic_arrow_up is loaded and becomes the right drawable
        // while the left one is null.
        if ((dirtyFlags & 0x220L) != 0) {

                // read isExpanded
                isExpandedUnboxed = ViewDataBinding.safeUnbox(IsExpanded);

                if ((dirtyFlags & 0x220L) != 0) {
                    if(isExpandedUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read isExpanded ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                arrowDrawable = getDrawableFromResource(parentNameTv, isExpandedUnboxed ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // Only one side receives the arrow. The other side is given null, which clears an arrow
        // left there by an earlier pass with the opposite direction.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !isRTL ? arrow : null
                drawableRight = notRTL ? arrowDrawable : null;
                // read isRTL ? arrow : null
                drawableLeft = isRTLUnboxed ? arrowDrawable : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read isRTL ? features.groupTitle1 : features.groupTitle2
                groupTitle = isRTLUnboxed ? groupTitle1 : groupTitle2;
        }
        // Each write is guarded by the mask of its own inputs, so a view property is touched only
        // when one of those inputs changed since the last pass.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.parentNameTv, drawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.parentNameTv, drawableRight);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.parentNameTv.setGravity(gravity);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.parentNameTv, groupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
