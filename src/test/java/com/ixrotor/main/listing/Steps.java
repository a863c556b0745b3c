package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;

/** A user's steps shared by this package's tests: home, the drawer, logging in, rows, dialogs and photos. */
final class Steps {
    /** Drawer positions: my properties and quota. */
    static final int MY_PROPERTIES = 5, QUOTA = 6;

    private Steps() {
    }

    /** Lets the app run, and the server answer, until the condition holds (for at most a minute of the app's time). */
    static void runUntil(BooleanSupplier condition) {
        for (int t = 0; t < 60000 && !condition.getAsBoolean(); t += 100) {
            Screens.run(100);
        }
    }

    /** Whether the dialog shown last offers a list (the package choice) and is still showing. */
    static boolean listDialogShowing() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null;
    }

    /** Home as the splash screen opens it. */
    static HomeActivity home() throws Exception {
        HomeActivity home = (HomeActivity) Task.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.run(1500);
        return home;
    }

    /** Taps the drawer item at this position. */
    static void drawer(Activity home, int position) {
        ListView list = home.findViewById(R.id.drawer_lv);
        shadowOf(list).performItemClick(position);
        Screens.run(500);
    }

    /**
     * From the phone login screen that home opened for a drawer item, logs in by e-mail and
     * returns the home screen the login opens.
     */
    static HomeActivity logInByEmail(Activity home, String email, String password) throws Exception {
        Activity phone = Task.follow(home);
        assertNotNull("the login screen opens", phone);
        phone.findViewById(R.id.login_via_email_btn).performClick();
        Activity login = Task.follow(phone);
        ((TextView) login.findViewById(R.id.email_et)).setText(email);
        ((TextView) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.signin_btn).performClick();
        runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity next = (HomeActivity) Task.follow(login);
        assertNotNull("home opens after the login", next);
        Screens.run(2000);
        return next;
    }

    /** Sara (agency manager) logs in from the drawer's my properties item and lands there. */
    static HomeActivity saraOnMyProperties() throws Exception {
        HomeActivity home = home();
        drawer(home, MY_PROPERTIES);
        return logInByEmail(home, "sara@example.com", "sara1234");
    }

    /** The row of my properties that shows this title. */
    static View row(Activity home, String title) {
        View row = viewWithText(home.getWindow().getDecorView(), title);
        assertNotNull(title, row);
        while (row.findViewById(R.id.hot_ib) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the menu of the row that shows this title and taps one of its actions. */
    static void rowAction(Activity home, String title, int action) {
        View row = row(home, title);
        row.findViewById(R.id.menu_ib).performClick();
        row.findViewById(action).performClick();
        Screens.run(300);
    }

    /**
     * The form's add-photo button, then camera or gallery (allowing the permissions the first time
     * they are asked); returns what the form started for the photo.
     */
    static ShadowActivity.IntentForResult choosePhoto(Activity form, int source) {
        forgetStarted(form);
        form.findViewById(R.id.add_image_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (form.getString(source).equals(String.valueOf(items.getItemAtPosition(i)))) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        Screens.run(300);
        ShadowActivity.IntentForResult next = shadowOf(form).getNextStartedActivityForResult();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
            // The first time, the app asks for storage and camera, and the user allows them.
            String[] permissions = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(form.getApplication()).grantPermissions(permissions);
            form.onRequestPermissionsResult(next.requestCode, permissions, new int[permissions.length]);
            next = shadowOf(form).getNextStartedActivityForResult();
        }
        return next;
    }

    /** A small photo: 400 x 300 of noise, as a JPEG. */
    static void photo(OutputStream out) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** The form's add-photo button, gallery, and a picture on the device that the gallery answers with. */
    static void galleryPhoto(Activity form, String name) throws Exception {
        ShadowActivity.IntentForResult gallery = choosePhoto(form, R.string.STR_FROM_GALLERY);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.getAction());
        File picture = new File(form.getExternalFilesDir(Environment.DIRECTORY_DCIM), name);
        try (OutputStream out = new FileOutputStream(picture)) {
            photo(out);
        }
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.run(300);
    }

    /** Confirms the alert shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(3000);
    }

    /** The message of the alert shown last, closed with its button. */
    static String alertMessage() {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = String.valueOf(((TextView) alert.findViewById(android.R.id.message)).getText());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** Taps the view showing this text, through the nearest ancestor that handles taps. */
    static void tapText(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Forgets the activities started so far, so that the next one read is the one started next. */
    static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // dropped
        }
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The visible view under root showing this text (typed text aside), or null. */
    static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && !(root instanceof EditText) && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
