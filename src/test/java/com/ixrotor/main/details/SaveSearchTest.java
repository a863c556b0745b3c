/*
 * Signs in from the drawer's saved searches, reached as item 3, and saves a search for rentals in
 * Tehran with three or four beds from its results, with push and weekly e-mail alerts. The search
 * is then reopened from the saved searches, its results must honour the beds, and it is saved
 * again under a new name. After each save, closeAlert reads and dismisses the message, the save
 * screen must finish, and the server's stored list for the account is queried to prove the fields
 * were stored. The second query also proves the rename replaced the entry rather than adding one.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.views.activities.SaveSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/**
 * Job 9: a rent search in Tehran for three or four bedrooms is saved from its results with alerts, then opened from the
 * saved searches, with those bedrooms, and updated.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveSearchTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void savesThenUpdatesTheSearch() throws Exception {
        Activity home = Steps.home();
        Steps.drawer(home, 3);
        home = Steps.signIn(home, "sara@example.com", "sara1234");

        SearchQueryModel query = Steps.rentInTehran();
        // Beds go into the query's own list, so the search carries 3 and 4 as its bed filter.
        query.getBeds().add(3);
        query.getBeds().add(4);
        Activity results = Steps.results(home, query);
        results.findViewById(R.id.save_ib).performClick();
        Activity save = Screens.follow(results);
        assertTrue(save instanceof SaveSearchActivity);
        // The save form fills in the e-mail of the signed-in account.
        assertEquals("sara@example.com", text(save, R.id.email_et));
        set(save, R.id.search_name_et, "اجاره در تهران");
        save.findViewById(R.id.push_notification_switch).performClick();
        save.findViewById(R.id.email_alerts_switch).performClick();
        // Turning on e-mail alerts reveals the frequency choice.
        assertEquals(View.VISIBLE, save.findViewById(R.id.email_frequency_constraint).getVisibility());
        save.findViewById(R.id.weekly_radio).performClick();
        save.findViewById(R.id.save_btn).performClick();
        Screens.run(1000);
        assertEquals(save.getString(R.string.STR_SEARCH_SAVED), closeAlert());
        assertTrue(save.isFinishing());
        String stored = sarasSearches();
        // Weekly is stored as 10080 minutes (7 × 24 × 60), and beds are stored comma-joined as
        // "3,4".
        assertTrue(stored, stored.contains("\"name\":\"اجاره در تهران\"") && stored.contains("\"purpose_id\":\"2\"")
                && stored.contains("\"locality_id\":\"2\"") && stored.contains("\"frequency\":10080")
                && stored.contains("\"push_notification\":\"1\"") && stored.contains("\"email_alert\":\"1\"")
                && stored.contains("\"beds_in\":\"3,4\""));

        // The saved search, opened from the saved searches, is saved again under a new name.
        Steps.drawer(home, 3);
        Screens.run(1000);
        ListView searches = home.findViewById(R.id.recycler_saved_searches);
        // The row for position 0 is built straight from the adapter, without laying out the list.
        View row = searches.getAdapter().getView(0, null, searches);
        assertEquals("اجاره در تهران", ((TextView) row.findViewById(R.id.txt_search_name)).getText().toString());
        row.performClick();
        results = Screens.follow(home);
        Screens.run(1500);
        // Tehran's places to rent with three bedrooms (1015) and four (1018), none with two (1013).
        RecyclerView listings = results.findViewById(R.id.recycler_search_results);
        assertNotNull(Steps.row(listings, "1015"));
        assertNotNull(Steps.row(listings, "1018"));
        // Listing 1013 has two bedrooms, so its absence shows the bed filter survived saving.
        assertNull(Steps.row(listings, "1013"));
        results.findViewById(R.id.save_ib).performClick();
        save = Screens.follow(results);
        // Opened from a saved search, the form prefills its name, and saving it updates that
        // entry.
        assertEquals("اجاره در تهران", text(save, R.id.search_name_et));
        set(save, R.id.search_name_et, "اجاره تهران، هر روز");
        save.findViewById(R.id.save_btn).performClick();
        Screens.run(1000);
        assertEquals(save.getString(R.string.STR_SEARCH_UPDATED), closeAlert());
        assertTrue(save.isFinishing());
        stored = sarasSearches();
        // The old name must be gone, so the entry was renamed rather than a second one added.
        assertTrue(stored, stored.contains("\"name\":\"اجاره تهران، هر روز\"") && !stored.contains("اجاره در تهران")
                && stored.contains("\"locality_id\":\"2\"") && stored.contains("\"beds_in\":\"3,4\""));
    }

    private String sarasSearches() throws Exception {
        return StandInServer.post("{\"request\":{\"c\":\"alerts\",\"a\":\"get_saved_search_list\",\"parameters\":{\"auth_key\":\"key-sara\"}}}");
    }

    /**
     * Reads the latest alert's message, confirms the alert, runs pending work briefly and returns
     * the message for comparison.
     */
    private static String closeAlert() {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(100);
        return message;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
