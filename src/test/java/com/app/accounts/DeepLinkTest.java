/*
 * Opens the app by browser-style VIEW intents for site links and checks the fragment or activity
 * each one lands on, together with the arguments it is given. Each link is resolved through the
 * manifest's intent filters by Robolectric's package manager and launched as a new activity. The
 * first activity is only kept so that resource texts can be looked up.
 */
package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.app.fragments.HomeScreen;
import com.app.fragments.LoginViaEmailFragment;
import com.app.fragments.NewSearchFragment;
import com.app.fragments.ProjectDetailFragment;
import com.app.fragments.PropertyDetailFragment;
import com.app.fragments.RegisterFragment;
import com.app.models.data.ProjectInfo;
import com.application.main.AdvertismentScreen;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void linksOpenTheirScreens() throws Exception {
        // Started first so that text() can look up resource strings.
        MainActivity main = OlderProgram.start();
        assertTrue(OlderProgram.screen(open("http://old.portal.example/en/login")) instanceof LoginViaEmailFragment);
        assertTrue(OlderProgram.screen(open("http://old.portal.example/register")) instanceof RegisterFragment);
        Fragment listing = OlderProgram.screen(open("http://old.portal.example/property/villa-in-tehran-12"));
        assertTrue(listing instanceof PropertyDetailFragment);
        // The trailing number of the slug, 12, travels as a quoted string inside the JSON
        // argument.
        assertTrue(listing.getArguments().getString("propertyInfo").contains("\"12\""));
        // Search results shown for the first time open their filters first, coming from the results.
        Fragment filters = OlderProgram.screen(open("http://old.portal.example/search"));
        assertTrue(filters instanceof NewSearchFragment);
        // The filters screen is told it came from the results screen.
        assertEquals("@scrResultScreen", filters.getArguments().getString("origin"));
        // The terms link opens no fragment; it starts AdvertismentScreen with the terms URL from
        // the resources in the "link" extra.
        Intent terms = shadowOf(open("http://old.portal.example/en/terms")).getNextStartedActivity();
        assertEquals(AdvertismentScreen.class.getName(), terms.getComponent().getClassName());
        assertEquals(OlderProgram.text(main, "@terms_in"), terms.getStringExtra("link"));

        Fragment project = OlderProgram.screen(open("http://old.portal.example/project/vanak-towers-501"));
        assertTrue(project instanceof ProjectDetailFragment);
        // The trailing 501 of "vanak-towers-501" is parsed into the integer project id.
        assertEquals(501, ((ProjectInfo) project.getArguments().getSerializable("projectInfo")).getProjectId());

        // A blog link has no screen: it falls back to the home screen and shows the not-supported
        // toast.
        Activity blog = open("http://old.portal.example/blog/new-homes");
        assertTrue(OlderProgram.screen(blog) instanceof HomeScreen);
        assertEquals(OlderProgram.text(main, "@message_feature_not_supported"), ShadowToast.getTextOfLatestToast());
        // A project link whose last part is no id opens the same screen.
        assertTrue(OlderProgram.screen(open("http://old.portal.example/project/vanak-towers")) instanceof HomeScreen);
    }

    /** The screen a browser's link opens: the activity whose intent filter takes it, as the system resolves it. */
    private static Activity open(String link) throws Exception {
        // CATEGORY_BROWSABLE limits matching to filters that accept links from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // If no filter takes the link, resolveActivity returns null and the test fails here.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        // The intent is made explicit for the resolved activity while keeping its data and
        // category.
        Activity main = Screens.launch(view.setClassName(target.packageName, target.name));
        // Gives the launched activity time to route the link before its screen is inspected.
        Screens.run(1500);
        return main;
    }
}
