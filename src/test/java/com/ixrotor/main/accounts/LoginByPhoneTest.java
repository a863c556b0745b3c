/*
 * Logs in by phone: the drawer's sign-in button opens the phone form, and its next button sends
 * the number and opens the code screen. A wrong code must show the Persian error text and leave no
 * stored user. Resending must show the sent message, and the code the server recorded for the
 * number is then typed in. The test ends on profile settings, with a stored user whose cell is the
 * full international number and is marked verified.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixrotor.main.R;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 1: login by phone from the drawer's sign-in button, with the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void smsCodeLogsInAndOpensProfileSettings() throws Exception {
        Activity home = Accounts.home();
        home.findViewById(R.id.sign_in_btn).performClick();
        Activity login = Screens.follow(home);
        // The number is typed as ten national digits; the stored cell later reads +98 followed by
        // the same digits.
        Accounts.type(login, R.id.phone_et, "9351234567");
        login.findViewById(R.id.next_btn).performClick();
        Screens.run(1000);
        Activity confirm = Screens.follow(login);

        // The field is kept so the right code can be put into it after the resend.
        EditText code = Accounts.type(confirm, R.id.confirm_code_et, "00000");
        confirm.findViewById(R.id.confirm_btn).performClick();
        Screens.run(1000);
        assertTrue(Screens.texts(confirm).contains("کد تایید نادرست است"));
        assertNull(Accounts.storedUser());

        confirm.findViewById(R.id.resend_code_btn).performClick();
        Screens.run(1000);
        assertTrue(Screens.texts(confirm).contains("کد تایید فرستاده شد"));
        // Reads the code the server last issued for the number, after the resend, so it is the
        // current one.
        code.setText(server.get().lastCode("+989351234567"));
        confirm.findViewById(R.id.confirm_btn).performClick();
        Screens.run(1000);

        assertTrue(Screens.follow(confirm) instanceof ProfileSettingsActivity);
        UserDataInfo stored = Accounts.storedUser();
        assertEquals("+989351234567", stored.getCell());
        assertTrue(stored.isVerifiedCell());
    }
}
