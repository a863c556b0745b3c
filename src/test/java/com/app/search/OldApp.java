package com.app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** The older program as a user meets it: its start, its screens, taps on what they show. */
final class OldApp {
    private OldApp() {
    }

    /** The program's own start-up alone: its configuration read and its database synced with the server. */
    static Context program() throws Exception {
        fresh();
        Context app = RuntimeEnvironment.getApplication();
        DataManager.getInstance(app);
        Screens.run(3000);
        return app;
    }

    /** The program's start-up (its configuration read, about 5 s), then the main screen with the intent the splash opens it with. */
    static MainActivity start() throws Exception {
        fresh();
        DataManager.getInstance(RuntimeEnvironment.getApplication());
        Screens.run(2000);
        MainActivity main = (MainActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.run(2000);
        return main;
    }

    /** The process singletons of an earlier test's application dropped, as in a new process. */
    private static void fresh() throws Exception {
        String[][] statics = {
                {"com.app.managers.DataManager", "instance"}, {"com.app.controllers.DataSyncManager", "instance"},
                {"com.app.controllers.GPSManager", "instance"}, {"com.app.controllers.NotificationController", "context"},
                {"com.app.database.DatabaseController", "instance"}, {"com.app.database.DatabaseController", "context"},
                {"com.app.database.QueryDataSource", "instance"}, {"com.app.database.QueryDataSource", "context"},
                {"com.app.database.ApplicationDataSource", "instance"}, {"com.app.database.CitiesDataSource", "instance"},
                {"com.app.database.TypesDataSource", "instance"}, {"com.app.database.CurrencyUnitDataSource", "context"},
                {"com.app.utils.PriceUtils", "currencyInfoHashMap"}};
        for (String[] name : statics) {
            Field f = Class.forName(name[0]).getDeclaredField(name[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    static Fragment screen(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static String text(Activity main, String key) {
        return DataManager.getInstance(main).getLanguage(key);
    }

    /** The view that shows this text in the given language key's wording. */
    static View byText(Activity main, String key) {
        String text = text(main, key);
        View v = find(main.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text + " (" + key + ")");
        return v;
    }

    static View find(View view, String text) {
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

    /** The view inside parent that shows this text. */
    static View within(View parent, String text) {
        View v = find(parent, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(parent));
        return v;
    }

    /** The first view inside that answers clicks. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself or the nearest one around it that answers clicks. */
    static View clickableAround(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    static View tagged(Activity main, Object tag) {
        View v = main.getWindow().getDecorView().findViewWithTag(tag);
        if (v == null) throw new AssertionError("no view tagged " + tag);
        return v;
    }

    /** Taps the row of the list tagged listTag that shows this text. */
    static void pick(Activity main, String listTag, String text) {
        View holder = tagged(main, listTag);
        ListView list = holder instanceof ListView ? (ListView) holder : first(holder, ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Screens.run(1500);
                return;
            }
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.append(texts(list.getAdapter().getView(i, null, list))).append(' ');
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    /** A tap on the view: its click, or a finger down and up where it listens to touches only. */
    static void tap(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            long t = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
            MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
            v.dispatchTouchEvent(down);
            v.dispatchTouchEvent(up);
        }
        Screens.run(300);
    }

    static void tap(Activity main, String key) {
        tap(byText(main, key));
    }
}
