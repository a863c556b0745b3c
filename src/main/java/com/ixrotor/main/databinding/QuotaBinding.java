/*
 * Declares the typed holder for the quota layout. It has one public final field for each view with
 * an id. A subclass constructor fills all of them once. Static factories inflate R.layout.quota,
 * or bind to an already inflated view, through DataBindingUtil. Overloads without a
 * DataBindingComponent use the default component. Callers then reach each view through a field
 * instead of looking it up by id.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class QuotaBinding extends ViewDataBinding {

    /**
     * Progress bars in used and available pairs for the quota, hot and superhot groups; annotated
     * non-null because the constructor always receives them from the bindings array.
     */
    @NonNull
    public final ProgressBar pbHotAvailable;
    @NonNull
    public final ProgressBar pbHotUsed;
    @NonNull
    public final ProgressBar pbQuotaAvailable;
    @NonNull
    public final ProgressBar pbQuotaUsed;
    @NonNull
    public final ProgressBar pbSuperhotAvailable;
    @NonNull
    public final ProgressBar pbSuperhotUsed;
    /**
     * Row containers named by a t-number and an r-number; only t4 has a single row.
     */
    @NonNull
    public final LinearLayout t1r1;
    @NonNull
    public final LinearLayout t1r2;
    @NonNull
    public final LinearLayout t1r3;
    @NonNull
    public final LinearLayout t2r1;
    @NonNull
    public final LinearLayout t2r2;
    @NonNull
    public final LinearLayout t2r3;
    @NonNull
    public final LinearLayout t3r1;
    @NonNull
    public final LinearLayout t3r2;
    @NonNull
    public final LinearLayout t3r3;
    @NonNull
    public final LinearLayout t4r1;
    /**
     * Outer containers for the four tables, one for each group.
     */
    @NonNull
    public final LinearLayout tableLayoutHotListing;
    @NonNull
    public final LinearLayout tableLayoutQuota;
    @NonNull
    public final LinearLayout tableLayoutRefreshListing;
    @NonNull
    public final LinearLayout tableLayoutSuperhotListing;
    /**
     * txt-prefixed text views, separate from the vl-prefixed set below; this class only holds
     * references and sets no text itself.
     */
    @NonNull
    public final TextView txtHotAvailable;
    @NonNull
    public final TextView txtHotListing;
    @NonNull
    public final TextView txtHotUsed;
    @NonNull
    public final TextView txtListingQuota;
    @NonNull
    public final TextView txtQuotaAvailable;
    @NonNull
    public final TextView txtQuotaUsed;
    @NonNull
    public final TextView txtRefreshListing;
    @NonNull
    public final TextView txtSuperhotAvailable;
    @NonNull
    public final TextView txtSuperhotListing;
    @NonNull
    public final TextView txtSuperhotUsed;
    @NonNull
    public final TextView vlHotAvailable;
    @NonNull
    public final TextView vlHotTotal;
    @NonNull
    public final TextView vlHotUsed;
    @NonNull
    public final TextView vlQuotaAvailable;
    @NonNull
    public final TextView vlQuotaTotal;
    @NonNull
    public final TextView vlQuotaUsed;
    @NonNull
    public final TextView vlRefreshTotal;
    @NonNull
    public final TextView vlSuperhotAvailable;
    @NonNull
    public final TextView vlSuperhotTotal;
    @NonNull
    public final TextView vlSuperhotUsed;

    /**
     * localFieldCount tells the base class how many observable slots to reserve. The views are
     * assigned by position, so a subclass must pass them in exactly this order. Two TextViews
     * swapped would still compile and cast, but the fields would point at the wrong views.
     */
    protected QuotaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ProgressBar pbHotAvailable
            , ProgressBar pbHotUsed
            , ProgressBar pbQuotaAvailable
            , ProgressBar pbQuotaUsed
            , ProgressBar pbSuperhotAvailable
            , ProgressBar pbSuperhotUsed
            , LinearLayout t1r1
            , LinearLayout t1r2
            , LinearLayout t1r3
            , LinearLayout t2r1
            , LinearLayout t2r2
            , LinearLayout t2r3
            , LinearLayout t3r1
            , LinearLayout t3r2
            , LinearLayout t3r3
            , LinearLayout t4r1
            , LinearLayout tableLayoutHotListing
            , LinearLayout tableLayoutQuota
            , LinearLayout tableLayoutRefreshListing
            , LinearLayout tableLayoutSuperhotListing
            , TextView txtHotAvailable
            , TextView txtHotListing
            , TextView txtHotUsed
            , TextView txtListingQuota
            , TextView txtQuotaAvailable
            , TextView txtQuotaUsed
            , TextView txtRefreshListing
            , TextView txtSuperhotAvailable
            , TextView txtSuperhotListing
            , TextView txtSuperhotUsed
            , TextView vlHotAvailable
            , TextView vlHotTotal
            , TextView vlHotUsed
            , TextView vlQuotaAvailable
            , TextView vlQuotaTotal
            , TextView vlQuotaUsed
            , TextView vlRefreshTotal
            , TextView vlSuperhotAvailable
            , TextView vlSuperhotTotal
            , TextView vlSuperhotUsed
    ) {
        // The base must be built first; only then are the view references stored.
        super(bindingComponent, root, localFieldCount);
        this.pbHotAvailable = pbHotAvailable;
        this.pbHotUsed = pbHotUsed;
        this.pbQuotaAvailable = pbQuotaAvailable;
        this.pbQuotaUsed = pbQuotaUsed;
        this.pbSuperhotAvailable = pbSuperhotAvailable;
        this.pbSuperhotUsed = pbSuperhotUsed;
        this.t1r1 = t1r1;
        this.t1r2 = t1r2;
        this.t1r3 = t1r3;
        this.t2r1 = t2r1;
        this.t2r2 = t2r2;
        this.t2r3 = t2r3;
        this.t3r1 = t3r1;
        this.t3r2 = t3r2;
        this.t3r3 = t3r3;
        this.t4r1 = t4r1;
        this.tableLayoutHotListing = tableLayoutHotListing;
        this.tableLayoutQuota = tableLayoutQuota;
        this.tableLayoutRefreshListing = tableLayoutRefreshListing;
        this.tableLayoutSuperhotListing = tableLayoutSuperhotListing;
        this.txtHotAvailable = txtHotAvailable;
        this.txtHotListing = txtHotListing;
        this.txtHotUsed = txtHotUsed;
        this.txtListingQuota = txtListingQuota;
        this.txtQuotaAvailable = txtQuotaAvailable;
        this.txtQuotaUsed = txtQuotaUsed;
        this.txtRefreshListing = txtRefreshListing;
        this.txtSuperhotAvailable = txtSuperhotAvailable;
        this.txtSuperhotListing = txtSuperhotListing;
        this.txtSuperhotUsed = txtSuperhotUsed;
        this.vlHotAvailable = vlHotAvailable;
        this.vlHotTotal = vlHotTotal;
        this.vlHotUsed = vlHotUsed;
        this.vlQuotaAvailable = vlQuotaAvailable;
        this.vlQuotaTotal = vlQuotaTotal;
        this.vlQuotaUsed = vlQuotaUsed;
        this.vlRefreshTotal = vlRefreshTotal;
        this.vlSuperhotAvailable = vlSuperhotAvailable;
        this.vlSuperhotTotal = vlSuperhotTotal;
        this.vlSuperhotUsed = vlSuperhotUsed;
    }

    @NonNull
    public static QuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which DataBindingUtil returns as null until one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; either way the result is cast
        // to this abstract type.
        return (QuotaBinding) DataBindingUtil.<QuotaBinding>inflate(inflater, R.layout.quota, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view is created detached and without layout
        // params derived from a parent.
        return (QuotaBinding) DataBindingUtil.<QuotaBinding>inflate(inflater, R.layout.quota, null, false, bindingComponent);
    }

    public static QuotaBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.quota, such as one in a list item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuotaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing R.layout.quota lets the base select the binding class registered for this
        // layout.
        return (QuotaBinding) bind(bindingComponent, view, R.layout.quota);
    }
}
