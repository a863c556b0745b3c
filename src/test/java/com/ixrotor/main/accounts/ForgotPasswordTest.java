/*
 * Walks from the home screen's sign-in button through the phone login and the e-mail login to the
 * forgot-password screen. An address without a domain suffix is refused with the invalid-email
 * error. A full address is sent, the confirmation names it, and the field is cleared.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixrotor.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 5: password recovery, from the e-mail login's "forgot password" link. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void newPasswordIsSentToTheAccountsEmail() throws Exception {
        Activity home = Accounts.home();
        home.findViewById(R.id.sign_in_btn).performClick();
        Activity phone = Screens.follow(home);
        phone.findViewById(R.id.login_via_email_btn).performClick();
        Activity login = Screens.follow(phone);
        login.findViewById(R.id.forgot_pass_tv).performClick();
        Activity forgot = Screens.follow(login);

        // This address has an '@' but no dot after it, and it must still get the invalid-email
        // error.
        EditText email = Accounts.type(forgot, R.id.email_et, "ali@example");
        forgot.findViewById(R.id.send_btn).performClick();
        assertEquals(forgot.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        email.setText("ali@example.com");
        forgot.findViewById(R.id.send_btn).performClick();
        Screens.run(1000);
        // The confirmation text contains the address that was sent, so it must match the address
        // typed above.
        assertTrue(Screens.texts(forgot).contains("رمز عبور تازه به ali@example.com فرستاده شد"));
        assertEquals("", email.getText().toString());
    }
}
