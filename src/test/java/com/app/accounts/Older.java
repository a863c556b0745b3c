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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import start.Screens;

/** The older program as a user meets it: its start, its screens' views, taps and dialogs. */
final class Older {
    private Older() {
    }

    /** The splash, then the main screen it opens once the configuration is read. */
    static MainActivity start() throws Exception {
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        for (int step = 0; step < 3 && !(screen instanceof MainActivity); step++) {
            Screens.run(8000);
            Activity next = Screens.follow(screen);
            if (next != null) screen = next;
        }
        Screens.run(1500);
        return (MainActivity) screen;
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
    static void tap(View v) {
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
    static void type(Activity main, String id, String text) {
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
