/*
 * Declares the typed handle to the phone-verification layout, holding its toolbar, texts, phone
 * inputs, guideline and next button as final public fields, plus one bindable Context variable.
 * The static inflate and bind methods tie an instance to R.layout.activity_verify_phone through
 * DataBindingUtil. A concrete subclass fills the fields through the protected constructor and
 * supplies setContext, while getContext only reads back what that setter stored.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout cellStatus;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTextinput;

  @NonNull
  public final AppCompatEditText preFixPhoneEt;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView tabNextVerifyDesTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verifyPhoneDesTv;

  /**
   * Holds the layout's context variable; it stays null until setContext or setVariable supplies a
   * value, so readers must allow for null.
   */
  @Bindable
  protected Context mContext;

  /**
   * Every view reference is set once here, and the subclass decides which inflated view goes into
   * which parameter.
   */
  protected ActivityVerifyPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, LinearLayout cellStatus, Guideline guideline3,
      Button nextBtn, AppCompatEditText phoneEt, TextInputLayout phoneTextinput,
      AppCompatEditText preFixPhoneEt, TextView skipView, TextView tabNextVerifyDesTv,
      Toolbar toolbar, TextView verifyPhoneDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cellStatus = cellStatus;
    this.guideline3 = guideline3;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.phoneTextinput = phoneTextinput;
    this.preFixPhoneEt = preFixPhoneEt;
    this.skipView = skipView;
    this.tabNextVerifyDesTv = tabNextVerifyDesTv;
    this.toolbar = toolbar;
    this.verifyPhoneDesTv = verifyPhoneDesTv;
  }

  /**
   * The subclass supplies the body, and its setVariable routes the context variable's id here.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the overload that takes
    // one, as the other component-less overload also does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityVerifyPhoneBinding>inflate(inflater, R.layout.activity_verify_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, which leaves the caller to place the returned
    // root view.
    return DataBindingUtil.<ActivityVerifyPhoneBinding>inflate(inflater, R.layout.activity_verify_phone, null, false, bindingComponent);
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated activity_verify_phone layout for the lookup by layout
    // id to yield this type.
    return (ActivityVerifyPhoneBinding)bind(bindingComponent, view, R.layout.activity_verify_phone);
  }
}
