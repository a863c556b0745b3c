/*
 * Runs a search, opens the results' sort dialog, taps the low-to-high price row and checks that
 * the first three listed titles arrive in that order. It then finishes the search screen, opens a
 * new one from home, searches again and checks that the same title comes first, so the choice
 * outlives the activity. The h2000dp qualifier gives a tall screen, because Steps.listed reads
 * only view holders that are laid out.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import start.Screens;
import testsupport.StandInServer;

/** Job 6: the results' sort dialog: the chosen sort reloads the list in its order and stays for the next search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SortTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void priceLowToHighIsAppliedAndKept() throws Exception {
        HomeActivity home = Steps.home();
        FilterSearchActivity search = Steps.newSearch(home);
        Steps.search(search);
        Steps.results(search).binding.sortIv.performClick();
        Screens.run(300);
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView options = sort.findViewById(R.id.sorting_listview);
        String label = search.getString(R.string.STR_PRICE_LOW_HIGH);
        // Rows are matched by their label rather than their position, so the option order can
        // change without breaking the test; the loop goes on after a click.
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.item_text)).getText().toString())) {
                row.performClick();
            }
        }
        // Choosing a sort reloads the list from the server, hence the wait.
        Screens.run(1500);
        assertEquals(Arrays.asList("آپارتمان نقلی در جلفا", "زمین کشاورزی حومه اصفهان", "آپارتمان دنج در ملاصدرا"),
                Steps.listed(search).subList(0, 3));

        // A fresh activity must give the same first title, so only a choice kept beyond the
        // finished screen can pass.
        search.finish();
        search = Steps.newSearch(home);
        Steps.search(search);
        assertEquals("آپارتمان نقلی در جلفا", Steps.listed(search).get(0));
    }
}
