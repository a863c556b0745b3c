/*
 * Walks a user through the whole saved-search cycle. The menu item first lands on the phone login,
 * and a sale search is then saved from its results with an e-mail alert. The list must show it
 * next to the search the server already holds, and opening it reruns its search. The results
 * screen updates it under a new name, and a row's delete mark removes it. Each server-side step is
 * checked by scanning the recorded requests with sent, and deleteOn finds the visible delete mark
 * of a named row.
 */
package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.app.controllers.SavedSearchController;
import com.app.fragments.LoginViaNumberFragment;
import com.app.fragments.SaveSearchSettingsFragment;
import com.app.fragments.SavedSearchesFragment;
import com.app.fragments.SearchResultFragment;
import com.app.models.ParcelableHashMap;
import com.app.uimodels.ToggleBtn;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * A search saved from its results with an e-mail alert, then listed with the server's one, opened (its results),
 * renamed from there and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void saveListOpenUpdateAndDeleteASearch() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrSavedSearch", 1);
        Screens.run(500);
        // Without a session the saved-search item shows the phone login first; logging in then
        // carries on to the saved searches.
        assertTrue(OlderProgram.screen(main) instanceof LoginViaNumberFragment);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(OlderProgram.screen(main) instanceof SavedSearchesFragment);
        assertTrue(Screens.texts(main).contains("آپارتمان ونک"));

        OlderProgram.saleResults(main);
        OlderProgram.tap(OlderProgram.tagged(main, "@floatingActionButton"));
        assertTrue(OlderProgram.screen(main) instanceof SaveSearchSettingsFragment);
        // The criteria handed on are the search's own: the user's key went with the result requests only.
        ParcelableHashMap criteria = OlderProgram.screen(main).getArguments().getParcelable("persistanceObject");
        // The map's text is the failure message, so a failing run shows every criterion that was
        // handed to the settings screen.
        assertFalse(criteria.getHashMap().toString(), criteria.containsKey("@auth_key"));
        assertTrue(sent("get_property_list", "\"auth_key\""));
        OlderProgram.tap(main, "@save");
        // Saving with an empty name must show the name-required message instead of saving.
        assertEquals(OlderProgram.text(main, "@message_search_name_required"), OlderProgram.dialog());
        OlderProgram.type(main, "@nameThisSearch", "خرید در تهران");
        // The tap goes to the toggle's switch icon; email_alert must then be sent as "1".
        OlderProgram.tap(((ToggleBtn) OlderProgram.tagged(main, "@emailAlert")).getSwitchIcon());
        OlderProgram.tap(main, "@save");
        Screens.run(1500);
        assertEquals(OlderProgram.text(main, "@message_save_search_success"), OlderProgram.dialog());
        // All three fragments must appear in the same recorded request for sent to return true.
        assertTrue(sent("insert_saved_search", "\"name\":\"خرید در تهران\"", "\"email_alert\":\"1\"", "\"purpose_id\":\"1\""));

        // Listed with the server's one; opened, it runs its search.
        main.onSideItemSelected("@scrSavedSearch", 1);
        Screens.run(1500);
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("خرید در تهران") && Screens.texts(main).contains("آپارتمان ونک"));
        // As the next start reads it back from the device (a controller made with the context alone), it keeps its e-mail alert.
        assertTrue(new SavedSearchController(main).getSavedSearches()
                .stream().anyMatch(s -> "خرید در تهران".equals(s.getName()) && s.isEmail_alert()));
        OlderProgram.pick(main, "@savedSearch", "خرید در تهران");
        Screens.run(2000);
        assertTrue(OlderProgram.screen(main) instanceof SearchResultFragment);
        assertTrue(Screens.texts(main).contains("آپارتمان ۱۲۰ متری نوساز در ونک"));

        // From its results it is updated, under a new name.
        OlderProgram.tap(OlderProgram.tagged(main, "@floatingActionButton"));
        OlderProgram.type(main, "@nameThisSearch", "خرید در تهران و شیراز");
        OlderProgram.tap(main, "@update");
        Screens.run(1500);
        assertEquals(OlderProgram.text(main, "@message_update_search_success"), OlderProgram.dialog());
        assertTrue(sent("update_saved_search", "\"name\":\"خرید در تهران و شیراز\""));

        main.onSideItemSelected("@scrSavedSearch", 1);
        Screens.run(1500);
        // The list is opened again from the menu so that deleteOn finds the renamed row.
        OlderProgram.tap(deleteOn(main, "خرید در تهران و شیراز"));
        // Deleting asks for confirmation, and the positive button of the latest alert gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1500);
        assertTrue(sent("delete_saved_search"));
        assertFalse(Screens.texts(main).contains("خرید در تهران و شیراز"));
        assertTrue(Screens.texts(main).contains("آپارتمان ونک"));
    }

    /** The delete mark of the saved search row with this name. */
    private static View deleteOn(MainActivity main, String name) {
        // Scans only the row views the list currently holds, so the row must be among those laid
        // out. Each row has a left and a right delete mark. The left one is returned when visible;
        // otherwise the right one is returned without checking its visibility.
        ListView list = (ListView) OlderProgram.tagged(main, "@savedSearch");
        for (int i = 0; i < list.getChildCount(); i++)
            if (OlderProgram.find(list.getChildAt(i), name) != null) {
                View left = list.getChildAt(i).findViewById(R.id.deleteleft);
                return left.getVisibility() == View.VISIBLE ? left : list.getChildAt(i).findViewById(R.id.deleteright);
            }
        // Reached when no laid-out row contains the name, and fails the test with that name.
        throw new AssertionError("no saved search " + name);
    }

    /**
     * True when any recorded request names this action in its "a" field and contains every given
     * fragment as plain text. With no fragments only the action has to match, because allMatch on
     * an empty stream is true.
     */
    private boolean sent(String action, String... parts) {
        for (String r : server.get().received())
            if (r.contains("\"a\":\"" + action + "\"") && java.util.Arrays.stream(parts).allMatch(r::contains)) return true;
        return false;
    }
}
