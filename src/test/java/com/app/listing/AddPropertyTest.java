package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.database.ApplicationDataSource;
import com.app.fragments.AddPropertyFeatureFragment;
import com.app.fragments.AddPropertyFragment;
import com.app.fragments.AddPropertyLocationFragment;
import com.app.fragments.HomeScreen;
import com.app.fragments.MapFragment;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ParcelableHashMap;
import com.app.models.UIElementObject;
import com.app.uimodels.CheckBoxes;
import com.app.uimodels.CustomSpinner;
import com.app.uimodels.DetailInputView;
import com.app.uimodels.MultiTextScroller;
import com.application.main.MainActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.ihome.ihomeapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** The side menu's add property: the form and its checks, its video link, the location with its point on the map, the features of the chosen type, and its baths once uploaded. */
// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.addproperty")
@RunWith(RobolectricTestRunner.class)
public class AddPropertyTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void saleListingWithLocationAndFeaturesSavedAsDraftThenUploadedWithItsBaths() throws Exception {
        OlderProgram.playServicesInstalled();
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrAddProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyFragment);
        // The form asks for the user's listing quota as it opens.
        assertTrue(server.get().received().stream().anyMatch(r -> r.contains("get_user_details") && r.contains("auth_key")));

        // Reza has two listings of his quota left, for rent as for sale: choosing rent doesn't say it is used up.
        OlderProgram.tap(main, "@toRent");
        Screens.run(1000);
        assertNotEquals(OlderProgram.text(main, "@msg_rent_quota"), ((TextView) main.findViewById(R.id.infoMessage)).getText().toString());
        OlderProgram.tap(main, "@forSale");

        // A residential apartment with its price, area, title and description.
        OlderProgram.tap(main, "مسکونی");
        text(main, "@price*@", "7000000000");
        text(main, "@area*@", "110");
        CustomSpinner baths = (CustomSpinner) OlderProgram.tagged(main, "@baths");
        baths.setSelection(baths.getIndexAgainstId("2"));
        OlderProgram.type(main, "@propertyTitle", "Sunny flat");
        text(main, "@propertyDescription", "Third floor, two balconies");
        // Its video, on the host the link names.
        DetailInputView video = (DetailInputView) OlderProgram.tagged(main, "@videoHost");
        video.setSelection(video.getIndexAgainstId("aparat"));
        text(main, "@videoHost@", "https://www.aparat.com/v/sunny");
        // The mistake: saved before a location is chosen, the form says what is missing.
        OlderProgram.tap(main, "@uploadLater");
        assertEquals(OlderProgram.text(main, "@message_validation_error"), OlderProgram.dialog());

        // The location: the city, then its area, then the point on the map it offers.
        OlderProgram.tap(OlderProgram.tagged(main, "@selectLocation_cap"));
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyLocationFragment);
        OlderProgram.tap(OlderProgram.tagged(main, "@selectCity"));
        OlderProgram.pick(main, "@cityAreas", "تهران");
        OlderProgram.tap(OlderProgram.tagged(main, "@tapLocation"));
        OlderProgram.pick(main, "@cityAreas", "ونک");
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyFragment);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        OlderProgram.tap(offer.findViewById(R.id.map_button));
        assertTrue(OlderProgram.screen(main) instanceof MapFragment);
        OlderProgram.first(OlderProgram.screen(main).getView(), MapView.class)
                .getMapAsync(map -> map.clickMap(new LatLng(35.7581, 51.4123)));
        Screens.run(300);
        OlderProgram.tap(main, "@btn_done");
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyFragment);

        // Two features of an apartment, from the reference tables.
        OlderProgram.tap(OlderProgram.tagged(main, "@addFeatures"));
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyFeatureFragment);
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "امکانات")));
        OlderProgram.tap(OlderProgram.screen(main).getView().findViewWithTag("1"));
        OlderProgram.tap(OlderProgram.screen(main).getView().findViewWithTag("2"));
        OlderProgram.tap(main, "@done");
        assertTrue(OlderProgram.screen(main) instanceof AddPropertyFragment);
        // Opened again, a chosen feature is cleared by one tap, and chosen again by the next.
        OlderProgram.tap(OlderProgram.tagged(main, "@addFeatures"));
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "امکانات")));
        CheckBoxes elevator = (CheckBoxes) OlderProgram.screen(main).getView().findViewWithTag("2");
        OlderProgram.tap(elevator);
        assertEquals("", elevator.getSelectedValue());
        OlderProgram.tap(elevator);
        OlderProgram.tap(main, "@done");

        // The mistake: a link that isn't the chosen host's.
        text(main, "@videoHost@", "https://www.example.com/sunny");
        OlderProgram.tap(main, "@uploadLater");
        assertEquals(OlderProgram.text(main, "@message_invalid_video_url"), OlderProgram.dialog());
        text(main, "@videoHost@", "https://www.aparat.com/v/sunny");
        OlderProgram.tap(main, "@uploadLater");
        assertTrue(OlderProgram.screen(main) instanceof HomeScreen);
        ApplicationDataSource data = ApplicationDataSource.getInstance(main);
        assertEquals(1, data.getDraftPropertyController().getDraftsCount());
        ParcelableHashMap draft = data.getDraftPropertyController().retrieveDrafts().get(0);
        assertEquals("1", draft.get("@purpose_id"));
        assertEquals("4", draft.get("@property_type"));
        assertEquals("11", draft.get("@locality_id"));
        assertEquals("35.7581", draft.get("@latitude"));
        assertEquals("Sunny flat", draft.get("@title"));
        assertEquals("7000000000", draft.get("@price"));
        assertEquals("aparat", draft.get("@videoHost"));
        assertEquals("https://www.aparat.com/v/sunny", draft.get("@video_url"));
        HashMap<String, String> features = new HashMap<>();
        features.put("1", "Yes");
        features.put("2", "Yes");
        assertEquals(features, draft.getFeaturesAgainstId("selectedFeatures"));

        // Uploaded from the drafts, its details show its 2 baths.
        OlderProgram.uploadServiceBound(main);
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1000);
        OlderProgram.tap(main, "@scrDraft");
        OlderProgram.tap(main, "@upload");
        for (int i = 0; i < 45 && data.getDraftPropertyController().getDraftsCount() > 0; i++) {
            Screens.run(1000);
            Thread.sleep(800);
        }
        OlderProgram.tap(main, "@scrActive");
        Screens.run(2000);
        OlderProgram.pick(main, "@list", "Sunny flat");
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.endsWith(" | 2 حمام")));
    }

    @Test
    public void aDescriptionWithoutABorderColourIsResetRefreshedAndValidated() throws Exception {
        OlderProgram.program();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        DataManager.getInstance(main).getAppConfigurations().getTheme().getElementbyName("MultiTextScroller").setHasBorder(true);
        UIElementObject element = new UIElementObject();
        element.setID("@propertyDescription");
        element.setType("MultiTextScroller");
        List<String> reported = new ArrayList<>();
        Events listener = (Events) Proxy.newProxyInstance(Events.class.getClassLoader(), new Class<?>[] {Events.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onTextChanged")) reported.add((String) args[0]);
                    return null;
                });
        MultiTextScroller description = new MultiTextScroller(main, listener, null, element, null);
        description.resetField("Sunny");
        description.refresh();
        description.setValidationError(true, true, null);
        // A letter of another script is dropped, and the listener keeps the text without it.
        description.getEditText().append("ب");
        assertEquals("Sunny", description.getText());
        assertEquals("Sunny", reported.get(reported.size() - 1));
    }

    /** Types into the input of a form field that shows its label beside it. */
    private static void text(MainActivity main, String tag, String value) {
        View field = OlderProgram.tagged(main, tag);
        EditText input = field instanceof EditText ? (EditText) field : OlderProgram.first(field, EditText.class);
        input.setText(value);
    }
}
