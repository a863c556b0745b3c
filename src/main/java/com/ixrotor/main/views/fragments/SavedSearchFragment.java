/*
 * Loads the user's saved searches from the view model, shows them in a list, and lets the user
 * open or delete each one. When the view is created it logs a screen event, then requests the list
 * with the user's auth key and currency and area units. It converts the result to SearchQueryModel
 * items and binds them to a new adapter. View-model events sent to onObserve switch between the
 * progress bar, the list and an error panel whose button either opens the home menu or reloads. A
 * delete asks for confirmation, sends the request, then updates the adapter and shows the empty
 * panel when no items remain.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.SavedSearchListAdapter;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.databinding.FragmentSavedSearchBinding;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.SavedSearchInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.viewmodels.SavedSearchedViewModel;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseFragment supplies viewModel and binding, which every method here uses; the fragment is also
 * the click listener for the error panel's button.
 */
public class SavedSearchFragment extends BaseFragment<SavedSearchedViewModel, FragmentSavedSearchBinding> implements View.OnClickListener {
    public static final String TAG = "SavedSearchFragment";
    /**
     * Holds the root view from the base onCreateView; initUI looks up child views on it, so it
     * must be set before initUI runs.
     */
    private View mView;
    /**
     * Found in initUI; onObserve and onDestroy use it directly, so they rely on initUI having set
     * it.
     */
    private LinearLayout progressBar;
    /**
     * Stays null until the first list arrives; the delete path checks for null, and item clicks
     * read the item back from it by position.
     */
    private SavedSearchListAdapter savedSearchAdapter;

    public static SavedSearchFragment newInstance(String contactNumbers, String displayPropertyDetailAdapter) {
        return new SavedSearchFragment();
    }

    @Override
    public Class<SavedSearchedViewModel> getViewModel() {
        return SavedSearchedViewModel.class;
    }

    /**
     * Maps each event to the visibility of three areas: progress bar, list and error panel. The
     * no-connection and failure cases set a retry label, so tapping the panel button reloads
     * through onClick. ON_API_CALL_START shows progress but leaves the list's visibility as it
     * was.
     */
    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object bundle) {
        super.onObserve(eventsEnum, bundle);
        switch (eventsEnum) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                binding.recyclerSavedSearches.setVisibility(View.GONE);
                binding.savedSearchConstraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_internet, "", getString(R.string.NO_INTERNET_CONNECTIVITY), getString(R.string.STR_RETRY));
                break;
            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
                binding.recyclerSavedSearches.setVisibility(View.GONE);
                binding.savedSearchConstraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_server, "", getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), getString(R.string.STR_RETRY));
                break;
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                binding.savedSearchConstraintError.setVisibility(View.GONE);
                break;
            case ON_FIRST_PAGE_LOAD:
                binding.savedSearchConstraintError.setVisibility(View.GONE);
                break;
            case ON_DATA_RECEIVED:
                binding.savedSearchConstraintError.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                binding.recyclerSavedSearches.setVisibility(View.VISIBLE);
                break;
            case ON_NO_DATA_RECEIVED:
                binding.recyclerSavedSearches.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                binding.savedSearchConstraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_nodata, getString(R.string.STR_NO_RESULTS), getString(R.string.STR_NO_DATA_FOUND), getString(R.string.STR_SAVE));
                break;
            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
            default:
                // Unlisted events only rewrite the panel's icon, text and button to the
                // server-error content and leave every visibility unchanged.
                setConstraintError(R.drawable.ic_error_large_server, "", getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), getString(R.string.STR_RETRY));
                break;
        }
    }

    /**
     * The title is replaced only when non-null, so a null title keeps the previous one. The button
     * text set here later decides what onClick does.
     */
    private void setConstraintError(int icon, String errorDTitle, String errorDMsg, String buttonText) {
        binding.goBackBtn.setText(buttonText);
        if (errorDTitle != null) {
            binding.saveResultErrorTitle.setText(errorDTitle);
        }
        binding.saveResultErrorIv.setImageResource(icon);
        binding.saveResultErrorDetail.setText(errorDMsg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout and binding; the root is stored before initUI reads
        // it.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        TrackingController.openScreenEvent(getContext(), "savedsearch");
        initUI();
        return mView;
    }

    /**
     * Hides the progress bar, wires the panel button, then starts the first load. Any exception is
     * printed and swallowed, so a failure here leaves the screen with no load started.
     */
    private void initUI() {
        try {
            progressBar = mView.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            mView.findViewById(R.id.go_back_btn).setOnClickListener(this);
            getSavedSearchesList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the auth key and both units before the request; the same values are read again when
     * the adapter is built.
     */
    private void getSavedSearchesList() {
        final String auth_key = viewModel.getLoginUser().getAuth_key();
        final String areaUnit = viewModel.getAreaUnit();
        final String currencyUnit = viewModel.getCurrencyUnit();
        if (auth_key != null) {
            final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
            viewModel.processSavedSearchesListingRequest(auth_key, currencyUnit, areaUnit, apiHandleEvent).observe(this, new Observer<List<SavedSearchInfo>>() {
                @Override
                public void onChanged(@Nullable List<SavedSearchInfo> savedSearchInfoList) {
                    // A value is applied only while its event flag is set. Clearing the flag right
                    // away stops a redelivered LiveData value from rebuilding the adapter.
                    if (apiHandleEvent.getHasBeenHandled()) {
                        apiHandleEvent.setHasBeenHandled(false);
                        setSavedSearchAdapter(viewModel.convertSavedSearchesQueryModelList((ArrayList<SavedSearchInfo>) savedSearchInfoList));
                    }
                }
            });
        } else {
            // With no auth key, nothing is requested and the panel state is left as it was.
            Toast.makeText(getActivity(), "Your session expired", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new adapter on each load and replaces the previous one. The language flag is true
     * when the app language equals SECONDARY_LANGUAGE's value, and the unit and conversion values
     * are read at this moment.
     */
    private void setSavedSearchAdapter(ArrayList<SearchQueryModel> searchQueryModelArrayList) {
        final String authKey = viewModel.getLoginUser().getAuth_key();
        if (authKey != null) {
            savedSearchAdapter = new SavedSearchListAdapter(getActivity(), searchQueryModelArrayList, viewModel.getAppManager().getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue()),
                    viewModel.getPreferenceHandler(), viewModel.getAreaUnit(), viewModel.getCurrencyUnit(), viewModel.getAreaConversionRate(), new SavedSearchListAdapter.OnClickListener() {
                @Override
                public void onItemClick(final int position, final SearchQueryModel bean, String action) {
                    // The "@delete" action goes through confirmation. Any other action opens
                    // FilterSearchActivity with the adapter's item at that position, passing true.
                    if (action.equalsIgnoreCase("@delete")) {
                        deleteSavedSearchDialog(position, authKey, bean);
                    } else {
                        FilterSearchActivity.openFilterSearchActivity(SavedSearchFragment.this.getActivity(), (SearchQueryModel) savedSearchAdapter.getItem(position), true);
                    }
                }
            });
            binding.recyclerSavedSearches.setAdapter(savedSearchAdapter);
        }
    }

    private void deleteSavedSearchDialog(final int position, final String authKey, final SearchQueryModel searchQueryModel) {
        AppAlerts.showConfirmationDialogYesNo(getActivity(), getString(R.string.STR_INFO), getString(R.string.STR_DELETE_SAVED_SEARCH), new AppAlerts.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse(String response) {
                if (response.equalsIgnoreCase("@Yes")) {
                    deleteSavedSearch(position, authKey, searchQueryModel);
                }
            }
        });
    }

    private void deleteSavedSearch(final int position, String authKey, final SearchQueryModel searchQueryModel) {
        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        // Deletes by the model's id and follows the same flag pattern as the load. Here the
        // adapter is updated first and the flag is cleared afterwards.
        viewModel.processDeleteSavedSearcheRequest(authKey, searchQueryModel.getId(), apiHandleEvent).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (apiHandleEvent.getHasBeenHandled()) {
                    deleteSavedSearch(position, searchQueryModel);
                    apiHandleEvent.setHasBeenHandled(false);
                }
            }
        });
    }

    /**
     * Updates the adapter at the given position. When its count reaches zero, it hides the list
     * and shows the same no-data panel as ON_NO_DATA_RECEIVED.
     */
    private void deleteSavedSearch(int position, SearchQueryModel searchQueryModel) {
        if (savedSearchAdapter != null) {
            savedSearchAdapter.updateAdaper(position, searchQueryModel);
            if (savedSearchAdapter.getCount() == 0) {
                binding.recyclerSavedSearches.setVisibility(View.GONE);
                binding.savedSearchConstraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_nodata, getString(R.string.STR_NO_RESULTS), getString(R.string.STR_NO_DATA_FOUND), getString(R.string.STR_SAVE));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The button's current label picks the action. The go_back text opens the menu, which
        // needs the host to be HomeActivity; any other label, such as the retry text, reloads the
        // list.
        if (view.getId() == R.id.go_back_btn) {
            String btnText = ((TextView) view).getText().toString();
            if (btnText.equalsIgnoreCase(getString(R.string.go_back))) {
                ((HomeActivity) getActivity()).openMenu();
            } else {
                getSavedSearchesList();
            }
        }
    }

    /**
     * Hides the progress bar and panel, then calls showSearchById on the host, which must be a
     * HomeActivity for the cast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBar.setVisibility(View.GONE);
        binding.savedSearchConstraintError.setVisibility(View.GONE);
        ((HomeActivity) getActivity()).showSearchById();
    }

    @Override
    public int getLayoutRes() {
        // The base class inflates this layout to create the view and binding.
        return R.layout.fragment_saved_search;
    }
}
