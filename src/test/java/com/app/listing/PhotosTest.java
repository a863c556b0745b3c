/*
 * Adds two photos to a new listing the ways the add form accepts them. One arrives through the
 * camera intent, with a PNG written to the output path that intent names. The other comes from a
 * gallery picker answer, which is then delivered a second time to check it isn't added twice. The
 * gallery tile is dragged onto the camera tile's place with synthetic touch events, the rest of
 * the form and the location are filled in, and Upload now is tapped. A broadcast receiver records
 * which image ids report progress and whether each tile's dial is showing. The test then checks
 * the queue order, the server's upload count, the last dialog and the listing's image count.
 */
package com.app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.app.animators.DraggableGridView;
import com.app.adapters.PropertyListAdapter;
import com.app.database.ApplicationDataSource;
import com.app.models.data.PropertyImage;
import com.app.models.data.PropertyInfo;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.HoloCircleSeekBar;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** Photos of a new listing: one from the camera, one from the gallery, reordered by dragging, then uploaded with their progress. */
// A sandbox of its own: the older program keeps its state in static singletons.
@Config(instrumentedPackages = "com.app.listing.photos")
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void cameraAndGalleryPhotosReorderedAndUploaded() throws Exception {
        // The device's storage is mounted: the camera's photo goes into the program's folder there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = OlderProgram.start();
        main.onSideItemSelected("@scrAddProperty", 0);
        Screens.run(1000);
        OlderProgram.logIn(main, "reza@example.com", "reza1234");
        OlderProgram.uploadServiceBound(main);

        // The camera: the host's camera app writes its photo where the program asked.
        OlderProgram.tap(OlderProgram.tagged(main, "addImageButton"));
        // choose() taps the list entry equal to the resolved @txt_from_camera text, so the
        // dialog's entries must use the program's own strings.
        choose(OlderProgram.text(main, "@txt_from_camera"));
        // The started activity is only captured, not run; the test itself acts as the camera.
        IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // EXTRA_OUTPUT names the file the program expects the camera to write. A one-colour PNG is
        // written there before the result is delivered.
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(new File(shot.getPath()), 0xFF2E7D32);
        // The result intent is empty, so the program must read the photo from the output path it
        // chose.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Screens.run(500);

        // The gallery: the host's picker answers with one chosen photo.
        OlderProgram.tap(OlderProgram.tagged(main, "addImageButton"));
        choose(OlderProgram.text(main, "@txt_from_gallery"));
        IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        File picked = new File(main.getCacheDir(), "gallery.png");
        photo(picked, 0xFF1E5AA8);
        Intent answer = new Intent();
        // The pick comes back as ClipData holding a file Uri, with read permission granted, as a
        // picker returns its items.
        answer.setClipData(ClipData.newRawUri("photo", Uri.fromFile(picked)));
        answer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, answer);
        Screens.run(500);

        // The mistake: the same photo chosen again is not added twice.
        OlderProgram.tap(OlderProgram.tagged(main, "addImageButton"));
        choose(OlderProgram.text(main, "@txt_from_gallery"));
        // The same answer is delivered again. The grid's child count below shows it added nothing.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        Screens.run(500);
        DraggableGridView grid = OlderProgram.first(OlderProgram.screen(main).getView(), DraggableGridView.class);
        // Three children: the camera tile at index 1, the gallery tile at index 2, and one other
        // child at index 0.
        assertEquals(3, grid.getChildCount());

        // The gallery photo is dragged onto the camera photo's place.
        View cameraTile = grid.getChildAt(1), galleryTile = grid.getChildAt(2);
        drag(grid, galleryTile, cameraTile);
        // After the drag, the gallery tile sits at index 1, the camera tile's old place.
        assertEquals(galleryTile, grid.getChildAt(1));

        // The rest of a sale listing, then uploaded now.
        OlderProgram.tap(main, "مسکونی");
        text(main, "@price*@", "7000000000");
        text(main, "@area*@", "110");
        OlderProgram.type(main, "@propertyTitle", "Two photos");
        text(main, "@propertyDescription", "Photos in the dragged order");
        OlderProgram.tap(OlderProgram.tagged(main, "@selectLocation_cap"));
        OlderProgram.tap(OlderProgram.tagged(main, "@selectCity"));
        OlderProgram.pick(main, "@cityAreas", "تهران");
        OlderProgram.tap(OlderProgram.tagged(main, "@tapLocation"));
        OlderProgram.pick(main, "@cityAreas", "ونک");
        // The map offer is skipped, so the listing has no point on the map.
        OlderProgram.tap(ShadowDialog.getLatestDialog().findViewById(R.id.skip));
        // The grid is fetched again after the location screens, and the receiver reads dials from
        // this one.
        grid = OlderProgram.first(OlderProgram.screen(main).getView(), DraggableGridView.class);

        // Each photo's upload shows on its tile's dial; the order is the dragged one.
        List<String> order = new ArrayList<>();
        List<Boolean> dials = new ArrayList<>();
        // grid is reassigned above, so the anonymous receiver needs this effectively final copy.
        DraggableGridView shown = grid;
        main.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle b = intent.getBundleExtra("ImageUploading");
                // Only in-progress reports (status 1) are used. Each records whether the tile's
                // dial, tagged _ plus the image id plus _p_bar, is a HoloCircleSeekBar and visible
                // at that moment.
                if (b == null || b.getInt("sync_status") != 1) return;
                View dial = shown.findViewWithTag("_" + b.getString("image_pid") + "_p_bar");
                dials.add(dial instanceof HoloCircleSeekBar && dial.getVisibility() == View.VISIBLE);
                // An id is added once, at its first progress report, so order holds the ids in
                // upload order.
                if (!order.contains(b.getString("image_pid"))) order.add(b.getString("image_pid"));
            }
        }, new IntentFilter("com.Action.Service.BroadCastReciever.ihome"));
        OlderProgram.tap(main, "@uploadNow");
        // Local draft id 1 is used as the first draft in this class's fresh database. Its images
        // awaiting sync come back in queue order, so the gallery photo must come first after the
        // drag.
        List<PropertyImage> queued = ApplicationDataSource.getInstance(main).getDraftPropertyController().getDraftPropertyImagesForSyncing("1");
        assertTrue(queued.get(0).getPath().endsWith("gallery.png"));
        for (int i = 0; i < 45 && ApplicationDataSource.getInstance(main).getDraftPropertyController().getDraftsCount() > 0; i++) {
            Screens.run(1000);
            Thread.sleep(800);
        }
        String sent = server.get().received().toString();
        assertEquals(2, sent.split("pr_image_upload", -1).length - 1);
        // The upload order must match the queue order by image local id.
        assertEquals(Arrays.asList(String.valueOf(queued.get(0).getLocal_id()), String.valueOf(queued.get(1).getLocal_id())), order);
        // The list must be non-empty, so at least one progress report arrived, and no report may
        // have found a hidden or missing dial.
        assertTrue(!dials.isEmpty() && !dials.contains(false));
        // The last dialog shown must carry the @message_property_hot text.
        assertEquals(OlderProgram.text(main, "@message_property_hot"), OlderProgram.dialog());

        // The new listing under my properties, with its two photos.
        main.onSideItemSelected("@scrMyProperty", 0);
        Screens.run(2000);
        CustomLoadingListView list = (CustomLoadingListView) OlderProgram.screen(main).getView().findViewWithTag("@list");
        PropertyInfo listed = null;
        for (PropertyInfo p : ((PropertyListAdapter) list.getListAdapter()).getItems())
            if ("Two photos".equals(p.getTitle("fa"))) listed = p;
        // The image count comes back as a string. If no listing has that title, listed stays null
        // and this line throws.
        assertEquals("2", listed.getImages_count());
    }

    private static void choose(String item) {
        // Taps the entry of the latest alert dialog's list whose adapter item equals item. If
        // nothing matches, nothing is tapped.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (item.equals(items.getAdapter().getItem(i))) items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
        Screens.run(300);
    }

    /** A long press on one tile, a move onto another's place and a release. */
    private static void drag(DraggableGridView grid, View tile, View onto) {
        long t = SystemClock.uptimeMillis();
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        // ACTION_DOWN lands at the tile's centre. A second of scheduled time then passes so the
        // long press registers before the move.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Screens.run(1000);
        float toX = onto.getLeft() + onto.getWidth() / 2f, toY = onto.getTop() + onto.getHeight() / 2f;
        // Move and up reuse t as their down time so they belong to the same gesture, and both land
        // on the target tile's centre.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, toX, toY, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        Screens.run(300);
    }

    /** Types into the input of a form field that shows its label beside it. */
    private static void text(MainActivity main, String tag, String value) {
        View field = OlderProgram.tagged(main, tag);
        // Uses the tagged view itself when it is the EditText, and otherwise the first EditText
        // inside it.
        EditText input = field instanceof EditText ? (EditText) field : OlderProgram.first(field, EditText.class);
        input.setText(value);
    }

    private static void photo(File file, int colour) throws Exception {
        // mkdirs creates any missing folders on the path and does nothing when they already exist.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // Every pixel of the 64 by 48 image gets the same colour, so the two photos differ only in
        // colour.
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, colour);
        ImageIO.write(image, "png", file);
    }
}
