/*
 * Opens an existing listing in the form and goes to the features screen for a result. There it
 * opens groups, ticks a box and types a value, and the screen's result is handed back to the form.
 * The listing is then sent without a package change, and the server's stored feature list is read
 * into a map from id to value. The third expected entry is not touched in this test, so the check
 * also shows that earlier values are sent along.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/** Job 7: the features of the listing's type by group; the choice goes with the listing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FeaturesTest {
    private static final String TITLE = "آپارتمان ۱۲۰ متری نوساز در ونک";

    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void chosenFeaturesGoWithTheListing() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        Steps.rowAction(home, TITLE, R.id.edit_ib);
        Activity form = Task.launch(shadowOf(home).getNextStartedActivity());
        // Clears earlier started intents, so the next request read is the one for the features
        // screen.
        Steps.forgetStarted(form);
        form.findViewById(R.id.prop_feature_tv).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddPropertyFeaturesActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity features = Task.launch(request.intent);
        Screens.run(500);

        // The apartment type's groups; facilities and building opened, balcony ticked, floor typed.
        ExpandableListView groups = features.findViewById(R.id.property_features_recycler_view);
        // The apartment type has three groups.
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        // A group must be open before its rows exist as views that can be found by text.
        openGroup(groups, "امکانات");
        ((CheckBox) Steps.viewWithText(groups, "بالکن")).setChecked(true);
        openGroup(groups, "ساختمان");
        // The floor label and its input share a parent, so the input is found beside the label
        // rather than by position.
        View floor = Steps.viewWithText(groups, "طبقه");
        ((EditText) ((View) floor.getParent()).findViewById(R.id.feature_input)).setText("7");
        features.findViewById(R.id.done_btn).performClick();
        // The result goes back through receiveResult against the same request intent, since
        // Robolectric does not pass it on by itself.
        shadowOf(form).receiveResult(request.intent, shadowOf(features).getResultCode(), shadowOf(features).getResultIntent());
        Task.back();

        form.findViewById(R.id.upload_now_linear).performClick();
        Steps.runUntil(Steps::listDialogShowing);
        // Sent; no change of package.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.run(300);
        assertTrue(form.isFinishing());

        // Keyed by feature id, so each check reads one id's value, and a later duplicate id would
        // overwrite an earlier one.
        Map<String, String> sent = new HashMap<>();
        for (JsonElement e : ServerState.listing("1001").getAsJsonArray("features_list")) {
            JsonObject feature = e.getAsJsonObject();
            sent.put(feature.get("id").getAsString(), feature.get("value").getAsString());
        }
        assertEquals("Yes", sent.get("6"));
        assertEquals("7", sent.get("4"));
        assertEquals("شوفاژ", sent.get("5"));
    }

    /** Taps a group's header to open it. */
    private static void openGroup(ExpandableListView groups, String title) {
        View header = Steps.viewWithText(groups, title);
        assertNotNull(title, header);
        // A click on the header's flat position toggles the group like a tap, and the run after it
        // lets its children be laid out.
        int position = groups.getPositionForView(header);
        groups.performItemClick(header, position, groups.getItemIdAtPosition(position));
        Screens.run(300);
    }
}
