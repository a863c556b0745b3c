/*
 * Checks the new-search filter form. Opened from the drawer, the form's fragment is present.
 * Opened from home's button, a price maximum below the minimum is flagged until it is cleared, and
 * reset brings back buy with empty fields. A rent, residential search then sets one property type,
 * a bed count, and rent, deposit and area ranges, and it must list exactly two listings in order.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.databinding.FragmentFilterBinding;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import start.Screens;
import testsupport.StandInServer;

/**
 * Job 1: a new search, from the drawer and from home's "let's search": the filter form, its reset, and the
 * results it asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewSearchTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void rentSearchWithRangesListsOnlyTheMatchingListings() throws Exception {
        HomeActivity home = Steps.home();
        // The drawer path is checked only for its form, then closed so the rest runs from home's
        // button.
        FilterSearchActivity fromDrawer = (FilterSearchActivity) Steps.drawer(home, Steps.NEW_SEARCH);
        Screens.run(500);
        assertNotNull(Steps.filter(fromDrawer));
        fromDrawer.finish();

        FilterSearchActivity search = Steps.newSearch(home);
        FragmentFilterBinding form = Steps.filter(search).binding;
        form.priceRangeFrom.setText("1000000000");
        // A maximum below the minimum is marked; clearing the maximum takes the mark off.
        form.priceRangeTo.setText("500000000");
        assertNotNull(form.priceRangeTo.getError());
        form.priceRangeTo.setText("");
        assertNull(form.priceRangeTo.getError());
        // Reset runs after the range check, so it must clear the minimum set above, and buy being
        // checked shows the purpose went back too.
        form.resetTv.performClick();
        Screens.run(100);
        assertTrue(form.buyRb.isChecked());
        assertEquals("", form.priceRangeFrom.getText().toString());

        form.rentRb.performClick();
        form.residentialRb.performClick();
        Screens.run(500);
        // The property-type and bed rows are tapped only after the run that follows choosing rent
        // and residential.
        Steps.tap(form.recyclerPropertyType, "آپارتمان");
        Steps.tap(form.recyclerBeds, "2");
        form.rentRangeFrom.setText("8000000");
        form.rentRangeTo.setText("30000000");
        // Only the upper bound is set for the deposit.
        form.depositRangeTo.setText("200000000");
        form.areaRangeFrom.setText("80");
        form.areaRangeTo.setText("120");
        Steps.search(search);
        // Only listings inside every range and choice remain, in the order the results show them.
        assertEquals(Arrays.asList("اجاره آپارتمان جلفا", "اجاره آپارتمان چهارباغ"), Steps.listed(search));
    }
}
