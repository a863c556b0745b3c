/*
 * Builds the About Us screen from the app configuration entry named "@scrAbout", wrapping the
 * inflated layout in a root that can show a background image. onCreateView logs an analytics open
 * event, draws the header and each configured element through the UiTranslator, pads the content
 * below a non-stacked header, and applies an optional background image. onLeftButtonPressed
 * decides where a back or left-button press leads.
 */
package com.app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.analytics.TrackingController;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ScreensObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;

/*
    @Purpose :  About Us Fragment.

*/
public class AboutUsFragment extends AppFragment {

    LinearLayout parentView;
    private RelativeLayoutWithBackground rootView;
    ScreensObject aboutUsScreenObject;
    /**
     * Stays 0 unless the screen settings give a positive padding, which is then used for the left,
     * right and bottom edges.
     */
    private int padding = 0;

    /*
    * Constructor
    * set TAG with static name.
    * */
    public AboutUsFragment() {
        // Replaced in onCreateView by the screen name from the configuration.
        TAG = "@scrAbout";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        aboutUsScreenObject = null;
        parentView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        context = view.getContext();
        bundle = this.getArguments();
        rootView = new RelativeLayoutWithBackground(context);
        rootView.addView(view);
        try {
            // A tracking failure is caught and printed so the screen still builds.
            TrackingController.openScreenEvent(handler, context, "aboutus");
        } catch (Exception e) {
            e.printStackTrace();
        }
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), null);
        parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
        aboutUsScreenObject = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrAbout");
        TAG = aboutUsScreenObject.getScreenName();
        rootView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));
        uiTranslator.headerTranslator(aboutUsScreenObject.getHeaderInfo(), null, context);
        screenTranslator(aboutUsScreenObject);

        // With a non-stacked header, the top padding is the header height so content starts below
        // it; for example, screen padding 8 and header height 56 give padding (8, 56, 8, 8).
        if (!aboutUsScreenObject.getHeaderInfo().isHeaderStack()) {
            if (aboutUsScreenObject.getScreenObjectSettings().getScreenPadding() > 0) {
                padding = aboutUsScreenObject.getScreenObjectSettings().getScreenPadding();
            }
            parentView.setPadding(padding, DataManager.getInstance(context).getFragmentControllerListner().getHeaderHeight(), padding, padding);
        }

        //set background image
        if(aboutUsScreenObject.getScreenObjectSettings().hasScreebBackGround()) {
            // The configured name is resolved with no default resource type, so the string must
            // include its type, such as a drawable prefix.
            Drawable d = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier(aboutUsScreenObject.getScreenObjectSettings().getBackGroundImageResource(), null, getActivity().getPackageName()));
            rootView.setImageDrawable(d);
        }
        return rootView;
    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {

        // A deep-linked screen closed by hardware back restarts MainActivity in a cleared task
        // with "exitApp" set; other hardware back presses return to HomeScreen with the exit
        // animation; the on-screen left button opens the side menu.
        if (bundle != null && bundle.getBoolean("isDeeplink") && isHardwareBackButton) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("exitApp", true);
            startActivity(intent);
        } else if (isHardwareBackButton)
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.EXIT_SCREEN);
        else
            DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
    }


    public void screenTranslator(ScreensObject screenObject) {
        // Clearing first means a repeated call redraws the elements instead of adding duplicates;
        // elements for which drawElement returns null are skipped.
        parentView.removeAllViews();

        for (int i = 0; i < screenObject.getElements().size(); i++) {
            View view = uiTranslator.drawElement(screenObject.getElements().get(i), null, null, false, null, null,context);
            if (view != null) {
                parentView.addView(view);
            }
        }
    }

}
