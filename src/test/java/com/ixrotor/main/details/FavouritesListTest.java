package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import start.Screens;
import testsupport.StandInServer;

/** Job 8: the drawer's favourites, after login, list the user's favourites from the server; one is removed, one opened. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesListTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void listRemoveAndOpenFavourites() throws Exception {
        Activity home = Steps.home();
        Steps.drawer(home, 4);
        home = Steps.signIn(home, "reza@example.com", "reza1234");
        assertTrue(home instanceof HomeActivity);
        Screens.run(1000);

        RecyclerView list = home.findViewById(R.id.recycler_favourites);
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("ویلای باغ\u200cدار در نیاوران") && texts.contains("اجاره آپارتمان ۱۰۰ متری ونک"));
        assertEquals(2, list.getAdapter().getItemCount() - 1);

        row(list, 0).favouriteCb.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(1000);
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        texts = Screens.texts(home);
        assertTrue(texts.toString(), !texts.contains("ویلای باغ\u200cدار در نیاوران") && texts.contains("اجاره آپارتمان ۱۰۰ متری ونک"));

        row(list, 0).itemCardListing.performClick();
        Activity details = Screens.follow(home);
        assertTrue(details instanceof PropertyDetailsActivity);
        Screens.run(1000);
        assertTrue(Screens.texts(details).contains("1013"));
    }

    private static RowListingsBinding row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(position));
    }
}
