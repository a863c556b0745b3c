/*
 * Declares the binding for the forgot-password layout, holding final references to six of its
 * views and a bindable Context whose setter is left to a subclass. The inflate methods build the
 * view hierarchy from R.layout.activity_forgot_pass and return its binding. The bind methods
 * attach a binding to a view already inflated from that layout. Overloads without a
 * DataBindingComponent pass the default one.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.InputText;

public abstract class ActivityForgotPassBinding extends ViewDataBinding {
    @NonNull
    public final InputText emailEt;
    @NonNull
    public final TextInputLayout emailTextinput;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Button sendBtn;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final View toolbar;
    /**
     * Protected so the subclass's setContext can store it; getContext returns it as is.
     */
    @Bindable
    protected Context mContext;

    /**
     * _localFieldCount goes to the base class as the number of observable slots. Each view
     * reference is stored unchanged and marked non-null.
     */
    protected ActivityForgotPassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , InputText emailEt
        , TextInputLayout emailTextinput
        , Guideline guideline4
        , Button sendBtn
        , TextView textView8
        , View toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
        this.emailTextinput = emailTextinput;
        this.guideline4 = guideline4;
        this.sendBtn = sendBtn;
        this.textView8 = textView8;
        this.toolbar = toolbar;
    }
    public abstract void setContext(@Nullable Context context);
    @Nullable
    public Context getContext() {
        return mContext;
    }
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgotPassBinding)DataBindingUtil.<ActivityForgotPassBinding>inflate(inflater, R.layout.activity_forgot_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the view is left detached and gets no parent layout
        // parameters.
        return (ActivityForgotPassBinding)DataBindingUtil.<ActivityForgotPassBinding>inflate(inflater, R.layout.activity_forgot_pass, null, false, bindingComponent);
    }
    public static ActivityForgotPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_forgot_pass, whose id is passed along
     * with it.
     */
    public static ActivityForgotPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgotPassBinding)bind(bindingComponent, view, R.layout.activity_forgot_pass);
    }
}
