package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.app.controllers.models.FavoritePropertyController;
import com.app.database.ApplicationDataSource;
import com.app.fragments.FavoritesFragment;
import com.app.fragments.LoginViaNumberFragment;
import com.app.fragments.PropertyDetailFragment;
import com.app.fragments.SearchResultFragment;
import com.app.models.data.PropertyInfo;
import com.application.main.MainActivity;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * A guest's heart on a result waits for the log-in, then reaches the server in the background; the favourites
 * screen shows the server's and the device's; a removal on it, and one from a listing's details, reach the server too.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private static final String VANAK = "آپارتمان ۱۲۰ متری نوساز در ونک", NIAVARAN = "ویلای باغ‌دار در نیاوران";

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void favouritesOfTheServerAndTheDeviceReachTheServerAfterLogin() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.saleResults(main);

        // A guest is sent to log in first; back on the results, the listing is a favourite, sent after a while.
        OlderProgram.tap(heart(main, VANAK, "\u2661"));
        assertTrue(OlderProgram.screen(main) instanceof LoginViaNumberFragment);
        assertFalse(sent("add_multiple_favourites"));
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(OlderProgram.screen(main) instanceof SearchResultFragment);
        // The background sync runs every 5 s of real time.
        for (int wait = 0; wait < 60 && !sent("add_multiple_favourites"); wait++) Screens.run(1000);
        assertTrue(sent("add_multiple_favourites", "\"property_id\":\"1001\""));

        // The server's two favourites and the one just made.
        main.onSideItemSelected("@scrFavorites", 1);
        Screens.run(3000);
        assertTrue(OlderProgram.screen(main) instanceof FavoritesFragment);
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains(NIAVARAN) && texts.contains("اجاره آپارتمان ۱۰۰ متری ونک") && texts.contains(VANAK));

        OlderProgram.tap(heart(main, NIAVARAN, "\u2665"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int wait = 0; wait < 60 && !sent("remove_multiple_favourites", "1003"); wait++) Screens.run(1000);
        assertFalse(Screens.texts(main).contains(NIAVARAN));
        assertTrue(server.get().received().toString(), sent("remove_multiple_favourites", "\"property_id\":\"1003\""));

        // From its details, the header's heart takes a listing out of the favourites.
        OlderProgram.pick(main, "@list", VANAK);
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof PropertyDetailFragment);
        OlderProgram.tap(OlderProgram.tagged(main, "btnFav"));
        for (int wait = 0; wait < 60 && !sent("remove_multiple_favourites", "1001"); wait++) Screens.run(1000);
        assertTrue(sent("remove_multiple_favourites", "1001"));
    }

    @Test
    public void aFavouriteIsReadBackWithItsPermitAndItsAgentWithoutImages() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrFavorites", 1);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        FavoritePropertyController favourites = ApplicationDataSource.getInstance(main).getFavoritePropertyController();
        favourites.insertFavorite(new Gson().fromJson("{\"property_id\":\"1099\",\"price\":1,\"area\":1,\"location_breadcrumb\":[],"
                + "\"extra_attributes\":[{\"permit_id\":\"P-7\",\"permit_expiry\":\"2030-01-01\"}],"
                + "\"agent_details\":{\"agent_id\":\"3\",\"logo\":\"logo.png\",\"images_list\":[]}}", PropertyInfo.class));
        PropertyInfo read = favourites.retrieveFavorites().get(0);
        assertEquals("P-7", read.getExtra_attributes().get(0).getPermitId());
        assertEquals("2030-01-01", read.getExtra_attributes().get(0).getPemitExpiry());
        assertEquals("logo.png", read.getAgent().getLogo());
    }

    /** The heart (empty, or full for a favourite) on the list row that shows this title. */
    private static View heart(MainActivity main, String title, String heart) {
        ListView list = OlderProgram.first(OlderProgram.tagged(main, "@list"), ListView.class);
        for (int i = 0; i < list.getChildCount(); i++)
            if (OlderProgram.find(list.getChildAt(i), title) != null) return OlderProgram.within(list.getChildAt(i), heart);
        throw new AssertionError("no row shows " + title);
    }

    private boolean sent(String action, String... parts) {
        for (String r : server.get().received())
            if (r.contains("\"a\":\"" + action + "\"") && java.util.Arrays.stream(parts).allMatch(r::contains)) return true;
        return false;
    }
}
