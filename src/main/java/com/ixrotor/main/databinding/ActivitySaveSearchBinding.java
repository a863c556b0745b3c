/*
 * Gives typed access to the views of the activity_save_search layout together with a bindable user
 * variable of type UserDataInfo. The inflate overloads create the view tree through
 * DataBindingUtil and bind wraps an existing one. Each uses the activity_save_search layout id and
 * falls back to DataBindingUtil.getDefaultComponent() when no component is given. getUser reads
 * the protected mUser field, while setUser is abstract, so the subclass decides how a new user is
 * stored and whether the views refresh.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.InputText;
import com.ixrotor.main.models.UserDataInfo;

/**
 * The subclass resolves the fifteen views and passes them to the constructor in alphabetical field
 * order.
 */
public abstract class ActivitySaveSearchBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton asapRadio;

    @NonNull
    public final RadioButton dailyRadio;

    @NonNull
    public final SwitchCompat emailAlertsSwitch;

    @NonNull
    public final InputText emailEt;

    @NonNull
    public final ConstraintLayout emailFrequencyConstraint;

    @NonNull
    public final RadioGroup emailFrequencyRadioGroup;

    @NonNull
    public final TextInputLayout emailTextinput;

    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final RadioButton monthlyRadio;

    @NonNull
    public final SwitchCompat pushNotificationSwitch;

    @NonNull
    public final Button saveBtn;

    @NonNull
    public final InputText searchNameEt;

    @NonNull
    public final TextInputLayout searchNameTextinput;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final RadioButton weeklyRadio;
    @Bindable
    protected UserDataInfo mUser;

    protected ActivitySaveSearchBinding(DataBindingComponent bindingComponent, View root_
        , int localFieldCount, RadioButton asapRadio, RadioButton dailyRadio
        , SwitchCompat emailAlertsSwitch, InputText emailEt
        , ConstraintLayout emailFrequencyConstraint, RadioGroup emailFrequencyRadioGroup
        , TextInputLayout emailTextinput, ConstraintLayout mainConstraint, RadioButton monthlyRadio
        , SwitchCompat pushNotificationSwitch, Button saveBtn, InputText searchNameEt
        , TextInputLayout searchNameTextinput, TextView textView23, RadioButton weeklyRadio) {
        // localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its table
        // of watched observables.
        super(bindingComponent, root_, localFieldCount);
        this.asapRadio = asapRadio;
        this.dailyRadio = dailyRadio;
        this.emailAlertsSwitch = emailAlertsSwitch;
        this.emailEt = emailEt;
        this.emailFrequencyConstraint = emailFrequencyConstraint;
        this.emailFrequencyRadioGroup = emailFrequencyRadioGroup;
        this.emailTextinput = emailTextinput;
        this.mainConstraint = mainConstraint;
        this.monthlyRadio = monthlyRadio;
        this.pushNotificationSwitch = pushNotificationSwitch;
        this.saveBtn = saveBtn;
        this.searchNameEt = searchNameEt;
        this.searchNameTextinput = searchNameTextinput;
        this.textView23 = textView23;
        this.weeklyRadio = weeklyRadio;
    }

    @Nullable
    public UserDataInfo getUser() {
        // Null until a subclass's setUser stores a value.
        return mUser;
    }

    /**
     * Public entry point for the user variable; setVariable with the user id leads here as well.
     */
    public abstract void setUser(@Nullable UserDataInfo user);

    @NonNull
    public static ActivitySaveSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any app-wide binding adapters apply to this
        // layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySaveSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_save_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySaveSearchBinding)DataBindingUtil.<ActivitySaveSearchBinding>inflate(inflater, R.layout.activity_save_search, null, false, bindingComponent);
    }

    public static ActivitySaveSearchBinding bind(@NonNull View view) {
        // Wraps a tree already inflated, such as one set with setContentView, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaveSearchBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySaveSearchBinding)bind(bindingComponent, view, R.layout.activity_save_search);
    }
}
