package com.app.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.uimodels.InputText;
import com.application.main.MainActivity;
import com.application.main.SplashScreen;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screens;

/** The older program as a user meets it: its start, its screens' views, taps and dialogs. */
public final class Older {
    private Older() {
    }

    /**
     * The splash, then the main screen it opens once the configuration is read; as a fresh process would
     * start it (the program keeps its state in process-wide singletons, which one test run shares).
     */
    static MainActivity start() throws Exception {
        String[][] statics = {{"com.app.managers.DataManager", "instance"}, {"com.app.controllers.DataSyncManager", "instance"},
                {"com.app.controllers.GPSManager", "instance"}, {"com.app.controllers.NotificationController", "context"},
                {"com.app.database.DatabaseController", "instance"}, {"com.app.database.DatabaseController", "context"},
                {"com.app.database.QueryDataSource", "instance"}, {"com.app.database.QueryDataSource", "context"},
                {"com.app.database.ApplicationDataSource", "instance"}, {"com.app.database.CitiesDataSource", "instance"},
                {"com.app.database.TypesDataSource", "instance"}, {"com.app.database.CurrencyUnitDataSource", "context"},
                {"com.app.utils.PriceUtils", "currencyInfoHashMap"}, {"com.app.analytics.Installation", "sID"},
                {"com.app.analytics.ContainerHolderSingleton", "containerHolder"}, {"com.app.services.ImageUploadingService", "listner"}};
        for (String[] name : statics) {
            Field field = Class.forName(name[0]).getDeclaredField(name[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A new process has no favourites-sync timer of an earlier start.
        Field timer = Class.forName("com.app.controllers.AsyncController").getDeclaredField("timer");
        timer.setAccessible(true);
        ((java.util.Timer) timer.get(null)).cancel();
        timer.set(null, new java.util.Timer());
        // Frames only as the app's time passes (a fragment's exit animation left on a view outside the window
        // would otherwise run frame after frame at once).
        ShadowChoreographer.setPaused(true);
        Activity splash = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        Activity next = null;
        for (int wait = 0; wait < 60 && next == null; wait++) {
            Screens.run(1000);
            next = Screens.follow(splash);
        }
        Screens.run(2000);
        return (MainActivity) next;
    }

    static Fragment screen(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The view that shows this text in the given language key's wording. */
    static View byText(Activity main, String key) {
        String text = DataManager.getInstance(main).getLanguage(key);
        Fragment screen = screen(main);
        View v = screen != null && screen.getView() != null ? find(screen.getView(), text) : null;
        if (v == null) v = find(main.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text + " (" + key + ") in " + start.Screens.texts(main));
        return v;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger down and up on the view. */
    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        float x = Math.max(1, v.getWidth() / 2f), y = Math.max(1, v.getHeight() / 2f);
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        v.performClick();
        Screens.run(300);
    }

    static void tap(Activity main, String key) {
        tap(byText(main, key));
    }

    /** Types into the form field the screen's description names. */
    public static void type(Activity main, String id, String text) {
        InputText input = (InputText) main.getWindow().getDecorView().findViewWithTag(id);
        if (input == null) throw new AssertionError("no field " + id);
        input.getEditText().setText(text);
    }

    static String field(Activity main, String id) {
        return ((InputText) main.getWindow().getDecorView().findViewWithTag(id)).getText();
    }

    /** The message of the dialog on top, then closes it; null when none is open. */
    static String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) return null;
        String message = String.valueOf(shadowOf(d).getMessage());
        d.dismiss();
        return message;
    }

    static String text(Activity main, String key) {
        return DataManager.getInstance(main).getLanguage(key);
    }
}
