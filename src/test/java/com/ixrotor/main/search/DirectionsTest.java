/*
 * Checks the route drawn on the directions tab of a listing's nearby screen. Each test opens
 * listing 1013's details from home, follows the nearby link and selects the first tab. It then
 * finds the DirectionFragment and its map and reads the points of the first polyline. The first
 * test allows location before the screen opens and checks both ends of the route and the
 * current-location marker. The second allows it only once the screen is up, calling
 * onRequestPermissionsResult itself as the system would after the user answers.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.NearbyLocationActivity;
import com.ixrotor.main.views.fragments.DirectionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 11: the directions tab of a listing's nearby screen: a route from the device's position to the listing. */
@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {
    /**
     * Device sets the reported position through at, and if frame drawing was left on, turns it off
     * after the test.
     */
    @Rule
    public Device device = new Device();
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void routeRunsFromTheDeviceToTheListing() throws Exception {
        // Permission and position are set before any screen opens, so the nearby screen finds
        // location already allowed.
        device.at(35.7000, 51.4000);
        Activity details = Steps.details(Steps.home(), "1013");
        details.findViewById(R.id.location_nearby_tv).performClick();
        NearbyLocationActivity nearby = (NearbyLocationActivity) Screens.follow(details);
        Screens.run(1000);
        ((TabLayout) nearby.findViewById(R.id.tabs)).getTabAt(0).select();
        Screens.run(1000);

        DirectionFragment directions = Steps.fragment(nearby, DirectionFragment.class, f -> true);
        GoogleMap map = Steps.map(directions.getChildFragmentManager());
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(new LatLng(35.7000, 51.4000), route.get(0));
        // The last point of the route must be the listing's own place, since the route runs from
        // the device to the listing.
        assertEquals(new LatLng(35.7615, 51.412), route.get(route.size() - 1));
        // The current-location marker is expected to be the last one added, so it is read from the
        // end of the marker list.
        Marker start = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(nearby.getString(R.string.STR_CURRENT_LOCATION), start.getTitle());
        assertEquals(new LatLng(35.7000, 51.4000), start.getPosition());
    }

    @Test
    public void routeIsDrawnWhenLocationIsAllowedAfterTheScreenOpens() throws Exception {
        Activity details = Steps.details(Steps.home(), "1013");
        details.findViewById(R.id.location_nearby_tv).performClick();
        NearbyLocationActivity nearby = (NearbyLocationActivity) Screens.follow(details);
        Screens.run(1000);
        // The position is set just before the grant is handed over, so a fix is there when the
        // activity reacts to it.
        device.at(35.7000, 51.4000);
        // Request code 1 with a single granted result plays the part of the user's answer to the
        // location prompt.
        nearby.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        ((TabLayout) nearby.findViewById(R.id.tabs)).getTabAt(0).select();
        Screens.run(1000);

        DirectionFragment directions = Steps.fragment(nearby, DirectionFragment.class, f -> true);
        List<LatLng> route = Steps.map(directions.getChildFragmentManager()).getPolylines().get(0).getPoints();
        assertEquals(new LatLng(35.7000, 51.4000), route.get(0));
    }
}
