/*
 * Opens the e-mail form from listing 1013's details and checks it. A half-typed address with an
 * empty name and phone must put errors on all three fields. Once the fields are filled correctly,
 * sending must post a ur_send_user_email request with the listing, e-mail and phone, show the
 * confirmation toast and finish the form. The request is read as the last one the server received,
 * through the rule.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.SendEmailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.StandInServer;

/** Job 7: the e-mail form checks its fields and sends the message about the listing to the server. */
@RunWith(RobolectricTestRunner.class)
public class SendEmailTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void checksTheFormThenSendsTheMessage() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1013");
        details.findViewById(R.id.email_tv).performClick();
        Activity form = Screens.follow(details);
        assertTrue(form instanceof SendEmailActivity);
        TextView message = form.findViewById(R.id.description_et);
        // The message comes prefilled with the listing's code.
        assertTrue(message.getText().toString(), message.getText().toString().contains("1013"));

        set(form, R.id.email_et, "mina@");
        form.findViewById(R.id.send_btn).performClick();
        assertNotNull(error(form, R.id.name_et));
        // Only the e-mail error's wording is checked; name and phone just need some error.
        assertEquals(form.getString(R.string.error_invalid_email), error(form, R.id.email_et));
        assertNotNull(error(form, R.id.phone_et));

        set(form, R.id.name_et, "Mina");
        set(form, R.id.email_et, "mina@example.com");
        set(form, R.id.phone_et, "09125550000");
        form.findViewById(R.id.send_btn).performClick();
        // The error is checked as cleared right after the valid send, before pending work is run.
        assertNull(error(form, R.id.email_et));
        Screens.run(1000);

        // The last entry in the server's received list is the e-mail request.
        String sent = server.get().received().get(server.get().received().size() - 1);
        assertTrue(sent, sent.contains("\"a\":\"ur_send_user_email\"") && sent.contains("\"property_id\":\"1013\"")
                && sent.contains("\"email\":\"mina@example.com\"") && sent.contains("\"cell\":\"09125550000\""));
        assertEquals(form.getString(R.string.STR_EMAIL_MSG), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    private static void set(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the field shows no error.
     */
    private static String error(Activity form, int id) {
        CharSequence error = ((TextView) form.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
