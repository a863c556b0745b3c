package com.ixrotor.main.utils;

import android.util.Log;

/**
 * Class that will handle all the Logging Tasks
 */
public class Logger {

    /**
     * Clearing it silences e, d and i for every caller in the process.
     */
    public static boolean isDebugable = true;

    public static void e(String title, String message) {
        if (isDebugable) {
            Log.e(title, message);
        }
    }

    public static void d(String title, String message) {
        if (isDebugable) {
            Log.d(title, message);
        }
    }

    public static void i(String title, String message) {
        if (isDebugable) {
            Log.i(title, message);
        }
    }
}
