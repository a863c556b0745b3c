/*
 * Opens HomeActivity with ACTION_VIEW links and checks where each one leads. A link may start an
 * activity, read from the shadow, or add a fragment found by tag, and a blog link must do neither.
 * places() requires the started screen to be FilterSearchActivity and returns the second-language
 * titles of its search's locations. Each open() launches a new HomeActivity, so started() sees
 * only that link's first started intent.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;
import com.ixrotor.main.views.activities.accounts.RegisterActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 12: a link opened in HomeActivity reaches the screen that DeepLinkManager picks. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void linksOpenTheScreensTheyName() throws Exception {
        assertEquals(WebActivity.class.getName(), started(open("http://portal.example/en/terms")).getComponent().getClassName());
        assertEquals(LoginViaEmailActivity.class.getName(), started(open("http://portal.example/" + Uri.encode("ورود"))).getComponent().getClassName());
        assertEquals(RegisterActivity.class.getName(), started(open("http://portal.example/en/registration")).getComponent().getClassName());
        // A search link that names its place in the path searches that place alone, in either language.
        assertEquals(Arrays.asList("Isfahan"), places(started(open("http://portal.example/en/iran/apartments-to-rent-in-isfahan"))));
        // The Persian path for rent, apartment, Iran and Isfahan must give the same single place
        // as the English link above.
        assertEquals(Arrays.asList("Isfahan"), places(started(open("http://portal.example/" + Uri.encode("اجاره") + "/" + Uri.encode("آپارتمان")
                + "/" + Uri.encode("ایران") + "/" + Uri.encode("اصفهان")))));

        // The listing id is the number just before .html, so new-apartment-in-vanak-1001.html
        // gives property id "1001".
        Intent listing = started(open("http://portal.example/en/new-apartment-in-vanak-1001.html"));
        assertEquals(PropertyDetailsActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("1001", ((PropertyInfoApi6) listing.getParcelableExtra("PropertyInfoApi6")).getProperty_id());

        // Contact and about links start no activity. They add a fragment to the support fragment
        // manager, found here by its tag.
        assertNotNull(fragments(open("http://portal.example/en/contact-us")).findFragmentByTag("Contact Us"));
        assertNotNull(fragments(open("http://portal.example/" + Uri.encode("درباره-ما"))).findFragmentByTag("About Us"));

        Activity blog = open("http://portal.example/en/blog/moving-day");
        // A blog path, which is one of the noindex-refused prefixes, must start no activity and
        // push nothing onto the back stack.
        assertNull(shadowOf(blog).getNextStartedActivity());
        assertEquals(0, fragments(blog).getBackStackEntryCount());
    }

    /** HomeActivity as the system starts it for a link its intent filter takes. */
    private static Activity open(String link) throws ClassNotFoundException {
        Activity home = Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link), Accounts.app(), HomeActivity.class));
        Screens.run(200);
        return home;
    }

    /** The places that the search a link opened is made for. */
    private static List<String> places(Intent search) {
        assertEquals(FilterSearchActivity.class.getName(), search.getComponent().getClassName());
        List<String> places = new ArrayList<>();
        // Titles keep the list's order, so the asserted lists check order as well as content.
        for (LocationInfo place : ((SearchQueryModel) search.getParcelableExtra("SearchQueryModel")).getLocationList()) {
            places.add(place.getTitleLang2());
        }
        return places;
    }

    private static Intent started(Activity home) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call on the
        // same activity would return the next one, or null.
        return shadowOf(home).getNextStartedActivity();
    }

    private static android.support.v4.app.FragmentManager fragments(Activity home) {
        // The fragments live in the support fragment manager, so the activity is cast to
        // AppCompatActivity to reach it.
        return ((AppCompatActivity) home).getSupportFragmentManager();
    }
}
