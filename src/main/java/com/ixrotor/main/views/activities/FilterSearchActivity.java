/*
 * Hosts search results and the filter screen as stacked fragments in one container. onCreate reads
 * the query model and a last-or-saved flag from the intent into SearchResultsViewModel and binds
 * the view model's title to the layout. The flag decides whether only the results fragment is
 * added or the filter fragment is placed on top of it. Back presses, saving a search (which needs
 * a logged-in user) and location results from CitySelectionActivity all act on the same view model
 * and fragment back stack.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityFilterSearchBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.viewmodels.SearchResultsViewModel;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
import com.ixrotor.main.views.fragments.FilterFragment;
import com.ixrotor.main.views.fragments.SearchResultFragment;

import java.util.ArrayList;

public class FilterSearchActivity extends BaseActivity<SearchResultsViewModel, ActivityFilterSearchBinding> {
    public static final String TAG = "FilterSearchActivity";
    Handler handler = new Handler();
    /**
     * Looked up lazily in replaceFragment; replaceFragmentWithBackstack uses it without a lookup,
     * so replaceFragment must have run first, which initUI ensures.
     */
    private FrameLayout fragmentContainer;

    /**
     * The model is sent as a parcelable extra under "SearchQueryModel" and read back with
     * getParcelableExtra in onCreate.
     */
    public static void openFilterSearchActivity(Activity context, SearchQueryModel queryModel, Boolean lastOrSavedSearch) {
        Intent intent = new Intent(context, FilterSearchActivity.class);
        intent.putExtra("SearchQueryModel", queryModel);
        intent.putExtra("LastOrSavedSearch", lastOrSavedSearch);
        context.startActivity(intent);
    }

    @Override
    public Class<SearchResultsViewModel> getViewModel() {
        return SearchResultsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        SearchQueryModel queryModel = getIntent().getParcelableExtra("SearchQueryModel");
        Boolean lastOrSavedSearch = getIntent().getBooleanExtra("LastOrSavedSearch", false);
        // Without a model in the intent, the view model keeps the query model it already has.
        if (queryModel != null) {
            viewModel.setSearchQueryModel(queryModel);
        }

        viewModel.setLastOrSavedSearch(lastOrSavedSearch);
        // The layout is bound to the title holder itself, so later title.set calls in initUI and
        // onBackPressed update the toolbar text.
        binding.setTitleText(viewModel.getTitle());
        initUI();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and pause, not only at launch and close, so returning from another
        // screen also uses these animations.
        openingTransition();
    }

    @Override
    protected void onPause() {
        super.onPause();
        exitTransition();
    }

    public void openingTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_to_right);
    }

    private void initUI() {
        try {
            setSupportActionBar(binding.toolbar);

            viewModel.getTitle().set(getString(R.string.STR_FILTERS));

            // Last or saved search: only the results are shown, the back stack holds 1 entry, and
            // back finishes. Otherwise the filter sits on top of the results with 2 entries, so
            // back first returns to the results.
            if (viewModel.getLastOrSavedSearch()) {
                replaceFragment(new SearchResultFragment(), getString(R.string.STR_SEARCH_RESULT));
            } else {
                replaceFragment(new SearchResultFragment(), getString(R.string.STR_SEARCH_RESULT));
                replaceFragment(new FilterFragment(), getString(R.string.STR_FILTERS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object data) {
        super.onObserve(viewModelEventsEnum, data);
    }


    /**
     * The fragment is added on top of whatever is in the container rather than replacing it, and
     * each call adds one back-stack entry.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            if (fragmentContainer == null) {
                fragmentContainer = findViewById(R.id.fragment_container);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The four animations are, in order, enter, exit, pop-enter and pop-exit.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_no_change, R.anim.slide_no_change, R.anim.slide_out_down);
            fragmentTransaction.add(fragmentContainer.getId(), fragment, tag);
            fragmentTransaction.addToBackStack(null);
            try {
                fragmentTransaction.commit();
            } catch (Exception ee) {
                // If commit throws, for example after the state has been saved, the same
                // transaction is rebuilt and committed with commitAllowingStateLoss, which may be
                // lost if the activity is later restored.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_no_change, R.anim.slide_no_change, R.anim.slide_out_down)
                        .add(fragmentContainer.getId(), fragment, tag)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
                ee.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void replaceFragmentWithBackstack(Fragment fragment, String tag) {

        // Popping "edit" inclusively removes any earlier edit entry and everything above it, so at
        // most one edit entry is left on the stack.
        if (tag.equals("edit")) {
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(fragmentContainer.getId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }


    public void onSave(View view) {
        // showLoginScreen has already opened the login screen when it returns true, so saving goes
        // ahead only for a logged-in user.
        if (!showLoginScreen()) {
            Intent saveSearch = new Intent(this, SaveSearchActivity.class);
            saveSearch.putExtra("SearchQueryModel", viewModel.getSearchQueryModel());
            startActivity(saveSearch);
        }
    }

    public Boolean showLoginScreen() {
        if (viewModel.getLoginUser() == null) {
            Bundle bundle = new Bundle();
            // "next_screen" tells the login screen which screen the user was trying to reach.
            bundle.putString("next_screen", "SaveSearchActivity");
            Intent intents = new Intent(this, LoginViaPhoneActivity.class);
            intents.putExtras(bundle);
            startActivity(intents);
            return true;
        }
        return false;
    }

    public void onClose(View view) {
        onBackPressed();
    }

    public void openFilter(View view) {
        replaceFragment(new FilterFragment(), getString(R.string.STR_FILTERS));
    }

    @Override
    public void onBackPressed() {
        // With a single entry, popping would leave an empty container, so the activity finishes;
        // otherwise the title is reset to search results before the top fragment is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            viewModel.getTitle().set(getString(R.string.STR_SEARCH_RESULT));
            super.onBackPressed();
        }

    }


    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        // The class loader must be set before any extras are read, so that the LocationInfo
        // parcelables can be unmarshalled.
        data.setExtrasClassLoader(LocationInfo.class.getClassLoader());
        if (resultCode == RESULT_OK) {
            // Only replies marked with SELECT_LOCATION_REQUEST_CODE are handled; a reply without a
            // "location" list keeps the current locations but still refreshes the filter view.
            if (data.getExtras().getInt("SELECT_LOCATION_REQUEST_CODE") == SELECT_LOCATION_REQUEST_CODE) {
                if (data.<LocationInfo>getParcelableArrayListExtra("location") != null) {
                    ArrayList<LocationInfo> locationList = data.getParcelableArrayListExtra("location");
                    viewModel.getSearchQueryModel().setLocationList(locationList);
                }
                // The filter fragment is found by the tag that replaceFragment gave it, and it
                // redraws from the updated query model.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.STR_FILTERS));
                if (fragment instanceof FilterFragment) {
                    ((FilterFragment) fragment).AddChildViewsFlowLayout(false);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result-list replies are handed to the fragment tagged as search results, if it is still
        // attached.
        if (requestCode == SearchResultFragment.REQUEST_CODE_SEARCH_RESULT) {
            getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.STR_SEARCH_RESULT));
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (Build.VERSION.SDK_INT <= 21 && resultCode == RESULT_OK && requestCode == SELECT_LOCATION_REQUEST_CODE) {
            // older platforms deliver the location result here instead of onActivityReenter
            onActivityReenter(resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    public String getCurrentFragment() {
        // Returns the simple class name of the fragment on top of the container, and assumes one
        // is attached.
        return this.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_filter_search;
    }


}
