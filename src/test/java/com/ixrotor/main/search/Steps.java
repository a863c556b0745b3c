package com.ixrotor.main.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.FilterFragment;
import com.ixrotor.main.views.fragments.SearchResultFragment;
import com.nex3z.flowlayout.FlowLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import start.Screens;

/** A user's steps shared by this package's tests. */
final class Steps {
    /** Drawer positions: new search, last search and (logged out) contact us. */
    static final int NEW_SEARCH = 1, LAST_SEARCH = 2, CONTACT_US = 7;

    private Steps() {
    }

    /** Home as the splash screen opens it, once its first answers are in. */
    static HomeActivity home() throws Exception {
        HomeActivity home = (HomeActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.run(1500);
        return home;
    }

    /** Taps the drawer item at this position and returns the screen it opens, if any. */
    static Activity drawer(Activity home, int position) throws Exception {
        ListView list = home.findViewById(R.id.drawer_lv);
        shadowOf(list).performItemClick(position);
        Screens.run(500);
        return Screens.follow(home);
    }

    /** Home's "let's search": the filter form over the results. */
    static FilterSearchActivity newSearch(Activity home) throws Exception {
        home.findViewById(R.id.lets_search_btn).performClick();
        FilterSearchActivity search = (FilterSearchActivity) Screens.follow(home);
        assertNotNull("the search opens", search);
        Screens.run(500);
        return search;
    }

    static FilterFragment filter(FilterSearchActivity search) {
        return (FilterFragment) search.getSupportFragmentManager().findFragmentByTag(search.getString(R.string.STR_FILTERS));
    }

    static SearchResultFragment results(FilterSearchActivity search) {
        return (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag(search.getString(R.string.STR_SEARCH_RESULT));
    }

    /** Home's search by id, for this listing: its details screen, once loaded. */
    static Activity details(Activity home, String id) throws Exception {
        return com.ixrotor.main.details.Steps.openListing(home, id);
    }

    /** The map that this screen's or fragment's map fragment shows. */
    static GoogleMap map(FragmentManager host) {
        SupportMapFragment fragment = (SupportMapFragment) host.findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        Screens.run(100);
        return map[0];
    }

    /** The fragment of this type that the screen shows, and matches. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type, Predicate<T> matches) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && matches.test(type.cast(fragment))) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The visible view under root that shows this text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of this list that shows this text. */
    static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && text.equals(((TextView) row).getText().toString())) {
                row.performClick();
                Screens.run(100);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the row of this list whose view with this id shows this text. */
    static void tap(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(id);
            if (label != null && text.equals(label.getText().toString())) {
                row.performClick();
                Screens.run(300);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The location picker's "done": it finishes with a return transition, on which the system hands its result
     * to the search screen underneath (onActivityReenter).
     */
    static void done(Activity picker, FilterSearchActivity search) {
        withText(picker.getWindow().getDecorView(), picker.getString(R.string.add_location_done)).performClick();
        assertTrue(picker.isFinishing());
        search.onActivityReenter(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.run(300);
    }

    /** The location chips of the filter form. */
    static List<String> chips(FilterSearchActivity search) {
        FlowLayout chips = filter(search).binding.flowLayout;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            shown.add(((TextView) chips.getChildAt(i).findViewById(R.id.loc_name_tv)).getText().toString());
        }
        return shown;
    }

    /** Taps the form's search button and waits for the server's answer. */
    static void search(FilterSearchActivity search) {
        filter(search).binding.searchTv.performClick();
        Screens.run(1500);
    }

    /** The titles of the listings the results list shows, top to bottom. */
    static List<String> listed(FilterSearchActivity search) {
        RecyclerView list = results(search).binding.recyclerSearchResults;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(i);
            RowListingsBinding row = shown == null ? null : DataBindingUtil.getBinding(shown.itemView);
            if (row != null) {
                titles.add(row.typeTv.getText().toString());
            }
        }
        return titles;
    }
}
