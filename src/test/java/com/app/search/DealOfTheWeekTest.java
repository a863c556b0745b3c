package com.app.search;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.application.main.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** A sale search in one area: the results open with the deal of the week that the server picks for that area and purpose. */
@RunWith(RobolectricTestRunner.class)
public class DealOfTheWeekTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSaleSearchInSaadatAbadListsItsDealOfTheWeekFirst() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        OlderProgram.city(main, "تهران");
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "سعادت آباد")));
        OlderProgram.tap(main, "@btn_done");
        OlderProgram.tap(main, "@search");
        Screens.run(4000);

        ListView list = OlderProgram.first(OlderProgram.tagged(main, "@list"), ListView.class);
        List<String> first = OlderProgram.texts(list.getAdapter().getView(0, null, list));
        assertTrue(first.toString(), first.contains(OlderProgram.text(main, "@txt_txt_deal_of_the_week")));
        assertTrue(first.contains("پنت‌هاوس سعادت آباد"));
    }
}
