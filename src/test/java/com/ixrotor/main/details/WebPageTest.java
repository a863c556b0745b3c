/*
 * Launches the registration screen, taps its terms link and takes the activity that the click
 * started. It then checks that this is the web screen, shows the expected action-bar title, has
 * loaded the terms address into its WebView and has JavaScript turned on.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.activities.accounts.RegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import testsupport.StandInServer;

/** Job 11: the terms link of the sign-up form opens the web page screen on that page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void showsTheGivenPageUnderItsTitle() throws Exception {
        Activity register = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));

        register.findViewById(R.id.terms_condition_tv).performClick();
        // Screens.follow returns the activity started by the click as a live Activity, so its
        // views and action bar can be inspected below.
        Activity web = Screens.follow(register);

        assertTrue(web instanceof WebActivity);
        // The cast is needed for getSupportActionBar, and getTitle gives a CharSequence, hence
        // toString.
        assertEquals("شرایط استفاده", ((AppCompatActivity) web).getSupportActionBar().getTitle().toString());
        WebView page = web.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so no page is
        // actually fetched.
        assertEquals("http://portal.example/terms", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
