/*
 * Binds the row_sort_dialog_item layout, made of a ConstraintLayout, an ImageView and a
 * CheckedTextView, to one PropertySortModel. The inflate overloads create a new row and bind wraps
 * a view that already uses the layout; each returns this type. setModel is abstract, and
 * RowSortDialogItemBindingImpl stores the model and turns its title and drawable resource ids into
 * the text and icon.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.PropertySortModel;

public abstract class RowSortDialogItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contraint;

    @NonNull
    public final ImageView itemImage;

    /**
     * A CheckedTextView, though the binding only sets its text; its checked state is left to
     * callers.
     */
    @NonNull
    public final CheckedTextView itemText;

    /**
     * Null until setModel runs; getModel returns it as stored.
     */
    @Bindable
    protected PropertySortModel mModel;

    /**
     * The three views are assigned by position, so a subclass must pass them in this order.
     */
    protected RowSortDialogItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout contraint, ImageView itemImage, CheckedTextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.contraint = contraint;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    public abstract void setModel(@Nullable PropertySortModel model);

    @Nullable
    public PropertySortModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowSortDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSortDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters; the cast narrows the
        // generic result.
        return (RowSortDialogItemBinding)DataBindingUtil.<RowSortDialogItemBinding>inflate(inflater, R.layout.row_sort_dialog_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSortDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSortDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the row comes back detached.
        return (RowSortDialogItemBinding)DataBindingUtil.<RowSortDialogItemBinding>inflate(inflater, R.layout.row_sort_dialog_item, null, false, bindingComponent);
    }
    public static RowSortDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowSortDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding that is built for the given view.
        return (RowSortDialogItemBinding)bind(bindingComponent, view, R.layout.row_sort_dialog_item);
    }
}
