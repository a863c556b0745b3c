/*
 * Taps share on listing 1013's details and checks the intent it starts without launching it. The
 * intent must be a chooser with a title, wrapping an ACTION_SEND of plain text. Its body holds a
 * lead-in line, the listing title and the listing's web address on the test server's host,
 * separated by blank lines.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixrotor.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandInServer;

/** Job 2: sharing a listing offers its title and link to the apps that take text. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void sharesTheTitleAndLinkOfTheListing() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1013");

        details.findViewById(R.id.share_ib_tb).performClick();

        // The share tap's intent is taken from the shadow rather than followed to a chooser
        // screen.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("یک آگهی برای شما", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The link is built from the server's base address, the "fa" language path and the listing
        // code.
        assertEquals("این آگهی را ببینید:\n\nاجاره آپارتمان ۱۰۰ متری ونک\n\nhttp://127.0.0.1:18765/fa/listing/1013",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
