/*
 * Shows one real-estate project in detail: the shared fragment layout is inflated, its scroll view
 * is replaced by a SlowScrollView whose content begins with a parallax media header, and the
 * configured screen and sub-screen elements are drawn through UiTranslator and then filled from
 * the ProjectInfo passed in the arguments. When the project needs a detail request,
 * loadDataFromServer fetches it and onProjectDetailFound fills the views a second time; otherwise
 * the plain detail appears after a one-second delay. Tapping a media page enters a full-screen
 * mode held in isFullScreen and isFullScreenLoaded, which onLeftButtonPressed, onPageSelected and
 * onConfigurationChanged read. The click callbacks open maps, a virtual tour, telephony, email or
 * a refetch, and most other Events callbacks are left empty.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.adapters.VideoImageAdapter;
import com.app.analytics.TrackingController;
import com.app.animators.ResizeAnimation;
import com.app.contactutils.TelephonyActions;
import com.app.contactutils.TelephonyEnum;
import com.app.contactutils.TelephonyInterface;
import com.app.controllers.FeaturesGroup;
import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HackyViewPager;
import com.app.models.HeadersInfo;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.models.data.VideoModel;
import com.app.projectsections.DeveloperDisplayView;
import com.app.projectsections.FeaturesDisplayView;
import com.app.projectsections.FloorplanDisplayView;
import com.app.projectsections.MarketedByDisplayView;
import com.app.projectsections.PaymentPlanDisplayView;
import com.app.projectsections.ProjectOverviewDisplay;
import com.app.projectsections.PropertyTypeDisplayView;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.Line;
import com.app.uimodels.SlowScrollView;
import com.app.uimodels.TextButtonHorizontal;
import com.app.uimodels.ViewContainer;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.Dialogs;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.application.main.ImageFullScreen;
import com.application.main.MainActivity;
import com.application.main.VirtualTourActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Passes itself as the Events listener to UiTranslator, ServerController, VideoImageAdapter, the
 * section views and the media pager, so their callbacks come back through the overrides in this
 * class.
 */
public class ProjectDetailFragmentForLowAPI extends AppFragment implements Events, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Overlay layer stacked above fView in the wrapper; it holds the footer with id 123456789,
     * which topView's ABOVE rule, the keyboard handler and the full-screen collapse and expand
     * animations all look up.
     */
    RelativeLayout blayout;
    View fView;
    ScreensObject projectDetailScreen;
    LinearLayout topView;
    ArrayList<Images> imagesList;
    ProjectInfo projectInfo;
    TextView txtErrorText;
    /**
     * Sub-screens of the same configuration, each drawn as a tagged block under the top elements.
     */
    ArrayList<SubScreenObject> projectDetailScreensList;
    /**
     * parentView holds every drawn element block; parentWrapper is the scroll content holding the
     * parallax header and then parentView.
     */
    LinearLayout parentWrapper, parentView;
    public static final String ScreenName = "Project Detail";
    /**
     * initialImage is the small URL of the project's first image, used as the first page when the
     * project carries no image list.
     */
    String superParentScreenTag, initialImage;
    /**
     * position and firstVisibleItem come from the arguments and are handed back unchanged when
     * navigating back, so the results list can return to where it was.
     */
    int maxPagerHeight, position, minPagerHeight, firstVisibleItem;
    /**
     * Tag of the screen that opened this one; it decides whether back returns to the project
     * results screen or to home.
     */
    String parentScreenTag = "";
    HackyViewPager mediaPager;
    RelativeLayout parallexView;
    TextView txtCount;
    SlowScrollView scrollView;
    VideoImageAdapter adapter;
    DisplayImageOptions agentImageOptions;
    Location location;
    int fullScreenScale;
    double latitude, longitude;
    Bitmap firstLoadedImage;
    /**
     * Inflated header layout holding the pager, arrows, titles and count row; it is found again by
     * its tag on later calls.
     */
    View imageLayout;
    /**
     * Search filters decoded from the "persistanceObject" JSON argument; they are sent with
     * tracking events and encoded again when returning to the results.
     */
    HashMap<String, String> searchCriteria;
    /**
     * Coordinates built for the map screen and sent to it as JSON under "addPropertyMap".
     */
    HashMap<String, String> tempMap;
    private LinearLayout dateImageCountContainer;
    private LinearLayout textViewContainer;
    /**
     * Moves the parallax header by the scroll offset times Utils.PARRALELX_CONSTANT, so the header
     * moves at a different rate from the content scrolling over it.
     */
    class MyScrollListner implements ViewTreeObserver.OnScrollChangedListener {

        @Override
        public void onScrollChanged() {

            // onDestroy nulls parallexView, so a scroll event that arrives late must not touch it.
            if (parallexView != null) {
                int scrollSampRange = scrollView.getScrollY();
                parallexView.setTranslationY(scrollSampRange * Utils.PARRALELX_CONSTANT);
            }
        }
    }

    /**
     * The same instance is added in onCreateView and removed in onDestroy; removal only works with
     * this exact reference.
     */
    ViewTreeObserver.OnScrollChangedListener scrollListnerFroParallex = new MyScrollListner();
    boolean haveImages = false;
    /**
     * Set true only when the project supplies more than one image; it unlocks pager swiping, the
     * arrows and entry into full screen.
     */
    boolean isResponseAvailable = false;
    /**
     * Index of the image last chosen in ImageFullScreen, restored through
     * onFragmentActivityResult.
     */
    int selectedParallexImage = 0;
    boolean isFullScreen = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener must be taken off the view tree observer before scrollView is nulled below,
        // or it would stay registered.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListnerFroParallex);
        }
        // Assumes setParallexMediaPager has already run, since mediaPager is only assigned there.
        mediaPager.removeAllViews();
        mediaPager = null;
        // Dropping these references means any delayed runnable that runs after destruction sees
        // null fields, which is why the runnable posted in onCreateView checks parentView.
        parallexView = null;
        txtErrorText = null;
        projectDetailScreensList = null;
        projectDetailScreen = null;
        projectInfo = null;
        agentImageOptions = null;
        parentScreenTag = null;
        superParentScreenTag = null;
        searchCriteria = null;
        tempMap = null;
        initialImage = null;
        txtCount = null;
        imagesList = null;
        topView = null;
        scrollView = null;
        location = null;
        parentView = null;
        parentWrapper = null;
        fView=null;
        parallexView=null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // fView becomes the content layer; mView, the wrapper built below, is what the fragment
        // returns.
        fView = inflater.inflate(R.layout.fragment_layout, container, false);
        context = fView.getContext();
        // The wrapper stacks fView and then blayout in one RelativeLayout, so the footer in
        // blayout draws over the content, and lookups on mView search both layers.
        RelativeLayout wrapperView = new RelativeLayout(context);
        blayout = new RelativeLayout(context);
        mView = wrapperView;
        wrapperView.addView(fView);
        wrapperView.addView(blayout);
        // Heights taken as percentages of the screen height through Utils; the parallax header
        // itself gets the 50 percent value.
        minPagerHeight = Utils.getPercentageHeight(context, 40);
        maxPagerHeight = Utils.getPercentageHeight(context, 100);
        fullScreenScale = Utils.getPercentageHeight(context, 50);
        parallexView = new RelativeLayout(context);
        // -1 is MATCH_PARENT, so the header spans the full width at a fixed height.
        parallexView.setLayoutParams(new RelativeLayout.LayoutParams(-1, Utils.getPercentageHeight(context, 50)));
        bundle = getArguments();
        // Field used for the header here and again in setImagesCountOnHeader; the drawing methods
        // create their own local translators.
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        ScrollView scrollview1 = (ScrollView) mView.findViewById(R.id.scrollView1);
        parentView = (LinearLayout) mView.findViewById(R.id.parent_view);

        // Replace the layout's scroll view with a slow scroll view that also hosts the parallax header
        scrollview1.removeView(parentView);
        // The layout root must be a LinearLayout, or this cast throws.
        LinearLayout mainLayout = (LinearLayout) fView;
        mainLayout.removeView(scrollview1);

        // Stands in for the removed scroll view, with the scroll bar hidden.
        scrollView = new SlowScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setSmoothScrollingEnabled(true);
        LinearLayout.LayoutParams mscrolvalayoutParamsview = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.addView(scrollView, mscrolvalayoutParamsview);
        // Header first and parentView second, so the header scrolls with the content and the
        // parallax listener offsets it.
        parentWrapper = new LinearLayout(context);
        parentWrapper.setOrientation(LinearLayout.VERTICAL);
        parentWrapper.addView(parallexView);
        parentWrapper.addView(parentView);
        scrollView.addView(parentWrapper);
        // Color.parseColor throws IllegalArgumentException when the theme color string cannot be
        // parsed.
        parentView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        topView = (LinearLayout) mView.findViewById(R.id.top_layout);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListnerFroParallex);
        if (bundle != null) {
            if (bundle.containsKey("projectInfo")) {
                Gson json = new Gson();
                projectInfo = (ProjectInfo) bundle.getSerializable("projectInfo");
                // Requires a non-null, non-empty image list on the passed project; get(0) throws
                // otherwise.
                initialImage = projectInfo.getImagesList().get(0).getUrl(ImageLoadingPriortiesEnum.SMALL);
                parentScreenTag = bundle.getString("parentScreenTag");
                superParentScreenTag = bundle.getString("superParentScreenTag");
                // The anonymous TypeToken keeps the generic HashMap<String, String> type so Gson
                // can build the right map.
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                // Gson returns null for a null JSON string, and the check below then swaps in an
                // empty map, so searchCriteria is never null after this block.
                searchCriteria = json.fromJson(bundle.getString("persistanceObject"), type);
                position = bundle.getInt("position");
                firstVisibleItem = bundle.getInt("firstVisibleItem");
            }
            if (searchCriteria == null) {
                searchCriteria = new HashMap<String, String>();
            }
            // Overwritten below by the configured screen's name.
            TAG = bundle.getString("screenName");
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(params);
        projectDetailScreensList = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProjectDetailView").getSubScreens();
        projectDetailScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProjectDetailView");
        TAG = projectDetailScreen.getScreenName();
        mView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));
        // Draws the header from the screen's header configuration; setImagesCountOnHeader redraws
        // it later with a new title.
        uiTranslator.headerTranslator(projectDetailScreen.getHeaderInfo(), null, context);

        // Order matters: drawScreenElements clears parentView and creates the views that
        // initializeStatusTag and initializeThreeDview look up, sub-screens are appended after it,
        // and the footer goes into blayout last.
        drawScreenElements(projectDetailScreen);
        initializeStatusTag();
        initializeThreeDview();

        drawSubscreenElements(projectDetailScreensList);
        drawFooter(projectDetailScreen);

        // Chooses between fetching full detail from the server and showing the data already passed
        // in.
        if (projectInfo.shouldDetailHit()) {

            setErrorTextMessage("@message_loading_detail");
            // Separators stay hidden until populatePlainDetailView shows the ones whose sections
            // have data.
            hideLineSaparator();

            loadDataFromServer();
        } else {
            // Spinner shown here and hidden again inside the delayed runnable below.
            DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, true);
            hideErrorMessage();
            // Tracking failures are caught and logged, so they never stop the screen from
            // rendering.
            try {
                TrackingController.pushProjectView(handler, context, "offerdetail", searchCriteria, projectInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fills the sections after one second; the check covers the case where the fragment
            // was destroyed before the delay ran out.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (parentView != null) {
                        populatePlainDetailView(projectInfo);
                    }
                    DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
                }
            }, 1000);
        }
        // Runs last, so every section stays hidden until populatePlainDetailView, delayed or from
        // onProjectDetailFound, shows those that have data.
        hideViews();
        return mView;
    }

    /**
     * Puts the configured footer in a transparent RelativeLayout pinned to the bottom of blayout;
     * its height and direction come from the screen settings.
     */
    private void drawFooter(ScreensObject screen) {
        RelativeLayout footerLayout = new RelativeLayout(context);
        ViewGroup.LayoutParams loaderParams;
        loaderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blayout.setBackgroundColor(Color.TRANSPARENT);
        // Fixed id that topView's ABOVE rule and the collapse, expand and keyboard code use to
        // find this footer.
        footerLayout.setId(123456789);
        footerLayout.setBackgroundColor(Color.TRANSPARENT);
        ((RelativeLayout.LayoutParams) loaderParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerLayout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(),
                context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
        // Index 0 places the footer beneath any other views later added to blayout.
        blayout.addView(footerLayout, 0, loaderParams);
    }

    /**
     * Left empty: this screen does nothing when the share button is pressed.
     */
    @Override
    public void onShareButtonPressed() {

    }

    @Override
    public void favouritesReponseListener(boolean status) {

    }

    @Override
    public void onLocationReceived(double Latitude, double Longitude) {

    }

    @Override
    public void onFavouriteButtonPressed() {

    }

    /**
     * Branches are tested in order: a deep-link back press restarts the main activity; a finished
     * full screen is left; a full screen still animating is only marked loaded, so the next press
     * leaves it; anything else navigates back. Example: tap an image and press back within 600 ms,
     * and the first press only sets isFullScreenLoaded while the second restores the normal view.
     */
    @Override
    public void onLeftButtonPressed(boolean isBackButtonPressed) {
        if (bundle != null && bundle.getBoolean("isDeeplink") && isBackButtonPressed) {
            Intent intent = new Intent(context, MainActivity.class);
            // Clearing the task leaves the new MainActivity as the only activity, and the
            // "exitApp" extra is passed along with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("exitApp", true);
            startActivity(intent);
        }else if(isFullScreenLoaded){
            // Full screen set SENSOR orientation, so leaving it locks portrait again.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullScreen=false;
            isFullScreenLoaded=false;
            // Called after isFullScreen is cleared; the (0, 0) pair restores the normal header
            // title.
            setImagesCountOnHeader(0, 0);
            startImageFullScreenAnimation(isFullScreen, parallexView);
            parallexView.setBackgroundColor(Color.BLACK);
            VideoImageAdapter vida = (VideoImageAdapter) mediaPager.getAdapter();
            // Lets the adapter switch its current page back to the non-full-screen presentation.
            vida.updateCurrentView(isFullScreen, mediaPager);
        }else if (isFullScreen && !isFullScreenLoaded) {
            isFullScreenLoaded = true;
        } else {
            // Carries the search state back so the results screen can restore its list, scroll
            // position and last adapter.
            Gson gson = new Gson();
            Bundle b = new Bundle();
            b.putString("persistanceObject", gson.toJson(searchCriteria));
            b.putBoolean("toShowLastLoadedAdapter", true);
            b.putString("parentScreenTag", superParentScreenTag);
            b.putInt("position", position);
            b.putInt("firstVisibleItem", firstVisibleItem);
            b.putSerializable("projectInfo", projectInfo);

            // Reads the fragment's own arguments, so this branch expects them to be non-null.
            if (bundle.containsKey("subSelectedScreen")) {
                b.putString("subSelectedScreen", bundle.getString("subSelectedScreen"));
            }
            // Only a project opened from the project results screen returns there; every other
            // origin goes to the home screen with empty arguments.
            if (parentScreenTag != null && parentScreenTag.equals("@scrProjectResultScreen")) {
                // No fragment change is attempted while the activity is finishing.
                if (!getActivity().isFinishing()) {
                    b.putString("origin", "@scrNewSearch");
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectsSearchResultFragment(),
                            b, AnimationConstants.EXIT_SCREEN);
                }

            } else {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(),
                        new Bundle(), AnimationConstants.EXIT_SCREEN);

            }
        }

    }


    /**
     * Clears parentView and rebuilds it as one vertical block holding the screen's top-level
     * elements, then pins topView above the footer and fills in the project header data.
     */
    public void drawScreenElements(ScreensObject screen) {
        parentView.removeAllViews();
        UiTranslator uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        LinearLayout subScreenLayout = new LinearLayout(context);
        subScreenLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams subScreenParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins, background, bottom padding and tag are applied only when settings and a
        // background color exist; otherwise the block keeps LinearLayout's default parameters.
        if (screen.getScreenObjectSettings() != null && screen.getScreenObjectSettings().getBackGroundColor() != null) {
            if (screen.getScreenObjectSettings().getScreenPadding() > 0) {
                subScreenParams.setMargins(
                        0,
                        Utils.convertDpToPixel(screen.getScreenObjectSettings().getScreenPadding(), context),
                        0, 0);
            }
            subScreenLayout.setLayoutParams(subScreenParams);
            subScreenLayout.setBackgroundColor(Color.parseColor(screen.getScreenObjectSettings().getBackGroundColor()));
            subScreenLayout.setPadding(0, 0, 0, Utils.convertDpToPixel(15, context));
            // The screen name as tag lets findViewWithTag locate this block later.
            subScreenLayout.setTag(screen.getScreenName());
        }
        for (int x = 0; x < screen.getElements().size(); x++) {

            // drawElement can return null for an element that yields no view; those are skipped.
            View v = uiTranslator.drawElement(screen.getElements().get(x), null, null, false, null, null, context);

            if (v != null) {

                subScreenLayout.addView(v);
            }
        }
        parentView.addView(subScreenLayout);

        RelativeLayout.LayoutParams rellayoutparback = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // Refers to the footer id before the footer exists; RelativeLayout resolves the rule when
        // it lays out.
        rellayoutparback.addRule(RelativeLayout.ABOVE, 123456789);
        topView.setLayoutParams(rellayoutparback);

        // The first fill pass, with isRequestLoaded false, so price and summary text are built
        // here once.
        if (projectInfo != null)
            populateProjectDetails(projectInfo, false);
    }


    public void drawSubscreenElements(ArrayList<SubScreenObject> screen) {

        UiTranslator uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        for (int i = 0; i < screen.size(); i++) {
            LinearLayout subScreenLayout = new LinearLayout(context);
            subScreenLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams subScreenParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (screen.get(i).getScreenObjectSettings() != null && screen.get(i).getScreenObjectSettings().getBackGroundColor() != null) {
                if (screen.get(i).getScreenObjectSettings().getScreenPadding() > 0) {
                    subScreenParams.setMargins(0,
                            Utils.convertDpToPixel(screen.get(i).getScreenObjectSettings().getScreenPadding(), context),
                            0, 0);
                }
                subScreenLayout.setLayoutParams(subScreenParams);
                subScreenLayout.setBackgroundColor(Color.parseColor(screen.get(i).getScreenObjectSettings().getBackGroundColor()));
                subScreenLayout.setPadding(0, 0, 0, Utils.convertDpToPixel(15, context));
                subScreenLayout.setTag(screen.get(i).getScreenName());
            }
            for (int x = 0; x < screen.get(i).getElements().size(); x++) {

                View v = uiTranslator.drawElement(screen.get(i).getElements().get(x), null, null, false, null, null, context);

                if (v != null) {

                    subScreenLayout.addView(v);
                }
            }
            parentView.addView(subScreenLayout);

        }
    }

    /**
     * For each section view that exists, shows the section and its "_line" separator when the
     * project has data for it, otherwise hides both. Sections absent from the configuration are
     * skipped.
     */
    public void populatePlainDetailView(ProjectInfo project) {
        // Expects a view tagged "@mapView"; it is hidden first and shown again only from the
        // overview branch.
        LinearLayout mapView = (LinearLayout) parentView.findViewWithTag("@mapView");
        mapView.setVisibility(View.GONE);
        if (parentView.findViewWithTag("@projectOverviewDisplay") != null) {
            ProjectOverviewDisplay poview = (ProjectOverviewDisplay) parentView.findViewWithTag("@projectOverviewDisplay");
            // With no overview the section keeps whatever visibility it had, which is hidden after
            // hideViews.
            if (project.getOverview() != null) {
                poview.setProjectDetail(project);
                hideShowProjectSection(true, "@projectOverview");
                hideShowLineSaparator(true, "@projectOverview_line");
                // The map shows only when both coordinates are above zero. Example: 25.2 and 55.3
                // shows it, while 0.0, or any negative coordinate, hides it.
                if (project.getLatitude() <= 0.0 || project.getLongitude() <= 0) {
                    mapView.setVisibility(View.GONE);
                } else {
                    mapView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (parentView.findViewWithTag("@featuresDisplayView") != null) {
            FeaturesDisplayView fview = (FeaturesDisplayView) parentView.findViewWithTag("@featuresDisplayView");
            if (project.getFeaturesList() != null && project.getFeaturesList().size() > 0) {
                hideShowProjectSection(true, "@projectFeatures");
                hideShowLineSaparator(true, "@projectFeatures_line");
                fview.drawFeaturesView(project);
            } else {
                hideShowProjectSection(false, "@projectFeatures");
                hideShowLineSaparator(false, "@projectFeatures_line");

            }
        }
        if (parentView.findViewWithTag("@propertyTypeDisplayView") != null) {
            PropertyTypeDisplayView ptview = (PropertyTypeDisplayView) parentView.findViewWithTag("@propertyTypeDisplayView");
            if (project.getPropertyTypes() != null && project.getPropertyTypes().size() > 0) {
                hideShowProjectSection(true, "@projectPropertyTypes");
                hideShowLineSaparator(true, "@projectPropertyTypes_line");
                // Gets the settings of the "@projectPropertyTypes" sub-screen from the configured
                // list.
                ptview.ininitializePropertyDisplay(project, ScreenUtils.getScreenByName("@projectPropertyTypes", projectDetailScreensList).getScreenObjectSettings());
            } else {
                hideShowProjectSection(false, "@projectPropertyTypes");
                hideShowLineSaparator(false, "@projectPropertyTypes_line");

            }
        }
        if (parentView.findViewWithTag("@developerDisplayView") != null) {
            DeveloperDisplayView ddview = (DeveloperDisplayView) parentView.findViewWithTag("@developerDisplayView");
            if (project.getDeveloperDetail() != null) {
                hideShowProjectSection(true, "@projectDevelopers");
                hideShowLineSaparator(true, "@projectDevelopers_line");
                ddview.initializeDisplayView(project, projectDetailScreen.getSubScreenByName("@developerDisplayView"), this);
            } else {
                hideShowProjectSection(false, "@projectDevelopers");
                hideShowLineSaparator(false, "@projectDevelopers_line");
            }
        }
        if (parentView.findViewWithTag("@marketedByDisplayView") != null) {
            MarketedByDisplayView mview = (MarketedByDisplayView) parentView.findViewWithTag("@marketedByDisplayView");
            if (project.getMarketedBy() != null) {
                hideShowProjectSection(true, "@projectMarketedBy");
                hideShowLineSaparator(true, "@projectMarketedBy_line");
                mview.initializeDisplayView(project, this);
            } else {
                hideShowProjectSection(false, "@projectMarketedBy");
                hideShowLineSaparator(false, "@projectMarketedBy_line");
            }
        }
        if (parentView.findViewWithTag("@paymentPlanDisplayView") != null) {
            PaymentPlanDisplayView pview = (PaymentPlanDisplayView) parentView.findViewWithTag("@paymentPlanDisplayView");
            // Shown when there is a payment plan or a non-empty payment detail; either is enough.
            if (project.getPaymentPlan() != null || (project.getPaymentDetail() != null && !project.getPaymentDetail().isEmpty())) {
                hideShowProjectSection(true, "@projectPaymentPlan");
                hideShowLineSaparator(true, "@projectPaymentPlan_line");
                pview.initializePaymentPlanView(project, TAG);
            } else {
                hideShowProjectSection(false, "@projectPaymentPlan");
                hideShowLineSaparator(false, "@projectPaymentPlan_line");
            }
        }
        if (parentView.findViewWithTag("@floorplanDisplayView") != null) {
            FloorplanDisplayView fview = (FloorplanDisplayView) parentView.findViewWithTag("@floorplanDisplayView");
            // This section has no separator toggled.
            if (project.getFloorPlan() != null && project.getFloorPlan().size() > 0) {
                hideShowProjectSection(true, "@projectFloorplan");
                fview.initializeGridView(project.getFloorPlan(), "@scrProjectDetailView");
            } else {
                hideShowProjectSection(false, "@projectFloorplan");
            }
        }
    }


    /**
     * Shows the tagged separator only when status is true and the view exists; an absent tag does
     * nothing.
     */
    private void hideShowLineSaparator(boolean status, String viewtag) {
        View lineview = parentView.findViewWithTag(viewtag);
        if (status && lineview != null) {
            lineview.setVisibility(View.VISIBLE);
        } else {
            if (lineview != null)
                lineview.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the separator helper, applied to a whole section block.
     */
    private void hideShowProjectSection(boolean status, String sectionInfo) {
        View sparatorview = parentView.findViewWithTag(sectionInfo);
        if (status && sparatorview != null) {
            sparatorview.setVisibility(View.VISIBLE);
        } else {
            if (sparatorview != null)
                sparatorview.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both vertical paddings to the larger of top and bottom and halves the horizontal
     * padding on the end side: left in right-to-left, right otherwise. Example in left-to-right:
     * top 4, bottom 10, right 20 gives top 10, bottom 10, right 10.
     */
    private void initializeStatusTag() {
        LinearLayout statusParentView = (LinearLayout) parentView.
                findViewById(R.id.statusview_parentlayout);
        TextView statusTextView = (TextView) statusParentView.findViewById(R.id.status_text);
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            statusTextView.setPadding(statusTextView.getPaddingLeft() / 2, statusTextView.getPaddingTop() > statusTextView.getPaddingBottom() ? statusTextView.getPaddingTop() : statusTextView.getPaddingBottom(), statusTextView.getPaddingRight(), statusTextView.getPaddingTop() > statusTextView.getPaddingBottom() ? statusTextView.getPaddingTop() : statusTextView.getPaddingBottom());
        } else {
            statusTextView.setPadding(statusTextView.getPaddingLeft(), statusTextView.getPaddingTop() > statusTextView.getPaddingBottom() ? statusTextView.getPaddingTop() : statusTextView.getPaddingBottom(), statusTextView.getPaddingRight() / 2, statusTextView.getPaddingTop() > statusTextView.getPaddingBottom() ? statusTextView.getPaddingTop() : statusTextView.getPaddingBottom());
        }
    }

    private void initializeThreeDview() {
        if (projectInfo.get3DVideos() == null || projectInfo.get3DVideos().size() <= 0) {
            ((TextButtonHorizontal) parentView.findViewWithTag("@mapView")).HideButton("@walkthrough");
        }
    }


    /**
     * Called first from drawScreenElements with isRequestLoaded false and again from
     * onProjectDetailFound with true. Each pass sets the image list, status tag and media pager,
     * then refreshes the sections; price and the summary line are built only on the first pass.
     */
    private void populateProjectDetails(ProjectInfo projectInfo, boolean isRequestLoaded) {
        imagesList = new ArrayList<Images>();
        boolean isImageAvailable = false;
        if (projectInfo.getImagesList() != null) {
            imagesList = projectInfo.getImagesList();
            // More than one image enables paging and full screen; a single image sets neither
            // flag.
            if (imagesList.size() > 1) {
                isImageAvailable = true;
                isResponseAvailable = true;
            }
        } else {
            if (imagesList.size() > 1) {
                isImageAvailable = false;
            }
            isResponseAvailable = false;
            int videoCount = 0;
            try {
                videoCount = projectInfo.getImagesCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (videoCount > 0) {
                Images img = new Images();
                img.setUrl(initialImage);
                img.setCdnPath(initialImage);
                imagesList.add(img);
                for (int x = 1; x < videoCount; x++) {
                    Images otherImages = new Images();
                    otherImages.setUrl("");
                    imagesList.add(otherImages);
                }
            }
        }
        LinearLayout propertyStatus = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
        // Right-to-left mirrors the status ribbon, and mirrors its text a second time so the text
        // reads normally inside the flipped parent.
        if (DataManager.getInstance(context).isRightToLeftLanguage() && propertyStatus != null) {
            propertyStatus.setScaleX(-1.0f);
            parentView.findViewById(R.id.status_text).setScaleX(-1.0f);
        }
        setPropertyPackageTag(isResponseAvailable);
        setParallexMediaPager(selectedParallexImage, imagesList, isImageAvailable, isRequestLoaded);
        ThemeElementObject detailtheme = extractObject("projectDetailTheme");
        // Expects a view tagged "@priceContainer"; it is reset to a horizontal row, centered and
        // aligned to the bottom.
        ViewContainer viewcontainer = (ViewContainer) parentView.findViewWithTag("@priceContainer");
        viewcontainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewcontainer.setOrientation(LinearLayout.HORIZONTAL);
        viewcontainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        TextView txtprice = new TextView(context);
        TextView abovetxt = new TextView(context);
        txtprice.setTextSize(detailtheme.getTextSize(context));
        txtprice.setTypeface(DataManager.getInstance(context).getFont(detailtheme.getElementFont()));
        txtprice.setTextColor(Color.parseColor(detailtheme.getTextColor()));
        txtprice.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView textview = (TextView) parentView.findViewWithTag("@projectOptions");
        abovetxt.setText(Utils.convertToLanguage("@txt_above", context));
        abovetxt.setTextSize(detailtheme.getTextSize2(context));
        abovetxt.setTypeface(DataManager.getInstance(context).getFont(detailtheme.getElementFont()));
        abovetxt.setTextColor(Color.parseColor(detailtheme.getTextColor2()));
        // The error text view is first found here; setErrorTextMessage does nothing until this has
        // run.
        txtErrorText = (TextView) parentView.findViewWithTag("@errorTextView");


        // Limited to the first pass because these steps add views to the price container, and
        // running them again would add the text a second time.
        if (!isRequestLoaded) {
            if (projectInfo.isContainPrice()) {
                // With a price, the line is the minimum price, followed by the translated
                // "@txt_to_projects" word and the maximum when the maximum text is not "0" and the
                // screen allows showing it.
                String maxPrice = projectInfo.getPrice(context, projectInfo.getPriceMax().toString(), false, true, true, true, true, true, false, Utils.getSelectedCurrencyUnit(context));
                txtprice.setText(projectInfo.getPrice(context, projectInfo.getPriceMin().toString(), true, true, true, true, true, false, false, Utils.getSelectedCurrencyUnit(context)));
                txtprice.setText(txtprice.getText() + (maxPrice.equals("0") ? ""
                        : (projectDetailScreen.getScreenObjectSettings().isShowMaxPrice() ? (Utils.convertToLanguage("@txt_to_projects", context) + " " + maxPrice) : "")));
            } else {
                txtprice.setText(projectInfo.getPrice(context, projectInfo.getPriceMin().toString(), false, true, true, true, false, false, false, Utils.getSelectedCurrencyUnit(context)));
            }
            // The "above" label is placed before the price in right-to-left and after it
            // otherwise, and appears only when the project contains a price.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                if (projectInfo.isContainPrice()) {
                    viewcontainer.addView(abovetxt);
                }
                viewcontainer.addView(txtprice);
            } else {
                viewcontainer.addView(txtprice);
                if (projectInfo.isContainPrice()) {
                    viewcontainer.addView(abovetxt);
                }
            }

            String projectBeds = "";
            String projectArea = "";
            String projectID = "";
            // Bed range examples: min 2 and max 4 give "2 - 4"; min 0 and max 3 give "3"; min and
            // max both 2 give "2".
            if (projectInfo.getBedsMin() != 0) {
                projectBeds = "" + projectInfo.getBedsMin();
            }
            if (projectInfo.getBedsMax() != 0) {
                projectBeds = (projectBeds.isEmpty() ? "" : (projectBeds + " - ")) + projectInfo.getBedsMax();
            }
            if (projectInfo.getBedsMin() != 0 && projectInfo.getBedsMax() != 0
                    && projectInfo.getBedsMin() == projectInfo.getBedsMax()) {
                projectBeds = "" + projectInfo.getBedsMax();
            }
            if (!(projectBeds.isEmpty()))
                projectBeds += " " + (projectBeds.equals("1") ? Utils.convertToLanguage("@bed", context) : Utils.convertToLanguage("@beds", context));

            // A project ID of 0 adds no ID text.
            if (projectInfo.getProjectId() != 0) {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    // Html.fromHtml turns "&rlm;" into a right-to-left mark, so the ID line starts
                    // in right-to-left direction.
                    projectID = Html.fromHtml("&rlm;".toString().concat(Utils.convertToLanguage("@txt_project_id", context)).concat(" : ").concat("" + projectInfo.getProjectId())).toString();
                } else {
                    projectID = Utils.convertToLanguage("@txt_project_id", context).concat(" : ").concat("" + projectInfo.getProjectId());
                }
            }


            String selectedUnit = Utils.getSelectedAreaUnit(context);
            // Both bounds set gives "min, the translated to word, max"; one bound gives that bound
            // alone; equal non-zero bounds are then replaced by a single value below.
            if (projectInfo.getAreaMin() != 0 && projectInfo.getAreaMax() != 0) {
                if (projectInfo.getAreaMin() != 0) {
                    projectArea += projectInfo.getArea(context, selectedUnit, projectInfo.getAreaMin(), true, true, true, false);
                } else {
                    projectArea += "0";
                }
                if (projectInfo.getAreaMax() != 0) {
                    projectArea += (Utils.convertToLanguage("@txt_to", context) + " " + projectInfo.getArea(context, selectedUnit, projectInfo.getAreaMax(), true, true, true, true));
                }
            } else {
                if (projectInfo.getAreaMin() != 0) {
                    projectArea += projectInfo.getArea(context, selectedUnit, projectInfo.getAreaMin(), true, true, true, true);
                } else if (projectInfo.getAreaMax() != 0) {
                    projectArea += projectInfo.getArea(context, selectedUnit, projectInfo.getAreaMax(), true, true, true, true);
                }
            }

            if (projectInfo.getAreaMin() == projectInfo.getAreaMax() && projectInfo.getAreaMin() != 0) {
                projectArea = projectInfo.getArea(context, selectedUnit, projectInfo.getAreaMin(), true, true, true, true);
            }
            // Joins beds, area and ID with "  |  ". Example with no ID: "2 - 4 beds  |  area  |  "
            // is passed to Utils.removeTrailingCharacter with the separator, and an empty result
            // hides the line.
            textview.setSingleLine(true);

            if (projectBeds.length() > 0 && !projectBeds.equals("0")) {
                textview.setText(projectBeds + "  |  ");
            }
            if (projectArea.length() > 0 && !projectArea.equals("0")) {
                String existingText = textview.getText().toString();
                textview.setText(existingText + projectArea + "  |  ");
            }
            if (projectID.length() > 0) {
                String existingText = textview.getText().toString();
                textview.setText(existingText + projectID);
            }
            if (textview.getText().length() > 0) {
                textview.setText(Utils.removeTrailingCharacter(textview.getText().toString(), "  |  "));
                textview.setVisibility(View.VISIBLE);
            } else {
                textview.setVisibility(View.GONE);
            }
        }
        // Without an overview the loading message stays in view until detail arrives.
        if (projectInfo.getOverview() == null) {
            setErrorTextMessage("@message_loading_detail");
        }
        populatePlainDetailView(projectInfo);
        // imageLayout was assigned by setParallexMediaPager above, so its arrows can be wired to
        // follow page changes.
        if (isResponseAvailable) {
            ScreenUtils.setArrowsOnImagesChange(context, mediaPager, imageLayout.findViewById(R.id.leftarrow), imageLayout.findViewById(R.id.rightarrow), this);
        }
    }

    /**
     * ImageFullScreen returns the chosen index as "selectedImageIndex"; it is kept and the pager
     * jumps to it. On RESULT_OK the intent's extras must be present.
     */
    public void onFragmentActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            selectedParallexImage = intent.getExtras().getInt("selectedImageIndex");
            setMediaPagerCurrentIndex(selectedParallexImage);
        }

    }

    private void setMediaPagerCurrentIndex(final int index) {
        // Posting defers the jump until the pager has processed pending layout; false means no
        // smooth scroll.
        mediaPager.post(new Runnable() {
            @Override
            public void run() {
                mediaPager.setCurrentItem(index, false);
            }
        });
    }

    private void setPropertyPackageTag(boolean isAviable) {
        LinearLayout propertyStatus = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
        LinearLayout status_tag_parent = (LinearLayout) parentView.findViewById(R.id.status_tag_parent);
        TextView statusTag = (TextView) parentView.findViewById(R.id.status_text);
        // A non-zero featured flag shows the translated "hot" tag; otherwise the status block is
        // INVISIBLE, so it still keeps its space.
        if (projectInfo != null && projectInfo.getIsFeatured() != 0) {
            statusTag.setText(Utils.convertToLanguage("@txt_txt_hot", context));
            propertyStatus.setVisibility(View.VISIBLE);
            statusTag.setVisibility(View.VISIBLE);
            status_tag_parent.setVisibility(View.VISIBLE);
        } else {
            propertyStatus.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Finds the header layout by its tag or inflates a new one. With isUpdateRequired false it
     * builds a new adapter, the titles and the count row, and adds the layout to the header; with
     * true it updates the existing adapter and only resets the counts.
     */
    @SuppressLint("RtlHardcoded")
    public void setParallexMediaPager(int selectedImagePostion, ArrayList<Images> imagesList, boolean isImagesAvailable, boolean isUpdateRequired) {

        if (parallexView.findViewWithTag("Media_Pager_ParalexView") != null) {
            imageLayout = parallexView.findViewWithTag("Media_Pager_ParalexView");
        } else {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            imageLayout = mInflater.inflate(R.layout.image_full_screen_item, null);
            imageLayout.setTag("Media_Pager_ParalexView");
        }

        mediaPager = (HackyViewPager) imageLayout.findViewById(R.id.pager);
        RelativeLayout.LayoutParams mediapagerLayoutparams = new RelativeLayout.LayoutParams(-1, -1);
        mediaPager.setLayoutParams(mediapagerLayoutparams);
        // The gap between pages is 5 percent of the screen width.
        mediaPager.setPageMargin(Utils.getPercentageWidth(context, 5));
        if (mediaPager.getAdapter() != null) {
        }

        // Swiping is locked unless the project supplied more than one image.
        if (isResponseAvailable) {
            mediaPager.setLocked(false);
        } else {
            mediaPager.setLocked(true);
        }
        if (!isUpdateRequired) {
            // This fragment is the adapter's listener; shouldDetailHit is passed through to it.
            adapter = new VideoImageAdapter(context, imagesList, projectInfo.getVideos_list(), "Project Detail", false, projectInfo.shouldDetailHit(), this);
            mediaPager.setAdapter(adapter);
        } else {
            try {
                // Updates the existing adapter in place; failures are logged and the pager keeps
                // its old pages.
                adapter.updateMediaPagerPager(context, imagesList, projectInfo.getVideos_list(), "Project Detail", false, projectInfo.shouldDetailHit(), null, mediaPager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keeps up to four pages on each side of the current one alive.
        mediaPager.setOffscreenPageLimit(4);
        // Taps on pages arrive in onItemClickListner with empty infoData, which is what starts
        // full screen.
        mediaPager.setOnItemClickListener(this);




        TextView leftarrow = (TextView) imageLayout.findViewById(R.id.leftarrow);
        TextView rightarrow = (TextView) imageLayout.findViewById(R.id.rightarrow);
        // A horizontal mirror, so the left arrow uses the same glyph pointing the other way.
        leftarrow.setScaleX(-1);
        // Without multiple images both arrows are hidden and never styled.
        if (!isImagesAvailable) {
            rightarrow.setVisibility(View.GONE);
            leftarrow.setVisibility(View.GONE);
        } else {
            leftarrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            rightarrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            leftarrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
            rightarrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
            rightarrow.setVisibility(View.VISIBLE);
            leftarrow.setVisibility(View.VISIBLE);

        }
        leftarrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops at the first page.
                if (mediaPager.getCurrentItem() > 0) {
                    mediaPager.setCurrentItem(mediaPager.getCurrentItem() - 1, true);
                }
            }
        });
        rightarrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mediaPager.getCurrentItem() < mediaPager.getAdapter().getCount()) {
                    mediaPager.setCurrentItem(mediaPager.getCurrentItem() + 1, true);
                }
            }
        });

        // The "ParallexView" theme element styles the titles, date and counts.
        ThemeElementObject paralaxtheme = extractObject("ParallexView");
        TextView postedDate = new TextView(context);
        postedDate.setTag("@propertyAdded");
        // An incomplete project shows the "not completed" text; otherwise "last updated : " plus
        // an interval built from the posted date in "yyyy-MM-dd" format. With no posted date the
        // text stays empty.
        if (projectInfo.getPostedDate() != null) {
            if (projectInfo.getIsCompleted()==0) {
                postedDate.setText(Utils.convertToLanguage("@txt_not_completed",context));
            }else {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    // The "&rlm;" entity becomes a right-to-left mark, so the line starts in
                    // right-to-left direction.
                    postedDate.setText(Html.fromHtml("&rlm;".toString().
                            concat(Utils.convertToLanguage("@txt_last_updated", context).concat(" : ").
                                    concat(Utils.getTimeIntervalFromDate(context, "yyyy-MM-dd", projectInfo.getPostedDate())))));
                } else {
                    postedDate.setText(Utils.convertToLanguage("@txt_last_updated", context).concat(" : ").
                            concat(Utils.getTimeIntervalFromDate(context, "yyyy-MM-dd", projectInfo.getPostedDate())));
                }
            }
        }
        postedDate.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        postedDate.setTextSize(paralaxtheme.getTextSize3(context));
        postedDate.setTypeface(DataManager.getInstance(context).getFont(paralaxtheme.getElementFont2()));
        postedDate.setGravity(Gravity.CENTER_VERTICAL);
        postedDate.setSingleLine(true);
        postedDate.setEllipsize(TextUtils.TruncateAt.END);

        TextView imageCountTextView = new TextView(context);
        imageCountTextView.setTag("@imageCount");
        imageCountTextView.setBackgroundColor(Color.TRANSPARENT);
        imageCountTextView.setTextSize(paralaxtheme.getTextSize3(context));
        imageCountTextView.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        imageCountTextView.setGravity(Gravity.CENTER_VERTICAL);
        imageCountTextView.setSingleLine(true);


        TextView videoCountTextView = new TextView(context);
        videoCountTextView.setTag("@videoCount");
        videoCountTextView.setBackgroundColor(Color.TRANSPARENT);
        videoCountTextView.setTextSize(paralaxtheme.getTextSize3(context));
        videoCountTextView.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        videoCountTextView.setGravity(Gravity.CENTER_VERTICAL);
        videoCountTextView.setSingleLine(true);
        // The video count shows only for a non-empty list; null and empty both hide it.
        if (projectInfo.getVideos_list() != null && projectInfo.getVideos_list().size() > 0) {
            videoCountTextView.setVisibility(View.VISIBLE);
        } else if (projectInfo.getVideos_list() != null && projectInfo.getVideos_list().size() == 0) {
            videoCountTextView.setVisibility(View.GONE);
        } else {
            videoCountTextView.setVisibility(View.GONE);
        }
        // Titles and the count row are built only on the first call, because adding them again
        // would duplicate them in the inflated layout.
        if (!isUpdateRequired) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            LinearLayout linearLayout2 = new LinearLayout(context);

            textViewContainer = (LinearLayout) imageLayout.findViewById(R.id.textViewContainer);
            dateImageCountContainer = (LinearLayout) imageLayout.findViewById(R.id.dateImageCountContainer);
            TextView projectTitle = new TextView(context);
            TextView locationTitle = new TextView(context);
            projectTitle.setText(projectInfo.getProjectTitle(DataManager.getInstance(context).getSelectedLanguage()));
            // Needs at least two breadcrumb entries. Right-to-left joins the location with an
            // Arabic comma and the second entry's title; left-to-right uses a normal comma and the
            // second entry's getSecondValue; with no title only the location is shown.
            if (DataManager.getInstance(context).isRightToLeftLanguage() &&
                    projectInfo.getLocationBreadcrumb().get(1).getTitle(DataManager.getInstance(context).getSelectedLanguage()) != null) {
                locationTitle.setText(projectInfo.getLocationTitle(DataManager.getInstance(context).getSelectedLanguage())
                        + "\u060C " + projectInfo.getLocationBreadcrumb().
                        get(1).getTitle(DataManager.getInstance(context).getSelectedLanguage()));
            } else if (projectInfo.getLocationBreadcrumb().get(1).getTitle(DataManager.getInstance(context).getSelectedLanguage()) != null) {
                locationTitle.setText(projectInfo.getLocationTitle(DataManager.getInstance(context).getSelectedLanguage())
                        + ", " + projectInfo.getLocationBreadcrumb().get(1).getSecondValue());
            } else {
                locationTitle.setText(projectInfo.getLocationTitle(DataManager.getInstance(context).getSelectedLanguage()));
            }
            projectTitle.setTextSize(paralaxtheme.getTextSize(context));
            locationTitle.setTextSize(paralaxtheme.getTextSize2(context));
            projectTitle.setTextColor(Color.parseColor(paralaxtheme.getTextColor()));
            locationTitle.setTextColor(Color.parseColor(paralaxtheme.getTextColor2()));
            projectTitle.setTypeface(DataManager.getInstance(context).getFont(paralaxtheme.getElementFont()));
            locationTitle.setTypeface(DataManager.getInstance(context).getFont(paralaxtheme.getElementFont()));
            projectTitle.setPadding(Utils.convertDpToPixel(paralaxtheme.getPaddingLeft(), context), Utils.convertDpToPixel(paralaxtheme.getPaddingTop(), context),
                    Utils.convertDpToPixel(paralaxtheme.getPaddingRight(), context), Utils.convertDpToPixel(paralaxtheme.getPaddingBottom(), context));
            locationTitle.setPadding(Utils.convertDpToPixel(paralaxtheme.getPaddingLeft(), context), Utils.convertDpToPixel(paralaxtheme.getPaddingTop(), context),
                    Utils.convertDpToPixel(paralaxtheme.getPaddingRight(), context), Utils.convertDpToPixel(paralaxtheme.getPaddingBottom(), context));
            postedDate.setPadding(Utils.convertDpToPixel(paralaxtheme.getPaddingLeft(), context), Utils.convertDpToPixel(paralaxtheme.getPaddingTop(), context),
                    Utils.convertDpToPixel(paralaxtheme.getPaddingRight(), context), Utils.convertDpToPixel(paralaxtheme.getPaddingBottom(), context));
            // Indices 0 and 1 put the titles ahead of any children the inflated container already
            // has.
            textViewContainer.addView(projectTitle, 0);
            textViewContainer.addView(locationTitle, 1);
            dateImageCountContainer.addView(linearLayout1);
            dateImageCountContainer.addView(linearLayout2);

            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                projectTitle.setGravity(Gravity.RIGHT);
                locationTitle.setGravity(Gravity.RIGHT);
            }

            // Two equal halves of the count row, each with weight 50.
            linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    50.0f
            ));
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    50.0f
            ));

            // Right-to-left puts the counts in the first half and the date in the second;
            // left-to-right is the reverse.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                linearLayout1.addView(imageCountTextView);
                linearLayout1.addView(videoCountTextView);
                linearLayout2.addView(postedDate);
            } else {
                linearLayout1.addView(postedDate);
                linearLayout2.addView(videoCountTextView);
                linearLayout2.addView(imageCountTextView);
            }
            imageCountTextView.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context),
                    Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context));
            videoCountTextView.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context),
                    Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context));
            linearLayout1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            linearLayout2.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

            // The icon goes on the right side in right-to-left and on the left otherwise, with a 4
            // dp value passed to FontIconDrawable alongside the theme size.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                imageCountTextView.setCompoundDrawables(null, null,
                        new FontIconDrawable(
                                DataManager.getInstance(context)
                                        .getAppConfigurations()
                                        .getTheme()
                                        .getParallexImageCountDrawableIcon(),
                                Color.parseColor(DataManager.getInstance(context)
                                        .getAppConfigurations().getTheme()
                                        .getParallexImageCountDrawableIconColor()), 0,
                                Utils.convertDpToPixel(DataManager.getInstance(context)
                                        .getAppConfigurations()
                                        .getTheme().getBtnDrawableIconSize(context), context)
                                , Utils.convertDpToPixel(4, context), false,
                                DataManager.getInstance(context).getFont(DataManager.getInstance(context)
                                        .getAppConfigurations().getTheme()
                                        .getFontFile()), Utils.convertDpToPixel(-1, context),
                                getContext())
                        , null);
                videoCountTextView.setCompoundDrawables(null, null,
                        new FontIconDrawable(DataManager.getInstance(context).
                                getAppConfigurations().getTheme().getParallexVideoCountDrawableIcon(),
                                Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
                                        .getTheme().getParallexVideoCountDrawableIconColor()), 0,
                                Utils.convertDpToPixel(DataManager.getInstance(context).
                                        getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context)
                                , Utils.convertDpToPixel(4, context), false,
                                DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                                        getAppConfigurations().getTheme().getFontFile()),
                                Utils.convertDpToPixel(-1, context), getContext())
                        , null);
            } else {
                imageCountTextView.setCompoundDrawables(new FontIconDrawable(DataManager.getInstance(context).
                                getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(),
                                Color.parseColor(DataManager.getInstance(context).getAppConfigurations().
                                        getTheme().getParallexImageCountDrawableIconColor()), 0,
                                Utils.convertDpToPixel(DataManager.getInstance(context).
                                        getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context)
                                , Utils.convertDpToPixel(4, context), false,
                                DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                                Utils.convertDpToPixel(-1, context),
                                getContext())
                        , null, null, null);
                videoCountTextView.setCompoundDrawables(new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().
                                getTheme().getParallexVideoCountDrawableIcon(),
                                Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), 0,
                                Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context)
                                , Utils.convertDpToPixel(4, context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                                Utils.convertDpToPixel(-1, context), getContext())
                        , null, null, null);
            }
        }


        // Runs on every call; a count of 0 leaves that text empty. The video list must be non-null
        // here.
        int imageCount = projectInfo.getImagesCount();
        int videoCount = projectInfo.getVideos_list().size();
        if (imageCount > 0)
            imageCountTextView.setText("  " + imageCount + " ");
        if (videoCount > 0)
            videoCountTextView.setText("  " + videoCount + " ");
        imageCountTextView.setTypeface(DataManager.getInstance(context).getFont(paralaxtheme.getElementFont2()));
        videoCountTextView.setTypeface(DataManager.getInstance(context).getFont(paralaxtheme.getElementFont2()));
        // Replaces the date typeface set earlier with the app's third font.
        postedDate.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

        // Added only on the first call, at index 0, so the header layout sits under anything else
        // in parallexView and is never added twice.
        if (!isUpdateRequired)
            parallexView.addView(imageLayout, 0);
    }


    /**
     * Looks up a named element of the current theme.
     */
    private ThemeElementObject extractObject(String tag) {
        return DataManager.getInstance(getContext())
                .getAppConfigurations().getTheme().getElementbyName(tag);
    }

    @Override
    public void onClickListener(View view, String parameter, boolean shouldTakeScreenshot, boolean isCalenderClick, String selectedDate) {
        if ((parameter.equals("@map") || parameter.equals("@directions") || parameter.equals("@walkthrough"))) {
            if (!Utils.checkPlayServices(context)) {
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));
            } else {
                Gson gson = new Gson();
                tempMap = new HashMap<>();
                // Titles and URLs are sent as two parallel lists in the same order.
                if (parameter.equals("@walkthrough")) {
                    ArrayList<String> titles = new ArrayList<String>();
                    ArrayList<String> urls = new ArrayList<>();
                    for (VideoModel videoModel : projectInfo.get3DVideos()) {
                        titles.add(videoModel.getTitle());
                        urls.add(videoModel.getUrl());
                    }

                    Intent intent = new Intent(context, VirtualTourActivity.class);
                    intent.putStringArrayListExtra("videoTitles", titles);
                    intent.putStringArrayListExtra("videoURLs", urls);
                    startActivity(intent);
                } else {
                    if (parameter.equals("@directions")) {
                        // With GPS off, a yes/no dialog offers the location settings and the
                        // method returns without opening the map.
                        if (!Utils.isGPSEnabled(context)) {
                            Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_Gps_confirmation", context)
                                    , new Dialogs.ConfirmationDialogCallBack() {
                                        @Override
                                        public void onDialogPositiveButtonResponse(String string) {
                                            if (string.equals("@Yes")) {
                                                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                            }
                                        }
                                    });
                            return;
                        }
                        // Directions also send the user's position from userLat and userLong.
                        tempMap = new HashMap<>();
                        tempMap.put("@latitude", projectInfo.getLatitude() + "");
                        tempMap.put("@longitude", projectInfo.getLongitude() + "");
                        tempMap.put("@user_latitude", userLat + "");
                        tempMap.put("@user_longitude", userLong + "");
                        // These keys are written into this fragment's own arguments bundle, which
                        // is then handed to MapFragment.
                        bundle.putSerializable("projectInfo", projectInfo);
                        bundle.putString("addPropertyMap", gson.toJson(tempMap));
                        bundle.putString("screenName", TAG);
                        bundle.putInt("@mapTypes", R.id._Directions);
                    } else if (parameter.equalsIgnoreCase("@map")) {
                        tempMap = new HashMap<>();
                        tempMap.put("@latitude", projectInfo.getLatitude() + "");
                        tempMap.put("@longitude", projectInfo.getLongitude() + "");
                        bundle.putInt("@mapTypes", R.id._Maps);
                        bundle.putSerializable("projectInfo", projectInfo);
                        bundle.putString("addPropertyMap", gson.toJson(tempMap));
                        bundle.putString("screenName", TAG);
                    }
                    // Both the map and directions branches open MapFragment; "@mapTypes" tells
                    // which view to show.
                    DataManager.getInstance(context).getFragmentControllerListner()
                            .onFragmentChange(R.id.content_frame, new MapFragment(),
                                    bundle, AnimationConstants.ENTER_SCREEN);
                }
            }
        } else if (parameter.equals("@sms")) {
            // The listener below records SMS views and clicks.
            new TelephonyActions(context, projectInfo.getPhoneNumbers(context, TelephonyEnum.SMS), listener, TelephonyEnum.SMS, projectInfo.getSMSText(context)).initiate();

        } else if (parameter.equals("@call")) {
            new TelephonyActions(context, projectInfo.getPhoneNumbers(context, TelephonyEnum.CALL), listener, TelephonyEnum.CALL, null).initiate();

        } else if (parameter.equals("@email")) {
            // The email screen gets the project through this fragment's own arguments bundle.
            bundle.putSerializable("projectInfo", projectInfo);
            DataManager.getInstance(context).getFragmentControllerListner()
                    .onFragmentChange(R.id.content_frame, new ProjectEmailFragment(),
                            bundle, AnimationConstants.ENTER_SCREEN);
        } else if (parameter.equals("@fetchData")) {
            loadDataFromServer();
        }
    }

    /**
     * Forwards each phone and SMS view or click to TrackingController; errors are logged so
     * tracking never interrupts the call or message.
     */
    TelephonyInterface listener = new TelephonyInterface() {

        @Override
        public void phoneViewCallBack() {
            try {
                TrackingController.pushPhoneView(handler, context, projectInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void phoneClickCallBack(String string) {
            try {
                TrackingController.pushPhoneClick(handler, context, string, projectInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void SMSViewCallBack() {
            try {
                TrackingController.pushSMSView(handler, context, projectInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void SMSClickCallBack(String string) {
            try {
                TrackingController.pushSMSClick(handler, context, string, projectInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Requests detail for this project's ID using the "ProjectDetail" server hit configuration.
     * The answer comes back through onProjectDetailFound, onNoInternetConnection or onServerError,
     * each matched on this.screenId.
     */
    private void loadDataFromServer() {
        WebServerHitObject hitobject = DataManager.getInstance(context).getWebServerHit("ProjectDetail", false);
        ServerController serverController = new ServerController(context, this.screenId, hitobject, this);
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("@project_id", "" + projectInfo.getProjectId());
        serverController.initializeRequest(properties, 0, true, true, true);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String infoData) {


    }

    @Override
    public void onItemClickListner(View view, int position, String infoData, String source) {

        // Non-empty infoData marks a grid item in the payment plan or floor plan section; those
        // open ImageFullScreen with request code 10, and the index it returns is what
        // onFragmentActivityResult reads.
        if (infoData != null && !infoData.isEmpty()) {
            Intent intent = new Intent(context, ImageFullScreen.class);
            intent.putExtra("TAG", TAG);
            intent.putExtra("position", position);
            if (infoData.equals("@paymentPlanGridItems")) {
                intent.putExtra("images", projectInfo.getPaymentPlan());

            } else if (infoData.equalsIgnoreCase("@floorPlanGridItems")) {
                intent.putExtra("images", projectInfo.getFloorPlan());
            }
            intent.putExtra("headerHeight", projectDetailScreen.getHeaderInfo().getHeight());
            getActivity().startActivityForResult(intent, 10);
        } else {
            // Full screen is refused when paging is off, the position is past the image list, or
            // full screen is already on.
            if (!(isResponseAvailable) || imagesList.size() <= position || isFullScreen) {
                return;
            }
            // Orientation follows the sensor while in full screen; leaving full screen locks
            // portrait again.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            startImageFullScreenAnimation(true, parallexView);
            // The 600 ms delay matches the resize animation; only then are the count row and
            // content hidden and full screen marked loaded.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dateImageCountContainer != null) {
                            dateImageCountContainer.setVisibility(View.GONE);
                        }
                        parentView.setVisibility(View.GONE);
                        isFullScreenLoaded = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 600);
            isFullScreen = true;
            scrollView.setBackgroundColor(Color.BLACK);
            VideoImageAdapter vida = (VideoImageAdapter) mediaPager.getAdapter();
            vida.updateCurrentView(isFullScreen, mediaPager);
            // Total counts images plus videos. Example: tapping position 2 with 5 images and 1
            // video gives the title "3 / 6".
            setImagesCountOnHeader(position, (imagesList != null ? imagesList.size() : 0) + (projectInfo.getVideos_list() != null ? projectInfo.getVideos_list().size() : 0));
        }
    }

    /**
     * Entering resizes the header toward half of the screen height minus twice the status bar
     * height, and collapses the footer in 400 ms and the count row in 600 ms. Example: 1920 px
     * screen and 60 px status bar give a target of 900. Leaving resizes to the 50 percent height,
     * expands both rows and shows the content again.
     */
    private void startImageFullScreenAnimation(boolean isFullScreen, View imageLayout) {
        parallexView.setBackgroundColor(Color.BLACK);
        if (isFullScreen) {

            ViewGroup.LayoutParams lp1 = parallexView.getLayoutParams();
            int startHeight = lp1.height;
            int endHeight = ((getResources().getDisplayMetrics().heightPixels - Utils.getStatusbarHeight(getActivity()) * 2));

            ResizeAnimation anim = new ResizeAnimation(parallexView, endHeight / 2, startHeight, true);
            anim.setDuration(600);
            imageLayout.startAnimation(anim);
            AnimationUtils.collapse(blayout.findViewById(123456789),400);
            if (dateImageCountContainer != null) {
                AnimationUtils.collapse(dateImageCountContainer, 600);
            }
        } else {

            ViewGroup.LayoutParams lp1 = parallexView.getLayoutParams();
            int startHeight = lp1.height;
            int endHeight = Utils.getPercentageHeight(context, 50);
            ResizeAnimation anim = new ResizeAnimation(parallexView, endHeight, startHeight, false);
            anim.setDuration(600);

            imageLayout.startAnimation(anim);

            if (dateImageCountContainer != null) {
                AnimationUtils.expand(dateImageCountContainer, 600);
            }
            AnimationUtils.expand(blayout.findViewById(123456789),400);
            parentView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The pair (0, 0) restores the translated screen title; any other pair writes "position + 1 /
     * total", but only while in full screen. The header is redrawn in every case.
     */
    private void setImagesCountOnHeader(int position, int total) {
        HeadersInfo headerInfo = projectDetailScreen.getHeaderInfo();
        if (position == 0 && total == 0) {
            headerInfo.setHeaderTitle(Utils.convertToLanguage("@scrProjectDetail", context));
        } else {
            if (isFullScreen) {
                headerInfo.setHeaderTitle((position + 1) + " / " + total);
            }
        }
        uiTranslator.headerTranslator(headerInfo, null, context);
    }

    @Override
    public void onStartSearchForNextPage(String screenId, int position) {

    }

    /**
     * Shows the fetch error; tapping it hides it and then sets the loading text, which makes the
     * view visible again, and requests the detail once more.
     */
    private void displayErrorMessage() {
        setErrorTextMessage("@message_error_fetching");
        showErrorMessage();
        txtErrorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorMessage();
                setErrorTextMessage("@message_loading_detail");
                onClickListener(v, "@fetchData", false, false, null);
            }
        });
    }

    /**
     * Does nothing until populateProjectDetails has found the error view.
     */
    private void setErrorTextMessage(String messageTag) {
        if (txtErrorText != null) {
            txtErrorText.setText(Utils.convertToLanguage(messageTag, context));
            txtErrorText.setVisibility(View.VISIBLE);
            txtErrorText.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Looks the error view up by tag each time rather than using txtErrorText.
     */
    private void hideErrorMessage() {
        if (parentView.findViewWithTag("@errorTextView") != null) {
            parentView.findViewWithTag("@errorTextView").setVisibility(View.GONE);
        }
    }

    private void showErrorMessage() {
        if (parentView.findViewWithTag("@errorTextView") != null) {
            parentView.findViewWithTag("@errorTextView").setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all seven project sections; populatePlainDetailView shows them again one by one.
     */
    private void hideViews() {
        if (parentView.findViewWithTag("@projectOverview") != null) {
            parentView.findViewWithTag("@projectOverview").setVisibility(View.GONE);
        }
        if (parentView.findViewWithTag("@projectFeatures") != null) {
            parentView.findViewWithTag("@projectFeatures").setVisibility(View.GONE);
        }
        if (parentView.findViewWithTag("@projectDevelopers") != null) {
            parentView.findViewWithTag("@projectDevelopers").setVisibility(View.GONE);
        }
        if (parentView.findViewWithTag("@projectMarketedBy") != null) {
            parentView.findViewWithTag("@projectMarketedBy").setVisibility(View.GONE);
        }
        if (parentView.findViewWithTag("@projectPropertyTypes") != null) {
            parentView.findViewWithTag("@projectPropertyTypes").setVisibility(View.GONE);
        }
        if (parentView.findViewWithTag("@projectPaymentPlan") != null) {
            parentView.findViewWithTag("@projectPaymentPlan").setVisibility(View.GONE);
        }
        if (parentView.findViewWithTag("@projectFloorplan") != null) {
            parentView.findViewWithTag("@projectFloorplan").setVisibility(View.GONE);
        }
    }

    /**
     * Hides Line views exactly one level below each block in parentView; every child is cast to
     * LinearLayout, which holds for the blocks the drawing methods add.
     */
    private void hideLineSaparator() {

        for (int i = 0; i < parentView.getChildCount(); i++) {

            for (int j = 0; j < ((LinearLayout) parentView.getChildAt(i)).getChildCount(); j++) {

                if (((LinearLayout) parentView.getChildAt(i)).getChildAt(j) instanceof Line) {
                    ((LinearLayout) parentView.getChildAt(i)).getChildAt(j).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Responses tagged for other screens are ignored.
     */
    @Override
    public void onNoInternetConnection(String screenId) {
        if (this.screenId.equals(screenId)) {
            displayErrorMessage();
            if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null) {
                parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onServerError(String screenId, String errorMessage) {
        // Handled the same way as the no-connection case: retryable error message, and
        // "@scrFeatures" hidden.
        if (this.screenId.equals(screenId)) {
            displayErrorMessage();
            if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null) {
                parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNoListFound(String screenId, String error) {

    }

    @Override
    public void onSearchResults(String screenId,
                                ArrayList<PropertyInfo> propertyList, int totalResults, ArrayList<ProjectInfo> projectList,
                                boolean status) {

    }

    @Override
    public void onPropertyDetailFound(String screenId,
                                      PropertyInfo propertyDetailInfo) {

    }

    @Override
    public void onFavouritesListFound(String screenId,
                                      ArrayList<PropertyInfo> propertyList) {

    }

    @Override
    public void onActivePropertyFound(String screenId) {

    }

    @Override
    public void onLoginResponse(String screenId, UserDataInfo userlogininfo) {

    }

    @Override
    public void onSavedSearchResponse(String screenId,
                                      ArrayList<SavedSearchInfo> savedSearchList) {

    }

    @Override
    public void onEmailResponse(String screenId, String message) {


    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResults,
                                         ArrayList<PropertyInfo> propertyList) {

    }

    @Override
    public void onLoginFailed(String screenId, String error) {


    }

    @Override
    public void onRegistrationFailed(String screenId, String error) {

    }

    /**
     * Left empty: only the no-connection and server-error callbacks show the retry message.
     */
    @Override
    public void onNoResponse(String screenId, String message) {


    }

    @Override
    public void onRegisterResponse(String screenId,
                                   UserDataInfo userlogininfo) {

    }

    @Override
    public void onWelcomeResponseReceived(String screenId, String title,
                                          String description) {


    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoTitle, SavedSearchInfo saveSearchObj) {

    }

    @Override
    public void onForgotPasswordResponse(String screenId, boolean isPassword) {

    }

    /**
     * Any non-null label runs the back path with isBackButtonPressed false, so the deep-link
     * branch is skipped.
     */
    @Override
    public void onDialogResponse(String label) {
        if (label != null) {
            onLeftButtonPressed(false);
        }
    }

    @Override
    public void onLocationsSearchResults(String screenId,
                                         ArrayList<LocationInfo> locationsList, int totalResults) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String string) {


    }

    @Override
    public void onTextChanged(String text, String label, View currentNode) {


    }

    @Override
    public void onItemLongClick(View view, int location) {


    }

    @Override
    public void onSearchDeleteResponse(String screenId) {

    }

    @Override
    public void onTabSelected(String tag, int position) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String string, int longClickedIndex) {


    }

    @Override
    public void onPropertyAddedResponse(String screenId,
                                        PropertyInfo propertyInfo, String errorMessage, int draftId, boolean isSuccess) {


    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String errorMessage) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String errorMessage) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenId, PropertyType propertyType) {

    }

    @Override
    public void onFeatureListRecieved(
            HashMap<String, ArrayList<FeaturesGroup>> featureList) {


    }

    @Override
    public void onPullToRefresh() {


    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String message,
                                            SavedSearchInfo savedSearchNode) {


    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {


    }

    @Override
    public void onInsideItemClickListener(View view, Object dataObject, int dataInt) {


    }

    @Override
    public void onFeaturesAddedResponse(String screenId) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton customMultipleNodeButton, int startValue, boolean isFirstTime) {


    }

    @Override
    public void onSeekbarValueChanged(long minValue, long maxVale) {


    }

    @Override
    public void onScrollY(boolean isHide, String tag) {


    }

    @Override
    public void onItemSelected(int position, long id, String label) {


    }

    /**
     * The footer is hidden while the keyboard is up and shown again once it closes.
     */
    @Override
    public void onKeyBoardShowOrHide(boolean isShowing) {

        if (isShowing) {
            // keyboard is open, so hide the footer if it is visible
            if (blayout.findViewById(123456789) != null) {
                blayout.findViewById(123456789).setVisibility(View.GONE);
            }
        } else {
            // keyboard is closed, so show the footer
            if (blayout.findViewById(123456789) != null) {
                blayout.findViewById(123456789).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList) {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementInfo) {

    }

    /**
     * Replaces the project with the server's detail and runs the second fill pass, with
     * isRequestLoaded true, before tracking the view.
     */
    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetailInfo) {


        if (this.screenId.equals(screenId) && projectDetailInfo != null) {

            this.projectInfo = projectDetailInfo;
            hideErrorMessage();
            populateProjectDetails(projectDetailInfo, true);
            try {
                TrackingController.pushProjectView(handler, context, "offerdetail", searchCriteria, projectDetailInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onLogoutResponse(String screenId, String responseString) {


    }

    /**
     * ACTION_CALL starts the call without the dialer screen; Android allows that only with the
     * CALL_PHONE permission.
     */
    @Override
    public void onCallButtonPressed(View view, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void openLink(View v, String info, String url) {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> arrList) {

    }
    /**
     * True once entry into full screen has finished, or after a back press that arrived while the
     * entry animation was still running.
     */
    boolean isFullScreenLoaded=false;

    @Override
    public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> screenInfo) {

    }

    /**
     * Keeps the header counter in step with the current page; setImagesCountOnHeader writes it
     * only in full screen.
     */
    @Override
    public void onPageSelected(int index, String tag) {

        if (imagesList != null) {
            setImagesCountOnHeader(index, (imagesList != null ? imagesList.size() : 0) + (projectInfo.getVideos_list() != null ? projectInfo.getVideos_list().size() : 0));
        }
    }

    /**
     * Orientation changes are handled here: the header is set to full height minus the status bar
     * in full screen, or to the 50 percent height otherwise, always at full width, then a 700 ms
     * rotation around its center plays.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int fStart = 180;

        int fEnd = 0;


        // Full screen rotates from 180 to 360 degrees, otherwise from 180 to 0, so both end
        // upright.
        if (isFullScreen) {
            fStart = 180;
            fEnd = 360;
            parallexView.getLayoutParams().height = (Utils.getPercentageHeight(context, 100)) - Utils.getStatusbarHeight(getActivity());
        } else {
            fStart = 180;
            fEnd = 0;
            parallexView.getLayoutParams().height = Utils.getPercentageHeight(context, 50);
        }
        parallexView.getLayoutParams().width = Utils.getPercentageWidth(context, 100);

        RotateAnimation ra = new RotateAnimation(fStart, fEnd, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(700);
        ra.setInterpolator(new LinearInterpolator());
        ra.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The height is applied again as the rotation starts, so the header keeps the size
                // chosen above.
                if (isFullScreen) {
                    parallexView.getLayoutParams().height = (Utils.getPercentageHeight(context, 100)) - Utils.getStatusbarHeight(getActivity());
                } else {
                    parallexView.getLayoutParams().height = Utils.getPercentageHeight(context, 50);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moving back one page and forward again refreshes the pages at the new
                        // size. On item 0 the first call asks for -1, which ViewPager clamps to 0.
                        int index = mediaPager.getCurrentItem() - 1;
                        try {
                            mediaPager.setCurrentItem(index);
                            mediaPager.setCurrentItem(index + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.updateCurrentView(isFullScreen, mediaPager);
                    }
                }, 300);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        parallexView.startAnimation(ra);
    }

    @Override
    public void onVideoHostResponse(String screenId, String[] videoHostData) {

    }

    /**
     * Left empty: quote responses are not used on this screen.
     */
    @Override
    public void onQuotoResponceRecieved(String screenId, String key) {


    }
}
