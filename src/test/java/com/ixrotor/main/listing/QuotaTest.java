/*
 * Opens the quota screen from the drawer, which sends a logged-out user to the login, logs Sara in
 * and compares each figure shown with the server's quota_info and refresh credits. It then changes
 * her hot count directly on the server and checks that the toolbar refresh brings in the new count
 * for both her and her agency.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandInServer;

/** Job 5: the quota screen shows the user's and the agency's quota and credits, and refreshes. */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {
    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void quotaShowsWhatTheServerHoldsAndRefreshes() throws Exception {
        HomeActivity start = Steps.home();
        // Drawer position 6 is the quota item.
        Steps.drawer(start, Steps.QUOTA);
        HomeActivity home = Steps.logInByEmail(start, "sara@example.com", "sara1234");
        assertEquals(home.getString(R.string.mylisting_quota_str), text(home, R.id.tbTitle));

        JsonObject quota = ServerState.quota("key-sara");
        // Waits until used_hot appears on screen, which shows the quota has loaded, before the
        // other figures are read.
        Steps.runUntil(() -> quota.get("used_hot").getAsString().equals(text(home, R.id.vl_hot_used)));
        // The total shown comes from extended_basic, not from a field named total.
        assertEquals(quota.get("extended_basic").getAsString(), text(home, R.id.vl_quota_total));
        assertEquals(quota.get("total_used").getAsString(), text(home, R.id.vl_quota_used));
        assertEquals(quota.get("hot_quota").getAsString(), text(home, R.id.vl_hot_total));
        assertEquals(quota.get("used_hot").getAsString(), text(home, R.id.vl_hot_used));
        assertEquals(quota.get("remaining_superhot").getAsString(), text(home, R.id.vl_superhot_available));
        assertEquals(String.valueOf(ServerState.refreshCredits("key-sara")), text(home, R.id.vl_refresh_total));
        assertEquals(View.VISIBLE, home.findViewById(R.id.agencyQuotaContainer).getVisibility());
        assertEquals("50", text(home, R.id.agency_vl_quota_total));
        // Kept as text to compare with the agency's count after the refresh.
        String agencyHot = text(home, R.id.agency_vl_hot_used);

        // Another device makes one of Sara's listings hot; the refresh button shows it.
        ServerState.ask("property", "set_listing_hot", "auth_key", "key-sara", "property_id", "1019");
        home.findViewById(R.id.refresh_quota_btn_tb).performClick();
        // quota was read before the change, so with 2 hot used the expected text is 3.
        String hot = String.valueOf(quota.get("used_hot").getAsInt() + 1);
        Steps.runUntil(() -> hot.equals(text(home, R.id.vl_hot_used)));
        assertEquals(hot, text(home, R.id.vl_hot_used));
        // The agency's hot count rises by the same one, as Sara's listing counts for her agency
        // too.
        assertEquals(String.valueOf(Integer.parseInt(agencyHot) + 1), text(home, R.id.agency_vl_hot_used));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
