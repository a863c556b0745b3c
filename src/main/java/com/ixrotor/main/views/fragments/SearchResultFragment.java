/*
 * Shows property search results as a paged list backed by SearchResultsViewModel, with
 * pull-to-refresh, endless scrolling, favourite toggling, sorting and error or empty screens.
 * onCreateView binds the layout and builds the list, listeners and scroll pager in initUI. It then
 * observes the view model's page LiveData and its search query, and each query change restarts
 * loading from the first page. View model events reach onObserve, which switches between the
 * progress bar, the list and the error panel. Details edited on the property page come back
 * through onActivityResult and are merged into the list by index.
 */
package com.ixrotor.main.views.fragments;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.ListingAdapter;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.customui.EndlessRecyclerViewScrollListener;
import com.ixrotor.main.customui.PropertySortDialog;
import com.ixrotor.main.customui.WrapContentLinearLayoutManager;
import com.ixrotor.main.databinding.FragmentSearchResultBinding;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.viewmodels.SearchResultsViewModel;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.SaveSearchActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment<SearchResultsViewModel, FragmentSearchResultBinding> {
    public final static String TAG = "SearchResultFragment";
    /**
     * Passed when opening the property details page; onActivityResult only merges results that
     * carry this code.
     */
    public final static int REQUEST_CODE_SEARCH_RESULT = 30000;
    private ListingAdapter listingAdapter;
    private RecyclerView recyclerSearchResult;
    private EndlessRecyclerViewScrollListener scrollListener;
    private SwipeRefreshLayout pullToRefreshView;
    private ConstraintLayout constraintError;
    /**
     * Root view returned by the base class; initUI looks up the progress bar, list, refresh layout
     * and error panel in it.
     */
    private View mView;
    private LinearLayout progressBar;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_result;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public Class<SearchResultsViewModel> getViewModel() {
        return SearchResultsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation, so recreating only the view does not log the screen
        // again.
        TrackingController.openScreenEvent(getActivity(), "searchresults");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; the binding setters below come after it.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        binding.setNoOfProperties(viewModel.getNoOfProp());
        binding.setSearchResultFragment(this);
        binding.setTitleText(viewModel.getTitle());

        initUI();
        initRequest();
        // Clearing earlier observers first keeps a recreated view from adding a second observer
        // for the same owner, which would restart the request twice for each query change.
        viewModel.searchQueryModel.removeObservers(this);
        viewModel.searchQueryModel.observe(this, new Observer<SearchQueryModel>() {
            @Override
            public void onChanged(@Nullable SearchQueryModel searchQueryModel) {
                Logger.e("observer", "in");
                // The short area-unit title follows the language: "en" takes the first-language
                // title and any other value takes the second.
                String areaUnit = "";
                if (viewModel.getPreferenceHandler().getLanguage().equalsIgnoreCase("en")) {
                    areaUnit = viewModel.getAppManager().getSelectedAreaUnit().getShortTitleLang1();
                } else {
                    areaUnit = viewModel.getAppManager().getSelectedAreaUnit().getShortTitleLang2();
                }
                TrackingController.pushSearchResults(getActivity(), "search", viewModel.getSearchQuery(), viewModel.getPreferenceHandler().getLanguage(), areaUnit, viewModel.getAppManager().getSelectedAreaUnit().getConversionRate());
                // Restarts paging from the first page without the progress bar, and the property
                // count is zeroed until new results arrive.
                reintiateRequest(false);
                viewModel.setNoOfProp(0);
                binding.setPropertyTypeSync(viewModel.getPropertyText());

            }
        });
        viewModel.setCurrency();
        return mView;
    }

    private void initUI() {
        try {

            // A missing query model or a query id of 0 gets the save icon; a query with an id gets
            // the refresh icon. The button stays hidden until a page arrives.
            if (viewModel.getSearchQueryModel() == null || viewModel.getSearchQuery().getId() == 0) {

                binding.saveIb.setImageResource(R.drawable.ic_save_search_results_white);
            } else {

                binding.saveIb.setImageResource(R.drawable.ic_refresh);

            }

            progressBar = (LinearLayout) mView.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            binding.saveIb.setVisibility(View.GONE);
            recyclerSearchResult = (RecyclerView) mView.findViewById(R.id.recycler_search_results);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            ((SimpleItemAnimator) recyclerSearchResult.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerSearchResult.setLayoutManager(layoutManager);

            Logger.e("BankCode", viewModel.getAppManager().getSelectedPriceUnit().getBankCode());
            // The adapter is built over viewModel.propertyInfoList, and new pages are announced to
            // it through updateAdapterAfterInsertion.
            listingAdapter = new ListingAdapter(getActivity(), viewModel.getAppManager(), viewModel.propertyInfoList, viewModel.getPreferenceHandler().getLanguage(), viewModel.getAreaUnit(), new ListingAdapter.OnClickListener() {
                @Override
                public void onClick(String propertyId, Boolean isFavourite, View ivHeart, int position) {
                    // removeObserver is paired with the addObserver calls in the two response
                    // callbacks below.
                    viewModel.removeObserver();
                    if (viewModel.getLoginUser() == null) {
                        Bundle bundle = new Bundle();
                        LoginViaPhoneActivity.openLoginViaPhoneActivity(getActivity(), bundle, SearchResultFragment.class.getName(), LoginViaPhoneActivity.REQUEST_CODE_FAVOURITE);
                    } else {
                        LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
                        // isFavourite true sends an add-favourite request; false sends a remove
                        // request.
                        if (isFavourite) {
                            viewModel.addToFavoriteRequest(propertyId, liveDataApiHandleEvent).observe(SearchResultFragment.this, new Observer<Object>() {
                                @Override
                                public void onChanged(@Nullable Object o) {
                                    // The item at the clicked position is updated only when the
                                    // event is flagged as handled. Clearing the flag stops a later
                                    // emission of the same LiveData from applying it again.
                                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                                        liveDataApiHandleEvent.setHasBeenHandled(false);
                                        viewModel.getPropertyInfoApi6(position).setFavourite(true);
                                    }
                                    viewModel.addObserver(SearchResultFragment.this);
                                }

                            });

                        } else {
                            viewModel.removeFavoriteRequest(propertyId, liveDataApiHandleEvent).observe(SearchResultFragment.this, new Observer<Object>() {
                                @Override
                                public void onChanged(@Nullable Object o) {
                                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                                        liveDataApiHandleEvent.setHasBeenHandled(false);
                                        viewModel.getPropertyInfoApi6(position).setFavourite(false);
                                    }
                                    viewModel.addObserver(SearchResultFragment.this);
                                }
                            });
                        }

                    }

                }


                @Override
                public void onItemClick(int index, PropertyInfoApi6 propertyInfoResponse6, RowListingsBinding rowListingsBinding) {
                    // The row index goes to the details page, which can return it as listing_index
                    // together with an updated PropertyInfoApi6.
                    PropertyDetailsActivity.openPropertyDetailPage(getActivity(), propertyInfoResponse6, rowListingsBinding.thumbIv, false, REQUEST_CODE_SEARCH_RESULT, index);

                }
            });
            recyclerSearchResult.setAdapter(listingAdapter);

            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    Logger.e("page value", page + "");
                    Logger.e("totalItemsCount value", totalItemsCount + "");
                    // The next page is requested only while the view model reports more pages and
                    // the list holds more than one item. With totalItemsCount 1 the footer is
                    // hidden and nothing is requested.
                    if (!viewModel.isLastPageLoaded() && totalItemsCount > 1) {

                        Logger.e("loadnext", "in");
                        processNextRequest();
                        listingAdapter.setFooterVisibility(View.VISIBLE);

                    } else {
                        listingAdapter.setFooterVisibility(View.GONE);
                    }

                }

            };
            recyclerSearchResult.addOnScrollListener(scrollListener);


            pullToRefreshView = (SwipeRefreshLayout) mView.findViewById(R.id.pull_to_refresh);
            pullToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh restarts from the first page with the progress-bar flag set
                    // to true.
                    reintiateRequest(true);
                }
            });

            constraintError = (ConstraintLayout) mView.findViewById(R.id.constraint_error);

        } catch (Exception e) {
            // An exception anywhere in setup is only logged, so the fields assigned after the
            // failing step stay unset.
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The shared title is reset on every resume.
        viewModel.getTitle().set(getString(R.string.STR_SEARCH_RESULT));
    }

    /**
     * Impressions are pushed only when a search query exists. The list must be an ArrayList for
     * the cast, and any exception from the cast or the tracker is printed, not rethrown.
     */
    private void sendSearchResultGtm(List<PropertyInfoApi6> propertyInfoApi6List) {

        try {
            if (viewModel.getSearchQuery() != null) {
                TrackingController.pushPropertyImpressions(getActivity(), "searchresults", (ArrayList<PropertyInfoApi6>) propertyInfoApi6List);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void processNextRequest() {
        // The same view model call as reintiateRequest, with both flags false.
        viewModel.processSearchListingRequest(false, false);
    }

    public void initRequest() {
        viewModel.intializeMultipageRequest().removeObservers(this);
        viewModel.intializeMultipageRequest().observe(this, new Observer<List<PropertyInfoApi6>>() {
            @Override
            public void onChanged(@Nullable List<PropertyInfoApi6> propertyInfoList) {

                // Emissions are ignored until initUI has built the adapter. Each accepted page
                // tells the adapter how many items the list now holds, and it shows the list and
                // the save button.
                if (propertyInfoList != null && listingAdapter != null) {
                    listingAdapter.updateAdapterAfterInsertion(propertyInfoList.size());
                    recyclerSearchResult.setVisibility(View.VISIBLE);
                    constraintError.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    pullToRefreshView.setRefreshing(false);
                    binding.saveIb.setVisibility(View.VISIBLE);
                    sendSearchResultGtm(propertyInfoList);
                }
            }
        });

    }

    public void reintiateRequest(Boolean showProgressBar) {
        // The true first argument is what sets this apart from processNextRequest. resetState
        // clears the endless listener's page tracking, so scrolling starts paging again for the
        // new results.
        viewModel.processSearchListingRequest(true, showProgressBar);
        scrollListener.resetState();
    }


    @Override
    public void onObserve(ViewModelEventsEnum event, @Nullable Object obj) {
        // Events that arrive after the fragment has left its activity, or before the binding
        // exists, change nothing.
        if (getActivity() == null) {
            return;
        }

        super.onObserve(event, obj);
        if (binding == null) {
            return;
        }
        switch (event) {
            case NO_INTERNET_CONNECTION: {
                progressBar.setVisibility(View.GONE);
                recyclerSearchResult.setVisibility(View.GONE);
                pullToRefreshView.setRefreshing(false);
                constraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_internet, "", getString(R.string.NO_INTERNET_CONNECTIVITY), getString(R.string.STR_RETRY));

            }
            break;
            case ON_API_REQUEST_FAILURE: {

                // cancelled or dropped requests don't show the error screen
                if (obj != null) {
                    // The match runs on obj.toString() and is case-sensitive. A null obj skips the
                    // check and shows the server error screen.
                    if (obj.toString().contains("Canceled") || obj.toString().contains("Socket")) {
                        Logger.e("failure", "cancel " + obj.toString());
                        return;
                    }
                }
                Logger.e("failure", "else in  " + obj);
                progressBar.setVisibility(View.GONE);
                recyclerSearchResult.setVisibility(View.GONE);
                pullToRefreshView.setRefreshing(false);
                constraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_server, "", getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), getString(R.string.STR_RETRY));
            }
            break;
            case ON_API_CALL_START: {
                constraintError.setVisibility(View.GONE);
                // The save button is hidden only while nothing is listed, so loading later pages
                // leaves it visible.
                if (listingAdapter.getItemCount() == 0) {
                    binding.saveIb.setVisibility(View.GONE);
                }
            }
            break;
            case ON_API_CALL_STOP: {

            }
            break;
            case ON_FIRST_PAGE_LOAD:
                progressBar.setVisibility(View.VISIBLE);
                constraintError.setVisibility(View.GONE);
                break;
            case ON_DATA_RECEIVED: {
                constraintError.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recyclerSearchResult.setVisibility(View.VISIBLE);
                pullToRefreshView.setRefreshing(false);
            }
            break;
            case ON_NO_DATA_RECEIVED: {
                recyclerSearchResult.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                pullToRefreshView.setRefreshing(false);
                constraintError.setVisibility(View.VISIBLE);
                binding.saveIb.setVisibility(View.GONE);
                // The button label here is the save string, and retry() reads that label to choose
                // the save flow over the filter.
                setConstraintError(R.drawable.ic_error_large_nodata, getString(R.string.STR_NO_RESULTS), getString(R.string.STR_NO_DATA_FOUND), getString(R.string.STR_SAVE));

            }
            break;
            default: {
                // Other events only set the server-error texts and image; they do not change which
                // views are visible.
                setConstraintError(R.drawable.ic_error_large_server, "", getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), getString(R.string.STR_RETRY));
            }
        }
    }

    private void setConstraintError(int imgId, String detailText, String title, String btnText) {
        if (binding == null) {
            return;
        }
        binding.searchAgainBtn.setText(btnText);

        // Callers pass "" to clear the detail line; null keeps whatever text it had.
        if (detailText != null) {
            binding.searchResultErrorDetail.setText(detailText);
        }
        binding.searchResultErrorIv.setImageResource(imgId);
        binding.searchResultErrorDetail2.setText(title);

    }

    public void openSaveSearchActivity() {
        Intent intent = new Intent(getActivity(), SaveSearchActivity.class);
        // Passes the current query model to the save screen under the "SearchQueryModel" key.
        intent.putExtra("SearchQueryModel", viewModel.getSearchQueryModel());
        startActivity(intent);

    }


    /**
     * The cast assumes the host activity is FilterSearchActivity; any other host throws
     * ClassCastException.
     */
    public void openFilter(View view) {
        ((FilterSearchActivity) getActivity()).openFilter(view);
    }


    public void openSortDialog(View view) {

        final PropertySortDialog sortDailog = new PropertySortDialog(getActivity(), AppConstants.propertySortModelList, viewModel.getPreferenceHandler());
        sortDailog.setCancelable(true);
        // The animation style is set before show(), and the transparent decor background after it.
        sortDailog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        sortDailog.show();
        sortDailog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);


        sortDailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog restarts the request only when a sort option other than
                // INITIAL_POSITION is selected.
                if (sortDailog.getSelectedPosition() != PropertySortDialog.INITIAL_POSITION) {
                    reintiateRequest(false);
                }
            }
        });
    }

    private void showHidePropertiesCount() {
    }

    /**
     * Returns true when it has opened login, passing "next_screen" as SaveSearchActivity. Returns
     * false when a user is already logged in.
     */
    public Boolean showLoginScreen() {

        if (viewModel.getLoginUser() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("next_screen", "SaveSearchActivity");
            LoginViaPhoneActivity.openLoginViaPhoneActivity(getActivity(), bundle, SearchResultFragment.class.getName(), LoginViaPhoneActivity.REQUEST_CODE_SAFE_SEARCH);
            return true;
        }
        return false;
    }

    public void retry(View view) {
        // The button label picks the action: a case-insensitive match with the save string leads
        // to login or the save screen, and any other label, such as retry, opens the filter.
        String btnTxt = ((Button) view).getText().toString();

        if (btnTxt != null && btnTxt.equalsIgnoreCase(getString(R.string.STR_SAVE))) {
            if (showLoginScreen() == false) {
                openSaveSearchActivity();
            }
        } else {
            openFilter(view);

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the details page are merged; other request codes and
        // cancellations are ignored.
        if (requestCode == REQUEST_CODE_SEARCH_RESULT && resultCode == Activity.RESULT_OK) {
            updatePropertyInfoObject(data);
        }
    }

    private void updatePropertyInfoObject(Intent data) {
        if (data != null) {
            // -1 is the default for a missing index. Both a valid index and a non-null parcelable
            // are needed, and the view model list and the adapter are updated at the same index.
            int index = data.getIntExtra("listing_index", -1);
            if (index != -1) {
                PropertyInfoApi6 propertyInfoApi6 = data.getParcelableExtra("PropertyInfoApi6");
                if (propertyInfoApi6 != null) {
                    viewModel.updatePropertyInfoObject(index, propertyInfoApi6);
                    listingAdapter.updateItem(index, propertyInfoApi6);
                }
            }
        }
    }
}
