/*
 * Follows the heart on the first result row through a login and two toggles. Logged out, a tap
 * starts the phone login screen. The test switches to email login, signs in and expects that
 * screen to finish. Back on the results, each tap adds listing 1003 to the user's favourites or
 * removes it. Each change is checked on the server through Backend.favourites and by the drawable
 * resource the heart was created from. The row is looked up afresh through row for every step.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Screens;
import testsupport.StandInServer;

/** Job 7: the heart on a listing of the results: logged out it asks for a login, logged in it toggles the favourite on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FavouriteTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void heartAsksForLoginThenTogglesTheFavourite() throws Exception {
        FilterSearchActivity search = Steps.newSearch(Steps.home());
        Steps.search(search);
        // The first row's title pins which listing the heart acts on; the server checks below look
        // for property 1003.
        assertEquals("ویلای باغ‌دار در نیاوران", row(search).typeTv.getText().toString());

        row(search).favouriteCb.performClick();
        Activity phone = Screens.follow(search);
        assertTrue(phone instanceof LoginViaPhoneActivity);
        phone.findViewById(R.id.login_via_email_btn).performClick();
        Activity login = Screens.follow(phone);
        ((TextView) login.findViewById(R.id.email_et)).setText("sara@example.com");
        ((TextView) login.findViewById(R.id.password_et)).setText("sara1234");
        login.findViewById(R.id.signin_btn).performClick();
        Screens.run(1500);
        // isFinishing being true shows the login closed itself after signing in, which leaves the
        // search on top again.
        assertTrue(login.isFinishing());

        row(search).favouriteCb.performClick();
        Screens.run(1000);
        assertTrue(Backend.favourites("key-sara").contains("\"property_id\":\"1003\""));
        // getCreatedFromResId gives the resource the heart's drawable came from, so the filled
        // heart shows the favourite is set.
        assertEquals(R.drawable.heart_filled, shadowOf(row(search).favouriteCb.getDrawable()).getCreatedFromResId());

        row(search).favouriteCb.performClick();
        Screens.run(1000);
        assertFalse(Backend.favourites("key-sara").contains("\"property_id\":\"1003\""));
        // After the second tap the server no longer lists it, and the heart shows the other
        // drawable.
        assertEquals(R.drawable.ic_favorite_red, shadowOf(row(search).favouriteCb.getDrawable()).getCreatedFromResId());
    }

    /** The first row of the results list. */
    private static RowListingsBinding row(FilterSearchActivity search) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out; the
        // tall screen keeps row 0 laid out after a search.
        return DataBindingUtil.getBinding(Steps.results(search).binding.recyclerSearchResults.findViewHolderForAdapterPosition(0).itemView);
    }
}
