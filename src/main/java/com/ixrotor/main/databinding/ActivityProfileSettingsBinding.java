/*
 * Gives typed, final access to each identified view of the profile settings screen, together with
 * one bindable Context variable. Instances come from the static inflate or bind methods. These
 * route through DataBindingUtil with R.layout.activity_profile_settings and cast the result to
 * this type, so callers receive the concrete subclass registered for that layout. The constructor
 * stores each view once, so activity code reads fields such as updateBtn or spinnerCurrency
 * directly instead of searching the view hierarchy. How the context is stored and whether views
 * refresh are left to the subclass through setContext.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.CustomTextInputLayout;
import com.ixrotor.main.customui.InputText;

/**
 * Abstract because setContext has no body here, so every instance is a subclass built for this one
 * layout.
 */
public abstract class ActivityProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final LinearLayout cellStatus;

  @NonNull
  public final ImageView cellStatusIv;

  @NonNull
  public final TextView cellStatusTv;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final InputText emailEt;

  @NonNull
  public final TextInputLayout emailTextinput;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final InputText nameEt;

  @NonNull
  public final TextInputLayout nameTextinput;

  @NonNull
  public final InputText passwordEt;

  @NonNull
  public final CustomTextInputLayout passwordTextinput;

  @NonNull
  public final InputText phoneEt;

  @NonNull
  public final TextInputLayout phoneTextinput;

  @NonNull
  public final ConstraintLayout profileParent;

  @NonNull
  public final ScrollView profileScroll;

  @NonNull
  public final Spinner spinnerAreaUnit;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final View toolbar;

  @NonNull
  public final Button updateBtn;

  /**
   * Holds the layout variable named context. It is written only through the subclass's setContext,
   * so getContext returns null until that call.
   */
  @Bindable
  protected Context mContext;

  /**
   * Receives views the subclass has already resolved and stores them unchanged, with parameters
   * ordered by field name. _localFieldCount tells ViewDataBinding how many observable fields to
   * track, and the shown subclass passes 0.
   */
  protected ActivityProfileSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView areaTitle, LinearLayout cellStatus, ImageView cellStatusIv, TextView cellStatusTv,
      TextView currencyTitle, InputText emailEt, TextInputLayout emailTextinput, TextView languageTitle,
      InputText nameEt, TextInputLayout nameTextinput, InputText passwordEt,
      CustomTextInputLayout passwordTextinput, InputText phoneEt, TextInputLayout phoneTextinput,
      ConstraintLayout profileParent, ScrollView profileScroll, Spinner spinnerAreaUnit,
      Spinner spinnerCurrency, Spinner spinnerLanguage, View toolbar, Button updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTitle = areaTitle;
    this.cellStatus = cellStatus;
    this.cellStatusIv = cellStatusIv;
    this.cellStatusTv = cellStatusTv;
    this.currencyTitle = currencyTitle;
    this.emailEt = emailEt;
    this.emailTextinput = emailTextinput;
    this.languageTitle = languageTitle;
    this.nameEt = nameEt;
    this.nameTextinput = nameTextinput;
    this.passwordEt = passwordEt;
    this.passwordTextinput = passwordTextinput;
    this.phoneEt = phoneEt;
    this.phoneTextinput = phoneTextinput;
    this.profileParent = profileParent;
    this.profileScroll = profileScroll;
    this.spinnerAreaUnit = spinnerAreaUnit;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerLanguage = spinnerLanguage;
    this.toolbar = toolbar;
    this.updateBtn = updateBtn;
  }

  /**
   * Implementations decide whether setting the context also schedules a rebind of the views.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Shorthand that supplies the app-wide default DataBindingComponent, so the same layout and cast
   * apply as in the four-argument form.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast holds only because R.layout.activity_profile_settings is bound to this class. root
   * and attachToRoot behave as in LayoutInflater.inflate, so root may be null when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityProfileSettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile_settings, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * window or container itself.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityProfileSettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile_settings, null, false, bindingComponent);
  }
  /**
   * Wraps a view that is already inflated instead of inflating again. The view must be the root of
   * a hierarchy built from activity_profile_settings.
   */
  public static ActivityProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityProfileSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityProfileSettingsBinding)bind(bindingComponent, view, R.layout.activity_profile_settings);
  }
}
