package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.databinding.FragmentFilterBinding;
import com.ixrotor.main.views.activities.FilterSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import start.Screens;
import testsupport.StandInServer;

/** Job 1: a new search from home's "let's search": the filter form, its reset, and the results it asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewSearchTest {
    @Rule
    public Device device = new Device();
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void rentSearchWithRangesListsOnlyTheMatchingListings() throws Exception {
        FilterSearchActivity search = Steps.newSearch(Steps.home());
        FragmentFilterBinding form = Steps.filter(search).binding;

        Steps.type(form.priceRangeFrom, "1000000000");
        form.resetTv.performClick();
        Screens.run(100);
        assertTrue(form.buyRb.isChecked());
        assertEquals("", form.priceRangeFrom.getText().toString());

        form.rentRb.performClick();
        form.residentialRb.performClick();
        Screens.run(500);
        Steps.tap(form.recyclerPropertyType, "آپارتمان");
        Steps.tap(form.recyclerBeds, "2");
        Steps.type(form.rentRangeFrom, "8000000");
        Steps.type(form.rentRangeTo, "30000000");
        Steps.type(form.depositRangeTo, "200000000");
        Steps.type(form.areaRangeFrom, "80");
        Steps.type(form.areaRangeTo, "120");
        System.out.println(Screens.texts(search));
        Steps.search(search);
        System.out.println(Screens.texts(search));
        assertEquals(Arrays.asList("اجاره آپارتمان جلفا", "اجاره آپارتمان چهارباغ"), Steps.listed(search));
    }
}
