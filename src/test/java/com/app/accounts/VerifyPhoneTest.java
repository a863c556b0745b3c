/*
 * Verifies a new phone number from a logged-in profile. Tapping @txtVerified opens the number
 * screen. A number already used by another account must be refused with a dialog while the screen
 * stays. A free number leads to the code screen, where the server's last code for it confirms the
 * number. The test ends by checking that a verify_confirmation_code request carried the full
 * number and that the cached user now holds it as its cell.
 */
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
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void userVerifiesANewNumberFromTheProfile() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(OlderProgram.screen(main) instanceof ProfileSettingsFragment);

        OlderProgram.tap(main, "@txtVerified");
        assertTrue(OlderProgram.screen(main) instanceof LoginVerifyNumberFragment);
        // Sara's number belongs to another account.
        OlderProgram.type(main, "@loginPhoneNumber", "9121111111");
        OlderProgram.tap(main, "@next");
        Screens.run(1500);
        // Only a non-empty message is required, so the refusal's wording can change without
        // breaking the test.
        assertTrue(OlderProgram.dialog().length() > 0);
        assertTrue(OlderProgram.screen(main) instanceof LoginVerifyNumberFragment);

        OlderProgram.type(main, "@loginPhoneNumber", "9128888888");
        OlderProgram.tap(main, "@next");
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof LoginNumberConfirmationCodeFragment);
        OlderProgram.dialog();
        // The code is looked up under the number with +98 in front, which is how the server
        // records it.
        OlderProgram.type(main, "@confirmationCode", server.get().lastCode("+989128888888"));
        OlderProgram.tap(main, "@confirmCode");
        Screens.run(2500);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("verify_confirmation_code") && r.contains("+989128888888")));
        assertEquals("+989128888888", CacheHandler.getLastLoggedInUserInfo(main).getCell());
    }
}
