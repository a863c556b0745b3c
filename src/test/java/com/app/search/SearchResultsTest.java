/*
 * Sets English as the first-run language in preferences and runs a sale search for three beds or
 * more. It checks the get_property_list requests the server rule received, the English titles
 * listed, the order after sorting twice by price, and the date sort's arrow and labels. A second
 * test builds a CustomLoadingListView on its own and restores it from a null state.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.app.models.UIElementObject;
import com.app.uimodels.CustomLoadingListView;
import com.app.utils.Utils;
import com.application.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * The results of a search in English, where main.config sends "NewSearch" to Algolia: Algolia can't be
 * reached here, so the program's fallback to the API request is what lists them; sorting by price asks again, and sorting
 * by date shows its direction and high/low labels clear of the save-search button.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aSearchFallsBackFromAlgoliaToTheApiAndListsTheMatchesInPriceOrder() throws Exception {
        // English was chosen on the first run's language dialog.
        Utils.putStringInPreference("en", "@firstSelectionlang", RuntimeEnvironment.getApplication());
        // Both preferences are written before start, so the activity finds them as it opens.
        Utils.putBooleanInPreference(true, "showLangDialog", RuntimeEnvironment.getApplication());
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "3"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@bedsSelection"), "5+"));
        OlderProgram.tap(main, "@search");
        Screens.run(4000);

        List<String> searches = searches();
        // Exactly one get_property_list request means the search reached the API once, and that
        // request carries the English language and the beds minimum.
        assertEquals(1, searches.size());
        assertTrue(searches.get(0).contains("\"lang\":\"en\""));
        assertTrue(searches.get(0).contains("\"beds_min\":\"3\""));
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("New 120 m² apartment in Vanak"));
        assertTrue(texts.contains("House in Eram, Shiraz"));
        assertTrue(texts.contains("Garden house in Niavaran"));
        // The count appears as a text ending in a newline and 4 / 4.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("\n4 / 4")));

        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "@price")));
        Screens.run(3000);
        // The second price tap reverses the order, so after three requests the last one asks for
        // price_desc.
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "@price")));
        Screens.run(3000);

        assertEquals(3, searches().size());
        assertTrue(searches().get(2).contains("\"sort\":\"price_desc\""));
        texts = Screens.texts(main);
        // In descending price the garden house comes before the penthouse, and the index check
        // also requires the garden house to be listed at all.
        assertTrue(texts.toString(), texts.indexOf("Garden house in Niavaran") >= 0
                && texts.indexOf("Garden house in Niavaran") < texts.indexOf("Penthouse in Saadat Abad"));

        // Sorting by date shows its direction and its high/low labels, clear of the floating save-search button.
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "@date")));
        Screens.run(3000);
        // After one tap, the date header's arrow text is ▼.
        assertEquals("▼", ((TextView) OlderProgram.tagged(main, "@datearrow")).getText().toString());
        Rect label = new Rect(), saveSearch = new Rect();
        // getGlobalVisibleRect returns false when no part of a view is visible, so both views must
        // show before their rectangles are compared.
        assertTrue(OlderProgram.tagged(main, "@datehi").getGlobalVisibleRect(label));
        assertTrue(OlderProgram.tagged(main, "@floatingActionButton").getGlobalVisibleRect(saveSearch));
        // Rect.intersects is true for any overlap, so the label and the button may touch at an
        // edge but must not overlap.
        assertFalse(Rect.intersects(label, saveSearch));
    }

    @Test
    public void aListRestoredWithoutAnAdapterStaysEmpty() throws Exception {
        // A bare element with id @list and type list is enough to build the view, and no adapter
        // is given at any point.
        UIElementObject element = new UIElementObject();
        element.setID("@list");
        element.setType("list");
        CustomLoadingListView list = new CustomLoadingListView(OlderProgram.program(), element, null, false);
        // Restoring from a null state at position 0 must leave the adapter null rather than create
        // one.
        list.initializeFromLastPostion(null, 0);
        assertNull(list.getListAdapter());
    }

    /**
     * This keeps the received requests that name get_property_list, in the order they arrived.
     */
    private List<String> searches() {
        List<String> found = new ArrayList<>();
        for (String r : server.get().received()) if (r.contains("\"get_property_list\"")) found.add(r);
        return found;
    }
}
