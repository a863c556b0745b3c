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
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** The side menu's new search: purpose, city (through the city and area pickers) and beds, then search. */
@RunWith(RobolectricTestRunner.class)
public class NewSearchTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSaleSearchInOneCityWithThreeBedsOrMoreOpensTheResultsAndIsKeptAsTheLastSearch() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrNewSearch", 1);
        Screens.run(1500);

        OlderProgram.tap(main, "@txt_for_sale");
        OlderProgram.tap(OlderProgram.clickable(OlderProgram.tagged(main, "@locationSelection")));
        OlderProgram.pick(main, "@cityAreas", "تهران");
        OlderProgram.tap(main, "@btn_done");
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "3"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "5+"));
        OlderProgram.tap(main, "@search");
        Screens.run(3000);

        assertTrue(OlderProgram.screen(main) instanceof SearchResultFragment);
        ParcelableHashMap last = CacheHandler.getLastSearchCriteria(main);
        assertEquals("1", last.get("@purpose_id"));
        assertEquals("2", last.get("@city_id"));
        assertEquals("3", last.get("@beds_min"));
        assertEquals("5", last.get("@beds_max"));
    }
}
