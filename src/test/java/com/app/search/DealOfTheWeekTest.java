package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.app.fragments.PropertyDetailFragment;
import com.application.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * A sale search in one area: the results open with the deal of the week that the server picks for that area and purpose,
 * and scrolling down pages through every match once, the deal row aside.
 */
@RunWith(RobolectricTestRunner.class)
public class DealOfTheWeekTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSaleSearchInSaadatAbadListsItsDealOfTheWeekFirst() throws Exception {
        // An advertiser lists 30 more sale apartments there: 32 matches with the seed's two, two pages of 25.
        for (int i = 1; i <= 30; i++) addSaleInSaadatAbad("Listing " + i);
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        OlderProgram.city(main, "تهران");
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "سعادت آباد")));
        OlderProgram.tap(main, "@btn_done");
        OlderProgram.tap(main, "@search");
        Screens.run(4000);

        ListView list = OlderProgram.first(OlderProgram.tagged(main, "@list"), ListView.class);
        String deal = OlderProgram.text(main, "@txt_txt_deal_of_the_week");
        List<String> first = OlderProgram.texts(list.getAdapter().getView(0, null, list));
        assertTrue(first.toString(), first.contains(deal));
        assertTrue(first.contains("پنت‌هاوس سعادت آباد"));

        for (int rows = 0; rows != list.getCount(); Screens.run(3000)) {
            rows = list.getCount();
            list.setSelection(rows - 1);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) shown.addAll(OlderProgram.texts(list.getAdapter().getView(i, null, list)));
        assertEquals(1, Collections.frequency(shown, deal));
        assertEquals(2, Collections.frequency(shown, "پنت‌هاوس سعادت آباد")); // the deal, and its own row
        assertEquals(1, Collections.frequency(shown, "آپارتمان ۹۵ متری سعادت آباد"));
        for (int i = 1; i <= 30; i++) assertEquals(shown.toString(), 1, Collections.frequency(shown, "Listing " + i));
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.endsWith("\n32 / 32")));

        // A listing's details and back: the results come back from the loaded list, still counted without the deal.
        OlderProgram.pick(main, "@list", "Listing 30");
        Screens.run(3000);
        assertTrue(OlderProgram.screen(main) instanceof PropertyDetailFragment);
        main.onBackPressed();
        Screens.run(3000);
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.endsWith("\n32 / 32")));
    }

    private static void addSaleInSaadatAbad(String title) throws Exception {
        StandInServer.post("{\"req\":{\"c\":\"property\",\"a\":\"pr_insert_update_property\",\"lang\":\"fa\",\"parameters\":{\"auth_key\":\"key-mina\","
                + "\"purpose_id\":\"1\",\"property_type\":\"4\",\"locality_id\":\"12\",\"title\":\"" + title + "\"}}}");
    }
}
