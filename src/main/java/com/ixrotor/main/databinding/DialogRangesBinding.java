/*
 * Declares the binding for the ranges dialog layout. It keeps ten views as public final fields and
 * three bindable variables: the RangesDialog and two ObservableField<String> values for the
 * maximum and the minimum. Getters return the stored references, and setters are left to the
 * subclass, which decides how each change reaches the views. The static inflate and bind overloads
 * forward to DataBindingUtil with the dialog_ranges layout, using the default component when none
 * is given.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.RangesDialog;

public abstract class DialogRangesBinding extends ViewDataBinding {

    /**
     * The ten view fields are set once, in the constructor, from the views the subclass located.
     */
    @NonNull
    public final ImageButton closeIb;
    @NonNull
    public final TextView doneTv;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final EditText maxEt;
    @NonNull
    public final RecyclerView maxRecycler;
    @NonNull
    public final EditText minEt;
    @NonNull
    public final RecyclerView minRecycler;
    @NonNull
    public final TextView resetTv;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;

    /**
     * Each bindable field is stored by the subclass setter and read back by the matching getter.
     * The two ObservableField values can change their content without a new setter call.
     */
    @Bindable
    protected RangesDialog mRangesDialog;
    @Bindable
    protected ObservableField<String> mMaxValue;
    @Bindable
    protected ObservableField<String> mMinValue;

    /**
     * localFieldCount tells the base class how many observable objects this layout watches, and
     * the subclass supplies the count.
     */
    protected DialogRangesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton closeIb, TextView doneTv, Guideline guideline10, EditText maxEt, RecyclerView maxRecycler
        , EditText minEt, RecyclerView minRecycler, TextView resetTv, TextView textView21, TextView textView22
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIb = closeIb;
        this.doneTv = doneTv;
        this.guideline10 = guideline10;
        this.maxEt = maxEt;
        this.maxRecycler = maxRecycler;
        this.minEt = minEt;
        this.minRecycler = minRecycler;
        this.resetTv = resetTv;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }

    @Nullable
    public RangesDialog getRangesDialog() {
        return mRangesDialog;
    }

    /**
     * Abstract, so storing the value and any rebind it triggers are handled by the subclass.
     */
    public abstract void setRangesDialog(@Nullable RangesDialog rangesDialog);

    @Nullable
    public ObservableField<String> getMaxValue() {
        return mMaxValue;
    }

    public abstract void setMaxValue(@Nullable ObservableField<String> maxValue);

    @Nullable
    public ObservableField<String> getMinValue() {
        return mMinValue;
    }

    public abstract void setMinValue(@Nullable ObservableField<String> minValue);

    @NonNull
    public static DialogRangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    ;
    @NonNull
    public static DialogRangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return DataBindingUtil.<DialogRangesBinding>inflate(inflater, R.layout.dialog_ranges,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    ;
    @NonNull
    public static DialogRangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the dialog view is returned detached.
        return DataBindingUtil.<DialogRangesBinding>inflate(inflater, R.layout.dialog_ranges,
            null, false, bindingComponent);
    }

    public static DialogRangesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    ;
    public static DialogRangesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from dialog_ranges instead of inflating a new one.
        return (DialogRangesBinding) bind(bindingComponent, view, R.layout.dialog_ranges);
    }

}
