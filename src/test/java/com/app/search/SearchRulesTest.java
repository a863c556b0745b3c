/*
 * Calls the search utilities directly with the program context. It checks the Algolia filter
 * string built from a criteria map, price and area conversion between the chosen and default
 * units, and the rupee wording in crore, lakh and hundred groups. Each expected value follows from
 * its inputs, as the step comments trace.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.servermodels.AlgoliaRequestObject;
import com.app.utils.AreaUtils;
import com.app.utils.PriceUtils;
import com.app.utils.numberToWords.PkrNumberToWords;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.OlderProgram;
import testsupport.StandInServer;

/** The rules the search rests on: the Algolia filter built from the criteria, unit conversion, the lakh and crore wording. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void algoliaFilterJoinsTheCriteriaInTheIndexUnits() throws Exception {
        Context app = OlderProgram.program();
        HashMap<String, String> criteria = new HashMap<>();
        criteria.put("@purpose_id", "1");
        criteria.put("@city_id", "2");
        criteria.put("@locality_id", "11,12");
        // A beds minimum of All becomes beds>=0 in the filter.
        criteria.put("@beds_min", "All");
        // 20,000,000,000 IRR appears as price<=2000000000, one tenth of the amount, the same
        // factor of ten as the price conversions below.
        criteria.put("@price_max", "20000000000");
        criteria.put("@currency_id", "IRR");
        // 1076.39 square feet becomes area>=100.00 in the index's unit, written with two decimals.
        criteria.put("@area_min", "1076.39");
        criteria.put("@area_unit", "فوت مربع");
        // The NewSearch hit is fetched and cast, since the filter method belongs to
        // AlgoliaRequestObject.
        AlgoliaRequestObject algolia = (AlgoliaRequestObject) DataManager.getInstance(app).getWebServerHit("NewSearch", true);

        // The clauses are joined with AND, the two localities form an OR group in parentheses, and
        // the available status is appended last.
        assertEquals("purpose_id=1 AND loc2=2 AND (loc3=11 OR loc3=12) AND price<=2000000000 AND area>=100.00 AND beds>=0 AND status:\"available\"",
                algolia.newSearchQueryParameters(app, criteria));
    }

    @Test
    public void pricesAndAreasConvertBetweenTheChosenAndTheDefaultUnits() throws Exception {
        Context app = OlderProgram.program();

        assertEquals("1000", PriceUtils.getConvertedPrice(app, "100", true, "IRR", -1));
        // 1005 taken back to the default unit is 100.5, which is rounded up to 101.
        assertEquals("101", PriceUtils.getConvertedPrice(app, "1005", false, "IRR", -1));
        assertEquals(1076.39, Double.parseDouble(AreaUtils.getConvertedArea(app, "100", "فوت مربع", true, -1)), 0.001);
        assertEquals("100.00", AreaUtils.getConvertedArea(app, "1076.39", "فوت مربع", false, -1));
        // A fractional float rate gives the decimal product, with no binary digits after it.
        assertEquals("23800", PriceUtils.getConvertedPrice(app, "1000000000", true, "USD", 2.38E-5f));
        // Converting 100 into square feet gives 1076.39 as a string with two decimals.
        assertEquals("1076.39", AreaUtils.getConvertedArea(app, "100", "فوت مربع", true, -1));
    }

    @Test
    public void rupeeWordingGivesTheTwoHighestGroups() throws Exception {
        Context app = OlderProgram.program();
        DataManager words = DataManager.getInstance(app);

        // 12,530,000 is 1 crore (10,000,000) and 25 lakh (2,500,000) with 30,000 left over, which
        // the two highest groups leave out.
        assertEquals("1 " + words.getLanguage("@pkr_currency_crore") + " 25 " + words.getLanguage("@pkr_currency_lac"),
                PkrNumberToWords.NumberToText(12530000, app));
        // 415 is worded as 4 hundred followed by 15.
        assertEquals("4 " + words.getLanguage("@pkr_currency_hundred") + " 15", PkrNumberToWords.NumberToText(415, app));
    }
}
