package com.ixrotor.main.details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import start.Screens;

/**
 * A user's steps shared by this package's tests: home as the splash opens it, a listing opened by
 * its code or from the results of a search, the drawer, and the login the app asks for.
 */
public final class Steps {
    private Steps() {
    }

    /** HomeActivity, started with the intent SplashActivity builds. */
    static Activity home() throws Exception {
        Activity home = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.run(1000);
        return home;
    }

    /** Home's search-by-code: types the listing's code into the dialog and opens the detail screen it starts. */
    public static Activity openListing(Activity home, String id) throws Exception {
        home.findViewById(R.id.search_id_iv_tb).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.search_property_et)).setText(id);
        dialog.findViewById(R.id.search_btn).performClick();
        Activity details = Screens.follow(home);
        Screens.run(1500);
        return details;
    }

    /** A search for places to rent in Tehran, as the filter screen makes it. */
    static SearchQueryModel rentInTehran() {
        SearchQueryModel query = new SearchQueryModel(PurposeEnum.to_rent.getValue());
        LocationInfo tehran = new LocationInfo();
        tehran.setLocationId("2");
        tehran.setTitleLang1("تهران");
        tehran.setTitleLang2("Tehran");
        List<LocationInfo> locations = new ArrayList<>();
        locations.add(tehran);
        query.setLocationList(locations);
        return query;
    }

    /** The results screen of a search, opened as home opens the last search. */
    static Activity results(Activity home, SearchQueryModel query) throws Exception {
        FilterSearchActivity.openFilterSearchActivity(home, query, true);
        Activity results = Screens.follow(home);
        Screens.run(1500);
        return results;
    }

    /** The row of a listing list that shows this listing, laid out as on a tall screen. */
    static RowListingsBinding row(RecyclerView list, String propertyId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RowListingsBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null && propertyId.equals(row.getPropertyInfo().getProperty_id())) {
                return row;
            }
        }
        return null;
    }

    /** Taps an item of home's drawer. */
    static void drawer(Activity home, int position) {
        ListView items = home.findViewById(R.id.drawer_lv);
        items.performItemClick(null, position, position);
        Screens.run(500);
    }

    /**
     * The login screen that from has just opened: the user picks e-mail login and signs in on the stand-in server.
     * Results go back to the screens that asked for them; the screen the login goes on to, if any, is returned.
     */
    static Activity signIn(Activity from, String email, String password) throws Exception {
        ShadowActivity.IntentForResult toPhone = shadowOf(from).getNextStartedActivityForResult();
        Activity phone = Screens.launch(toPhone.intent);
        phone.findViewById(R.id.login_via_email_btn).performClick();
        ShadowActivity.IntentForResult toEmail = shadowOf(phone).getNextStartedActivityForResult();
        Activity login = Screens.launch(toEmail.intent);
        ((EditText) login.findViewById(R.id.email_et)).setText(email);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.signin_btn).performClick();
        Screens.run(1000);
        assertTrue(login.isFinishing());
        shadowOf(phone).receiveResult(toEmail.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        if (toPhone.requestCode >= 0) {
            shadowOf(from).receiveResult(toPhone.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        }
        Screens.run(1000);
        return Screens.follow(login);
    }

    /** The texts a user sees in this view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
