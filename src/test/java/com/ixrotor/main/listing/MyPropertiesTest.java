package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/** Job 2: the user's listings under date headers, and each row menu's actions on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyPropertiesTest {
    /**
     * Title used to find the row; the assertions treat that row as server listing 1001.
     */
    private static final String TITLE = "آپارتمان ۱۲۰ متری نوساز در ونک";

    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void rowMenuChangesTheListingAndQuotaOnTheServer() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        View screen = home.getWindow().getDecorView();
        // Newest first, under the Persian date of 10 June 2024, with its status.
        assertNotNull(Steps.viewWithText(screen, "1403/03/21"));
        // Steps.row climbs from the title to the ancestor holding hot_ib, so the status check
        // looks only inside this listing's row.
        View row = Steps.row(home, TITLE);
        assertNotNull("shown as active", Steps.viewWithText(row, "فعال"));

        // Super hot -> basic: the super hot place goes back to the quota.
        int superHotUsed = ServerState.quota("key-sara").get("used_superhot").getAsInt();
        // The basic option is stored on the server as the package named premium.
        choosePackage(home, R.string.STR_LISTING_BASIC);
        assertEquals("premium", ServerState.listing("1001").get("package").getAsString());
        assertEquals(superHotUsed - 1, ServerState.quota("key-sara").get("used_superhot").getAsInt());

        // Basic -> hot (popular), then hot -> super hot.
        int hotUsed = ServerState.quota("key-sara").get("used_hot").getAsInt();
        choosePackage(home, R.string.STR_POPULAR);
        assertEquals("hot", ServerState.listing("1001").get("package").getAsString());
        assertEquals(hotUsed + 1, ServerState.quota("key-sara").get("used_hot").getAsInt());
        choosePackage(home, R.string.STR_LISTING_SUPER_HOT);
        assertEquals("superhot", ServerState.listing("1001").get("package").getAsString());
        // One place goes back for basic and one is taken again for super hot, so with 3 used at
        // the start it is 2 after basic and 3 again here.
        assertEquals(superHotUsed, ServerState.quota("key-sara").get("used_superhot").getAsInt());

        // Refresh spends a refresh credit.
        int credits = ServerState.refreshCredits("key-sara");
        tap(home, R.id.refresh_ib);
        // Refresh asks for confirmation before the credit is spent, so the dialog must be
        // confirmed.
        Steps.confirm();
        assertEquals(credits - 1, ServerState.refreshCredits("key-sara"));

        // Edit opens the form with the listing.
        tap(home, R.id.edit_ib);
        // The edit tap only records a started activity, so the intent is read from the shadow and
        // launched by hand.
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(AddPropertyActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra(AddPropertyActivity.IS_PROPERTY_EDIT, false));
        Activity form = Task.launch(edit);
        assertEquals(TITLE, ((TextView) form.findViewById(R.id.prop_title_et)).getText().toString());
        form.finish();
        // Closing the form and stepping back puts home in front again for the delete tap.
        Task.back();

        // Delete removes it on the server.
        tap(home, R.id.delete_ib);
        Steps.confirm();
        // ServerState.listing gives null when the server returns no item for the id.
        assertNull(ServerState.listing("1001"));
    }

    /**
     * The tall h2000dp screen keeps both rows laid out and visible, which Steps.row needs to find
     * them.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void openingAnotherRowsMenuClosesTheOpenOne() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        Steps.row(home, TITLE).findViewById(R.id.menu_ib).performClick();
        Steps.row(home, "آپارتمان دنج در ملاصدرا").findViewById(R.id.menu_ib).performClick();
        // Gives the app 300 ms to hide the first menu before its visibility is read.
        Screens.run(300);
        assertEquals(View.GONE, Steps.row(home, TITLE).findViewById(R.id.menu_action_layout).getVisibility());
    }

    /**
     * Opens the menu of the TITLE row and taps one of its actions; rowAction then lets the app run
     * 300 ms.
     */
    private static void tap(Activity home, int action) {
        Steps.rowAction(home, TITLE, action);
    }

    /** The row menu's hot button, then this package picked in the dialog and confirmed. */
    private static void choosePackage(Activity home, int option) {
        tap(home, R.id.hot_ib);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        String wanted = home.getString(option);
        // Clicks the item whose text equals the wanted string; if none matches, nothing is picked
        // and the dialog is confirmed as it stands.
        for (int i = 0; i < list.getCount(); i++) {
            if (wanted.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs 3000 ms so the server's answer is in before the next ServerState read.
        Screens.run(3000);
    }

}
