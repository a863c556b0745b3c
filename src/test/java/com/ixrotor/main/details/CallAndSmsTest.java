/*
 * Exercises the call and SMS actions on a listing's details screen. The package manager is given
 * telephony and activities that accept ACTION_DIAL on tel: and ACTION_VIEW on sms:, so the app's
 * intents find a taker. Each action must first send its stats request for the listing, seen by the
 * server, then start an intent; for the call, the second of two numbers is picked from a list
 * dialog. One test turns on activity checks with no messaging app registered. Another drives
 * TelephonyActions directly with two numbers, choosing one by touch and confirming.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ixrotor.main.R;
import com.ixrotor.main.utils.telephony.TelephonyActions;
import com.ixrotor.main.utils.telephony.TelephonyEnum;
import com.ixrotor.main.utils.telephony.TelephonyModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;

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
        // The device is a phone with a dialer and a messaging app.
        shadowOf(details.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // A dialer activity that takes ACTION_DIAL on tel: addresses, so the dial intent has an
        // activity to resolve to.
        app(details, new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), Intent.ACTION_DIAL, "tel");
        messagingApp(details);

        details.findViewById(R.id.call_tv).performClick();
        Screens.run(1000);
        // The stats request is checked before the number dialog is read; the run gives it time to
        // be sent and answered.
        assertTrue(sent("record_property_phone_view"));
        // The listing has a telephone and a mobile number: the user picks one.
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, numbers.getListView().getAdapter().getCount());
        // Clicks position 1, the second row, which leads to the dial intent checked below.
        numbers.getListView().performItemClick(null, 1, 1);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial address keeps the leading +, while the sms address below has none.
        assertEquals("tel:+989121111111", call.getDataString());

        details.findViewById(R.id.sms_tv).performClick();
        Screens.run(1000);
        assertTrue(sent("record_property_sms_view"));
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:989121111111", sms.getDataString());
        // The body is passed as the failure message, so a failing check shows the whole text.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("1013"));
    }

    @Test
    public void smsOnADeviceWithoutAMessagingAppKeepsTheScreen() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1013");
        // As on a device, an intent that no app takes cannot be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        details.findViewById(R.id.sms_tv).performClick();
        Screens.run(1000);
        // The test passes only if nothing thrown by the click or the run escapes, and the stats
        // request must still be recorded.
        assertTrue(sent("record_property_sms_view"));
    }

    @Test
    public void smsToOneOfTwoNumbersTextsTheTappedOne() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1013");
        messagingApp(details);
        ArrayList<TelephonyModel> numbers = new ArrayList<>();
        numbers.add(new TelephonyModel("989121111111", "1", 1));
        numbers.add(new TelephonyModel("989122222222", "2", 1));
        // Called directly with two SMS numbers, so the chooser comes from TelephonyActions alone
        // and not from a click on the details screen.
        new TelephonyActions(details, numbers, null, TelephonyEnum.SMS, "1013").initiate();
        Screens.run(300);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // A real touch on the row instead of performItemClick, so the choice goes through the
        // list's own touch handling, as a finger's would.
        tap(chooser.getListView(), 1);
        Screens.run(300);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(300);
        Intent sms = shadowOf(details).getNextStartedActivity();
        // Row 1 holds the second number, so the SMS is addressed to it.
        assertEquals("sms:989122222222", sms.getDataString());
    }

    /** The device has a messaging app that takes sms: addresses. */
    private static void messagingApp(Activity activity) {
        app(activity, new ComponentName("com.android.messaging", "com.android.messaging.ui.conversation.LaunchConversationActivity"), Intent.ACTION_VIEW, "sms");
    }

    /** The device has an app whose activity takes the action on addresses of the scheme. */
    private static void app(Activity activity, ComponentName component, String action, String scheme) {
        // Adds the component if missing, then a filter with the action, the default category and
        // the scheme; startActivity only resolves implicit intents to filters that carry the
        // default category.
        ShadowPackageManager phone = shadowOf(activity.getPackageManager());
        phone.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        phone.addIntentFilterForActivity(component, filter);
    }

    /** A finger's press and release on a row of the list. */
    private static void tap(ListView list, int position) {
        View row = list.getChildAt(position);
        // Aims at the center of the row; getChildAt counts visible children, so the row matches
        // the position only while the list shows it from the top.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 100 ms apart, so the list reads a tap, not a scroll or a
        // long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    private boolean sent(String action) {
        // True if any received request names the action and listing 1013 as JSON text; the order
        // and number of such requests are not checked.
        for (String request : server.get().received()) {
            if (request.contains("\"a\":\"" + action + "\"") && request.contains("\"listing_id\":\"1013\"")) {
                return true;
            }
        }
        return false;
    }
}
