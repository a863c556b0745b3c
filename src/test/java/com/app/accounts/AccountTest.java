/*
 * Drives a new user through forgot-password, registration, number confirmation and a profile edit,
 * checking each screen, the dialog texts, the cached login and the requests the server rule
 * recorded. The steps share one activity and run in order, each starting from the screen the
 * previous one left, so reordering or dropping one breaks the next. Message texts are read from
 * the app's resources through text(), and server-side texts are compared verbatim.
 */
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
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new test instance, and with it a new server, for each test, so received() and
     * lastCode() only hold what this test sent.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Forgot password (an unknown e-mail refused with the server's message), then a new account with a Persian name, its
     * login and its number's code, on to its profile, saved with a new name.
     */
    @Test
    public void forgotPasswordThenRegister() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        // A guest's profile opens a login screen; the e-mail login and its forgot-password link
        // are reached from it.
        OlderProgram.tap(main, "@loginEmail");
        OlderProgram.tap(main, "@forgotPassword");
        assertTrue(OlderProgram.screen(main) instanceof ForgotPasswordFragment);
        OlderProgram.type(main, "@email", "nobody@example.com");
        OlderProgram.tap(main, "@Send");
        Screens.run(1500);
        // The refusal is the server's own text, so it is matched exactly rather than through a
        // resource.
        assertEquals("حسابی با این ایمیل نیست", OlderProgram.dialog());
        OlderProgram.type(main, "@email", "reza@example.com");
        OlderProgram.tap(main, "@Send");
        Screens.run(1500);
        // On success the log must hold an ur_forgot_password request naming the address, the field
        // is emptied and the confirmation dialog repeats the address.
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_forgot_password") && r.contains("reza@example.com")));
        assertEquals("", OlderProgram.field(main, "@email"));
        assertTrue(OlderProgram.dialog().contains("reza@example.com"));

        // Registration starts again from the guest login screen that the profile item opens.
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.tap(main, "@createNewAccount");
        assertTrue(OlderProgram.screen(main) instanceof RegisterFragment);
        OlderProgram.type(main, "@Name", "نیما صادقی");
        OlderProgram.type(main, "@email", "omid@example.com");
        OlderProgram.type(main, "@password", "omid1234");
        // The confirmation differs from the password, so register is refused with the
        // invalid-confirm message; the second attempt below changes only this field.
        OlderProgram.type(main, "@confirmPassword", "omid4321");
        // Only the local number is typed; lastCode below is asked for it with +98 in front.
        OlderProgram.type(main, "@countryCode", "9127777777");
        OlderProgram.tap(main, "@register");
        assertEquals(OlderProgram.text(main, "@message_invalid_confirm_password"), OlderProgram.dialog());

        OlderProgram.type(main, "@confirmPassword", "omid1234");
        OlderProgram.tap(main, "@register");
        Screens.run(3000);
        assertTrue(OlderProgram.screen(main) instanceof LoginNumberConfirmationCodeFragment);
        // The check is a literal substring, so it passes only if the name reaches the JSON body
        // unescaped.
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_register_user") && r.contains("\"name\":\"نیما صادقی\"")));
        // The user already counts as logged in at the code step, before the code is confirmed.
        assertTrue(CacheHandler.isUserLoggedIn(main));
        // The dialog shown on reaching the code screen is read but its text is not checked.
        OlderProgram.dialog();
        // The code the server issued for the number is typed back, which is what lets the flow
        // reach the profile.
        OlderProgram.type(main, "@confirmationCode", server.get().lastCode("+989127777777"));
        OlderProgram.tap(main, "@confirmCode");
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof ProfileSettingsFragment);
        assertEquals("omid@example.com", OlderProgram.field(main, "@email"));

        // The expected toast is read from the resources before the edit, so the last assertion
        // follows the resource text.
        String updated = OlderProgram.text(main, "@message_profile_updated");
        OlderProgram.type(main, "@name", "نیما صادقی راد");
        OlderProgram.tap(main, "@update");
        Screens.run(1500);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("ur_update_profile") && r.contains("\"name\":\"نیما صادقی راد\"")));
        // The new name must be in the device cache as well as in the update request.
        assertEquals("نیما صادقی راد", CacheHandler.getLastLoggedInUserInfo(main).getName());
        assertEquals(updated, ShadowToast.getTextOfLatestToast());
    }
}
