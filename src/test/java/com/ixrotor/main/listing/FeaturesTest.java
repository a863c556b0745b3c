package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.ixrotor.main.R;
import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import start.Screens;
import testsupport.StandInServer;

/** Job 7: the features of the listing's type by group; the choice goes with the listing. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {
    private static final String TITLE = "آپارتمان ۱۲۰ متری نوساز در ونک";

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void chosenFeaturesGoWithTheListing() throws Exception {
        HomeActivity home = Steps.saraOnMyProperties();
        Steps.rowAction(home, TITLE, R.id.edit_ib);
        Activity form = Screens.launch(shadowOf(home).getNextStartedActivity());
        Screens.run(500);
        System.out.println("FORM " + Screens.texts(form));
        Steps.forgetStarted(form);
        form.findViewById(R.id.prop_feature_tv).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddPropertyFeaturesActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity features = Screens.launch(request.intent);
        Screens.run(500);
        System.out.println("FEATURES " + Screens.texts(features));
        ExpandableListView groups = features.findViewById(R.id.property_features_recycler_view);
        for (int i = 0; i < groups.getExpandableListAdapter().getGroupCount(); i++) groups.expandGroup(i);
        Screens.run(300);
        System.out.println("FEATURES2 " + Screens.texts(features) + " groups " + groups.getExpandableListAdapter().getGroupCount() + " children " + groups.getChildCount() + " h " + groups.getHeight() + " vis " + groups.getVisibility());
    }
}
