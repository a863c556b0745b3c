/*
 * Checks the full upload of a listing created on the device. A sale listing with two photo files
 * and two features goes straight into the draft table, the drafts tab lists it, and its upload
 * button starts the queued steps. A polling loop waits until no drafts remain. The server's
 * requests must then hold the property save, the features update and exactly two image uploads,
 * and the active list must grow to seven.
 */
package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.app.adapters.PropertyListAdapter;
import com.app.database.ApplicationDataSource;
import com.app.models.ParcelableHashMap;
import com.app.models.data.PropertyImage;
import com.app.uimodels.CustomLoadingListView;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.offline")
@RunWith(RobolectricTestRunner.class)
public class OfflineFirstTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void draftUploadedThroughTheQueues() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        OlderProgram.uploadServiceBound(main);

        // A sale listing with two photos and two features, kept on the device.
        ParcelableHashMap map = new ParcelableHashMap();
        // selectedFeatures is set to an empty string before putFeatures adds the map of features.
        String[][] fields = {{"@purpose_id", "1"}, {"@property_type", "4"}, {"@locality_id", "12"}, {"@title", "Offline first"},
                {"@price", "7000000000"}, {"@area", "110"}, {"@beds", "3"}, {"@currency_id", "IRT"}, {"@area_unit", "1"}, {"@images", "2"}, {"selectedFeatures", ""}};
        for (String[] f : fields) map.put(f[0], f[1]);
        HashMap<String, String> features = new HashMap<>();
        // Keyed by feature id, with 1 as each feature's value.
        features.put("1", "1");
        features.put("2", "1");
        map.putFeatures(features);
        ArrayList<PropertyImage> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(main.getCacheDir(), "photo" + i + ".jpg");
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            PropertyImage photo = new PropertyImage();
            photo.setPath(file.getPath());
            photos.add(photo);
        }
        // The draft is written straight to the database, so the add form and its checks are not
        // involved.
        ApplicationDataSource.getInstance(main).getDraftPropertyController().InsertDrafts(map, photos, null);

        OlderProgram.tap(main, "@scrDraft");
        Screens.run(500);
        CustomLoadingListView list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        // Exactly one draft row shows: the one just inserted.
        assertEquals(1, list.getListAdapter().getCount());
        OlderProgram.tap(main, "@upload");
        // Each step goes out on the controller's tick (every 20 s at most) until the draft is on the server.
        for (int i = 0; i < 45 && ApplicationDataSource.getInstance(main).getDraftPropertyController().getDraftsCount() > 0; i++) {
            // Each round is a second of scheduled work plus 0.8 s of real sleep, for at most 45
            // rounds.
            Screens.run(1000);
            Thread.sleep(800);
        }

        String sent = server.get().received().toString();
        assertTrue(sent.contains("pr_insert_update_property") && sent.contains("pr_update_features"));
        // Splitting with limit -1 counts occurrences: two image uploads split the text into three
        // pieces.
        assertEquals(2, sent.split("pr_image_upload", -1).length - 1);
        // Checked again because the loop can also end at its round limit.
        assertEquals(0, ApplicationDataSource.getInstance(main).getDraftPropertyController().getDraftsCount());
        OlderProgram.tap(main, "@scrActive");
        Screens.run(2000);
        list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        // Seven active listings: the six the account starts with plus this one.
        assertEquals(7, list.getListAdapter().getCount());
    }
}
