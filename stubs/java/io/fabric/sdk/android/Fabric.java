// Stand-in for Fabric (not served here): crash reporting can't be had, so starting it does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
