package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.services.ImageUploadingService;
import com.app.uimodels.InputText;
import com.application.main.MainActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ICertData;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import start.Screens;

/** The older program as a user meets it: its start, its screens' views, taps, forms and dialogs. */
public final class OlderProgram {
    private OlderProgram() {
    }

    /**
     * Starts the program from the launcher, as a fresh process, and returns the main screen the splash opens once
     * the configuration is read.
     */
    public static MainActivity start() throws Exception {
        fresh();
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
        return (MainActivity) next;
    }

    /** The program's own start-up alone: its configuration read and its database synced with the server. */
    public static Context program() throws Exception {
        fresh();
        Context app = RuntimeEnvironment.getApplication();
        DataManager.getInstance(app);
        Screens.run(3000);
        return app;
    }

    /**
     * The program keeps its state in process-wide singletons and the contexts they hold; one test run shares them.
     * Each start begins as a new process would: with none of them.
     */
    public static void fresh() throws Exception {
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
        // Frames only as the app's time passes: the language switch leaves a fragment exit animation on a view
        // outside the window, which a device never draws but Robolectric would run frame after frame at once.
        ShadowChoreographer.setPaused(true);
    }

    /** The host's part: the device has Google Play services and the Play Store, signed as the library checks. */
    public static void playServicesInstalled() throws Exception {
        // The first certificate of the library's own list of Google's release certificates.
        Field certificates = Class.forName("com.google.android.gms.common.zzd").getDeclaredField("zzbg");
        certificates.setAccessible(true);
        Object certificate = ((Object[]) certificates.get(null))[0];
        Signature google = new Signature((byte[]) ObjectWrapper.unwrap(((ICertData) certificate).getBytesWrapped()));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo p = new PackageInfo();
            p.packageName = name;
            p.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            p.signatures = new Signature[] {google};
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = name;
            p.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        }
    }

    /** The host's part: the device has GPS on and a recent fix at this place. */
    public static void deviceAt(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** On the log-in screen a guest is sent to, logs in by e-mail (the program's Login request). */
    public static void logIn(Activity main, String email, String password) {
        tap(main, "@loginEmail");
        type(main, "@email", email);
        type(main, "@password", password);
        tap(main, "@login");
        Screens.run(1500);
    }

    /** The host's part: binding the program's image upload service starts it. */
    public static void uploadServiceBound(Activity main) {
        ImageUploadingService service = Robolectric.buildService(ImageUploadingService.class).create().get();
        shadowOf(main.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, ImageUploadingService.class), service.onBind(new Intent(main, ImageUploadingService.class)));
    }

    /** From the side menu's new search: a sale search with no other criteria, and the results it opens. */
    public static void saleResults(MainActivity main) {
        newSearch(main, "@txt_for_sale");
        tap(main, "@search");
        Screens.run(3000);
    }

    /** The side menu's new search, with this purpose chosen. */
    public static void newSearch(MainActivity main, String purpose) {
        main.onSideItemSelected("@scrNewSearch", 1);
        Screens.run(1500);
        tap(main, purpose);
    }

    /** On the new-search form: the location field's city picker, with this city chosen. */
    public static void city(MainActivity main, String city) {
        tap(hinted(main, tagged(main, "@locationSelection"), "@locationSelection"));
        pick(main, "@cityAreas", city);
    }

    public static Fragment screen(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static String text(Activity main, String key) {
        return DataManager.getInstance(main).getLanguage(key);
    }

    /** The view that shows this text, or the given language key's wording, first on the current screen. */
    public static View byText(Activity main, String text) {
        Fragment screen = screen(main);
        View root = screen != null && screen.getView() != null ? screen.getView() : main.getWindow().getDecorView();
        String shown = text.startsWith("@") ? text(main, text) : text;
        View v = find(root, shown, false);
        if (v == null) v = find(root, shown, true);
        if (v == null) v = find(main.getWindow().getDecorView(), shown, false);
        if (v == null) throw new AssertionError("no view shows " + shown + " in " + Screens.texts(main));
        return v;
    }

    /** The shown view whose text is this one, or null. */
    public static View find(View view, String text) {
        return find(view, text, false);
    }

    private static View find(View view, String text, boolean prefix) {
        if (view.getVisibility() != View.VISIBLE) return null;
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : null;
        if (shown != null && (prefix ? shown.startsWith(text) : shown.equals(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The field inside parent whose placeholder is this language key's wording. */
    public static View hinted(Activity main, View parent, String key) {
        if (parent instanceof TextView && text(main, key).equals(String.valueOf(((TextView) parent).getHint()))) return parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = hinted(main, ((ViewGroup) parent).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view inside parent that shows this text. */
    public static View within(View parent, String text) {
        View v = find(parent, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(parent));
        return v;
    }

    /** The view itself or the nearest one around it that answers clicks. */
    public static View clickableAround(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    public static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text under view, shown or not. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    public static View tagged(Activity main, Object tag) {
        View v = main.getWindow().getDecorView().findViewWithTag(tag);
        if (v == null) throw new AssertionError("no view tagged " + tag);
        return v;
    }

    /** The views with this tag under root, in screen order (e.g. each list row's menu). */
    public static List<View> rows(View root, String tag) {
        List<View> out = new ArrayList<>();
        rows(root, tag, out);
        return out;
    }

    private static void rows(View view, String tag, List<View> out) {
        if (tag.equals(view.getTag())) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), tag, out);
    }

    /** Taps the row of the list tagged listTag that shows this text. */
    public static void pick(Activity main, String listTag, String text) {
        View holder = tagged(main, listTag);
        ListView list = holder instanceof ListView ? (ListView) holder : first(holder, ListView.class);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Screens.run(1500);
                return;
            }
            rows.append(texts(row)).append(' ');
        }
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    /** A tap on the view: its click, or a finger down and up where it listens to touches only. */
    public static void tap(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            long t = SystemClock.uptimeMillis();
            float x = Math.max(1, v.getWidth() / 2f), y = Math.max(1, v.getHeight() / 2f);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
                v.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        Screens.run(300);
    }

    public static void tap(Activity main, String text) {
        tap(byText(main, text));
    }

    /** Types into the form field the screen's description names. */
    public static void type(Activity main, String id, String text) {
        InputText input = (InputText) main.getWindow().getDecorView().findViewWithTag(id);
        if (input == null) throw new AssertionError("no field " + id);
        input.getEditText().setText(text);
    }

    public static String field(Activity main, String id) {
        return ((InputText) tagged(main, id)).getText();
    }

    /** The message of the dialog on top, then closes it; null when none is open. */
    public static String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) return null;
        String message = String.valueOf(shadowOf(d).getMessage());
        d.dismiss();
        return message;
    }
}
