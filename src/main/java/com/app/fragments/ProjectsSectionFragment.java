/*
 * Builds the view for one section of a project's detail screen and fills it with that project's
 * data. onCreateView inflates a base layout and wraps it in a RelativeLayout. drawScreenElements
 * then renders the section's configured elements through UiTranslator. Next, the section's screen
 * name selects one display view, found by tag, which receives the ProjectInfo. The fragment passes
 * itself as the Events listener to the UiTranslator and to the developer and marketed-by views:
 * grid item clicks open a full-screen image activity, map and directions clicks go to the outer
 * listener, and call presses start a phone call. For right-to-left languages the whole section is
 * mirrored horizontally.
 */
package com.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.data.ProjectInfo;
import com.app.projectsections.DeveloperDisplayView;
import com.app.projectsections.FeaturesDisplayView;
import com.app.projectsections.FloorplanDisplayView;
import com.app.projectsections.MarketedByDisplayView;
import com.app.projectsections.PaymentPlanDisplayView;
import com.app.projectsections.ProjectOverviewDisplay;
import com.app.projectsections.PropertyTypeDisplayView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.Utils;
import com.application.main.ImageFullScreen;
import com.ihome.ihomeapp.R;

/**
 * Fragment that draws one section of a project's detail screen.<br>
 *
 */
public class ProjectsSectionFragment extends Fragment implements Events {

    /**
     * Wrapper returned from onCreateView and from getMainView; it stays null when no section was
     * given.
     */
    private RelativeLayout mainView;
    /**
     * The R.id.top_layout container; drawScreenElements clears and refills it, and each section
     * display view is looked up under it by tag.
     */
    private LinearLayout parentView;
    Context context;
    /**
     * Project detail screen configuration, read here only for its header height when opening
     * full-screen images.
     */
    ScreensObject projectScreen;
    ProjectInfo projectInfo;
    SubScreenObject projectSectionScreen;
    /**
     * Outer receiver of events; only map and directions clicks are passed on to it.
     */
    Events listener;
    ViewPager viewPager;
    /**
     * Passed as a tag to the payment plan and floorplan views and sent as "TAG" to the image
     * viewer.
     */
    String screenName;
    public static int height = 0;

    /**
     * Leaves every field null, so onCreateView returns no view; Android uses this constructor when
     * it recreates a fragment.
     */
    public ProjectsSectionFragment()
    {
        super();
    }
    /**
     *
     * @param projectSectionScreen Screen that will contain all the information to be drawn on the screen
     * @param listener Instance of type Events to listen to events fired by the fragment
     */
    public ProjectsSectionFragment(ProjectInfo projectInfo, SubScreenObject projectSectionScreen, Events listener, ViewPager viewPager,String screenName)
    {
        // Only stores references; nothing is drawn until onCreateView runs.
        super();
        this.projectSectionScreen=projectSectionScreen;
        this.projectInfo=projectInfo;
        this.listener=listener;
        this.viewPager=viewPager;
        this.screenName=screenName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system through the no-argument constructor, the fragment has no section
        // or project to draw, so it shows no view.
        if (projectSectionScreen == null)
            return null;
        // attachToRoot is false because the returned view is attached by the fragment manager, and
        // here it is first wrapped in mainView.
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        context=view.getContext();
        mainView = new RelativeLayout(context);
        mainView.addView(view);
        parentView=(LinearLayout)mainView.findViewById(R.id.top_layout);
        projectScreen=DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProjectDetail");
        // Must run after parentView is found, because it clears and fills it, and before the tag
        // lookups below, which find the views it creates.
        drawScreenElements(projectSectionScreen);

        // Not every section has a map element, so both branches below check for null.
        LinearLayout mapView=(LinearLayout)parentView.findViewWithTag("@mapView");
        // The map is hidden when either coordinate is zero; negative coordinates are valid
        // southern or western locations.
        if(projectInfo.getLatitude()==0 || projectInfo.getLongitude()==0)
        {
            if(mapView!=null)
                mapView.setVisibility(View.GONE);
        }
        else
        {
            if(mapView!=null)
                mapView.setVisibility(View.VISIBLE);
        }

        // Names are compared ignoring case and at most one branch runs; a name matching none
        // leaves only the generic elements drawn above.
        if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectOverview"))
        {
            parentView.setPadding(0, Utils.convertDpToPixel(10, context), 0, 0);
            ProjectOverviewDisplay projectOverview=(ProjectOverviewDisplay)parentView.findViewWithTag("@projectOverviewDetail");
            projectOverview.setProjectDetail(projectInfo);
        }
        else if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectFeatures"))
        {
            FeaturesDisplayView featuresDispplayView=(FeaturesDisplayView)parentView.findViewWithTag("@featuresDisplayView");
            // The features view is filled only when there is at least one feature; with a null or
            // empty list it keeps its empty layout.
            if(projectInfo.getFeaturesList()!=null && projectInfo.getFeaturesList().size()>0)
            {
                featuresDispplayView.drawFeaturesView(projectInfo);
            }
        }
        else if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectDevelopers"))
        {
            DeveloperDisplayView developerDspalyView=(DeveloperDisplayView)parentView.findViewWithTag("@developerDisplayView");
            // Passing this fragment as the listener sends that view's events to the callbacks
            // below.
            developerDspalyView.initializeDisplayView(projectInfo,projectSectionScreen,this);
        }
        else if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectMarketedBy"))
        {
            MarketedByDisplayView marketedByDisplayView=(MarketedByDisplayView)parentView.findViewWithTag("@marketedByDisplayView");
            marketedByDisplayView.initializeDisplayView(projectInfo,this);
        }
        else if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectPaymentPlan"))
        {
            PaymentPlanDisplayView paymentPlanDisplay=(PaymentPlanDisplayView)parentView.findViewWithTag("@paymentPlanDisplayView");
            paymentPlanDisplay.initializePaymentPlanView(projectInfo,screenName);
        }
        else if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectPropertyTypes"))
        {
            PropertyTypeDisplayView propertyTypeDisplay=(PropertyTypeDisplayView)parentView.findViewWithTag("@propertyTypeDisplayView");
            // Skipped when the project has no property types, so the display is never filled with
            // an empty list.
            if(projectInfo.getPropertyTypes()!=null && projectInfo.getPropertyTypes().size()>0)
                propertyTypeDisplay.ininitializePropertyDisplay(projectInfo,projectSectionScreen.getScreenObjectSettings());

        }

        else if(projectSectionScreen.getScreenName().equalsIgnoreCase("@projectFloorplan"))
        {
            FloorplanDisplayView floorplandisplay=(FloorplanDisplayView)parentView.findViewWithTag("@floorplanDisplayView");
            // Same guard as above: the grid is built only when at least one floorplan exists.
            if(projectInfo.getFloorPlan()!=null && projectInfo.getFloorPlan().size()>0)
                floorplandisplay.initializeGridView(projectInfo.getFloorPlan(), screenName);
        }
        if(DataManager.getInstance(context).isRightToLeftLanguage())
        {
            // A horizontal scale of -1 mirrors the whole section, so layouts built left to right
            // read right to left.
            mainView.setScaleX(-1);
        }
        return mainView;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns null until onCreateView has run with a section set.
     */
    public View getMainView()
    {
        return mainView;
    }

    /**
     * Rebuilds parentView from a section's element list. Each element drawn by a fresh
     * UiTranslator goes into one new vertical LinearLayout, in list order, skipping null results,
     * and that layout becomes parentView's only child. context and parentView must be set and the
     * fragment attached to an activity.
     */
    public void drawScreenElements(SubScreenObject screenObject)
    {
        parentView.removeAllViews();
        UiTranslator uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),this);
        LinearLayout subScreenLayout = new LinearLayout(context);
        subScreenLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams subScreenParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margin, background, bottom padding and tag are applied only when settings and a
        // background color exist. For example, a screen padding of 8 gives a top margin of 8dp
        // converted to pixels.
        if(screenObject.getScreenObjectSettings()!=null && screenObject.getScreenObjectSettings().getBackGroundColor()!=null) {
            if (screenObject.getScreenObjectSettings().getScreenPadding() > 0)
                subScreenParams.setMargins(0, Utils.convertDpToPixel(screenObject.getScreenObjectSettings().getScreenPadding(), context),0,0);
            subScreenLayout.setLayoutParams(subScreenParams);
            // Color.parseColor throws IllegalArgumentException if the configured string is not a
            // valid color.
            subScreenLayout.setBackgroundColor(Color.parseColor(screenObject.getScreenObjectSettings().getBackGroundColor()));
            subScreenLayout.setPadding(0, 0, 0, Utils.convertDpToPixel(15, context));
            subScreenLayout.setTag(screenObject.getScreenName());
        }
        for(int x=0;x<screenObject.getElements().size();x++)
        {
            View v = uiTranslator.drawElement(screenObject.getElements().get(x),null,null,false,null, null, context);
            if(v!=null)
            {
                subScreenLayout.addView(v);
            }
        }
        parentView.addView(subScreenLayout);
    }
    @Override
    public void onItemClickListner(View view, int position, String label,String screenName) {

        Intent intent=new Intent(context, ImageFullScreen.class);
        intent.putExtra("TAG",screenName);
        intent.putExtra("position",position);
        if(label.equals("@paymentPlanGridItems"))
            intent.putExtra("images",projectInfo.getPaymentPlan());
        else if(label.equalsIgnoreCase("@floorPlanGridItems"))
        {
            intent.putExtra("images",projectInfo.getFloorPlan());
        }
        intent.putExtra("headerHeight",projectScreen.getHeaderInfo().getHeight());
        // Started on the activity with request code 10, so the result reaches the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent,10);
    }

    @Override
    public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation,String dataReference) {


        // Any label other than these two is ignored by this fragment.
        if(label.equals("@map") || label.equals("@directions"))
        {
            if(listener!=null)
                listener.onClickListener(view,label,isParentSelectable,isShowChildLocation,dataReference);
        }
    }

    /**
     * The remaining Events callbacks have no effect for this fragment.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId,String tag) {

    }

    @Override
    public void onTabSelected(String title, int currentPosition) {

    }

    @Override
    public void onStartSearchForNextPage(String pageNumber, int nextPage) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String tag) {

    }

    @Override
    public void onDialogResponse(String tag) {

    }

    @Override
    public void onTextChanged(String typedstring,String tag,View view) {

    }

    @Override
    public void onItemLongClick(View parentView, int position) {

    }

    @Override
    public void onItemSelected(int position, long id, String spinnerTag) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View parent, int position, long id) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String string, int position) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onInsideItemClickListener(View view, Object label, int parentPosition) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton view, int progress, boolean fromUser) {

    }

    @Override
    public void onSeekbarValueChanged(long minValue,long maxValue) {

    }

    @Override
    public void onScrollY(boolean isScrollingUp, String tag) {

    }

    @Override
    public void onCallButtonPressed(View view, String agentNumber) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; the agent
        // number is appended to a tel: URI as given.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + agentNumber));
        startActivity(callIntent);
    }

    @Override
    public void openLink(View view,String link,String closebutton) {

    }

    @Override
    public void onPageSelected(int position, String tag) {

    }
}
