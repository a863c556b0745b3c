/*
 * Checks the map screen in both of its uses. From the drawer's contact-us page, the map button
 * opens it with the contact-us title and one marker at a fixed place that cannot be dragged.
 * Opened through openMapsActivity with a place, the add-property title and true, its first marker
 * is dragged to a new point. The done button then sets RESULT_OK, with that point in the latitude
 * and longitude extras.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixrotor.main.R;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.views.activities.MapsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 9: the map screen: it shows a place (the office, from contact us), and lets a marker be dragged to pick a place, which it returns. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void showsThePlaceAndReturnsADraggedOne() throws Exception {
        HomeActivity home = Steps.home();
        Steps.drawer(home, Steps.CONTACT_US);
        home.findViewById(R.id.map_btn).performClick();
        MapsActivity office = (MapsActivity) Screens.follow(home);
        Screens.run(300);
        // The title comes from the page that opened the map.
        assertEquals(home.getString(R.string.contact_us), ((Toolbar) office.findViewById(R.id.toolbar)).getTitle().toString());
        Marker shown = Steps.map(office.getSupportFragmentManager()).getMarkers().get(0);
        assertEquals(new LatLng(35.767774, 51.319110), shown.getPosition());
        // Here the marker cannot be dragged, unlike the one moved below.
        assertFalse(shown.isDraggable());

        // The add-property screen's "mark the location" button opens the map this way, with the listing's place.
        MapsActivity.openMapsActivity(home, new Geography(35.7575, 51.41), home.getString(R.string.STR_ADD_PROPERTY), true);
        MapsActivity pick = (MapsActivity) Screens.follow(home);
        Screens.run(300);
        GoogleMap map = Steps.map(pick.getSupportFragmentManager());
        // The result must carry this dragged point, not the 35.7575, 51.41 passed in when the map
        // was opened.
        map.dragMarker(map.getMarkers().get(0), new LatLng(35.7601, 51.4152));
        Steps.withText(pick.getWindow().getDecorView(), pick.getString(R.string.maps_done)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent picked = shadowOf(pick).getResultIntent();
        // A default of 0 makes a missing extra fail, and 1e-9 allows only rounding in the double.
        assertEquals(35.7601, picked.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(51.4152, picked.getDoubleExtra("longitude", 0), 1e-9);
    }
}
