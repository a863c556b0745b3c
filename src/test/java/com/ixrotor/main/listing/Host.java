package com.ixrotor.main.listing;

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * The device's part for these tests: the lifecycle library's provider, which the manifest merged
 * from the libraries would declare (fragments' LiveData needs it), and services that the app binds
 * are created and bound as the system would (Robolectric's real bound services), and a fresh task
 * of activities.
 */
public class Host extends ExternalResource {
    private static final String REAL_SERVICES = "robolectric.bindRealServices";

    @Override
    protected void before() throws Exception {
        // One process is one application on a device; here each test has a new one in the same
        // classes, so the library's once-per-process set-up is let to run for this one too.
        Field initialized = Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        System.setProperty(REAL_SERVICES, "true");
        Task.reset();
    }

    @Override
    protected void after() {
        System.clearProperty(REAL_SERVICES);
    }
}
