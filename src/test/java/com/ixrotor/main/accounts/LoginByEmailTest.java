/*
 * Logs in by e-mail starting from home: the sign-in button opens the phone login, and that
 * screen's e-mail button opens the e-mail form. A malformed address is submitted first, so the
 * field must carry the invalid-email error and no further screen may open. Once the address is
 * corrected, the same button logs in. Profile settings then opens, and the stored user carries an
 * auth key and the typed address.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 2: login by e-mail, from the phone login's "login by e-mail" button. */
@RunWith(RobolectricTestRunner.class)
public class LoginByEmailTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void emailAndPasswordLogInAfterTheFormChecks() throws Exception {
        Activity home = Accounts.home();
        home.findViewById(R.id.sign_in_btn).performClick();
        Activity phone = Screens.follow(home);
        phone.findViewById(R.id.login_via_email_btn).performClick();
        Activity login = Screens.follow(phone);

        // The address has no dot after the @, so the form's check rejects it; the returned field
        // is kept to read its error and correct it later.
        EditText email = Accounts.type(login, R.id.email_et, "sara@example");
        Accounts.type(login, R.id.password_et, "sara1234");
        login.findViewById(R.id.signin_btn).performClick();
        Screens.run(500);
        assertEquals(login.getString(R.string.error_invalid_email), String.valueOf(email.getError()));
        // A null from Screens.follow means the rejected form started no other activity.
        assertNull(Screens.follow(login));

        email.setText("sara@example.com");
        login.findViewById(R.id.signin_btn).performClick();
        Screens.run(1000);
        assertTrue(Screens.follow(login) instanceof ProfileSettingsActivity);
        assertNotNull(Accounts.storedUser().getAuth_key());
        assertEquals("sara@example.com", Accounts.storedUser().getEmail());
    }
}
