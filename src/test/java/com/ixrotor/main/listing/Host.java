package com.ixrotor.main.listing;

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * The device's part for these tests: the lifecycle library's provider, which the manifest merged
 * from the libraries would declare (fragments' LiveData needs it), and services that the app binds
 * are created and bound as the system would (Robolectric's real bound services).
 */
public class Host extends ExternalResource {
    private static final String REAL_SERVICES = "robolectric.bindRealServices";

    @Override
    protected void before() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        System.setProperty(REAL_SERVICES, "true");
    }

    @Override
    protected void after() {
        System.clearProperty(REAL_SERVICES);
    }
}
