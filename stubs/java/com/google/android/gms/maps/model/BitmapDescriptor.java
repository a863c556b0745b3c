// Stand-in for Google Maps (not served here): a marker image, kept as the drawable id or bitmap it came from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Stand-in only: the drawable id, or 0 when made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** Stand-in only: the bitmap, or null when made from a drawable id. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
