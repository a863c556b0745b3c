/*
 * Declares the typed handle for the search-result layout: fourteen public view fields set once in
 * the constructor, four bindable variables with public getters and abstract setters, and static
 * helpers that inflate R.layout.fragment_search_result or attach to an existing view. The
 * variables are two ObservableField holders for strings, an ObservableInt and a
 * SearchResultFragment reference, and storing them is left to a subclass through the setters.
 * Helpers without a component argument forward to the overload that takes one, passing
 * DataBindingUtil's default component.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.fragments.SearchResultFragment;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintError;

  /**
   * Despite its name, this field is a LinearLayout; the ProgressBar itself is progressBarLoading.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ConstraintLayout propConstraint;

  @NonNull
  public final TextView propValueTv;

  @NonNull
  public final TextView propertyTextTv;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerSearchResults;

  @NonNull
  public final ImageButton saveIb;

  @NonNull
  public final Button searchAgainBtn;

  @NonNull
  public final TextView searchResultErrorDetail;

  @NonNull
  public final TextView searchResultErrorDetail2;

  @NonNull
  public final ImageView searchResultErrorIv;

  @NonNull
  public final ImageView sortIv;

  /**
   * The Bindable annotation gives each of these variables a property id in the data binding BR
   * class, which is how the layout refers to them.
   */
  @Bindable
  protected ObservableInt mNoOfProperties;

  @Bindable
  protected ObservableField<String> mPropertyTypeSync;

  @Bindable
  protected ObservableField<String> mTitleText;

  @Bindable
  protected SearchResultFragment mSearchResultFragment;

  /**
   * The fourteen views come from a subclass after it has located them. The four variables are not
   * assigned here, so they start as null.
   */
  protected FragmentSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintError, LinearLayout progressBar,
      ProgressBar progressBarLoading, ConstraintLayout propConstraint, TextView propValueTv,
      TextView propertyTextTv, SwipeRefreshLayout pullToRefresh, RecyclerView recyclerSearchResults,
      ImageButton saveIb, Button searchAgainBtn, TextView searchResultErrorDetail,
      TextView searchResultErrorDetail2, ImageView searchResultErrorIv, ImageView sortIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintError = constraintError;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.propConstraint = propConstraint;
    this.propValueTv = propValueTv;
    this.propertyTextTv = propertyTextTv;
    this.pullToRefresh = pullToRefresh;
    this.recyclerSearchResults = recyclerSearchResults;
    this.saveIb = saveIb;
    this.searchAgainBtn = searchAgainBtn;
    this.searchResultErrorDetail = searchResultErrorDetail;
    this.searchResultErrorDetail2 = searchResultErrorDetail2;
    this.searchResultErrorIv = searchResultErrorIv;
    this.sortIv = sortIv;
  }

  /**
   * Setters are abstract, so the concrete binding decides how a new value is stored and when a
   * rebind is requested; null is accepted.
   */
  public abstract void setNoOfProperties(@Nullable ObservableInt noOfProperties);

  @Nullable
  public ObservableInt getNoOfProperties() {
    return mNoOfProperties;
  }

  public abstract void setPropertyTypeSync(@Nullable ObservableField<String> propertyTypeSync);

  @Nullable
  public ObservableField<String> getPropertyTypeSync() {
    return mPropertyTypeSync;
  }

  public abstract void setTitleText(@Nullable ObservableField<String> titleText);

  @Nullable
  public ObservableField<String> getTitleText() {
    return mTitleText;
  }

  public abstract void setSearchResultFragment(@Nullable SearchResultFragment searchResultFragment);

  @Nullable
  public SearchResultFragment getSearchResultFragment() {
    return mSearchResultFragment;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the library creating a FragmentSearchResultBinding for this layout id.
    return (FragmentSearchResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_result, root, attachToRoot, bindingComponent);  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return (FragmentSearchResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_result, null, false, bindingComponent);  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());  }

  public static FragmentSearchResultBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentSearchResultBinding)bind(bindingComponent, view, R.layout.fragment_search_result);  }
}
