package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.SearchResultFragment;
import com.app.utils.CacheHandler;
import com.app.models.ParcelableHashMap;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** The side menu's new search: purpose, city (through the city and area pickers) and beds, then search. */
@RunWith(RobolectricTestRunner.class)
public class NewSearchTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSaleSearchInOneCityWithThreeBedsOrMoreOpensTheResultsAndIsKeptAsTheLastSearch() throws Exception {
        MainActivity main = OldApp.start();
        main.onSideItemSelected("@scrNewSearch", 1);
        Screens.run(1500);

        OldApp.tap(main, "@txt_for_sale");
        OldApp.tap(OldApp.clickable(OldApp.tagged(main, "@locationSelection")));
        OldApp.pick(main, "@cityAreas", "تهران");
        OldApp.tap(main, "@btn_done");
        OldApp.tap(OldApp.within(OldApp.tagged(main, "@bedsSelection"), "3"));
        OldApp.tap(OldApp.within(OldApp.tagged(main, "@bedsSelection"), "5+"));
        OldApp.tap(main, "@search");
        Screens.run(3000);

        assertTrue(OldApp.screen(main) instanceof SearchResultFragment);
        ParcelableHashMap last = CacheHandler.getLastSearchCriteria(main);
        assertEquals("1", last.get("@purpose_id"));
        assertEquals("2", last.get("@city_id"));
        assertEquals("3", last.get("@beds_min"));
        assertEquals("5", last.get("@beds_max"));
    }
}
