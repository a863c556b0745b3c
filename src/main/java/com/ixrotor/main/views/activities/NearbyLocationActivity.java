/*
 * Shows a three-page tabbed pager of direction and map pages for a property, and supplies the
 * device's current position to the direction page. onCreate stores the property's Geography and ID
 * from the intent in the view model, and SectionsPagerAdapter.getItem reads them when it creates
 * each page. onCreate then checks the fine-location permission, or requests it, before building
 * the UI. Once the permission is granted, getLatLong takes a fix from GPSTracker, stores it in the
 * view model and pushes it into any DirectionFragment that already exists. initUI connects the
 * toolbar, the tabs and the pager, and opens on page 1.
 */
package com.ixrotor.main.views.activities;

import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v13.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.MapUtils;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel;
import com.ixrotor.main.views.GPSTracker;
import com.ixrotor.main.views.fragments.DirectionFragment;
import com.ixrotor.main.views.fragments.MapsFragment;

/**
 * Activity is used to display nearby locations of current property
 */
public class NearbyLocationActivity extends BaseActivity<NearbyLocationViewModel, ViewDataBinding> {
    private static final String TAG = NearbyLocationActivity.class.getCanonicalName();
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's location
     * request.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Set true only after a positive permission check or grant, and reset to false at the start of
     * every permission result.
     */
    private boolean mLocationPermissionGranted;

    @Override
    public Class<NearbyLocationViewModel> getViewModel() {
        return NearbyLocationViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_nearby_location;
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object event) {
        super.onObserve(vmee, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Geography geography = getIntent().getParcelableExtra("geography");
        String propertyId = getIntent().getStringExtra("propertyId");
        // These values must be in the view model before initUI creates the pager, because getItem
        // reads them when it builds the pages.
        viewModel.setGeography(geography);
        viewModel.setPropertyId(propertyId);
        // Runs before initUI, so if the permission was already granted the current position is
        // stored before any page reads it.
        getLocationPermission();
        initUI();
    }

    /**
     * Initialize UI components
     */
    private void initUI() {
        try {
            // Set up the action bar.
            final Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.STR_LOC_NEARBY));
            // Missing Play Services only produces a snackbar message; the pager is still set up.
            boolean available = MapUtils.isGooglePlayServicesAvailable(this);
            if (!available)
                AppAlerts.showSnack(toolbar, this, getString(R.string.STR_NO_PLAYSERVICES));
            // Create the adapter that will return a fragment for each of the three
            // primary sections of the activity.

            // Set up the ViewPager with the sections adapter.
            mViewPager = findViewById(R.id.container);
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapter);

            TabLayout tabLayout = findViewById(R.id.tabs);
            // The two listeners keep the tabs and the pager in step in both directions: a swipe
            // selects the tab, and a tab tap moves the pager.
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
            int width = DisplayUtils.getPercentageWidth(this, 32);

            TextView tab1 = (TextView) LayoutInflater.from(this).inflate(R.layout.nearby_tab_tv, null);
            TextView tab2 = (TextView) LayoutInflater.from(this).inflate(R.layout.nearby_tab_tv, null);
            tab2.setText(getString(R.string.STR_NEARBY));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
            tab2.setLayoutParams(lp);
            // Tab 0 gets the "nearby" label and tab 1 the map title; both custom views share the
            // same computed width.
            tabLayout.getTabAt(0).setCustomView(tab2);
            TextView tab3 = (TextView) LayoutInflater.from(this).inflate(R.layout.nearby_tab_tv, null);
            tab3.setText(getString(R.string.STR_TITLE_ACTIVITY_MAP));
            FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
            tab3.setLayoutParams(lp3);
            tabLayout.getTabAt(1).setCustomView(tab3);
            // Opens on page 1, the map that gets the property ID, not on the direction page.
            mViewPager.setCurrentItem(1);


        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }

    /**
     * Request to get fine location from user
     */
    private void getLocationPermission() {

        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            getLatLong();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Starts from false, so a denied or cancelled request, which yields an empty grantResults,
        // leaves the flag false.
        mLocationPermissionGranted = false;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true;
                    getLatLong();
                }
            }
        }
    }

    /**
     * Get current latitude and longitude
     */
    private void getLatLong() {

        // Does nothing without the permission, so no position is stored and DirectionFragment
        // keeps whatever it received before.
        if (mLocationPermissionGranted) {
            GPSTracker gpsTracker = new GPSTracker(this);
            if (gpsTracker.getIsGPSTrackingEnabled()) {
                // DirectionFragment reads getMyGeography when the adapter creates it, so a value
                // stored after that (permission granted later) is also passed to an existing page.
                viewModel.setMyGeography(new Geography(gpsTracker.getLatitude(), gpsTracker.getLongitude()));
                // Only fragments already held by the manager are updated; pages created later get
                // the stored value through getItem instead.
                for (Fragment fragment : getSupportFragmentManager().getFragments())
                    if (fragment instanceof DirectionFragment)
                        ((DirectionFragment) fragment).setMyGeography(viewModel.getMyGeography());
            } else {
                // If GPS tracking is off, the user is shown the settings alert and no position is
                // stored.
                gpsTracker.showSettingsAlert();
            }

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen through the back path when the toolbar's up arrow is pressed.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter keeps the pages it creates in the fragment manager, so getItem runs
         * only the first time each position is needed.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 is the DirectionFragment, built with the device position (null if no fix has
         * been stored yet) and the property geography. Position 1 is the MapsFragment with the
         * property ID. Any other position gets a MapsFragment with a null ID.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            if (position == 0) {
                return DirectionFragment.newInstance(viewModel.getMyGeography(), viewModel.getGeography());

            } else if (position == 1) {
                return MapsFragment.newInstance(viewModel.getGeography(), viewModel.getPropertyId());
            }
            return MapsFragment.newInstance(viewModel.getGeography(), null);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

    }


}
