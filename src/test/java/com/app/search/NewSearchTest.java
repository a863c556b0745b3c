/*
 * Drives the side menu's new search in MainActivity through the OlderProgram helpers. It then
 * checks the screen the search lands on, the texts shown, the request the server rule received,
 * and the criteria CacheHandler keeps as the last search. The sale test checks the listed matches
 * and the saved criteria. The rent test checks the values sent and that the form reopened from the
 * last search's results holds the same ranges. The helper range is overloaded: one form writes a
 * range field's two boxes and the other reads them back in min, max order.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.app.fragments.NewSearchFragment;
import com.app.fragments.SearchResultFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.MultipleEditTextView;
import com.app.utils.CacheHandler;
import com.app.models.ParcelableHashMap;
import com.application.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * The side menu's new search: purpose, city (through the city and area pickers), beds and baths, then search; a rent search's
 * deposit, rent, area, beds and baths, and the form its results reopen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSearchTest {
    /**
     * JUnit builds the class anew for each test method, so each test gets its own server rule; the
     * tests read its received requests through get().
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSaleSearchInOneCityWithThreeBedsOrMoreAndTwoToThreeBathsListsItsMatchesAndIsKeptAsTheLastSearch() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        OlderProgram.city(main, "تهران");
        OlderProgram.tap(main, "@btn_done");
        // Tapping 3 and then 5+ sets the beds range from 3 to the top choice, which the saved
        // criteria below hold as beds_min 3 and beds_max 5.
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "3"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "5+"));
        // The more-filters toggle is opened before the baths taps, and it is tapped through the
        // parent of its label, as in the rent test.
        OlderProgram.tap((View) OlderProgram.byText(main, "@moreFilters").getParent());
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bathsSelection"), "2"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bathsSelection"), "3"));
        OlderProgram.tap(main, "@search");
        Screens.run(3000);

        // The search must have moved the screen to the results fragment before the listing texts
        // are read.
        assertTrue(OlderProgram.screen(main) instanceof SearchResultFragment);
        // Of Tehran's sale listings with three beds or more, only the two with 2 or 3 baths.
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("آپارتمان ۱۲۰ متری نوساز در ونک") && texts.contains("پنت‌هاوس سعادت آباد"));
        // A text ending in a newline and 2 / 2 shows the count of the two matches named above.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("\n2 / 2")));
        // The last search is stored under the form's @-prefixed keys: purpose 1 for this sale
        // search, city 2 for the picked city, and the 5+ choice kept as 5.
        ParcelableHashMap last = CacheHandler.getLastSearchCriteria(main);
        assertEquals("1", last.get("@purpose_id"));
        assertEquals("2", last.get("@city_id"));
        assertEquals("3", last.get("@beds_min"));
        assertEquals("5", last.get("@beds_max"));
    }

    @Test
    public void aRentSearchTakesDepositRentAndBathsAndReopensWithItsRangesFromTheResults() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_rent");
        Screens.run(500);
        // Each range is filled straight into its two boxes through the writing overload of range,
        // with no tap first.
        range(main, "@depositPrice", "100000000", "900000000");
        range(main, "@rentPrice", "5000000", "40000000");
        range(main, "@propertyArea", "60", "150");
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "2"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "3"));
        // The toggle answers touches on the box around its label.
        OlderProgram.tap((View) OlderProgram.byText(main, "@moreFilters").getParent());
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bathsSelection"), "1"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bathsSelection"), "2"));
        OlderProgram.tap(main, "@search");
        Screens.run(3000);

        // This takes the first request that names get_property_list; Optional.get fails the test
        // if the search sent none.
        String search = server.get().received().stream().filter(r -> r.contains("\"get_property_list\"")).findFirst().get();
        // Each entry is a quoted key and a quoted value as they appear in the request text, so
        // string-typed values are required; the rent range travels as price_min and price_max.
        for (String sent : new String[] {"\"purpose_id\":\"2\"", "\"deposit_min\":\"100000000\"", "\"deposit_max\":\"900000000\"",
                "\"price_min\":\"5000000\"", "\"price_max\":\"40000000\"", "\"baths_min\":\"1\"", "\"baths_max\":\"2\""}) {
            assertTrue(sent + " in " + search, search.contains(sent));
        }

        // The last search, and from its results the search form again.
        main.onSideItemSelected("@scrLastSearch", 1);
        Screens.run(3000);
        // The right icon button on the results header leads back to the search form.
        OlderProgram.tap(OlderProgram.tagged(main, "commonRightIconButton"));
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof NewSearchFragment);
        // Each range reads back through getText1 and getText2, so the reopened form must hold the
        // same numbers that were typed.
        assertEquals(Arrays.asList("100000000", "900000000"), range(main, "@depositPrice"));
        assertEquals(Arrays.asList("5000000", "40000000"), range(main, "@rentPrice"));
        assertEquals(Arrays.asList("60", "150"), range(main, "@propertyArea"));
        CustomMultipleSelectionButton beds = (CustomMultipleSelectionButton) OlderProgram.tagged(main, "@bedsSelection");
        CustomMultipleSelectionButton baths = (CustomMultipleSelectionButton) OlderProgram.tagged(main, "@bathsSelection");
        // The order is beds min, beds max, baths min, baths max, which gives 2 to 3 beds and 1 to
        // 2 baths as tapped above.
        assertEquals(Arrays.asList("2", "3", "1", "2"), Arrays.asList(beds.getMinValue(), beds.getMaxValue(), baths.getMinValue(), baths.getMaxValue()));

        // A long deposit put in the field keeps all its digits once grouped with commas.
        EditText depositMax = ((MultipleEditTextView) OlderProgram.tagged(main, "@depositPrice")).getEditTextView2();
        // Focus comes first, as a user's tap would give it, before the text is set.
        depositMax.requestFocus();
        depositMax.setText("5000000000000");
        // The read goes through getText2, so it yields the digits without the grouping commas, all
        // thirteen of them.
        assertEquals("5000000000000", range(main, "@depositPrice").get(1));
    }

    /**
     * This writes min into the first box and max into the second box of the range field tagged
     * with the given name.
     */
    private static void range(MainActivity main, String field, String min, String max) {
        MultipleEditTextView view = (MultipleEditTextView) OlderProgram.tagged(main, field);
        view.getEditTextView1().setText(min);
        view.getEditTextView2().setText(max);
    }

    /**
     * This reads both boxes of the tagged range field back as a two-element list, min first.
     */
    private static List<String> range(MainActivity main, String field) {
        MultipleEditTextView view = (MultipleEditTextView) OlderProgram.tagged(main, field);
        return Arrays.asList(view.getText1(), view.getText2());
    }
}
