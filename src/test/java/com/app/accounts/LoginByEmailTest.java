package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByEmailTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void guestLogsInWithEmail() throws Exception {
        MainActivity main = Older.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        assertTrue(Older.screen(main) instanceof LoginViaNumberFragment);
        Older.tap(main, "@loginEmail");
        assertTrue(Older.screen(main) instanceof LoginViaEmailFragment);

        Older.type(main, "@email", "sara@example");
        Older.type(main, "@password", "sara1234");
        Older.tap(main, "@login");
        assertEquals(Older.text(main, "@message_invalid_email"), Older.dialog());
        assertFalse(CacheHandler.isUserLoggedIn(main));

        Older.type(main, "@email", "sara@example.com");
        Older.tap(main, "@login");
        Screens.run(1500);
        assertTrue(CacheHandler.isUserLoggedIn(main));
        // The login goes back to the screen that asked for it: the profile, now with the user's details.
        assertTrue(Older.screen(main) instanceof ProfileSettingsFragment);
        assertEquals("sara@example.com", Older.field(main, "@email"));
    }
}
