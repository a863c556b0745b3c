/*
 * Exposes the login screen's logo, email and password fields, buttons and progress overlay as
 * final fields, and holds a Context variable that the subclass's setContext sets. The views arrive
 * once through the constructor and do not change afterward. inflate builds the tree from
 * R.layout.activity_login and bind wraps one inflated earlier; both return the binding created for
 * that layout.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.InputText;

/**
 * Binding for R.layout.activity_login: the logo, the email and password fields, the sign-in,
 * forgot-password and sign-up actions and the progress overlay, plus the context variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * InputText comes from the app's customui package, so the subclass's cast fails if the layout
   * declares another class here.
   */
  @NonNull
  public final InputText emailEt;

  @NonNull
  public final TextView forgotPassTv;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final Button loginCreateNewAccountBtn;

  @NonNull
  public final TextView needAccountTv;

  @NonNull
  public final InputText passwordEt;

  /**
   * A LinearLayout, so ProgressBar methods are not available through this field.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Button signinBtn;

  /**
   * Set by the activity to itself. No expression in the layout reads it.
   */
  @Bindable
  protected Context mContext;

  /**
   * Two InputText, two TextView and two Button parameters share types, so passing them out of
   * order still compiles but swaps the views.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, InputText emailEt, TextView forgotPassTv, ImageView homeLogo,
      Button loginCreateNewAccountBtn, TextView needAccountTv, InputText passwordEt,
      LinearLayout progressBar, Button signinBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.forgotPassTv = forgotPassTv;
    this.homeLogo = homeLogo;
    this.loginCreateNewAccountBtn = loginCreateNewAccountBtn;
    this.needAccountTv = needAccountTv;
    this.passwordEt = passwordEt;
    this.progressBar = progressBar;
    this.signinBtn = signinBtn;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    // mContext stays null until a subclass assigns it.
    return mContext;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters.
    return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation, with no parent layout parameters.
    return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base class which binding to build around view.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
