package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrotor.main.R;
import com.ixrotor.main.customservices.ImageUploadingService;
import com.ixrotor.main.databinding.RowAddImagesItemBinding;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import stubs.server.StubServer;
import testsupport.StandInServer;

/**
 * Job 8: a listing's photo removed, and photos from the camera and the gallery sent by the upload
 * service that the form starts and binds, with progress on the form; photos that failed while
 * offline are sent again when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private static final String TITLE = "آپارتمان ۱۲۰ متری نوساز در ونک";

    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void cameraAndGalleryPhotosAreUploadedAndFailedOnesRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity form = editForm();
        RecyclerView photos = form.findViewById(R.id.recycler_add_images);
        assertEquals(3, photos.getAdapter().getItemCount());
        // One of the listing's photos is removed.
        ((RowAddImagesItemBinding) DataBindingUtil.getBinding(photos.getChildAt(0))).closeIv.performClick();
        Screens.run(300);

        // The camera writes its photo where the form's content Uri points: a file among the app's
        // external files (xml/provider_paths, "external_app_files").
        ShadowActivity.IntentForResult camera = Steps.choosePhoto(form, R.string.STR_FROM_CAMERA);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());
        File shot = new File(app.getExternalFilesDir(null), output.getPath().substring("/external_app_files/".length()));
        try (OutputStream out = new FileOutputStream(shot)) {
            Steps.photo(out);
        }
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // The gallery answers with a picture on the device.
        Steps.galleryPhoto(form, "garden.jpg");
        assertEquals(4, photos.getAdapter().getItemCount());

        uploadOffline(app, form, photos);
        assertEquals("the removed photo is gone", 2, ServerState.listing("1001").getAsJsonArray("images_list").size());

        // Online again, each failed photo is tapped to send it again.
        for (int i = 1; i <= 2; i++) {
            final int sent = i;
            failed(photos)[0].performClick();
            Steps.runUntil(() -> broadcasts(app, 4) == sent);
        }
        Steps.runUntil(Steps::listDialogShowing);
        assertEquals(0, failed(photos).length);
        assertEquals(4, ServerState.listing("1001").getAsJsonArray("images_list").size());
        assertTrue("upload progress was broadcast", broadcasts(app, 1) > 0);

        // All sent, the form goes on to the package question.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.run(300);
        assertTrue(form.isFinishing());
    }

    @Test
    public void failedPhotosTappedTogetherAreEachSentOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity form = editForm();
        RecyclerView photos = form.findViewById(R.id.recycler_add_images);
        Steps.galleryPhoto(form, "garden.jpg");
        Steps.galleryPhoto(form, "balcony.jpg");
        uploadOffline(app, form, photos);

        // The second is tapped while the first one's upload is still on its way.
        View[] marks = failed(photos);
        marks[0].performClick();
        marks[1].performClick();
        Steps.runUntil(Steps::listDialogShowing);
        assertEquals(5, ServerState.listing("1001").getAsJsonArray("images_list").size());
    }

    @Test
    public void photoAnsweredWithoutMessageFailsInsteadOfCrashing() throws Exception {
        Activity form = editForm();
        RecyclerView photos = form.findViewById(R.id.recycler_add_images);
        Steps.galleryPhoto(form, "garden.jpg");
        // The server refuses the photo with an error status but no message.
        server.get().on("property", "pr_image_upload", r -> {
            throw new StubServer.Fail(500, null);
        });
        form.findViewById(R.id.upload_now_linear).performClick();
        Steps.runUntil(() -> failed(photos).length == 1);
        assertEquals(1, failed(photos).length);
    }

    @Test
    public void photoAcceptedWithoutAnImageIdEndsTheRunAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity form = editForm();
        Steps.galleryPhoto(form, "garden.jpg");
        // The server answers 200 but its item carries no image_id.
        server.get().on("property", "pr_image_upload", r -> {
            JsonArray items = new JsonArray();
            items.add(new JsonObject());
            return items;
        });
        form.findViewById(R.id.upload_now_linear).performClick();
        Steps.runUntil(() -> lastUploadStatus(app) == 2);
        assertEquals(2, lastUploadStatus(app));
    }

    private static int lastUploadStatus(Application app) {
        int status = 0;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            Bundle upload = broadcast.getBundleExtra("ImageUploading");
            if (upload != null) status = upload.getInt("sync_status");
        }
        return status;
    }

    @Test
    public void photosFailedOfflineAreTheOnesReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity form = editForm();
        Steps.galleryPhoto(form, "garden.jpg");
        Steps.galleryPhoto(form, "balcony.jpg");
        uploadOffline(app, form, form.findViewById(R.id.recycler_add_images));
        // Each failure with a reason names the photo that failed, not a placeholder.
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            Bundle upload = broadcast.getBundleExtra("ImageUploading");
            if (upload != null && !upload.getString("message").isEmpty()) {
                assertNotEquals("0", upload.getString("image_pid"));
            }
        }
    }

    /** Sara's listing opened for editing from My properties. */
    private static Activity editForm() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        Steps.rowAction(home, TITLE, R.id.edit_ib);
        return Task.launch(shadowOf(home).getNextStartedActivity());
    }

    /** The device goes offline just as the form starts and binds the upload service, so both new photos fail; then it is online again. */
    private static void uploadOffline(Application app, Activity form, RecyclerView photos) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        form.findViewById(R.id.upload_now_linear).performClick();
        long until = System.currentTimeMillis() + 10000;
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < until) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertEquals(ImageUploadingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Steps.runUntil(() -> failed(photos).length == 2);
        assertEquals(2, failed(photos).length);
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    /** How many of the upload service's broadcasts had this sync status (1 progress, 4 one photo sent). */
    private static int broadcasts(Application app, int status) {
        int count = 0;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            Bundle upload = broadcast.getBundleExtra("ImageUploading");
            if (upload != null && upload.getInt("sync_status") == status) {
                count++;
            }
        }
        return count;
    }

    /** The retry marks of the photos whose upload failed. */
    private static View[] failed(RecyclerView photos) {
        List<View> marks = new ArrayList<>();
        for (int i = 0; i < photos.getChildCount(); i++) {
            RowAddImagesItemBinding row = DataBindingUtil.getBinding(photos.getChildAt(i));
            if (row.itemImageFailed.getVisibility() == View.VISIBLE) {
                marks.add(row.itemImageFailed);
            }
        }
        return marks.toArray(new View[0]);
    }
}
