/*
 * Drives the search form's location field through the city list and back. From home a new search
 * opens, and a tap on the location field starts the city screen, which shows the popular-cities
 * and all-cities headings with cities under them. Typing narrows that list, and tapping a city
 * starts the locality picker. Once the picker is done, the city is the form's only chip. The test
 * then searches and checks the count the results show. The h2000dp qualifier gives a tall screen,
 * so the rows it checks are laid out.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddLocationActivity;
import com.ixrotor.main.views.activities.CitySelectionActivity;
import com.ixrotor.main.views.activities.FilterSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 2: the city list of the search form's location field: cities from the reference tables, the chosen one back in the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CitySelectionTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theChosenCityComesBackToTheSearch() throws Exception {
        FilterSearchActivity search = Steps.newSearch(Steps.home());
        Steps.filter(search).binding.addLocEt.performClick();
        CitySelectionActivity cities = (CitySelectionActivity) Screens.follow(search);
        Screens.run(500);
        List<String> shown = Screens.texts(cities);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(cities.getString(R.string.STR_POPULAR_CITIES), "اصفهان",
                cities.getString(R.string.STR_ALL_CITIES), "تهران", "شیراز")));

        // A partial name must keep only the matching cities.
        EditText find = cities.findViewById(R.id.type_loc_et);
        find.setText("شیر");
        Screens.run(500);
        assertTrue(Screens.texts(cities).contains("شیراز"));
        assertFalse(Screens.texts(cities).contains("تهران"));
        // Setting the text back to empty restores the full list, which the tap below needs in
        // order to find the city's row.
        find.setText("");
        Screens.run(500);

        Steps.tap((RecyclerView) cities.findViewById(R.id.recycler_city_location), R.id.title_loc_tv, "تهران");
        Activity picker = Screens.follow(cities);
        assertTrue(picker instanceof AddLocationActivity);
        Screens.run(500);
        Steps.done(picker, search);
        // When nothing is picked in the picker, the chip holds just the city, with no locality
        // joined to it.
        assertEquals(Collections.singletonList("تهران"), Steps.chips(search));

        Steps.search(search);
        // This is the count shown after searching with only the city chosen.
        assertEquals("8", Steps.results(search).binding.propValueTv.getText().toString());
    }
}
