/*
 * Tests home's update check by putting in a default ProxySelector that routes the check's host to
 * the test server. The selector records each URI it is asked about; the update host gets an HTTP
 * proxy at the server's port, and any other URI goes to the saved system selector. A first home
 * start must ask that host and show no dialog. After the server is given a newer version, the next
 * start shows the new-version alert, and a third start after dialogs are reset shows none. The
 * finally block restores the system selector for later tests.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ixrotor.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.Screens;
import testsupport.StandInServer;

/**
 * Job 14: home's update check through NewService. Its host can't be reached from here, so this machine's proxy
 * setting (as a device's network could) carries that host's requests to the stand-in server, which answers /update/.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aNewerVersionIsAnnouncedOnce() throws Exception {
        // Copy-on-write, because select can be called from network threads while the test reads
        // the list.
        List<URI> asked = new CopyOnWriteArrayList<>();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                asked.add(uri);
                // Only the update host is sent through the server; every other URI keeps the
                // routing the system selector gives it.
                return "check.app-updates.example".equals(uri.getHost())
                        ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", StandInServer.PORT)))
                        : system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            Accounts.home();
            // The recorded URI shows the check went out, even though no dialog follows at this
            // point.
            assertTrue(asked.toString(), asked.contains(URI.create("http://check.app-updates.example/")));
            assertNull(ShadowDialog.getLatestDialog());

            // From here the server reports a version the app takes as newer, so the next home
            // start shows an alert.
            server.get().setAppUpdate("4.2.0", 68);
            Accounts.home();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertEquals(alert.getContext().getString(R.string.STR_NEW_VERSION_AVAILABLE),
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());

            // Reset clears the latest dialog, so a null after the third start shows that no alert
            // came again.
            ShadowDialog.reset();
            Accounts.home();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            ProxySelector.setDefault(system);
        }
    }
}
