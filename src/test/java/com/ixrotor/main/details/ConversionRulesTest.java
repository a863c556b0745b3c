/*
 * Takes the AppManager from home's view model, sets its units directly, and checks its conversions
 * and how the details screen of listing 1013 shows area and price. With square feet chosen, 100
 * square meters formats as 1,076.39, Persian digits are read, and the two flags turn feet back
 * into meters. With IRR chosen, prices are multiplied by the IRR rate from the currency
 * dictionary. The last test makes the server send a dictionary whose IRR has only a Persian title,
 * and its rate of 20 must still apply.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixrotor.main.R;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandInServer;

/**
 * The area and price conversion rules (ConverstionUtils) as the app manager applies them with the
 * reference tables' rates, after the units are chosen as the profile settings save them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionRulesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void areasShowInTheChosenUnitAndGoBackToSquareMeters() throws Exception {
        HomeActivity home = (HomeActivity) Steps.home();
        AppManager units = home.viewModel.getAppManager();
        // Before any unit is chosen, the area passes through unchanged: 100 stays 100.
        assertEquals("100", units.convertAreaUndelimiter("100", false, false));

        units.setSelectedAreaUnit("Square Feet");
        // 100 × 10.7639 = 1076.39, grouped with a comma by convertArea and left ungrouped by
        // convertAreaUndelimiter below.
        assertEquals("1,076.39", units.convertArea("100", false, false));
        assertEquals(1076.39, units.convertArea(100), 1e-9);
        // The input is written in Persian digits, and the result comes back in Latin digits.
        assertEquals("1076.39", units.convertAreaUndelimiter("۱۰۰", false, false));
        // With both flags true the conversion runs backwards: 1,076.39 ÷ 10.7639 = 100, and 100 ÷
        // 10.7639 ≈ 9.29 after rounding to two places.
        assertEquals("100", units.convertAreaUndelimiter("1,076.39", true, true));
        assertEquals("9.29", units.convertAreaUndelimiter("100", true, true));

        Activity details = Steps.openListing(home, "1013");
        assertEquals("1,076.39 " + units.getAreaUnit(), text(details, R.id.area_tv));
    }

    @Test
    public void pricesShowInTheChosenCurrency() throws Exception {
        HomeActivity home = (HomeActivity) Steps.home();
        AppManager units = home.viewModel.getAppManager();
        // With the default currency, the price is only grouped: 25000000.0 becomes 25,000,000.
        assertEquals("25,000,000", units.convertPrice(25000000.0));

        units.setSelectedPriceUnit("IRR");
        // The default dictionary's IRR rate gives 25,000,000 × 10 = 250,000,000; converPrice
        // returns the same product unformatted.
        assertEquals("250,000,000", units.convertPrice(25000000.0));
        assertEquals(2.5e8, units.converPrice(2.5e7), 0);

        Activity details = Steps.openListing(home, "1013");
        assertEquals("250,000,000 " + units.getCurrencyUnit(), text(details, R.id.price_tv));
        // The deposit goes through the same rate, so the shown 5,000,000,000 is ten times the
        // stored deposit.
        assertEquals("ودیعه 5,000,000,000 " + units.getCurrencyUnit(), text(details, R.id.deposit_tv));
    }

    @Test
    public void aCurrencyTitledInOneLanguageStillUpdatesItsRate() throws Exception {
        // Replaces the server's answer to this action for this test only; with an IRR rate of 20,
        // 25,000,000 becomes 500,000,000, even though IRR has no English title.
        server.get().on("common", "cmn_currency_settings_dictionary", r -> new JsonParser().parse(
                "{'IRT':{'title':{'fa':'تومان','en':'Toman'},'currency_bank_code':'IRT','currency_rate':1},"
                        + "'IRR':{'title':{'fa':'ریال'},'currency_bank_code':'IRR','currency_rate':20}}"));
        AppManager units = ((HomeActivity) Steps.home()).viewModel.getAppManager();
        units.setSelectedPriceUnit("IRR");
        assertEquals("500,000,000", units.convertPrice(25000000.0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
