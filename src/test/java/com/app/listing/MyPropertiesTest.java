/*
 * Tests the My properties screen for the logged-in account, which starts with six listings. The
 * first test makes a sale listing hot through its row menu and deletes another by a long press. It
 * then opens a listing's details in Persian, switches the app language to English from the home
 * screen, and opens the details again to compare the price text. The second test opens listings in
 * the edit form through the row menu and checks the values filled in. It saves one for later,
 * leaves one unsaved, and uploads an edited plot whose title, video and feature come back in the
 * reloaded list. The helpers find rows by listing id and confirm dialogs.
 */
package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.app.adapters.PropertyListAdapter;
import com.app.fragments.AddPropertyFragment;
import com.app.fragments.MyPropertiesFragment;
import com.app.fragments.PropertyDetailFragment;
import com.app.models.data.PropertyInfo;
import com.app.uimodels.CustomGridView;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.DetailInputView;
import com.app.uimodels.LabedInputText;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.myproperties")
@RunWith(RobolectricTestRunner.class)
public class MyPropertiesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void myListingsMadeHotAndDeleted() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(OlderProgram.screen(main) instanceof MyPropertiesFragment);
        Screens.run(1500);
        // The list is found by its tag under the current fragment's view. Its adapter holds the
        // PropertyInfo items in row order.
        CustomLoadingListView list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        PropertyListAdapter adapter = (PropertyListAdapter) list.getListAdapter();
        assertEquals(6, adapter.getCount());

        // Hot: the row's menu, its hot entry, then yes.
        int sale = 0;
        while (!"1".equals(adapter.getItems().get(sale).getPurpose_id()) || adapter.getItems().get(sale).getPrice().signum() == 0) sale++;
        // The loop above stops at the first row with purpose id 1 and a non-zero price. If no row
        // matches, getItems().get runs past the end and throws.
        String id = adapter.getItems().get(sale).getProperty_id();
        // rows() gives the @menu views of the rows shown. The adapter index is used as is here,
        // while edit() subtracts the first visible position.
        View menu = OlderProgram.rows(list, "@menu").get(sale);
        OlderProgram.tap(menu);
        // The hot entry is searched under the menu button's parent, not under the button itself.
        OlderProgram.tap(((View) menu.getParent()).findViewWithTag("@hot"));
        yes();
        Screens.run(1500);
        // The id must appear in quotes. This keeps a shorter id such as 100 from matching inside
        // 1004.
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("set_listing_hot") && r.contains("\"" + id + "\"")));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by tag and number. For an id of 1004 that means tag
        // hot_1004 and number 1004.
        assertNotNull(shadowOf(notifications).getNotification("hot_" + id, Integer.parseInt(id)));

        // Delete: a long press on another row, then yes; the deletion goes out through the queue.
        int other = sale == 0 ? 1 : 0;
        // other is row 1 when the hot listing was row 0, and row 0 otherwise, so the deleted
        // listing is never the hot one.
        String gone = adapter.getItems().get(other).getProperty_id();
        ((MyPropertiesFragment) OlderProgram.screen(main)).onItemLongClick(OlderProgram.rows(list, "@menu").get(other), other);
        yes();
        // Three seconds of scheduled work, longer than after the hot request, gives the queued
        // deletion time to be sent.
        Screens.run(3000);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("delete_property") && r.contains("\"" + gone + "\"")));

        // Details of one of mine: its price, and its area in the default unit (this user never set one); then its price in English.
        openMine(main, "1004", "fa");
        // The expected text must match exactly, including the right-to-left embedding marks
        // (U+202B to U+202C) and the right-to-left mark U+200F around its parts. The assertion
        // message lists every text on screen, so a failure shows what was there.
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("\u202b\u200f95 متر\u202c | \u202b2 خواب\u202c | 2 حمام"));
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("6,200,000,000 تومان"));
        // From home, tapping English and then the button labelled انتخاب changes the language. My
        // properties is then opened again so its titles are read in the new language.
        main.onSideItemSelected("@scrHome", 0);
        Screens.run(1500);
        View root = main.getWindow().getDecorView();
        OlderProgram.find(root, "English").performClick();
        OlderProgram.find(root, "انتخاب").performClick();
        Screens.run(2000);
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1500);
        // The title is now read in English, because pick() finds the row by the text the list
        // currently shows.
        openMine(main, "1004", "en");
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("6,200,000,000 Toman"));
    }

    @Test
    public void listingsOfTwoTypesEditedAndOneSavedWithItsVideoAndFeature() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        OlderProgram.uploadServiceBound(main);
        Screens.run(1500);

        // An apartment: the form opens with its values.
        edit(main, "1004");
        // The title field holds the listing's Persian title as loaded from the server.
        assertEquals("آپارتمان ۹۵ متری سعادت آباد", OlderProgram.field(main, "@propertyTitle"));
        // The form shows the area as 95.0, while the details line shows 95, so the field is filled
        // from a decimal value.
        assertEquals("95.0", OlderProgram.first(OlderProgram.tagged(main, "@area*"), EditText.class).getText().toString());
        // Back leaves the form without saving before the same listing is edited again.
        main.onBackPressed();
        Screens.run(1500);

        // Kept for later, opened again, its price emptied and kept by a trip to the features, then back.
        edit(main, "1004");
        // Upload later keeps the edit. @scrActive then shows the active list again so the listing
        // can be opened once more.
        OlderProgram.tap(main, "@uploadLater");
        Screens.run(1500);
        OlderProgram.tap(main, "@scrActive");
        Screens.run(1500);
        edit(main, "1004");
        // The price is emptied before the trip to the features screen.
        OlderProgram.first(OlderProgram.tagged(main, "@price*"), EditText.class).setText("");
        OlderProgram.tap(OlderProgram.tagged(main, "@addFeatures"));
        // The first back leaves the features screen and the second leaves the form. The check
        // below needs the list on screen.
        main.onBackPressed();
        Screens.run(1500);
        main.onBackPressed();
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof MyPropertiesFragment);

        // A residential plot: a new title, a video link and its frontage, uploaded now.
        edit(main, "1007");
        assertEquals("زمین مسکونی ۲۰۰ متری تهرانپارس", OlderProgram.field(main, "@propertyTitle"));
        // The plot's sub type grid shows value 8, read from the listing.
        assertEquals("8", ((CustomGridView) OlderProgram.tagged(main, "@subType")).getSelectedValue());
        OlderProgram.type(main, "@propertyTitle", "Plot with a video");
        DetailInputView video = (DetailInputView) OlderProgram.tagged(main, "@videoHost");
        video.setSelection(video.getIndexAgainstId("aparat"));
        // Here the link is set through the DetailInputView itself, rather than through an inner
        // EditText.
        video.setText("https://www.aparat.com/v/plot1007");
        OlderProgram.tap(OlderProgram.tagged(main, "@addFeatures"));
        // The tab is opened by tapping the clickable view around its Persian heading. The feature
        // tagged 9 then gets the value 12.
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "ویژگی‌های اصلی")));
        ((LabedInputText) OlderProgram.screen(main).getView().findViewWithTag("9")).setText("12");
        OlderProgram.tap(main, "@done");
        OlderProgram.tap(main, "@uploadNow");
        // Polls for up to 30 rounds until the server has received the video insert. Three more
        // seconds then let later work run before the list is read.
        for (int i = 0; i < 30 && !server.get().received().toString().contains("pr_insert_videos"); i++) {
            Screens.run(1000);
            Thread.sleep(500);
        }
        Screens.run(3000);

        // The server holds the change: my properties lists it so.
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(2000);
        // The list is reloaded from the server, so these values reflect the saved change. The
        // Persian title now holds the English text typed, the first video holds its link, and the
        // first feature holds 12.
        PropertyInfo plot = listed(main, "1007");
        assertEquals("Plot with a video", plot.getTitle("fa"));
        assertEquals("https://www.aparat.com/v/plot1007", plot.getVideos_list().get(0).getUrl());
        assertEquals("12", plot.getFeaturesList().get(0).getValue());
    }

    /** The row menu's edit of my listing with this id. */
    private static void edit(MainActivity main, String id) {
        CustomLoadingListView list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        // The row index is the position of the item that listed() returns, found by equality in
        // the adapter's items.
        int row = ((PropertyListAdapter) list.getListAdapter()).getItems().indexOf(listed(main, id));
        // Selecting the row scrolls the list so that row's views exist.
        list.getListView().setSelection(row);
        Screens.run(300);
        // rows() covers only the visible rows, so the adapter index is shifted. For example, row 5
        // with row 2 first on screen is the visible view at index 3.
        View menu = OlderProgram.rows(list, "@menu").get(row - list.getListView().getFirstVisiblePosition());
        OlderProgram.tap(menu);
        OlderProgram.tap(((View) menu.getParent()).findViewWithTag("@edit"));
        Screens.run(1000);
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyFragment);
    }

    /** A tap on my listing with this id in My properties, by its title in this language: its details. */
    private static void openMine(MainActivity main, String id, String language) {
        // The row is picked by title text, so the title must be read in the language the list
        // currently shows.
        OlderProgram.pick(main, "@list", listed(main, id).getTitle(language));
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof PropertyDetailFragment);
    }

    /**
     * Returns the adapter item with this property id. An id that isn't listed fails the test with
     * an AssertionError naming it.
     */
    private static PropertyInfo listed(MainActivity main, String id) {
        CustomLoadingListView list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        for (PropertyInfo p : ((PropertyListAdapter) list.getListAdapter()).getItems()) if (id.equals(p.getProperty_id())) return p;
        throw new AssertionError("listing " + id + " is not listed");
    }

    private static void yes() {
        // Confirms the most recent alert dialog with its positive button, then runs scheduled work
        // briefly so the program reacts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(300);
    }
}
