/*
 * Checks both ways a session ends. Logging out from the side menu, once the alert is confirmed,
 * must send ur_logout_user with the current auth key and return to the home screen. A logout
 * posted straight to the server for a second login's key must make the next profile update drop
 * the session and show the home screen.
 */
package com.app.accounts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.fragments.HomeScreen;
import com.app.fragments.ProfileSettingsFragment;
import com.app.utils.CacheHandler;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void logoutFromTheSideMenuAndSessionExpiry() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(CacheHandler.isUserLoggedIn(main));
        // The key is kept here so the server's recorded logout request can be matched against it
        // after the logout.
        String key = CacheHandler.getLastLoggedInUserInfo(main).getAuth_key();

        main.onSideItemSelected("@scrLogout", 0);
        Screens.run(300);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1500);
        assertFalse(CacheHandler.isUserLoggedIn(main));
        assertTrue(OlderProgram.screen(main) instanceof HomeScreen);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_logout_user") && r.contains(key)));

        // Logged in again, the session ends elsewhere (another device logs out): the next request answers 401.
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(OlderProgram.screen(main) instanceof ProfileSettingsFragment);
        // The key is read again after the second login, since the posted logout has to name the
        // session cached now.
        logoutElsewhere(CacheHandler.getLastLoggedInUserInfo(main).getAuth_key());
        OlderProgram.tap(main, "@update");
        Screens.run(1500);
        assertFalse(CacheHandler.isUserLoggedIn(main));
        assertTrue(OlderProgram.screen(main) instanceof HomeScreen);
    }

    /**
     * Builds the logout JSON by joining strings with the key inserted as it is, so the key must
     * hold no quote or backslash. The request goes straight to the server, not through the app.
     */
    private static void logoutElsewhere(String authKey) throws Exception {
        StandInServer.post("{\"req\":{\"c\":\"user\",\"a\":\"ur_logout_user\",\"parameters\":{\"auth_key\":\"" + authKey + "\"}}}");
    }
}
