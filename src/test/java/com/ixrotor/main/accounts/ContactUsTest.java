/*
 * Drives the contact form on the home screen. An address without '@' is refused with the
 * invalid-email error, while a valid one is sent and the field is cleared once the confirmation
 * shows. The call and map buttons are then tapped, and the intents they start are read from the
 * activity shadow and checked for action, number and office coordinates.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.views.activities.MapsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 10: contact us from the drawer: the form sent to the server, the office's number and the office on the map. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void messageIsSentAndTheOfficeCalledAndShown() throws Exception {
        Activity home = Accounts.home();
        Accounts.drawer(home, R.string.contact_us);
        assertEquals(home.getString(R.string.contactus_title), ((TextView) home.findViewById(R.id.tbTitle)).getText().toString());

        Accounts.type(home, R.id.name_et, "نرگس");
        // The address has no '@', so sending must put the invalid-email error on this field.
        EditText email = Accounts.type(home, R.id.email_et, "narges.example.com");
        Accounts.type(home, R.id.phone_et, "09127777777");
        Accounts.type(home, R.id.message_et, "ساعت کاری دفتر چیست؟");
        home.findViewById(R.id.send_btn).performClick();
        assertEquals(home.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        // Only the e-mail changes; name, phone and message keep the text typed above.
        email.setText("narges@example.com");
        home.findViewById(R.id.send_btn).performClick();
        Screens.run(1000);
        assertTrue(Screens.texts(home).contains("پیام شما دریافت شد"));
        // After the send, the e-mail field must be emptied.
        assertEquals("", email.getText().toString());

        // CALL_PHONE is granted to the application shadow before the tap, so the test takes the
        // path where the permission is already held.
        shadowOf(Accounts.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.call_btn).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + home.getString(R.string.number_str), call.getDataString());

        home.findViewById(R.id.map_btn).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the office as a Geography parcelable under the key "Geography". Its
        // coordinates must match to within 1e-6 degrees.
        Geography office = map.getParcelableExtra("Geography");
        assertEquals(35.767774, office.getLat(), 1e-6);
        assertEquals(51.319110, office.getLng(), 1e-6);
    }
}
