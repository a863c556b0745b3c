/*
 * Declares the typed handle to the send-email form layout, holding its text inputs, their wrapping
 * TextInputLayouts and the send button as final public fields. Callers get an instance through the
 * static inflate or bind methods, each of which resolves R.layout.activity_send_email through
 * DataBindingUtil. A concrete subclass passes the looked-up views to the protected constructor,
 * which stores them.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.InputText;

public abstract class ActivitySendEmailBinding extends ViewDataBinding {
  @NonNull
  public final InputText descriptionEt;

  @NonNull
  public final InputText emailEt;

  @NonNull
  public final TextInputLayout emailTextinput;

  @NonNull
  public final InputText nameEt;

  @NonNull
  public final TextInputLayout nameTextinput;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTextinput;

  @NonNull
  public final Button sendBtn;

  /**
   * Each view is assigned once here, and because the fields are final, the same view objects serve
   * for the whole life of the binding.
   */
  protected ActivitySendEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, InputText descriptionEt, InputText emailEt,
      TextInputLayout emailTextinput, InputText nameEt, TextInputLayout nameTextinput,
      AppCompatEditText phoneEt, TextInputLayout phoneTextinput, Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEt = descriptionEt;
    this.emailEt = emailEt;
    this.emailTextinput = emailTextinput;
    this.nameEt = nameEt;
    this.nameTextinput = nameTextinput;
    this.phoneEt = phoneEt;
    this.phoneTextinput = phoneTextinput;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
    // delegate to the form that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root and attachToRoot arguments follow LayoutInflater.inflate semantics, and
    // DataBindingUtil then creates the binding for the inflated layout.
    return DataBindingUtil.<ActivitySendEmailBinding>inflate(inflater, R.layout.activity_send_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is left for the caller to attach.
    return DataBindingUtil.<ActivitySendEmailBinding>inflate(inflater, R.layout.activity_send_email, null, false, bindingComponent);
  }

  public static ActivitySendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of an activity_send_email layout, because the
    // inherited bind picks the binding by that layout id.
    return (ActivitySendEmailBinding)bind(bindingComponent, view, R.layout.activity_send_email);
  }
}
