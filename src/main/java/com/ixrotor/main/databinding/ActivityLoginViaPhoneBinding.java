/*
 * Holds the phone login screen's views as final fields along with the bindable context. It also
 * offers the ways to obtain a binding for R.layout.activity_login_via_phone. Some inflate
 * overloads let the caller choose the parent and whether to attach, others inflate with no parent
 * and no attach. Overloads without a component pass DataBindingUtil's default one. bind wraps a
 * view already inflated from this layout, and the concrete subclass finds the views and implements
 * setContext.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.activity_login_via_phone: the logo, the phone field, the next, email-login
 * and sign-up actions, the cancel icon and the progress overlay, plus the context variable.
 */
public abstract class ActivityLoginViaPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final Button loginCreateNewAccountBtn;

  @NonNull
  public final Button loginViaEmailBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * Set by the activity to itself. No expression in the layout reads it.
   */
  @Bindable
  protected Context mContext;

  /**
   * Receives views that the subclass has already found in the inflated tree. Because the fields
   * are final, these views stay fixed for the binding's life.
   */
  protected ActivityLoginViaPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, ImageView cancelIv, Button loginCreateNewAccountBtn,
      Button loginViaEmailBtn, Button nextBtn, AppCompatEditText phoneEt,
      LinearLayout progressBar) {
    // The local field count is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.cancelIv = cancelIv;
    this.loginCreateNewAccountBtn = loginCreateNewAccountBtn;
    this.loginViaEmailBtn = loginViaEmailBtn;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.progressBar = progressBar;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    // Returns whatever setContext last stored, or null before any call.
    return mContext;
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the matching binding. The cast narrows the
    // generic result to this type.
    return (ActivityLoginViaPhoneBinding)DataBindingUtil.<ActivityLoginViaPhoneBinding>inflate(inflater, R.layout.activity_login_via_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attach false leaves the new view detached, so the caller must add
    // binding.getRoot() to a view tree itself.
    return (ActivityLoginViaPhoneBinding)DataBindingUtil.<ActivityLoginViaPhoneBinding>inflate(inflater, R.layout.activity_login_via_phone, null, false, bindingComponent);
  }

  public static ActivityLoginViaPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginViaPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout, because ViewDataBinding.bind looks up the binding for
    // that layout id.
    return (ActivityLoginViaPhoneBinding)bind(bindingComponent, view, R.layout.activity_login_via_phone);
  }
}
