package testsupport;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

import stubs.server.StubServer;

/**
 * The stand-in server for a test, fresh from its seed, on the port that both programs' settings name
 * (api6_base_url, main.config's WebServerSettings).
 */
public class StandInServer extends ExternalResource {
    public static final int PORT = 18765;

    private StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(PORT);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StubServer get() {
        return server;
    }

    /** Sends one request envelope to the stand-in server as the apps do (its request form field) and returns its answer. */
    public static String post(String envelope) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/index.php").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("request=" + URLEncoder.encode(envelope, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
