package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.ForgotPasswordFragment;
import com.app.fragments.LoginNumberConfirmationCodeFragment;
import com.app.fragments.ProfileSettingsFragment;
import com.app.fragments.RegisterFragment;
import com.app.utils.CacheHandler;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Forgot password, then a new account, its login and its number's code, on to its profile, saved with a new name. */
    @Test
    public void forgotPasswordThenRegister() throws Exception {
        MainActivity main = Older.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        Older.tap(main, "@loginEmail");
        Older.tap(main, "@forgotPassword");
        assertTrue(Older.screen(main) instanceof ForgotPasswordFragment);
        Older.type(main, "@email", "reza@example.com");
        Older.tap(main, "@Send");
        Screens.run(1500);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_forgot_password") && r.contains("reza@example.com")));
        assertEquals("", Older.field(main, "@email"));
        assertTrue(Older.dialog().contains("reza@example.com"));

        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        Older.tap(main, "@createNewAccount");
        assertTrue(Older.screen(main) instanceof RegisterFragment);
        Older.type(main, "@Name", "Omid");
        Older.type(main, "@email", "omid@example.com");
        Older.type(main, "@password", "omid1234");
        Older.type(main, "@confirmPassword", "omid4321");
        Older.type(main, "@countryCode", "9127777777");
        Older.tap(main, "@register");
        assertEquals(Older.text(main, "@message_invalid_confirm_password"), Older.dialog());

        Older.type(main, "@confirmPassword", "omid1234");
        Older.tap(main, "@register");
        Screens.run(3000);
        assertTrue(Older.screen(main) instanceof LoginNumberConfirmationCodeFragment);
        assertTrue(CacheHandler.isUserLoggedIn(main));
        Older.dialog();
        Older.type(main, "@confirmationCode", server.get().lastCode("+989127777777"));
        Older.tap(main, "@confirmCode");
        Screens.run(1500);
        assertTrue(Older.screen(main) instanceof ProfileSettingsFragment);
        assertEquals("omid@example.com", Older.field(main, "@email"));

        Older.type(main, "@name", "Omid Rad");
        Older.tap(main, "@update");
        Screens.run(1500);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_update_profile") && r.contains("Omid Rad")));
        assertEquals("Omid Rad", CacheHandler.getLastLoggedInUserInfo(main).getName());
    }
}
