package com.app.start;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import start.Screens;

/** The older program driven as a user drives it: started from the launcher, screens found by what they show. */
final class OlderApp {
    private OlderApp() {
    }

    /**
     * Starts the program from the launcher, as a fresh process, and returns the screen the splash opens once the
     * program has started.
     */
    static Activity start() throws Exception {
        freshProcess();
        // Frames only as the app's time passes: the language switch leaves a fragment exit animation on a view
        // outside the window, which a device never draws but Robolectric would run frame after frame at once.
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.application.main.SplashScreen");
        Activity splash = Screens.launch(launcher);
        Activity next = null;
        // The program's own start-up waits 5 s of real time before the splash moves on.
        for (int wait = 0; wait < 60 && next == null; wait++) {
            Screens.run(1000);
            next = Screens.follow(splash);
        }
        Screens.run(3000);
        return next;
    }

    /**
     * The program keeps its state in process-wide singletons (DataManager, DataSyncManager, the database
     * controllers) and the contexts they hold. Each test starts it as a new process would: with none of them.
     */
    private static void freshProcess() throws Exception {
        String[][] statics = {
                {"com.app.managers.DataManager", "instance"},
                {"com.app.controllers.DataSyncManager", "instance"},
                {"com.app.controllers.GPSManager", "instance"},
                {"com.app.controllers.NotificationController", "context"},
                {"com.app.database.DatabaseController", "instance"},
                {"com.app.database.DatabaseController", "context"},
                {"com.app.database.QueryDataSource", "instance"},
                {"com.app.database.QueryDataSource", "context"},
                {"com.app.database.ApplicationDataSource", "instance"},
                {"com.app.database.CitiesDataSource", "instance"},
                {"com.app.database.TypesDataSource", "instance"},
                {"com.app.database.CurrencyUnitDataSource", "context"},
                {"com.app.utils.PriceUtils", "currencyInfoHashMap"},
                {"com.app.analytics.Installation", "sID"},
                {"com.app.analytics.ContainerHolderSingleton", "containerHolder"},
                {"com.app.services.ImageUploadingService", "listner"},
        };
        for (String[] name : statics) {
            Field field = Class.forName(name[0]).getDeclaredField(name[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The shown view whose text is this one, or null. */
    static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's press and release on the view. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
