/*
 * Three tests on the older program, each with the server rule field that JUnit applies around it.
 * The first goes from the splash to the home screen and taps controls found by their visible
 * labels to reach the drawer menu. The second builds SplashScreen through an ActivityController,
 * pauses it during set-up, and polls the activity shadow for a started screen. The third calls the
 * custom view classes' constructors by reflection.
 */
package com.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.app.uimodels.AdView;
import com.app.uimodels.HeaderBackButton;
import com.application.main.SplashScreen;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Constructor;

import net.simonvt.menudrawer.MenuDrawer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSplashOpensTheHomeScreenWhoseMenuListsTheConfiguredScreens() throws Exception {
        Activity main = OlderProgram.start();
        View root = main.getWindow().getDecorView();

        assertEquals("com.application.main.MainActivity", main.getClass().getName());
        assertTrue(Screens.texts(main).contains("به خانه خوش آمدید"));
        // An AdView has to sit somewhere inside the ad container, not merely exist on the screen.
        assertNotNull(OlderProgram.first(root.findViewById(R.id.adContainer), AdView.class));

        OlderProgram.find(root, "رد شدن").performClick();
        Screens.run(1000);
        OlderProgram.find(root, "#").performClick();
        Screens.run(500);
        // The search-by-id field must be shown after the '#' tap, not just present in the layout.
        assertTrue(root.findViewById(R.id.et_searchById).isShown());

        OlderProgram.tap(OlderProgram.first(root, HeaderBackButton.class));
        Screens.run(1500);
        // On the home screen the header's back button opens the drawer, so the drawer must read
        // STATE_OPEN after the wait.
        assertEquals(MenuDrawer.STATE_OPEN, OlderProgram.first(root, MenuDrawer.class).getDrawerState());
        ListView menu = root.findViewById(R.id.activity_main_menu_listview);
        // These are the expected menu labels in list order. The count check below makes an added
        // or removed item fail even if every label here is found.
        String[] screens = {"خانه", "جستجوی جدید", "آخرین جستجو", "علاقه‌مندی‌ها", "جستجوهای ذخیره‌شده", "ثبت آگهی", "آگهی‌های من",
                "درباره ما", "تماس با ما"};
        assertEquals(screens.length, menu.getCount());
        for (int i = 0; i < screens.length; i++) {
            // setSelection scrolls row i into view, so rows past the first screenful are laid out
            // before their label is looked up.
            menu.setSelection(i);
            Screens.run(100);
            assertNotNull(screens[i], OlderProgram.find(menu, screens[i]));
        }
    }

    @Test
    public void aSplashCoveredDuringItsSetUpOpensTheHomeScreenOnlyOnceBackInFront() throws Exception {
        OlderProgram.fresh();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup();
        // Covered at once, while its set-up still runs: nothing opens behind the cover.
        splash.pause();
        Intent next = null;
        // This polls up to 60 rounds and stops early if the paused splash starts anything. After
        // all 60 rounds, next must still be null.
        for (int wait = 0; wait < 60 && next == null; wait++) {
            Screens.run(1000);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNull(next);
        // Back in front, it moves on to the home screen.
        splash.resume();
        // next is still null here, so this loop polls again after the resume. The first screen
        // started must then be MainActivity.
        for (int wait = 0; wait < 60 && next == null; wait++) {
            Screens.run(1000);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals("com.application.main.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void theConfiguredViewsBuildWithoutAnElementAsALayoutFileBuildsThem() throws Exception {
        OlderProgram.program();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // This is an attribute set with no attributes, used for the two-argument constructors.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        for (String view : new String[] {"Button2", "Button4", "Button6", "Button7", "ButtonFooterToggle", "CustomCrossLabel",
                "CustomSpinner", "Dropdown", "FBButton", "Heading", "ImageDetail", "InputAutoComplete", "InputPhoneText", "InputText",
                "Line", "MultiTextScroller", "NormalButton", "TextButtonHorizontal", "TextLabelWithBackground", "ToggleBtn",
                "ToggleButtonFooter", "ToggleButtonSingle", "TransparentButton"}) {
            // Every public constructor is inspected. Only those with one parameter, or with a
            // second parameter of type AttributeSet, are called, so any exception thrown while
            // building a view fails the test. Constructors of other shapes are skipped.
            for (Constructor<?> bare : Class.forName("com.app.uimodels." + view).getConstructors()) {
                Class<?>[] args = bare.getParameterTypes();
                if (args.length == 1) bare.newInstance(screen);
                else if (args.length == 2 && args[1] == AttributeSet.class) bare.newInstance(screen, attrs);
            }
        }
    }
}
