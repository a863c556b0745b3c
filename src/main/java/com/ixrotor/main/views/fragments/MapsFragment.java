/*
 * Shows a property's location on a Google map. When a property id is given, it also overlays
 * nearby places grouped by category, with toggles to show or hide each group. Arguments built by
 * newInstance supply the location and id, and onCreate starts the nearby request while the map
 * loads asynchronously. Because the nearby data and onMapReady can arrive in either order, data
 * that comes first is parked in pendingNearby and drawn once the map is ready. Markers made for
 * each category are stored in the view model's marker map, which the category toggles read to
 * change marker visibility.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.customui.CheckableLinearLayout;
import com.ixrotor.main.databinding.FragmentMapsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.models.NearbyConfigModel;
import com.ixrotor.main.models.NearbyModel;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.MapsViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapsFragment extends BaseFragment<MapsViewModel, FragmentMapsBinding> implements OnMapReadyCallback {



    /**
     * Argument keys written by newInstance and read back in onCreate and onResume.
     */
    public static final String PARAM_GEOGRAPHY = "geography";
    public static final String PARAM_PROPERTY_ID = "propertyId";


    /**
     * Null until onMapReady; getNearby checks it to decide whether to draw now or defer.
     */
    private GoogleMap mMap;
    private Geography geography;
    /**
     * Nearby data received before the map was ready; onMapReady draws it and then clears it.
     */
    private HashMap<String, List<NearbyModel>> pendingNearby;

    /**
     * With a null propertyId the fragment shows only the property marker: no nearby request, no
     * category toggles, and onResume hides the strip.
     */
    public static MapsFragment newInstance(Geography geography, String propertyId) {
        MapsFragment fragment = new MapsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_GEOGRAPHY, geography);
        bundle.putString(PARAM_PROPERTY_ID, propertyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<MapsViewModel> getViewModel() {
        return MapsViewModel.class;
    }

    @Override
    public void onObserve(ViewModelEventsEnum events, Object object) {
        super.onObserve(events, object);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.geography = getArguments().getParcelable(PARAM_GEOGRAPHY);
            String propertyId = getArguments().getString(PARAM_PROPERTY_ID);
            // Setting the id on the view model lets onCreateView add the category toggles, since
            // onCreate runs before onCreateView in the fragment lifecycle.
            if (propertyId != null) {
                getNearby(propertyId);
                viewModel.setPropertyId(propertyId);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Strip visibility follows the argument, not the view model's copy of the id.
        if(getArguments().getString(PARAM_PROPERTY_ID)==null){

            binding.nearbyStripConstraint.setVisibility(View.GONE);
        }
        else{
            binding.nearbyStripConstraint.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);


        // A missing R.id.map child fragment or any other failure here is printed, and the view is
        // still returned.
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            // The map arrives later through onMapReady on this fragment.
            mapFragment.getMapAsync(this);

            if (viewModel.getPropertyId() != null) {
                createButtons(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    /**
     * Wires four category toggles. Each view's tag is its key into the view model's marker map, so
     * tags must match the category keys in the nearby data.
     */
    private void createButtons(View view) {
        CheckableLinearLayout schoolLinear = view.findViewById(R.id.school_linear);


        schoolLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckableLinearLayout c = (CheckableLinearLayout) v;


                // A checked toggle becomes unchecked and its markers are made visible; an
                // unchecked one becomes checked and its markers are hidden.
                if (c.isChecked()) {

                    c.setChecked(false);
                    showHidePolygon(schoolLinear.getTag().toString(), true);
                } else {

                    c.setChecked(true);
                    showHidePolygon(schoolLinear.getTag().toString(), false);
                }


            }
        });

        CheckableLinearLayout hospitalLinear = view.findViewById(R.id.hospital_linear);


        hospitalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckableLinearLayout c = (CheckableLinearLayout) v;


                // Same toggle logic as the school button, keyed by this view's tag.
                if (c.isChecked()) {

                    c.setChecked(false);
                    showHidePolygon(hospitalLinear.getTag().toString(), true);
                } else {

                    c.setChecked(true);
                    showHidePolygon(hospitalLinear.getTag().toString(), false);
                }


            }
        });

        CheckableLinearLayout parkLinear = view.findViewById(R.id.park_linear);


        parkLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckableLinearLayout c = (CheckableLinearLayout) v;


                // Same toggle logic, keyed by the park view's tag.
                if (c.isChecked()) {

                    c.setChecked(false);
                    showHidePolygon(parkLinear.getTag().toString(), true);
                } else {

                    c.setChecked(true);
                    showHidePolygon(parkLinear.getTag().toString(), false);
                }


            }
        });
        CheckableLinearLayout mallLinear = view.findViewById(R.id.mall_linear);


        mallLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckableLinearLayout c = (CheckableLinearLayout) v;


                // Same toggle logic, keyed by the mall view's tag.
                if (c.isChecked()) {

                    c.setChecked(false);
                    showHidePolygon(mallLinear.getTag().toString(), true);
                } else {

                    c.setChecked(true);
                    showHidePolygon(mallLinear.getTag().toString(), false);
                }


            }
        });
    }

    /**
     * Does nothing when no markers are stored for the key, e.g. before the nearby data has been
     * drawn.
     */
    private void showHidePolygon(String key, boolean visible) {
        List<Marker> list = viewModel.getMarkerHashMap().get(key);


        if (list != null) {
            for (Marker marker : list) {
                marker.setVisible(visible);
            }
        }

    }

    private void getNearby(String propertyId) {
        viewModel.processServerRequest(propertyId).observe(this, new Observer<HashMap<String, List<NearbyModel>>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, List<NearbyModel>> stringListHashMap) {
                // Null emissions are ignored.
                if (stringListHashMap != null) {
                    // Map not ready yet, so the data is kept for onMapReady; a later emission
                    // before then replaces the kept one.
                    if (mMap == null) {
                        pendingNearby = stringListHashMap;
                    } else {
                        addPoligons(stringListHashMap);
                    }
                }
            }
        });
    }


    private BitmapDescriptor getBitmapDescriptor(int id) {
        Drawable vectorDrawable = ContextCompat.getDrawable(getActivity(), id);

        int h = DisplayUtils.convertDpToPixel(42, getActivity());
        int w = DisplayUtils.convertDpToPixel(25, getActivity());
        vectorDrawable.setBounds(0, 0, w, h);
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bm);

    }

    /**
     * For each category key, finds matching entries in NearbyConfigModel's config list and adds
     * one marker per nearby place, using that entry's icon, the place title and its distance as
     * snippet. mMap must already be set.
     */
    private void addPoligons(HashMap<String, List<NearbyModel>> stringListHashMap) {
        Logger.e("addpoligon","in" );
        for (Map.Entry<String, List<NearbyModel>> entry : stringListHashMap.entrySet()) {

            String key = entry.getKey();
            List<NearbyModel> list = entry.getValue();


            List<Marker> markerList = new ArrayList<>();
            NearbyConfigModel nearbyConfigModel = new NearbyConfigModel();
            // The try sits inside the category loop, so an error in one category is printed and
            // the next category is still processed.
            try {
                for (NearbyConfigModel nearbyConfig : nearbyConfigModel.getNearbyConfigList()) {
                    if (key.equals(nearbyConfig.getId())) {

                        for (NearbyModel nearbyModel : list) {

                            LatLng latLng = new LatLng(nearbyModel.getLatitude(), nearbyModel.getLongitude());


                            // The snippet shows distance with two decimals, e.g. 1.236 becomes
                            // "1.24 km".
                            Marker marker = mMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(nearbyConfig.getIconReference()))
                                    .title(nearbyModel.getTitle())
                                    .snippet(String.format("%.2f",nearbyModel.getDistance())+" km"));
                                markerList.add(marker);

                        }
                    }

                    // Runs for every config entry and stores this key's marker list, which stays
                    // empty if no config id matches the key.
                    viewModel.getMarkerHashMap().put(key, markerList);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger.e("direction","onMapReady");
        mMap = googleMap;

        // No map, or no property location, means no property marker and no camera move.
        if (mMap == null || geography == null)
            return;


        // Mark the property location and move the camera there
        LatLng latLng = new LatLng(geography.getLat(), geography.getLng());

        mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon)).title(getString(R.string.STR_PROPERTY_LOCATION)));

        // Jumps, without animation, to the property at zoom 12.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));

        // Reached only when geography is non-null, because of the early return above; clearing
        // pendingNearby afterwards stops the same data from being drawn twice.
        if (pendingNearby != null) {
            addPoligons(pendingNearby);
            pendingNearby = null;
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_maps;
    }
}
