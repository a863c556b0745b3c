/*
 * A logged-out user taps My Properties in the drawer and lands on the phone login, with the wanted
 * screen recorded in the intent. The user switches to e-mail login and signs in. The login then
 * starts a HomeActivity whose title begins with My Properties and which holds the MyProperties
 * fragment.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 8: a drawer item that needs a login sends a logged-out user to login, then opens after it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerLoginTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void myPropertiesOpensAfterTheLoginItAskedFor() throws Exception {
        Activity home = Accounts.home();
        Accounts.drawer(home, R.string.STR_MY_PROPERTIES);
        Activity phone = Screens.follow(home);
        assertTrue(phone instanceof LoginViaPhoneActivity);
        // The wanted screen travels as the next_screen extra. The checks after the login depend on
        // that extra being carried through.
        assertEquals("MyPropertiesFragment", phone.getIntent().getStringExtra("next_screen"));

        phone.findViewById(R.id.login_via_email_btn).performClick();
        Activity login = Screens.follow(phone);
        Accounts.type(login, R.id.email_et, "sara@example.com");
        Accounts.type(login, R.id.password_et, "sara1234");
        login.findViewById(R.id.signin_btn).performClick();
        Screens.run(1000);

        // The screen the login starts must be a HomeActivity again, not just the screen the user
        // left.
        Activity after = Screens.follow(login);
        assertTrue(after instanceof HomeActivity);
        Screens.run(500);
        // startsWith lets the title hold more text after the My Properties label.
        assertTrue(((TextView) after.findViewById(R.id.tbTitle)).getText().toString().startsWith(after.getString(R.string.STR_MY_PROPERTIES)));
        assertNotNull(((AppCompatActivity) after).getSupportFragmentManager().findFragmentByTag("MyProperties"));
    }
}
