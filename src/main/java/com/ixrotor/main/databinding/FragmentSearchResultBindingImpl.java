/*
 * Binds the search-result screen's views to three observables and a fragment. The result count
 * shows or hides, and fills, two text views. A type string fills one label, falling back to a
 * resource string. The fragment supplies the sort and retry click handlers. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and
 * clears those bits under a lock and updates only the views whose bits are set. The constructor
 * calls invalidateAll, so the first pass binds everything.
 */
package com.ixrotor.main.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 5 through 14 of the bindings array;
     * slot 0 is the root and slots 1 to 4 hold the bound views, which are located by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Cached across rebinds, so a new fragment only replaces the target instead of allocating a
     * new listener; created lazily in executeBindings.
     */
    private OnClickListenerImpl mSearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSearchResultFragmentRetryAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prop_constraint, 5);
        sViewsWithIds.put(R.id.pull_to_refresh, 6);
        sViewsWithIds.put(R.id.recycler_search_results, 7);
        sViewsWithIds.put(R.id.save_ib, 8);
        sViewsWithIds.put(R.id.progress_bar_loading, 9);
        sViewsWithIds.put(R.id.constraint_error, 10);
        sViewsWithIds.put(R.id.search_result_error_iv, 11);
        sViewsWithIds.put(R.id.search_result_error_detail, 12);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each mapped view, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2, which updateRegistration and onFieldChange
        // use for noOfProperties, titleText and propertyTypeSync.
        super(bindingComponent, root, 3
                , (android.support.constraint.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ProgressBar) bindings[9]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tags used to locate the bound views once mapping is done.
        this.mboundView0.setTag(null);
        this.propValueTv.setTag(null);
        this.propertyTextTv.setTag(null);
        this.searchAgainBtn.setTag(null);
        this.sortIv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which must fill every view because nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; each branch in executeBindings tests it together with
            // its own bit (masks 0x18, 0x11, 0x14), so this one value makes every branch run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave the binding untouched and return false, so the caller knows the
        // variable doesn't belong to this layout.
        boolean variableSet = true;
        if (30 == variableId) {
            setSearchResultFragment((com.ixrotor.main.views.fragments.SearchResultFragment) variable);
        } else if (42 == variableId) {
            setNoOfProperties((ObservableInt) variable);
        } else if (14 == variableId) {
            setTitleText((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (52 == variableId) {
            setPropertyTypeSync((android.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchResultFragment(@Nullable com.ixrotor.main.views.fragments.SearchResultFragment SearchResultFragment) {
        // The fragment isn't observable, so only this setter rebinds the click listeners, through
        // bit 0x8.
        this.mSearchResultFragment = SearchResultFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setNoOfProperties(@Nullable ObservableInt NoOfProperties) {
        // Moves the change listener in slot 0 from the old observable to this one, so later
        // changes arrive at onFieldChange case 0.
        updateRegistration(0, NoOfProperties);
        this.mNoOfProperties = NoOfProperties;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable android.databinding.ObservableField<java.lang.String> TitleText) {
        // Only stores the reference: no registration and no dirty bit, so a new title requests no
        // rebind and executeBindings never reads it.
        this.mTitleText = TitleText;
    }

    @Override
    public void setPropertyTypeSync(@Nullable android.databinding.ObservableField<java.lang.String> PropertyTypeSync) {
        updateRegistration(2, PropertyTypeSync);
        this.mPropertyTypeSync = PropertyTypeSync;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoOfProperties((ObservableInt) object, fieldId);
            case 1:
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePropertyTypeSync((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoOfProperties(ObservableInt NoOfProperties, int fieldId) {
        // Only field id 0, a change of the whole observable value, marks the bit; other ids return
        // false and request nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // No mask tested in executeBindings includes 0x2, so setting this bit updates
                    // no view by itself.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePropertyTypeSync(android.databinding.ObservableField<java.lang.String> PropertyTypeSync, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a change arriving while views are being updated
            // sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noOfPropertiesDelimeterString = null;
        java.lang.String propertyTextTvText = null;
        java.lang.String propertyTypeSyncGet = null;
        int visibilityNoOfProperties = 0;
        int noOfPropertiesGet = 0;
        boolean noOfPropertiesIsZero = false;
        boolean propertyTypeSyncNotNull = false;
        com.ixrotor.main.views.fragments.SearchResultFragment SearchResultFragment = mSearchResultFragment;
        android.databinding.ObservableInt NoOfProperties = mNoOfProperties;
        android.view.View.OnClickListener SearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> PropertyTypeSync = mPropertyTypeSync;
        android.view.View.OnClickListener SearchResultFragmentRetryAndroidViewViewOnClickListener = null;

        // With a null fragment both listeners stay null, so the later setOnClickListener calls
        // remove any earlier handlers.
        if ((dirtyFlags & 0x18L) != 0) {


            // Because the fragment is non-null here, setValue returns the cached listener itself,
            // now pointing at this fragment.
            if (SearchResultFragment != null) {
                // read SearchResultFragment::openSortDialog
                SearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener = (((mSearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener == null) ? (mSearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener).setValue(SearchResultFragment));
                // read SearchResultFragment::retry
                SearchResultFragmentRetryAndroidViewViewOnClickListener = (((mSearchResultFragmentRetryAndroidViewViewOnClickListener == null) ? (mSearchResultFragmentRetryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchResultFragmentRetryAndroidViewViewOnClickListener).setValue(SearchResultFragment));
            }
        }
        // Example: a count of 0 makes both labels GONE; a count of 12 makes them VISIBLE and
        // passes "12" to StringUtils.getDelimeterString for the count text.
        if ((dirtyFlags & 0x11L) != 0) {


            // read noOfProperties.get()
            if (NoOfProperties != null) {
                // A null observable leaves the count at 0, which hides the count views.
                noOfPropertiesGet = NoOfProperties.get();
            }


            // read noOfProperties.get() == 0
            noOfPropertiesIsZero = (noOfPropertiesGet) == (0);
            if ((dirtyFlags & 0x11L) != 0) {
                if (noOfPropertiesIsZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read (noOfProperties.get() == 0) ? View.GONE : View.VISIBLE
            visibilityNoOfProperties = ((noOfPropertiesIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read StringUtils.getDelimeterString(String.valueOf(noOfProperties.get()))
            noOfPropertiesDelimeterString = com.ixrotor.main.utils.StringUtils.getDelimeterString(String.valueOf(noOfPropertiesGet));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read propertyTypeSync.get()
            if (PropertyTypeSync != null) {
                // A null observable leaves the value null, so the label falls back to the resource
                // string.
                propertyTypeSyncGet = PropertyTypeSync.get();
            }

            // read propertyTypeSync.get() != null
            propertyTypeSyncNotNull = ((propertyTypeSyncGet) != (null));
            if ((dirtyFlags & 0x14L) != 0) {
                if (propertyTypeSyncNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a type value of "Villa" shows as is; a null value shows
        // R.string.STR_PROPERTIES, read through propertyTextTv's resources.
        if ((dirtyFlags & 0x14L) != 0) {

            // read (propertyTypeSync.get() != null) ? propertyTypeSync.get() : propertyTextTv.getResources().getString(R.string.STR_PROPERTIES)
            propertyTextTvText = ((propertyTypeSyncNotNull) ? (propertyTypeSyncGet) : (this.propertyTextTv.getResources().getString(R.string.STR_PROPERTIES)));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Text and visibility of both labels come from the same count, so they appear and
            // disappear together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.propValueTv, noOfPropertiesDelimeterString);
            this.propValueTv.setVisibility(visibilityNoOfProperties);
            this.propertyTextTv.setVisibility(visibilityNoOfProperties);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTextTv, propertyTextTvText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Listeners are replaced only when the fragment changed or on a full rebind.
            this.searchAgainBtn.setOnClickListener(SearchResultFragmentRetryAndroidViewViewOnClickListener);
            this.sortIv.setOnClickListener(SearchResultFragmentOpenSortDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Set only through setValue; a listener is attached to a view only after setValue received
         * a non-null fragment, which onClick relies on.
         */
        private com.ixrotor.main.views.fragments.SearchResultFragment value;

        public OnClickListenerImpl setValue(com.ixrotor.main.views.fragments.SearchResultFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller use the result directly as "no
            // listener".
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's sort dialog handler.
            this.value.openSortDialog(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.ixrotor.main.views.fragments.SearchResultFragment value;

        public OnClickListenerImpl1 setValue(com.ixrotor.main.views.fragments.SearchResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's retry handler.
            this.value.retry(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
