/*
 * Drives home's search-by-id dialog twice against the server from the StandInServer rule. The
 * first attempt leaves the id empty and expects an alert carrying the valid-id string. The second
 * types an id and expects the details screen to open and show that listing's title once it has
 * loaded.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/** Job 8: home's search by id: an empty id is refused, a listing's id opens its details. */
@RunWith(RobolectricTestRunner.class)
public class SearchByIdTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anIdOpensThatListing() throws Exception {
        HomeActivity home = Steps.home();
        home.findViewById(R.id.search_id_iv_tb).performClick();
        // The dialog is kept in byId because the alert becomes the latest dialog, and the same
        // search dialog is used again after that alert is dismissed.
        Dialog byId = ShadowDialog.getLatestDialog();
        byId.findViewById(R.id.search_btn).performClick();
        // The alert appears through the looper, so 300 ms of app time must pass before it can be
        // read.
        Screens.run(300);
        TextView alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.STR_VALID_PROP_ID), alert.getText().toString());
        // Dismissing only the alert leaves the dialog in byId open for the second attempt.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) byId.findViewById(R.id.search_property_et)).setText("1013");
        byId.findViewById(R.id.search_btn).performClick();
        // follow returns null when home started nothing, so the instanceof check below also fails
        // in that case.
        Activity details = Screens.follow(home);
        assertTrue(details instanceof PropertyDetailsActivity);
        // The details come from the server, so 1500 ms pass before the texts are read.
        Screens.run(1500);
        assertTrue(Screens.texts(details).contains("اجاره آپارتمان ۱۰۰ متری ونک"));
    }
}
