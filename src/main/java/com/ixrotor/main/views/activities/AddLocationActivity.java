/*
 * Screen for picking one or several locations, opened over a city selection with a shared-element
 * transition and returning the picks as a result. A RecyclerView shows up to two titled groups
 * (recent searches on top, then nearby or all locations), and typed text replaces them with
 * title-search results after a short pause. Selected locations appear as removable chips in a
 * FlowLayout. Their ids go into the view model's exclusion list, and the group they came from is
 * refilled. The view model's group list is shared with the adapter, so every change to it here is
 * followed by an adapter notify call.
 */
package com.ixrotor.main.views.activities;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v13.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.AddLocationHeterogeneousAdapter;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityNewAddLocationBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.GroupLocationInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.AddLocationViewModel;
import com.ixrotor.main.views.GPSTracker;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddLocationActivity extends BaseActivity<AddLocationViewModel, ActivityNewAddLocationBinding> {
    private static final String TAG = "AddLocationActivity";
    /**
     * Largest number of groups the list keeps. A non-top group is added only while fewer groups
     * exist, and a top insert first drops the group at index 1.
     */
    public static final int MAX_GROUP_LIST_SIZE = 2;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    private static final String SELECTED_LOCATIONS = "selectedLocaitons";
    private RecyclerView recyclerViewLocation;
    private AddLocationHeterogeneousAdapter adapter;
    private FlowLayout flowLayout;
    private EditText typeLocation;
    private boolean mLocationPermissionGranted;
    private ConstraintLayout constraint;
    /**
     * The list the caller passed in, or null when none was passed; onSupportNavigateUp reads it
     * again.
     */
    private ArrayList<LocationInfo> selectedlocations;
    /**
     * Created with the activity on the main thread, so the debounced searches below run there and
     * may touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * On API 21 and up the screen always starts for a result with the transition. Below 21 a null
     * selection starts it plainly with FLAG_ACTIVITY_FORWARD_RESULT, so its result goes to
     * whatever started the calling activity.
     */
    public static void openAddLocationActivity(Activity activity, Boolean isSingleSelection, View view, @Nullable ArrayList<LocationInfo> selectedLocations, LocationInfo cityLocation) {

        Intent intent = new Intent(activity, AddLocationActivity.class);
        intent.putExtra("isSingleSelection", isSingleSelection);
        intent.putExtra("cityLocation", cityLocation);
        intent.putParcelableArrayListExtra(SELECTED_LOCATIONS, selectedLocations);
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.STR_LOC_TRANSISION));
        if (Build.VERSION.SDK_INT >= 21) {
            activity.startActivityForResult(intent, SELECT_LOCATION_REQUEST_CODE, activityOptionsCompat.toBundle());
        } else {
            if (selectedLocations != null) {
                activity.startActivityForResult(intent, SELECT_LOCATION_REQUEST_CODE, activityOptionsCompat.toBundle());
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, Object data) {
        super.onObserve(viewModelEvent, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_add_location;
    }

    @Override
    public Class<AddLocationViewModel> getViewModel() {
        return AddLocationViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Boolean isSingleSelection = intent.getBooleanExtra("isSingleSelection", false);
        viewModel.setIsSingleSelection(isSingleSelection);
        binding.setIsSingleSelection(isSingleSelection);

        viewModel.setCityLocationSelected((LocationInfo) getIntent().getParcelableExtra("cityLocation"));

        binding.setHaveChild(viewModel.getCityLocationSelected().getChildCount() > 0);
        selectedlocations = getIntent().getParcelableArrayListExtra(SELECTED_LOCATIONS);

        initUI();

        // Preselected locations fill both selection lists and become chips. Their ids are excluded
        // so the lookups that pass the exclusion list do not show them again.
        if (selectedlocations != null && selectedlocations.size() > 0) {
            viewModel.getTempSelectedLocationInfo().addAll(selectedlocations);
            viewModel.getSelectedLocationInfoList().addAll(selectedlocations);
            addLocationToFlowLayout(viewModel.getTempSelectedLocationInfo());
            for (int i = 0; i < viewModel.getTempSelectedLocationInfo().size(); i++) {
                viewModel.getNotInLocationIds().add(viewModel.getTempSelectedLocationInfo().get(i).getLocationId());
            }
        }

        // Starts the chain recents, then location permission, then nearby or all-locations groups.
        getRecentLocations();
    }


    /**
     * Rebuilds the default groups after the search box is cleared. The recycled view pool is
     * dropped so rows bound to old view types are not reused, and a new recents observer starts
     * its own nearby lookup once.
     */
    public void loadLocations() {
        viewModel.getLocationGroupInfoList().clear();
        recyclerViewLocation.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        getRecentLocations();
    }

    private void initUI() {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            binding.flowLayout.setRtl(viewModel.getAppManager().isRTL());

            constraint = (ConstraintLayout) findViewById(R.id.constraint);
            recyclerViewLocation = (RecyclerView) findViewById(R.id.recycler_location);
            recyclerViewLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Every row tap goes through this listener, which branches on the mode set in
            // onCreate.
            adapter = new AddLocationHeterogeneousAdapter(this, viewModel.getLocationGroupInfoList(), viewModel.getPreferenceHandler(), new AddLocationHeterogeneousAdapter.OnClickListener() {
                @Override
                public void onClick(LocationInfo locationInfo, String listType) {
                    if (viewModel.getIsSingleSelection()) {
                        addSingleSelectedLocationLogic(locationInfo, listType);

                    } else {
                        addMultiSelectedLocationLogic(locationInfo, listType);
                    }
                }
            });
            recyclerViewLocation.setAdapter(adapter);

            flowLayout = (FlowLayout) findViewById(R.id.flow_layout);
            typeLocation = (EditText) findViewById(R.id.type_loc_et);
            typeLocation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    // debounce typing before searching
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (editable.toString().isEmpty()) {
                                loadLocations();
                            } else {
                                getLocationByTitle();
                            }
                        }
                    }, 300);


                }


            });
        } catch (Exception e) {
            // Any failure while wiring views is only logged, so fields set after the failing step
            // stay null.
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }


    }

    /**
     * With permission already held the nearby lookup runs at once. Otherwise the answer comes back
     * through onRequestPermissionsResult.
     */
    private void getLocationPermission() {

        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            mLocationPermissionGranted = true;
            getLatLong();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The flag is reset first, so any other request code leaves it false. A denial falls back
        // to the all-locations group without a nearby one.
        mLocationPermissionGranted = false;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true;
                    getLatLong();
                } else {
                    getLocationHighestProperties();
                }
            }
        }
    }

    /**
     * Does nothing without permission. With GPS off it shows the settings prompt and still fills
     * the list from the all-locations query. The arguments 3 and 5 go in as propertiesLimit and
     * locationLimit.
     */
    private void getLatLong() {
        if (mLocationPermissionGranted) {
            GPSTracker gpsTracker = new GPSTracker(this);
            if (gpsTracker.getIsGPSTrackingEnabled()) {
                adapter.setMyLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude());
                getLocationByLatLong(String.valueOf(gpsTracker.getLatitude()), String.valueOf(gpsTracker.getLongitude()), 3, 5);
            } else {
                gpsTracker.showSettingsAlert();
                getLocationHighestProperties();
            }
        }
    }

    /**
     * Fetches one replacement row for the nearby group after a nearby location was picked. With
     * GPS off it shows only the settings prompt and adds nothing.
     */
    private void getSingleLatLong() {
        if (mLocationPermissionGranted) {
            GPSTracker gpsTracker = new GPSTracker(this);
            if (gpsTracker.getIsGPSTrackingEnabled()) {
                getSingleLocationsByLatLon(String.valueOf(gpsTracker.getLatitude()), String.valueOf(gpsTracker.getLongitude()), 3, 1);
            } else {
                gpsTracker.showSettingsAlert();
            }
        }
    }


    /**
     * Degrees as text to radians. For "90": 90 * PI / 180 = 1.5708. A null or empty string gives
     * 0.0, so cos 1 and sin 0.
     */
    private double deg2rad(String deg) {
        if (deg != null && deg.length() > 0)
            return Double.parseDouble(deg) * Math.PI / 180.0;
        return 0.0d;
    }

    /**
     * The query receives the cosine and sine of latitude and longitude instead of the raw degrees,
     * with the exclusion list so selected and recent ids are left out.
     */
    public void getLocationByLatLong(String latitude, String longitude, int propertiesLimit, int locationLimit) {

        final double latRadian = deg2rad(latitude);
        double cosLat = Math.cos(latRadian);
        double sinLat = Math.sin(latRadian);

        final double lonRadian = deg2rad(longitude);
        double cosLon = Math.cos(lonRadian);
        double sinLon = Math.sin(lonRadian);
        viewModel.getLocationsByLatLonRepositry(viewModel.getNotInLocationIds(), cosLat, sinLat, cosLon, sinLon, propertiesLimit, locationLimit).observe(this, new Observer<List<LocationInfo>>() {
            @Override
            public void onChanged(@Nullable List<LocationInfo> locationInfoList) {
                // Each result first asks for the all-locations group and then adds a non-empty
                // nearby group. Both go through addLocationsToList, which adds a non-top group
                // only while fewer than two exist.
                getLocationHighestProperties();
                if (locationInfoList != null && locationInfoList.size() > 0) {
                    addLocationsToList(getString(R.string.STR_LOOKUP_NEARBY), locationInfoList, false);

                }
            }
        });
    }

    public void getSingleLocationsByLatLon(String latitude, String longitude, int propertiesLimit, int locationLimit) {

        final double latRadian = deg2rad(latitude);
        double cosLat = Math.cos(latRadian);
        double sinLat = Math.sin(latRadian);

        final double lonRadian = deg2rad(longitude);
        double cosLon = Math.cos(lonRadian);
        double sinLon = Math.sin(lonRadian);
        viewModel.getSingleLocationsByLatLonRepositry(getString(R.string.STR_LOOKUP_NEARBY), cosLat, sinLat, cosLon, sinLon, propertiesLimit, locationLimit).observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(@Nullable LocationInfo locationInfo) {
                if (locationInfo != null) {
                    addSingleLocationToList(getString(R.string.STR_LOOKUP_NEARBY), locationInfo);

                }
            }
        });
    }

    public void getLocationByTitle() {
        // The text is captured when the search starts; a result that arrives after the box has
        // changed is dropped, so a slow reply cannot replace newer results.
        final String query = typeLocation.getText().toString();
        viewModel.getLocationsByTitleRepositry(query).observe(this, new Observer<List<LocationInfo>>() {
            @Override
            public void onChanged(@Nullable List<LocationInfo> locationInfoList) {
                if (!query.equals(typeLocation.getText().toString())) {
                    return;
                }
                viewModel.getLocationGroupInfoList().clear();
                // Search results become the only group, with an empty type and title.
                viewModel.getLocationGroupInfoList().add(0, new GroupLocationInfo("", "", new ArrayList<Object>(locationInfoList)));
                adapter.notifyDataSetChanged();
            }
        });

    }

    public void getLocationHighestProperties() {
        viewModel.getLocationsHighestPropertiesRepositry().observe(this, new Observer<List<LocationInfo>>() {
            @Override
            public void onChanged(@Nullable List<LocationInfo> locationInfoList) {
                if (locationInfoList != null && locationInfoList.size() > 0) {
                    addLocationsToList(getString(R.string.STR_LOCATIONS_ALL), (locationInfoList), false);
                }
            }
        });
    }

    public void getSingleLocationHighestProperties() {
        // The group type string is passed to the view model and used again here to find the group
        // the single row is appended to.
        viewModel.getSingleLocationsHighestPropertiesRepositry(getString(R.string.STR_LOCATIONS_ALL)).observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(@Nullable LocationInfo locationInfo) {
                if (locationInfo != null) {
                    addSingleLocationToList(getString(R.string.STR_LOCATIONS_ALL), locationInfo);
                }
            }
        });
    }

    public void getRecentLocations() {
        viewModel.getRecentLocationsIds().observe(this, new Observer<List<String>>() {
            // The nearby lookup starts once, after the recent ids are excluded (at once when there
            // are none), not again on later changes of the recent list.
            private boolean nearbyStarted;

            @Override
            public void onChanged(@Nullable final List<String> locationIds) {
                // Recent ids come in order, and the matching locations are fetched without the
                // already-excluded ones.
                if (locationIds != null && locationIds.size() > 0) {
                    viewModel.getLocationsByIds(locationIds, viewModel.getNotInLocationIds()).observe(AddLocationActivity.this, new Observer<List<LocationInfo>>() {
                        @Override
                        public void onChanged(@Nullable List<LocationInfo> locationInfoList) {

                            if (locationInfoList != null && locationInfoList.size() > 0) {
                                // Recents go on top in the order of the ids, and their ids are
                                // then excluded so the nearby query does not repeat them.
                                addLocationsToList(getString(R.string.STR_SELECT_RECENT_SEARCH), sortRecentLocation(locationInfoList, locationIds), true);
                                viewModel.getNotInLocationIds().addAll(locationIds);

                            }
                            startNearby();
                        }
                    });
                } else {
                    startNearby();
                }
            }

            private void startNearby() {
                if (!nearbyStarted) {
                    nearbyStarted = true;
                    getLocationPermission();
                }
            }
        });
    }

    /**
     * Orders locations by the given id list. Ids [B, A] with locations [A, B, C] give [B, A]; ids
     * with no match are skipped, and a repeated id adds its match twice. Cost is ids times
     * locations.
     */
    public List<LocationInfo> sortRecentLocation(List<LocationInfo> locationInfoList, List<String> locationIds) {
        List<LocationInfo> sortedLocations = new ArrayList<>();
        for (String locationId : locationIds) {

            for (LocationInfo locationInfo : locationInfoList) {
                if (locationId.equals(locationInfo.getLocationId())) {
                    sortedLocations.add(locationInfo);
                }
            }
        }
        return sortedLocations;
    }

    /**
     * One chip per location, labelled with its breadcrumb in the stored language. Removing a chip
     * takes the id off the exclusion list and drops the location from the temporary selection, but
     * not from getSelectedLocationInfoList().
     */
    public void addLocationToFlowLayout(final List<LocationInfo> titles) {
        for (final LocationInfo locationInfo : titles) {

            final LinearLayout row = (LinearLayout) getLayoutInflater()
                    .inflate(R.layout.row_grid_locations, null, false);

            TextView category = (TextView) row.findViewById(R.id.loc_name_tv);
            category.setText(locationInfo.getLocationBreadCrumb(viewModel.getPreferenceHandler().getLanguage()));

            ImageButton deleteBtn = (ImageButton) row.findViewById(R.id.close_ib);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flowLayout.removeView(row);
                    viewModel.getNotInLocationIds().remove(locationInfo.getLocationId());
                    removeFromTempSelectedLocation(locationInfo);
                }
            });
            flowLayout.addView(row);
        }
    }

    /**
     * Appends one row to the existing group of the given type and does nothing when no such group
     * exists. It then refreshes the new row and the row before it so their borders redraw.
     */
    private void addSingleLocationToList(String listType, @Nullable LocationInfo locationInfo) {
        int listPosition = viewModel.getPositionGroupLocationListByType(listType);
        if (listPosition >= 0) {
            viewModel.getLocationGroupInfoList().get(listPosition).getLocationInfos().add(locationInfo);
            int insertInPosition = viewModel.getPositionGroupLocationListObject(locationInfo);
            adapter.notifyItemInserted(insertInPosition);
            adapter.notifyItemRangeChanged(insertInPosition - 1, 2);
        }

    }


    private void addLocationsToList(String listType, @Nullable List<LocationInfo> locationInfoList, Boolean insertOnTop) {
        // Item 0 of each group's list is its title string, so get(0) below gives the adapter
        // position of the group's header. With two groups already present, the second one is
        // removed with its full range before the new group is inserted.
        if (insertOnTop) {
            if (viewModel.getLocationGroupInfoList().size() >= MAX_GROUP_LIST_SIZE) {
                int size = viewModel.getLocationGroupInfoList().get(1).getLocationInfos().size();
                int startPosition = viewModel.getPositionGroupLocationListObject(viewModel.getLocationGroupInfoList().get(1).getLocationInfos().get(0));
                viewModel.getLocationGroupInfoList().remove(1);
                adapter.notifyItemRangeRemoved(startPosition, size);
            }
            List<Object> list = new ArrayList<>();
            list.add(0, listType);
            list.addAll(locationInfoList);
            // Removes an existing group equal to the new one, as decided by
            // GroupLocationInfo.equals, so it is not listed twice.
            viewModel.getLocationGroupInfoList().remove(new GroupLocationInfo(listType, "", list));

            int newStartPosition = adapter.getItemCount();
            viewModel.getLocationGroupInfoList().add(0, new GroupLocationInfo(listType, "", list));
            // The inserted range counts the title row, so three recent locations insert 4 items at
            // position 0. Every row is then rebound because the positions below have moved.
            adapter.notifyItemRangeInserted(0, list.size());
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());

        } else {

            // A non-top group replaces any group of the same type and goes at the end. When two
            // groups already exist the new one is dropped.
            if (viewModel.getLocationGroupInfoList().size() < MAX_GROUP_LIST_SIZE) {
                List<Object> list = new ArrayList<>();
                list.add(0, listType);
                list.addAll(locationInfoList);
                int listPosition = viewModel.getPositionGroupLocationListByType(listType);
                if (listPosition != -1) {
                    viewModel.getLocationGroupInfoList().remove(listPosition);
                }
                viewModel.getLocationGroupInfoList().add(new GroupLocationInfo(listType, "", list));
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }

        recyclerViewLocation.scrollToPosition(0);
    }


    /**
     * Single mode replaces the whole selection and exclusion list with this one location, removes
     * its row from the list and finishes right away through done.
     */
    private void addSingleSelectedLocationLogic(LocationInfo locationInfo, String listType) {
        if (locationInfo != null) {
            flowLayout.removeAllViews();
            viewModel.getTempSelectedLocationInfo().clear();
            viewModel.getTempSelectedLocationInfo().add(locationInfo);
            viewModel.getNotInLocationIds().clear();
            viewModel.getNotInLocationIds().add(locationInfo.getLocationId());
            addLocationToFlowLayout(new ArrayList<LocationInfo>(Arrays.asList(locationInfo)));
            int[] positionAndCount = viewModel.getPositionAndRemoveOfGroupLocationList(locationInfo);
            if (positionAndCount[0] != -1)
                adapter.removeItem(positionAndCount[0], positionAndCount[1]);
            //will complete the selection;
            done(null);
        }
    }


    private void addMultiSelectedLocationLogic(LocationInfo locationInfo, String listType) {
        // The check is made before adding, so at most five locations can be selected; a repeat tap
        // on a selected one does nothing.
        if (viewModel.getTempSelectedLocationInfo().size() < 5) {
            if (viewModel.getTempSelectedLocationInfo().contains(locationInfo)) {
                return;
            }
            viewModel.getTempSelectedLocationInfo().add(locationInfo);

            viewModel.getNotInLocationIds().add(locationInfo.getLocationId());

            addLocationToFlowLayout(new ArrayList<LocationInfo>(Arrays.asList(locationInfo)));
            // The view model reports the removed row's adapter position and row count, and returns
            // -1 as the position when the location is not listed.
            int[] positionAndCount = viewModel.getPositionAndRemoveOfGroupLocationList(locationInfo);
            if (positionAndCount[0] != -1)
                adapter.removeItem(positionAndCount[0], positionAndCount[1]);

            // After a recent pick the last recent row is rebound. When the removal reported two
            // rows, the lower group is fetched again: the GPS lookup when all-locations is the
            // first group, otherwise the all-locations query.
            if (listType.equals(getString(R.string.STR_SELECT_RECENT_SEARCH))) {
                int recentLocationListPosition = viewModel.getPositionGroupLocationListByType(listType);
                if (recentLocationListPosition != -1) {
                    int size = viewModel.getLocationGroupInfoList().get(recentLocationListPosition).getLocationInfos().size();
                    int startPosition = viewModel.getPositionGroupLocationListObject(viewModel.getLocationGroupInfoList().get(recentLocationListPosition).getLocationInfos().get(0));
                    adapter.notifyItemChanged(startPosition + size - 1);
                }


                if (positionAndCount[1] == 2) {
                    if (viewModel.getLocationGroupInfoList().size() > 0 && viewModel.getLocationGroupInfoList().get(0).getType().equals(getString(R.string.STR_LOCATIONS_ALL))) {
                        getLatLong();
                    } else {
                        getLocationHighestProperties();
                    }
                }
            } else if (listType.equals(getString(R.string.STR_LOOKUP_NEARBY))) {
                getSingleLatLong();
            } else if (listType.equals(getString(R.string.STR_LOCATIONS_ALL))) {
                getSingleLocationHighestProperties();
            }
        } else {
            Snackbar snackbar = Snackbar.make(constraint, getString(R.string.STR_SELECTION_LIMIT), Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            snackbar.show();
        }
    }

    /**
     * Removes only the first entry equal to the location.
     */
    private void removeFromTempSelectedLocation(LocationInfo locationInfo) {
        if (viewModel.getTempSelectedLocationInfo().contains(locationInfo)) {
            viewModel.getTempSelectedLocationInfo().remove(locationInfo);
        }
    }


    /**
     * Returns a copy of the temporary selection under "location". With nothing selected it returns
     * the city alone, or an empty list when no city is set. The class loader is set so
     * LocationInfo can be unparcelled, and an embedded activity passes the result through its
     * parent.
     */
    public void done(View view) {

        Intent resultIntent = new Intent();

        if (viewModel.getTempSelectedLocationInfo().size() > 0) {
            resultIntent.putParcelableArrayListExtra("location", new ArrayList<>(viewModel.getTempSelectedLocationInfo()));
        } else {
            ArrayList<LocationInfo> cityLocations = new ArrayList<>();
            if (viewModel.getCityLocationSelected() != null) {
                cityLocations.add(viewModel.getCityLocationSelected());
            }

            resultIntent.putParcelableArrayListExtra("location", cityLocations);
        }

        resultIntent.setExtrasClassLoader(LocationInfo.class.getClassLoader());
        resultIntent.putExtra("SELECT_LOCATION_REQUEST_CODE", SELECT_LOCATION_REQUEST_CODE);
        if (getParent() == null) {
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            getParent().setResult(Activity.RESULT_OK, resultIntent);
        }
        // Finishes with the reverse shared-element transition where the platform supports it.
        supportFinishAfterTransition();
    }

    public void onGoBack(View view) {
        onBackPressed();
    }

    /**
     * Back is routed through navigate-up, so both ways out reopen city selection.
     */
    @Override
    public void onBackPressed() {
        onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Chips are cleared only when the caller passed an empty list; a null list leaves them.
        if (selectedlocations != null && selectedlocations.size() == 0) {
            flowLayout.removeAllViews();
        }
        // City selection is opened before this activity is finished by super.onBackPressed.
        CitySelectionActivity.openCitySelectionActivitywithoutTransition(this, viewModel.getIsSingleSelection());

        super.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
