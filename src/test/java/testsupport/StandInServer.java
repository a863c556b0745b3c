package testsupport;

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
}
