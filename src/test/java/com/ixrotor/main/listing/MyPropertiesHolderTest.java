/*
 * Opens my properties and checks its two tab labels and that the uploaded tab is selected. It then
 * makes one draft by leaving the listing form with back after typing a title. The drafts label
 * gains a count in parentheses, and once the draft is deleted through its row menu the label
 * returns to its bare text.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 1: my properties from the drawer, with its two tabs and the draft count. */
@RunWith(RobolectricTestRunner.class)
public class MyPropertiesHolderTest {
    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void drawerOpensTheTwoTabsAndCountsTheDrafts() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(home.getString(R.string.STR_DRAFTS_SMALL), tab(tabs, 0));
        assertEquals(home.getString(R.string.STR_UPLOADED), tab(tabs, 1));
        // Position 1, the uploaded tab, is the one selected on opening.
        assertEquals("the uploaded tab is shown", 1, tabs.getSelectedTabPosition());

        // A draft: home's add-property button, a title typed, then back.
        Steps.drawer(home, 0);
        Steps.viewWithText(home.getWindow().getDecorView(), home.getString(R.string.STR_ADD_PROPERTY)).performClick();
        Activity form = Task.follow(home);
        assertTrue(form instanceof AddPropertyActivity);
        ((TextView) form.findViewById(R.id.prop_title_et)).setText("آپارتمان پیش‌نویس");
        // Going back after typing a title is enough to leave a draft, as the count below shows,
        // and no save button is pressed.
        form.onBackPressed();
        Task.back();
        Screens.run(500);

        Steps.drawer(home, Steps.MY_PROPERTIES);
        tabs = home.findViewById(R.id.tabs);
        // With one draft, the label reads the base text followed by " (1)".
        assertEquals(home.getString(R.string.STR_DRAFTS_SMALL) + " (1)", tab(tabs, 0));

        // Deleting the draft takes the count off the tab again.
        tabs.getTabAt(0).select();
        Screens.run(500);
        View row = Steps.viewWithText(home.getWindow().getDecorView(), "آپارتمان پیش‌نویس");
        // Walks up from the title to the row holding the upload button, so the menu and delete
        // buttons belong to this draft.
        while (row.findViewById(R.id.upload_ib) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.menu_ib).performClick();
        row.findViewById(R.id.delete_ib).performClick();
        Steps.confirm();
        RecyclerView drafts = home.findViewById(R.id.recycler_drafts);
        // Deletion completes asynchronously, so the wait is for the list to empty before the label
        // is checked.
        Steps.runUntil(() -> drafts.getAdapter().getItemCount() == 0);
        assertEquals(home.getString(R.string.STR_DRAFTS_SMALL), tab(tabs, 0));
    }

    private static String tab(TabLayout tabs, int index) {
        // Reads the label from the tab's custom view, cast to TextView.
        return ((TextView) tabs.getTabAt(index).getCustomView()).getText().toString();
    }
}
