/*
 * Holds two UI tests for the new search's location list. The first places the device, opens the
 * nearby list, checks which locality comes first, picks it and searches, and confirms the locality
 * id in the search request. It then reopens a new search and finds that area alone under recent.
 * The second puts LocationListFragment into the content frame with no arguments and checks that
 * back leaves it on screen.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.LocationListFragment;
import com.app.fragments.NewSearchFragment;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** The new search's nearby and recent areas: the localities nearest the device, and those searched before. */
@RunWith(RobolectricTestRunner.class)
public class NearbyAndRecentLocationsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void nearbyListsTheNearestLocalityFirstAndRecentTheOneSearchedBefore() throws Exception {
        // The device is placed before start, so the nearby list is ordered from this point.
        OlderProgram.deviceAt(35.7575, 51.41);
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        OlderProgram.tap(OlderProgram.tagged(main, "@btnNearby"));
        Screens.run(1500);

        assertTrue(OlderProgram.screen(main) instanceof LocationListFragment);
        // Only rows that start with the city prefix are kept, which drops other texts in the list.
        List<String> nearby = OlderProgram.texts(OlderProgram.tagged(main, "listView")).stream()
                .filter(t -> t.startsWith("تهران - ")).collect(Collectors.toList());
        // The localities that the start's sync adds depend on the order of its answers (DataSyncManager), so only the shipped ones are checked.
        assertEquals("تهران - ونک", nearby.get(0));
        // An index above 0 means the area is listed, and not first.
        assertTrue(nearby.toString(), nearby.indexOf("تهران - سعادت آباد") > 0);
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "تهران - ونک")));
        OlderProgram.tap(main, "@btn_done");
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof NewSearchFragment);
        OlderProgram.tap(main, "@search");
        Screens.run(3000);
        // Takes the first list request sent; get() throws if no search reached the server.
        String search = server.get().received().stream().filter(r -> r.contains("\"get_property_list\"")).findFirst().get();
        // The picked area goes out as locality_id 11.
        assertTrue(search, search.contains("\"locality_id\":\"11\""));

        // Side item index 1 reopens the new search screen.
        main.onSideItemSelected("@scrNewSearch", 1);
        Screens.run(1500);
        OlderProgram.tap(OlderProgram.tagged(main, "@btnRecent"));
        Screens.run(1500);
        // Recent holds exactly the one area searched before, and nothing else.
        assertEquals(Arrays.asList("تهران - ونک"), OlderProgram.texts(OlderProgram.tagged(main, "listView")));
    }

    @Test
    public void theLocationListOpensWithoutArgumentsAndBackKeepsIt() throws Exception {
        MainActivity main = OlderProgram.start();
        // commitNow performs the replace at once, so the fragment is showing before back is
        // pressed.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new LocationListFragment()).commitNow();
        Screens.run(500);
        main.onBackPressed();
        // After back, the location list is still the screen shown.
        assertTrue(OlderProgram.screen(main) instanceof LocationListFragment);
    }
}
