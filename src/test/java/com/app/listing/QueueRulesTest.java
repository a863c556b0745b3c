/*
 * Checks the local rules of the listing upload in a Robolectric application whose user is saved as
 * logged in: the queue tables for a draft and its images, the features map turned into a JSON
 * array, and the stop after a refused insert request. Each test that touches the database starts
 * with loggedIn, which saves the user and opens the database before any controller is taken from
 * ApplicationDataSource. draft then writes a listing and its image files through the draft
 * controller and returns the local id as a string, which the queue and image controllers take as
 * their key. The server rule records the request bodies the app sends, so the quota test can count
 * what went out.
 */
package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.controllers.DraftPropertyController;
import com.app.controllers.ImageApiRequestController;
import com.app.controllers.PropertyApiRequestController;
import com.app.controllers.PropertyAsyncController;
import com.app.controllers.models.PropertyApiRquestModel;
import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.ParcelableHashMap;
import com.app.models.data.PropertyImage;
import com.app.models.data.UserDataInfo;
import com.app.utils.CacheHandler;
import com.app.utils.Utils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import start.Screens;
import testsupport.StandInServer;

/** The rules the listing upload rests on: the queue tables, the features array and the quota stop. */
// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.rules")
@RunWith(RobolectricTestRunner.class)
public class QueueRulesTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server
     * rule, and received() holds only that test's requests.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /** A logged-in user's draft: a sale listing with two photos and two features. */
    private static String draft(Application app, String title) throws Exception {
        // The keys carry the @ prefix the draft controller stores under, and the round-trip test
        // reads @title back under the same key.
        ParcelableHashMap map = new ParcelableHashMap();
        map.put("@purpose_id", "1");
        map.put("@property_type", "4");
        map.put("@locality_id", "11");
        map.put("@title", title);
        map.put("@price", "5000000000");
        // Matches the two image files written in the loop below.
        map.put("@images", "2");
        // The features go in through putFeatures with two entries, each valued "1", while
        // selectedFeatures stays an empty string.
        map.put("selectedFeatures", "");
        HashMap<String, String> features = new HashMap<>();
        features.put("1", "1");
        features.put("2", "1");
        map.putFeatures(features);
        ArrayList<PropertyImage> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The name joins the title's hash and the index, so the quota test's two drafts,
            // titled differently, normally write separate files.
            File file = new File(app.getCacheDir(), title.hashCode() + "-" + i + ".jpg");
            // A four-byte file is written so that each path points at an existing file when image
            // rows are built from it.
            java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            PropertyImage image = new PropertyImage();
            image.setPath(file.getPath());
            images.add(image);
        }
        // The returned local property id keys every later queue and image lookup; callers parse it
        // to int where the image controller wants an int.
        return ApplicationDataSource.getInstance(app).getDraftPropertyController().InsertDrafts(map, images, null);
    }

    /**
     * The user is saved before DataManager.getInstance and initializeDataBase run, and each test
     * calls this before it takes any controller.
     */
    private static Application loggedIn(String id, String key, String email) {
        Application app = RuntimeEnvironment.getApplication();
        // The id, key and email are spliced into the JSON unescaped, so they must not contain a
        // quote character.
        CacheHandler.saveLoggedInUserInfo(new Gson().fromJson("{\"user_id\":\"" + id + "\",\"auth_key\":\"" + key + "\",\"email\":\"" + email + "\"}", UserDataInfo.class), app);
        DataManager.getInstance(app);
        ApplicationDataSource.getInstance(app).initializeDataBase();
        return app;
    }

    @Test
    public void queueTablesRoundTrip() throws Exception {
        Application app = loggedIn("2", "key-reza", "reza@example.com");
        DraftPropertyController drafts = ApplicationDataSource.getInstance(app).getDraftPropertyController();
        PropertyApiRequestController queue = ApplicationDataSource.getInstance(app).getPropertyApiRequestController();
        ImageApiRequestController images = ApplicationDataSource.getInstance(app).getImageApiRequestController();
        String local = draft(app, "Round trip");

        // Queues a request for the draft and copies the draft's images into the image table; both
        // are keyed by the same local id.
        queue.insertPropertyApiRequest(local);
        images.insertPropertyImages(drafts.getDraftPropertyImagesForSyncing(local));
        PropertyApiRquestModel request = queue.getPropertyApiRequestAgainstLocalPropertyId(local);
        // A freshly inserted request reads back with status 0.
        assertEquals(0, request.getProperty_api_request_status());
        // Two rows, one for each photo the draft wrote.
        assertEquals(2, images.getTotalImagesAgainstLocalPropertyId(Integer.parseInt(local)));

        // Both setters are keyed by the job id, not by the local id, and the read back below also
        // goes through the job id, which still maps to the same local id.
        queue.changePropertyInfoRequestStatus(request.getProeprty_job_id(), 3);
        queue.changeApiRequestStatus(request.getProeprty_job_id(), 3);
        // After this, each of the draft's image rows has request_sync_status 1, as the loop below
        // checks.
        images.setImageForSyncingProcessAgainstLocalPropertyId(local);
        PropertyApiRquestModel back = queue.getPropertyApiRequestAgainstJobId(request.getProeprty_job_id());
        assertEquals(Integer.parseInt(local), back.getLocal_property_id());
        assertEquals(3, back.getProperty_syncing_status());
        assertEquals(3, back.getProperty_api_request_status());
        assertEquals(2, images.getImagesApiRequestModelMap(local).size());
        for (com.app.controllers.models.ImageApiRequestModel image : images.getImagesApiRequestModelMap(local).values())
            assertEquals(1, image.getRequest_sync_status());
        // The draft's parameter map keeps the title after the queue and image changes.
        assertEquals("Round trip", drafts.getPropertyInfoRequestParamtersMap(local).get("@title"));
    }

    @Test
    public void featuresParserToArray() throws Exception {
        HashMap<String, String> features = new HashMap<>();
        features.put("1", "1");
        // The two entries have different ids and values, so a swap between feature_id and
        // feature_value would fail the comparison.
        features.put("9", "3");
        // The method returns a string, which is parsed into an array of objects, each with a
        // feature_id and a feature_value.
        JSONArray array = new JSONArray(Utils.featuresParserToArray(features));
        assertEquals(2, array.length());
        HashMap<String, String> back = new HashMap<>();
        for (int i = 0; i < array.length(); i++)
            back.put(array.getJSONObject(i).getString("feature_id"), array.getJSONObject(i).getString("feature_value"));
        // The map is rebuilt from the array and compared with the input, so lost, extra or altered
        // entries fail; the order of the array is not checked.
        assertEquals(features, back);
    }

    @Test
    public void quotaExpiredStopsTheUpload() throws Exception {
        // Nima's listing quota is used up: his first AddProperty is refused and nothing more is sent.
        Application app = loggedIn("5", "key-nima", "nima@example.com");
        PropertyApiRequestController queue = ApplicationDataSource.getInstance(app).getPropertyApiRequestController();
        // Both drafts come from draft(), so they share the same purpose id.
        String first = draft(app, "Quota 1"), second = draft(app, "Quota 2");

        // Screens.run(3000) gives the sync time to send the first request and handle the server's
        // answer.
        PropertyAsyncController.initiateTheSyncingProcess(app);
        Screens.run(3000);
        // The newest draft is queued first; its refusal fails it and the other new one of that purpose, unsent.
        PropertyApiRquestModel refused = queue.getPropertyApiRequestAgainstLocalPropertyId(second);
        // The newer draft's request is left at 2, in both its API status and its syncing status.
        assertEquals(2, refused.getProperty_api_request_status());
        assertEquals(2, refused.getProperty_syncing_status());
        String sent = server.get().received().toString();
        // With limit -1, split keeps trailing empty pieces, so the count of pieces minus one is
        // the number of occurrences: "a X b" gives two pieces, one occurrence; exactly one insert
        // request went out.
        assertEquals(1, sent.split("pr_insert_update_property", -1).length - 1);
        // Neither a features update nor an image upload followed the refusal.
        assertTrue(!sent.contains("pr_update_features") && !sent.contains("pr_image_upload"));
        // The older draft, never sent, also ends at status 2.
        assertEquals(2, queue.getPropertyApiRequestAgainstLocalPropertyId(first).getProperty_api_request_status());
    }
}
