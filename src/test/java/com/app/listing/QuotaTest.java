/*
 * Walks the UI to the quota screen: it opens My Property from the side menu, logs in, taps the
 * Quota entry, and then reads the six count fields of the QuotaFragment's table through text.
 */
package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.fragments.QuotaFragment;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.quota")
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void quotaTableFromMyProperties() throws Exception {
        MainActivity main = OlderProgram.start();
        // My Property is asked for before login; the login then follows on that screen.
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        Screens.run(1000);
        // Finds the view that shows the Quota screen's title string within the window and taps it.
        OlderProgram.tap(OlderProgram.within(main.getWindow().getDecorView(), OlderProgram.text(main, "@scrQuota")));
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof QuotaFragment);
        View table = OlderProgram.screen(main).getView();
        // Reza may list 8, has 6 listed, and one hot place he has not used.
        assertEquals("8", text(table, R.id.simple_total_listing));
        assertEquals("6", text(table, R.id.simple_used_listing));
        // Available is total minus used in both rows: 8 - 6 = 2, and 1 - 0 = 1.
        assertEquals("2", text(table, R.id.simple_available_listing));
        assertEquals("1", text(table, R.id.hot_total_listing));
        assertEquals("0", text(table, R.id.hot_used_listing));
        assertEquals("1", text(table, R.id.hot_available_listing));
    }

    /**
     * String.valueOf turns the TextView's text into a string, so a null text would compare as
     * "null".
     */
    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
