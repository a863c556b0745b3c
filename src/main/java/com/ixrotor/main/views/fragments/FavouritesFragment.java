/*
 * Shows the user's favourite property listings in a vertical list and lets the user remove them.
 * When the view is created, it finds its views, builds a ListingAdapter over the view model's
 * propertyInfo, and then asks the view model for the favourites. Each LiveData answer is applied
 * only through a per-request LiveDataApiHandleEvent flag. View model events drive the progress bar
 * and one shared error panel, whose button opens the menu or retries depending on its label.
 * Results from the details page, matched by REQUEST_CODE_MY_FAVORITE, either drop a row or refresh
 * it in place.
 */
package com.ixrotor.main.views.fragments;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixrotor.main.databinding.FragmentFavouritesBinding;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.FavoriteListingViewModel;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.List;

public class FavouritesFragment extends BaseFragment<FavoriteListingViewModel, FragmentFavouritesBinding> implements View.OnClickListener {

    public static final String TAG = "FavouritesFragment";
    private ConstraintLayout constraintError;
    private RecyclerView recyclerFavourites;
    private LinearLayout progressBar;
    private View parentView;
    private ListingAdapter listingAdapter;
    private Button goBack;
    /**
     * Sent to the details page with the row index and checked again in onActivityResult, so that
     * only that page's result changes the list.
     */
    public static final int REQUEST_CODE_MY_FAVORITE = 20000;

    public FavouritesFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, so this is the same as calling the constructor.
     */
    public static FavouritesFragment newInstance(String param1, String param2) {
        return new FavouritesFragment();
    }

    @Override
    public Class<FavoriteListingViewModel> getViewModel() {
        return FavoriteListingViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_favourites;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, Object object) {
        super.onObserve(viewModelEvent, object);
        switch (viewModelEvent) {
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
            case ON_API_REQUEST_FAILURE:
                FragmentActivity activity = getActivity();
                // getString needs an attached fragment, so a failure that arrives after detach
                // changes nothing.
                if (isAdded() && activity != null) {
                    // A non-null payload is shown as the detail text via toString, and null is
                    // reported as an unreachable server.
                    if (object != null) {
                        setConstraintError(getString(R.string.STR_OOPS), object.toString(), R.drawable.ic_error_large_nodata, getString(R.string.STR_RETRY));
                    } else {
                        setConstraintError(getString(R.string.STR_OOPS), getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), R.drawable.ic_error_large_server, getString(R.string.STR_RETRY));
                    }
                }
                break;
            case NO_INTERNET_CONNECTION:
                setConstraintError(getString(R.string.STR_OOPS), getString(R.string.NO_INTERNET_CONNECTIVITY), R.drawable.ic_error_large_internet, getString(R.string.STR_RETRY));
                break;
            case ON_NO_DATA_RECEIVED:
                setConstraintError(getString(R.string.STR_NO_RESULTS), getString(R.string.STR_NO_FAVORITE), R.drawable.ic_error_large_nodata, getString(R.string.go_back));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingController.openScreenEvent(getContext(), "favourites");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and sets the binding. initUI must run before
        // initRequest because the request callbacks use the adapter and views it assigns.
        parentView = super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        initRequest();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initUI() {
        // Any exception while wiring views is only logged, so the fragment still returns its view.
        try {
            progressBar = parentView.findViewById(R.id.progressBar);
            // Stays hidden until ON_API_CALL_START arrives.
            progressBar.setVisibility(View.GONE);
            goBack = parentView.findViewById(R.id.go_back_btn);
            goBack.setOnClickListener(this);

            recyclerFavourites = parentView.findViewById(R.id.recycler_favourites);
            recyclerFavourites.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            constraintError = parentView.findViewById(R.id.constraint_error);

            listingAdapter = new ListingAdapter(
                    getActivity(),
                    viewModel.getAppManager(),
                    viewModel.propertyInfo,
                    viewModel.getPreferenceHandler().getLanguage(),
                    viewModel.getAppManager().getAreaUnit(),
                    new ListingAdapter.OnClickListener() {
                @Override
                public void onClick(String propertyId, Boolean isFavoriteAction, View view, int listings_index) {
                    // Every favourite tap asks for confirmation first, and only the property id
                    // and row index are carried on to the removal.
                    showDialogUnfavoriteProperty(propertyId, isFavoriteAction, listings_index, view);
                }

                @Override
                public void onItemClick(int listings_index, PropertyInfoApi6 item, RowListingsBinding binding) {
                    // The row index travels to the details page and comes back in its result, so
                    // setPropertyFavoriteAction can update that same row.
                    PropertyDetailsActivity.openPropertyDetailPage(getActivity(), item, binding.thumbIv, false,REQUEST_CODE_MY_FAVORITE,listings_index);
                }
            });

            recyclerFavourites.setAdapter(listingAdapter);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("FavouritesFragment Exception", e.getMessage());
        }
    }

    private void showDialogUnfavoriteProperty(final String propertyId, Boolean isFavoriteAction, final int index, View view) {
        AppAlerts.showConfirmationDialogYesNo(getActivity(), getString(R.string.STR_INFO), getString(R.string.STR_CONFIRM_DELETE_FAVORITE), new AppAlerts.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse(String message) {
                // Only the "@Yes" answer, in any letter case, starts the removal.
                if (message.equalsIgnoreCase("@Yes")) {
                    initUnFavoriteRequest(propertyId,index);
                }
            }
        });
    }

    private void initRequest() {
        // A fresh flag per request: onChanged applies data only while the flag reads true and
        // clears it at once, so a value that is delivered again is not applied twice.
        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        // The observer is tied to the fragment's lifecycle, and a retry from onClick adds another
        // observer with its own flag.
        viewModel.processFavoriteListingServerRequest(apiHandleEvent).observe(this, new Observer<List<PropertyInfoApi6>>() {
            @Override
            public void onChanged(@Nullable List<PropertyInfoApi6> list) {
                if (apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    initilizeAdapter(list);
                }
            }
        });
    }

    private void initUnFavoriteRequest(String propertyId, final int index) {
        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        // Uses the same flag pattern as initRequest, so each removal response removes a row at
        // most once per time the flag is set.
        viewModel.removeFavoriteRequest(propertyId, apiHandleEvent).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    // Removes by the index captured when the row was tapped, then shows the empty
                    // panel if that was the last item.
                    listingAdapter.removeItem(index);
                    checkEmptyResult();
                }
            }
        });
    }

    /**
     * A null list changes no views and only runs the empty check. A list of, say, 5 items tells
     * the adapter 5 rows were inserted and swaps the error panel for the list; an empty list then
     * falls through to the no-results panel.
     */
    private void initilizeAdapter(List<PropertyInfoApi6> propertyInfoApi6s) {
        if (propertyInfoApi6s!=null){
            listingAdapter.updateAdapterAfterInsertion(propertyInfoApi6s.size());
            constraintError.setVisibility(View.GONE);
            recyclerFavourites.setVisibility(View.VISIBLE);
        }
        checkEmptyResult();
    }

    private void checkEmptyResult() {
        // Does nothing before the adapter exists, so an early call cannot show the panel.
        if (listingAdapter != null && listingAdapter.getItemsSize() == 0) {
            setConstraintError(getString(R.string.STR_NO_RESULTS), getString(R.string.STR_NO_FAVORITE), R.drawable.ic_error_large_nodata, getString(R.string.go_back));
        }
    }

    /**
     * Hides the progress bar and the list whenever an error or empty state is shown. The
     * goBackText value is later compared in onClick to choose between the menu and a retry.
     */
    private void setConstraintError(String title, String detail, int iconImage, String goBackText) {
        progressBar.setVisibility(View.GONE);
        constraintError.setVisibility(View.VISIBLE);
        recyclerFavourites.setVisibility(View.GONE);
        binding.noDataFoundErrorIv.setImageResource(iconImage);
        binding.noDataFoundErrorTitle.setText(title);
        binding.noDataFoundErrorDetail.setText(detail);
        goBack.setText(goBackText);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go_back_btn) {
            // The action is chosen by comparing the button label with the go_back string, ignoring
            // case.
            if (goBack.getText().toString().equalsIgnoreCase(getString(R.string.go_back))) {
                ((HomeActivity) getActivity()).openMenu();
            } else {
                initRequest();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides every panel view and then asks HomeActivity to show its search-by-id view. The
        // cast assumes the host is a HomeActivity.
        progressBar.setVisibility(View.GONE);
        constraintError.setVisibility(View.GONE);
        recyclerFavourites.setVisibility(View.GONE);
        binding.noDataFoundErrorIv.setVisibility(View.GONE);
        binding.noDataFoundErrorTitle.setVisibility(View.GONE);
        binding.noDataFoundErrorDetail.setVisibility(View.GONE);
        goBack.setVisibility(View.GONE);

        ((HomeActivity) getActivity()).showSearchById();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes, or that are not RESULT_OK, are ignored.
        if(requestCode==REQUEST_CODE_MY_FAVORITE && resultCode == Activity.RESULT_OK){
            setPropertyFavoriteAction(data);
        }
    }

    private void setPropertyFavoriteAction(Intent data) {

        if(data != null){
            // -1 stands for a missing index, and in that case nothing changes.
            int listings_index = data.getIntExtra("listing_index",-1);

            if(listings_index != -1){
                PropertyInfoApi6 propertyInfoApi6 = data.getParcelableExtra("PropertyInfoApi6");
                if(propertyInfoApi6 != null){
                    // If the property was unfavourited on the details page, its row is dropped and
                    // the empty check runs. Otherwise the returned object replaces the entry at
                    // the same index in both the view model and the adapter.
                    if(!propertyInfoApi6.isFavourite()){
                        listingAdapter.removeItem(listings_index);
                        checkEmptyResult();

                    }else {
                        viewModel.updatePropertyInfoObject(listings_index,propertyInfoApi6);
                        listingAdapter.updateItem(listings_index,propertyInfoApi6);
                    }
                }
            }

        }
    }
}
