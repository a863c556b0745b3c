/*
 * Drives a new listing through the UI, starting at the home screen's add-property button and an
 * email log-in, then into the listing form. In the form it exercises validation, several quick
 * purpose changes, the locality and map pickers, and the package choice before sending. Afterwards
 * the server's stored listing and hot-package quota are compared with what was entered, and the
 * listing is looked up under my properties. The private helpers launch the intents the form
 * started. They then hand each picker's answer back to the form by hand.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import testsupport.StandInServer;

/** Job 6: a new listing from home's add-property button, checked, sent as the code chains it, and listed. */
@RunWith(RobolectricTestRunner.class)
public class AddPropertyTest {
    /**
     * Typed into the form, then matched in the server's stored listing and in the my-properties
     * list, so one constant keeps all three in step.
     */
    private static final String TITLE = "اجاره آپارتمان نوساز ونک";

    @Rule
    public StandInServer server = new StandInServer();
    /**
     * Host sets robolectric.bindRealServices and resets Task before each test, and clears the
     * property afterwards.
     */
    @Rule
    public Host host = new Host();

    @Test
    public void newRentListingIsCheckedSentMadeHotAndListed() throws Exception {
        HomeActivity home = Steps.home();
        Steps.tapText(home.getWindow().getDecorView(), home.getString(R.string.STR_ADD_PROPERTY));
        // The log-in comes after the tap, and the home activity it returns is the one the form is
        // followed from.
        home = Steps.logInByEmail(home, "sara@example.com", "sara1234");
        Activity form = Task.follow(home);
        assertTrue(String.valueOf(form), form instanceof AddPropertyActivity);
        // Read before sending, so the end of the test can check that the hot count grew by exactly
        // one, whatever the server started with.
        int hotUsed = ServerState.quota("key-sara").get("used_hot").getAsInt();

        // The form's first check: a property type is needed.
        form.findViewById(R.id.upload_now_linear).performClick();
        // This check fires before any type is chosen, and its text comes back as the alert's
        // message.
        assertEquals(form.getString(R.string.STR_SELECT_PROPERTYTYPE), Steps.alertMessage());

        // Rent, sale and rent again at once: each quota request gives way to the next without an error.
        form.findViewById(R.id.rent_rb).performClick();
        form.findViewById(R.id.buy_rb).performClick();
        form.findViewById(R.id.rent_rb).performClick();
        form.findViewById(R.id.residential_rb).performClick();
        // Gives the requests from the three taps time to finish before checking that no dialog is
        // left showing.
        Screens.run(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Steps.tapText(form.getWindow().getDecorView(), "آپارتمان");
        // The map may be opened before any locality is picked.
        form.findViewById(R.id.mark_location_linear).performClick();
        // Only checks that the map was requested. That request is left queued, and pickLocality
        // clears it with forgetStarted before its own click.
        assertNotNull(shadowOf(form).getNextStartedActivityForResult());
        pickLocality(form, "تهران", "ونک");
        pinOnMap(form, 35.7581, 51.4102);

        // Without a title the form stops at the title field.
        form.findViewById(R.id.upload_now_linear).performClick();
        // getError may be null, and String.valueOf turns either case into a comparable string.
        assertEquals(form.getString(R.string.error_field_required), String.valueOf(((TextView) form.findViewById(R.id.prop_title_et)).getError()));

        type(form, R.id.prop_title_et, TITLE);
        type(form, R.id.prop_description_et, "۱۰۰ متر، دو خواب، نزدیک مترو");
        type(form, R.id.price_et, "25000000");
        type(form, R.id.deposit_et, "500000000");
        type(form, R.id.area_et, "100");
        ((Spinner) form.findViewById(R.id.bed_spinner)).setSelection(3);
        ((Spinner) form.findViewById(R.id.building_spinner)).setSelection(3);
        type(form, R.id.phone_et_et, "2188776655");
        type(form, R.id.video_et, "https://www.aparat.com/v/new1");
        form.findViewById(R.id.upload_now_linear).performClick();
        // Sending is asynchronous, so the wait is for the package list dialog that follows the
        // send.
        Steps.runUntil(Steps::listDialogShowing);

        // Sent, then offered a package: popular (hot).
        AlertDialog packages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = packages.getListView();
        // The popular option is found by its label rather than by a fixed position, and every row
        // whose text matches is clicked.
        for (int i = 0; i < options.getCount(); i++) {
            if (form.getString(R.string.STR_POPULAR).equals(options.getItemAtPosition(i))) {
                options.performItemClick(options.getChildAt(i), i, i);
            }
        }
        // The positive button confirms the chosen package, and the run after it lets that request
        // finish before the form is expected to close.
        packages.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1500);
        assertTrue("the form closes", form.isFinishing());
        Task.back();

        // 1025 is the id the server gives this listing. The checks show how inputs map: rent
        // becomes purpose 2, the apartment type id 4 and the picked locality id 11.
        JsonObject listing = ServerState.listing("1025");
        assertEquals(TITLE, listing.getAsJsonObject("title").get("fa").getAsString());
        assertEquals("2", listing.get("purpose_id").getAsString());
        assertEquals(4, listing.get("type_id").getAsInt());
        assertEquals("11", listing.get("location_id").getAsString());
        assertEquals(35.7581, listing.get("latitude").getAsDouble(), 1e-6);
        assertEquals("25000000", listing.get("price").getAsString());
        assertEquals("500000000", listing.get("deposit").getAsString());
        assertEquals(100.0, listing.get("area").getAsDouble(), 1e-6);
        assertEquals("2", listing.get("beds").getAsString());
        assertEquals("https://www.aparat.com/v/new1", listing.get("video_url").getAsString());
        assertEquals("hot", listing.get("package").getAsString());
        assertEquals(hotUsed + 1, ServerState.quota("key-sara").get("used_hot").getAsInt());

        // Opens my properties on the same home activity to find the new listing by its title.
        Steps.drawer(home, Steps.MY_PROPERTIES);
        assertNotNull("listed under my properties", Steps.viewWithText(home.getWindow().getDecorView(), TITLE));
    }

    /**
     * Sets the text directly, without key events, so only each field's final content is exercised.
     */
    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** City, then locality, in the pickers the form opens; the picked locality comes back on the returning transition. */
    private static void pickLocality(Activity form, String city, String locality) throws Exception {
        // Done first, so that the request read after the click belongs to this click.
        Steps.forgetStarted(form);
        form.findViewById(R.id.linear_location).performClick();
        // The city picker is launched from the form's request, and the locality picker in turn
        // from the city picker's request.
        Activity cities = Task.launch(shadowOf(form).getNextStartedActivityForResult().intent);
        Screens.run(500);
        Steps.tapText(cities.getWindow().getDecorView(), city);
        Screens.run(700);
        Activity places = Task.launch(shadowOf(cities).getNextStartedActivityForResult().intent);
        ((TextView) places.findViewById(R.id.type_loc_et)).setText(locality);
        Screens.run(1000);
        Steps.tapText(places.getWindow().getDecorView(), locality);
        Screens.run(300);
        Task.back();
        // The locality picker's result code and intent go straight to the form, passing over the
        // city picker in between.
        form.onActivityReenter(shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }

    /** Drags the map's pin there and confirms; the map's answer comes back to the form. */
    private static void pinOnMap(Activity form, final double lat, final double lng) throws Exception {
        Steps.forgetStarted(form);
        form.findViewById(R.id.mark_location_linear).performClick();
        // Kept so that the map's answer can be delivered against this same request intent.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        final Activity map = Task.launch(request.intent);
        Screens.run(300);
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map);
        // The callback runs once the map is ready and moves the first marker on it to the given
        // point.
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.dragMarker(googleMap.getMarkers().get(0), new LatLng(lat, lng));
            }
        });
        Screens.run(300);
        // The done button is found by its label. The map's result code and intent set by that tap
        // are then handed to the form through receiveResult.
        Steps.tapText(map.getWindow().getDecorView(), map.getString(R.string.maps_done));
        Intent answer = shadowOf(map).getResultIntent();
        shadowOf(form).receiveResult(request.intent, shadowOf(map).getResultCode(), answer);
        Task.back();
    }
}
