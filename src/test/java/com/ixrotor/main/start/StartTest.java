package com.ixrotor.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.SplashActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.Screens;
import testsupport.StandInServer;

/** The current program's start: the splash, then the home screen and its drawer, before and after logging in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void splashOpensHomeWhoseDrawerGrowsAfterLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        Activity splash = Screens.launch(launcher);
        List<String> splashTexts = Screens.texts(splash);
        // The expected text is the version string, a space and 4.1.1, so a version change fails
        // here.
        assertTrue(splashTexts.contains(app.getString(R.string.STR_VERSION) + " 4.1.1"));
        assertTrue(splashTexts.contains(app.getString(R.string.STR_COPYRIGHT)));
        assertTrue(splashTexts.contains(app.getString(R.string.STR_RESERVED)));

        // peek looks without consuming, so getNextStartedActivity below still finds the intent.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Screens.run(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is built by hand rather than with Screens.follow because the controller is needed
        // later for pause and resume.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = controller.get();
        Screens.run(1000);
        // Home gets 1000 ms of looper time before its fragment container is checked.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);

        // Logged out there are nine items; contact_us sits at index 7 (home 0 … quota 6), matching
        // Steps.CONTACT_US.
        assertEquals(names(app, R.string.home, R.string.new_search, R.string.last_search, R.string.saved_searches,
                R.string.STR_FAVOURITES, R.string.STR_MY_PROPERTIES, R.string.quota, R.string.contact_us, R.string.about_us),
                drawerItems(home));

        // Log in by e-mail from the drawer's sign-in button.
        home.findViewById(R.id.sign_in_btn).performClick();
        // The sign-in button opens the phone login first, and its e-mail button leads on to the
        // e-mail form.
        Activity byPhone = Screens.follow(home);
        byPhone.findViewById(R.id.login_via_email_btn).performClick();
        Activity byEmail = Screens.follow(byPhone);
        ((EditText) byEmail.findViewById(R.id.email_et)).setText("sara@example.com");
        ((EditText) byEmail.findViewById(R.id.password_et)).setText("sara1234");
        byEmail.findViewById(R.id.signin_btn).performClick();
        Screens.run(1500);
        // The e-mail screen finishing is taken as the sign of a successful login.
        assertTrue(byEmail.isFinishing());

        // Back on the home screen, the drawer greets the user and lists more items.
        controller.pause().resume();
        Screens.run(500);
        assertEquals("سارا احمدی", ((TextView) home.findViewById(R.id.login_name_tv)).getText().toString());
        // Logged in there are eleven items: settings comes before contact us, which moves to index
        // 8, and logout comes last.
        assertEquals(names(app, R.string.home, R.string.new_search, R.string.last_search, R.string.saved_searches,
                R.string.STR_FAVOURITES, R.string.STR_MY_PROPERTIES, R.string.quota, R.string.STR_SETTINGS,
                R.string.contact_us, R.string.about_us, R.string.logout), drawerItems(home));
    }

    @Test
    public void splashTurnedWhileWaitingOpensHomeOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        // setup runs create through resume, so the splash has begun its wait before it is
        // recreated.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The device is turned: the splash is destroyed and made anew.
        controller.recreate();
        // 2500 ms covers the 2000 ms wait seen in the first test, with margin.
        Screens.run(2500);
        int opened = 0;
        // Each call takes one intent off the application's record, so the loop counts every start;
        // a count of 2 would mean both the old and new splash opened home.
        while (shadowOf(app).getNextStartedActivity() != null) {
            opened++;
        }
        assertEquals(1, opened);
    }

    /** Opens the drawer with the toolbar's menu button (unless it is open) and reads each item's name, scrolling through the list. */
    private static List<String> drawerItems(HomeActivity home) {
        ListView list = home.findViewById(R.id.drawer_lv);
        // The toolbar is clicked only if the list is hidden, so the helper also works with the
        // drawer already open.
        if (!list.isShown()) {
            ViewGroup toolbar = home.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // Every ImageButton child of the toolbar is clicked; the menu button is expected
                // among them.
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            Screens.run(500);
            // The next frame lets the drawer's slide settle, as on a device.
            View root = home.getWindow().getDecorView();
            // createBitmap throws if the window has zero width or height, so this needs a laid-out
            // window.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            Screens.run(100);
        }
        assertTrue(list.isShown());
        List<String> items = new ArrayList<>();
        // Rows come from the adapter rather than from the list's children, so items outside the
        // visible area are read too; no view is passed for reuse.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            items.add(((TextView) item.findViewById(R.id.item_text)).getText().toString());
        }
        return items;
    }

    private static List<String> names(Application app, int... ids) {
        List<String> names = new ArrayList<>();
        // The ids' order is kept, so the comparison with the drawer checks order as well as names.
        for (int id : ids) {
            names.add(app.getString(id));
        }
        return names;
    }
}
