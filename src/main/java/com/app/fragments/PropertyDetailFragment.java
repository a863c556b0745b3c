/*
 * Shows the detail screen for one property listing and handles every action taken on it.
 * onCreateView builds the layout from the "@scrPropertyDetail" screen configuration: a parallax
 * media header and the configured sections sit in one scroll view, with an overlay that holds the
 * footer. populatePropertyDetail then fills that layout from the shared propertyInfo model. When
 * the model lacks detail, loadDataFromServer requests it, and onPropertyDetailFound merges the
 * answer and draws again with reCreateView set to true. Header, footer and pager callbacks use the
 * same fields (propertyInfo, bundle, searchCriteria, the full-screen flags) to toggle favourites,
 * share, open map, email, call and SMS screens, and enter or leave full-screen media.
 */
package com.app.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.adapters.VideoImageAdapter;
import com.app.analytics.TrackingController;
import com.app.animators.ResizeAnimation;
import com.app.contactutils.TelephonyActions;
import com.app.contactutils.TelephonyEnum;
import com.app.contactutils.TelephonyInterface;
import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
import com.app.database.QueryDataSource;
import com.app.graphics.FontIconDrawable;
import com.app.interfaces.CallBackMediaPager;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HackyViewPager;
import com.app.models.HeadersInfo;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.models.data.NameValuePairAttributes;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyFeatures;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.ExpandableTextView;
import com.app.uimodels.HtmlTagHandler;
import com.app.uimodels.SlowScrollView;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the listener for server responses and UI events through Events, and for media-pager
 * taps and page changes through CallBackMediaPager. Many Events callbacks have empty bodies
 * because this screen does not react to them.
 */
public class PropertyDetailFragment extends AppFragment implements Events, Serializable, CallBackMediaPager {

    /**
     * Built by the first setParallexMediaPager call. Later calls reuse it through
     * updateMediaPagerPager, so the second call must not happen before the first has run.
     */
    VideoImageAdapter adapter;
    private static final long serialVersionUID = 1L;
    private ScreensObject propertyDetailScreen;
    private int minPagerHeight;
    private int maxPagerHeight;
    private int fullScreenScale;
    private ExpandableTextView propertyDetail;
    private ArrayList<SubScreenObject> propertyDetailScreenArray;
    private LinearLayout parentView, parentWrapper;
    private PropertyInfo propertyInfo;
    private RelativeLayout parallexView;
    private DisplayImageOptions agentImageOptions;
    private String parentScreenTag = "";
    /**
     * Sent back as the parent tag of the list screen when the user leaves, so that screen knows
     * where to return.
     */
    private String superParentScreenTag;
    private boolean addInFavorite = false;
    private TextView contactPerson;
    /**
     * Search map passed in under "persistanceObject". It supplies currency and area unit for the
     * detail request and for the merged server result, and it is handed back on back navigation.
     * It is replaced by an empty map when absent, but only when a bundle exists.
     */
    private ParcelableHashMap searchCriteria;
    /**
     * Rebuilt on each map, nearby or directions press to carry the target coordinates to
     * MapFragment under "addPropertyMap".
     */
    private ParcelableHashMap tempMap;
    /**
     * Thumbnail URL taken from the model passed in. It becomes the first placeholder image while
     * the full image list is unknown, and it is copied onto the server result so the thumbnail
     * survives the replacement.
     */
    private String logo;
    private ArrayList<Images> imagesList;
    private LinearLayout topView;
    private ProgressBar waitbar;
    private TextView featuresTitle;
    /**
     * List position and first visible row of the calling screen. Both are read from the bundle and
     * sent back on back navigation so the list can restore its scroll.
     */
    private int position;
    private int firstVisibleItem;
    private SlowScrollView scrollView;
    private Location location;
    private boolean isShowFooter = true;
    private LinearLayout parentContainerLayout;
    private LinearLayout dateImageCountContainer;
    private View fView;
    private TextView txtCount;
    /**
     * On every scroll the header is translated by scrollY times Utils.PARRALELX_CONSTANT. The
     * listener is registered in onCreateView and removed in onDestroyView, while the view is
     * still attached.
     */
    ViewTreeObserver.OnScrollChangedListener scrollListnerFroParallex = new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public void onScrollChanged() {
            if (parallexView != null) {
                int scrollY = scrollView.getScrollY(); // For ScrollView
                parallexView.setTranslationY(scrollY * Utils.PARRALELX_CONSTANT);

            }
        }
    };
    private String contactNumbers;
    HackyViewPager mediaPager;
    /**
     * Set to true only when the model carries a non-empty images list. It unlocks swiping in the
     * pager, enables the arrow helper, and allows full screen for images.
     */
    boolean isResponseAvailable = false;
    Bitmap firstLoadedImage;
    /**
     * Image index returned by an activity result. It is passed to setParallexMediaPager as the
     * selected position.
     */
    int selectedParallexImage = 0;
    /**
     * Inflated pager layout inside parallexView. It is tagged "Media_Pager_ParalexView" so later
     * calls find and reuse it instead of inflating a second one.
     */
    View imageLayout;
    /**
     * First stage of full screen, set as soon as the pager is tapped. isFullScreenLoaded becomes
     * true 600 ms later, after the content below is hidden. onLeftButtonPressed reads both flags
     * to decide whether a back press leaves full screen or leaves the screen.
     */
    boolean isFullScreen = false;
    /**
     * Overlay stacked above fView inside the wrapper. It holds the footer container, which has id
     * 123456789.
     */
    RelativeLayout blayout;
    /**
     * Forwards view and click events for calls and SMS to TrackingController. Each call is wrapped
     * in try/catch, so a tracking failure is printed and does not stop the phone or SMS action.
     */
    TelephonyInterface listner = new TelephonyInterface() {

        @Override
        public void phoneViewCallBack() {

            try {
                TrackingController.pushPhoneView(handler, context, propertyInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void phoneClickCallBack(String phoneNo) {
            try {
                TrackingController.pushPhoneClick(handler, context, phoneNo, propertyInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void SMSViewCallBack() {
            try {
                TrackingController.pushSMSView(handler, context, propertyInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void SMSClickCallBack(String phoneNo) {
            try {
                TrackingController.pushSMSClick(handler, context, phoneNo, propertyInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    boolean isFullScreenLoaded = false;

    /**
     * Removes the scroll listener again, then detaches the pager's pages and adapter before
     * dropping references to views, data and tags. Any callback that runs after this and reads
     * these fields finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListnerFroParallex);
        }
        if (mediaPager != null) {
            mediaPager.removeAllViews();
            mediaPager.setAdapter(null);
        }
        adapter = null;
        mediaPager = null;
        propertyDetail = null;
        contactPerson = null;
        parallexView = null;
        propertyDetailScreenArray = null;
        propertyDetailScreen = null;
        propertyInfo = null;
        agentImageOptions = null;
        parentScreenTag = null;
        superParentScreenTag = null;
        searchCriteria = null;
        tempMap = null;
        logo = null;
        txtCount = null;
        imagesList = null;
        topView = null;
        waitbar = null;
        featuresTitle = null;
        scrollView = null;
        location = null;
        parentView = null;
        parentWrapper = null;
        fView = null;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener before super.onDestroyView(), while scrollView still has its
        // ViewTreeObserver.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListnerFroParallex);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posting to a new Handler defers the work to a later pass of the main loop, so
     * view.getBottom() reads a laid-out position. The scroll then animates scrollY to that bottom
     * edge over 600 ms.
     */
    private final void focusOnView(final View view) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                float top = view.getBottom();
                ObjectAnimator.ofInt(scrollView, "scrollY", (int) top).setDuration(600).start();
            }
        });
    }

    /**
     * The inflated fView and the overlay blayout are stacked in a new RelativeLayout, which
     * becomes mView. The ScrollView from the XML layout is then replaced by a SlowScrollView whose
     * only child, parentWrapper, holds parallexView above parentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        fView = inflater.inflate(R.layout.fragment_layout, container, false);
        context = fView.getContext();
        RelativeLayout wrapperLayout = new RelativeLayout(context);

        blayout = new RelativeLayout(context);
        mView = wrapperLayout;
        wrapperLayout.addView(fView);
        wrapperLayout.addView(blayout);
        // Heights are percentages of the screen height: 40, 100 and 50. For example, a 1920 px
        // tall screen gives 768, 1920 and 960.
        minPagerHeight = Utils.getPercentageHeight(context, 40);
        maxPagerHeight = Utils.getPercentageHeight(context, 100);
        fullScreenScale = Utils.getPercentageHeight(context, 50);

        parallexView = new RelativeLayout(context);
        // The parallax header starts at 50% of the screen height. startImageFullScreenAnimation
        // and onConfigurationChanged return it to this same height when not in full screen.
        parallexView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 50)));
        // May be null. The branch below skips reading the arguments when it is, but later
        // navigation and request code reads bundle directly.
        bundle = getArguments();

        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

        ScrollView scrollview = (ScrollView) mView.findViewById(R.id.scrollView1);
        parentView = (LinearLayout) mView.findViewById(R.id.parent_view);
        // parentView must leave its XML ScrollView before it is added to parentWrapper, because
        // Android throws IllegalStateException when a view that already has a parent is added
        // again.
        scrollview.removeView(parentView);
        ((LinearLayout) fView).removeView(scrollview);

        scrollView = new SlowScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setSmoothScrollingEnabled(true);

        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        ((LinearLayout) fView).addView(scrollView,parms);
        parentWrapper = new LinearLayout(context);
        parentWrapper.setOrientation(LinearLayout.VERTICAL);
        parentWrapper.addView(parallexView);
        parentWrapper.addView(parentView);
        scrollView.addView(parentWrapper);


        // Sections take the theme colour while the parallax header is black, so gaps around media
        // show black.
        parentView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).
                getAppConfigurations().getTheme().getColor()));
        parallexView.setBackgroundColor(0xff000000);
        topView = (LinearLayout) mView.findViewById(R.id.top_layout);

        // Registered only after scrollView exists. onDestroyView and onDestroy remove this same
        // listener instance.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListnerFroParallex);

        addInFavorite = false;
        if (bundle != null) {

            if (bundle.containsKey("isFavorite")) {
                addInFavorite = bundle.getBoolean("isFavorite");
            }

            // The model arrives as a Gson JSON string. logo is captured here, before any server
            // result replaces propertyInfo.
            if (bundle.containsKey("propertyInfo")) {
                Gson json = new Gson();
                propertyInfo = json.fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
                logo = propertyInfo.getLogo_100x100();
                parentScreenTag = bundle.getString("parentScreenTag");
                superParentScreenTag = bundle.getString("superParentScreenTag");

                if (bundle.containsKey("isShowFooter")) {
                    isShowFooter = bundle.getBoolean("isShowFooter");
                }

                if (bundle.containsKey("persistanceObject")) {
                    searchCriteria = bundle.getParcelable("persistanceObject");
                }
                position = bundle.getInt("position");
                firstVisibleItem = bundle.getInt("firstVisibleItem");
                // Pushes the model's favourite state to the header through the fragment
                // controller, when one is registered.
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                    DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(propertyInfo.isFavourite());

            }

            if (searchCriteria == null) {
                searchCriteria = new ParcelableHashMap();
            }
            // This value is replaced below by the configured screen name, which requests and
            // adapters then use.
            TAG = bundle.getString("screenName");

        }

        // Changes the shared header configuration of "@scrPropertyDetail" in place. The choice
        // therefore holds for any later display of this screen until it is set again.
        if (parentScreenTag != null && parentScreenTag.equals("@scrMyProperty")) {
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo()
                    .setFavroitiesButtonShow(false);

        } else {
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo()
                    .setFavroitiesButtonShow(true);

        }
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Each sub screen of the "@scrPropertyDetail" configuration becomes one section in
        // drawScreenElements.
        propertyDetailScreenArray = DataManager.getInstance(context).getAppConfigurations().
                getScreenByName("@scrPropertyDetail").getSubScreens();
        propertyDetailScreen = DataManager.getInstance(context).getAppConfigurations().
                getScreenByName("@scrPropertyDetail");
        TAG = propertyDetailScreen.getScreenName();
        mView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));
        HeadersInfo headerObject = propertyDetailScreen.getHeaderInfo();
        // The header is drawn as not stacked here. The invalid-property error path later switches
        // it to stacked.
        headerObject.setHeaderStack(false);
        uiTranslator.headerTranslator(headerObject, null, context);
        // Created before drawScreenElements because populatePropertyDetail(false) may place this
        // progress bar inside the "@features" section as a loading indicator.
        waitbar = new ProgressBar(context);

        // Order matters: initializeStatusTag and the findViewWithTag lookups below need the views
        // that drawScreenElements creates, and drawFooter creates the 123456789 footer container
        // that the animations and keyboard handler look up.
        drawScreenElements(propertyDetailScreenArray);
        initializeStatusTag();
        drawFooter(propertyDetailScreen);
        featuresTitle = (TextView) parentView.findViewWithTag("@featuresTitle");
        initAgentImageLoader();

        // Chooses between fetching and using the model as given. It fetches when opened from
        // "@scrMyProperty" or "@scrFavorites" without features, or when the model asks for a
        // detail request. A null or empty features list hides the features section. Otherwise the
        // data is complete and the view is tracked now; fetched models are tracked in
        // onPropertyDetailFound.
        if (parentScreenTag != null && (parentScreenTag.equalsIgnoreCase("@scrMyProperty") || parentScreenTag
                .equalsIgnoreCase("@scrFavorites")) && propertyInfo.getFeaturesList() == null) {
            loadDataFromServer();
            propertyDetail = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
            propertyDetail.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (propertyInfo.shouldDetailHit()) {
            loadDataFromServer();
            propertyDetail = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
            propertyDetail.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (propertyInfo.getFeaturesList() == null) {
            waitbar.setVisibility(View.GONE);
            featuresTitle.setVisibility(View.GONE);
            showHideFeaturesView(false);
        } else if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() <= 0) {
            waitbar.setVisibility(View.GONE);
            featuresTitle.setVisibility(View.GONE);

            showHideFeaturesView(false);
        } else
            TrackingController.pushPropertyView(handler, context, "offerdetail", searchCriteria.getHashMap(), propertyInfo);
        // When the caller asked for no footer, a view with id 987654321 is hidden, if the layout
        // contains one.
        if (!isShowFooter && mView.findViewById(987654321) != null) {
            mView.findViewById(987654321).setVisibility(View.GONE);
        }

        return mView;
    }

    /**
     * Styles the "rera_no" text from the "SpannedViewTheme" element, when it exists. It then evens
     * the status text's vertical padding to the larger of top and bottom and halves the side
     * padding that faces the reference number: left in RTL, right in LTR. For example, LTR padding
     * of 20, 4, 20, 8 becomes 20, 8, 10, 8.
     */
    private void initializeStatusTag() {

        LinearLayout layout = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
        TextView txtStatus = (TextView) layout.findViewById(R.id.status_text);
        TextView txtReferenceId = (TextView) layout.findViewById(R.id.rera_no);
        txtReferenceId.setSingleLine(true);
        txtReferenceId.setVisibility(View.VISIBLE);

        ThemeElementObject themeElementObjectView = DataManager.getInstance(context).getAppConfigurations()
                .getTheme().getElementbyName("SpannedViewTheme");

        if (themeElementObjectView != null) {
            txtReferenceId.setTextColor(Color.parseColor(themeElementObjectView.getTextColor()));
            txtReferenceId.setTextSize(themeElementObjectView.getTextSize(context));
            txtReferenceId.setTypeface(DataManager.getInstance(context)
                    .getFont(themeElementObjectView.getElementFont()));
            txtReferenceId.setPadding(Utils.convertDpToPixel(themeElementObjectView.getPaddingLeft(), context), txtReferenceId
                            .getPaddingTop(), Utils.convertDpToPixel(themeElementObjectView.getPaddingRight(), context),
                    txtReferenceId.getPaddingBottom());

        }

        if (DataManager.getInstance(context).isRightToLeftLanguage())
            txtStatus.setPadding(txtStatus.getPaddingLeft() / 2, txtStatus.getPaddingTop() > txtStatus
                            .getPaddingBottom() ? txtStatus.getPaddingTop() : txtStatus.getPaddingBottom(),
                    txtStatus.getPaddingRight(), txtStatus.getPaddingTop() > txtStatus.getPaddingBottom() ? txtStatus
                            .getPaddingTop() : txtStatus.getPaddingBottom());
        else
            txtStatus.setPadding(txtStatus.getPaddingLeft(), txtStatus.getPaddingTop() > txtStatus.getPaddingBottom() ? txtStatus
                            .getPaddingTop() : txtStatus.getPaddingBottom(), txtStatus.getPaddingRight() / 2,
                    txtStatus.getPaddingTop() > txtStatus.getPaddingBottom() ? txtStatus.getPaddingTop() : txtStatus
                            .getPaddingBottom());

    }

    /**
     * Builds a transparent container with id 123456789 aligned to the bottom of blayout and puts
     * the configured footer in it. Insertion at index 0 keeps it below any later children of
     * blayout. startImageFullScreenAnimation and onKeyBoardShowOrHide find the footer by this id.
     */
    private void drawFooter(ScreensObject screenObject) {

        RelativeLayout screenLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        blayout.setBackgroundColor(Color.TRANSPARENT);
        screenLayout.setId(123456789);
        screenLayout.setBackgroundColor(Color.TRANSPARENT);

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        screenLayout.addView(uiTranslator.drawFooter(screenObject.getFooter(),
                screenObject.getScreenObjectSettings().getFooterHeight(),
                context, screenObject.getScreenObjectSettings().isLTRFooterOrientation()));

        blayout.addView(screenLayout, 0, params);

    }

    @Override
    public void onShareButtonPressed() {

        super.onShareButtonPressed();
        if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
            DataManager.getInstance(context).getFragmentControllerListner().onShareViaButtonClick(Utils.convertToLanguage
                            ("@message_share_part1",
                                    context) + "<br>" +
                            propertyInfo.getTitle(DataManager.getInstance(context).
                                    getSelectedLanguage()),
                    Utils.convertToLanguage("@message_share_part2", context),
                    (propertyInfo.getStatus() != null && propertyInfo.getStatus().equalsIgnoreCase(getResources().
                            getString(R.string.txt_status_available))) ? "<a href=\"" + propertyInfo.getProperty_url()
                            + "\"> " + propertyInfo.getProperty_url() + " </a>" : "");

    }

    @Override
    public void favouritesReponseListener(boolean isfavourite) {

        propertyInfo.setFavourite(isfavourite);
        if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
            DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(isfavourite);

    }

    @Override
    public void onLocationReceived(double latitude, double longitude) {

        userLat = latitude;
        userLong = longitude;

    }

    @Override
    public void onFavouriteButtonPressed() {
        if (CacheHandler.isUserLoggedIn(context)) {

            setPropertyFavorite(propertyInfo);
        } else {
            Gson gson = new Gson();
            bundle.putString("LastScreen", "@scrPropertyDetail");
            bundle.putString("propertyInfo", gson.toJson(propertyInfo));
            bundle.putBoolean("isMakeFavorite", true);
            UtilsUserRegistration.openLoginScreen("@scrPropertyDetail", context, bundle, true);

        }
        super.onFavouriteButtonPressed();

    }

    /**
     * Toggles the favourite. Adding queues the whole model with the favourites controller;
     * removing queues only the property id. The async controller's timer is interrupted in both
     * cases, and the header icon then shows the new state held in addInFavorite.
     */
    private void setPropertyFavorite(PropertyInfo propertyInfo) {

        if (!propertyInfo.isFavourite()) {

            addInFavorite = true;
            propertyInfo.setFavourite(addInFavorite);
            ApplicationDataSource.getInstance(context).getFavoritePropertyController().markToAddFavorite(propertyInfo);
            DataManager.getInstance(context).getAsyncController().interruptTimer();
        } else {
            addInFavorite = false;
            propertyInfo.setFavourite(addInFavorite);
            ApplicationDataSource.getInstance(context).getFavoritePropertyController().markToDeleteFavorite
                    (propertyInfo.getProperty_id());
            DataManager.getInstance(context).getAsyncController().interruptTimer();

        }
        if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
            DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(addInFavorite);

        super.onFavouriteButtonPressed();
    }

    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

    }

    @Override
    public void onLeftButtonPressed(boolean hardwareButton) {
        if (DataManager.getInstance(context).getFragmentControllerListner() != null)
            DataManager.getInstance(context).getFragmentControllerListner().onShareResetPopupWindow();
        if (bundle != null && bundle.getBoolean("isDeeplink") && hardwareButton) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("exitApp", true);
            startActivity(intent);

        } else {
            if (isFullScreenLoaded) {
                // Leaving full screen locks portrait again and resets the header title to the
                // screen name, since (0, 0) selects that branch in setImagesCountOnHeader. It
                // shrinks the header, shows the share and favourite buttons, and tells the adapter
                // that full screen is over.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isFullScreen = false;
                isFullScreenLoaded = false;
                setImagesCountOnHeader(0, 0);
                startImageFullScreenAnimation(false, parallexView);
                hideShowHeaderOptionButtons(true);
                VideoImageAdapter adapter = (VideoImageAdapter) mediaPager.getAdapter();
                adapter.updateCurrentView(isFullScreen, mediaPager);

            } else if (isFullScreen && !isFullScreenLoaded) {
                // A back press that lands during the enter animation only completes the second
                // stage. The next back press then leaves full screen through the branch above.
                isFullScreenLoaded = true;
            } else {
                Gson gson = new Gson();
                Bundle bundle1 = new Bundle();
                // Carries the list state (search map, position, first visible row, latest model
                // and optional saved-search and paging keys) so the parent screen can restore
                // itself. "toShowLastLoadedAdapter" asks it to reuse its last loaded data.
                bundle1.putParcelable("persistanceObject", searchCriteria);
                bundle1.putBoolean("toShowLastLoadedAdapter", true);
                bundle1.putString("parentScreenTag", superParentScreenTag);
                bundle1.putInt("position", position);
                bundle1.putInt("firstVisibleItem", firstVisibleItem);
                bundle1.putString("propertyInfo", gson.toJson(propertyInfo));
                if (bundle.containsKey("subSelectedScreen"))
                    bundle1.putString("subSelectedScreen", bundle.getString("subSelectedScreen"));

                if (bundle.containsKey("savedSearchObject"))
                    bundle1.putString("savedSearchObject", bundle.getString("savedSearchObject"));

                if (bundle.containsKey("alogoliaNextCursor"))
                    bundle1.putString("alogoliaNextCursor", bundle.getString("alogoliaNextCursor"));

                // True when the parent is either "@scrResultScreen" or "@scrSavedSearch". Nothing
                // happens if the activity is already finishing.
                if (parentScreenTag != null && (parentScreenTag.equals("@scrResultScreen")) || (parentScreenTag != null && parentScreenTag
                        .equals("@scrSavedSearch"))) {
                    if (getActivity().isFinishing()) {
                    } else {
                        if (parentScreenTag.equals("@scrSavedSearch")) {
                            TAG = "@scrSavedSearch";
                            bundle1.putString("origin", TAG);
                        } else if (parentScreenTag.equals("@scrResultScreen")) {
                            TAG = "@scrResultScreen";
                            bundle1.putString("origin", TAG);
                        }
                        if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(
                                    R.id.content_frame, new SearchResultFragment(), bundle1,
                                    AnimationConstants.EXIT_SCREEN);
                    }
                } else if (parentScreenTag != null && parentScreenTag.equals("@scrFavorites")) {
                    bundle1.putString("origin", "@scrFavorites");
                    if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.
                                id.content_frame, new FavoritesFragment(), bundle1, AnimationConstants.EXIT_SCREEN);
                } else if (parentScreenTag != null && parentScreenTag.equals("@scrMyProperty")) {
                    // My-properties is reopened on its "@active" tab through superParentScreenTag.
                    bundle1.putString("superParentScreenTag", "@active");
                    bundle1.putString("origin", "@scrMyProperty");
                    if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.
                                id.content_frame, new MyPropertiesFragment(), bundle1, AnimationConstants.EXIT_SCREEN);
                } else if (parentScreenTag != null && parentScreenTag.equals("@scrSearchByID")) {
                    // Search by ID returns to HomeScreen but still passes the list bundle. Any
                    // other or null parent also goes to HomeScreen, but with an empty bundle.
                    if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.
                                id.content_frame, new
                                HomeScreen(), bundle1, AnimationConstants.EXIT_SCREEN);
                } else if (DataManager.getInstance(context).getFragmentControllerListner() != null)

                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
                            new HomeScreen(), new
                                    Bundle(), AnimationConstants.EXIT_SCREEN);
            }

        }
    }

    public void drawScreenElements(ArrayList<SubScreenObject> screenObject) {

        parentView.removeAllViews();

        UiTranslator translator = new UiTranslator(getActivity().getLayoutInflater(), this);
        for (int i = 0; i < screenObject.size(); i++) {

            LinearLayout view = new LinearLayout(context);

            view.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            if (screenObject.get(i).getScreenObjectSettings() != null) {
                if (screenObject.get(i).getScreenObjectSettings().getBackGroundColor() != null) {
                    // A top margin is applied only for a positive padding value, converted from dp
                    // to px.
                    if (screenObject.get(i).getScreenObjectSettings().getScreenPadding() > 0)
                        parms.setMargins(0, Utils.convertDpToPixel(screenObject.get(i).getScreenObjectSettings()
                                .getScreenPadding(), context), 0, 0);
                    view.setLayoutParams(parms);
                    view.setBackgroundColor(Color.parseColor(screenObject.get(i).getScreenObjectSettings().
                            getBackGroundColor()));
                    view.setPadding(0, 0, 0, Utils.convertDpToPixel(15, context));
                    view.setTag(screenObject.get(i).getScreenName());
                }
            }

            for (int x = 0; x < screenObject.get(i).getElements().size(); x++) {
                View dataView = translator.drawElement(screenObject.get(i)
                        .getElements().get(x), null, null, false, null, null, context);
                if (dataView != null)
                    view.addView(dataView);

            }

            parentView.addView(view);

        }

        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Keeps the top layout above the footer container with id 123456789.
        parms.addRule(RelativeLayout.ABOVE, 123456789);
        topView.setLayoutParams(parms);
        // Fills the new views straight away when a model exists. reCreateView is false here,
        // marking the first draw.
        if (propertyInfo != null)
            populatePropertyDetail(false);

    }

    @SuppressLint("InflateParams")
    private void showFeaturesList() {

        LinearLayout featuresParentView = (LinearLayout) parentView.findViewWithTag("@scrFeatures");
        featuresParentView.findViewWithTag("@features").setVisibility(View.GONE);
        View oldRow;
        while ((oldRow = featuresParentView.findViewWithTag("@featureRow")) != null)
            ((ViewGroup) oldRow.getParent()).removeView(oldRow);

        String previousString = "";
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < propertyInfo.getFeaturesList().size(); i++) {

            PropertyFeatures feature = propertyInfo.getFeaturesList().get(i);
            if (feature == null)
                continue;

            // A group heading is added each time group_id differs from the previous feature's, so
            // one heading per group needs the list to arrive grouped. For example, groups A, A, B,
            // A give the headings A, B, A.
            if (feature.getGroup_id() != null && !feature.getGroup_id().equals(previousString)) {
                previousString = feature.getGroup_id();
                View view = mInflater.inflate(R.layout.feature_group_heading, null);
                view.setTag("@featureRow");
                TextView txtHeading = (TextView) view.findViewById(R.id.txtFeatureGroupTitle);
                if (DataManager.getInstance(context).getSelectedLanguage() != null && feature != null
                        && feature.getGroup_title(DataManager.getInstance(context).getSelectedLanguage()) != null)
                    txtHeading.setText(feature.getGroup_title(DataManager.getInstance(context).
                            getSelectedLanguage()).trim());
                txtHeading.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                        getAppConfigurations().getAppSettings().getApplicationFont3()));
                txtHeading.setTextColor(Color.parseColor(DataManager.getInstance(context).
                        getAppConfigurations().getTheme().getFeatureGroupTitleColor()));
                txtHeading.setBackgroundColor(getResources().getColor(R.color.bg_featuresview));
                featuresParentView.addView(view);

                txtHeading.setTextSize(Utils.getTextSizeDeviceSpecific(context, 15));
                txtHeading.setGravity(Gravity.CENTER);
            }

            LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.feature_item, null);
            view.setTag("@featureRow");

            if (DataManager.getInstance(context).isRightToLeftLanguage())
                view.setGravity(Gravity.RIGHT);

            TextView txtFeatureTitle = new TextView(context);
            TextView txtFeatureValue = new TextView(context);
            txtFeatureTitle.setTextSize(Utils.getTextSizeDeviceSpecific(context, 10));
            txtFeatureValue.setTextSize(Utils.getTextSizeDeviceSpecific(context, 10));
            txtFeatureTitle
                    .setTextColor(Color.parseColor(DataManager.getInstance(context).
                            getAppConfigurations().getTheme().getPropertyDetailFeatureTitleColor()));
            txtFeatureValue
                    .setTextColor(Color.parseColor(DataManager.getInstance(context).
                            getAppConfigurations().getTheme().getPropertyDetailFeatureValueColor()));
            txtFeatureTitle.setText(feature.getTitle(DataManager.getInstance(context).
                    getSelectedLanguage()));
            txtFeatureTitle.setTextColor(Color.parseColor(DataManager.getInstance(context).
                    getAppConfigurations().getTheme().getColor6()));
            txtFeatureTitle.setTypeface(DataManager.getInstance(context).getFont(DataManager.
                    getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
            // format and value must be non-null here. A checkbox whose value is "yes", "1" or
            // "true", ignoring case, shows the theme's tick glyph at size 18 in the icon font; any
            // other value is shown as its own text.
            if (feature.getFormat().equalsIgnoreCase("checkbox") && (feature.getValue().equalsIgnoreCase("yes") || feature
                    .getValue().equalsIgnoreCase("1") || feature.getValue().equalsIgnoreCase("true"))) {
                txtFeatureValue.setText(DataManager.getInstance(context).getAppConfigurations().getTheme()
                        .getIconFeatureTickCheck2());

                txtFeatureValue.setTextSize(18);
                txtFeatureValue
                        .setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
                                .getTheme().getFeatureTickColor()));
                txtFeatureValue.setTypeface(DataManager.getInstance(context).getFont(DataManager.
                        getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            } else {
                txtFeatureValue.setText(feature.getValue());
                txtFeatureValue.setTextColor(Color.parseColor(DataManager.getInstance(context).
                        getAppConfigurations().getTheme().getColor1()));
                txtFeatureValue.setTypeface(DataManager.getInstance(context).getFont(DataManager.
                        getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
            }
            view.setGravity(Gravity.CENTER);

            // Values of 25 or more characters stack title over value with equal weights; shorter
            // values sit side by side with weights 40:60. For example, a 30-character value
            // stacks. In RTL the side-by-side order becomes value then title.
            if (txtFeatureValue.length() >= 25) {
                view.setOrientation(LinearLayout.VERTICAL);
                txtFeatureTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 1));
                txtFeatureValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 1));

                txtFeatureValue.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(0, context),
                        Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(7, context));
                if (Utils.isRTLTextDirection(txtFeatureValue.getText().toString()))
                    txtFeatureValue.setGravity(Gravity.RIGHT);
                else
                    txtFeatureValue.setGravity(Gravity.LEFT);

                view.addView(txtFeatureTitle);
                view.addView(txtFeatureValue);
            } else {
                view.setOrientation(LinearLayout.HORIZONTAL);
                txtFeatureTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 40));
                txtFeatureValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 60));

                txtFeatureValue.setPadding(Utils.convertDpToPixel(4, context), Utils.convertDpToPixel(8, context),
                        Utils.convertDpToPixel(4, context), Utils.convertDpToPixel(7, context));
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                    txtFeatureValue.setGravity(Gravity.RIGHT);
                else
                    txtFeatureValue.setGravity(Gravity.LEFT);

                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    txtFeatureTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    view.addView(txtFeatureValue);
                    view.addView(txtFeatureTitle);
                } else {
                    txtFeatureTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    view.addView(txtFeatureTitle);
                    view.addView(txtFeatureValue);
                }

            }
            txtFeatureTitle.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(8, context),
                    Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(7, context));

            view.setBackgroundResource(R.drawable.featuresbackground);
            featuresParentView.setPadding(Utils.convertDpToPixel(10, context), featuresParentView.getPaddingTop(),
                    Utils.convertDpToPixel(10, context), featuresParentView.getPaddingBottom());
            featuresParentView.addView(view);

            featuresParentView.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Rebuilds the agent card inside the given layout. Nothing is added when the model has no
     * agent. The contact-person row appears only when the name is non-empty and the screen
     * settings enable it.
     */
    private void showAgentDetail(LinearLayout agentLayout) {
        agentLayout.removeAllViews();
        agentLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View agentView = inflater.inflate(R.layout.agentview, null);
        ImageView agentImage = (ImageView) agentView.findViewById(R.id.agentImage);
        LinearLayout contactPersonContainer = (LinearLayout) agentView.findViewById(R.id.contactPersonContainer);
        TextView contactPersonIcon = (TextView) agentView.findViewById(R.id.contactPersonIcon);
        TextView cpTxt = (TextView) agentView.findViewById(R.id.contactPerson);

        agentImage.setVisibility(View.VISIBLE);
        TextView topTextView = (TextView) agentView.findViewById(R.id.topTextView);
        TextView agentAddress = (TextView) agentView.findViewById(R.id.middleTextView);
        // Draw agent detail

        if (propertyInfo.getAgent() != null) {
            agentView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, 1));
            if (propertyInfo.getContact_person() != null && !propertyInfo.getContact_person().isEmpty() && propertyDetailScreen.getScreenObjectSettings().isShowContactPerson()) {
                contactPersonContainer.setVisibility(View.VISIBLE);
                contactPersonIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                        getAppConfigurations().getTheme().getFontFile()));
                cpTxt.setText(propertyInfo.getContact_person());
                topTextView.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor6()));
                topTextView.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                        getAppConfigurations().getAppSettings().getApplicationFont3()));
                // Mirroring the container reverses the order of its children in RTL. Mirroring the
                // text again flips the text back so it reads normally.
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    contactPersonContainer.setScaleX(-1);
                    cpTxt.setScaleX(-1);

                }
            }
            topTextView.setText(propertyInfo.getAgent().getName());
            topTextView.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor6()));
            topTextView.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                    getAppConfigurations().getAppSettings().getApplicationFont3()));
            agentAddress.setText(propertyInfo.getAgent().getAddress());
            agentAddress.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                    getAppConfigurations().getAppSettings().getApplicationFont3()));
            agentAddress.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor1()));

            if (propertyInfo.getAgent() != null) {

                String url = propertyInfo.getAgent().getLogo();
                if (url != null) {
                    agentImage.setVisibility(View.VISIBLE);
                    if (agentImageOptions == null)
                        agentImageOptions = initAgentImageLoader();

                    // A logo URL containing "/no_image.jpg" is shown as a null URI, so the
                    // loader's empty-URI placeholder appears, and the logo is cleared on the
                    // model. A null URL hides the image altogether.
                    if (url.contains("/no_image.jpg")) {
                        ImageLoader.getInstance().displayImage(null, agentImage, agentImageOptions);
                        propertyInfo.getAgent().setLogo(null);
                    } else
                        ImageLoader.getInstance().displayImage(url, agentImage, agentImageOptions);
                } else {
                    agentImage.setVisibility(View.GONE);
                }

            }
            agentLayout.addView(agentView);

            // Bottom padding equals the footer height as a percentage of the screen, so the last
            // text clears the footer overlay.
            agentAddress.setPadding(Utils.convertDpToPixel(15, context), 0, Utils.convertDpToPixel(15, context),
                    Utils.getPercentageHeight(context, propertyDetailScreen.getScreenObjectSettings().getFooterHeight()));
        }
    }

    @SuppressWarnings("deprecation")
    private void populatePropertyDetail(boolean reCreateView) {

        imagesList = new ArrayList<>();
        int imagesSize = 0;
        boolean ishavingImage = false;


        LinearLayout layout = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
        // Mirroring the status row in RTL reverses its layout. Mirroring the status text again
        // keeps the text readable.
        if (DataManager.getInstance(context).isRightToLeftLanguage() && layout != null) {
            layout.setScaleX(-1);
            parentView.findViewById(R.id.status_text).setScaleX(-1);
        }


        // The share button appears only for a property with a URL whose status is "available",
        // ignoring case. The header is redrawn just below so the change shows.
        if (propertyInfo != null && propertyInfo.getProperty_url() != null && propertyInfo.getStatus() != null &&
                propertyInfo.getStatus().equalsIgnoreCase("available"))
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().
                    setIsShareButtonShow(true);
        else {
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().
                    setIsShareButtonShow(false);
        }


        uiTranslator.headerTranslator(DataManager.getInstance(context).getAppConfigurations().
                getScreenByName("@scrPropertyDetail").getHeaderInfo(), null, context);


        // A server images list sets both image flags when it is non-empty. Without one,
        // placeholders fill in: the thumbnail first, then empty URLs up to images_count. For
        // example, images_count "3" gives [logo, "", ""]. In this branch imagesSize is still 0, so
        // ishavingImage stays false and the pager stays locked. A non-numeric count makes
        // Integer.parseInt throw.
        if (propertyInfo.getImagesList() != null) {

            imagesList = propertyInfo.getImagesList();
            imagesSize = imagesList.size();
            if (imagesSize > 0) {
                ishavingImage = true;
                isResponseAvailable = true;
            } else ishavingImage = false;
        } else {
            if (imagesSize > 0)
                ishavingImage = true;
            isResponseAvailable = false;
            int images_count = 0;
            if (propertyInfo.getImages_count() != null) {
                images_count = Integer.parseInt(propertyInfo.getImages_count());

            }
            if (images_count > 0) {
                Images img = new Images();
                img.setUrl(logo);
                img.setCdnPath(logo);
                imagesList.add(img);

                for (int x = 1; x < images_count; x++) {
                    img = new Images();
                    img.setUrl("");
                    imagesList.add(img);
                }
            }
        }

        setPropertyPackageAndReraNo();
        setParallexMediaPager(selectedParallexImage, imagesList, ishavingImage, reCreateView);


        TextView txtPropertyPrice = (TextView) parentView.findViewWithTag("@propertyPrice");
        TextView txtDeposit = (TextView) parentView.findViewWithTag("@propertyDeposit");
        TextView txtPropertyId = (TextView) parentView.findViewWithTag("@propertyId");
        TextView txtPropertyDescShort = (TextView) parentView.findViewWithTag("@propertyDesciption");
        TextView txtPropertyPlace = (TextView) parentView.findViewWithTag("@propertyPlace");
        TextView txtPropertyOptions = (TextView) parentView.findViewWithTag("@propertyOptions");
        TextView txtPropertyDirections = (TextView) parentView.findViewWithTag("@directions");
        TextView txtPropertyMapLink = (TextView) parentView.findViewWithTag("@map");
        LinearLayout mapViewContainer = (LinearLayout) parentView.findViewWithTag("@mapView");
        TextView txtReferenceId = (TextView) parentView.findViewWithTag("@referenceId");
        TextView txtReferenceId2 = (TextView) parentView.findViewWithTag("@permitId_ExpiryDate");
        TextView txtReferenceId3 = (TextView) parentView.findViewWithTag("@dedId");

        // All three ID views start hidden. ShowConfiguredID shows each one only when its data and
        // settings allow.
        txtReferenceId.setVisibility(View.GONE);

        if (txtReferenceId2 != null)
            txtReferenceId2.setVisibility(View.GONE);

        if (txtReferenceId3 != null)
            txtReferenceId3.setVisibility(View.GONE);


        propertyDetail = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
        contactPerson = (TextView) parentView.findViewWithTag("@contactPersonName");


        LinearLayout agentLayout = (LinearLayout) parentView.findViewWithTag("@agent");

        if (propertyInfo.getProperty_id() != null)
            mapViewContainer.setVisibility(View.VISIBLE);

        // When either coordinate is zero or negative, the overview title gets a 10 dp top margin.
        if (propertyInfo.getLatitude() <= 0 || propertyInfo.getLongitude() <= 0) {
            TextView propertyOverviewTitle = (TextView) parentView.findViewWithTag("@propertyOverviewTitle");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) propertyOverviewTitle.getLayoutParams();
            params.setMargins(0, Utils.convertDpToPixel(10, context), 0, 0);
            propertyOverviewTitle.setLayoutParams(params);
        }


        // Prices for my properties use no currency override. A search by ID leaves price and
        // deposit blank on the first draw until the server result arrives. Other parents format in
        // the model's currency, convert deal-of-the-week prices, and use the server-formatted
        // price when the screen settings say so.
        if (parentScreenTag != null && parentScreenTag.equals("@scrMyProperty")) {

            txtPropertyPrice.setText(propertyInfo.getPrice(context, null, true, false, false,
                    false, true, true));

        } else {
            boolean convertPrice = false;
            if (propertyInfo.isDealOfTheWeek()) {
                convertPrice = true;

            }
            if (parentScreenTag != null && parentScreenTag.equals("@scrSearchByID") && (reCreateView == false)) {
                if (txtPropertyPrice != null)
                    txtPropertyPrice.setText("");
                if (txtDeposit != null)
                    txtDeposit.setText("");
            } else {
                txtPropertyPrice.setText(propertyInfo.getPrice(context, propertyInfo.getCurrencyUnit(), true,
                        convertPrice, true, false, false, propertyDetailScreen.getScreenObjectSettings().isShowServerFormatedPrice()));
            }

        }

        // The deposit line appears only when the model has a deposit. Otherwise it is hidden.
        if (txtDeposit != null) {
            if (propertyInfo.isContainDeposit()) {
                String priceFormat = propertyInfo.getDeposit(context, null, true, false, false, false);
                // The leading &rlm; right-to-left mark sets the text direction at the start of the
                // deposit line.
                txtDeposit.setText(Html.fromHtml("&rlm;".concat(Utils.convertToLanguage
                        ("@lblDesposits", context)).concat
                        (" : ").concat(priceFormat)));
                txtDeposit.setVisibility(View.VISIBLE);
            } else {
                txtDeposit.setVisibility(View.GONE);
            }
        }

        txtPropertyId.setText((DataManager.getInstance(context).getLanguage("@txt_listing_id")) + propertyInfo.getProperty_id());


        if (propertyInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()) != null)
            txtPropertyDescShort.setText(propertyInfo.getTitle(DataManager.getInstance(context).
                    getSelectedLanguage()));

        // Bed text: null or "0" gives nothing, "-1" gives the studio label with a leading space,
        // "1" the singular label and any other count the plural label. For example, "3" gives "3 "
        // followed by the plural label. Baths follow the same rule without the studio case.
        String beds = "";
        if (propertyInfo.getBeds() != null && !propertyInfo.getBeds().equals("0")) {
            if (propertyInfo.getBeds().equals("-1"))
                beds = " " + Utils.convertToLanguage("@studio", context);
            else if (propertyInfo.getBeds().equals("1"))
                beds = propertyInfo.getBeds() + " " + Utils.convertToLanguage("@txt_bed", context);
            else
                beds = propertyInfo.getBeds() + " " + Utils.convertToLanguage("@txt_beds", context);

        }
        String baths = "";
        if (propertyInfo.getBaths() != null && !propertyInfo.getBaths().equals("0")) {
            if (propertyInfo.getBaths().equals("1"))
                baths = propertyInfo.getBaths().concat(" ").concat(Utils.convertToLanguage
                        ("@txt_bath", context));
            else
                baths = propertyInfo.getBaths().concat(" ").concat(Utils.convertToLanguage("@txt_baths", context));
        }
        // The model's area unit wins; otherwise the user's selected unit is used. Area is
        // converted only for deal-of-the-week listings.
        String area = "";
        String areaUnit = "";
        if (propertyInfo.getAreaUnit() != null)
            areaUnit = propertyInfo.getAreaUnit();
        else
            areaUnit = Utils.getSelectedAreaUnit(context);

        if (propertyInfo.isContainArea(context)) {
            boolean convert = false;
            if (propertyInfo.isDealOfTheWeek())
                convert = true;

            area = propertyInfo.getArea(context, areaUnit, true, convert, true);

        }

        // Joins area, beds and baths with " | " on a single line. In LTR each part adds the
        // separator only if a later part is non-empty; trailing separators are then stripped and
        // the view is hidden when empty. For example, area "1200 sqft", beds "2 Beds" and no baths
        // give "1200 sqft | 2 Beds".
        txtPropertyOptions.setText("");
        txtPropertyOptions.setSingleLine(true);
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            String bedString;
            // In RTL, area and beds are wrapped in the Unicode right-to-left embedding and
            // pop-direction marks, written as HTML entities and decoded by
            // Html.fromHtml(...).toString(), so each part keeps its direction. Baths are appended
            // without marks, and this branch leaves visibility unchanged.
            if (area.length() > 0)
                txtPropertyOptions.setText(Html.fromHtml("&#x202B;" + area + "&#x202C;"
                        + (((beds.length() > 0) || (baths.length() > 0)) ? " | " : "")).toString());
            if (beds != null && beds.length() > 0) {

                bedString = txtPropertyOptions.getText().toString();
                txtPropertyOptions.setText(Html.fromHtml(bedString + "&#x202B;" + beds + "&#x202C;"
                        + (baths.length() > 0 ? " | " : "")).toString());
            }
            if (baths != null && baths.length() > 0) {

                bedString = txtPropertyOptions.getText().toString();
                txtPropertyOptions.setText(bedString + baths);
            }


        } else {
            if (area.length() > 0) {

                txtPropertyOptions.setText(area + ((beds.length() > 0) || (baths.length() > 0) ? " | " : ""));
            }

            if (beds.length() > 0) {
                String bedString = txtPropertyOptions.getText().toString();

                bedString = txtPropertyOptions.getText().toString();
                txtPropertyOptions.setText(bedString + beds + (baths.length() > 0 ? " | " : ""));
            }

            if (baths.length() > 0) {

                String bedString = txtPropertyOptions.getText().toString();
                txtPropertyOptions.setText(bedString + baths);
            }

            String option = txtPropertyOptions.getText().toString();
            if (option.length() > 0) {
                String finalString = Utils.removeTrailingCharacter(option, " \\| ");
                txtPropertyOptions.setText(finalString);
                txtPropertyOptions.setVisibility(View.VISIBLE);
            } else {
                txtPropertyOptions.setVisibility(View.GONE);
            }
        }


        if (propertyInfo.getPropertyAddress(context) != null)
            txtPropertyPlace.setText(propertyInfo.getPropertyAddress(context));
        else
            txtPropertyPlace.setVisibility(View.GONE);

        // Each call acts only on the view whose tag it recognises. A null view is skipped inside.
        ShowConfiguredID(txtReferenceId);
        ShowConfiguredID(txtReferenceId3);
        ShowConfiguredID(txtReferenceId2);


        // Newlines become <br/> so Html.fromHtml keeps line breaks, and HtmlTagHandler deals with
        // extra tags. toString() then keeps plain text only, which is trimmed. A null description
        // shows the loading message and hides the dependent sections, which is the state before
        // the server answers.
        if (propertyInfo.getDescription(DataManager.getInstance(context).
                getSelectedLanguage()) != null) {
            String data = propertyInfo.getDescription(DataManager.getInstance(context).
                    getSelectedLanguage()).replaceAll("(\r\n|\n)", "<br/>");
            data = Html.fromHtml(data, null, new HtmlTagHandler()).toString().trim();

            SpannableStringBuilder ss = new SpannableStringBuilder(data);


            if (ss != null) {

                propertyDetail.setText(ss, TextView.BufferType.SPANNABLE);
                showHideViews(true);
            }

            if (DataManager.getInstance(context).isRightToLeftLanguage())
                propertyDetail.setGravity(Gravity.RIGHT);
            else
                propertyDetail.setGravity(Gravity.LEFT);

        } else {
            showHideViews(false);
            propertyDetail.setText(Utils.convertToLanguage("@message_loading_detail", context));
            propertyDetail.setGravity(Gravity.CENTER_HORIZONTAL);

        }

        // The final gravity follows the direction of the text itself, overriding the
        // language-based choice above.
        if (Utils.isRTLTextDirection(propertyDetail.getText().toString()))
            propertyDetail.setGravity(Gravity.RIGHT);
        else
            propertyDetail.setGravity(Gravity.LEFT);
        ExpandableTextView notesView = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
        // Runs after showHideViews(true), which may have shown "@More". A description too short to
        // expand hides the button again.
        if (!notesView.isExpandable()) {
            parentView.findViewWithTag("@More").setVisibility(View.GONE);
        }

        // Features present are drawn. On the first draw the progress bar waits inside "@features"
        // for the server. After a server result with no features, the whole section is hidden.
        if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() > 0)
            showFeaturesList();
        else if (!reCreateView) {
            LinearLayout featuresParentView = (LinearLayout) parentView.findViewWithTag("@features");
            featuresParentView.addView(waitbar);
        } else {
            waitbar.setVisibility(View.GONE);
            featuresTitle.setVisibility(View.GONE);
            showHideFeaturesView(false);
        }

        // An agent takes priority over a plain contact-person name. The name row's bottom padding
        // is the footer height plus one percent of the screen.
        if (propertyInfo.getAgent() != null) {
            contactPerson.setVisibility(View.GONE);
            showAgentDetail(agentLayout);
        } else if (propertyInfo.getContact_person() != null) {
            contactPerson.setVisibility(View.VISIBLE);
            contactPerson.setText(propertyInfo.getContact_person());
            contactPerson.setPadding(Utils.convertDpToPixel(15, context), 0, Utils.convertDpToPixel(15, context),
                    Utils.getPercentageHeight(context, propertyDetailScreen.getScreenObjectSettings()
                            .getFooterHeight() + 1));
        }

        // The arrow helper is attached only when real images came with the model. imageLayout is
        // set by setParallexMediaPager earlier in this method.
        if (isResponseAvailable)
            ScreenUtils.setArrowsOnImagesChange(context, mediaPager, imageLayout.findViewById(R.id.leftarrow),
                    imageLayout.findViewById(R.id.rightarrow), this);

    }

    private void setTextForLoadingAndErrorMessage(String message) {
        propertyDetail.setText(Utils.convertToLanguage(message, context));
        propertyDetail.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Both checks need the value on the model and the matching flag in the screen settings.
     */
    private boolean isShowReferenceId() {


        return propertyInfo.getReference_id() != null && propertyDetailScreen.getScreenObjectSettings().isShowReferenceId();
    }

    private boolean isShowPropertyId() {


        return propertyInfo.getProperty_id() != null && propertyDetailScreen.getScreenObjectSettings().isShowPropertyId();
    }

    private void ShowConfiguredID(TextView txtReferenceId) {
        ThemeElementObject themeElementObjectView = DataManager.getInstance(context).getAppConfigurations()
                .getTheme().getElementbyName("SpannedViewTheme");


        if (isShowPropertyId()) {

            if (txtReferenceId != null && txtReferenceId.getTag().toString().equals("@referenceId")) {

                if (propertyInfo.getProperty_id() != null && propertyInfo.getProperty_id().length() > 0) {
                    txtReferenceId.setVisibility(View.VISIBLE);
                    // For example, a label of 5 characters plus id "ABC" gives an 8-character
                    // string, coloured from 0 to 5 in textColor and from 5 to 8 in textColor2.
                    String completeString = Utils.convertToLanguage("@txt_property_id", context)
                            .concat(propertyInfo.getProperty_id());
                    if (themeElementObjectView != null)
                        setSpannableTextTextView(completeString, Utils.convertToLanguage("@txt_property_id",
                                context).length(), completeString.length(), txtReferenceId, themeElementObjectView);
                    else txtReferenceId.setText(completeString);

                } else {

                    txtReferenceId.setVisibility(View.GONE);

                }

            }
        } else {
            if (isShowReferenceId()) {
                if (txtReferenceId != null && txtReferenceId.getTag().toString().equals("@referenceId")) {

                    if (propertyInfo.getReference_id() != null && propertyInfo.getReference_id().length() > 0) {

                        txtReferenceId.setVisibility(View.VISIBLE);
                        String completeString = Utils.convertToLanguage("@txt_reference_id", context)
                                .concat(propertyInfo.getReference_id());
                        if (themeElementObjectView != null)
                            setSpannableTextTextView(completeString, Utils.convertToLanguage("@txt_reference_id", context).length()
                                    , completeString.length(), txtReferenceId, themeElementObjectView);
                        else txtReferenceId.setText(completeString);

                    } else {

                        txtReferenceId.setVisibility(View.GONE);

                    }

                }

            }
        }
        if (txtReferenceId != null && txtReferenceId.getTag().toString().equals("@dedId")) {

            if (propertyInfo.getAgent() != null && propertyInfo.getAgent().getGov_reg_number_2() != null && !propertyInfo.
                    getAgent().getGov_reg_number_2().isEmpty()) {

                txtReferenceId.setVisibility(View.VISIBLE);
                // Both authority and number must be present; an empty or null number hides the
                // view. The coloured split falls just after ": ".
                String completeString = propertyInfo.getAgent().getGov_reg_authority_2().concat(": ").concat(propertyInfo.getAgent().getGov_reg_number_2());
                if (themeElementObjectView != null) {
                    setSpannableTextTextView(completeString, (propertyInfo.getAgent().getGov_reg_authority_2()
                            .concat(": ").length()), completeString.length(), txtReferenceId, themeElementObjectView);
                } else txtReferenceId.setText(completeString);

            } else {

                txtReferenceId.setVisibility(View.GONE);
            }

        }

        if (txtReferenceId != null && txtReferenceId.getTag().toString().equals("@permitId_ExpiryDate")) {

            // The view is cleared first because the parts below are appended. It becomes visible
            // only when both permit id and expiry are non-empty. Otherwise "not available" parts
            // are still appended but the view stays hidden. appendSpannableTextTextView reads the
            // theme element, so "SpannedViewTheme" must exist for this tag.
            txtReferenceId.setText("");
            if (propertyInfo.getExtra_attributes() == null)
                txtReferenceId.setVisibility(View.GONE);
            else {

                String completeString = "";
                if (propertyInfo.getExtra_attributes() != null && propertyInfo.getExtra_attributes().size() > 0) {

                    NameValuePairAttributes namePair = propertyInfo.getExtra_attributes().get(0);
                    if (namePair.getPermitId() != null && namePair.getPemitExpiry() != null && namePair.getPermitId()
                            .length() > 0 && namePair.getPemitExpiry()
                            .length() > 0) {
                        txtReferenceId.setText("");
                        if (namePair.getPermitId().length() > 0) {
                            completeString = Utils.convertToLanguage("@permit_id", context).concat(": ")
                                    .concat(namePair.getPermitId()).
                                            concat("  ");

                            appendSpannableTextTextView(completeString, (Utils.convertToLanguage("@permit_id", context)
                                    .concat(": ").length()), completeString.
                                    length(), txtReferenceId, themeElementObjectView);
                        }

                        if (namePair.getPemitExpiry().length() > 0) {
                            completeString = Utils.convertToLanguage("@permit_expiry", context).concat(": ").concat(namePair.getPemitExpiry())
                                    .concat("  ");
                            appendSpannableTextTextView(completeString, (Utils.convertToLanguage("@permit_expiry", context).
                                    concat(": ").length()), completeString.length(), txtReferenceId, themeElementObjectView);
                        }
                        txtReferenceId.setVisibility(View.VISIBLE);
                    } else {

                        completeString = Utils.convertToLanguage("@permit_id", context)
                                .concat(": ").concat(Utils.convertToLanguage
                                        ("@txt_not_available", context)).concat("  ");

                        appendSpannableTextTextView(completeString, (Utils.convertToLanguage("@permit_id", context).
                                concat(": ").length()), completeString.length(), txtReferenceId, themeElementObjectView);

                        completeString = (Utils.convertToLanguage("@permit_expiry", context)).concat(": ").concat
                                (Utils.convertToLanguage
                                        ("@txt_not_available", context)).concat("  ");
                        appendSpannableTextTextView(completeString, (Utils.convertToLanguage
                                ("@permit_expiry", context).concat(": ").length()), completeString.length(), txtReferenceId,
                                themeElementObjectView);

                        txtReferenceId.setVisibility(View.GONE);
                    }
                } else {


                    completeString = Utils.convertToLanguage("@permit_id", context)
                            .concat(": ").concat(Utils.convertToLanguage
                                    ("@txt_not_available", context)).concat("  ");

                    appendSpannableTextTextView(completeString, (Utils.convertToLanguage("@permit_id", context).concat(": ").length()),
                            completeString.length(), txtReferenceId, themeElementObjectView);

                    completeString = (Utils.convertToLanguage("@permit_expiry", context)).concat(": ").
                            concat(Utils.convertToLanguage("@txt_not_available", context)).concat("  ");
                    appendSpannableTextTextView(completeString, (Utils.convertToLanguage
                            ("@permit_expiry", context).concat(": ").length()), completeString.length(), txtReferenceId,
                            themeElementObjectView);


                    txtReferenceId.setVisibility(View.GONE);

                }
            }
        }

    }

    /**
     * Replaces the view's text. Characters before lengthToSetSpann take textColor, and from there
     * to length take textColor2; a null colour leaves that range unstyled.
     */
    private void setSpannableTextTextView(String completeString, int lengthToSetSpann, int length,
                                          TextView txtReferenceId, ThemeElementObject themeElementObjectView) {
        Spannable wordToSpan = new SpannableString(completeString);

        if (themeElementObjectView.getTextColor() != null)
            wordToSpan = Utils.applySpannableStringSpan(wordToSpan, 0, lengthToSetSpann, themeElementObjectView.getTextColor());


        if (themeElementObjectView.getTextColor2() != null)
            wordToSpan = Utils.applySpannableStringSpan(wordToSpan, lengthToSetSpann, length, themeElementObjectView.getTextColor2());


        txtReferenceId.setText(wordToSpan);
    }

    /**
     * Same colouring as setSpannableTextTextView, but the result is appended, so several labelled
     * parts can share one view.
     */
    private void appendSpannableTextTextView(String completeString, int lengthToSetSpann, int length,
                                             TextView txtReferenceId, ThemeElementObject themeElementObjectView) {
        Spannable wordToSpan = new SpannableString(completeString);

        if (themeElementObjectView.getTextColor() != null)
            wordToSpan = Utils.applySpannableStringSpan(wordToSpan, 0, lengthToSetSpann,
                    themeElementObjectView.getTextColor());


        if (themeElementObjectView.getTextColor2() != null)
            wordToSpan = Utils.applySpannableStringSpan(wordToSpan, lengthToSetSpann, length,
                    themeElementObjectView.getTextColor2());
        txtReferenceId.append(wordToSpan);
    }

    /**
     * Colours 0 to (length - lengthToSetSpann) with textColor2 and lengthToSetSpann to length with
     * textColor, then appends. For example, length 10 and lengthToSetSpann 4 give ranges 0–6 and
     * 4–10.
     */
    private void appendSpannableTextTextViewRTL(String completeString, int lengthToSetSpann, int length,
                                                TextView txtReferenceId, ThemeElementObject themeElementObjectView) {

        Spannable wordToSpan = new SpannableString(completeString);

        if (themeElementObjectView.getTextColor2() != null)
            wordToSpan = Utils.applySpannableStringSpan(wordToSpan, 0, (length - lengthToSetSpann),
                    themeElementObjectView.getTextColor2());

        if (themeElementObjectView.getTextColor() != null)
            wordToSpan = Utils.applySpannableStringSpan(wordToSpan, lengthToSetSpann, length, themeElementObjectView.getTextColor());
        txtReferenceId.append(wordToSpan);
    }

    /**
     * A package or a first government registration shows both the package tag and the registration
     * text. With neither, the tag row is made INVISIBLE, which keeps its space in the layout.
     */
    private void setPropertyPackageAndReraNo() {

        if (isPropertyPackageNReraNoAvilable()) {
            setPropertyPackageTag();
            setPropertyReraNoDetail();

        } else if (isPropertyPackage()) {
            setPropertyPackageTag();
        } else {
            ((LinearLayout) parentView.findViewById(R.id.status_tag_parent)).setVisibility(View.INVISIBLE);
        }
    }

    private boolean isPropertyPackageNReraNoAvilable() {

        return propertyInfo.getPacakge() != null || (propertyInfo.getAgent() != null && propertyInfo.getAgent().
                getGov_reg_number_1() != null);
    }

    private boolean isPropertyPackage() {

        return propertyInfo.getPacakge() != null;


    }

    private void setPropertyReraNoDetail() {
        // Mirrored and left-aligned in RTL, right-aligned in LTR. The text shows "authority:
        // number" for the first registration and, when present, " | authority: number" for the
        // second. The separator takes textColor2 when the theme element exists.
        LinearLayout layout = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
        TextView txtReferenceId = (TextView) layout.findViewById(R.id.rera_no);

        LinearLayout reraNoContainer = (LinearLayout) parentView.findViewById(R.id.rera_no_container);

        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            reraNoContainer.setGravity(Gravity.LEFT);
            reraNoContainer.setScaleX(-1);


        } else
            reraNoContainer.setGravity(Gravity.RIGHT);


        if (txtReferenceId != null) {
            if (propertyInfo.getAgent() != null && propertyInfo.getAgent().getGov_reg_number_1() != null &&
                    !propertyInfo.getAgent().getGov_reg_number_1().isEmpty()) {
                String completeString = propertyInfo.getAgent().getGov_reg_authority_1().concat(": ").
                        concat(propertyInfo.getAgent().getGov_reg_number_1());

                ThemeElementObject themeElementObjectView = DataManager.getInstance(context).getAppConfigurations()
                        .getTheme().getElementbyName("SpannedViewTheme");

                txtReferenceId.setVisibility(View.VISIBLE);
                if (themeElementObjectView != null) {
                    setSpannableTextTextView(completeString, (propertyInfo.getAgent().getGov_reg_authority_1().
                            concat(": ").length()), completeString.length(), txtReferenceId, themeElementObjectView);

                    if (propertyInfo.getAgent() != null && propertyInfo.getAgent().getGov_reg_number_2() != null &&
                            !propertyInfo.getAgent().getGov_reg_number_2().isEmpty()) {

                        txtReferenceId.append(Utils.applySpannableStringSpan(new SpannableString(" | "), 0, " | ".length(),
                                themeElementObjectView.getTextColor2()));

                        completeString = propertyInfo.getAgent().getGov_reg_authority_2().concat(": ").
                                concat(propertyInfo.getAgent().getGov_reg_number_2());

                        appendSpannableTextTextView(completeString, (propertyInfo.getAgent().getGov_reg_authority_2().
                                concat(": ").length()), completeString.length(), txtReferenceId, themeElementObjectView);


                    }

                } else {
                    txtReferenceId.setText(completeString);
                    if (propertyInfo.getAgent() != null && propertyInfo.getAgent().getGov_reg_number_2() != null &&
                            !propertyInfo.getAgent().getGov_reg_number_2().isEmpty()) {

                        completeString = " | " + propertyInfo.getAgent().getGov_reg_authority_2().concat(": ").
                                concat(propertyInfo.getAgent().getGov_reg_number_2());

                        txtReferenceId.append(completeString);
                    }
                }

            } else {
                // INVISIBLE rather than GONE keeps the row height even without registration text.
                txtReferenceId.setVisibility(View.INVISIBLE);
            }


        }

    }

    /**
     * Only acts when the model has a package. Deal of the week overrides the status text with its
     * own label and theme colour. The "hot" and "super hot" packages, matched to string resources
     * ignoring case, show their own labels. Any other package hides the tag while keeping its
     * space. "PropertyDetailTheme" must exist for the deal-of-the-week case.
     */
    private void setPropertyPackageTag() {

        LinearLayout statusparent = (LinearLayout) ((LinearLayout) parentView.findViewById
                (R.id.statusview_parentlayout)).findViewById(R.id.status_tag_parent);
        TextView txtStatus = (TextView) parentView.findViewById(R.id.status_text);
        ThemeElementObject themeElementObject = DataManager.getInstance(context).getAppConfigurations()
                .getTheme().getElementbyName("PropertyDetailTheme");


        if (propertyInfo != null) {

            if (propertyInfo.getPacakge() != null) {
                txtStatus.setText(propertyInfo.getStatus());

                if (propertyInfo.isDealOfTheWeek()) {
                    txtStatus.setText(Utils.convertToLanguage("@txt_txt_deal_of_the_week", context));
                    txtStatus.setBackgroundColor(Color.parseColor(themeElementObject.getDealOfTheWeekColor()));
                    Utils.setBackgroundColorOfChildren(statusparent, themeElementObject.getDealOfTheWeekColor());
                    statusparent.setVisibility(View.VISIBLE);
                } else if (propertyInfo.getPacakge() != null && propertyInfo.getPacakge()
                        .equalsIgnoreCase(context.getString(R.string.txt_tag_hot))) {
                    txtStatus.setText(Utils.convertToLanguage("@txt_txt_hot", context));
                    statusparent.setVisibility(View.VISIBLE);

                } else if (propertyInfo.getPacakge() != null && propertyInfo.getPacakge()
                        .equalsIgnoreCase(context.getString(R.string.txt_tag_super_hot))) {
                    txtStatus.setText(Utils.convertToLanguage("@txt_txt_super_hot", context));
                    statusparent.setVisibility(View.VISIBLE);
                } else
                    statusparent.setVisibility(View.INVISIBLE);
            }
        } else
            statusparent.setVisibility(View.INVISIBLE);

    }

    /**
     * A successful result carries the chosen index under "selectedImageIndex". The pager then
     * moves there without animation.
     */
    public void onFragmentActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            selectedParallexImage = data.getExtras().getInt("selectedImageIndex");
            setMediaPagerCurrentIndex(selectedParallexImage);
        }
    }

    private void setMediaPagerCurrentIndex(final int pos) {
        // Posting to the pager runs the move after its pending layout, when the adapter's pages
        // exist.
        mediaPager.post(new Runnable() {
            @Override
            public void run() {
                mediaPager.setCurrentItem(pos, false);
            }
        });
    }

    /**
     * The first call inflates the pager layout, creates the adapter and adds the layout to
     * parallexView together with its date and count bar. Later calls (isReturnFromOtherScreen
     * true) find the same layout by its tag, update the adapter's data and only restyle the
     * labels. The pager is locked unless real images arrived.
     */
    public void setParallexMediaPager(final int selectedPosition, ArrayList<Images> imgList, final boolean ishavingImage,
                                      final boolean isReturnFromOtherScreen) {

        if (parallexView.findViewWithTag("Media_Pager_ParalexView") != null) {
            imageLayout = parallexView.findViewWithTag("Media_Pager_ParalexView");
        } else {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            imageLayout = mInflater.inflate(R.layout.image_full_screen_item, null);
            imageLayout.setTag("Media_Pager_ParalexView");

        }


        parentContainerLayout = (LinearLayout) imageLayout.findViewById(R.id.onImageContainerView);
        mediaPager = (HackyViewPager) imageLayout.findViewById(R.id.pager);

        mediaPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mediaPager.setPageMargin(Utils.getPercentageWidth(context, 5));


        if (isResponseAvailable)
            mediaPager.setLocked(false);
        else
            mediaPager.setLocked(true);

        if (mediaPager.getAdapter() != null) {
        }

        // The stamp needs the screen setting, the bundle flag "isShowStamp" and a status worth
        // showing. Any old stamp is removed first, so repeated calls keep just one. Purpose "1"
        // shows the sold-out text and "2" the rented-out text.
        if (propertyDetailScreen.getScreenObjectSettings().isShowStamp() && bundle.getBoolean("isShowStamp") &&
                propertyInfo != null
                && propertyInfo.hasPropertyStatusToShow(context)) {

            View oldStamp = parallexView.findViewWithTag("stampLayout");
            if (oldStamp != null)
                parallexView.removeView(oldStamp);
            if (propertyInfo.getPurpose_id().equals("1")) {
                parallexView.addView(this.drawStatusView(context, "@txt_sold_out"));
            } else if (propertyInfo.getPurpose_id().equals("2")) {
                parallexView.addView(this.drawStatusView(context, "@txt_rented_out"));
            }

        }


        // Creating or updating the adapter also passes the full-screen state so pages lay out for
        // the current mode. Update failures are printed rather than thrown.
        if (!isReturnFromOtherScreen) {


            adapter = new VideoImageAdapter(context,
                    imgList, propertyInfo.getVideos_list(), TAG, false, propertyInfo.shouldDetailHit(), this);
            mediaPager.setAdapter(adapter);
            adapter.updateCurrentView(isFullScreen, mediaPager);

        } else {
            try {
                adapter.updateMediaPagerPager(context,
                        imgList, propertyInfo.getVideos_list(), TAG, isFullScreen, propertyInfo.shouldDetailHit(),
                        null, mediaPager);
                adapter.updateCurrentView(isFullScreen, mediaPager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Keeps up to four pages on each side of the current one alive, so nearby images stay
        // loaded when swiping.
        mediaPager.setOffscreenPageLimit(4);
        mediaPager.setOnItemClickListener(this);

        dateImageCountContainer = (LinearLayout) imageLayout.findViewById(R.id.dateImageCountContainer);
        TextView leftarrow = (TextView) imageLayout.findViewById(R.id.leftarrow);
        TextView rightArrow = (TextView) imageLayout.findViewById(R.id.rightarrow);

        // The left arrow is mirrored horizontally. Both arrows use the theme's icon font.
        leftarrow.setScaleX(-1);
        leftarrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                getAppConfigurations().getTheme().getFontFile()));
        rightArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                getAppConfigurations().getTheme().getFontFile()));

        leftarrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stepping stops at the first page. ViewPager clamps an index past the end, so the
                // right arrow cannot move beyond the last page.
                if (mediaPager.getCurrentItem() > 0) {
                    mediaPager.setCurrentItem(mediaPager.getCurrentItem() - 1, true);
                }

            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mediaPager.getCurrentItem() < mediaPager.getAdapter().getCount()) {
                    mediaPager.setCurrentItem(mediaPager.getCurrentItem() + 1, true);
                }

            }
        });

    /*Layout Paralex view*/
        if (!ishavingImage) {
            rightArrow.setVisibility(View.GONE);
            leftarrow.setVisibility(View.GONE);
        } else {
            leftarrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
            rightArrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
            rightArrow.setVisibility(View.VISIBLE);
            leftarrow.setVisibility(View.VISIBLE);
        }
        // The bar over the image is 9% of the screen height. Its layout params class depends on
        // the parent in the inflated layout, so both types are handled.
        if (parentContainerLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) parentContainerLayout.getLayoutParams()).height = Utils.getPercentageHeight(context, 9);
        } else {
            ((RelativeLayout.LayoutParams) parentContainerLayout.getLayoutParams()).height = Utils.getPercentageHeight(context, 9);
        }
        TextView txtDate;
        // The date, image-count and video-count labels are found by tag when they already exist,
        // so repeated calls restyle the same views. When "@imageCount" is found, "@videoCount" is
        // taken to exist as well.
        if (parallexView.findViewWithTag("@propertyAdded") == null) {
            txtDate = new TextView(context);
        } else {

            txtDate = (TextView) parallexView.findViewWithTag("@propertyAdded");

        }
        txtDate.setTag("@propertyAdded");
        // Deal-of-the-week listings show "last updated : <interval>", parsed with the pattern
        // "yyyy-MM-dd HH:mm:ss", with a right-to-left mark first in RTL. Other listings show
        // long_duration when set.
        if (propertyInfo.isDealOfTheWeek()) {
            if (propertyInfo.getDate() != null) {
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                    txtDate.setText(Html.fromHtml("&rlm;".concat(Utils.convertToLanguage
                            ("@txt_last_updated", context).concat(" : ")
                            .
                                    concat(Utils.getTimeIntervalFromDate(context,
                                            "yyyy-MM-dd HH:mm:ss", propertyInfo.getDate())))));

                else
                    txtDate.setText(Utils.convertToLanguage("@txt_last_updated", context).concat
                            (" : ").
                            concat(Utils.getTimeIntervalFromDate(context, "yyyy-MM-dd HH:mm:ss",
                                    propertyInfo.getDate())));
            }
        } else if (propertyInfo.getLong_duration() != null) {

            txtDate.setText(propertyInfo.getLong_duration());
        }

        txtDate.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        txtDate.setTextSize(Utils.getTextSizeDeviceSpecific(context, 9));
        txtDate.setGravity(Gravity.CENTER_VERTICAL);
        txtDate.setSingleLine(true);
        txtDate.setEllipsize(TextUtils.TruncateAt.END);
        txtDate.setVisibility(View.VISIBLE);

        TextView txtCount;
        TextView videoCount;
        if (parallexView.findViewWithTag("@imageCount") == null) {
            txtCount = new TextView(context);
            videoCount = new TextView(context);
        } else {
            txtCount = (TextView) parallexView.findViewWithTag("@imageCount");
            videoCount = (TextView) parallexView.findViewWithTag("@videoCount");
        }

        videoCount.setTag("@videoCount");
        videoCount.setBackgroundColor(Color.TRANSPARENT);

        videoCount.setTextSize(Utils.getTextSizeDeviceSpecific(context, 9));
        videoCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        videoCount.setSingleLine(true);
        videoCount.setGravity(Gravity.CENTER_VERTICAL);

        txtCount.setTag("@imageCount");
        txtCount.setBackgroundColor(Color.TRANSPARENT);

        txtCount.setTextSize(Utils.getTextSizeDeviceSpecific(context, 9));
        txtCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        txtCount.setGravity(Gravity.CENTER_VERTICAL);

        if (ishavingImage) {
            txtCount.setVisibility(View.VISIBLE);
        } else
            txtCount.setVisibility(View.GONE);
        // The model's video count is kept in step with its videos list. The video label shows only
        // for a non-empty list.
        if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0) {
            videoCount.setVisibility(View.VISIBLE);
            propertyInfo.setVid_count(propertyInfo.getVideos_list().size());
        } else if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() == 0) {
            videoCount.setVisibility(View.GONE);
        } else
            videoCount.setVisibility(View.GONE);

        txtDate.setPadding(Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context),
                Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context));

        txtCount.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context),
                Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context));

        videoCount.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context),
                Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context));
        // setCompoundDrawables takes left, top, right and bottom, so the icons sit to the right of
        // the numbers in RTL and to the left in LTR.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            txtCount.setCompoundDrawables(null, null, new FontIconDrawable(DataManager.getInstance(context).
                    getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(),
                    Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().
                            getParallexImageCountDrawableIconColor()), 0,
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context),
                            context), Utils.convertDpToPixel(4, context), false, DataManager.getInstance(context).
                    getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.
                    convertDpToPixel(-1, context), getContext()), null);
            videoCount.setCompoundDrawables(null, null, new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().
                    getTheme().getParallexVideoCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().
                    getTheme().getParallexVideoCountDrawableIconColor()), 0, Utils.convertDpToPixel(DataManager.getInstance(context).
                    getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(4, context),
                    false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().
                            getFontFile()), Utils.convertDpToPixel(-1, context), getContext()), null);

        } else {

            videoCount.setCompoundDrawables(new FontIconDrawable(
                    DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIcon(),
                    Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().
                            getParallexVideoCountDrawableIconColor()),
                    0, Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().
                    getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(4, context),
                    false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                    Utils.convertDpToPixel(-1, context), getContext()), null, null, null);
            txtCount.setCompoundDrawables(new FontIconDrawable(
                    DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(),
                    Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().
                            getParallexImageCountDrawableIconColor()),
                    0, Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().
                    getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(4, context),
                    false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                    Utils.convertDpToPixel(-1, context), getContext()), null, null, null);

        }
        // For example, five images give "  5 ". With no videos the video text becomes "  1 ", but
        // that label is already hidden.
        int totalItem = imgList.size();

        if (totalItem > 0) {
            txtCount.setText("  " + String.valueOf(totalItem) + " ");
        }

        if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0) {

            totalItem = propertyInfo.getVideos_list().size();
        } else totalItem = 1;
        if (totalItem > 0) {
            videoCount.setText("  " + String.valueOf(totalItem) + " ");
        }


        videoCount.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                getAppConfigurations().getAppSettings().getApplicationFont3()));
        txtCount.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                getAppConfigurations().getAppSettings().getApplicationFont3()));
        txtDate.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).
                getAppConfigurations().getAppSettings().getApplicationFont3()));

        // Index 0 places the pager beneath the stamp and other overlays added to parallexView.
        if (!isReturnFromOtherScreen)
            parallexView.addView(imageLayout, 0);

        LinearLayout leftLayout = new LinearLayout(context);
        LinearLayout rightLayout = new LinearLayout(context);
        if (!isReturnFromOtherScreen) {
            dateImageCountContainer.addView(leftLayout);
            dateImageCountContainer.addView(rightLayout);

            // RTL puts the counts in a 40% left block and the date in a 60% right block. LTR puts
            // the date in a 60% left block and the video then image counts in a 40% right block.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                leftLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 40),
                        LayoutParams.MATCH_PARENT));
                rightLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 60),
                        LayoutParams.MATCH_PARENT));
                leftLayout.addView(txtCount);
                leftLayout.addView(videoCount);
                rightLayout.addView(txtDate);
                rightLayout.setGravity(Gravity.LEFT);

            } else {
                leftLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 60),
                        LayoutParams.MATCH_PARENT));
                rightLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 40),
                        LayoutParams.MATCH_PARENT));
                leftLayout.addView(txtDate);
                rightLayout.addView(videoCount);
                rightLayout.addView(txtCount);
                rightLayout.setGravity(Gravity.RIGHT);
            }
        }
        leftLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);


    }

    /**
     * Builds a 180 dp stamp image centred in a full-size layout, with the translated text rotated
     * −35° and painted through a repeating texture shader. It uses the "StampTheme" colours, which
     * must exist. The tag "stampLayout" lets setParallexMediaPager find and replace it.
     */
    public RelativeLayout drawStatusView(Context context, String text) {
        ThemeElementObject stampTheme;

        stampTheme = DataManager.getInstance(context).getAppConfigurations().getTheme()
                .getElementbyName("StampTheme");

        ImageView stampImageView = new ImageView(context);
        stampImageView.setBackgroundResource(R.drawable.img_status_large);
        RelativeLayout.LayoutParams relParms = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(180, context),
                Utils.convertDpToPixel(180, context));
        relParms.addRule(RelativeLayout.CENTER_IN_PARENT);

        stampImageView.setLayoutParams(relParms);
        stampImageView.setTag("stampView");

        TextView textview = new TextView(context);
        LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textview.setLayoutParams(params);
        textview.setGravity(Gravity.CENTER);
        textview.setTextColor(Color.parseColor(stampTheme.getTextColor()));
        textview.setTextSize(stampTheme.getTextSize2(context));
        textview.setTypeface(DataManager.getInstance(context).getFont(stampTheme.getElementFont()));
        textview.setText(Utils.convertToLanguage(text, context));
        textview.setRotation(-35);

        Bitmap fillBMP = BitmapFactory.decodeResource(context.getResources(), R.drawable.texture);
        BitmapShader fillBMPshader = new BitmapShader(fillBMP, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        textview.getPaint().setShader(fillBMPshader);

        final RelativeLayout stampStatusView = new RelativeLayout(context);
        RelativeLayout.LayoutParams relParms2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .MATCH_PARENT);

        stampStatusView.setLayoutParams(relParms2);
        relParms2.addRule(RelativeLayout.CENTER_VERTICAL);

        stampStatusView.setBackgroundColor(Color.parseColor(stampTheme.getBackgroundColor()));
        stampStatusView.addView(stampImageView);
        stampStatusView.addView(textview);
        stampStatusView.setTag("stampLayout");

        return stampStatusView;

    }

    /**
     * Agent logos are cached in memory and on disk and follow EXIF orientation. The small
     * placeholder shows while loading, on failure and for an empty URI. The options are stored in
     * the field as well as returned.
     */
    private DisplayImageOptions initAgentImageLoader() {
        agentImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .showImageOnFail(R.drawable.img_no_pics_small)
                .showImageForEmptyUri(R.drawable.img_no_pics_small).showImageOnLoading(R.drawable.img_loading_pics_small)
                .cacheOnDisk(true).considerExifParams(true).build();

        return agentImageOptions;
    }

    @Override
    public void onClickListener(View v, String buttonTag, boolean isOnClick, boolean isSave, String viewTag) {
        if (buttonTag.equals("@nearbylocalities")) {
            if (!Utils.checkPlayServices(context)) {


                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));
            } else {

                // Coordinates come from the model when both are non-zero. Otherwise the location
                // id is looked up first with QueryDataSource and then in the cities table. A
                // cities entry at (0, 0) starts a city-list update but is still used. A missing
                // location shows an info strip and stops. With neither coordinates nor a location
                // id, the map opens with an empty coordinate map.
                tempMap = new ParcelableHashMap();
                if (propertyInfo.getLatitude() != 0 && propertyInfo.getLongitude() != 0) {

                    tempMap.put("@latitude", "" + propertyInfo.getLatitude());
                    tempMap.put("@longitude", "" + propertyInfo.getLongitude());
                } else if (propertyInfo.getLocationId() != null) {
                    LocationInfo location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(propertyInfo.getLocationId());
                    if (location == null) {
                        location = DatabaseController.getInstance(context).getCitiesController().getLocationAgaintLocationId(propertyInfo.getLocationId());
                        if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                            if (Double.parseDouble(location.getLatitude()) == 0 && Double.parseDouble(location.getLongitude()) == 0)
                                DataSyncManager.getInstance(context).updateCityList();
                        }
                    }
                    if (location == null || location.getLatitude() == null || location.getLongitude() == null) {

                        DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_no_location_avilable", context), 2);

                        return;
                    } else {
                        tempMap.put("@latitude", "" + location.getLatitude());
                        tempMap.put("@longitude", "" + location.getLongitude());

                    }
                }

                bundle.putString("@property_id", propertyInfo.getProperty_id());
                bundle.putString("screenName", TAG);
                bundle.putString("propertyInfo", new Gson().toJson(propertyInfo));
                bundle.putParcelable("addPropertyMap", tempMap);
                bundle.putInt("@mapTypes", R.id._NearbyLocalities);
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
                            new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
            }

        } else if (buttonTag.equals("@map")) {
            if (!Utils.checkPlayServices(context)) {

                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));

            } else {
                Gson gson = new Gson();
                tempMap = new ParcelableHashMap();
                if (propertyInfo.getLatitude() != 0.0 && propertyInfo.getLongitude() != 0.0) {

                    tempMap.put("@latitude", "" + propertyInfo.getLatitude());
                    tempMap.put("@longitude", "" + propertyInfo.getLongitude());
                } else if (propertyInfo.getLocationId() != null) {
                    LocationInfo location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(propertyInfo.getLocationId());
                    if (location == null) {
                        location = DatabaseController.getInstance(context).getCitiesController().getLocationAgaintLocationId(propertyInfo.getLocationId());
                        if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                            if (Double.parseDouble(location.getLatitude()) == 0.0 && Double.parseDouble(location.getLongitude()) == 0.0)
                                DataSyncManager.getInstance(context).updateCityList();
                        }
                    }
                    if (location == null || location.getLatitude() == null || location.getLongitude() == null) {

                        DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_no_location_avilable", context), 2);

                        return;
                    } else {
                        tempMap.put("@latitude", "" + location.getLatitude());
                        tempMap.put("@longitude", "" + location.getLongitude());

                    }
                }

                bundle.putInt("@mapTypes", R.id._Maps);
                bundle.putString("propertyInfo", gson.toJson(propertyInfo));
                bundle.putParcelable("addPropertyMap", tempMap);
                bundle.putString("screenName", TAG);
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
                            new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);

            }
        } else if (buttonTag.equals("@More")) {
            ExpandableTextView notesView = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
            // Expands the description when it can. If the view then reports not expanded, it
            // scrolls the scroll view to bring the text into view.
            if (notesView.isExpandable()) {
                notesView.expandView();
                if (!notesView.isExpanded())
                    notesView.focusOnView(notesView, scrollView);
            }

        } else if (buttonTag.equals("@directions")) {
            // Directions need Play Services and GPS. Without GPS, a yes/no dialog offers the
            // system location settings, and the map is not opened.
            if (!Utils.checkPlayServices(context)) {


                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));
            } else if (!Utils.isGPSEnabled(context)) {
                Dialogs.showConfirmationDialogYesNo(context,
                        Utils.convertToLanguage("@message_Gps_confirmation", context),
                        new Dialogs.ConfirmationDialogCallBack() {

                            @Override
                            public void onDialogPositiveButtonResponse(String buttonTag) {
                                if (buttonTag.equals("@Yes")) {
                                    context.startActivity(new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                                }
                            }
                        });

            } else {
                Gson gson = new Gson();
                tempMap = new ParcelableHashMap();

                if (propertyInfo.getLatitude() != 0.0 && propertyInfo.getLongitude() != 0.0) {

                    tempMap.put("@latitude", "" + propertyInfo.getLatitude());
                    tempMap.put("@longitude", "" + propertyInfo.getLongitude());
                } else if (propertyInfo.getLocationId() != null) {
                    LocationInfo location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(propertyInfo.getLocationId());
                    if (location == null) {
                        location = DatabaseController.getInstance(context).getCitiesController().getLocationAgaintLocationId(propertyInfo.getLocationId());
                        if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                            if (Double.parseDouble(location.getLatitude()) == 0.0 && Double.parseDouble(location.getLongitude()) == 0.0)
                                DataSyncManager.getInstance(context).updateCityList();
                        }
                    }
                    if (location == null || location.getLatitude() == null || location.getLongitude() == null) {

                        DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_no_location_avilable", context), 2);

                        return;
                    } else {
                        tempMap.put("@latitude", "" + location.getLatitude());
                        tempMap.put("@longitude", "" + location.getLongitude());

                    }
                }
                // Adds the user position last stored by onLocationReceived, so the map can route
                // from it.
                tempMap.put("@user_latitude", String.valueOf(userLat));
                tempMap.put("@user_longitude", String.valueOf(userLong));

                bundle.putString("propertyInfo", gson.toJson(propertyInfo));
                bundle.putParcelable("addPropertyMap", tempMap);
                bundle.putString("screenName", TAG);
                bundle.putInt("@mapTypes", R.id._Directions);
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
                            new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
            }
        } else if (buttonTag.equals("@btn_go_back")) {

            // The error dialog's go-back button counts as a hardware back press, so a deep-linked
            // screen exits to a new MainActivity.
            onLeftButtonPressed(true);

        } else if (buttonTag.equals("@sms")) {

            // The SMS text includes the property id or reference id according to the same screen
            // flags that decide which id the detail screen shows.
            new TelephonyActions(context,
                    propertyInfo.getPhoneNumbers(context, false, true, TelephonyEnum.SMS),
                    listner, TelephonyEnum.SMS, (propertyInfo.getSMSText(context,
                    propertyDetailScreen.getScreenObjectSettings().
                            isShowPropertyId(),
                    propertyDetailScreen.getScreenObjectSettings().
                            isShowReferenceId()))).
                    initiate();


        } else if (buttonTag.equals("@call")) {


            new TelephonyActions(context, propertyInfo.getPhoneNumbers(context, true, true, TelephonyEnum.CALL),
                    listner,
                    TelephonyEnum.CALL, null).
                    initiate();

        } else if (buttonTag.equals("@email") || buttonTag.equals("@emailFooter")) {

            // Email opens only when the model has a non-empty address; otherwise a short toast
            // explains. "@contactEmail" below opens the email screen without this check.
            if (propertyInfo != null && propertyInfo.getMail() != null && propertyInfo.getMail().length() > 0) {
                Gson gson = new Gson();
                bundle.putString("propertyInfo", gson.toJson(propertyInfo));
                bundle.putBoolean("isShowReferenceId", propertyDetailScreen.getScreenObjectSettings().
                        isShowReferenceId());
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
                            new EmailFragment(), bundle, AnimationConstants.ENTER_SCREEN);

            } else
                Toast.makeText(context, Utils.convertToLanguage("@message_no_email", context), Toast.LENGTH_SHORT).show();
        } else if (buttonTag.equals("@fetchData")) {
            loadDataFromServer();
        } else if (buttonTag.equals("@contactMobile")) {

            if (propertyInfo != null) {
                new TelephonyActions(context, propertyInfo.getPhoneNumbers(context, true, true, TelephonyEnum.CALL),
                        listner,
                        TelephonyEnum.CALL, null).
                        initiate();
            }
        } else if (buttonTag.equals("@contactEmail")) {

            bundle.putString("propertyInfo", new Gson().toJson(propertyInfo));
            bundle.putBoolean("isShowReferenceId", propertyDetailScreen.getScreenObjectSettings().
                    isShowReferenceId());
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
                        new EmailFragment(), bundle, AnimationConstants.ENTER_SCREEN);

        }
    }

    /**
     * Returns the parallax header, not the scroll view, on every path.
     */
    public RelativeLayout getScrollView() {
        if (parallexView != null)
            return parallexView;
        else if (parallexView != null)
            return parallexView;
        return parallexView;

    }

    private void loadDataFromServer() {

        WebServerHitObject httpObject = DataManager.getInstance(context).getWebServerHit("PropertyDetail", false);
        final ServerController propertyDetailController = new ServerController(context, screenId, httpObject, this);
        HashMap<String, String> parmas = new HashMap<>();
        if (propertyInfo.getProperty_id() != null) {
            parmas.put("@property_id", propertyInfo.getProperty_id());
        } else if (bundle.containsKey("property_id"))
            parmas.put("@property_id", bundle.getString("property_id"));

        if (searchCriteria.containsKey("@currency_id")) {
            parmas.put("@currency_id", searchCriteria.get("@currency_id"));
        } else if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
            parmas.put("@currency_id", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());
        }
        if (searchCriteria.containsKey("@area_unit")) {
            parmas.put("@area_unit", searchCriteria.get("@area_unit"));
        } else if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
            parmas.put("@area_unit", CacheHandler.getLastLoggedInUserInfo(context).getAreaUnit());
        }
        if (parentScreenTag != null && parentScreenTag.equals("@scrSearchByID")) {
            propertyDetailController.initializeRequest(parmas, 0, true, false, true);

        } else {


            propertyDetailController.initializeRequest(parmas, 0, true, true, true);
        }

    }

    @Override
    public void onItemClickListner(View view, int position, String id, String extra) {

        if (((imagesList.size() > 0 && isResponseAvailable) || (propertyInfo.getVideos_list() != null
                && propertyInfo.getVideos_list().size() > 0)) && !isFullScreen) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            startImageFullScreenAnimation(true, parallexView);
            hideShowHeaderOptionButtons(false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (parentView != null) {
                            if (dateImageCountContainer != null) {
                                dateImageCountContainer.setVisibility(View.GONE);

                            }
                            parentView.setVisibility(View.GONE);
                            isFullScreenLoaded = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 600);


            isFullScreen = true;
            scrollView.setBackgroundColor(Color.BLACK);
            VideoImageAdapter adapter = (VideoImageAdapter) mediaPager.getAdapter();
            adapter.updateCurrentView(isFullScreen, mediaPager);
            // For example, tapping position 2 with five images and one video shows "3 / 6".
            setImagesCountOnHeader(position, (imagesList != null ? imagesList.size() : 0) +
                    (propertyInfo.getVideos_list() != null ? propertyInfo.getVideos_list().size() : 0));

        }

    }

    /**
     * Entering full screen resizes parallexView from its current height using half of (screen
     * height minus twice the status bar height), then collapses the footer over 400 ms and the
     * count bar over 600 ms. For example, 1920 px with a 48 px bar gives 912. Leaving resizes back
     * to 50% of the height, expands both bars and shows the content again.
     */
    private void startImageFullScreenAnimation(boolean isFullScreen, View view) {
        if (isFullScreen) {
            ViewGroup.LayoutParams params = parallexView.getLayoutParams();
            final int cHeight = params.height;

            int finalHeight = getResources().getDisplayMetrics().heightPixels - Utils.getStatusbarHeight(getActivity()) * 2;

            ResizeAnimation resizeAnimation = new ResizeAnimation(
                    parallexView,
                    finalHeight / 2,
                    cHeight,
                    true
            );
            resizeAnimation.setDuration(600);
            view.startAnimation(resizeAnimation);
            AnimationUtils.collapse(blayout.findViewById(123456789), 400);
            if (dateImageCountContainer != null) {
                AnimationUtils.collapse(dateImageCountContainer, 600);
            }
        } else {
            ViewGroup.LayoutParams params = parallexView.getLayoutParams();
            final int cHeight = params.height;
            final int nHeight = Utils.getPercentageHeight(context, 50);
            ResizeAnimation resizeAnimation = new ResizeAnimation(
                    parallexView,
                    nHeight,
                    cHeight,
                    false
            );
            resizeAnimation.setDuration(600);
            view.startAnimation(resizeAnimation);
            if (dateImageCountContainer != null) {
                AnimationUtils.expand(dateImageCountContainer, 600);
            }
            AnimationUtils.expand(blayout.findViewById(123456789), 400);
            parentView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows or hides the favourite and share buttons together by changing the shared header
     * configuration and redrawing the header.
     */
    private void hideShowHeaderOptionButtons(boolean view) {

        HeadersInfo headersInfo;
        if (propertyDetailScreen != null) {
            headersInfo = propertyDetailScreen.getHeaderInfo();
            headersInfo.setFavroitiesButtonShow(view);
            headersInfo.setIsShareButtonShow(view);
            uiTranslator.headerTranslator(headersInfo, null, context);

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int value, String view) {

    }

    /**
     * (0, 0) resets the title to the translated screen name. In full screen the title becomes the
     * 1-based position over the total. Outside full screen any other pair leaves the title as it
     * is, but the header is still redrawn.
     */
    private void setImagesCountOnHeader(int position, int count) {
        HeadersInfo headersInfo = propertyDetailScreen.getHeaderInfo();

        if (position == 0 && count == 0)
            headersInfo.setHeaderTitle(Utils.convertToLanguage("@scrPropertyDetail", context));
        else if (isFullScreen)
            headersInfo.setHeaderTitle((position + 1) + " / " + count);
        uiTranslator.headerTranslator(headersInfo, null, context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            selectedParallexImage = data.getExtras().getInt("selectedImageIndex");
        }
    }

    @Override
    public void onStartSearchForNextPage(String propertyid,int sizeOflocalbmp) {

    }

    private void displayErrorMessage(String cs, boolean isHavingClickListner) {

        setTextForLoadingAndErrorMessage(cs);
        if (isHavingClickListner) {
            propertyDetail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    setTextForLoadingAndErrorMessage("@message_loading_detail");

                    onClickListener(v, "@fetchData", false, false, null);

                }
            });
        }
        this.showHideViews(false);

    }

    private void showHideFeaturesView(boolean view) {

        if (view) {
            if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null)
                parentView.findViewWithTag("@scrFeatures").setVisibility(View.VISIBLE);
        } else {
            if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null)
                parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
        }
    }

    private void showHideViews(boolean view) {

        if (view) {
            if (parentView.findViewWithTag("@More") != null)
                parentView.findViewWithTag("@More").setVisibility(View.VISIBLE);
            if (parentView.findViewWithTag("@contactPersonTitle") != null)
                parentView.findViewWithTag("@contactPersonTitle").setVisibility(View.VISIBLE);
            if (parentView.findViewWithTag("@features") != null)
                parentView.findViewWithTag("@features").setVisibility(View.VISIBLE);

            if (parentView.findViewWithTag("@agent") != null)
                parentView.findViewWithTag("@agent").setVisibility(View.VISIBLE);
            if (contactPerson != null)
                contactPerson.setVisibility(View.VISIBLE);
            if (featuresTitle != null)
                featuresTitle.setVisibility(View.VISIBLE);
            if (featuresTitle != null)
                featuresTitle.setVisibility(View.VISIBLE);
            if (parentView.findViewWithTag("@propertyOverviewTitle") != null)
                parentView.findViewWithTag("@propertyOverviewTitle").setVisibility(View.VISIBLE);
            waitbar.setVisibility(View.VISIBLE);
        } else {
            if (parentView.findViewWithTag("@More") != null)
                parentView.findViewWithTag("@More").setVisibility(View.INVISIBLE);
            if (parentView.findViewWithTag("@contactPersonTitle") != null)
                parentView.findViewWithTag("@contactPersonTitle").setVisibility(View.INVISIBLE);
            if (parentView.findViewWithTag("@agent") != null)
                parentView.findViewWithTag("@agent").setVisibility(View.INVISIBLE);
            if (contactPerson != null)
                contactPerson.setVisibility(View.INVISIBLE);
            if (parentView.findViewWithTag("@features") != null)
                parentView.findViewWithTag("@features").setVisibility(View.GONE);
            if (featuresTitle != null)
                featuresTitle.setVisibility(View.GONE);
            if (parentView.findViewWithTag("@propertyOverviewTitle") != null)
                parentView.findViewWithTag("@propertyOverviewTitle").setVisibility(View.GONE);
            waitbar.setVisibility(View.GONE);
        }
        showHideFeaturesView(view);

    }

    @Override
    public void onNoInternetConnection(String screenId) {


        // Only errors for this fragment's own request id are shown, with a tap-to-retry option.
        if (this.screenId.equals(screenId)) {
            displayErrorMessage("@message_error_fetching", true);
        }
    }

    @Override
    public void onServerError(String screenId, String message) {
        if (this.screenId.equals(screenId)) {
            displayErrorMessage("@message_error_fetching", true);
        }
    }

    @Override
    public void onNoListFound(String screenId, String message) {

    }

    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> product, int total, ArrayList<ProjectInfo>
            projectInfos, boolean isDealOfTheWeek) {

    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo product) {

        if (this.screenId.equals(screenId)) {
            if (product == null && parentScreenTag != null && parentScreenTag.equals("@scrMyProperty")) {
                displayErrorMessage("@message_property_unavailable", false);
            } else if (product == null ||
                    product.getProperty_status().equals(getString(R.string.txt_status_rejected)) ||
                    product == null ||
                    product.getProperty_status().equals(getString(R.string.txt_status_deleted)) ||
                    product == null ||
                    product.getProperty_status().equals(getString(R.string.txt_status_pDeleted)) ||
                    (product == null ||
                            product.getProperty_status().equals(getString(R.string.txt_status_expired)) && parentScreenTag != null && parentScreenTag.equals("@scrSearchByID"))) {

                String message = Utils.convertToLanguage("@message_invalid_property_id", context);

                CustomErrorDialog errordialog = new CustomErrorDialog(context, Utils.
                        convertToLanguage("@txt_oops", context), message, "@btn_go_back", this,
                        3, true);
                // The error dialog replaces all content of the top layout and the footer overlay
                // is hidden. The header loses its title and favourite button and is drawn stacked.
                topView.removeAllViews();
                blayout.setVisibility(View.INVISIBLE);
                propertyDetailScreen.getHeaderInfo().setFavroitiesButtonShow(false);
                propertyDetailScreen.getHeaderInfo().setHeaderTitle("");
                HeadersInfo headersInfo = propertyDetailScreen.getHeaderInfo();
                headersInfo.setHeaderStack(true);
                uiTranslator.headerTranslator(headersInfo, null, context);
                topView.addView(errordialog);
            } else if (screenId.equals(screenId) && product != null) {
                propertyDetailScreen.getHeaderInfo().setHeaderTitle(Utils.convertToLanguage("@propertyDetail", context));
                blayout.setVisibility(View.VISIBLE);
                try {

                    // The server result keeps the thumbnail and the favourite flag of the model it
                    // replaces. It then takes the search map's area unit and currency and any
                    // status override from the bundle.
                    product.setLogo_100x100(logo);
                    boolean fav = propertyInfo.isFavourite();
                    propertyInfo = product;
                    propertyInfo.setFavourite(fav);

                    if (searchCriteria.containsKey("@area_unit")) {
                        product.setAreaUnit(searchCriteria.get("@area_unit"));
                    }
                    if (searchCriteria.containsKey("@currency_id")) {
                        product.setCurrencyUnit(searchCriteria.get("@currency_id"));
                    }
                    if (bundle.containsKey("@property_status")) {
                        propertyInfo.setStatus(bundle.getString("@property_status"));
                    }

                    // A logged-in user's locally stored favourite marks the result as a favourite
                    // even when the old model was not.
                    if (ApplicationDataSource.getInstance(context).isUserLoggegIn() &&
                            ApplicationDataSource.getInstance(context).getFavoritePropertyController().isPropertyFavorite(propertyInfo.getProperty_id())) {
                        if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                            DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(true);
                        propertyInfo.setFavourite(true);
                    }
                    showHideViews(true);
                    // reCreateView true reuses the pager adapter and hides empty features instead
                    // of adding the progress bar again. The view is tracked only once the detail
                    // has arrived.
                    populatePropertyDetail(true);
                    if (product != null)
                        TrackingController.pushPropertyView(handler, context, "offerdetail", searchCriteria.getHashMap(), propertyInfo);

                } catch (Exception e) {
                    e.printStackTrace();

                }


            } else if (topView != null && context != null) {
                CustomErrorDialog errordialog = new CustomErrorDialog(context,
                        Utils.convertToLanguage("@txt_oops", context),
                        Utils.convertToLanguage("@message_property_unavailable", context),
                        "@btn_go_back", this,
                        3, true);
                topView.removeAllViews();
                blayout.setVisibility(View.INVISIBLE);
                propertyDetailScreen.getHeaderInfo().setFavroitiesButtonShow(false);
                propertyDetailScreen.getHeaderInfo().setHeaderTitle("");
                uiTranslator.headerTranslator(DataManager.getInstance(context).getAppConfigurations().
                        getScreenByName("@scrPropertyDetail").getHeaderInfo(), null, context);
                if (propertyDetailScreen.getHeaderInfo().getHeight() > 0)
                    errordialog.setPadding(Utils.getPercentageHeight(context,
                            propertyDetailScreen.getHeaderInfo().getHeight()), 1);
                topView.addView(errordialog);

            }
        }

    }

    /**
     * Callbacks from here on that have empty bodies are Events or pager notifications this screen
     * ignores.
     */
    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> favoritelist) {

    }

    @Override
    public void onActivePropertyFound(String screenId) {
    }

    @Override
    public void onLoginResponse(String screenId, UserDataInfo data) {

    }

    @Override
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearch) {

    }

    @Override
    public void onEmailResponse(String screenId, String response) {

    }

    @Override
    public void onMyPropertyListResponse(String screenId, int total, ArrayList<PropertyInfo> myProperty) {

    }

    @Override
    public void onLoginFailed(String screenId, String message) {

    }

    @Override
    public void onRegistrationFailed(String screenId, String message) {

    }

    @Override
    public void onNoResponse(String screenId, String infoMessage) {

    }

    @Override
    public void onRegisterResponse(String screenId, UserDataInfo data) {

    }

    @Override
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {
    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearch) {

    }

    @Override
    public void onForgotPasswordResponse(String message, boolean isSuccess) {


    }

    @Override
    public void onDialogResponse(String buttonTag) {


        if (buttonTag != null)
            onLeftButtonPressed(false);
    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locations, int search) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String buttonTag) {

    }

    @Override
    public void onTextChanged(String viewTag, String str, View view) {

    }

    @Override
    public void onItemLongClick(View v, int position) {

    }

    @Override
    public void onSearchDeleteResponse(String recentId) {

    }

    @Override
    public void onTabSelected(String tag, int position) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int pos, long id) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String buttonTag, int position) {

    }

    @Override
    public void onPropertyAddedResponse(String result, PropertyInfo info, String status, int index, boolean isExpired) {

    }

    @Override
    public void onMultiFavoritesAdded(String screenTag, String property_ids) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenTag, String property_ids) {

    }

    @Override
    public void onPropertyTypeListResponse(String screendId, PropertyType propertyType) {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featuresControllerList2) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onSaveSearchSettingResponse(String propertyid, String status, SavedSearchInfo info) {

    }

    @Override
    public void onProfileSettingsResponse(String propertyid, UserDataInfo info) {

    }

    @Override
    public void onInsideItemClickListener(View view, Object button, int position) {

    }

    @Override
    public void onFeaturesAddedResponse(String result) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekbar, int value, boolean fromUser) {

    }

    @Override
    public void onSeekbarValueChanged(long l, long r) {

    }

    @Override
    public void onScrollY(boolean isScrolldown, String tag) {

    }

    @Override
    public void onItemSelected(int position, long value, String viewTag) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShowing) {

        if (isShowing) {
            if (blayout.findViewById(123456789) != null)
                blayout.findViewById(123456789).setVisibility(View.GONE);
        } else if (blayout.findViewById(123456789) != null)
            blayout.findViewById(123456789).setVisibility(View.VISIBLE);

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

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectInfo) {

    }

    @Override
    public void onLogoutResponse(String screenId, String logout) {

    }

    @Override
    public void onCallButtonPressed(View view, String number) {

    }

    @Override
    public void openLink(View v, String parameter, String URL) {

    }

    @Override
    public void firstViewLoaded() {

    }

    @Override
    public void onFinishedUpdateAdapter() {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locations) {

    }

    @Override
    public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> staticResponse) {

    }

    @Override
    public void onPageSelected(int currentPosition, String tag) {
        if (imagesList != null)
            setImagesCountOnHeader(currentPosition, (imagesList != null ? imagesList.size() : 0) +
                    (propertyInfo.getVideos_list() != null ? propertyInfo.getVideos_list().size() : 0));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int startDegree;
        int endDegree;
        if (isFullScreen) {
            startDegree = 180;
            endDegree = 360;
            parallexView.getLayoutParams().height = Utils.getPercentageHeight(context, 100) - Utils.getStatusbarHeight(getActivity());
        } else {
            startDegree = 180;
            endDegree = 0;
            parallexView.getLayoutParams().height = Utils.getPercentageHeight(context, 50);
        }
        parallexView.getLayoutParams().width = Utils.getPercentageWidth(context, 100);
        final RotateAnimation rotate = new RotateAnimation(startDegree, endDegree,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(700);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (isFullScreen) {
                    parallexView.getLayoutParams().height = Utils.getPercentageHeight(context, 100) -
                            Utils.getStatusbarHeight(getActivity());
                } else {
                    parallexView.getLayoutParams().height = Utils.getPercentageHeight(context, 50);
                }
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {

                            // After 300 ms the pager steps back one page and forward again so the
                            // pages lay out for the new size; ViewPager clamps −1 to 0 on the
                            // first page. The adapter then receives the current full-screen state.
                            int pos = mediaPager.getCurrentItem() - 1;
                            mediaPager.setCurrentItem(pos);
                            mediaPager.setCurrentItem(pos + 1);
                            adapter.updateCurrentView(isFullScreen, mediaPager);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });

        parallexView.startAnimation(rotate);

    }

    @Override
    public void onVideoHostResponse(String screenId, String[] host) {

    }
}
