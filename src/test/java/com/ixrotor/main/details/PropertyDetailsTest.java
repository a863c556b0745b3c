/*
 * Opens listing 1013 from the results of a search for rentals in Tehran. It checks that the
 * details screen shows the server's title, price, deposit, area, beds, address, photo count,
 * agent, amenities and description, and that tapping the description expands it. text asserts each
 * field is visible before reading it, so a hidden field fails instead of matching text nobody
 * sees.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.ExpandableTextView;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 1: a listing opened from the results shows what the server holds for it. */
@RunWith(RobolectricTestRunner.class)
public class PropertyDetailsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void showsTheListingFetchedFromTheServer() throws Exception {
        Activity results = Steps.results(Steps.home(), Steps.rentInTehran());
        // Steps.row lays the list out tall enough that listing 1013's row exists to be tapped.
        Steps.row((RecyclerView) results.findViewById(R.id.recycler_search_results), "1013").itemCardListing.performClick();
        Activity details = Screens.follow(results);
        assertTrue(details instanceof PropertyDetailsActivity);
        Screens.run(1500);

        // The title and amenities are matched among all texts the screen gathers rather than by
        // view id.
        List<String> texts = Screens.texts(details);
        assertTrue(texts.toString(), texts.contains("اجاره آپارتمان ۱۰۰ متری ونک"));
        assertEquals("25,000,000 تومان", text(details, R.id.price_tv));
        assertEquals("ودیعه 500,000,000 تومان", text(details, R.id.deposit_tv));
        assertEquals("100 متر مربع", text(details, R.id.area_tv));
        assertEquals("2", text(details, R.id.bed_tv));
        assertEquals("ونک، تهران", text(details, R.id.address_tv));
        assertEquals("2", text(details, R.id.image_count_tv));
        assertEquals("املاک آسمان", text(details, R.id.agent_name));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("پارکینگ", "آسانسور")));

        ExpandableTextView description = details.findViewById(R.id.description_tv);
        assertEquals("آپارتمان 100 متری، 2 خوابه، ونک، تهران", description.getText().toString());
        description.performClick();
        // An expanded description drops its line limit, which reads back as Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
    }

    /**
     * Fails if the view is not visible, otherwise returns its text.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
