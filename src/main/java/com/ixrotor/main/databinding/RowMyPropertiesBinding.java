/*
 * Exposes the views of the row_my_properties layout as final fields and keeps four bindable
 * values: a PropertyInfoApi6 record, a language string, an AppManager and an area unit string. The
 * static inflate overloads build a new row from the layout, and bind wraps a view that already
 * uses it; each casts the result to this type. Callers obtain an instance from these factories and
 * then supply the four values through the abstract setters, while the getters return whatever was
 * stored.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.TextLabel;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

/**
 * Abstract because the four setters have no body here, so an instance only exists through a
 * concrete subclass that supplies them; this class holds the view references and the stored values
 * the getters return.
 */
public abstract class RowMyPropertiesBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned, so a reference
     * taken from a binding stays valid for that row's lifetime.
     */
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView areaTv;

    @NonNull
    public final TextView bedTv;

    @NonNull
    public final ImageButton crossIb;

    @NonNull
    public final TextView dateTimeTv;

    @NonNull
    public final ImageButton deleteIb;

    @NonNull
    public final TextView depositTv;

    @NonNull
    public final ImageButton editIb;

    /**
     * Declared as a TextView, not a CheckBox, so only TextView methods are available on it without
     * a cast.
     */
    @NonNull
    public final TextView favouriteCb;

    @NonNull
    public final ImageButton hotIb;

    @NonNull
    public final TextView imageCountTv;

    @NonNull
    public final CardView itemCardListing;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final ConstraintLayout menuActionLayout;

    @NonNull
    public final ImageButton menuIb;

    @NonNull
    public final TextView packageTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final ImageButton refreshIb;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final ImageView thumbIv;

    /**
     * Typed as the custom TextLabel rather than a plain TextView, so its own methods can be called
     * directly.
     */
    @NonNull
    public final TextLabel typeTv;

    @NonNull
    public final TextView videoCountTv;

    /**
     * The four bindable fields start as null and change only through a subclass's setters, so each
     * getter may return null until its setter has run.
     */
    @Bindable
    protected PropertyInfoApi6 mPropertyInfo;

    @Bindable
    protected String mLanguage;

    @Bindable
    protected AppManager mAppManager;

    @Bindable
    protected String mAreaUnit;

    /**
     * The view arguments are assigned by position, so a subclass must pass them in exactly this
     * order; localFieldCount tells the base class how many observable slots to reserve.
     */
    protected RowMyPropertiesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addressTv, TextView areaTv, TextView bedTv, ImageButton crossIb, TextView dateTimeTv,
         ImageButton deleteIb, TextView depositTv, ImageButton editIb, TextView favouriteCb, ImageButton hotIb,
         TextView imageCountTv, CardView itemCardListing, ConstraintLayout mainContent,
         ConstraintLayout menuActionLayout, ImageButton menuIb, TextView packageTv, TextView priceTv,
         ImageButton refreshIb, TextView statusTv, ImageView thumbIv, TextLabel typeTv, TextView videoCountTv) {
        // The base constructor runs first, recording the component and root view before the view
        // fields are filled in.
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.areaTv = areaTv;
        this.bedTv = bedTv;
        this.crossIb = crossIb;
        this.dateTimeTv = dateTimeTv;
        this.deleteIb = deleteIb;
        this.depositTv = depositTv;
        this.editIb = editIb;
        this.favouriteCb = favouriteCb;
        this.hotIb = hotIb;
        this.imageCountTv = imageCountTv;
        this.itemCardListing = itemCardListing;
        this.mainContent = mainContent;
        this.menuActionLayout = menuActionLayout;
        this.menuIb = menuIb;
        this.packageTv = packageTv;
        this.priceTv = priceTv;
        this.refreshIb = refreshIb;
        this.statusTv = statusTv;
        this.thumbIv = thumbIv;
        this.typeTv = typeTv;
        this.videoCountTv = videoCountTv;
    }

    /**
     * Left abstract; getPropertyInfo returns whatever the subclass stores in mPropertyInfo, and
     * null before any call.
     */
    public abstract void setPropertyInfo(@Nullable PropertyInfoApi6 propertyInfo);

    @Nullable
    public PropertyInfoApi6 getPropertyInfo() {
        return mPropertyInfo;
    }

    public abstract void setLanguage(@Nullable String language);

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setAppManager(@Nullable AppManager appManager);

    @Nullable
    public AppManager getAppManager() {
        return mAppManager;
    }

    public abstract void setAreaUnit(@Nullable String areaUnit);

    @Nullable
    public String getAreaUnit() {
        return mAreaUnit;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, so no per-call
     * component is needed.
     */
    @NonNull
    public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates row_my_properties. With attachToRoot false, root only supplies layout
        // parameters and the row is not added to it. The cast narrows the generic result to this
        // type.
        return (RowMyPropertiesBinding)DataBindingUtil.<RowMyPropertiesBinding>inflate(inflater, R.layout.row_my_properties, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the row is returned detached and its XML layout parameters are not
        // resolved against any container.
        return (RowMyPropertiesBinding)DataBindingUtil.<RowMyPropertiesBinding>inflate(inflater, R.layout.row_my_properties, null, false, bindingComponent);
    }
    public static RowMyPropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowMyPropertiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the layout id selects which binding is built for it.
        return (RowMyPropertiesBinding)bind(bindingComponent, view, R.layout.row_my_properties);
    }
}
