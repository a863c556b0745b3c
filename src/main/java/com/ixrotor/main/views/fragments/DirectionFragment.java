/*
 * Shows a map with a destination marker and draws a route to it from a start point, using the
 * GoogleDirection library to query the Google Directions service. newInstance stores both
 * Geography values in the arguments bundle; onCreate reads them back, onCreateView asks the child
 * SupportMapFragment for the map asynchronously, and onMapReady places the marker, zooms and calls
 * getDirection. setMyGeography lets the start point arrive later, updating the arguments and
 * drawing at once when the map and destination are ready. getDirection returns early until both
 * points exist, so the route is drawn by whichever of onMapReady or setMyGeography runs once all
 * data is present.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.GoogleDirection;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.ixrotor.main.R;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.databinding.FragmentMapsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.utils.Logger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class DirectionFragment extends BaseFragment<BaseViewModel, FragmentMapsBinding>
        implements OnMapReadyCallback {
    // the fragment initialization parameters
    private static final String ARG_GEOGRAPHY = "geography";
    private static final String ARG_MY_GEOGRAPHY = "myGeography";

    private Geography geography;
    private Geography myGeography;
    /**
     * Null until onMapReady runs; every later use checks it first.
     */
    private GoogleMap mMap;


    public static DirectionFragment newInstance(Geography myGeography, Geography geography) {

        DirectionFragment fragment = new DirectionFragment();
        Bundle bundle = new Bundle();
        // Storing both points in the arguments lets onCreate restore them when the fragment is
        // recreated.
        bundle.putParcelable(ARG_GEOGRAPHY, geography);
        bundle.putParcelable(ARG_MY_GEOGRAPHY, myGeography);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both points stay null, so onMapReady adds no marker and getDirection
        // draws nothing.
        if (getArguments() != null) {

            geography = getArguments().getParcelable(ARG_GEOGRAPHY);
            myGeography = getArguments().getParcelable(ARG_MY_GEOGRAPHY);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_direction;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void onObserve(ViewModelEventsEnum classType, Object data) {
        super.onObserve(classType, data);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        try {
            // Finds the nested map fragment by its id; if it is missing, the exception is caught
            // and printed and onMapReady never runs.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (mMap != null && geography != null) {
            LatLng selectedLocation = new LatLng(geography.getLat(), geography.getLng());
            mMap.addMarker(new MarkerOptions().position(selectedLocation)
                    .icon(BitmapDescriptorFactory.fromResource((R.drawable.map_icon)))
                    .title(getString(R.string.STR_PROPERTY_LOCATION)));
            // Centres on the destination at zoom level 10 before the route is requested.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 10));
            getDirection(getActivity());
        }
    }

    /**
     * Takes a start point known only after this page was made, and draws the route at once when
     * the map is already shown.
     */
    public void setMyGeography(Geography myGeography) {
        this.myGeography = myGeography;
        // Writing back into the arguments keeps the new start point across recreation; this needs
        // the arguments bundle that newInstance sets.
        getArguments().putParcelable(ARG_MY_GEOGRAPHY, myGeography);
        if (mMap != null && geography != null)
            getDirection(getActivity());
    }

    public void getDirection(final FragmentActivity activity) {
        if (myGeography == null || geography == null)
            return;

        // Server key for the Directions request, read from the DIRECTION_KEY string resource.
        String serverKey = getString(R.string.DIRECTION_KEY)
                ; // Directions API

        LatLng origin = new LatLng(myGeography.getLat(), myGeography.getLng());
        LatLng destination = new LatLng(geography.getLat(), geography.getLng());

        GoogleDirection.withServerKey(serverKey)
                .from(origin)
                .to(destination)

                .execute(new DirectionCallback() {
                    @Override
                    public void onDirectionSuccess(Direction direction, String rawBody) {

                        // The response can arrive after the fragment is detached; in that case
                        // nothing is drawn.
                        if (getActivity() == null)
                            return;
                        if (direction.isOK()) {
                            // Only the first route and its first leg are drawn.
                            Route route = direction.getRouteList().get(0);
                            Leg leg = route.getLegList().get(0);
                            ArrayList<LatLng> directionPositionList = leg.getDirectionPoint();
                            // Line width 5 in the filter_blue_color colour, built with the
                            // activity passed to getDirection.
                            PolylineOptions polylineOptions = DirectionConverter.createPolyline(activity, directionPositionList, 5, ContextCompat.getColor(activity, (R.color.filter_blue_color)));
                            if (mMap != null) {
                                mMap.addPolyline(polylineOptions);
                            }
                            // The start marker is added only after a successful response, so a
                            // failed request leaves just the destination marker.
                            LatLng myLatlng = new LatLng(myGeography.getLat(), myGeography.getLng());
                            if (mMap != null) {
                                mMap.addMarker(new MarkerOptions().position(myLatlng)
                                        .icon(BitmapDescriptorFactory.fromResource((R.drawable.map_icon)))
                                        .title(getString(R.string.STR_CURRENT_LOCATION)));
                            }
                        } else {
                            Logger.e("direction", "error");
                        }
                    }

                    @Override
                    public void onDirectionFailure(Throwable t) {
                        // Failures are only logged; the map keeps its destination marker and no
                        // retry is made.
                        Logger.e("direction", "failure");
                    }
                });

    }
}
