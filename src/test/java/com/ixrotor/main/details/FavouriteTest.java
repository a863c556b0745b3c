/*
 * Drives the details screen's favourite heart through a login: a tap while logged out starts the
 * login flow, and after sign-in the heart must show filled and the server's favourite list for the
 * account must hold listing 1001. A second tap must clear both again. The heart is checked through
 * the drawable's resource id read from the Robolectric shadow, and the stored state by asking the
 * server directly, so screen and server are verified separately.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.ixrotor.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 3: a logged-out user taps the heart, signs in, and the listing becomes a favourite; a second tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    /**
     * JUnit applies the rule around each test, running the server that Steps and the direct posts
     * below talk to.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void heartAsksForLoginThenMarksTheFavourite() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1001");
        ImageView heart = details.findViewById(R.id.fav_cb_tb);
        // Logged out, the heart starts on the outline drawable.
        assertEquals(R.drawable.ic_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        // signIn finishes the login the tap started and hands its results back to the details
        // screen, after which the favourite must be set.
        Steps.signIn(details, "sara@example.com", "sara1234");

        assertEquals(R.drawable.heart_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(sarasFavourites().contains("\"property_id\":\"1001\""));

        heart.performClick();
        // Removal goes through the server, so pending work is run before the heart is checked.
        Screens.run(1000);
        assertEquals(R.drawable.ic_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertFalse(sarasFavourites().contains("\"property_id\":\"1001\""));
    }

    private String sarasFavourites() throws Exception {
        // Queries the server with the account's auth key, bypassing the app, and returns the raw
        // JSON text that the assertions search.
        return StandInServer.post("{\"request\":{\"c\":\"property\",\"a\":\"get_user_favourite_property_list\",\"parameters\":{\"auth_key\":\"key-sara\"}}}");
    }
}
