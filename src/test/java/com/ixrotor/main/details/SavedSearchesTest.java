/*
 * Seeds saved searches for a test account through the server's insert request, then signs in from
 * the drawer and checks the saved-search list. The first test checks the criteria shown, opens the
 * search's results and deletes the search after confirmation. The second checks that a saved price
 * range shows both bounds. Every check of the list reads the row for position 0 straight from the
 * adapter.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.FilterSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 10: the drawer's saved searches list the user's searches with their criteria; one opens its results and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void listOpenAndDeleteASavedSearch() throws Exception {
        // Mina saved a weekly alert for two- or three-bedroom apartments to rent in Tehran (as the app sends it when saving).
        StandInServer.post("{\"request\":{\"c\":\"alerts\",\"a\":\"insert_saved_search\",\"lang\":\"fa\",\"parameters\":{\"auth_key\":\"key-mina\","
                + "\"search_name\":\"اجاره در تهران\",\"purpose_id\":\"2\",\"location_ids\":\"2\",\"type_id\":\"4\",\"beds_in\":\"2,3\",\"sort\":\"popularity\",\"frequency\":\"43200\","
                + "\"push_notification\":\"1\",\"email_alert\":\"1\",\"currency_id\":\"IRT\",\"city_id\":\"0\"}}}");
        // Sign-in happens after seeding, so the list loads with the search already on the server.
        Activity home = Steps.home();
        Steps.drawer(home, 3);
        home = Steps.signIn(home, "mina@example.com", "mina1234");

        ListView searches = home.findViewById(R.id.recycler_saved_searches);
        assertEquals(1, searches.getAdapter().getCount());
        View row = searches.getAdapter().getView(0, null, searches);
        List<String> shown = Steps.texts(row);
        // Beds stored as "2,3" must show as "2، 3", joined with the Persian comma.
        assertTrue(shown.toString(), shown.contains("اجاره در تهران") && shown.contains("اجاره") && shown.contains("تهران")
                && shown.contains("آپارتمان") && shown.contains("2، 3"));

        row.performClick();
        Activity results = Screens.follow(home);
        assertTrue(results instanceof FilterSearchActivity);
        Screens.run(1500);
        // Tehran's three apartments to rent with two or three bedrooms, and none in another city.
        assertTrue(Screens.texts(results).toString(), Screens.texts(results).contains("3"));
        RecyclerView listings = results.findViewById(R.id.recycler_search_results);
        assertNotNull(Steps.row(listings, "1013"));
        // Listing 1019 must be absent from the results.
        assertNull(Steps.row(listings, "1019"));
        // The row is still held after the results close, so it takes the delete tap below.
        results.finish();

        // The row's delete control asks for confirmation first.
        row.findViewById(R.id.deleteleft).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1000);
        assertEquals(0, searches.getAdapter().getCount());
        // With no searches left, the empty-state panel shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.saved_search_constraint_error).getVisibility());
        // The server is asked directly, so the delete is checked beyond the adapter.
        assertFalse(StandInServer.post("{\"request\":{\"c\":\"alerts\",\"a\":\"get_saved_search_list\",\"parameters\":{\"auth_key\":\"key-mina\"}}}")
                .contains("اجاره در تهران"));
    }

    @Test
    public void aSavedPriceRangeShowsBothBounds() throws Exception {
        // The bounds are sent as strings, and the row must show them joined by " - ".
        StandInServer.post("{\"request\":{\"c\":\"alerts\",\"a\":\"insert_saved_search\",\"lang\":\"fa\",\"parameters\":{\"auth_key\":\"key-mina\","
                + "\"search_name\":\"خرید در تهران\",\"purpose_id\":\"1\",\"location_ids\":\"2\",\"price_min\":\"5000000000\",\"price_max\":\"9000000000\"}}}");
        Activity home = Steps.home();
        Steps.drawer(home, 3);
        home = Steps.signIn(home, "mina@example.com", "mina1234");

        ListView searches = home.findViewById(R.id.recycler_saved_searches);
        List<String> shown = Steps.texts(searches.getAdapter().getView(0, null, searches));
        // Searching the list's printed form still requires the whole range to sit in a single
        // text.
        assertTrue(shown.toString(), shown.toString().contains("5000000000 - 9000000000"));
    }
}
