/*
 * Logs in from the e-mail form with a wrong password. It then takes the first ur_login_user
 * request the server recorded and checks its JSON envelope field by field. Finally it checks the
 * error dialog and that the user is still logged out.
 */
package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.utils.CacheHandler;
import com.application.main.MainActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** The login screen's tags become the request's parameters; a 204 answer reaches the screen as a failed login. */
    @Test
    public void loginRequestFromTheScreenTagsAndItsFailureRouting() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        // Tapping @loginEmail switches the screen to the e-mail and password fields that are typed
        // next.
        OlderProgram.tap(main, "@loginEmail");
        OlderProgram.type(main, "@email", "sara@example.com");
        OlderProgram.type(main, "@password", "wrong-one");
        OlderProgram.tap(main, "@login");
        Screens.run(1500);

        String sent = server.get().received().stream().filter(r -> r.contains("ur_login_user")).findFirst().get();
        JSONObject req = new JSONObject(sent).getJSONObject("req");
        assertEquals("user", req.getString("c"));
        assertEquals("khaneh-android", req.getString("key"));
        assertEquals("fa", req.getString("lang"));
        JSONObject parameters = req.getJSONObject("parameters");
        // A count of 2 shows that only the two typed fields went out, with nothing else merged
        // into the parameters.
        assertEquals(2, parameters.length());
        assertEquals("sara@example.com", parameters.getString("email"));
        assertEquals("wrong-one", parameters.getString("password"));

        assertEquals("ایمیل یا رمز عبور نادرست است", OlderProgram.dialog());
        assertFalse(CacheHandler.isUserLoggedIn(main));
    }
}
