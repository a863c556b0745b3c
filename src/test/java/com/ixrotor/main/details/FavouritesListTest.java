/*
 * Tests the drawer's favourites panel, reached as drawer item 4, after a login. The first test
 * lists the favourites from the server, removes one after confirmation and opens another on the
 * details screen. The second test recovers from an offline open through the error panel's retry.
 * Both tests tap the drawer item while logged out so the app asks for a login, then call signIn,
 * whose returned screen must be home. A removal is checked both in the adapter count and on the
 * server.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/** Job 8: the drawer's favourites, after login, list the user's favourites from the server; one is removed, one opened. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesListTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void listRemoveAndOpenFavourites() throws Exception {
        Activity home = Steps.home();
        // While logged out, this tap starts the login that signIn completes.
        Steps.drawer(home, 4);
        home = Steps.signIn(home, "reza@example.com", "reza1234");
        assertTrue(home instanceof HomeActivity);
        Screens.run(1000);

        // Reza's favourites on the server: the garden house (1003) and the flat in Vanak (1013).
        RecyclerView list = home.findViewById(R.id.recycler_favourites);
        // The adapter holds one item besides the favourites, so two favourites give a count of 3.
        assertEquals(2, list.getAdapter().getItemCount() - 1);
        assertNotNull(Steps.row(list, "1003"));

        // The row's heart asks for confirmation, and the dialog's positive button confirms the
        // removal.
        Steps.row(list, "1003").favouriteCb.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1000);
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        assertNull(Steps.row(list, "1003"));
        String stored = StandInServer.post("{\"request\":{\"c\":\"property\",\"a\":\"get_user_favourite_property_list\",\"parameters\":{\"auth_key\":\"key-reza\"}}}");
        // The server's reply is the failure message, so a failed check shows what is stored.
        assertTrue(stored, !stored.contains("\"property_id\":\"1003\"") && stored.contains("\"property_id\":\"1013\""));

        Steps.row(list, "1013").itemCardListing.performClick();
        // The row tap starts the details screen, which follow returns.
        Activity details = Screens.follow(home);
        assertTrue(details instanceof PropertyDetailsActivity);
        Screens.run(1000);
        // The details screen must show the code of the listing it was opened for.
        assertEquals("1013", ((TextView) details.findViewById(R.id.listing_id_tv)).getText().toString());
    }

    @Test
    public void retryAfterAnOfflineOpeningListsTheFavourites() throws Exception {
        Activity home = Steps.home();
        Steps.drawer(home, 4);
        home = Steps.signIn(home, "reza@example.com", "reza1234");
        Screens.run(1000);

        // Offline, the favourites open on the error panel; online again, its retry lists them.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored after the offline step.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With a null active network, the app treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Steps.drawer(home, 4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.constraint_error).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Online again, the error panel's button retries the load.
        home.findViewById(R.id.go_back_btn).performClick();
        Screens.run(1000);
        RecyclerView list = home.findViewById(R.id.recycler_favourites);
        // After a successful retry, the error panel must be gone and the list shown.
        assertEquals(View.GONE, home.findViewById(R.id.constraint_error).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNotNull(Steps.row(list, "1003"));
    }
}
