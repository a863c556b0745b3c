/*
 * Drives the home screen: it wires buttons that open filter search, reopen the last search, show
 * the drafts list and start the add-property flow, and on every resume it re-subscribes to two
 * LiveData streams from HomeViewModel. The search-query stream fills a summary card of the last
 * search (purpose, type, price, deposit, area, locations) and stores the model back in the view
 * model so a tap can reopen that search. The pending-properties stream shows or hides a count of
 * the user's unfinished listings. The fields isExpand and isChildContains are shared between the
 * query observer and the expand/collapse handler.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.customui.CollapsableLinearLayout;
import com.ixrotor.main.databinding.FragmentHomeBinding;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Generic arguments tie the fragment to HomeViewModel and the fragment_home binding, both reached
 * through the inherited viewModel and binding fields.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {


    public final static String TAG = "HomeFragment";
    private View mView;


    /**
     * Expand/collapse state of the last-search summary; false means the next handler tap collapses
     * it. Each non-null search query resets it to false.
     */
    private boolean isExpand = false;
    /**
     * Becomes true when at least one of price, deposit, area or location is shown in the summary,
     * and decides whether the expand/collapse handle is visible.
     */
    private boolean isChildContains = false;
    /**
     * Kept so its observer can be removed before onResume subscribes again.
     */
    private LiveData<List<PropertyInfoApi6>> pendingProperties;
    /**
     * Kept for the same reason as pendingProperties.
     */
    private LiveData<SearchQueryModel> searchQuery;

    /**
     * Used by HomeFragment_Factory, which injects the view-model factory after construction.
     */
    @Inject
    public HomeFragment() {
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void onObserve(ViewModelEventsEnum events, Object object) {
        super.onObserve(events, object);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's onCreateView must have prepared binding and viewModel, since both are
        // read on the next lines.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        TrackingController.openScreenEvent(getContext(), "home");
        // Passes the app's right-to-left flag to the layout binding so the layout can mirror
        // itself.
        binding.setIsRTL(viewModel.getAppManager().isRTL());
        initUI();
        return mView;
    }

    /**
     * Initializing UI
     */
    private void initUI() {


        // A failure while wiring any listener is printed and swallowed; listeners after the
        // failing one stay unset.
        try {
            binding.letsSearchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null query with false starts an empty search, unlike lastSearchClick,
                    // which passes the saved query and true.
                    FilterSearchActivity.openFilterSearchActivity(getActivity(), null, false);
                }
            });


            binding.lastSearchTextLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastSearchClick();
                }
            });
            binding.lastSearchHandler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastSearchHandle(v);
                }
            });

            // Sets propertyScreen to "Drafts" before selecting drawer entry 5, so the selection
            // sees that value; the casts need the host activity to be HomeActivity.
            binding.pendingPropertiesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).propertyScreen = "Drafts";
                    ((HomeActivity) getActivity()).onNavigationDrawerItemSelected(5);


                }
            });
            binding.addPropertyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no logged-in user, showLoginScreen opens login instead and returns
                    // true, so AddPropertyActivity is not started.
                    if (!showLoginScreen()) {
                        startActivity(new Intent(getActivity(), AddPropertyActivity.class));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true after launching LoginViaPhoneActivity when the view model has no logged-in
     * user, with the next_screen extra naming AddPropertyActivity; returns false and starts
     * nothing when a user exists.
     */
    public Boolean showLoginScreen() {

        if (viewModel.getLoginUser() == null) {
            Intent loginIntent = new Intent(getActivity(), LoginViaPhoneActivity.class);
            loginIntent.putExtra("next_screen", "AddPropertyActivity");
            startActivity(loginIntent);
            return true;

        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each call replaces the earlier subscription rather than adding
        // another.
        getSearchQuery();
        getPendingProperties();

    }

    public void getPendingProperties() {
        // Detaches this fragment's observer from the earlier LiveData; without it, each resume
        // would leave one more observer updating the same views.
        if (pendingProperties != null) {
            pendingProperties.removeObservers(this);
        }
        pendingProperties = viewModel.getPropertyListByUserId();
        pendingProperties.observe(this, new Observer<List<PropertyInfoApi6>>() {
            @Override
            public void onChanged(@Nullable List<PropertyInfoApi6> propertyInfoApi6s) {
                // A null or empty list hides the line. Example: one item uses
                // STR_PENDING_PROPERTIES1 with "1"; three items use STR_PENDING_PROPERTIES2 with
                // "3".
                if (propertyInfoApi6s!=null &&propertyInfoApi6s.size() > 0) {


                    String data = propertyInfoApi6s.size() == 1 ?
                            String.format(getString(R.string.STR_PENDING_PROPERTIES1), "" + propertyInfoApi6s.size()) :
                            String.format(getString(R.string.STR_PENDING_PROPERTIES2), "" + propertyInfoApi6s.size());
                    binding.pendingPropertiesTv.setVisibility(View.VISIBLE);
                    binding.pendingPropertiesTv.setText(data);
                } else {
                    binding.pendingPropertiesTv.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getSearchQuery() {
        if (searchQuery != null) {
            searchQuery.removeObservers(this);
        }
        searchQuery = viewModel.getSearchQuery();
        searchQuery.observe(this, new Observer<SearchQueryModel>() {
            @Override
            public void onChanged(@Nullable SearchQueryModel searchQueryModel) {
                // Stored even when null, so lastSearchClick reopens filter search with whatever
                // the latest emission was.
                viewModel.setSearchQueryModel(searchQueryModel);
                if (searchQueryModel != null) {
                    // Reset on each emission; every range or location shown below sets
                    // isChildContains again.
                    isExpand = false;
                    isChildContains = false;
                    binding.lastSearchTextLl.setVisibility(View.VISIBLE);
                    binding.lastSearchTv.setVisibility(View.VISIBLE);
                    binding.lastSearchTextTv.setVisibility(View.VISIBLE);
                    if (searchQueryModel.getPurpose() != null) {
                        binding.searchPurpose.setVisibility(View.VISIBLE);

                        // Purpose ids are compared to for_sale ignoring case; any other non-null
                        // purpose is shown as "to rent".
                        if (searchQueryModel.getPurpose().getId().equalsIgnoreCase(PurposeEnum.for_sale.getValue().getId())) {
                            binding.lastSearchPurposeTextTv.setText(getString(R.string.STR_FOR_SALE));
                        } else {
                            binding.lastSearchPurposeTextTv.setText(getString(R.string.STR_TO_RENT));
                        }
                    } else {
                        binding.searchPurpose.setVisibility(View.GONE);
                    }


                    // Visibility depends on titleLang1, but the shown text comes from getTitle for
                    // the app's current language.
                    if (searchQueryModel.getPropertyType() != null && searchQueryModel.getPropertyType().getTitleLang1() != null) {
                        binding.searchType.setVisibility(View.VISIBLE);

                        binding.lastSearchTypeTextTv.setText(searchQueryModel.getPropertyType().getTitle(viewModel.getAppManager().getLanguage()));

                    } else {
                        binding.searchType.setVisibility(View.GONE);
                    }

                    Long priceMin = searchQueryModel.getPriceMin();
                    Long priceMax = searchQueryModel.getPriceMax();

                    // A min or max counts as unset when it is null or <= 0. Example: min 500 and
                    // max 0 give "500 <currency>"; min 500 and max 900 give "500 - 900
                    // <currency>"; min unset and max 900 give "0 - 900 <currency>".
                    if (priceMin != null && priceMin > 0) {

                        isChildContains = true;
                        binding.lastSearchPriceTextTv.setText("" + priceMin);
                        binding.searchPrice.setVisibility(View.VISIBLE);
                        if (priceMax != null && priceMax > 0) {

                            binding.lastSearchPriceTextTv.append(" - " + priceMax + " " + viewModel.getCurrencyUnit());
                        } else {
                            binding.lastSearchPriceTextTv.append(" " + viewModel.getCurrencyUnit());
                        }


                    } else if (priceMax != null && priceMax > 0) {

                        isChildContains = true;
                        binding.lastSearchPriceTextTv.setText("0 - " + priceMax + " " + viewModel.getCurrencyUnit());
                        binding.searchPrice.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchPrice.setVisibility(View.GONE);
                    }

                    Long depositMin = searchQueryModel.getDepositMin();
                    Long depositMax = searchQueryModel.getDepositMax();

                    // Same min/max rules as price, also using the currency unit.
                    if (depositMin != null && depositMin > 0) {
                        isChildContains = true;

                        binding.lastSearchDepositTextTv.setText("" + depositMin);
                        if (depositMax != null && depositMax > 0) {

                            binding.lastSearchDepositTextTv.append(" - " + depositMax + " " + viewModel.getCurrencyUnit());
                        } else {

                            binding.lastSearchDepositTextTv.append(" " + viewModel.getCurrencyUnit());
                        }
                        binding.searchDeposit.setVisibility(View.VISIBLE);

                    } else if (depositMax != null && depositMax > 0) {

                        isChildContains = true;
                        binding.lastSearchDepositTextTv.setText("0 - " + depositMax + " " + viewModel.getCurrencyUnit());
                        binding.searchDeposit.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchDeposit.setVisibility(View.GONE);
                    }

                    // Same min/max rules again, with the view model's area unit instead of
                    // currency.
                    if (searchQueryModel.getAreaMin() != null && searchQueryModel.getAreaMin() > 0) {
                        isChildContains = true;

                        binding.searchArea.setVisibility(View.VISIBLE);
                        binding.lastSearchAreaTextTv.setText("" + searchQueryModel.getAreaMin());
                        if (searchQueryModel.getAreaMax() != null && searchQueryModel.getAreaMax() > 0) {

                            binding.lastSearchAreaTextTv.append(" - " + searchQueryModel.getAreaMax() + " " + viewModel.getAreaUnit());
                        } else {
                            binding.lastSearchAreaTextTv.append(" " + viewModel.getAreaUnit());
                        }

                    } else if (searchQueryModel.getAreaMax() != null && searchQueryModel.getAreaMax() > 0) {
                        isChildContains = true;
                        binding.lastSearchAreaTextTv.setText("0 - " + searchQueryModel.getAreaMax() + " " + viewModel.getAreaUnit());
                        binding.searchArea.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchArea.setVisibility(View.GONE);
                    }


                    if (searchQueryModel.getLocationList() != null && searchQueryModel.getLocationList().size() > 0) {
                        binding.searchLocation.setVisibility(View.VISIBLE);


                        isChildContains = true;
                        // Cleared first so titles from an earlier emission don't pile up. Titles
                        // in the selected language are joined with ", " and no trailing separator,
                        // e.g. "A, B, C".
                        binding.lastSearchLocationTextTv.setText("");
                        for (int i = 0; i < searchQueryModel.getLocationList().size(); i++) {
                            binding.lastSearchLocationTextTv.append("" + searchQueryModel.getLocationList().get(i).getLocationTitle(viewModel.getSelectedLanguage()));
                            if (i != searchQueryModel.getLocationList().size() - 1) {
                                binding.lastSearchLocationTextTv.append(", ");
                            }
                        }
                    } else {
                        binding.searchLocation.setVisibility(View.GONE);
                    }


                    // Purpose and type alone never set the flag, so a query holding only those
                    // hides the handle.
                    if (isChildContains) {

                        binding.lastSearchHandler.setVisibility(View.VISIBLE);
                    } else {

                        binding.lastSearchHandler.setVisibility(View.GONE);
                    }


                } else {
                    // A null query hides the whole last-search card.
                    binding.lastSearchTextLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reopens filter search with the model last stored by the search-query observer, which is null
     * until a query has been observed.
     */
    public void lastSearchClick() {

        FilterSearchActivity.openFilterSearchActivity(getActivity(), viewModel.getSearchQueryModel(), true);
    }


    /**
     * The view must be an AppCompatImageView. When isExpand is true it shows ic_up, expands the
     * panel and clears the flag; otherwise it shows ic_down, collapses it and sets the flag. Since
     * the flag starts false, the first tap collapses the panel.
     */
    public void lastSearchHandle(View view) {
        // Looked up from the fragment's root on each tap, so getView() must be non-null when the
        // handler fires.
        CollapsableLinearLayout collapsableLinearLayout = getView().findViewById(R.id.collapse_expand_ll);


        if (isExpand == true) {
            ((AppCompatImageView) view).setImageResource(R.drawable.ic_up);
            collapsableLinearLayout.expand();
            isExpand = false;
        } else {
            ((AppCompatImageView) view).setImageResource(R.drawable.ic_down);
            collapsableLinearLayout.collapse();
            isExpand = true;


        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }


}
