/*
 * Covers the AdView banner on the home screen and the About page. The first test taps the banner,
 * launches the advertisement screen from the intent it starts, and checks that screen's page and
 * back button; it then checks the About page's link span. The second test moves the banner's
 * stored last-view time back in preferences to test when the banner may show again.
 */
package com.app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fragments.AboutUsFragment;
import com.app.uimodels.AdView;
import com.app.utils.Constants;
import com.app.utils.Utils;
import com.application.main.AdvertismentScreen;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AboutAndAdvertisementTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aboutFromTheMenuAndTheHomeBannerOpensItsPage() throws Exception {
        MainActivity main = OlderProgram.start();

        // The home banner opens its page in the advertisement screen, and its back button leaves it.
        AdView banner = OlderProgram.first(main.findViewById(R.id.adContainer), AdView.class);
        OlderProgram.tap(banner.findViewById(R.id._adView));
        // The banner starts an activity rather than a fragment, so the intent is read from the
        // activity's shadow and launched by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvertismentScreen.class.getName(), next.getComponent().getClassName());
        Activity ad = Screens.launch(next);
        Screens.run(500);
        // The page's image URL is built on the server's port, so it follows StandInServer.PORT.
        assertEquals("http://127.0.0.1:" + StandInServer.PORT + "/images/img_green.png",
                shadowOf((WebView) ad.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(Screens.texts(ad).contains("آگهی ملک خود را رایگان ثبت کنید"));
        OlderProgram.tap(ad.findViewById(R.id.txtBackBtnR));
        assertTrue(ad.isFinishing());

        main.onSideItemSelected("@scrAbout", 0);
        Screens.run(500);
        assertTrue(OlderProgram.screen(main) instanceof AboutUsFragment);
        OlderProgram.byText(main, "@txt_about_title");
        TextView site = (TextView) OlderProgram.byText(main, "وب‌سایت: old.portal.example");
        URLSpan[] links = ((Spanned) site.getText()).getSpans(0, site.length(), URLSpan.class);
        // Only the first span is checked; the text must yield at least one URLSpan, or indexing it
        // fails the test.
        assertEquals("http://old.portal.example/", links[0].getURL());
    }

    @Test
    public void theHomeBannerShownEveryThreeDaysComesBackOnlyAfterThreeDays() throws Exception {
        MainActivity main = OlderProgram.start();
        AdView banner = OlderProgram.first(main.findViewById(R.id.adContainer), AdView.class);
        // The key joins lastViewTime with the banner's id, so each banner keeps its own time.
        String lastView = "lastViewTime" + banner.getAdId();
        RelativeLayout home = new RelativeLayout(main);

        // Two days after it was shown, the home screen is opened twice.
        Utils.putLongInPreference(lastView, Utils.getLongFromPreference(lastView, main) - 2 * Constants.COMPLETE_DAY_TIME, main);
        new AdView(main, null, home, banner.getObject());
        new AdView(main, null, home, banner.getObject());
        assertEquals(0, home.getChildCount());

        // One more day makes the last showing three days old, so the next AdView adds exactly one
        // child.
        Utils.putLongInPreference(lastView, Utils.getLongFromPreference(lastView, main) - Constants.COMPLETE_DAY_TIME, main);
        new AdView(main, null, home, banner.getObject());
        assertEquals(1, home.getChildCount());
    }
}
