/*
 * Walks the locality picker for a city. The device is placed at a fixed position with location
 * allowed, the city list is passed by tapping a city, and the picker shows a nearby group and a
 * most-listed group. Typing narrows the rows, and each tap adds a chip, though a second tap on the
 * same locality adds none. Done turns the picks into form chips joined with the city name, and a
 * search counts the results. Reopening the picker from a form chip puts a recent pick in its own
 * group at the top.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddLocationActivity;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.nex3z.flowlayout.FlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/**
 * Job 3: the location picker of the search form: nearest to the device and most listed localities of the city,
 * found by title, several picked as chips, and the recent ones on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LocationPickerTest {
    @Rule
    public Device device = new Device();
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void localitiesArePickedAsChipsAndComeBackAsRecent() throws Exception {
        // The nearby group below depends on this position; the most-listed group lists the same
        // localities in another order.
        device.at(35.7590, 51.4120);
        FilterSearchActivity search = Steps.newSearch(Steps.home());
        Steps.filter(search).binding.addLocEt.performClick();
        Activity cities = Screens.follow(search);
        Screens.run(500);
        Steps.tap((RecyclerView) cities.findViewById(R.id.recycler_city_location), R.id.title_loc_tv, "تهران");
        AddLocationActivity picker = (AddLocationActivity) Screens.follow(cities);
        Screens.run(500);
        String nearby = picker.getString(R.string.STR_LOOKUP_NEARBY), most = picker.getString(R.string.STR_LOCATIONS_ALL);
        // Both headings are rows too: the nearby header, five localities, the most-listed header
        // and the same five again, twelve rows in all.
        assertEquals(Arrays.asList(nearby, "ونک", "سعادت آباد", "پاسداران", "نیاوران", "تهرانپارس", most, "ونک", "سعادت آباد", "نیاوران",
                "پاسداران", "تهرانپارس"), rows(picker));

        EditText find = picker.findViewById(R.id.type_loc_et);
        find.setText("نیاو");
        Screens.run(500);
        assertEquals(Collections.singletonList("نیاوران"), rows(picker));
        Steps.tap(list(picker), R.id.title_loc_tv, "نیاوران");
        find.setText("");
        Screens.run(500);
        // Once the search is cleared, the picked locality has left the nearby group, so the first
        // five rows no longer include it.
        assertEquals(Arrays.asList(nearby, "ونک", "سعادت آباد", "پاسداران", "تهرانپارس"), rows(picker).subList(0, 5));
        Steps.tap(list(picker), R.id.title_loc_tv, "ونک");
        // Still listed under the most listed, a picked locality is not picked twice.
        Steps.tap(list(picker), R.id.title_loc_tv, "ونک");
        // Two chips: the first pick and one for the locality that was tapped twice.
        assertEquals(2, ((FlowLayout) picker.findViewById(R.id.flow_layout)).getChildCount());
        Steps.done(picker, search);
        // Form chips read locality, comma and city, in the order they were picked.
        assertEquals(Arrays.asList("نیاوران, تهران", "ونک, تهران"), Steps.chips(search));
        Steps.search(search);
        assertEquals("4", Steps.results(search).binding.propValueTv.getText().toString());

        Steps.withText(Steps.results(search).getView(), search.getString(R.string.STR_FILTERS)).performClick();
        Screens.run(500);
        FlowLayout chips = Steps.filter(search).binding.flowLayout;
        // Closing the second chip drops that locality, and tapping the first chip reopens the
        // picker.
        chips.getChildAt(1).findViewById(R.id.close_ib).performClick();
        chips.getChildAt(0).performClick();
        picker = (AddLocationActivity) Screens.follow(search);
        Screens.run(500);
        // The recent header and its single locality now come first, and these six rows are the
        // whole laid-out list.
        assertEquals(Arrays.asList(picker.getString(R.string.STR_SELECT_RECENT_SEARCH), "ونک", nearby, "سعادت آباد", "پاسداران", "تهرانپارس"),
                rows(picker));
    }

    private static RecyclerView list(Activity picker) {
        return picker.findViewById(R.id.recycler_location);
    }

    /** The picker's rows, top to bottom: group headers and localities. */
    private static List<String> rows(Activity picker) {
        RecyclerView list = list(picker);
        List<String> rows = new ArrayList<>();
        // Positions not laid out have no view holder and are skipped, so a shorter screen would
        // give fewer rows; hence the h2000dp qualifier.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                // Header rows carry header_text_tv and locality rows carry title_loc_tv; the
                // header id is tried first.
                View text = row.itemView.findViewById(R.id.header_text_tv);
                if (text == null) {
                    text = row.itemView.findViewById(R.id.title_loc_tv);
                }
                rows.add(((TextView) text).getText().toString());
            }
        }
        return rows;
    }
}
