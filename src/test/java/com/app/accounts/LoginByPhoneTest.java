/*
 * Drives the main activity through a phone-number login: the number is typed on the
 * profile-settings screen, and the code the server last issued for it is read back. A wrong code
 * is tried first and must leave the user logged out with a dialog shown. The right code must then
 * log in and fill the profile's e-mail field.
 */
package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.fragments.LoginNumberConfirmationCodeFragment;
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
public class LoginByPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void guestLogsInWithTheCodeSentToTheirPhone() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.type(main, "@phoneNumber", "9123333333");
        OlderProgram.tap(main, "@next");
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof LoginNumberConfirmationCodeFragment);
        // The number is typed without its country prefix but looked up with +98 in front, so
        // 9123333333 becomes +989123333333.
        String code = server.get().lastCode("+989123333333");
        assertNotNull(code);
        OlderProgram.dialog();

        // Picks a code that can never equal the real one: 22222 if the server sent 11111,
        // otherwise 11111.
        OlderProgram.type(main, "@confirmationCode", code.equals("11111") ? "22222" : "11111");
        OlderProgram.tap(main, "@confirmCode");
        Screens.run(1500);
        assertNotNull(OlderProgram.dialog());
        assertFalse(CacheHandler.isUserLoggedIn(main));

        OlderProgram.type(main, "@confirmationCode", code);
        OlderProgram.tap(main, "@confirmCode");
        Screens.run(1500);
        assertTrue(CacheHandler.isUserLoggedIn(main));
        assertTrue(OlderProgram.screen(main) instanceof ProfileSettingsFragment);
        assertEquals("ali@example.com", OlderProgram.field(main, "@email"));
    }
}
