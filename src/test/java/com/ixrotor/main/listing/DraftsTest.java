/*
 * Creates three drafts with the listing form's save-for-later action, two from existing listings
 * and one new. It then works the drafts tab of my properties: it opens one draft in the form,
 * deletes another through its row menu and uploads the rest. The upload is checked against the
 * server's stored listings and against the broadcasts sent while the photo went up. The
 * 1500dp-high screen lets more rows be laid out at once, since a RecyclerView only creates views
 * for visible rows.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.Screens;
import testsupport.StandInServer;

/** Job 4: drafts saved on the device; one edited, one deleted, and all the others uploaded with progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DraftsTest {
    /**
     * Both titles are looked up later in the drafts list by their text, and the retitled one is
     * also checked on the server.
     */
    private static final String RETITLED = "آپارتمان نوساز ونک با پارکینگ";
    private static final String UNFINISHED = "زمین بدون محله";

    @Rule
    public StandInServer server = new StandInServer();
    @Rule
    public Host host = new Host();

    @Test
    public void draftsAreEditedDeletedAndUploaded() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        // Three drafts: a listing retitled, a listing with a new photo, and an unfinished new one.
        Activity form = edit(home, "آپارتمان ۱۲۰ متری نوساز در ونک");
        ((TextView) form.findViewById(R.id.prop_title_et)).setText(RETITLED);
        saveForLater(form);
        form = edit(home, "آپارتمان دنج در ملاصدرا");
        // Adds a local photo, which makes this draft the one with an image to upload.
        Steps.galleryPhoto(form, "balcony.jpg");
        saveForLater(form);
        // Drawer entry 0 brings back the screen with the add-property button.
        Steps.drawer(home, 0);
        Steps.tapText(home.getWindow().getDecorView(), home.getString(R.string.STR_ADD_PROPERTY));
        form = Task.follow(home);
        ((TextView) form.findViewById(R.id.prop_title_et)).setText(UNFINISHED);
        saveForLater(form);

        Steps.drawer(home, Steps.MY_PROPERTIES);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0).select();
        Screens.run(500);
        RecyclerView drafts = home.findViewById(R.id.recycler_drafts);
        // There are three drafts, one per save-for-later, even though two came from existing
        // listings.
        assertEquals(3, drafts.getAdapter().getItemCount());

        // Editing a draft opens it in the form.
        Steps.tapText(home.getWindow().getDecorView(), RETITLED);
        // The draft opens with a plain start, not for a result.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AddPropertyActivity.class.getName(), open.getComponent().getClassName());
        form = Task.launch(open);
        assertEquals(RETITLED, ((TextView) form.findViewById(R.id.prop_title_et)).getText().toString());
        // Closed directly, without pressing any save button.
        form.finish();
        Task.back();

        // The unfinished one is deleted.
        View row = Steps.viewWithText(home.getWindow().getDecorView(), UNFINISHED);
        // Walks up from the title text to the row holding the upload button, so the menu and
        // delete buttons found next belong to this row.
        while (row.findViewById(R.id.upload_ib) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.menu_ib).performClick();
        row.findViewById(R.id.delete_ib).performClick();
        Steps.confirm();
        // One fewer after the confirmation.
        assertEquals(2, drafts.getAdapter().getItemCount());

        // Upload all: the listings change on the server, with the photo's progress broadcast.
        home.findViewById(R.id.upload_all_btn).performClick();
        // The progress bar sits under the list's parent, not inside the list.
        View progressBar = ((View) drafts.getParent()).findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // The device's store answers on its own thread: the list empties, then the empty message shows.
        Steps.runUntil(() -> drafts.getAdapter().getItemCount() == 0 && progressBar.getVisibility() == View.GONE
                && Steps.viewWithText(home.getWindow().getDecorView(), home.getString(R.string.drafts_empty)) != null);
        // Listing 1001 now carries the new title, and 1002 lists three images after the upload.
        assertEquals(RETITLED, ServerState.listing("1001").getAsJsonObject("title").get("fa").getAsString());
        assertEquals(3, ServerState.listing("1002").getAsJsonArray("images_list").size());
        Application app = RuntimeEnvironment.getApplication();
        boolean progress = false;
        // Any one broadcast whose ImageUploading bundle has sync_status 1 is enough, and the
        // others are ignored.
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            progress |= broadcast.getBundleExtra("ImageUploading") != null && broadcast.getBundleExtra("ImageUploading").getInt("sync_status") == 1;
        }
        assertTrue("upload progress was broadcast", progress);
        assertEquals(0, drafts.getAdapter().getItemCount());
        assertEquals(View.GONE, progressBar.getVisibility());
        assertNotNull(Steps.viewWithText(home.getWindow().getDecorView(), home.getString(R.string.drafts_empty)));
    }

    /** Edit from the row menu of my properties. */
    private static Activity edit(Activity home, String title) throws Exception {
        // rowAction taps the edit button in the row with this title, and the form that starts is
        // launched as a plain activity.
        Steps.rowAction(home, title, R.id.edit_ib);
        return Task.launch(shadowOf(home).getNextStartedActivity());
    }

    private static void saveForLater(Activity form) {
        // Save-for-later must finish the form at once, and Task.back then returns to home for the
        // next step.
        form.findViewById(R.id.upload_later_tv).performClick();
        assertTrue(form.isFinishing());
        Task.back();
    }
}
