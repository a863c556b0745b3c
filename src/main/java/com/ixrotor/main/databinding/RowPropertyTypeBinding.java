/*
 * Binds the row_property_type layout, a single CheckBox, to a selection model that wraps a
 * PropertyTypeInfo and to a Boolean language flag. The inflate overloads build a new row and bind
 * wraps an existing view; both return this type. The setters are abstract, and
 * RowPropertyTypeBindingImpl implements them to refresh the checkbox's checked state and title.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.SelectionAdapter;
import com.ixrotor.main.models.PropertyTypeInfo;

public abstract class RowPropertyTypeBinding extends ViewDataBinding {

    /**
     * The row's only view; it shows both the selection state and the title text.
     */
    @NonNull
    public final CheckBox propertyTypeCb;

    /**
     * Pairs a PropertyTypeInfo with its checked state; null until setItemModel runs.
     */
    @Bindable
    protected SelectionAdapter.ItemSelectionModel<PropertyTypeInfo> mItemModel;

    /**
     * Boxed so it can be null; the implementation unboxes null as false and then shows titleLang1.
     */
    @Bindable
    protected Boolean mIsEnglish;

    /**
     * localFieldCount comes from the subclass, which passes 2.
     */
    protected RowPropertyTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox propertyTypeCb) {
        super(bindingComponent, root, localFieldCount);
        this.propertyTypeCb = propertyTypeCb;
    }

    public abstract void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<PropertyTypeInfo> itemModel);

    @Nullable
    public SelectionAdapter.ItemSelectionModel<PropertyTypeInfo> getItemModel() {
        return mItemModel;
    }

    public abstract void setIsEnglish(@Nullable Boolean isEnglish);

    @Nullable
    public Boolean getIsEnglish() {
        return mIsEnglish;
    }

    @NonNull
    public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters; the cast narrows the
        // generic result to this type.
        return (RowPropertyTypeBinding)DataBindingUtil.<RowPropertyTypeBinding>inflate(inflater, R.layout.row_property_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the row comes back detached.
        return (RowPropertyTypeBinding)DataBindingUtil.<RowPropertyTypeBinding>inflate(inflater, R.layout.row_property_type, null, false, bindingComponent);
    }
    public static RowPropertyTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowPropertyTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding that is built for the given view.
        return (RowPropertyTypeBinding)bind(bindingComponent, view, R.layout.row_property_type);
    }
}
