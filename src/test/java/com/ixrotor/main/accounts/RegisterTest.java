/*
 * Registers a new account from the phone login's new-account button. The terms text must open a
 * WebActivity. A password confirmation that differs must be rejected with the mismatch error and
 * nothing stored. With matching passwords the account is created, the user is stored with the
 * typed e-mail, and the code screen opens. The server's last code for the cell then verifies it,
 * leading to profile settings with the full cell number marked verified.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixrotor.main.R;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 4: a new account from the phone login's "new account" button, then login and the cell's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void newAccountIsLoggedInAndItsCellVerified() throws Exception {
        Activity home = Accounts.home();
        home.findViewById(R.id.sign_in_btn).performClick();
        Activity phone = Screens.follow(home);
        phone.findViewById(R.id.login_create_new_account_btn).performClick();
        Activity register = Screens.follow(phone);

        register.findViewById(R.id.terms_condition_tv).performClick();
        // Only checks what the terms text started; register is still used for the form below.
        assertTrue(Screens.follow(register) instanceof WebActivity);

        Accounts.type(register, R.id.name_et, "نسرین صالحی");
        Accounts.type(register, R.id.email_et, "nasrin@example.com");
        Accounts.type(register, R.id.password_et, "nasrin12");
        // The confirmation has one extra character, so the passwords differ; the field is kept to
        // read its error and then correct it.
        EditText confirmPass = Accounts.type(register, R.id.passconfirm_et, "nasrin123");
        Accounts.type(register, R.id.phone_et, "9357654321");
        register.findViewById(R.id.create_acc_btn).performClick();
        Screens.run(500);
        assertEquals(register.getString(R.string.password_mismatch), String.valueOf(confirmPass.getError()));
        // A rejected form stores no user, so creation only goes ahead once the passwords match.
        assertNull(Accounts.storedUser());

        confirmPass.setText("nasrin12");
        register.findViewById(R.id.create_acc_btn).performClick();
        // The longer run leaves time for the account creation and the steps that follow it before
        // the code screen is read.
        Screens.run(2500);
        Activity confirm = Screens.follow(register);
        assertTrue(confirm instanceof ConfirmationCodeActivity);
        // The user is already stored with the e-mail while the cell still waits for its code.
        assertEquals("nasrin@example.com", Accounts.storedUser().getEmail());

        Accounts.type(confirm, R.id.confirm_code_et, server.get().lastCode("+989357654321"));
        confirm.findViewById(R.id.confirm_btn).performClick();
        Screens.run(1500);
        assertTrue(Screens.follow(confirm) instanceof ProfileSettingsActivity);
        // Runs again after profile opens before reading the store, so the stored user is read only
        // once the confirmation has been applied.
        Screens.run(1000);
        UserDataInfo stored = Accounts.storedUser();
        assertEquals("+989357654321", stored.getCell());
        assertTrue(stored.isVerifiedCell());
    }
}
