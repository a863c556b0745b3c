/*
 * Declares the typed view fields of the confirmation code screen and the factory methods that
 * produce a binding for it. Each inflate overload supplies either the default component or a given
 * one, and every path ends in DataBindingUtil.inflate with R.layout.activity_confirmation_code.
 * The bind methods instead attach to a view that is already inflated, and the concrete subclass
 * fills the fields once through the constructor.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Binding for R.layout.activity_confirmation_code: the code field, its description, the confirm,
 * resend and skip actions and the progress overlay. It declares no variables.
 */
public abstract class ActivityConfirmationCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final AppCompatEditText confirmCodeEt;

  @NonNull
  public final TextView confirmationCodeDesTv;

  /**
   * Typed as LinearLayout because the view with id progressBar is cast to that type when mapped.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Button resendCodeBtn;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view once. _localFieldCount tells ViewDataBinding how many observable fields to
   * track, and the shown subclass passes 0.
   */
  protected ActivityConfirmationCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button confirmBtn, AppCompatEditText confirmCodeEt,
      TextView confirmationCodeDesTv, LinearLayout progressBar, Button resendCodeBtn,
      TextView skipView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmCodeEt = confirmCodeEt;
    this.confirmationCodeDesTv = confirmationCodeDesTv;
    this.progressBar = progressBar;
    this.resendCodeBtn = resendCodeBtn;
    this.skipView = skipView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. Either way, the cast relies on the
    // layout id resolving to this binding type.
    return (ActivityConfirmationCodeBinding)DataBindingUtil.<ActivityConfirmationCodeBinding>inflate(inflater, R.layout.activity_confirmation_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityConfirmationCodeBinding)DataBindingUtil.<ActivityConfirmationCodeBinding>inflate(inflater, R.layout.activity_confirmation_code, null, false, bindingComponent);
  }

  public static ActivityConfirmationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfirmationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityConfirmationCodeBinding)bind(bindingComponent, view, R.layout.activity_confirmation_code);
  }
}
