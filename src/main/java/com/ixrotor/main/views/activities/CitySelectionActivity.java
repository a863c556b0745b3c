/*
 * Lets the user pick a city from a list that combines all level-2 locations with a popular group,
 * or from a flat list of search matches for the typed text. onCreate builds the toolbar,
 * RecyclerView, adapter and debounced search box, then loads the grouped lists. Every list change
 * goes through the view model's locationGroupInfoList, which the adapter holds directly, followed
 * by an adapter notify call. Tapping a city opens AddLocationActivity with that city and closes
 * this screen shortly after.
 */
package com.ixrotor.main.views.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.CitiesHeterogeneousAdapter;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityCitySelectionBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.GroupLocationInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.CitySelectionViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CitySelectionActivity extends BaseActivity<CitySelectionViewModel, ActivityCitySelectionBinding> {
    private static final String TAG = "CitySelectionActivity";
    private RecyclerView recyclerViewCityLocation;
    private CitiesHeterogeneousAdapter adapter;
    private EditText typeLocation;
    /**
     * Pending debounced searches are posted here, so clearing this handler cancels only its own
     * queued searches and not other work on the main thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Starts this screen for a result under SELECT_LOCATION_REQUEST_CODE, with a shared-element
     * transition between the given view and the view named by the STR_LOC_TRANSISION string.
     */
    public static void openCitySelectionActivity(Activity context, View view, Boolean isSingleSelection) {
        Intent intent = new Intent(context, CitySelectionActivity.class);
        intent.putExtra("isSingleSelection", isSingleSelection);
        context.startActivityForResult(intent, SELECT_LOCATION_REQUEST_CODE, ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, context.getString(R.string.STR_LOC_TRANSISION)).toBundle());
    }

    public static void openCitySelectionActivitywithoutTransition(Activity context, Boolean isSingleSelection) {
        Intent intent = new Intent(context, CitySelectionActivity.class);
        intent.putExtra("isSingleSelection", isSingleSelection);
        // FLAG_ACTIVITY_FORWARD_RESULT passes the caller's own result target on to this activity,
        // so any result goes to whoever started the caller and not to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        context.startActivity(intent);
    }


    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object data) {
        super.onObserve(viewModelEventsEnum, data);
    }

    @Override
    public Class<CitySelectionViewModel> getViewModel() {
        return CitySelectionViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run before getAllCities, because the load callbacks notify the adapter that
        // initUI creates.
        initUI();
        getAllCities();
    }

    private void initUI() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            recyclerViewCityLocation = findViewById(R.id.recycler_city_location);
            recyclerViewCityLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter is given the view model's list itself, so loadCities, populateValues and
            // the search callback change what it shows by editing that list and then calling a
            // notify method.
            adapter = new CitiesHeterogeneousAdapter(this, viewModel.locationGroupInfoList, viewModel.getPreferenceHandler(), new CitiesHeterogeneousAdapter.OnClickListener() {
                @Override
                public void onClick(LocationInfo model, String type) {
                    // isSingleSelection is passed through unchanged and falls back to false if the
                    // extra is missing.
                    AddLocationActivity.openAddLocationActivity(CitySelectionActivity.this, getIntent().getBooleanExtra("isSingleSelection", false), recyclerViewCityLocation, null, model);
                    // finish is deferred by 500 ms instead of being called at once, so this
                    // activity and the view passed as the shared element still exist while
                    // AddLocationActivity starts.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 500);
                }
            });
            recyclerViewCityLocation.setAdapter(adapter);
            typeLocation = findViewById(R.id.type_loc_et);
            typeLocation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // debounce typing before searching
                    mHandler.removeCallbacksAndMessages(null);
                    // Each edit cancels the pending run and posts a new one, so the search runs
                    // once, 300 ms after the last keystroke; typing "lon" quickly gives a single
                    // query for "lon".
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the box restores the grouped all-cities and popular view
                            // instead of running a search for an empty string.
                            if (editable.toString().isEmpty()) {
                                loadCities();
                            } else {
                                getLocationsByTitleLevel();
                            }
                        }
                    }, 300);
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }

    public void loadCities() {
        Logger.e("loadcities", "in");
        viewModel.getLocationGroupInfoList().clear();
        // Cached view holders are dropped before the list is rebuilt.
        recyclerViewCityLocation.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        getAllCities();
    }

    public void getAllCities() {

        // Level-2 locations, minus the ids from getNotInLocationIds, fill "all cities" first; only
        // after that do the locations with those same ids load as "popular", so the popular group
        // is inserted later and lands on top.
        viewModel.getLocationsByLevelRepository(2, viewModel.getNotInLocationIds()).observe(this, new Observer<List<LocationInfo>>() {
            @Override
            public void onChanged(@Nullable List<LocationInfo> locationInfos) {
                populateValues(getString(R.string.STR_ALL_CITIES), locationInfos);
                viewModel.getLocationsByIds(new ArrayList<>(viewModel.getNotInLocationIds()), new HashSet<>()).observe(CitySelectionActivity.this, new Observer<List<LocationInfo>>() {
                    @Override
                    public void onChanged(@Nullable List<LocationInfo> locationInfos) {

                        // A null or empty popular result adds no group, so no popular header is
                        // shown.
                        if (locationInfos != null && locationInfos.size() > 0) {
                            populateValues(getString(R.string.STR_POPULAR_CITIES), locationInfos);
                        }
                    }
                });

            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public void populateValues(String title, List<LocationInfo> locationInfoList) {
        // doInBackground does no work; the insertion happens in onPostExecute on the main thread,
        // after work that is already queued there.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                return 1;
            }

            @Override
            protected void onPostExecute(Integer composite) {
                super.onPostExecute(composite);
                // header title followed by its locations
                List locationInfoList1 = new ArrayList<>();
                locationInfoList1.add(0, title);
                locationInfoList1.addAll(locationInfoList);
                // Each group is inserted at index 0, so a later group appears above earlier ones;
                // calling with "A" and then "B" shows B, then A.
                viewModel.getLocationGroupInfoList().add(0, new GroupLocationInfo(title, "", locationInfoList1));
                adapter.notifyItemRangeInserted(0, locationInfoList1.size());
            }
        }.execute();

    }

    public void getLocationsByTitleLevel() {

        // The query is captured now so that the result can later be compared with what the box
        // holds.
        final String query = typeLocation.getText().toString();
        viewModel.getLocationsByTitleLevel(2, query).observe(this, new Observer<List<LocationInfo>>() {
            @Override
            public void onChanged(@Nullable List<LocationInfo> locationInfos) {
                // Drops replies for text that has since changed; if a reply for "lo" arrives after
                // the box reads "lon", it is ignored.
                if (!query.equals(typeLocation.getText().toString())) {
                    return;
                }
                viewModel.getLocationGroupInfoList().clear();
                // A search result replaces every group with one group that has no title and no
                // header entry.
                viewModel.getLocationGroupInfoList().add(0, new GroupLocationInfo("", "", new ArrayList<>(locationInfos)));
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onSkip(View view) {
        onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_city_selection;
    }

}
