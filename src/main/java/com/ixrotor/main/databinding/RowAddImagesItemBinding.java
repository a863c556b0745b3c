/*
 * Declares the typed handle for the row_add_images_item layout: six public view references plus a
 * bindable Images model, with static factories that inflate or bind that layout through
 * DataBindingUtil. Each overload without a component argument passes the default component to the
 * overload that takes one, so all paths end in the same layout id. setImageModel is abstract, so
 * the subclass that receives the views decides how the model reaches them, while getImageModel
 * returns whatever it last stored.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.HoloCircleSeekBar;
import com.ixrotor.main.models.api6.propertiesModel.Images;

public abstract class RowAddImagesItemBinding extends ViewDataBinding {
    @NonNull
    public final HoloCircleSeekBar circleSeekbar;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ConstraintLayout contraint;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final AppCompatImageView itemImageFailed;
    @NonNull
    public final ProgressBar progressSmall;
    @Bindable
    protected Images mImageModel;

    /**
     * Only subclasses or this package can build it; the view arguments are kept as given, and the
     * local field count goes straight to ViewDataBinding.
     */
    protected RowAddImagesItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HoloCircleSeekBar circleSeekbar, ImageView closeIv, ConstraintLayout contraint, ImageView itemImage, AppCompatImageView itemImageFailed, ProgressBar progressSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleSeekbar = circleSeekbar;
        this.closeIv = closeIv;
        this.contraint = contraint;
        this.itemImage = itemImage;
        this.itemImageFailed = itemImageFailed;
        this.progressSmall = progressSmall;
    }

    @NonNull
    public static RowAddImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new row is added to root; with root null the layout is inflated
     * without a parent's layout parameters.
     */
    @NonNull
    public static RowAddImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RowAddImagesItemBinding>inflate(inflater, R.layout.row_add_images_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowAddImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static RowAddImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RowAddImagesItemBinding>inflate(inflater, R.layout.row_add_images_item, null, false, component);
    }

    public static RowAddImagesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from row_add_images_item; the cast holds only for views of
     * that layout.
     */
    public static RowAddImagesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowAddImagesItemBinding) bind(component, view, R.layout.row_add_images_item);
    }

    /**
     * Implementations must store vm in mImageModel, or getImageModel will not return it.
     */
    public abstract void setImageModel(@Nullable Images vm);

    @Nullable
    public Images getImageModel() {
        return mImageModel;
    }
}
