/*
 * Runs photo uploading from start to finish. After login and binding the upload service, the test
 * writes a listing with two small image files into the local draft tables. It queues a property
 * request and its image rows, then calls the property controller's photo step twice: first with no
 * active network, then with the network restored. A broadcast receiver records each sync status
 * the service reports, and a polling loop waits until the request row is gone and the service's
 * notification is posted. The assertions then count the image uploads the server received and
 * check the order of statuses.
 */
package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.ParcelableHashMap;
import com.app.models.data.PropertyImage;
import com.app.services.ImageUploadingService;
import com.application.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.service")
@RunWith(RobolectricTestRunner.class)
public class ImageUploadServiceTest {
    /**
     * The rule records every request the program sends. The assertions at the end search these
     * requests as text by action name.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void queuedPhotosUploadedOneAfterAnother() throws Exception {
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        OlderProgram.uploadServiceBound(main);
        List<Integer> uploaded = new ArrayList<>();
        main.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts that carry an ImageUploading bundle count. Each one appends its
                // sync_status int in arrival order, so the list is the exact sequence compared at
                // the end.
                if (intent.getBundleExtra("ImageUploading") != null) uploaded.add(intent.getBundleExtra("ImageUploading").getInt("sync_status"));
            }
        }, new IntentFilter("com.Action.Service.BroadCastReciever.ihome"));

        // Two new photos for Reza's listing 1004, queued on the device.
        ParcelableHashMap map = new ParcelableHashMap();
        // The @images count of 2 matches the two photos built in the loop below.
        String[][] fields = {{"@property_id", "1004"}, {"@purpose_id", "1"}, {"@property_type", "4"}, {"@locality_id", "12"}, {"@title", "Photos"},
                {"@price", "7000000000"}, {"@area", "110"}, {"@images", "2"}};
        for (String[] f : fields) map.put(f[0], f[1]);
        ArrayList<PropertyImage> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(main.getCacheDir(), "new" + i + ".jpg");
            // Each file gets the same few bytes, enough for a real file to exist at the path set
            // on its PropertyImage.
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            PropertyImage photo = new PropertyImage();
            photo.setPath(file.getPath());
            photos.add(photo);
        }
        ApplicationDataSource data = ApplicationDataSource.getInstance(main);
        // InsertDrafts returns the draft's local id. That id keys the request row, the image rows
        // and every lookup that follows.
        String local = data.getDraftPropertyController().InsertDrafts(map, photos, null);
        data.getPropertyApiRequestController().insertPropertyApiRequest(local);
        // The draft's images awaiting sync are copied into the image request queue, so there are
        // two items to work through.
        data.getImageApiRequestController().insertPropertyImages(data.getDraftPropertyController().getDraftPropertyImagesForSyncing(local));

        // A photo step while the device is offline starts nothing, and leaves the next step free to start.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back after the offline attempt.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network this attempt must start no upload. Any extra start would show up
        // as more than four statuses in the check at the end.
        DataManager.getInstance(main).getPropertyAsyncController().initiatePropertyImagesUploading(local,
                data.getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(local));
        Screens.run(500);
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // The controller's photo step starts the service; it goes on until the queue is empty. A later pass of the
        // controller (at the latest its timer's tick, every 20 s) ends the request: it leaves the queue with its photo rows.
        DataManager.getInstance(main).getPropertyAsyncController().initiatePropertyImagesUploading(local,
                data.getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(local));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The loop stops once the request row is gone and the notification exists, or after 60
        // rounds. Each round is one second of scheduled work plus half a second of real sleep, so
        // work on real threads can go on.
        for (int i = 0; i < 60 && (data.getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(local) != null
                || shadowOf(notifications).getNotification(ImageUploadingService.NOTIFICATION_ID) == null); i++) {
            Screens.run(1000);
            Thread.sleep(500);
        }

        String sent = server.get().received().toString();
        // Splitting with limit -1 keeps empty trailing pieces, so pieces minus one counts
        // occurrences. For example, two uploads give three pieces, and 3 - 1 = 2.
        assertEquals(2, sent.split("pr_image_upload", -1).length - 1);
        // Each photo is reported in progress (1), then uploaded (3), before the next one starts.
        assertEquals(java.util.Arrays.asList(1, 3, 1, 3), uploaded);
        // Checked again here because the loop can also end at its round limit without either
        // condition being met.
        assertNotNull(shadowOf(notifications).getNotification(ImageUploadingService.NOTIFICATION_ID));
        assertNull(data.getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(local));
    }
}
