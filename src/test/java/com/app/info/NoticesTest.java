/*
 * Posts static-screen notices to the server through its own request endpoint, then starts the main
 * activity to see them. A temporary notice shows first and closes to the home screen. Preferences
 * are then cleared and the installed versionCode lowered to 58, and a maintenance notice shows on
 * top. Closing it reveals an update notice that can be neither closed nor left with back, and that
 * offers the store link for this package.
 */
package com.app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.app.fragments.HomeScreen;
import com.app.fragments.StaticScreenFragment;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void noticesCloseButAnOldVersionStaysOnItsUpdateNotice() throws Exception {
        // The office posts a temporary message; the current version is not deprecated.
        post("{\"req\":{\"c\":\"messages\",\"a\":\"add_static_screen\",\"parameters\":{\"type\":\"temporary\","
                + "\"title\":\"نوروز مبارک\",\"message\":\"دفتر تا ۵ فروردین بسته است\",\"frequency\":\"1\"}}}");
        MainActivity main = OlderProgram.start();
        assertTrue(OlderProgram.screen(main) instanceof StaticScreenFragment);
        assertTrue(Screens.texts(main).contains("دفتر تا ۵ فروردین بسته است"));
        OlderProgram.tap(OlderProgram.byText(main, "✕"));
        Screens.run(500);
        assertTrue(OlderProgram.screen(main) instanceof HomeScreen);

        // A fresh install of a version at or below the notice's min_version gets the update notice, with no way past it.
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the default preferences wipes what the first start stored, so the second start
        // begins from empty preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // Lowering versionCode in the package manager's record makes the running version old
        // enough for the update notice; this has to happen before the second start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 58;
        post("{\"req\":{\"c\":\"messages\",\"a\":\"add_static_screen\",\"parameters\":{\"type\":\"server_maintenance\","
                + "\"title\":\"به‌روزرسانی سرور\",\"message\":\"تا یک ساعت دیگر برمی‌گردیم\"}}}");
        main = OlderProgram.start();
        // The notices open in turn, the maintenance one last, on top; closed, the home screen brings the update notice back.
        OlderProgram.byText(main, "تا یک ساعت دیگر برمی‌گردیم");
        assertEquals(R.drawable.ic_error_large_server,
                shadowOf(((ImageView) main.findViewById(R.id.img_error)).getDrawable()).getCreatedFromResId());
        OlderProgram.tap(main.findViewById(R.id._close));
        Screens.run(500);
        assertTrue(OlderProgram.screen(main) instanceof StaticScreenFragment);
        OlderProgram.byText(main, "این نسخه دیگر پشتیبانی نمی‌شود");
        // The close mark is hidden, not removed, which is how the update notice stays open.
        assertEquals(View.INVISIBLE, main.findViewById(R.id._close).getVisibility());
        // Back must not leave the notice either; the screen is still a StaticScreenFragment
        // afterwards.
        main.onBackPressed();
        Screens.run(500);
        assertTrue(OlderProgram.screen(main) instanceof StaticScreenFragment);
        OlderProgram.tap(main.findViewById(R.id._googlePlay));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    /** What the office sends the server. */
    private static void post(String json) throws Exception {
        // Writes one form field, request=, holding the URL-encoded JSON. Reading the response code
        // completes the exchange, and any answer but 200 fails the test before the stream is
        // closed.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/index.php").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("request=" + URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }
}
