/*
 * Checks the nearby places of listing 1013 on the MapsFragment of its nearby screen. The first
 * marker is the listing's own place. The other visible titles must include the five names listed
 * and must not include the one other name checked. A tap on the school category hides both schools
 * while the hospital stays, and a second tap shows them again. titles collects marker titles by
 * visibility, because hidden markers stay on the map.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.NearbyLocationActivity;
import com.ixrotor.main.views.fragments.MapsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 10: a listing's nearby places, from its details: the server's schools, parks, malls and hospitals on the map, by category. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void nearbyPlacesAreShownAndHiddenByCategory() throws Exception {
        Activity details = Steps.details(Steps.home(), "1013");
        details.findViewById(R.id.location_nearby_tv).performClick();
        NearbyLocationActivity nearby = (NearbyLocationActivity) Screens.follow(details);
        Screens.run(1500);
        // The predicate picks the MapsFragment whose arguments carry a property id.
        MapsFragment places = Steps.fragment(nearby, MapsFragment.class, f -> f.getArguments().getString(MapsFragment.PARAM_PROPERTY_ID) != null);
        GoogleMap map = Steps.map(places.getChildFragmentManager());

        List<String> shown = titles(map, true);
        // Index 0 is the first marker added and must be the listing's own place.
        assertEquals(nearby.getString(R.string.STR_PROPERTY_LOCATION), map.getMarkers().get(0).getTitle());
        for (String place : new String[]{"دبستان فرهنگ", "دبیرستان البرز", "بیمارستان ونک", "پارک ملت", "مرکز خرید ونک"}) {
            assertTrue(place, shown.contains(place));
        }
        assertFalse(shown.contains("مدرسه جلفا"));

        // Category rows toggle: one click hides that category's markers and the next click shows
        // them again.
        places.getView().findViewById(R.id.school_linear).performClick();
        assertFalse(titles(map, true).contains("دبستان فرهنگ"));
        assertFalse(titles(map, true).contains("دبیرستان البرز"));
        assertTrue(titles(map, true).contains("بیمارستان ونک"));
        places.getView().findViewById(R.id.school_linear).performClick();
        assertTrue(titles(map, true).contains("دبستان فرهنگ"));
    }

    private static List<String> titles(GoogleMap map, boolean visible) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            // A hidden marker is still returned by getMarkers, so visibility, not presence, shows
            // which categories are on.
            if (marker.isVisible() == visible) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
    }
}
