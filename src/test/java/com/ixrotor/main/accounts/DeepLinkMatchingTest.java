/*
 * Checks two rules that deep links depend on. The first is DeepLinkManager.checkNoIndexURLs,
 * called directly on bare portal paths. The second is the SearchQueryModel that HomeActivity hands
 * on when it is launched with a search link. search() launches a fresh HomeActivity with
 * ACTION_VIEW and reads the model from the first intent that activity starts. A final parcel round
 * trip checks that the baths survive being written and read back.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.ixrotor.main.deeplink.DeepLinkManager;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import start.Screens;
import testsupport.StandInServer;

/** The rules deep links rest on: R.xml.noindex prefixes, and how a search link becomes a search. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkMatchingTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void noindexPrefixesAreRefused() {
        DeepLinkManager links = new DeepLinkManager();
        // True means refused. Paths under blog and en/agents are refused, while en/about-us and
        // fa/blog are not, so a path must begin with a listed prefix to match.
        assertTrue(links.checkNoIndexURLs(Accounts.app(), "portal.example/blog/moving-day"));
        assertTrue(links.checkNoIndexURLs(Accounts.app(), "portal.example/en/agents/12"));
        assertFalse(links.checkNoIndexURLs(Accounts.app(), "portal.example/en/about-us"));
        assertFalse(links.checkNoIndexURLs(Accounts.app(), "portal.example/fa/blog"));
    }

    @Test
    public void searchLinksCarryPurposeTypeAndFilters() throws Exception {
        // The first start's reference-data sync settles before links come in.
        Accounts.home();
        // beds_in ends with a comma, and the parse drops the empty entry, so "2,3," gives beds [2,
        // 3]. location_ids "2,3" becomes two locations in that order. Purpose id "1" goes with
        // for-sale, and the type is matched on its HtAccessLang2 slug.
        SearchQueryModel english = search("http://portal.example/en/iran/apartments-for-sale-in-tehran?beds_in=2,3,&location_ids=2,3");
        assertEquals("1", english.getPurpose().getId());
        assertEquals("apartments", english.getPropertyType().getHtAccessLang2());
        assertEquals(Arrays.asList(2, 3), english.getBeds());
        assertEquals("2", english.getLocationList().get(0).getLocationId());
        assertEquals("3", english.getLocationList().get(1).getLocationId());

        // The Persian path is built from Uri.encode'd segments. It must give purpose id "2" and
        // the type titled Apartment. With no place segment, the location list is empty.
        SearchQueryModel persian = search("http://portal.example/" + Uri.encode("اجاره") + "/" + Uri.encode("آپارتمان"));
        assertEquals("2", persian.getPurpose().getId());
        assertEquals("Apartment", persian.getPropertyType().getTitleLang2());
        assertTrue(persian.getLocationList().isEmpty());

        // A field left empty in the site's search form is skipped, and an encoded "+" or "%" is read as itself.
        SearchQueryModel form = search("http://portal.example/en/iran/apartments-for-sale-in-tehran?price_min=&baths_in=2");
        // price_min with no value leaves the minimum price null, rather than an empty or zero
        // price.
        assertNull(form.getPriceMin());
        // %2B decodes to '+', %20 to a space and %25 to '%', so the keywords arrive as "sea+view
        // 50%".
        assertEquals("sea+view 50%", search("http://portal.example/en/iran/apartments-for-sale-in-tehran?keywords=sea%2Bview%2050%25").getSearchName());

        // The baths reach the search screen through a parcel, as the system hands the search on.
        Parcel parcel = Parcel.obtain();
        // setDataPosition(0) rewinds the parcel so the read starts where the write began.
        parcel.writeParcelable(form, 0);
        parcel.setDataPosition(0);
        assertEquals(Arrays.asList(2), ((SearchQueryModel) parcel.readParcelable(SearchQueryModel.class.getClassLoader())).getBaths());
    }

    private static SearchQueryModel search(String link) throws ClassNotFoundException {
        // Only the first activity started by this new HomeActivity is read; the model is taken
        // from its "SearchQueryModel" extra.
        Intent opened = shadowOf(Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link), Accounts.app(), HomeActivity.class))).getNextStartedActivity();
        return opened.getParcelableExtra("SearchQueryModel");
    }
}
