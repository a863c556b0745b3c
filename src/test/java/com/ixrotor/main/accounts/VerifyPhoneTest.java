/*
 * After an e-mail login, profile settings shows the cell as unverified, and tapping its status
 * opens VerifyPhoneActivity filled with the stored ten-digit number. A short number must be
 * refused with the valid-phone error, and no next screen may open. The full number then opens the
 * code screen, where the code the server issued for the international form of the number is
 * entered. Profile settings comes back with the cell shown as verified.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;
import com.ixrotor.main.views.activities.accounts.VerifyPhoneActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 3: an unverified user verifies the cell from profile settings, then confirms the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void cellIsVerifiedWithTheSmsCode() throws Exception {
        Activity profile = Accounts.loginByEmail("reza@example.com", "reza1234");
        TextView status = profile.findViewById(R.id.cell_status_tv);
        assertEquals(profile.getString(R.string.txt_unverified), status.getText().toString());
        profile.findViewById(R.id.cell_status).performClick();
        Activity verify = Screens.follow(profile);
        assertTrue(verify instanceof VerifyPhoneActivity);

        EditText phone = verify.findViewById(R.id.phone_et);
        // The stored cell appears without its +98 prefix, as the ten national digits the form
        // takes.
        assertEquals("9122222222", phone.getText().toString());
        // Four digits are too few, so the phone check rejects the number.
        phone.setText("0912");
        verify.findViewById(R.id.next_btn).performClick();
        Screens.run(500);
        assertEquals(verify.getString(R.string.valid_phone_required), String.valueOf(phone.getError()));
        assertNull(Screens.follow(verify));

        phone.setText("9122222222");
        verify.findViewById(R.id.next_btn).performClick();
        Screens.run(1000);
        Activity confirm = Screens.follow(verify);
        assertTrue(confirm instanceof ConfirmationCodeActivity);
        // The code is looked up under the international form, +98 followed by the ten typed
        // digits.
        Accounts.type(confirm, R.id.confirm_code_et, server.get().lastCode("+989122222222"));
        confirm.findViewById(R.id.confirm_btn).performClick();
        Screens.run(1000);

        Activity after = Screens.follow(confirm);
        assertTrue(after instanceof ProfileSettingsActivity);
        // The verified state is read from the profile screen opened after confirmation, not from
        // the first one.
        assertEquals(after.getString(R.string.txt_verified), ((TextView) after.findViewById(R.id.cell_status_tv)).getText().toString());
    }
}
