/*
 * Opens a listing from a view intent on home, taps call, and then checks two records: the requests
 * the server received and Firebase Analytics' logged events. Exactly one stats request must carry
 * the phone-view action and the listing id. Events logged before the test are snapshotted and left
 * out. The rest are flattened to name, screen and listing id, and must include the home screen
 * view, a single listing detail view and a phone view for the listing.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 13: screen and listing events go to Firebase Analytics, and a call on a listing sends its stats request. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void screensAndTheListingCallAreTracked() throws Exception {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(Accounts.app());
        // Snapshot of the events already logged, so that only events from this test are compared
        // below.
        List<FirebaseAnalytics.Event> earlier = analytics.getLoggedEvents();
        // A view intent whose page path ends in the listing's id makes home open the details
        // screen, taken next with Screens.follow.
        Activity home = Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/en/new-apartment-in-vanak-1001.html"),
                Accounts.app(), HomeActivity.class));
        Activity details = Screens.follow(home);
        Screens.run(1500);
        details.findViewById(R.id.call_tv).performClick();
        Screens.run(1500);

        List<String> stats = new ArrayList<>();
        for (String request : server.get().received()) {
            // Requests are matched as raw JSON text, so only bodies with exactly this key and
            // value count as stats requests.
            if (request.contains("\"c\":\"stats\"")) {
                stats.add(request);
            }
        }
        // The list is passed as the message, so a failure shows every stats request that was
        // found.
        assertTrue(stats.toString(), stats.size() == 1 && stats.get(0).contains("\"a\":\"record_property_phone_view\"") && stats.get(0).contains("\"listing_id\":\"1001\""));

        List<String> events = new ArrayList<>();
        for (FirebaseAnalytics.Event event : analytics.getLoggedEvents()) {
            if (!earlier.contains(event)) {
                // A missing param reads as null in the joined string, which is why home's event is
                // expected as openScreen home null.
                events.add(event.name + " " + event.params.getString("page_screen_name") + " " + event.params.getString("listing_id"));
            }
        }
        assertTrue(events.toString(), events.contains("openScreen home null"));
        assertTrue(events.toString(), events.contains("openScreen offerdetail 1001"));
        // One view of the listing, though its details are fetched after it opens.
        assertTrue(events.toString(), events.stream().filter(event -> event.startsWith("openScreen offerdetail")).count() == 1);
        // The call goes on, and logs its phone view, only once the stats request is answered.
        assertTrue(events.toString(), events.contains("phoneView offerdetail 1001"));
    }
}
