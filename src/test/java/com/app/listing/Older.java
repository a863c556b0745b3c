package com.app.listing;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.application.main.MainActivity;
import com.application.main.SplashScreen;
import com.ihome.ihomeapp.R;

import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** The older program as a user meets it: its start, a log-in, its screens' views and taps. */
final class Older {
    private Older() {
    }

    /** The splash, then the main screen it opens once the configuration is read. */
    static MainActivity start() throws Exception {
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        // The program's own start-up sleeps 5 s of real time before the splash moves on.
        for (int wait = 0; wait < 60 && !(screen instanceof MainActivity); wait++) {
            Screens.run(1000);
            Activity next = Screens.follow(screen);
            if (next != null) screen = next;
        }
        Screens.run(1500);
        return (MainActivity) screen;
    }

    /** On the log-in screen a guest is sent to, logs in by e-mail (the program's Login request). */
    static void logIn(MainActivity main, String email, String password) {
        tap(main, "@loginEmail");

        type(main, "@email", email);
        type(main, "@password", password);
        tap(main, "@login");
        Screens.run(1500);
    }

    static Fragment screen(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The view that shows this text, or the given language key's wording, first on the current screen. */
    static View byText(Activity main, String text) {
        return byText(screen(main) != null && screen(main).getView() != null ? screen(main).getView() : main.getWindow().getDecorView(), main, text);
    }

    /** The view under root that shows this text, or the given language key's wording. */
    static View byText(View root, Activity main, String text) {
        String shown = text.startsWith("@") ? DataManager.getInstance(main).getLanguage(text) : text;
        View v = find(root, shown, false);
        if (v == null) v = find(root, shown, true);
        if (v == null) v = find(main.getWindow().getDecorView(), shown, false);
        if (v == null) throw new AssertionError("no view shows " + shown + " in " + Screens.texts(main));
        return v;
    }

    private static View find(View view, String text, boolean prefix) {
        if (view.getVisibility() != View.VISIBLE) return null;
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
        if (shown != null && (prefix ? shown.startsWith(text) : shown.equals(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The views with this tag under root, in screen order (e.g. each list row's menu). */
    static java.util.List<View> rows(View root, String tag) {
        java.util.List<View> out = new java.util.ArrayList<>();
        collect(root, tag, out);
        return out;
    }

    private static void collect(View view, String tag, java.util.List<View> out) {
        if (tag.equals(view.getTag())) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), tag, out);
    }

    /** A finger down and up on the view. */
    static void tap(View v) {
        com.app.accounts.Older.tap(v);
    }

    static void tap(Activity main, String text) {
        tap(byText(main, text));
    }

    /** Types into the form field the screen's description names. */
    static void type(Activity main, String id, String text) {
        com.app.accounts.Older.type(main, id, text);
    }
}
