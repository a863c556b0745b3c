/*
 * Logs a guest in with e-mail from the profile entry: an address without a domain suffix is
 * refused on the device, then a valid one logs the user in and returns to the profile. It also
 * checks that the password is neither shown nor cached afterwards.
 */
package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.fragments.LoginViaEmailFragment;
import com.app.fragments.LoginViaNumberFragment;
import com.app.fragments.ProfileSettingsFragment;
import com.app.utils.CacheHandler;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByEmailTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void guestLogsInWithEmail() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        // A guest's profile first shows the number login; the e-mail login is one tap further.
        assertTrue(OlderProgram.screen(main) instanceof LoginViaNumberFragment);
        OlderProgram.tap(main, "@loginEmail");
        assertTrue(OlderProgram.screen(main) instanceof LoginViaEmailFragment);

        // The address has no dot after the @, so the app refuses it with its invalid-email message
        // and no login happens.
        OlderProgram.type(main, "@email", "sara@example");
        OlderProgram.type(main, "@password", "sara1234");
        OlderProgram.tap(main, "@login");
        assertEquals(OlderProgram.text(main, "@message_invalid_email"), OlderProgram.dialog());
        assertFalse(CacheHandler.isUserLoggedIn(main));

        // Only the address is retyped; the password field keeps the value typed before the
        // refusal.
        OlderProgram.type(main, "@email", "sara@example.com");
        OlderProgram.tap(main, "@login");
        // Gives the login request time to be answered before the cached state is checked.
        Screens.run(1500);
        assertTrue(CacheHandler.isUserLoggedIn(main));
        // The login goes back to the screen that asked for it: the profile, now with the user's details.
        assertTrue(OlderProgram.screen(main) instanceof ProfileSettingsFragment);
        // The profile's e-mail field is filled from the logged-in user's details.
        assertEquals("sara@example.com", OlderProgram.field(main, "@email"));
        // The password is neither shown there nor kept on the device.
        assertEquals("", OlderProgram.field(main, "@password"));
        assertNull(CacheHandler.getLastLoggedInUserInfo(main).getPassword());
    }
}
