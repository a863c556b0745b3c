/*
 * Covers two ways a stored login is cleared. In the first, a saved login's name fills the drawer
 * header, and the drawer's logout item raises a confirm dialog. Accepting that dialog clears the
 * stored user, shows the logout toast and reopens home with the sign-in button visible. In the
 * second, a saved login with a different key opens favourites, and the server's reply alone clears
 * the user, shows the toast and reopens home.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.StandInServer;

/** Job 7: logout from the drawer, and the logout that an "Invalid Auth Token" answer brings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void drawerLogoutAsksThenClearsTheUser() throws Exception {
        // Stores a login before home starts, so home reads it and shows this name in the drawer
        // header.
        Accounts.storeLogin("1", "سارا احمدی", "sara@example.com", "+989121111111", "key-sara");
        Activity home = Accounts.home();
        assertEquals("سارا احمدی", ((TextView) home.findViewById(R.id.login_name_tv)).getText().toString());

        Accounts.drawer(home, R.string.logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.STR_CONFIRM_LOGOUT), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button of the confirm dialog logs out; nothing is cleared until it is
        // clicked and the app has run.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1000);

        assertNull(Accounts.storedUser());
        assertEquals(home.getString(R.string.STR_LOGOUT), ShadowToast.getTextOfLatestToast());
        Activity after = Screens.follow(home);
        assertTrue(after instanceof HomeActivity);
        assertEquals(View.VISIBLE, after.findViewById(R.id.sign_in_btn).getVisibility());
    }

    @Test
    public void invalidAuthTokenAnswerLogsTheUserOut() throws Exception {
        // Only the key differs from the first test, and no logout item is touched, so any logout
        // here follows from the server's answer to a request carrying this key.
        Accounts.storeLogin("1", "سارا احمدی", "sara@example.com", "+989121111111", "key-expired");
        Activity home = Accounts.home();
        Accounts.drawer(home, R.string.STR_FAVOURITES);
        // Opening favourites sends a request with the stored key; the 1000 ms run lets its answer
        // arrive and the logout finish.
        Screens.run(1000);

        assertNull(Accounts.storedUser());
        assertEquals(home.getString(R.string.STR_LOGOUT), ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.follow(home) instanceof HomeActivity);
    }
}
