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

import com.app.adapters.PropertyListAdapter;
import com.app.fragments.MyPropertiesFragment;
import com.app.models.data.PropertyInfo;
import com.app.uimodels.CustomLoadingListView;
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
        CustomLoadingListView list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        PropertyListAdapter adapter = (PropertyListAdapter) list.getListAdapter();
        assertEquals(6, adapter.getCount());

        // Hot: the row's menu, its hot entry, then yes.
        int sale = 0;
        while (!"1".equals(adapter.getItems().get(sale).getPurpose_id()) || adapter.getItems().get(sale).getPrice().signum() == 0) sale++;
        String id = adapter.getItems().get(sale).getProperty_id();
        View menu = OlderProgram.rows(list, "@menu").get(sale);
        OlderProgram.tap(menu);
        OlderProgram.tap(((View) menu.getParent()).findViewWithTag("@hot"));
        yes();
        Screens.run(1500);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("set_listing_hot") && r.contains("\"" + id + "\"")));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification("hot_" + id, Integer.parseInt(id)));

        // Delete: a long press on another row, then yes; the deletion goes out through the queue.
        int other = sale == 0 ? 1 : 0;
        String gone = adapter.getItems().get(other).getProperty_id();
        ((MyPropertiesFragment) OlderProgram.screen(main)).onItemLongClick(OlderProgram.rows(list, "@menu").get(other), other);
        yes();
        Screens.run(3000);
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("delete_property") && r.contains("\"" + gone + "\"")));
    }

    private static void yes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(300);
    }
}
