package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.LoginNumberConfirmationCodeFragment;
import com.app.fragments.LoginVerifyNumberFragment;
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
public class VerifyPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void userVerifiesANewNumberFromTheProfile() throws Exception {
        MainActivity main = Older.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        Older.tap(main, "@loginEmail");
        Older.type(main, "@email", "reza@example.com");
        Older.type(main, "@password", "reza1234");
        Older.tap(main, "@login");
        Screens.run(1500);
        assertTrue(Older.screen(main) instanceof ProfileSettingsFragment);

        Older.tap(main, "@txtVerified");
        assertTrue(Older.screen(main) instanceof LoginVerifyNumberFragment);
        // Sara's number belongs to another account.
        Older.type(main, "@loginPhoneNumber", "9121111111");
        Older.tap(main, "@next");
        Screens.run(1500);
        assertTrue(Older.dialog().length() > 0);
        assertTrue(Older.screen(main) instanceof LoginVerifyNumberFragment);

        Older.type(main, "@loginPhoneNumber", "9128888888");
        Older.tap(main, "@next");
        Screens.run(1500);
        assertTrue(Older.screen(main) instanceof LoginNumberConfirmationCodeFragment);
        Older.dialog();
        Older.type(main, "@confirmationCode", server.get().lastCode("+989128888888"));
        Older.tap(main, "@confirmCode");
        Screens.run(2500);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("verify_confirmation_code") && r.contains("+989128888888")));
        assertEquals("+989128888888", CacheHandler.getLastLoggedInUserInfo(main).getCell());
    }
}
