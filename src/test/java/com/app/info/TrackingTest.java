/*
 * Checks the events the program pushes to the Tag Manager data layer: the contact screen's
 * openScreen, the sale results' impression stats, and a listing opened by its number from the home
 * screen. The data layer belongs to the whole process, so the events already there at start are
 * kept in earlier. last only looks at events pushed after those.
 */
package com.app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.application.main.MainActivity;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.ihome.ihomeapp.R;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    @Rule
    public StandInServer server = new StandInServer();
    /**
     * Snapshot taken right after start; last stops its backward scan at the first of these maps it
     * meets.
     */
    private List<Map<String, Object>> earlier;

    @Test
    public void screensSearchesAndListingViewsReachTheTagManagerWithTheirStats() throws Exception {
        MainActivity main = OlderProgram.start();
        DataLayer layer = TagManager.getInstance(main).getDataLayer();
        earlier = layer.getPushedEvents();

        main.onSideItemSelected("@scrContact", 0);
        Screens.run(1000);
        assertEquals("contactus", last(layer, "openScreen").get("page_screen_name"));

        OlderProgram.saleResults(main);
        Map<String, Object> impressions = last(layer, "search_result_impression");
        // The stats are matched as text, and |1001| requires the listing id to sit between
        // separators.
        assertTrue(String.valueOf(impressions.get("stats_parameters")).contains("|1001|"));
        assertEquals("Android", impressions.get("stats_source"));

        // A listing found by its number from the home screen is fetched, shown and recorded as viewed.
        main.onSideItemSelected("@scrHome", 0);
        Screens.run(1000);
        OlderProgram.tap(main, "رد شدن");
        OlderProgram.tap(main, "#");
        ((EditText) main.findViewById(R.id.et_searchById)).setText("1001");
        OlderProgram.tap(main.findViewById(R.id.btn_searchById));
        Screens.run(3000);
        Map<String, Object> view = last(layer, "openScreen");
        assertEquals("offerdetail", view.get("page_screen_name"));
        assertEquals("1001", view.get("stats_listing_id"));
        assertEquals("Android", view.get("stats_source"));
        assertEquals("view", view.get("stats_type"));
    }

    /** The latest event of this name the program pushed to the (process-wide) data layer in this test. */
    private Map<String, Object> last(DataLayer layer, String event) {
        List<Map<String, Object>> events = layer.getPushedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            Map<String, Object> pushed = events.get(i);
            // Maps are compared by identity, so a map equal to an earlier one but pushed in this
            // test still counts. Meeting any map from earlier ends the scan.
            if (earlier.stream().anyMatch(e -> e == pushed)) break;
            if (event.equals(pushed.get(DataLayer.EVENT_KEY))) return pushed;
        }
        // Reached when no matching event follows the earlier ones; the message lists every pushed
        // event.
        throw new AssertionError("no event " + event + " in " + events);
    }
}
