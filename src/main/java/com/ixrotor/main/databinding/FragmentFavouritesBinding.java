/*
 * Holds direct references to the views of the fragment_favourites layout (a RelativeLayout root, a
 * RecyclerView, and an error panel with an image, title, detail text and a button) and creates or
 * attaches them through the data-binding library. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id, filling in the default component, a null parent
 * or attachToRoot false where the caller omits them. The bind overloads wrap a hierarchy that was
 * already inflated from this layout instead of creating one. The constructor only stores the views
 * it receives, so locating them is left to the subclass that calls it.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;

public abstract class FragmentFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintError;

  @NonNull
  public final Button goBackBtn;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noDataFoundErrorDetail;

  @NonNull
  public final ImageView noDataFoundErrorIv;

  @NonNull
  public final TextView noDataFoundErrorTitle;

  @NonNull
  public final RecyclerView recyclerFavourites;

  /**
   * Views arrive by position, so swapping two arguments of the same type, such as the two
   * TextViews, would still compile but leave each field pointing at the other view.
   */
  protected FragmentFavouritesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintError, Button goBackBtn,
      RelativeLayout mainView, TextView noDataFoundErrorDetail, ImageView noDataFoundErrorIv,
      TextView noDataFoundErrorTitle, RecyclerView recyclerFavourites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintError = constraintError;
    this.goBackBtn = goBackBtn;
    this.mainView = mainView;
    this.noDataFoundErrorDetail = noDataFoundErrorDetail;
    this.noDataFoundErrorIv = noDataFoundErrorIv;
    this.noDataFoundErrorTitle = noDataFoundErrorTitle;
    this.recyclerFavourites = recyclerFavourites;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the concrete binding from the layout id, so this cast holds only while
    // fragment_favourites maps to a subclass of this type.
    return (FragmentFavouritesBinding)DataBindingUtil.<FragmentFavouritesBinding>inflate(inflater, R.layout.fragment_favourites, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // caller must add the returned root view to its own parent.
    return (FragmentFavouritesBinding)DataBindingUtil.<FragmentFavouritesBinding>inflate(inflater, R.layout.fragment_favourites, null, false, bindingComponent);
  }

  public static FragmentFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavouritesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_favourites hierarchy, because the base class looks
    // the binding up by that layout id.
    return (FragmentFavouritesBinding)bind(bindingComponent, view, R.layout.fragment_favourites);
  }
}
