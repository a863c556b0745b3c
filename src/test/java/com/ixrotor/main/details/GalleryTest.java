/*
 * Exercises the full-screen gallery opened from a listing's slider. The tapped page's position
 * must carry over, a simulated two-finger spread must enlarge the photo's image matrix by more
 * than half, and the video page's player must load the listing's embed page. Back must return the
 * shown position as a result. Back on the details screen, an error reported to the video page's
 * WebViewClient must reveal that page's error message. pinch builds raw multi-pointer events
 * through event, and scale reads the horizontal scale out of the image matrix.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.ImageSliderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.StandInServer;

/** Job 5: a tapped photo opens the full-screen gallery, where photos zoom with two fingers and videos play. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void fullScreenPhotosZoomAndVideosPlay() throws Exception {
        // Listing 1001 has one video and three photos.
        Activity details = Steps.openListing(Steps.home(), "1001");
        // The next button moves the slider from the video page (0) to the first photo (1).
        details.findViewById(R.id.next_ib).performClick();
        Screens.run(500);
        ViewPager slider = details.findViewById(R.id.viewPager);
        assertEquals(1, slider.getCurrentItem());
        // Pages carry their position as a string tag, which is how the test finds them here and in
        // the gallery.
        slider.findViewWithTag("1").performClick();

        Activity gallery = Screens.follow(details);
        assertTrue(gallery instanceof ImageSliderActivity);
        Screens.run(500);
        ViewPager pages = gallery.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        // The counter is 1-based: page index 1 out of four pages (one video, three photos) reads
        // "2/4".
        assertEquals("2/4", ((TextView) gallery.findViewById(R.id.toolbar_title)).getText().toString());

        ImageView photo = pages.findViewWithTag("1").findViewById(R.id.placeholder_iv);
        float before = scale(photo);
        pinch(photo);
        // The fingers start 40 pixels apart and end 340 apart, and the photo's scale must rise by
        // more than 1.5 times.
        assertTrue(scale(photo) > before * 1.5f);

        gallery.findViewById(R.id.previous_ib).performClick();
        Screens.run(500);
        assertEquals("1/4", ((TextView) gallery.findViewById(R.id.toolbar_title)).getText().toString());
        View video = pages.findViewWithTag("0").findViewById(R.id.webview);
        WebView player = Steps.all(video, WebView.class).get(0);
        // The shadow records the HTML passed to loadDataWithBaseURL, which must embed the
        // listing's video address.
        String page = shadowOf(player).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("https://www.aparat.com/embed/demo1001"));

        gallery.onBackPressed();
        // Back reports the current page under "AdapterPosition"; the default of -1 would show the
        // extra was missing.
        assertEquals(0, shadowOf(gallery).getResultIntent().getIntExtra("AdapterPosition", -1));

        // Back on the details, the player's error shows on the details' own video page.
        details.findViewById(R.id.previous_ib).performClick();
        Screens.run(500);
        View videoPage = slider.findViewWithTag("0");
        player = Steps.all(videoPage.findViewById(R.id.webview), WebView.class).get(0);
        // Reports a load failure to the page's own WebViewClient, as WebView would when offline.
        shadowOf(player).getWebViewClient().onReceivedError(player, -2, "offline", "");
        assertEquals(View.VISIBLE, videoPage.findViewById(R.id.errormessage).getVisibility());
    }

    /**
     * Reads the view's 3x3 image matrix as nine values and returns the x scale.
     */
    private static float scale(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers put down close together and spread apart. */
    private static void pinch(View view) {
        // Each event uses its own time as both down and event time, stepping up from t.
        long t = SystemClock.uptimeMillis();
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx - 20, cy, cx - 20, cy, 1));
        // The pointer index 1 shifted into the action marks this as the second finger going down,
        // 40 pixels right of the first.
        view.dispatchTouchEvent(event(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy, 2));
        for (int i = 1; i <= 10; i++) {
            // Each of ten moves pushes both fingers 15 pixels further out: d goes 35, 50 and so on
            // up to 170.
            float d = 20 + i * 15;
            view.dispatchTouchEvent(event(t + 10 + i * 20, MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy, 2));
        }
        // The second finger lifts at the final spread of 170 each side, then the first finger
        // lifting ends the gesture.
        view.dispatchTouchEvent(event(t + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 170, cy, cx + 170, cy, 2));
        view.dispatchTouchEvent(event(t + 310, MotionEvent.ACTION_UP, cx - 170, cy, cx - 170, cy, 1));
    }

    /**
     * Builds an event with count pointers, given ids 0 and 1 at the given coordinates; with a
     * count of 1 only the first pair is used.
     */
    private static MotionEvent event(long time, int action, float x0, float y0, float x1, float y1, int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        float[][] at = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[i][0];
            coords[i].y = at[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The trailing arguments give zero meta and button state, a precision of 1 on both axes,
        // and zero device, edge flags, source and flags.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
