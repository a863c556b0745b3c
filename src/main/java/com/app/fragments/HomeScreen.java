/*
 * Builds and runs the home screen fragment. onCreateView inflates the layout and wraps it in a
 * background layout, then draws the "@scrHome" elements from the app configuration. It also sets
 * up the last-search pull-down, the "let's search" button, the search-by-ID panel, the ads, the
 * welcome text or logo and the drafts banner, plus a language picker on first run when several
 * languages are supported. User actions arrive through the Events callbacks and mostly lead to
 * other fragments through the controller listener held by DataManager. A broadcast receiver
 * refreshes the drafts banner, and a welcome-message server response updates the texts and caches
 * them in preferences. Views live in fields that onDestroyView clears, and some late callbacks
 * check those fields for null before touching them.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.StaticScreensController;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
import com.app.deeplinking.DeepLinkingController;
import com.app.interfaces.Events;
import com.app.interfaces.FragmentControlerListner;
import com.app.interfaces.PullDownMenuListner;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HeadersInfo;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.pulldownmenu.PullDownMenu;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AdView;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.LanguageSelectionDialog;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Constants;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.application.main.AdvertismentScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements Events so the UI translator, the ad views, the language dialog and the server
 * controller can all report back to this fragment; only a few of the callbacks do anything here.
 */
public class HomeScreen extends AppFragment implements Events {

    /**
     * Time of the last back press that showed the exit toast, in milliseconds. It is static, so it
     * is shared by all instances and survives the fragment being rebuilt.
     */
    private static long back_pressed;
    /**
     * Registered in onCreateView or onResume and unregistered in onPause; onReceive refreshes the drafts
     * banner.
     */
    BroadcastReceiver propertyBroadCastReciever;
    /**
     * Inflated home_screen layout; it becomes a child of mainLayout, and
     * showHideSearchByIdButtonAndView searches it again later.
     */
    private View view;
    private EditText searchBox;
    private View parentmostLayout;
    /**
     * Root view returned from onCreateView; it draws the optional screen background and hosts the
     * language dialog and the ads lookups.
     */
    private RelativeLayoutWithBackground mainLayout;
    private LinearLayout searchByIdView;
    private TextView searchBtn;
    private LanguageSelectionDialog languageDialog;
    /**
     * Container found by id roundviewlinearlayout that receives the configured screen elements;
     * the broadcast receiver also treats it being null as a sign that the view is gone.
     */
    private LinearLayout parentView;
    private ScreensObject homeScreen;
    private LinearLayout draftsLayout;
    private RelativeLayout adContainer;
    private ImageView imageLogo;
    /**
     * Set whenever the language dialog is added to mainLayout; onLeftButtonPressed reads it to
     * close the dialog instead of starting the exit sequence.
     */
    private boolean isDialogShown = false;

    /**
     * The tag starts as the config screen name used for lookup, and onCreateView later replaces it
     * with the name the loaded screen object reports.
     */
    public HomeScreen() {
        this.TAG = "@scrHome";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Unregisters the drafts receiver and nulls the field, so that onResume registers a fresh one
     * when the screen comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            unRegisterBroadCastReciever();
            propertyBroadCastReciever = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homeScreen = null;
        parentView = null;
        mainLayout = null;
        languageDialog = null;
        mainLayout = null;
        if (adContainer != null) {
            AdView adView = (AdView) adContainer.findViewWithTag("@webview");
            if (adView != null) {
                adView.resetWebview();
            }
        }
        imageLogo = null;
        adContainer = null;
        parentmostLayout = null;
    }

    @Override
    public void onLocationReceived(double userLat, double userLong) {
    }

    /**
     * Runs after onCreateView on first display. onCreateView has already registered the receiver,
     * so the null check stops a second registration; after onPause the field is null and the
     * receiver is registered again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (propertyBroadCastReciever == null) {
            registerBroadCastReciever();
        }
        // A logged-in user causes the controller to refresh its login-dependent adapter for this
        // screen id.
        if (CacheHandler.isUserLoggedIn(context)) {
            DataManager.getInstance(context).getFragmentControllerListner().onLoginResponseAdapterUpdate(screenId);
        }
        // When the arguments carry no "source" key, this fragment becomes the app navigation
        // listener and a static screen check runs without the flag.
        if (!bundle.containsKey("source")) {
            DataManager.getInstance(getActivity().getBaseContext()).setAppNavigationListner(this);
            StaticScreensController.checkAndOpenStaticScreen(context, false);
        }
    }

    /**
     * Each configured element is drawn by the UI translator and appended to parentView in list
     * order; elements for which the translator returns null are skipped. Callers must set
     * parentView and uiTranslator first.
     */
    public void screenTranslator(ScreensObject screen) {
        for (int x = 0; x < screen.getElements().size(); x++) {
            UIElementObject element = screen.getElements().get(x);
            View v = uiTranslator.drawElement(element, null, null, false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.home_screen, container, false);
        context = view.getContext();
        // Registered here as well as in onResume, so broadcasts are received from the moment the
        // view is built.
        registerBroadCastReciever();
        try {
            TrackingController.openScreenEvent(handler, context, "home");
        } catch (Exception e) {
            e.printStackTrace();
        }
        parentmostLayout = view.findViewById(R.id.parentmost);
        imageLogo = (ImageView) view.findViewById(R.id.image_logo);
        RelativeLayout viewContainer = (RelativeLayout) view.findViewById(R.id.viewContainer);
        mainLayout = new RelativeLayoutWithBackground(context);
        languageDialog = new LanguageSelectionDialog(context, "@txt_select_language", this);
        // The height is the full screen height minus the status bar: for example, 1920 px at 100%
        // minus a 72 px status bar gives 1848 px.
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (Utils.getPercentageHeight(context, 100) - Utils.getStatusBarHeight(context))));
        homeScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrHome");
        // The background image is given as a resource name. getIdentifier resolves that name
        // against the app package, and the resulting drawable is painted by mainLayout.
        if (homeScreen.getScreenObjectSettings().hasScreebBackGround()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier(homeScreen.getScreenObjectSettings().getBackGroundImageResource(), null, getActivity().getPackageName()));
            mainLayout.setImageDrawable(drawable);
        }


        mainLayout.addView(view);
        bundle = getArguments();
        // Found through mainLayout, which works only because view was added to it a few lines
        // above.
        parentView = (LinearLayout) mainLayout.findViewById(R.id.roundviewlinearlayout);
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

        // A pending "addPropertyMap" entry is discarded, and a "@feature_message" string, when
        // present, is shown as a long toast.
        if (bundle != null) {
            if (bundle.containsKey("addPropertyMap")) {
                bundle.remove("addPropertyMap");
            }
            if (bundle.containsKey("@feature_message")) {
                Toast.makeText(context, bundle.getString("@feature_message"), Toast.LENGTH_LONG).show();
            }
        }

        homeScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrHome");
        screenTranslator(homeScreen);
        TAG = homeScreen.getScreenName();
        homeScreen.getHeaderInfo().setHeaderVisible(true);
        // The header is forced visible before it is translated, whatever the configuration says.
        uiTranslator.headerTranslator(homeScreen.getHeaderInfo(), null, context);

        // Builds the last-search pull-down from the cached criteria; a null cache still gives a
        // pull-down, but with no upper view or content.
        setLastSearchView(CacheHandler.getLastSearchCriteria(context));
        //set and get welcome and listing text
        if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().isAllowWelcomeHit()) {
            getWellcomeMessageFromServer();
        } else {
            // Used only when the welcome server call is disabled. It shows either the app logo
            // (the RTL variant for right-to-left languages) or two localized welcome texts styled
            // with the theme colors and the second app font.
            if (homeScreen.getScreenObjectSettings().isShowAppLogo()) {
                int imageResource = R.drawable.app_logo_en;
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    imageResource = R.drawable.app_logo;
                }
                // The theme-aware getDrawable overload exists only from Lollipop on, so older
                // devices use the deprecated form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    imageLogo.setImageDrawable(getResources().getDrawable(imageResource, getContext().getTheme()));
                } else {
                    imageLogo.setImageDrawable(getResources().getDrawable(imageResource));
                }
                // The logo is sized to 60% of the screen width and 20% of the height and centered
                // in its parent.
                RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 60), Utils.getPercentageHeight(context, 20));
                logoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageLogo.setLayoutParams(logoParams);
                imageLogo.setVisibility(View.VISIBLE);
            } else {
                TextView txtWelcomeMessage = (TextView) mainLayout.findViewById(R.id.txtMessage);
                txtWelcomeMessage.setVisibility(View.VISIBLE);
                txtWelcomeMessage.setText(Utils.convertToLanguage("@txt_welcome_to", context));
                txtWelcomeMessage.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                txtWelcomeMessage.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
                txtWelcomeMessage.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont2()));
                txtWelcomeMessage.setShadowLayer(8, 0, 9, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor1()));
                txtWelcomeMessage.setPadding(0, 0, 0, Utils.convertDpToPixel(5, context));

                TextView txtAppName = (TextView) mainLayout.findViewById(R.id.txtIntroMessage);
                txtAppName.setVisibility(View.VISIBLE);
                txtAppName.setText(Utils.convertToLanguage("@txt_welcome_to_app", context));
                txtAppName.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
                txtAppName.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont2()));
                txtAppName.setShadowLayer(8, 0, 9, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor1()));
            }

        }

        // The drafts banner is shown only when the screen settings ask for it and a user is logged
        // in; the receiver can refresh it later.
        if (homeScreen.getScreenObjectSettings().isShowDraftStatus()) {
            if (CacheHandler.isUserLoggedIn(context)) {
                CheckDraftsInfo();
            }
        }
        // For a header that is not stacked, content is pushed down by the header height. The
        // runnable is posted so the height is read after the view has been laid out.
        if (!homeScreen.getHeaderInfo().isHeaderStack()) {
            viewContainer.post(new Runnable() {
                @Override
                public void run() {
                    int headerHeight = DataManager.getInstance(context).getFragmentControllerListner().getHeaderHeight();
                    viewContainer.setPadding(0, headerHeight, 0, 0);
                }
            });
        }

        advertisementView();

        letsSearchButton();

        // With more than one supported language, the "showLangDialog" preference stays false until
        // the user picks or skips a language. Until then the dialog is added on every build, the
        // side menu and menu button are disabled, and the search-by-ID header button is turned
        // off.
        if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage().size() > 1) {
            languageDialog = new LanguageSelectionDialog(context, "@txt_select_language", this);
            if (!Utils.getBooleanFromPreference("showLangDialog", getContext())) {
                isDialogShown = true;
                DataManager.getInstance(getContext()).getFragmentControllerListner().enableSideMenu(false);
                DataManager.getInstance(getContext()).getFragmentControllerListner().enableMenuButton(false);
                mainLayout.addView(languageDialog);
                // The view with id 1122 is looked up in mainLayout and faded in over 300 ms.
                AnimationUtils.fadeInAndShowView(mainLayout.findViewById(1122), 300);
                showHideSearchByIdButtonAndView(false);
            }
        } else {
            // With a single language the picker is skipped, and the configured default language is
            // stored as the first selection.
            String defaultLang = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getLanguage();
            Utils.putStringInPreference(defaultLang, "@firstSelectionlang", context);
        }

        // Must run before the touch listener below, because it assigns searchByIdView.
        designSearchByIdView(view);

        // Any touch on the panel hides it and the keyboard. Returning false leaves the event
        // unconsumed, so the panel's children still get it.
        searchByIdView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchByIdView.setVisibility(View.GONE);
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
                }
                return false;
            }
        });

        // Stores the current language under "selectedLanguage" each time the view is built.
        Utils.putStringInPreference(DataManager.getInstance(context).getSelectedLanguage(), "selectedLanguage", context);
        // The "SkipPhoneLogin" argument set to true asks the controller to show the side menu.
        if (bundle.containsKey("SkipPhoneLogin") && bundle.getBoolean("SkipPhoneLogin") == true) {
            if (DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
            }
        }
        return mainLayout;
    }

    /**
     * A new receiver instance is created on every call and listens for the app's upload status
     * action. Registration errors are swallowed, so the field may hold a receiver that was never
     * registered.
     */
    private void registerBroadCastReciever() {
        try {
            propertyBroadCastReciever = new HomeScreenBroadCastReciever();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.Action.Service.BroadCastReciever.ihome");
            context.registerReceiver(propertyBroadCastReciever, filter);
        } catch (Exception e) {
        }
    }

    /**
     * Exceptions such as unregistering a receiver that was not registered are caught and printed,
     * so onPause never throws from here.
     */
    private void unRegisterBroadCastReciever() {
        try {
            context.unregisterReceiver(propertyBroadCastReciever);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the search-by-ID panel from the "SearchById" theme element. The top padding is 11% of
     * the screen height, which places the edit box and button below the header area.
     */
    private void designSearchByIdView(View view) {
        searchByIdView = (LinearLayout) view.findViewById(R.id.search_by_id);
        ThemeElementObject searchByIdTheme = DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("SearchById");
        searchByIdView.setBackgroundColor(Color.parseColor(searchByIdTheme.getBackgroundColor()));
        searchByIdView.setPadding(Utils.convertDpToPixel(5, context), Utils.getPercentageHeight(context, 11), Utils.convertDpToPixel(5, context), 0);
        searchByIdView.setGravity(Gravity.CENTER_HORIZONTAL);

        //searchById button...
        searchBtn = (TextView) searchByIdView.findViewById(R.id.btn_searchById);
        searchBtn.setIncludeFontPadding(false);
        Utils.setBorderRadius(searchBtn, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, 5, 1);
        // The layout params objects are changed in place and set back at the end, so that the new
        // margins are applied.
        LinearLayout.LayoutParams searchBtnParams = (LinearLayout.LayoutParams) searchBtn.getLayoutParams();
        searchBtn.setTextSize(searchByIdTheme.getTextSize(context));
        searchBtn.setText(Utils.convertToLanguage("@txt_search", context));
        searchBtn.setTextColor(Color.parseColor(searchByIdTheme.getTextColor()));
        searchBtn.setTypeface(DataManager.getInstance(context).getFont(searchByIdTheme.getElementFont()));


        //searchById edit box
        searchBox = (EditText) searchByIdView.findViewById(R.id.et_searchById);
        searchBox.setIncludeFontPadding(false);
        LinearLayout.LayoutParams searchBarParams = (LinearLayout.LayoutParams) searchBox.getLayoutParams();
        searchBox.setTextSize(searchByIdTheme.getTextSize2(context));
        Utils.setBorderRadius(searchBox, Color.WHITE, Color.WHITE, 5, 1);
        searchBox.setHint(Utils.convertToLanguage("@txt_search_hint", context));
        searchBox.setTypeface(DataManager.getInstance(context).getFont(searchByIdTheme.getElementFont()));
        // For right-to-left languages the panel is mirrored with scaleX -1, which reverses the
        // order of the box and the button. The box and button are mirrored again so their text
        // reads normally, and the box text is aligned right with tighter 5 dp padding.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            searchBox.setScaleX(-1);
            searchBtn.setScaleX(-1);
            searchByIdView.setScaleX(-1);

            searchBox.setGravity(Gravity.RIGHT);
            searchBtnParams.setMargins(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(0, context));
            searchBtn.setPadding(Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context));
            searchBarParams.setMargins(Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(0, context));
            searchBox.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context));
        } else {
            searchBtnParams.setMargins(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(0, context));
            searchBtn.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context));
            searchBarParams.setMargins(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(0, context));
            searchBox.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context));
        }
        searchBtn.setLayoutParams(searchBtnParams);
        searchBox.setLayoutParams(searchBarParams);
    }

    /**
     * In a debuggable build the ads come from DataManager; otherwise they are parsed from JSON
     * stored under "advertisementData". A missing preference gives a null list, and then no ads
     * are created.
     */
    public void advertisementView() {
        adContainer = (RelativeLayout) parentmostLayout.findViewById(R.id.adContainer);

        ArrayList<AdvertisementInfo> advertisementList;
        if (getResources().getBoolean(R.bool.debuggable)) {
            advertisementList = DataManager.getInstance(getContext()).getAdData();
        } else {
            Gson gson = new Gson();
            Type typeToken = new TypeToken<ArrayList<AdvertisementInfo>>() {

            }.getType();

            advertisementList = gson.fromJson(Utils.getStringFromPreference("advertisementData", context), typeToken);
        }

        if (advertisementList != null) {
            for (int x = 0; x < advertisementList.size(); x++) {
                // Ads whose session has been marked expired are skipped; onItemClickListner marks
                // an ad expired when it is closed. Each AdView is built with the container and
                // this fragment as its listener, and is not kept in a field; later code finds ad
                // views inside adContainer by id or tag.
                if (!Utils.isSessionExpired(context, advertisementList.get(x).getId())) {
                    new AdView(context, this, adContainer, advertisementList.get(x));
                }
            }
        }
    }

    /**
     * Styles the "let's search" button from the theme and the "TransparentButton" element, with an
     * uppercased localized label and a search icon.
     */
    private void letsSearchButton() {
        LinearLayout searchView = (LinearLayout) mainLayout.findViewById(R.id.letsSearchView);
        searchView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()));
        TextView txtSearch = (TextView) searchView.findViewById(R.id.txtSearchText);
        txtSearch.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("TransparentButton").getTextSize(context));
        txtSearch.setText(Utils.convertToLanguage("@btnLetsSearch", context).toUpperCase());
        txtSearch.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("TransparentButton").getElementFont()));
        txtSearch.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        TextView txtSearchIcon = (TextView) mainLayout.findViewById(R.id.iconSearchLeft);
        txtSearchIcon.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
        txtSearchIcon.setVisibility(View.VISIBLE);
        txtSearchIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

        // A touch listener that acts as a click with a pressed state. DOWN switches to the pressed
        // color and records the view bounds in parent coordinates, a MOVE or CANCEL outside those
        // bounds restores the normal color, and UP inside them restores it and calls
        // onClickListener with "@btnLetsSearch".
        searchView.setOnTouchListener(new View.OnTouchListener() {
            private Rect rect;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor14()));
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                }
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_SCROLL) {
                    // Event coordinates are relative to the view, so adding the view's left and
                    // top puts them in the same parent coordinates as rect. For example, a view at
                    // left 40, top 300 touched at x 10, y 5 gives the point (50, 305).
                    if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        searchView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()));
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        searchView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()));
                        onClickListener(v, "@btnLetsSearch", false, false, null);
                    }
                }
                // Returning true consumes the whole gesture, so this listener also receives MOVE
                // and UP.
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setLastSearchView(final ParcelableHashMap persistanceObject) {
        ThemeElementObject themeObject = DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("LastSearchHomeView");
        LinearLayout lastSearchTextView = new LinearLayout(context);
        lastSearchTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout firstLayout = new LinearLayout(getContext());
        TextView txt = new TextView(getContext());
        txt.setTextSize(themeObject.getTextSize(context));
        txt.setText(Utils.convertToLanguage("@lastSearch", context));
        txt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        txt.setTextColor(Color.parseColor(themeObject.getTextColor()));

        TextView rightText = new TextView(getContext());
        rightText.setTextSize(themeObject.getTextSize3(context));
        rightText.setText(Utils.convertToLanguage("@txt_click_to_view", context));
        rightText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rightText.setTextColor(Color.parseColor(themeObject.getTextColor2()));
        rightText.setPadding(Utils.convertDpToPixel(5, context), 0, Utils.convertDpToPixel(5, context), 0);

        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            txt.setGravity(Gravity.RIGHT);
            rightText.setGravity(Gravity.RIGHT);
            txt.setScaleX(-1);
            rightText.setScaleX(-1);
        } else {
            txt.setGravity(Gravity.LEFT);
            rightText.setGravity(Gravity.LEFT);
        }
        lastSearchTextView.addView(txt);
        lastSearchTextView.addView(rightText);

        txt.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
        rightText.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));

        firstLayout.addView(lastSearchTextView);
        PullDownMenu slideable = new PullDownMenu(getContext(), new PullDownMenuListner() {
            @Override
            public void onMenuOpenAndClose(boolean isOpen) {
                // Opening the menu dims the screen by fading in the dimmer background at alpha
                // 0.3; closing fades it out. Both steps check for null because the callback may
                // arrive after onDestroyView.
                if (isOpen) {
                    if (mainLayout != null) {
                        RelativeLayout bgView = (RelativeLayout) mainLayout.findViewById(R.id.dimmerbackground);
                        if (bgView != null) {
                            bgView.setAlpha((float) 0.3);
                            AnimationUtils.fadeInAndShowView(bgView, 300);
                        }
                    }
                } else {
                    if (mainLayout != null) {
                        RelativeLayout bgView = (RelativeLayout) mainLayout.findViewById(R.id.dimmerbackground);
                        if (bgView != null) {
                            AnimationUtils.fadeOutAndHideView(bgView, 300);
                        }
                    }
                }
            }

            @Override
            public void onContentClick() {
                // The click re-reads the cached criteria into the fragment's argument bundle and
                // marks "@scrLastSearch" as the parent. A "@purpose_id" of "4" in the captured
                // criteria opens the project results fragment; any other value, or no value, opens
                // the property results fragment.
                bundle.putParcelable("persistanceObject", CacheHandler.getLastSearchCriteria(context));
                bundle.putString("parentScreenTag", "@scrLastSearch");
                if (persistanceObject.containsKey("@purpose_id") && persistanceObject.get("@purpose_id").equals("4")) {
                    bundle.putString("origin", "@scrProjectResultScreen");
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectsSearchResultFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
                } else {
                    bundle.putString("origin", "@scrResultScreen");
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
                }
            }
        });

        LinearLayout lastSearchView = new LinearLayout(getContext());
        lastSearchView.setWeightSum(2);
        LinearLayout lastSearchLayout = (LinearLayout) mainLayout.findViewById(R.id.lastSearchView);
        // The pull-down is added even when there is no last search, but it then gets no upper view
        // or content.
        lastSearchLayout.addView(slideable.getView());

        TextView txtArrow = new TextView(context);
        txtArrow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        txtArrow.setGravity(Gravity.CENTER);
        txtArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        // The arrow padding uses a quarter of the theme's top padding and half of its bottom
        // padding; a top padding of 20 gives 5 dp.
        txtArrow.setPadding(0, Utils.convertDpToPixel((themeObject.getPaddingTop()) / 4, context), 0, Utils.convertDpToPixel((themeObject.getPaddingBottom()) / 2, context));
        txtArrow.setText(themeObject.getIconCheckUp());
        txtArrow.setTag(R.id._switcher, true);
        txtArrow.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
        if (persistanceObject != null) {
            slideable.setUpperView(firstLayout);
            slideable.getView().setBackgroundColor(Color.parseColor(homeScreen.getHeaderInfo().getColor()));
            // ScreenUtils fills the upper and content layouts from the criteria and reports
            // whether it added any content rows.
            boolean isChildContain = ScreenUtils.getLastSearchView(context, persistanceObject, firstLayout, lastSearchView);

            slideable.setArrow(txtArrow);
            // With no content rows, the menu gets null content, the dimmer is made fully
            // transparent and the bottom padding is 5 dp; with content the bottom padding is 1 dp.
            if (!isChildContain) {
                slideable.setContent(null, context);
                mainLayout.findViewById(R.id.dimmerbackground).setAlpha(0);
                slideable.getView().setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context));

            } else {
                slideable.getView().setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(1, context));
                slideable.setContent(lastSearchView, context);
            }

        } else {
            mainLayout.findViewById(R.id.dimmerbackground).setAlpha(0);
        }
    }

    /**
     * Opens profile settings only when the header is configured to show the login button, then
     * passes the press on to the base fragment.
     */
    @Override
    public void onRightLoginButtonPressed() {
        if (homeScreen.getHeaderInfo().isLoginButtonshow()) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProfileSettingsFragment(), new Bundle(), AnimationConstants.ENTER_SCREEN);
        }
        super.onRightLoginButtonPressed();
    }

    /**
     * Reads the number of draft properties from the local data source. When there are any, it
     * shows the drafts banner in the header color, with the icon on the left for right-to-left
     * languages and on the right otherwise. When there are none, the banner is made INVISIBLE,
     * which keeps its space in the layout.
     */
    private void CheckDraftsInfo() {
        int draftsSize = ApplicationDataSource.getInstance(context).getDraftPropertyController().getDraftsCount();
        if (draftsSize > 0) {
            TextView draftsMessage = (TextView) mainLayout.findViewById(R.id.draftsView).findViewById(R.id.txtPendingProperty);
            draftsMessage.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
            draftsMessage.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
            draftsLayout = (LinearLayout) mainLayout.findViewById(R.id.draftsView);
            draftsLayout.setVisibility(View.VISIBLE);
            draftsLayout.setBackgroundColor(Color.parseColor(homeScreen.getHeaderInfo().getColor()));
            TextView txtIcon;
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                txtIcon = (TextView) mainLayout.findViewById(R.id.txtIconLeft2);
                draftsMessage.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                txtIcon.setScaleX(-1);
            } else {
                txtIcon = (TextView) mainLayout.findViewById(R.id.txtIconRight2);
            }

            draftsMessage.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("HomeScreen").getTextSize(context));
            txtIcon.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
            txtIcon.setVisibility(View.VISIBLE);
            txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            draftsMessage.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Logger.e("Event", event.getAction() + " ");
                    // Asks the parent not to intercept the gesture so this text receives the UP
                    // event; UP opens the user's properties list.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Bundle bundle = new Bundle();
                        bundle.putString("origin", "@scrMyProperty");
                        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MyPropertiesFragment(), bundle, AnimationConstants.ENTER_SCREEN);
                    }

                    return true;
                }
            });
            // A single draft uses the first template with the count wrapped in bold HTML tags,
            // rendered through Html.fromHtml. Any other count uses the second template as plain
            // text: 1 gives "<b>1</b>" shown bold, while 4 gives "4".
            if (draftsSize == 1) {
                String PendingProperties_message = Utils.convertToLanguage("@message_intro_message1", getContext());
                PendingProperties_message = String.format(PendingProperties_message, "<b>" + draftsSize + "</b>");
                draftsMessage.setText(Html.fromHtml(PendingProperties_message));
            } else {
                String PendingProperties_message = Utils.convertToLanguage("@message_intro_message2", getContext());
                PendingProperties_message = String.format(PendingProperties_message, "" + draftsSize);
                draftsMessage.setText(PendingProperties_message);
            }
        } else {
            if (mainLayout != null) {
                draftsLayout = (LinearLayout) mainLayout.findViewById(R.id.draftsView);
                draftsLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the cached welcome and intro texts for the selected language, then asks the server for
     * fresh ones when the cache is old; the answer arrives in onWelcomeResponseReceived.
     */
    @SuppressLint("NewApi")
    void getWellcomeMessageFromServer() {

        TextView txtWelcome = (TextView) mainLayout.findViewById(R.id.txtMessage);
        TextView txtListingMessage = (TextView) mainLayout.findViewById(R.id.txtIntroMessage);
        Gson json = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {

        }.getType();

        // Both preferences hold JSON maps from language code to text. A missing preference parses
        // to null, which the null checks below handle.
        HashMap<String, String> welcomeMap = json.fromJson(Utils.getStringFromPreference("welcomeMessage", context), type);
        HashMap<String, String> introMessage = json.fromJson(Utils.getStringFromPreference("introMessage", context), type);


        txtWelcome.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont2()));
        txtListingMessage.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont2()));

        // When a welcome message was ever cached, only the selected language's entries are
        // applied, and languages without an entry leave the layout text unchanged. Otherwise the
        // two localized welcome strings are joined with a newline.
        if (Utils.isContain("welcomeMessage", context)) {
            if (welcomeMap != null && welcomeMap.containsKey(DataManager.getInstance(context).getSelectedLanguage())) {
                txtWelcome.setText(welcomeMap.get(DataManager.getInstance(context).getSelectedLanguage()));
            }
            if (introMessage != null && introMessage.containsKey(DataManager.getInstance(context).getSelectedLanguage())) {
                txtListingMessage.setText(introMessage.get(DataManager.getInstance(context).getSelectedLanguage()));
            }
        } else {

            txtWelcome.setText(Utils.convertToLanguage("@txt_welcome_to", context) + "\n" + Utils.convertToLanguage("@txt_welcome_to_app", context));
        }


        // Right-to-left languages get fixed text sizes of 30 and 15.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            txtWelcome.setTextSize(30);
            txtListingMessage.setTextSize(15);
        }


        //Time stamping..
        if (!Utils.isContain("lastSyncWellcomeMessagesTime", context)
                || (System.currentTimeMillis() - Utils.getLongFromPreference("lastSyncWellcomeMessagesTime", context)) > Constants.WELCOME_MSG_SYNC_TIME) {
            // The server is called when no sync time is stored or when more than
            // WELCOME_MSG_SYNC_TIME milliseconds have passed since the last successful response.
            // The current time serves as the request id, and this fragment is the listener.
            WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("Welcome", false);
            ServerController serverController = new ServerController(context, String.valueOf(System.currentTimeMillis()), apiObject, this);
            serverController.initializeRequest(new HashMap<String, String>(), 0, false, false, true);
        }


    }

    /**
     * While the language dialog is open, back closes it and turns the menus back on. Otherwise two
     * presses within 2000 ms exit: a press at 10,000 ms shows the toast, a second one at 11,500 ms
     * exits because 12,000 is greater than 11,500, and a second one at 12,500 ms only shows the
     * toast again.
     */
    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {
        if (isDialogShown) {
            isDialogShown = false;
            DataManager.getInstance(getContext()).getFragmentControllerListner().enableMenuButton(true);
            DataManager.getInstance(getContext()).getFragmentControllerListner().enableSideMenu(true);
            AnimationUtils.fadeOutAndHideView(mainLayout.findViewById(1122), 300);
            mainLayout.removeView(mainLayout.findViewById(1122));
        } else {
            if (back_pressed + 2000 > System.currentTimeMillis()) {
                // Writes false to the "isClosePressed" preference, then System.exit ends the whole
                // process, not just the activity.
                Utils.putBooleanInPreference(false, "isClosePressed", context);
                System.exit(0);
            } else {
                Toast.makeText(context, Utils.convertToLanguage("@message_confirm_exit", context), Toast.LENGTH_SHORT).show();
                if (searchByIdView != null) {
                    if (searchByIdView.isShown()) {
                        searchByIdView.setVisibility(View.GONE);
                    }
                }
                // The first press also hides the search-by-ID panel and hands the press to the
                // base fragment.
                back_pressed = System.currentTimeMillis();
                super.onLeftButtonPressed(isHardwareBackButton);
            }
        }


    }


    /**
     * Forwards the header settings to the controller; nothing happens when no controller listener
     * is set.
     */
    public void headerTranslator(HeadersInfo headerInfo) {
        FragmentControlerListner fragmentControlListner = DataManager.getInstance(context).getFragmentControllerListner();
        if (fragmentControlListner != null) {
            fragmentControlListner.adjustHeaderElements(null, headerInfo);
        }
    }

    /**
     * The position argument is used as the view id of the ad view inside adContainer.
     */
    @Override
    public void onItemClickListner(View view, int position, String id, String extra) {
        // Closing an ad resets its web content when it is of type "dialog", then fades it out. It
        // sets "IsViewIn" plus the ad id unless "isShowAfterClose" plus the ad id is set, and it
        // marks the ad's session expired so advertisementView skips it.
        if (id.contains("@btnClose")) {
            if (parentmostLayout != null) {
                View layout = parentmostLayout.findViewById(R.id.adContainer);
                AdView adView = (AdView) layout.findViewById(position);
                if (adView != null) {
                    if (adView.getObject().getAdData().getType().equalsIgnoreCase("dialog")) {
                        adView.resetWebview();
                    }
                    AnimationUtils.fadeinAndHideView(context, adView, 500);

                    if (!Utils.getBooleanFromPreference("isShowAfterClose" + adView.getAdId(), context)) {
                        Utils.putBooleanInPreference(true, "IsViewIn" + adView.getAdId(), context);
                    }
                    Utils.setSessionExpired(context, true, adView.getAdId());
                }
            }
        } else if (id.equalsIgnoreCase("@btnView")) {
            // Acting on an ad requires a data type. A deeplink action opens the target screen from
            // its URL, while a webview action on a banner opens the ad activity with the ad object
            // as JSON and a slide transition.
            View layout = parentmostLayout.findViewById(R.id.adContainer);
            AdView adView = (AdView) layout.findViewById(position);
            if (adView.getDataType() != null) {
                if (adView.getActionType().equalsIgnoreCase("deeplink")) {
                    DeepLinkingController.openScreenFromUrlDynamically(context, Uri.parse(adView.getObject().getAdAction().getUrl()), handler);
                } else if (adView.getActionType().equalsIgnoreCase("webview") && adView.getDataType().equalsIgnoreCase("banner")) {
                    Intent intent = new Intent(context, AdvertismentScreen.class);
                    intent.putExtra("object", new Gson().toJson(adView.getObject()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top);
                }
            }
        }
    }

    @Override
    public void onRightButtonPressed() {
        super.onRightButtonPressed();

    }

    @Override
    public void onLanguageButtonPressed() {
        if (mainLayout.findViewWithTag("@txt_select_language") == null) {
            showHideSearchByIdButtonAndView(false);
            isDialogShown = true;
            DataManager.getInstance(context).getFragmentControllerListner().enableSideMenu(false);
            DataManager.getInstance(context).getFragmentControllerListner().enableMenuButton(false);
            mainLayout.addView(languageDialog);
            languageDialog.setSelectedValue();
            AnimationUtils.fadeInAndShowView(mainLayout.findViewById(1122), 300);
        }
        super.onLanguageButtonPressed();
    }

    @Override
    public void onClickListener(View view, String id, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
        if (view != null && view.getTag() != null && view.getTag().equals("@btn_select")) {
            isDialogShown = false;
            DataManager.getInstance(context).getFragmentControllerListner().enableMenuButton(true);
            DataManager.getInstance(context).getFragmentControllerListner().enableSideMenu(true);
            // Saves that the first language choice is done and which language was chosen, so the
            // dialog is not added again on the next onCreateView.
            Utils.putBooleanInPreference(true, "showLangDialog", context);
            Utils.putStringInPreference(id, "@firstSelectionlang", context);

            // For a logged-in user the profile takes the new language and its index in the
            // configured language options. The loop stops at the first match; if nothing matches,
            // the index is left unchanged.
            UserDataInfo profileInfo = CacheHandler.getLastLoggedInUserInfo(context);
            if (Utils.isContain("@firstSelectionlang", context) && CacheHandler.isUserLoggedIn(context)) {
                profileInfo.setCurrentlangaue(Utils.getStringFromPreference("@firstSelectionlang", context));
                int i = 0;
                for (NameValuePairsObject languageOption : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getLanguageOptions()) {
                    if (languageOption.getValue().equals(profileInfo.getCurrentlangaue())) {
                        profileInfo.setLanguageindex(i);
                        break;
                    }
                    i++;
                }

            }
            // A different language goes to DataManager.setLanguage; choosing the current language
            // just fades out and removes the dialog.
            if (!DataManager.getInstance(context).getSelectedLanguage().equals(id)) {
                DataManager.getInstance(getContext()).setLanguage(id); //change language
            } else {
                AnimationUtils.fadeOutAndHideView(mainLayout.findViewById(1122), 300);
                mainLayout.removeView(languageDialog);
            }
            Utils.putCopyrightStatementInPreference(context);
            showHideSearchByIdButtonAndView(true);
        } else if (id.equals("@btnLetsSearch")) {
            // Clears the "isFilterScreenShown" flag before opening the new search screen with the
            // result-screen origin.
            Utils.putBooleanInPreference(false, "isFilterScreenShown", context);
            Bundle bundle = new Bundle();
            bundle.putString("origin", "@scrResultScreen");
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
        } else if (id.equals("@btnAddProperty")) {
            Bundle bundle = new Bundle();
            bundle.putString("origin", "@scrAddProperty");
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        } else if (id.equals("@btn_skip")) {
            // Skipping behaves like choosing the current language: the menus are re-enabled, the
            // dialog is removed and the current language is saved as the first selection.
            isDialogShown = false;
            DataManager.getInstance(getContext()).getFragmentControllerListner().enableMenuButton(true);
            DataManager.getInstance(getContext()).getFragmentControllerListner().enableSideMenu(true);
            Utils.putBooleanInPreference(true, "showLangDialog", getContext());
            Utils.putStringInPreference(DataManager.getInstance(context).getSelectedLanguage(), "@firstSelectionlang", context);
            AnimationUtils.fadeOutAndHideView(mainLayout.findViewById(1122), 300);
            mainLayout.removeView(mainLayout.findViewById(1122));
            showHideSearchByIdButtonAndView(true);
        }
    }

    /**
     * Hides the search-by-ID panel if it is visible, whatever isShow is; isShow only decides
     * whether the header's right icon button appears.
     */
    private void showHideSearchByIdButtonAndView(boolean isShow) {
        LinearLayout searchByIdView = (LinearLayout) view.findViewById(R.id.search_by_id);
        if (searchByIdView != null) {
            if (searchByIdView.getVisibility() == View.VISIBLE) {
                searchByIdView.setVisibility(View.GONE);
            }
        }
        HeadersInfo headersInfo = homeScreen.getHeaderInfo();
        headersInfo.setRightHeaderIconButton(isShow);
        headerTranslator(headersInfo);
    }

    /**
     * This and the other empty Events callbacks below are not used by this screen.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String id) {

    }

    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {

    }

    @Override
    public void onDialogResponse(String string) {

    }

    @Override
    public void onNoInternetConnection(String screenId) {

    }

    @Override
    public void onNoListFound(String screenId, String infoMessage) {

    }

    @Override
    public void onServerError(String screenId, String message) {

    }

    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {

    }

    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> properties) {

    }

    @Override
    public void onActivePropertyFound(String screenId) {

    }

    @Override
    public void onLoginResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onEmailResponse(String screenId, String infoMessage) {

    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResult, ArrayList<PropertyInfo> myPropertyList) {

    }

    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

    }

    /**
     * Handles the welcome server answer. Both arguments are JSON maps from language code to text,
     * and the selected language's entries are shown. Nothing is shown, cached or time-stamped when
     * the view is already destroyed.
     */
    @Override
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {
        if (mainLayout != null) {
            TextView txtWelcome = (TextView) mainLayout.findViewById(R.id.txtMessage);
            TextView txtListingMessage = (TextView) mainLayout.findViewById(R.id.txtIntroMessage);

            Gson json = new Gson();
            HashMap<String, String> welcomeMap = json.fromJson(welcomemsg, new TypeToken<HashMap<String, String>>() {

            }.getType());

            HashMap<String, String> introMessage = json.fromJson(intromessage, new TypeToken<HashMap<String, String>>() {

            }.getType());

            txtWelcome.setText(welcomeMap.get(DataManager.getInstance(context).getSelectedLanguage()));
            txtListingMessage.setText(introMessage.get(DataManager.getInstance(context).getSelectedLanguage()));
            txtWelcome.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont2()));
            txtListingMessage.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont2()));

            // The raw JSON is cached under the keys read by getWellcomeMessageFromServer, and the
            // sync time is stamped, so the next request waits for WELCOME_MSG_SYNC_TIME to pass.
            Utils.putStringInPreference(welcomemsg, "welcomeMessage", context);
            Utils.putStringInPreference(intromessage, "introMessage", context);
            if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                txtWelcome.setTextSize(30);
                txtListingMessage.setTextSize(15);
            }
            Utils.putLongInPreference("lastSyncWellcomeMessagesTime", System.currentTimeMillis(), context);

        }
    }

    @Override
    public void onLoginFailed(String screenId, String infoMessage) {

    }

    @Override
    public void onRegistrationFailed(String screenId, String infoMessage) {

    }

    @Override
    public void onNoResponse(String screenId, String infoMessage) {

    }

    @Override
    public void onRegisterResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String ingoMessage, SavedSearchInfo savedSearch) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearchObj) {

    }

    @Override
    public void onForgotPasswordResponse(String responseMessage, boolean clearEmail) {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {

    }

    /**
     * A positive dialog answer opens the user's properties list from below.
     */
    @Override
    public void onDialogPositiveButtonResponse(String data) {
        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MyPropertiesFragment(), new Bundle(), AnimationConstants.ENTER_FROM_DOWN);
    }

    @Override
    public void onTextChanged(String data, String source, View view) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onSearchDeleteResponse(String screenId) {

    }

    @Override
    public void onTabSelected(String name, int index) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String data, int position) {

    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int draftIndex, boolean status) {

    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String propertyIds) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String propertyIds) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenId, PropertyType propertyType) {

    }


    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> features) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {
    }

    @Override
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchList) {

    }

    @Override
    public void onInsideItemClickListener(View view, Object tag, int id) {

    }

    @Override
    public void onFeaturesAddedResponse(String screenId) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onSeekbarValueChanged(long value1, long value2) {
    }

    @Override
    public void onScrollY(boolean scrollY, String view) {

    }

    @Override
    public void onItemSelected(int position, long id, String text) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isKeyBoardShow) {

    }

    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList) {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

    }

    /**
     * Ads are not taken from this callback; advertisementView reads them from DataManager or
     * preferences.
     */
    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementInfo) {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

    }

    @Override
    public void onLogoutResponse(String screenId, String logoutstring) {

    }

    @Override
    public void onCallButtonPressed(View v, String parameter) {

    }

    @Override
    public void openLink(View v, String parameter, String url) {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locations) {

    }

    @Override
    public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> screenInfo) {

    }

    @Override
    public void onPageSelected(int currentPosition, String type) {

    }

    @Override
    public void onVideoHostResponse(String screenId, String[] videoHost) {

    }

    /**
     * Toggles the search-by-ID panel. Each time the panel is shown, the search button gets a new
     * click listener that replaces the previous one.
     */
    @Override
    public void onRightIconButtonPressed() {
        if (searchByIdView != null && searchByIdView.isShown()) {
            searchByIdView.setVisibility(View.GONE);
        } else {
            searchByIdView.setVisibility(View.VISIBLE);

            searchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection only a message dialog is shown.
                    if (!Utils.isNetworkAvailable(context)) {
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
                    } else {
                        // The detail screen gets an empty property serialized as JSON, the typed
                        // id, and search criteria with "@scrSearchByID" as the parent screen.
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        PropertyInfo propertyInfo = new PropertyInfo();
                        String propertyId = searchBox.getText().toString();
                        bundle.putString("propertyInfo", gson.toJson(propertyInfo));
                        bundle.putString("property_id", propertyId);
                        ParcelableHashMap searchCriteria = new ParcelableHashMap();
                        // For a guest user, each area unit is compared, in every supported
                        // language, with the default area unit. On a match its title in the
                        // selected language is stored under "@area_unit"; the break leaves only
                        // the inner language loop, so a later matching unit overwrites the value.
                        if (!CacheHandler.isUserLoggedIn(context)) {
                            for (AreaUnitInfo areaUnitInfo : DatabaseController.getInstance(context).getAreaUnitController().getAreaUnitsList()) {
                                for (String language : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage()) {
                                    if (areaUnitInfo.getUnitTitle(context, language).equals(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getAreaUnit())) {
                                        searchCriteria.put("@area_unit", areaUnitInfo.getUnitTitle(context, DataManager.getInstance(context).getSelectedLanguage()));
                                        break;
                                    }
                                }
                            }
                        }
                        bundle.putParcelable("persistanceObject", searchCriteria);
                        bundle.putString("parentScreenTag", "@scrSearchByID");


                        // An empty id shows a message instead of opening the detail screen.
                        if (propertyId.length() > 0) {
                            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new PropertyDetailFragment(), bundle, AnimationConstants.ENTER_SCREEN);
                            }
                        } else {
                            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_empty_property_id", context));
                        }
                    }
                }
            });
        }
    }


    /**
     * Inner receiver, so it can reach the fragment's fields. It refreshes the drafts banner for
     * sync status 1 or 3, or when the intent has no status bundle, and does nothing for status 2.
     */
    public class HomeScreenBroadCastReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context != null) {
                if (intent.getBundleExtra("PropertiesUploadingStatus") != null) {
                    Bundle bundle = intent.getBundleExtra("PropertiesUploadingStatus");
                    int sync_status = bundle.getInt("sync_status");
                    if (3 == sync_status) {
                        // Skips the refresh after onDestroyView, which nulls parentView and so
                        // leaves no views to update.
                        if (HomeScreen.this.context != null && HomeScreen.this.parentView != null) {
                            CheckDraftsInfo();
                        }
                    } else if (2 == sync_status) {

                    } else if (1 == sync_status) {
                        if (HomeScreen.this.context != null && HomeScreen.this.parentView != null) {
                            CheckDraftsInfo();
                        }
                    }
                } else {
                    if (HomeScreen.this.context != null && HomeScreen.this.parentView != null) {
                        CheckDraftsInfo();
                    }
                }
            }
        }
    }
}
