package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Steps.drawer(home, 4);
        home = Steps.signIn(home, "reza@example.com", "reza1234");
        assertTrue(home instanceof HomeActivity);
        Screens.run(1000);

        // Reza's favourites on the server: the garden house (1003) and the flat in Vanak (1013).
        RecyclerView list = home.findViewById(R.id.recycler_favourites);
        assertEquals(2, list.getAdapter().getItemCount() - 1);
        assertNotNull(Steps.row(list, "1003"));

        Steps.row(list, "1003").favouriteCb.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1000);
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        assertNull(Steps.row(list, "1003"));
        String stored = StandInServer.post("{\"request\":{\"c\":\"property\",\"a\":\"get_user_favourite_property_list\",\"parameters\":{\"auth_key\":\"key-reza\"}}}");
        assertTrue(stored, !stored.contains("\"property_id\":\"1003\"") && stored.contains("\"property_id\":\"1013\""));

        Steps.row(list, "1013").itemCardListing.performClick();
        Activity details = Screens.follow(home);
        assertTrue(details instanceof PropertyDetailsActivity);
        Screens.run(1000);
        assertEquals("1013", ((TextView) details.findViewById(R.id.listing_id_tv)).getText().toString());
    }
}
