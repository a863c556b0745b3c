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
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void guestLogsInWithTheCodeSentToTheirPhone() throws Exception {
        MainActivity main = Older.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        Older.type(main, "@phoneNumber", "9123333333");
        Older.tap(main, "@next");
        Screens.run(1500);
        assertTrue(Older.screen(main) instanceof LoginNumberConfirmationCodeFragment);
        String code = server.get().lastCode("+989123333333");
        assertNotNull(code);
        Older.dialog();

        Older.type(main, "@confirmationCode", code.equals("11111") ? "22222" : "11111");
        Older.tap(main, "@confirmCode");
        Screens.run(1500);
        assertNotNull(Older.dialog());
        assertFalse(CacheHandler.isUserLoggedIn(main));

        Older.type(main, "@confirmationCode", code);
        Older.tap(main, "@confirmCode");
        Screens.run(1500);
        assertTrue(CacheHandler.isUserLoggedIn(main));
        assertTrue(Older.screen(main) instanceof ProfileSettingsFragment);
        assertEquals("ali@example.com", Older.field(main, "@email"));
    }
}
