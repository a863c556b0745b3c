package com.ixrotor.main.listing;

import org.junit.rules.ExternalResource;

/**
 * The device's part for these tests: services that the app binds are created and bound as the
 * system would (Robolectric's real bound services), and a fresh task of activities.
 */
public class Host extends ExternalResource {
    private static final String REAL_SERVICES = "robolectric.bindRealServices";

    @Override
    protected void before() throws Exception {
        System.setProperty(REAL_SERVICES, "true");
        Task.reset();
    }

    @Override
    protected void after() {
        System.clearProperty(REAL_SERVICES);
    }
}
