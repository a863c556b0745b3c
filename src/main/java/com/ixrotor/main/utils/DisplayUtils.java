package com.ixrotor.main.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

/**
 * Sizes in pixels for the current screen, and drawables looked up by name.
 */
public class DisplayUtils {

    public static int convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    /**
     * The given percentage of the screen width, in pixels.
     */
    public static int getPercentageWidth(Context context, int percentage) {
        return context.getResources().getDisplayMetrics().widthPixels * percentage / 100;
    }

    /**
     * The given percentage of the screen height, in pixels.
     */
    public static int getPercentageHeight(Context context, int percentage) {
        return context.getResources().getDisplayMetrics().heightPixels * percentage / 100;
    }

    /**
     * The drawable of that name, or null when there is no context or no such drawable.
     */
    public static Drawable getDrawable(Context context, String name) {
        if (context == null) {
            return null;
        }
        int resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resourceId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, resourceId);
    }
}
