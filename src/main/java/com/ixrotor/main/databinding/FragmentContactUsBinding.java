/*
 * Gives the contact layout a typed binding: its fifteen views, covering the name, email, phone and
 * message fields, the send, map and call buttons, their headings and the progress overlay, are
 * stored in public final fields by the protected constructor. The static inflate methods inflate
 * fragment_contact_us and the bind methods attach to a view already inflated from it, all
 * returning the binding cast to this class. Overloads without a component pass DataBindingUtil's
 * default component. Code that uses the form reads and writes these fields directly, since the
 * layout binds no variables.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.fragment_contact_us: the message form, the visit and call sections and the
 * progress overlay. It declares no variables.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button callBtn;

  @NonNull
  public final ConstraintLayout contraintMain;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final TextView giveUsCallTv;

  @NonNull
  public final TextView justWalkInTv;

  @NonNull
  public final Button mapBtn;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatEditText phoneEt;

  /**
   * Typed as a LinearLayout, so the overlay is shown or hidden through its visibility rather than
   * progress methods.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView requiredFieldsTv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView subheadingTv;

  @NonNull
  public final TextView subheadingTv1;

  @NonNull
  public final TextView subheadingTv2;

  /**
   * The view parameters follow the field order, and the concrete binding must pass its slots in
   * exactly this order, since several share a type and a swap would still compile.
   */
  protected FragmentContactUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button callBtn, ConstraintLayout contraintMain,
      AppCompatEditText emailEt, TextView giveUsCallTv, TextView justWalkInTv, Button mapBtn,
      AppCompatEditText messageEt, AppCompatEditText nameEt, AppCompatEditText phoneEt,
      LinearLayout progressBar, TextView requiredFieldsTv, Button sendBtn, TextView subheadingTv,
      TextView subheadingTv1, TextView subheadingTv2) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.contraintMain = contraintMain;
    this.emailEt = emailEt;
    this.giveUsCallTv = giveUsCallTv;
    this.justWalkInTv = justWalkInTv;
    this.mapBtn = mapBtn;
    this.messageEt = messageEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.progressBar = progressBar;
    this.requiredFieldsTv = requiredFieldsTv;
    this.sendBtn = sendBtn;
    this.subheadingTv = subheadingTv;
    this.subheadingTv1 = subheadingTv1;
    this.subheadingTv2 = subheadingTv2;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates the binding class tied to
    // fragment_contact_us.
    return (FragmentContactUsBinding)DataBindingUtil.<FragmentContactUsBinding>inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return (FragmentContactUsBinding)DataBindingUtil.<FragmentContactUsBinding>inflate(inflater, R.layout.fragment_contact_us, null, false, bindingComponent);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // For a view that already came from fragment_contact_us, this attaches the binding without
    // inflating it again.
    return (FragmentContactUsBinding)bind(bindingComponent, view, R.layout.fragment_contact_us);
  }
}
