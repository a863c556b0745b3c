package com.app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.app.fragments.HomeScreen;
import com.app.fragments.SavedSearchesFragment;
import com.app.fragments.WebViewFragment;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDevicesBootPostsTheInactivityReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = OlderProgram.start();

        // The device's boot broadcast posts the inactivity reminder, which opens the home screen.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screens.run(300);
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals(OlderProgram.text(main, "@appName"), shadowOf(reminder).getContentTitle());
        assertEquals(String.format(OlderProgram.text(main, "@message_inactivity_notification"), "0"), shadowOf(reminder).getContentText());
        assertTrue(OlderProgram.screen(open(reminder)) instanceof HomeScreen);
    }

    @Test
    public void pushesOpenTheirScreensAndTheAppRater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = OlderProgram.start();

        // An advertisement push that is no web page opens nothing but the home screen.
        Notification plain = push("{\"type\":\"AdvertismentNotification\",\"isWebView\":false,\"message\":\"تخفیف ثبت آگهی\"}");
        assertEquals("تخفیف ثبت آگهی", shadowOf(plain).getContentText());
        assertTrue(OlderProgram.screen(open(plain)) instanceof HomeScreen);

        // One that is a web page opens its link on the web screen; its back button leaves for home.
        MainActivity shown = open(push("{\"type\":\"AdvertismentNotification\",\"isWebView\":true,\"message\":\"آگهی‌های تازه\","
                + "\"linkTopOpen\":\"http://old.portal.example/new\"}"));
        assertTrue(OlderProgram.screen(shown) instanceof WebViewFragment);
        WebView page = OlderProgram.first(OlderProgram.screen(shown).getView(), WebView.class);
        assertEquals("http://old.portal.example/new", shadowOf(page).getLastLoadedUrl());
        OlderProgram.tap(shown, "@back");
        Screens.run(500);
        assertTrue(OlderProgram.screen(shown) instanceof HomeScreen);

        // A saved-search push opens the saved searches of the user logged in.
        shown.onSideItemSelected("@scrProfileSettings", 0);
        Screens.run(500);
        OlderProgram.logIn(shown, "reza@example.com", "reza1234");
        MainActivity saved = open(push("{\"type\":\"SavedSearchNotification\",\"message\":\"۳ آگهی تازه برای آپارتمان ونک\","
                + "\"savedSearchIds\":[{\"id\":\"1\",\"count\":3}]}"));
        assertTrue(OlderProgram.screen(saved) instanceof SavedSearchesFragment);
        OlderProgram.byText(saved, "آپارتمان ونک");

        // After its launches (the first a day ago), the home screen asks for a rating; the store needs Play services.
        for (int launch = 0; launch < 4; launch++) open(null);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("date_firstlaunch", System.currentTimeMillis() - 25 * 3600 * 1000L).commit();
        MainActivity fifth = open(null);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(String.format(OlderProgram.text(main, "@message_app_rate"), app.getString(com.ihome.ihomeapp.R.string.app_name)),
                String.valueOf(shadowOf(rate).getMessage()));
        OlderProgram.tap(rate.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(OlderProgram.text(main, "@message_no_playservices"), OlderProgram.dialog());
        assertEquals(null, shadowOf(fifth).getNextStartedActivity());
    }

    /** A push message as the push service broadcasts it to the app: the notification it posts. */
    private static Notification push(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).putExtra("gcm", payload));
        Screens.run(300);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    /** The main screen as a tap on the notification opens it (null: from the launcher icon, once the program runs). */
    private static MainActivity open(Notification notification) throws Exception {
        Intent intent = notification == null ? new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                : shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = (MainActivity) Screens.launch(intent);
        Screens.run(1000);
        return main;
    }
}
