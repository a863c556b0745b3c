/*
 * Checks that the last search can be opened again from home. Before any search, the drawer's
 * last-search entry opens nothing. A rent search is then run and closed, after which nothing opens
 * on its own. Home then shows the rent label in its last-search box. Both that box and the drawer
 * entry open a results screen with the same count, which assertRentResults checks.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 4: the last search, from home's last-search box and from the drawer: the saved query's results again. */
@RunWith(RobolectricTestRunner.class)
public class LastSearchTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSavedRentSearchReopens() throws Exception {
        HomeActivity home = Steps.home();
        // With no search yet, the drawer's last search opens nothing, and nothing opens by itself once a search is made.
        assertNull(Steps.drawer(home, Steps.LAST_SEARCH));
        FilterSearchActivity search = Steps.newSearch(home);
        Steps.filter(search).binding.rentRb.performClick();
        Steps.search(search);
        // The count of the rent search; each reopened screen must show this same count.
        assertEquals("10", Steps.results(search).binding.propValueTv.getText().toString());
        search.finish();
        Screens.run(500);
        assertNull(Screens.follow(home));

        assertTrue(Screens.texts(home).contains(home.getString(R.string.STR_TO_RENT)));
        home.findViewById(R.id.last_search_text_ll).performClick();
        assertRentResults(Screens.follow(home));

        assertRentResults(Steps.drawer(home, Steps.LAST_SEARCH));
    }

    private static void assertRentResults(Activity opened) {
        FilterSearchActivity last = (FilterSearchActivity) opened;
        Screens.run(1500);
        // No fragment tagged with the filters title means the reopened search went straight to
        // results instead of the form.
        assertNull(last.getSupportFragmentManager().findFragmentByTag(last.getString(R.string.STR_FILTERS)));
        assertEquals("10", Steps.results(last).binding.propValueTv.getText().toString());
        // The screen is finished so that the next step starts again from home.
        last.finish();
    }
}
