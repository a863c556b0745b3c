package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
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
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void heartAsksForLoginThenMarksTheFavourite() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1001");
        ImageView heart = details.findViewById(R.id.fav_cb_tb);
        assertEquals(R.drawable.ic_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        Steps.signIn(details, "sara@example.com", "sara1234");

        assertTrue(sent("add_to_favourite"));
        assertEquals(R.drawable.heart_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        Screens.run(1000);
        assertTrue(sent("remove_favourite"));
        assertEquals(R.drawable.ic_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    private boolean sent(String action) {
        for (String request : server.get().received()) {
            if (request.contains("\"a\":\"" + action + "\"") && request.contains("\"fav_id\":\"1001\"")) {
                return true;
            }
        }
        return false;
    }
}
