/*
 * Drives a listing's details screen through its call, SMS, share, photo and e-mail actions, and
 * checks the dialog, intents, popup and server request that each one produces. Before the screen
 * opens, the shadow package manager is given telephony and one activity that accepts plain-text
 * ACTION_SEND. details(), which MapTest also uses, opens the screen from the sale results by the
 * listing's title. All the steps share one MainActivity and run in order, and the photo and e-mail
 * steps each end back on the details screen.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.app.fragments.EmailFragment;
import com.app.fragments.PropertyDetailFragment;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** From a listing's details: call (its proxy number), SMS, share, its photos full screen, and an e-mail to its advertiser. */
@RunWith(RobolectricTestRunner.class)
public class DetailActionsTest {
    /**
     * This is the row picked from the sale results, and it must also appear in the share text and
     * in the prefilled e-mail message.
     */
    private static final String TITLE = "آپارتمان ۱۲۰ متری نوساز در ونک";

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDetailsCallTextShareEnlargeAndMail() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The telephony feature is switched on in the shadow package manager before the call step
        // runs.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ComponentName messenger = new ComponentName("org.example.messenger", "org.example.messenger.Compose");
        shadowOf(pm).addActivityIfNotPresent(messenger);
        // With this filter the plain-text share intent resolves to the one added component, which
        // the share step checks as the intent's target.
        shadowOf(pm).addIntentFilterForActivity(messenger, filter(Intent.ACTION_SEND, "text/plain"));
        MainActivity main = details();

        // Call: the listing's proxy telephone and its mobile, offered in a dialog.
        OlderProgram.tap(main, "@call");
        // The call tap leaves an AlertDialog whose list offers the two numbers.
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = numbers.getListView();
        assertEquals(2, choices.getAdapter().getCount());
        assertTrue(String.valueOf(choices.getAdapter().getItem(0)).endsWith("+982191001001"));
        // Clicking the first row should start ACTION_CALL with a tel: URI for the same number that
        // row ends with.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        // getNextStartedActivity removes the intent it returns, so each later step reads only the
        // intent its own tap started.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+982191001001"), call.getData());

        // SMS: the one mobile, with the inquiry text.
        OlderProgram.tap(main, "@sms");
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms", sms.getScheme());
        // The scheme-specific part is the URI without its "sms:" prefix, which leaves only the
        // mobile number.
        assertEquals("+989121111111", sms.getData().getSchemeSpecificPart());
        String body = sms.getStringExtra("sms_body");
        // The body is expected to hold the area in Western digits (120) and the listing id 1001.
        assertTrue(body, body.contains("فروش آپارتمان 120 متری در ونک، تهران") && body.contains("1001"));

        // Share: the header's share menu lists the messenger; picking it sends the title and link.
        OlderProgram.tap(main.getWindow().getDecorView().findViewWithTag("shareBtn"));
        // The share button opens a popup window, and its content view is the list of share
        // targets.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView targets = (ListView) menu.getContentView();
        // The first row is the messenger, the only activity given the matching filter.
        OlderProgram.tap(targets.getAdapter().getView(0, null, targets));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(messenger, share.getComponent());
        assertEquals("text/plain", share.getType());
        String text = String.valueOf(share.getCharSequenceExtra(Intent.EXTRA_TEXT));
        // The text must carry the title and the listing's path with its id.
        assertTrue(text, text.contains(TITLE) && text.contains("listing/1001"));

        // Photos and video: a tap on the pager shows them full screen, counted in the header (three photos, one video); back returns.
        OlderProgram.tap(main.findViewById(R.id.pager));
        Screens.run(1000);
        // "1 / 4" is the first of four items: three photos and one video.
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("1 / 4"));
        main.onBackPressed();
        Screens.run(1000);
        // After back, the window shows the details screen's title again.
        assertTrue(Screens.texts(main).contains(OlderProgram.text(main, "@scrPropertyDetail")));

        // E-mail: the form, prefilled with the listing, reaches the server; the details come back.
        OlderProgram.tap(main, "@email");
        assertTrue(OlderProgram.screen(main) instanceof EmailFragment);
        OlderProgram.type(main, "@name", "مریم کریمی");
        OlderProgram.type(main, "@email", "maryam@example.com");
        // The phone number is typed into the field tagged countryCode.
        OlderProgram.type(main, "@countryCode", "09127777777");
        // The message is read after the other fields are typed and holds the listing's title, area
        // and id without any typing.
        String message = OlderProgram.field(main, "@propertyDescription");
        assertTrue(message, message.contains(TITLE) && message.contains("ونک، تهران") && message.contains("1001"));
        OlderProgram.tap(main, "@sendEmail");
        Screens.run(2000);
        String sent = server.get().received().toString();
        // The recorded request must name the e-mail action and carry each typed value.
        assertTrue(sent, sent.contains("ur_send_user_email") && sent.contains("مریم کریمی") && sent.contains("maryam@example.com")
                && sent.contains("09127777777"));
        // The success toast shows the app's success string.
        assertEquals(OlderProgram.text(main, "@message_success_email"), ShadowToast.getTextOfLatestToast());
        assertTrue(OlderProgram.screen(main) instanceof PropertyDetailFragment);
    }

    /** The details of the first sale listing, opened from the results of a sale search. */
    static MainActivity details() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.saleResults(main);
        OlderProgram.pick(main, "@list", TITLE);
        Screens.run(3000);
        assertTrue(OlderProgram.screen(main) instanceof PropertyDetailFragment);
        return main;
    }

    /**
     * addDataType declares a checked exception for a malformed type, which is why this helper
     * throws Exception.
     */
    private static IntentFilter filter(String action, String type) throws Exception {
        IntentFilter f = new IntentFilter(action);
        f.addDataType(type);
        return f;
    }
}
