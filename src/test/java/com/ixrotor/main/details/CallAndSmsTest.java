package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.app.AlertDialog;

import com.ixrotor.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import start.Screens;
import testsupport.StandInServer;

/** Job 6: calling and texting the agent record a view on the server, then hand the number to the phone. */
@RunWith(RobolectricTestRunner.class)
public class CallAndSmsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void callThenSmsTheAgent() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1013");
        // The device is a phone with a dialer.
        ShadowPackageManager phone = shadowOf(details.getPackageManager());
        phone.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        phone.addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        phone.addIntentFilterForActivity(dialer, dial);

        details.findViewById(R.id.call_tv).performClick();
        Screens.run(1000);
        assertTrue(sent("record_property_phone_view"));
        // The listing has a telephone and a mobile number: the user picks one.
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, numbers.getListView().getAdapter().getCount());
        numbers.getListView().performItemClick(null, 1, 1);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+989121111111", call.getDataString());

        details.findViewById(R.id.sms_tv).performClick();
        Screens.run(1000);
        assertTrue(sent("record_property_sms_view"));
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:989121111111", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("1013"));
    }

    private boolean sent(String action) {
        for (String request : server.get().received()) {
            if (request.contains("\"a\":\"" + action + "\"") && request.contains("\"listing_id\":\"1013\"")) {
                return true;
            }
        }
        return false;
    }
}
