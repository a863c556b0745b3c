/*
 * Opens the details screen with Play services marked as installed and the device placed at DEVICE,
 * then checks two map screens. On the nearby-places map, the first marker is the listing, and the
 * school and hospital markers carry their own icons, with a snippet that ends in km. On the
 * directions map, the first two markers are the device and the listing, and at least one polyline
 * is drawn. map() reaches the GoogleMap through the screen's Maps view and its MapView, and near()
 * compares positions within 1e-4 degrees.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.fragments.MapFragment;
import com.app.uimodels.Maps;
import com.application.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** A listing's map from its details: its place with the nearby schools and hospitals the server knows, and the way there. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /** Listing 1001's position as the server gives it (Vanak, moved by the listing's id). */
    private static final LatLng LISTING = new LatLng(35.7515, 51.408);
    /**
     * Passed to deviceAt and expected as the first marker of the directions map.
     */
    private static final LatLng DEVICE = new LatLng(35.70, 51.35);

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMapShowsTheListingItsNearbyPlacesAndTheWay() throws Exception {
        OlderProgram.playServicesInstalled();
        OlderProgram.deviceAt(DEVICE.latitude, DEVICE.longitude);
        MainActivity main = DetailActionsTest.details();

        // On a device whose numbers take a decimal comma.
        Locale device = Locale.getDefault();
        // Germany is set only around the tap and the wait, so the markers checked below were
        // produced under comma formatting, and the default is put back before any assertion runs.
        Locale.setDefault(Locale.GERMANY);
        OlderProgram.tap(main, "@nearbylocalities");
        Screens.run(2000);
        Locale.setDefault(device);
        assertTrue(OlderProgram.screen(main) instanceof MapFragment);
        List<Marker> markers = map(main).getMarkers();
        // The listing's own marker is expected at index 0, ahead of the nearby places.
        near(LISTING, markers.get(0).getPosition());
        assertEquals(R.drawable.map_icon, markers.get(0).getIcon().getResourceId());
        assertEquals(R.drawable.school, marker(markers, "دبستان فرهنگ").getIcon().getResourceId());
        assertEquals(R.drawable.hospital, marker(markers, "بیمارستان ونک").getIcon().getResourceId());
        assertTrue(marker(markers, "بیمارستان ونک").getSnippet().endsWith(" km"));

        main.onBackPressed();
        Screens.run(1500);
        // The directions action is started from the details screen that back returned to.
        OlderProgram.tap(main, "@directions");
        Screens.run(2000);
        GoogleMap way = map(main);
        near(DEVICE, way.getMarkers().get(0).getPosition());
        near(LISTING, way.getMarkers().get(1).getPosition());
        assertFalse(way.getPolylines().isEmpty());
    }

    /** The map the screen's map view shows. */
    private static GoogleMap map(Activity main) {
        // The Maps view is found by its tag, and its first MapView supplies the map.
        Maps maps = (Maps) OlderProgram.tagged(main, "@maps");
        List<GoogleMap> out = new ArrayList<>();
        // The callback adds the map to the list, and Screens.run(100) lets it fire; if it has not
        // run, out.get(0) throws.
        OlderProgram.first(maps, MapView.class).getMapAsync(out::add);
        Screens.run(100);
        return out.get(0);
    }

    private static Marker marker(List<Marker> markers, String title) {
        // title.equals is used, so a marker with a null title is skipped rather than throwing; the
        // first match wins.
        for (Marker m : markers) if (title.equals(m.getTitle())) return m;
        throw new AssertionError("no marker " + title);
    }

    private static void near(LatLng expected, LatLng actual) {
        // A tolerance of 1e-4 degrees is about 11 m of latitude.
        assertEquals(expected.latitude, actual.latitude, 1e-4);
        assertEquals(expected.longitude, actual.longitude, 1e-4);
    }
}
