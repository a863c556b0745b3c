/*
 * Checks paging, refresh and opening a listing on the results list. Fifteen more apartments are
 * added on the server first, so a search without filters counts 26, while the adapter holds 25
 * rows plus one item. Scrolling loads further pages until the last added apartment is listed. One
 * more listing and a pull from the top raise the count to 27, and tapping the first row opens
 * details that show its title. NATIVE graphics and drawn frames let the list's animations run to
 * their end.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.ixrotor.main.databinding.FragmentSearchResultBinding;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 5: the results list: a page from the server, the count, the next page on scroll, pull to refresh, a listing's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTest {
    @Rule
    public Device device = new Device();
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void pagesScrollRefreshAndOpenADetail() throws Exception {
        // Frame drawing stays on for the whole test; Device turns it off in after.
        device.drawsFrames(true);
        for (int i = 1; i <= 15; i++) {
            // Each apartment gets its own title and price, and number 15 must be the last listed
            // row after scrolling.
            Backend.listsApartment("آپارتمان نمونه " + i, 1000000000L + i);
        }
        FilterSearchActivity search = Steps.newSearch(Steps.home());
        Steps.search(search);
        FragmentSearchResultBinding results = Steps.results(search).binding;
        RecyclerView list = results.recyclerSearchResults;
        assertEquals("26", results.propValueTv.getText().toString());
        // The adapter does not hold all 26 at once: it holds the 25 rows of the first page and one
        // item more.
        assertEquals(25 + 1, list.getAdapter().getItemCount());

        // Ten scrolls of 2000 pixels, each followed by a pause, reach the later pages before the
        // last row is read.
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 2000);
            Screens.run(300);
        }
        List<String> shown = Steps.listed(search);
        assertEquals("آپارتمان نمونه 15", shown.get(shown.size() - 1));

        Backend.listsApartment("آپارتمان نمونه 16", 1000000016L);
        // The list is back at its top, so the pull starts a refresh instead of scrolling.
        list.scrollToPosition(0);
        Screens.run(300);
        pullDown(results.pullToRefresh);
        Screens.run(1500);
        // The one listing added after the first search shows up only through the refresh.
        assertEquals("27", results.propValueTv.getText().toString());

        RowListingsBinding first = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        String title = first.typeTv.getText().toString();
        first.itemCardListing.performClick();
        Activity details = Screens.follow(search);
        assertTrue(details instanceof PropertyDetailsActivity);
        Screens.run(1500);
        assertTrue(Screens.texts(details).contains(title));
    }

    /** A finger pulls the list down from its top. */
    private static void pullDown(View view) {
        // Every event shares downTime t, and event times rise with y so the gesture moves forward
        // in time.
        long t = SystemClock.uptimeMillis();
        // x stays at the middle of the view, and the finger goes down 10 pixels below its top.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves run from y 30 to 1170 in steps of 60, twenty in all, before the finger lifts at
        // 1200 at t + 1300.
        for (int y = 30; y <= 1200; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
    }
}
