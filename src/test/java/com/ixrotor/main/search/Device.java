package com.ixrotor.main.search;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import testsupport.OlderProgram;

/**
 * The device's part that Robolectric leaves to the test: the position that the device's location providers
 * report, and (while asked) drawing each frame.
 */
public class Device extends ExternalResource {
    private boolean drawing;

    /**
     * Has the host draw each frame, as a device does, so that view animations run to their end and call back
     * (needs the test's graphics mode NATIVE; slow, so only while needed).
     */
    public void drawsFrames(boolean drawing) {
        this.drawing = drawing;
        ShadowView.setUseRealDrawTraversals(drawing);
    }

    @Override
    protected void after() {
        if (drawing) {
            drawsFrames(false);
        }
    }

    /** The user allows the app to use the location, and the GPS reports this position. */
    public void at(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OlderProgram.deviceAt(latitude, longitude);
    }
}
