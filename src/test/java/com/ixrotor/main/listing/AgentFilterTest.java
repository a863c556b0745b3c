/*
 * Checks the manager's agent filter on my properties: the filter is visible, it opens the agent
 * picker for a result, and the chosen agent comes back to home. The list is first seen with the
 * user's own listing, and afterwards it shows the agent's listing without it.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AgentFilterActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.StandInServer;

/** Job 3: the agency manager picks an agent, and my properties lists that agent's listings. */
@RunWith(RobolectricTestRunner.class)
public class AgentFilterTest {
    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void managerPicksAnAgentAndSeesTheirListings() throws Exception {
        // Logs in and opens my properties. The user's own listing found here is the baseline that
        // must later disappear.
        HomeActivity home = Steps.saraOnMyProperties();
        assertNotNull("Sara's own listing is listed", Steps.viewWithText(home.getWindow().getDecorView(), "آپارتمان ۱۲۰ متری نوساز در ونک"));

        View filter = home.findViewById(R.id.agent_filter_properties);
        assertEquals("managers see the agent filter", View.VISIBLE, filter.getVisibility());
        filter.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AgentFilterActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity agents = Task.launch(request.intent);
        // The agents load asynchronously, so the wait is for the row before it is clicked.
        Steps.runUntil(() -> Steps.viewWithText(agents.getWindow().getDecorView(), "علی مرادی") != null);
        View ali = Steps.viewWithText(agents.getWindow().getDecorView(), "علی مرادی");
        assertNotNull("the agency's agents are listed", ali);
        ali.performClick();
        agents.findViewById(R.id.done_btn).performClick();
        // The done button must finish the picker with RESULT_OK, which is checked before the
        // result is used.
        assertEquals(Activity.RESULT_OK, shadowOf(agents).getResultCode());

        Intent result = shadowOf(agents).getResultIntent();
        // Robolectric does not deliver results between activities by itself, so the picker's
        // intent is passed to home through receiveResult.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        Task.back();
        View screen = home.getWindow().getDecorView();
        // The list is fetched again for the chosen agent, so the wait is for the agent's listing
        // to appear.
        Steps.runUntil(() -> Steps.viewWithText(screen, "اجاره ماهانه پاسداران بدون ودیعه") != null);
        assertNotNull("Ali's listing is listed", Steps.viewWithText(screen, "اجاره ماهانه پاسداران بدون ودیعه"));
        assertNull("Sara's is not", Steps.viewWithText(screen, "آپارتمان ۱۲۰ متری نوساز در ونک"));
    }
}
