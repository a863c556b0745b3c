/*
 * Declares typed, final references to the 89 views of the quota layout: 41 with an agency prefix
 * and 48 without. A protected constructor fills them once from views a concrete subclass passes
 * in. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.fragment_quota, or through bind, which attaches to a tree already inflated from that
 * layout. Each overload without a DataBindingComponent delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables or binding logic
 * of its own; it only exposes views.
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

/**
 * Abstract, so instances come only from a subclass reached through inflate or bind. Code using the
 * layout reads its views through the public final fields below rather than looking them up by id.
 */
public abstract class FragmentQuotaBinding extends ViewDataBinding {
  /**
   * The agency-prefixed views from here through agencyVlSuperhotUsed mirror most unprefixed views
   * further down by name, for example agencyPbHotAvailable with pbHotAvailable and agencyT1r1 with
   * t1r1. agencyQuotaContainer has no unprefixed twin.
   */
  @NonNull
  public final ProgressBar agencyPbHotAvailable;

  @NonNull
  public final ProgressBar agencyPbHotUsed;

  @NonNull
  public final ProgressBar agencyPbQuotaAvailable;

  @NonNull
  public final ProgressBar agencyPbQuotaUsed;

  @NonNull
  public final ProgressBar agencyPbSuperhotAvailable;

  @NonNull
  public final ProgressBar agencyPbSuperhotUsed;

  @NonNull
  public final LinearLayout agencyQuotaContainer;

  @NonNull
  public final TextView agencyQuotaUsed;

  /**
   * There are ten of these LinearLayouts, agencyT1r1 through agencyT4r1 (three rows each for 1 to
   * 3, one for 4), and they match the ten unprefixed t1r1 to t4r1 one for one.
   */
  @NonNull
  public final LinearLayout agencyT1r1;

  @NonNull
  public final LinearLayout agencyT1r2;

  @NonNull
  public final LinearLayout agencyT1r3;

  @NonNull
  public final LinearLayout agencyT2r1;

  @NonNull
  public final LinearLayout agencyT2r2;

  @NonNull
  public final LinearLayout agencyT2r3;

  @NonNull
  public final LinearLayout agencyT3r1;

  @NonNull
  public final LinearLayout agencyT3r2;

  @NonNull
  public final LinearLayout agencyT3r3;

  @NonNull
  public final LinearLayout agencyT4r1;

  /**
   * The four agencyTableLayout views pair with the four unprefixed tableLayout views of the same
   * suffix.
   */
  @NonNull
  public final LinearLayout agencyTableLayoutHotListing;

  @NonNull
  public final LinearLayout agencyTableLayoutQuota;

  @NonNull
  public final LinearLayout agencyTableLayoutRefreshListing;

  @NonNull
  public final LinearLayout agencyTableLayoutSuperhotListing;

  /**
   * There are nine agency txt labels against ten unprefixed txt fields. txtQuotaUsed has no
   * agencyTxtQuotaUsed twin, and agencyQuotaUsed, declared above among the layouts, is the agency
   * TextView nearest to it by name.
   */
  @NonNull
  public final TextView agencyTxtHotAvailable;

  @NonNull
  public final TextView agencyTxtHotListing;

  @NonNull
  public final TextView agencyTxtHotUsed;

  @NonNull
  public final TextView agencyTxtListingQuota;

  @NonNull
  public final TextView agencyTxtQuotaAvailable;

  @NonNull
  public final TextView agencyTxtRefreshListing;

  @NonNull
  public final TextView agencyTxtSuperhotAvailable;

  @NonNull
  public final TextView agencyTxtSuperhotListing;

  @NonNull
  public final TextView agencyTxtSuperhotUsed;

  /**
   * The ten agency vl fields and the ten unprefixed vl fields carry identical suffixes: Total,
   * Used and Available variants for quota, hot and superhot, plus RefreshTotal.
   */
  @NonNull
  public final TextView agencyVlHotAvailable;

  @NonNull
  public final TextView agencyVlHotTotal;

  @NonNull
  public final TextView agencyVlHotUsed;

  @NonNull
  public final TextView agencyVlQuotaAvailable;

  @NonNull
  public final TextView agencyVlQuotaTotal;

  @NonNull
  public final TextView agencyVlQuotaUsed;

  @NonNull
  public final TextView agencyVlRefreshTotal;

  @NonNull
  public final TextView agencyVlSuperhotAvailable;

  @NonNull
  public final TextView agencyVlSuperhotTotal;

  @NonNull
  public final TextView agencyVlSuperhotUsed;

  /**
   * The six unprefixed ProgressBars pair with the six agency ProgressBars above, covering quota,
   * hot and superhot in used and available variants.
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
   * subheadingTv and the textView fields below have no agency counterparts. Field names follow the
   * view ids in the layout, so renaming an id there renames the field and breaks every caller that
   * reads it.
   */
  @NonNull
  public final TextView subheadingTv;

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

  @NonNull
  public final LinearLayout tableLayoutHotListing;

  @NonNull
  public final LinearLayout tableLayoutQuota;

  @NonNull
  public final LinearLayout tableLayoutRefreshListing;

  @NonNull
  public final LinearLayout tableLayoutSuperhotListing;

  @NonNull
  public final TextView textView1;

  /**
   * Names are in lexicographic order, which puts textView15 between textView1 and textView2. The
   * declarations, constructor parameters and assignments all follow that same order.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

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
   * Takes every view in a fixed order and stores each in the field of the same name. Long runs of
   * parameters share a type, so passing two TextViews in swapped positions still compiles and
   * silently wires the wrong view; the subclass call must keep this exact order. _localFieldCount
   * goes to ViewDataBinding and sizes its table of observed variables.
   */
  protected FragmentQuotaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar agencyPbHotAvailable, ProgressBar agencyPbHotUsed,
      ProgressBar agencyPbQuotaAvailable, ProgressBar agencyPbQuotaUsed,
      ProgressBar agencyPbSuperhotAvailable, ProgressBar agencyPbSuperhotUsed,
      LinearLayout agencyQuotaContainer, TextView agencyQuotaUsed, LinearLayout agencyT1r1,
      LinearLayout agencyT1r2, LinearLayout agencyT1r3, LinearLayout agencyT2r1,
      LinearLayout agencyT2r2, LinearLayout agencyT2r3, LinearLayout agencyT3r1,
      LinearLayout agencyT3r2, LinearLayout agencyT3r3, LinearLayout agencyT4r1,
      LinearLayout agencyTableLayoutHotListing, LinearLayout agencyTableLayoutQuota,
      LinearLayout agencyTableLayoutRefreshListing,
      LinearLayout agencyTableLayoutSuperhotListing, TextView agencyTxtHotAvailable,
      TextView agencyTxtHotListing, TextView agencyTxtHotUsed, TextView agencyTxtListingQuota,
      TextView agencyTxtQuotaAvailable, TextView agencyTxtRefreshListing,
      TextView agencyTxtSuperhotAvailable, TextView agencyTxtSuperhotListing,
      TextView agencyTxtSuperhotUsed, TextView agencyVlHotAvailable, TextView agencyVlHotTotal,
      TextView agencyVlHotUsed, TextView agencyVlQuotaAvailable, TextView agencyVlQuotaTotal,
      TextView agencyVlQuotaUsed, TextView agencyVlRefreshTotal,
      TextView agencyVlSuperhotAvailable, TextView agencyVlSuperhotTotal,
      TextView agencyVlSuperhotUsed, ProgressBar pbHotAvailable, ProgressBar pbHotUsed,
      ProgressBar pbQuotaAvailable, ProgressBar pbQuotaUsed, ProgressBar pbSuperhotAvailable,
      ProgressBar pbSuperhotUsed, TextView subheadingTv, LinearLayout t1r1, LinearLayout t1r2,
      LinearLayout t1r3, LinearLayout t2r1, LinearLayout t2r2, LinearLayout t2r3, LinearLayout t3r1,
      LinearLayout t3r2, LinearLayout t3r3, LinearLayout t4r1, LinearLayout tableLayoutHotListing,
      LinearLayout tableLayoutQuota, LinearLayout tableLayoutRefreshListing,
      LinearLayout tableLayoutSuperhotListing, TextView textView1, TextView textView15,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView50, TextView txtHotAvailable, TextView txtHotListing, TextView txtHotUsed,
      TextView txtListingQuota, TextView txtQuotaAvailable, TextView txtQuotaUsed,
      TextView txtRefreshListing, TextView txtSuperhotAvailable, TextView txtSuperhotListing,
      TextView txtSuperhotUsed, TextView vlHotAvailable, TextView vlHotTotal, TextView vlHotUsed,
      TextView vlQuotaAvailable, TextView vlQuotaTotal, TextView vlQuotaUsed,
      TextView vlRefreshTotal, TextView vlSuperhotAvailable, TextView vlSuperhotTotal,
      TextView vlSuperhotUsed) {
    // Java requires the super call first. After it each final field is assigned exactly once and
    // can never be reassigned, so an instance refers to the same views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyPbHotAvailable = agencyPbHotAvailable;
    this.agencyPbHotUsed = agencyPbHotUsed;
    this.agencyPbQuotaAvailable = agencyPbQuotaAvailable;
    this.agencyPbQuotaUsed = agencyPbQuotaUsed;
    this.agencyPbSuperhotAvailable = agencyPbSuperhotAvailable;
    this.agencyPbSuperhotUsed = agencyPbSuperhotUsed;
    this.agencyQuotaContainer = agencyQuotaContainer;
    this.agencyQuotaUsed = agencyQuotaUsed;
    this.agencyT1r1 = agencyT1r1;
    this.agencyT1r2 = agencyT1r2;
    this.agencyT1r3 = agencyT1r3;
    this.agencyT2r1 = agencyT2r1;
    this.agencyT2r2 = agencyT2r2;
    this.agencyT2r3 = agencyT2r3;
    this.agencyT3r1 = agencyT3r1;
    this.agencyT3r2 = agencyT3r2;
    this.agencyT3r3 = agencyT3r3;
    this.agencyT4r1 = agencyT4r1;
    this.agencyTableLayoutHotListing = agencyTableLayoutHotListing;
    this.agencyTableLayoutQuota = agencyTableLayoutQuota;
    this.agencyTableLayoutRefreshListing = agencyTableLayoutRefreshListing;
    this.agencyTableLayoutSuperhotListing = agencyTableLayoutSuperhotListing;
    this.agencyTxtHotAvailable = agencyTxtHotAvailable;
    this.agencyTxtHotListing = agencyTxtHotListing;
    this.agencyTxtHotUsed = agencyTxtHotUsed;
    this.agencyTxtListingQuota = agencyTxtListingQuota;
    this.agencyTxtQuotaAvailable = agencyTxtQuotaAvailable;
    this.agencyTxtRefreshListing = agencyTxtRefreshListing;
    this.agencyTxtSuperhotAvailable = agencyTxtSuperhotAvailable;
    this.agencyTxtSuperhotListing = agencyTxtSuperhotListing;
    this.agencyTxtSuperhotUsed = agencyTxtSuperhotUsed;
    this.agencyVlHotAvailable = agencyVlHotAvailable;
    this.agencyVlHotTotal = agencyVlHotTotal;
    this.agencyVlHotUsed = agencyVlHotUsed;
    this.agencyVlQuotaAvailable = agencyVlQuotaAvailable;
    this.agencyVlQuotaTotal = agencyVlQuotaTotal;
    this.agencyVlQuotaUsed = agencyVlQuotaUsed;
    this.agencyVlRefreshTotal = agencyVlRefreshTotal;
    this.agencyVlSuperhotAvailable = agencyVlSuperhotAvailable;
    this.agencyVlSuperhotTotal = agencyVlSuperhotTotal;
    this.agencyVlSuperhotUsed = agencyVlSuperhotUsed;
    this.pbHotAvailable = pbHotAvailable;
    this.pbHotUsed = pbHotUsed;
    this.pbQuotaAvailable = pbQuotaAvailable;
    this.pbQuotaUsed = pbQuotaUsed;
    this.pbSuperhotAvailable = pbSuperhotAvailable;
    this.pbSuperhotUsed = pbSuperhotUsed;
    this.subheadingTv = subheadingTv;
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
    this.textView1 = textView1;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView50 = textView50;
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

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, and no parent.
   */
  @NonNull
  public static FragmentQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root detached and without parent
    // LayoutParams, so the caller must add it to a container. The cast assumes DataBindingUtil
    // builds a FragmentQuotaBinding for R.layout.fragment_quota; anything else throws
    // ClassCastException.
    return (FragmentQuotaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_quota, null, false, component);
  }

  /**
   * Suits fragment code that passes its container and false. The root then picks up the
   * container's layout params while something else attaches it later.
   */
  @NonNull
  public static FragmentQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here or in the two-argument variant. Both give the same layout
    // id to DataBindingUtil.inflate and differ only in parent and attach flag.
    return (FragmentQuotaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_quota, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from fragment_quota without data binding, such as through a
   * plain LayoutInflater; uses the default component.
   */
  public static FragmentQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuotaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the layout id to ViewDataBinding's static bind so the binding is built for this
    // layout. The view should be that layout's root, and the cast rests on the same assumption as
    // inflate.
    return (FragmentQuotaBinding)bind(component, view, R.layout.fragment_quota);
  }
}
