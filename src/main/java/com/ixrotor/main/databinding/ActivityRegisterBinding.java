/*
 * Gives typed access to the views of the activity_register layout, so callers read fields rather
 * than looking each view up by id. The static inflate overloads create the view tree through
 * DataBindingUtil, while bind wraps a tree that already exists. Every overload funnels into one of
 * two calls that pass the activity_register layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands them to the
 * protected constructor, which stores them in final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.CustomTextInputLayout;
import com.ixrotor.main.customui.InputText;

/**
 * Abstract: the subclass owns view lookup, dirty tracking and the rebind pass, while this type
 * only exposes the resolved views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button createAccBtn;

    @NonNull
    public final InputText emailEt;

    @NonNull
    public final TextInputLayout emailTextinput;

    @NonNull
    public final InputText nameEt;

    @NonNull
    public final TextInputLayout nameTextinput;

    @NonNull
    public final InputText passconfirmEt;

    /**
     * The two password layouts use CustomTextInputLayout, while the name, email and phone layouts
     * use the plain TextInputLayout.
     */
    @NonNull
    public final CustomTextInputLayout passconfirmTextinput;

    @NonNull
    public final InputText passwordEt;

    @NonNull
    public final CustomTextInputLayout passwordTextinput;

    /**
     * The phone fields are AppCompatEditText, not InputText like the name, email and password
     * fields, so InputText methods are not available on them.
     */
    @NonNull
    public final AppCompatEditText phoneEt;

    @NonNull
    public final LinearLayout phoneLl;

    @NonNull
    public final TextInputLayout phoneTextinput;

    @NonNull
    public final AppCompatEditText preFixPhoneEt;

    @NonNull
    public final TextView registerTv;

    @NonNull
    public final LinearLayout termsConditionLl;

    @NonNull
    public final TextView termsConditionTv;

    /**
     * Typed as plain View, so code that needs toolbar methods must cast it to the class the layout
     * declares.
     */
    @NonNull
    public final View toolbar;

    /**
     * Parameters after localFieldCount come in alphabetical field order, not layout order, and
     * each is stored as is. A subclass must pass the views in exactly this order, or fields of the
     * same type get the wrong view.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button createAccBtn, InputText emailEt, TextInputLayout emailTextinput, InputText nameEt
        , TextInputLayout nameTextinput, InputText passconfirmEt
        , CustomTextInputLayout passconfirmTextinput, InputText passwordEt
        , CustomTextInputLayout passwordTextinput, AppCompatEditText phoneEt, LinearLayout phoneLl
        , TextInputLayout phoneTextinput, AppCompatEditText preFixPhoneEt, TextView registerTv
        , LinearLayout termsConditionLl, TextView termsConditionTv, View toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.createAccBtn = createAccBtn;
        this.emailEt = emailEt;
        this.emailTextinput = emailTextinput;
        this.nameEt = nameEt;
        this.nameTextinput = nameTextinput;
        this.passconfirmEt = passconfirmEt;
        this.passconfirmTextinput = passconfirmTextinput;
        this.passwordEt = passwordEt;
        this.passwordTextinput = passwordTextinput;
        this.phoneEt = phoneEt;
        this.phoneLl = phoneLl;
        this.phoneTextinput = phoneTextinput;
        this.preFixPhoneEt = preFixPhoneEt;
        this.registerTv = registerTv;
        this.termsConditionLl = termsConditionLl;
        this.termsConditionTv = termsConditionTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the layout's top-level params be built for that parent, and with
        // attachToRoot true the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null root and false, so the top-level layout params in the XML have no parent to
        // resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    /**
     * For a view already inflated elsewhere, such as by setContentView.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout's id, and the cast fixes the
        // static type.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
