/*
 * Opens one listing from the sale results that OlderProgram.saleResults reaches, then checks the
 * detail screen's texts and the last event pushed to the Tag Manager data layer. The texts are
 * compared exactly, including the bidirectional marks the screen wraps around the price and the
 * sizes.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.PropertyDetailFragment;
import com.application.main.MainActivity;
import com.google.android.gms.tagmanager.TagManager;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * A listing opened from the results shows its details: title, price, area, beds and baths, listing id, description,
 * features and agent, and is recorded as viewed.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyDetailTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aResultOpensItsDetails() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.saleResults(main);

        OlderProgram.pick(main, "@list", "آپارتمان ۱۲۰ متری نوساز در ونک");
        Screens.run(3000);

        assertTrue(OlderProgram.screen(main) instanceof PropertyDetailFragment);
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("آپارتمان ۱۲۰ متری نوساز در ونک"));
        // The listing id follows its localized label with no space between them, here 1001.
        assertTrue(texts.contains(OlderProgram.text(main, "@txt_listing_id") + "1001"));
        // U+200F is a right-to-left mark, and U+202B with U+202C open and close a right-to-left
        // embedding, so the expected strings hold the same marks the screen puts around the
        // numbers.
        assertTrue(texts.contains("\u200f9,000,000,000 تومان ایران"));
        assertTrue(texts.contains("\u202b\u200f120 متر\u202c | \u202b3 خواب\u202c | 2 حمام"));
        assertTrue(texts.contains("آپارتمان 120 متری، 3 خوابه، ونک، تهران"));
        assertTrue(texts.contains("پارکینگ"));
        assertTrue(texts.contains("املاک آسمان"));
        // Only the last pushed event is checked; it must be the offer detail screen view for
        // listing 1001, and an empty event list fails with an index error.
        List<Map<String, Object>> events = TagManager.getInstance(main).getDataLayer().getPushedEvents();
        assertEquals("offerdetail", events.get(events.size() - 1).get("page_screen_name"));
        assertEquals("1001", events.get(events.size() - 1).get("stats_listing_id"));
    }
}
