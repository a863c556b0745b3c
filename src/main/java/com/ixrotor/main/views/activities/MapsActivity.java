/*
 * Shows one Geography from the launching intent as a marker on a map, optionally draggable, and
 * returns the marker's final latitude and longitude to the caller. openMapsActivity packs the
 * location, title and drag flag into extras and starts the screen for a result under REQUEST_CODE.
 * onCreate unpacks them and asks the map fragment for its map asynchronously. onMapReady then
 * places the marker, and its drag listener writes every dropped position back into the same
 * geography object. onDone reads that object to build the RESULT_OK intent, while the up button
 * leaves without setting a result.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.databinding.ActivityMapsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.utils.Logger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends BaseActivity<BaseViewModel, ActivityMapsBinding> implements OnMapReadyCallback {

    /**
     * The request code callers should compare in onActivityResult to recognise this screen's
     * result.
     */
    public static int REQUEST_CODE = 2000;
    /**
     * Shared key, so the value openMapsActivity writes is the one onCreate reads.
     */
    private static String KEY_IS_DRAGGABLE = "isDraggable";
    boolean isDragable;
    Geography geography;
    private GoogleMap mMap;

    /**
     * Opens the map for the given location and waits for the result.
     *
     * @param context     calling activity
     * @param geography   location to show
     * @param title       toolbar title
     * @param isDraggable whether the marker can be moved
     */
    public static void openMapsActivity(Activity context, Geography geography, String title, boolean isDraggable) {
        Intent intent = new Intent(context, MapsActivity.class);
        intent.putExtra("Geography", geography);
        intent.putExtra("title", title);
        intent.putExtra(KEY_IS_DRAGGABLE, isDraggable);
        // The result goes to the given activity's onActivityResult under REQUEST_CODE.
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_maps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("title");
        // A missing extra defaults to false, which means the marker cannot be moved.
        isDragable = getIntent().getBooleanExtra(KEY_IS_DRAGGABLE, false);
        geography = getIntent().getParcelableExtra("Geography");
        // The title is handed to the layout binding, not to the action bar.
        binding.setTitle(title);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, after onCreate has finished reading the intent, so geography and
        // isDragable are already set when it uses them.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object event) {
        super.onObserve(vmee, event);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the given location, listens for marker drags and moves the camera to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;


        // With no Geography extra, no marker is added and the camera is left at its default.
        if (geography != null) {
            LatLng latLng = new LatLng(geography.getLat(), geography.getLng());
            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDrag(Marker marker) {
                    Logger.i("System out", "onMarkerDrag...");
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    Logger.d("System out", "onMarkerDragEnd..." + marker.getPosition().latitude + "..." + marker.getPosition().longitude);
                    // The dropped position overwrites geography in place; onDone later returns
                    // these values.
                    geography.setLat(marker.getPosition().latitude);
                    geography.setLng(marker.getPosition().longitude);
                    // Re-centres the camera on the new marker position with animation.
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

                }

                @Override
                public void onMarkerDragStart(Marker marker) {
                    Logger.d("System out", "onMarkerDragStart..." + marker.getPosition().latitude + "..." + marker.getPosition().longitude);
                }
            });
            MarkerOptions marker = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon));
            // When not draggable, the drag listener never fires and geography keeps the values
            // passed in.
            marker.draggable(isDragable);
            mMap.addMarker(marker);
            // Jumps without animation to zoom level 13, centred on the marker.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0F));
        }
    }

    /**
     * Returns the selected location to the caller and closes the map.
     */
    public void onDone(View view) {
        Intent intent = new Intent();
        // Reads the coordinates from geography, so a dragged marker's final position is what the
        // caller receives.
        intent.putExtra("latitude", geography.getLat());
        intent.putExtra("longitude", geography.getLng());

        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // This finishes through the back path without calling setResult, so the caller gets the
        // default cancelled result, not the location.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

}
