/*
 * Drives a multi-step property search form: a side list of sub-screens taken from the app
 * configuration, a panel that shows the chosen sub-screen's widgets, and a footer with the search
 * action. All criteria live in one ParcelableHashMap keyed by each element's API reference name.
 * Before the panel is redrawn or the user leaves the screen, extractSelectedValueFromUi copies the
 * visible widget values into that map, and the map is then pushed back to the SideListAdapter.
 * Side clicks go through clickSideItem, which checks property-type and project gating, runs a
 * collapse/expand animation and redraws with sideListUiTranslator. City, locality, recent and
 * nearby pickers receive the map and the current screenIndex in the shared bundle, and
 * onCreateView reads "persistanceObject" and "screenIndex" from its arguments to restore them.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.adapters.SideListAdapter;
import com.app.analytics.TrackingController;
import com.app.animators.SideListAnimator;
import com.app.animators.SideListAnimatorInterface;
import com.app.controllers.GPSManager;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.CustomCombinedHeadingAndRadioButton;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HeadersInfo;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.UIIcon;
import com.app.models.data.LocationInfo;
import com.app.uimodels.AppFragment;
import com.app.uimodels.Button6;
import com.app.uimodels.CustomCheckbox;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.Heading;
import com.app.uimodels.InputAutoComplete;
import com.app.uimodels.InputText;
import com.app.uimodels.TextButtonHorizontal;
import com.app.uimodels.TextLabel;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

/**
 * Fragment that builds the search screen from configuration and receives widget events through
 * Events, since UiTranslator is constructed with this fragment as its listener. Most handlers look
 * up widgets by tag in parentView, so they only find widgets of the sub-screen that is drawn at
 * that moment.
 */
@SuppressLint("NewApi")
public class NewSearchFragment1 extends AppFragment implements Events {
    /**
     * Only cleared in onDestroyView; no other code here reads or writes it.
     */
    UIIcon icon;
    /**
     * Outer RelativeLayout that wraps the inflated layout so the side list and the footer can be
     * added beside it as siblings; it is the view this fragment returns.
     */
    RelativeLayout mmView;
    /**
     * Built only when the screen's first element is a "sideViewList"; when it is null,
     * clickSideItem updates its indexes but never redraws the panel.
     */
    private SideListAnimator sideListAnimator;
    /**
     * Side ListView created in onCreateView. Most methods cast its adapter to SideListAdapter
     * without a null check, so they rely on the side list having been built.
     */
    ListView list;
    LinearLayout topView;
    /**
     * Reused holders for the TextViews that show a typed price or deposit in words; each use looks
     * the label up again, so they keep no state between calls.
     */
    TextView minDetail, maxDetail;
    /**
     * Panel holding the widgets of the current sub-screen. sideListUiTranslator empties it on
     * every redraw, which is why tag lookups elsewhere only see the visible sub-screen.
     */
    LinearLayout parentView;
    ScreensObject newSearchScreen;
    /**
     * Ordered sub-screens shown in the side list; a side list position is used directly as an
     * index into this list.
     */
    ArrayList<SubScreenObject> subScreens;
    ScrollView scrollView;
    /**
     * Position of the sub-screen currently shown. It is sent to pickers in the bundle and compared
     * with the target screen when search validation fails.
     */
    int screenIndex = 0;
    ParcelableHashMap newSearchCriteria;
    /**
     * Sub-screen whose widgets are currently in parentView; extractSelectedValueFromUi reads
     * values only for this sub-screen's elements.
     */
    SubScreenObject lastSelectedSubScreen;
    /**
     * Guard for onCheckedChanged: while true, further check events skip the delayed pass; it is
     * cleared by runnables posted 15 ms after that pass handles a radio group or combined
     * property-type widget.
     */
    boolean isTrue = false;
    /**
     * Scratch values for checkPriceValidation, reused for the deposit pair as well; -1 marks an
     * empty field.
     */
    private long minPrice, maxPrice;
    /**
     * Scratch values for checkAreaValidation; -1 marks an empty field.
     */
    private double minArea, maxArea;
    /**
     * Result of the nearby query; stays at its previous value when the query is skipped or throws.
     */
    ArrayList<LocationInfo> nearbyLocations = null;
    /**
     * Side list position of the last accepted click; -1 means none, so the first click on any item
     * is handled.
     */
    int lastSelectedItem = -1;
    /**
     * Selected city id, or "-1" when none is chosen. With "-1" the location widgets are hidden and
     * getRecentLocations keeps locations from every city.
     */
    String cityId = "-1";
    /**
     * Last position clickSideItem accepted; isSideMenuEnable restores the adapter highlight to it
     * when an item is refused in project mode.
     */
    int lastActiveIndex = -1;
    /**
     * Passed as the first argument of every setValidationError call; nothing in this class changes
     * it from true.
     */
    boolean isValidationInvoked = true;
    /**
     * Price and area bounds parsed from the criteria when the search button is pressed, used only
     * for the min-greater-than-max checks.
     */
    private long price_min = 0;
    private long price_max;
    private double area_min = 0;
    private double area_max;

    /**
     * Tracks whether showViews has already faded the location widgets in, so repeated calls do not
     * restart the animation until hideViews resets it.
     */
    private boolean isExpanded = false;

    /**
     * Sets a default TAG; onCreateView replaces it first with the bundle's "screenName" and then
     * with the configured screen name.
     */
    public NewSearchFragment1() {
        super();
        TAG = "@scrNewSearch";
    }

    /**
     * Horizontal offset given to SideListAnimator; 50 unless the arguments carry "initialX", which
     * the pickers opened from here receive as 15.
     */
    private int initialX = 50;

    /**
     * Drops references to views and data so they can be freed with the view tree. Callbacks posted
     * earlier check some of these fields for null (subScreens in clickSideItem, parentView in
     * onCheckedChanged) because they may run afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        list = null;
        subScreens = null;
        icon = null;
        topView = null;
        mmView = null;
        newSearchCriteria = null;
        scrollView = null;
        newSearchScreen = null;
        minDetail = null;
        maxDetail = null;
        parentView = null;
        nearbyLocations = null;
        sideListAnimator = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the whole screen: normalises the incoming criteria, applies configured colours,
     * creates the side list and draws sub-screen 0, then draws header, footer and top-level
     * elements. Afterwards it restores the sub-screen chosen before a picker was opened and
     * updates the city and location widgets from the criteria.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout goes into a fresh RelativeLayout so that the side list and footer
        // can later be inserted into mmView at fixed child indexes.
        View rootView = inflater.inflate(R.layout.fragment_layout, container, false);
        mmView = new RelativeLayout(rootView.getContext());
        mmView.addView(rootView);
        context = mmView.getContext();
        bundle = getArguments();

        // Analytics failures are caught and logged so they cannot stop the screen from being
        // built.
        try {
            TrackingController.openScreenEvent(handler, context, "search");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bundle != null) {
            if (bundle.containsKey("persistanceObject")) {
                newSearchCriteria = bundle.getParcelable("persistanceObject");
                // Case of exactly one non-empty locality id (no comma). The code relies on
                // Utils.getCityIdIfExists returning a non-null string; any exception here is
                // caught and only logged.
                if (newSearchCriteria != null && newSearchCriteria.containsKey("@locality_id") && !newSearchCriteria.get("@locality_id").equals("") && !newSearchCriteria.get("@locality_id").contains(",")) {
                    try {
                        String city_id = Utils.getCityIdIfExists(newSearchCriteria.get("@locality_id"), context);
                        // Empty result: the locality is kept and its city is looked up in the
                        // local database. Non-empty result: that id is stored as "@city_id" and
                        // the locality key is removed.
                        if(city_id.equals("")){
                            city_id = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(newSearchCriteria.get("@locality_id")).getCityId();
                            newSearchCriteria.put("@city_id", city_id);
                        }
                        else{
                            newSearchCriteria.put("@city_id",  city_id);
                            newSearchCriteria.remove("@locality_id");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Case of no locality or a comma-separated list: an existing "@city_id" wins,
                    // otherwise the city is derived from the first id of the list, e.g. "12,15"
                    // passes "12".
                    try {
                        String cityId = "";
                        if (newSearchCriteria != null && newSearchCriteria.containsKey("@city_id")) {
                            cityId = newSearchCriteria.get("@city_id");
                        } else if (newSearchCriteria != null && newSearchCriteria.containsKey("@locality_id")) {
                            cityId = Utils.getCityIdIfExists(newSearchCriteria.get("@locality_id").split(",")[0], context);

                        }
                        // The city is stored only when one was found; the localities are written
                        // back unchanged, so a multi-locality selection survives next to its city.
                        if (cityId != null && !cityId.isEmpty()) {
                            String localities = newSearchCriteria.get("@locality_id");
                            newSearchCriteria.put("@city_id", cityId);
                            if (localities != null && !localities.isEmpty()) {
                                newSearchCriteria.put("@locality_id", localities);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // The bundle object is kept as this.bundle and handed on to later screens, so a stale
            // "addPropertyMap" is removed here rather than travelling further.
            if (bundle.containsKey("addPropertyMap"))
                bundle.remove("addPropertyMap");
            if (bundle.containsKey("initialX"))
                initialX = bundle.getInt("initialX");

            TAG = bundle.getString("screenName");
        }
        // Guarantees a non-null criteria map for all later code when no saved criteria arrived.
        if (newSearchCriteria == null) {
            newSearchCriteria = new ParcelableHashMap();
        }

        // UiTranslator draws every configured element and sends widget events back to this
        // fragment through its Events methods.
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        parentView = mmView.findViewById(R.id.parent_view);
        topView = mmView.findViewById(R.id.top_layout);
        // Tapping empty space in the panel asks the controller to hide the soft keyboard.
        parentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
                }
            }
        });
        // After this, TAG equals the configured screen's name, so the later lookups by TAG return
        // the same screen object.
        newSearchScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrNewSearch");
        this.TAG = newSearchScreen.getScreenName();
        // The configured colour string goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        if (newSearchScreen.getScreenObjectSettings().getScreenBackgroundColor() != null) {
            parentView.setBackgroundColor(Color.parseColor(newSearchScreen.getScreenObjectSettings().getScreenBackgroundColor()));
            mmView.setBackgroundColor(Color.parseColor(newSearchScreen.getScreenObjectSettings().getScreenBackgroundColor()));
        }
        // When a divider is configured, the border drawable replaces the background colour set
        // just above; the side depends on whether the language is right-to-left.
        if (newSearchScreen.getHeaderInfo().isShowDivider()) {
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                parentView.setBackgroundResource(R.drawable.border_right);
            } else {
                parentView.setBackgroundResource(R.drawable.border_left);
            }
        }
        // The side list, subScreens and the animator are created only in this branch, when the
        // screen's first element has type "sideViewList".
        if (DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getElements().get(0).getType().equals("sideViewList")) {
            int defaultItem = 0;
            scrollView = mmView.findViewById(R.id.scrollView1);
            list = new ListView(context);
            list.setId(123);
            sideListAnimator = new SideListAnimator(scrollView, initialX);
            // Full-width params are temporary; drawScreenElements later gives the list params that
            // place it above the footer.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 100), ViewGroup.LayoutParams.MATCH_PARENT);
            list.setLayoutParams(params);
            // Background and divider colours come from the theme element whose name matches the
            // first element's type.
            list.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getElements().get(0).getType()).getBackgroundColor()));

            subScreens = DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getSubScreens();

            ColorDrawable cd = new ColorDrawable(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getElements().get(0).getType()).getDividerColor()));
            list.setDivider(cd);
            list.setDividerHeight(1);
            // The adapter gets the sub-screens, the default selection 0, the criteria map, the
            // element type, the click listener below and the property-type check flag.
            list.setAdapter(new SideListAdapter(context, subScreens, defaultItem, newSearchCriteria.getHashMap(), DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getElements().get(0).getType(), new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    // A click on the already selected item is ignored, except with purpose id "4",
                    // where it is processed again. Values of the visible sub-screen are saved
                    // first so edits are not lost when the panel changes.
                    boolean isLastItemSelected = true;
                    if (lastSelectedItem != position) {
                        extractSelectedValueFromUi();

                        isLastItemSelected = clickSideItem(position, true);
                    } else if (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("4")) {
                        isLastItemSelected = clickSideItem(position, true);
                    }
                    Logger.e("Last Selected", lastSelectedItem + "");

                    // Keyboard hiding is posted to handler2 so it runs after the click handling
                    // has finished.
                    handler2.post(new Runnable() {

                        @Override
                        public void run() {
                            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                                DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
                            }
                        }
                    });
                    // A refused click (clickSideItem returned false) restores the adapter
                    // highlight to the previous item. Example: lastSelectedItem 2, a tap on 4 is
                    // refused, so 2 stays highlighted.
                    if (isLastItemSelected) {
                        lastSelectedItem = position;
                    } else {
                        ((SideListAdapter) list.getAdapter()).setSelectedIndex(lastSelectedItem);
                        ((SideListAdapter) list.getAdapter()).notifyDataSetChanged();

                    }
                }

            }, newSearchScreen.getScreenObjectSettings().isPropertyTypeCheckEnabled()));
            // Draws sub-screen 0 straight away. lastSelectedSubScreen is still null here, so the
            // persist step only hands the criteria map to the adapter.
            sideListUiTranslator(subScreens.get(defaultItem), true);
            // Child index 0 puts the list first in mmView's drawing order, beneath the inflated
            // layout.
            mmView.addView(list, 0);
        }

        // Header, footer and top-level elements are drawn after sub-screen 0, so the top-level
        // element views are appended after the sub-screen widgets in parentView.
        HeadersInfo headerinfo = newSearchScreen.getHeaderInfo();
        uiTranslator.headerTranslator(headerinfo, null, context);
        drawFooter(newSearchScreen);
        drawScreenElements(newSearchScreen);
        // Selects the first search-type radio button if no purpose has been chosen yet.
        selectDefaultValue();

        // Returning from a picker: the saved position is highlighted and redrawn with its values
        // persisted, then the key is removed so a later rebuild from the same bundle does not jump
        // again.
        if (bundle.containsKey("screenIndex")) {
            ((SideListAdapter) list.getAdapter()).setSelectedIndex(bundle.getInt("screenIndex"));
            navigateToSideItem(bundle.getInt("screenIndex"), true);

            bundle.remove("screenIndex");
        }
        // When a city is set it becomes the active cityId; location widgets are hidden for "-1" or
        // purpose id "4" and faded in otherwise, and the city button shows the city's name.
        if (newSearchCriteria != null && newSearchCriteria.containsKey("@city_id") && newSearchCriteria.get("@city_id").length() > 0) {
            cityId = newSearchCriteria.get("@city_id");
            if ((cityId != null && cityId.equals("-1")) || (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id")&& newSearchCriteria.get("@purpose_id").equals("4"))) {
                hideViews();
            }else{
                showViews();
            }
            NameValuePairsObject nameValue = Utils.getCityNameAgainstId(newSearchCriteria.get("@city_id"), context);
            if (parentView.findViewWithTag("@selectCity") != null) {
                ((Button6) parentView.findViewWithTag("@selectCity")).setButtonText(nameValue);
                ((Button6) parentView.findViewWithTag("@selectCity")).setButtonIconChecked();
            }
        }
        // After a city change the container tagged "@selected" is emptied, so location chips from
        // the previous city are not shown.
        if (bundle.getBoolean("hasCityChanged")) {
            LinearLayout locations = parentView.findViewWithTag("@selected");
            if (locations != null) {
                locations.removeAllViews();
            }
        }
        // Purpose id "4" switches the adapter into project mode before the screen appears.
        if (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("4")) {
            ((SideListAdapter) list.getAdapter()).isProjectSelected(true);
            ((SideListAdapter) list.getAdapter()).notifyDataSetChanged();
        }
        // When the criteria carry "@parentId", both it and "@property_type" are removed before the
        // screen is used.
        if (newSearchCriteria.containsKey("@parentId")) {
            newSearchCriteria.remove("@parentId");
            newSearchCriteria.remove("@property_type");
        }
        return mmView;
    }

    /**
     * Shows a sub-screen without the side-list animation, used to restore the saved position;
     * price and area screens are validated at once so stale errors appear.
     */
    private void navigateToSideItem(int position, boolean isToPersistValue) {
        screenIndex = position;
        sideListUiTranslator(subScreens.get(position), isToPersistValue);
        selectDefaultValue();
        if (subScreens.get(position).getScreenName().equals("@scrPrice") || subScreens.get(position).getScreenName().equals("@scrArea")) {
            checkPriceValidation();
        }
    }

    /**
     * INVISIBLE hides the location widgets but keeps their space in the layout. Resetting
     * isExpanded lets the next showViews fade them in again.
     */
    private void hideViews() {
        if (parentView.findViewWithTag("@tapLocation") != null) {
            parentView.findViewWithTag("@tapLocation").setVisibility(View.INVISIBLE);
        }
        if (parentView.findViewWithTag("@Input_locations") != null) {
            parentView.findViewWithTag("@Input_locations").setVisibility(View.INVISIBLE);
        }
        isExpanded = false;
    }
    /**
     * Fades both location widgets in over 400 ms, only on the first call after a hide.
     */
    private void showViews() {
        if (!isExpanded) {
            AnimationUtils.fadeInAndShowView(parentView.findViewWithTag("@tapLocation"), 400);
            AnimationUtils.fadeInAndShowView(parentView.findViewWithTag("@Input_locations"), 400);
            isExpanded = true;
        }
    }
    private void selectDefaultValue() {
        /*Default value in Radio button is done here*/
        if (parentView.findViewWithTag("@searchType") != null && newSearchCriteria != null && !newSearchCriteria.containsKey("@purpose_id")) {
            ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@searchType")).getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Footer container with id 123456789, which drawScreenElements uses as the anchor for its
     * ABOVE rule. It is inserted at child index 1 of mmView and aligned to the bottom.
     */
    private void drawFooter(ScreensObject screen) {
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setId(123456789);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
        mmView.addView(layout, 1, layoutParams);
    }

    /**
     * Appends each top-level element that UiTranslator can draw (null results are skipped), then
     * sizes the top area and the side list to sit above the footer.
     */
    private void drawScreenElements(ScreensObject newSearch) {
        for (int x = 0; x < newSearch.getElements().size(); x++) {
            View v = uiTranslator.drawElement(newSearch.getElements().get(x), null, null, false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }

        // topView and the list share one params object: full screen width and height, placed above
        // the view with id 123456789.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 100), Utils.getPercentageHeight(context, 100));
        params.addRule(RelativeLayout.ABOVE, 123456789);
        topView.setLayoutParams(params);
        list.setLayoutParams(params);
    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareButton) {
        Utils.putBooleanInPreference(false, "isLocationUpdated", context);
        if (bundle.containsKey("origin") && bundle.getString("origin").equals("@scrSavedSearch")) {
            bundle.putBoolean("toShowLoadedAdapter", true);
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SavedSearchesFragment(), bundle, AnimationConstants.EXIT_SCREEN);
            }
        } else if (isHardwareButton) {
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
            }
        } else {
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
            }
        }
        super.onLeftButtonPressed(isHardwareButton);
    }

    /**
     * Redraws parentView for one sub-screen. It optionally saves the current values first, fills a
     * default area unit, draws each element with its stored value, and then applies per-screen
     * visibility rules for the location and price screens and the city button.
     */
    public void sideListUiTranslator(SubScreenObject subScreenObject, boolean toPersistValue) {
        if (toPersistValue) {
            // Must run before removeAllViews: once the old widgets are gone their values can no
            // longer be read.
            extractSelectedValueFromUi();

        }
        // From here on lastSelectedSubScreen and the views in parentView describe the new
        // sub-screen, so the next extraction reads the right elements.
        parentView.removeAllViews();
        lastSelectedSubScreen = subScreenObject;
        /*DEFAULT VALUE FOR AREA IS DONE HERE*/
        if (CacheHandler.isUserLoggedIn(context) && CacheHandler.getLastLoggedInUserInfo(context) != null) {
            if (newSearchCriteria != null && lastSelectedSubScreen.getScreenName().equals("@scrArea") && !newSearchCriteria.containsKey("@area_unit")) {
                newSearchCriteria.put("@area_unit", CacheHandler.getLastLoggedInUserInfo(context).getAreaUnit());
            }
        } else if (newSearchCriteria != null && lastSelectedSubScreen.getScreenName().equals("@scrArea") && !newSearchCriteria.containsKey("@area_unit")) {
            ArrayList<NameValuePairsObject> serverOptions = Utils.getServerOptions(false, "@areaOptions", context);
            if (serverOptions != null && serverOptions.size() > 0) {
                newSearchCriteria.put("@area_unit", serverOptions.get(0).getValue());
            }
        }
        // Each element is drawn with the criteria value stored under its API reference name, or
        // with null when the map has no entry for it.
        for (int x = 0; x < subScreenObject.getElements().size(); x++) {
            String selectedValue = null;
            if (newSearchCriteria != null && newSearchCriteria.containsKey(subScreenObject.getElements().get(x).getApiReferenceElementName())) {
                selectedValue = newSearchCriteria.get(subScreenObject.getElements().get(x).getApiReferenceElementName());
            }
            View v = uiTranslator.drawElement(subScreenObject.getElements().get(x), selectedValue, null, false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }
        // The panel is at least as tall as the side list. Before the first layout pass the
        // measured height is 0, so 80% of the screen height is used instead.
        int totalHeight = list.getMeasuredHeight();
        if (totalHeight == 0) {
            totalHeight = Utils.getPercentageHeight(context, 80);
        }
        parentView.setMinimumHeight(totalHeight);

        // The location screen hides its location widgets when no city is chosen or purpose id "4"
        // is active; it does not show them in the other case.
        if (lastSelectedSubScreen.getScreenName().equals("@scrLocation")) {
            if (cityId.equals("-1") || (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("4"))) {
                hideViews();
            }
        } else if (lastSelectedSubScreen.getScreenName().equals("@scrPrice")) {
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@deposit_max")) {
                minDetail = ((TextLabel) parentView.findViewWithTag("@maxDepositDetail2")).getTextView();
                minDetail.setText(PriceUtils.convertNumberToWords(newSearchCriteria.get("@deposit_max"), context));
            }
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@deposit_min")) {
                minDetail = ((TextLabel) parentView.findViewWithTag("@minDepositDetail2")).getTextView();
                minDetail.setText(PriceUtils.convertNumberToWords(newSearchCriteria.get("@deposit_min"), context));
            }

            if (newSearchCriteria != null && newSearchCriteria.containsKey("@price_min")) {
                minDetail = ((TextLabel) parentView.findViewWithTag("@minPriceDetail2")).getTextView();
                minDetail.setText(PriceUtils.convertNumberToWords(newSearchCriteria.get("@price_min"), context));
            }
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@price_max")) {
                maxDetail = ((TextLabel) parentView.findViewWithTag("@maxPriceDetail2")).getTextView();
                maxDetail.setText(PriceUtils.convertNumberToWords(newSearchCriteria.get("@price_max"), context));
            }
            // Heading and both price placeholders swap their unit text according to the stored
            // purpose id.
            if (newSearchCriteria.containsKey("@purpose_id")) {
                ((Heading) parentView.findViewWithTag("@lblPrice")).replacePriceUnitInHeading(newSearchCriteria.get("@purpose_id"));
            }
            if (newSearchCriteria.containsKey("@purpose_id")) {
                ((InputText) parentView.findViewWithTag("@minPrice")).replacePriceUnitInPlaceholder(newSearchCriteria.get("@purpose_id"), "@minPrice");
                ((InputText) parentView.findViewWithTag("@maxPrice")).replacePriceUnitInPlaceholder(newSearchCriteria.get("@purpose_id"), "@maxPrice");
            }

            // Purpose id "2" shows price and deposit sections controlled by two checkboxes.
            // Neither checked shows both sections; deposits checked hides the price section; the
            // price checkbox checked hides the deposit section.
            if (newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("2")) {

                if (parentView.findViewWithTag("@checkDeposits") != null && parentView.findViewWithTag("@checkRent") != null && !((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).isChecked() && !((CustomCheckbox) parentView.findViewWithTag("@checkRent")).isChecked()) {

                    parentView.findViewWithTag("@lblDesposits").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@checkDeposits").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@lblPrice").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@checkRent").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@maxPrice").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@minPrice").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@depositMax").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@depositMin").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@minDepositDetail2").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@maxDepositDetail2").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@minPriceDetail2").setVisibility(View.VISIBLE);
                    parentView.findViewWithTag("@maxPriceDetail2").setVisibility(View.VISIBLE);
                } else if (parentView.findViewWithTag("@checkDeposits") != null && ((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).isChecked()) {
                    // Posted so the visibility changes run after the current call returns, once
                    // the newly drawn widgets are attached; focus then goes to the minimum deposit
                    // field.
                    parentView.findViewWithTag("@checkRent").post(new Runnable() {
                        @Override
                        public void run() {
                            parentView.findViewWithTag("@lblPrice").setVisibility(View.GONE);
                            parentView.findViewWithTag("@checkRent").setVisibility(View.GONE);
                            parentView.findViewWithTag("@maxPrice").setVisibility(View.GONE);
                            parentView.findViewWithTag("@minPrice").setVisibility(View.GONE);
                            parentView.findViewWithTag("@minPriceDetail2").setVisibility(View.GONE);
                            parentView.findViewWithTag("@maxPriceDetail2").setVisibility(View.GONE);
                            parentView.findViewWithTag("@lblDesposits").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@checkDeposits").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@depositMax").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@depositMin").setVisibility(View.VISIBLE);

                            parentView.findViewWithTag("@depositMin").requestFocus();
                        }
                    });
                } else if (parentView.findViewWithTag("@checkRent") != null && ((CustomCheckbox) parentView.findViewWithTag("@checkRent")).isChecked()) {
                    parentView.findViewWithTag("@checkRent").post(new Runnable() {
                        @Override
                        public void run() {
                            parentView.findViewWithTag("@lblPrice").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@checkRent").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@maxPrice").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@minPrice").setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("@minDepositDetail2").setVisibility(View.GONE);
                            parentView.findViewWithTag("@maxDepositDetail2").setVisibility(View.GONE);
                            parentView.findViewWithTag("@lblDesposits").setVisibility(View.GONE);
                            parentView.findViewWithTag("@checkDeposits").setVisibility(View.GONE);
                            parentView.findViewWithTag("@depositMax").setVisibility(View.GONE);
                            parentView.findViewWithTag("@depositMin").setVisibility(View.GONE);
                            parentView.findViewWithTag("@minPrice").requestFocus();
                        }
                    });
                }

            } else {
                // For any other purpose the "__rent_check" and "__deposit_check" keys are removed.
                newSearchCriteria.remove("__rent_check");
                newSearchCriteria.remove("__deposit_check");
            }
        }
            /*SELECT CITY FOR ALL SCREENS*/
        if (newSearchCriteria != null && newSearchCriteria.containsKey("@city_id") && newSearchCriteria.get("@city_id").length() > 0) {
            NameValuePairsObject nameValue = Utils.getCityNameAgainstId(newSearchCriteria.get("@city_id"), context);
            if (parentView.findViewWithTag("@selectCity") != null) {
                ((Button6) parentView.findViewWithTag("@selectCity")).setButtonText(nameValue);
                ((Button6) parentView.findViewWithTag("@selectCity")).setButtonIconChecked();
            }
        }
        // On the location screen the "@mapView" buttons are disabled and made unclickable for
        // purpose id "4" and enabled otherwise; the cast assumes that tag is present on this
        // screen.
        if (lastSelectedSubScreen.getScreenName().equals("@scrLocation")) {
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("4")) {
                ((TextButtonHorizontal) parentView.findViewWithTag("@mapView")).enableDisableButtons(false);
                ((TextButtonHorizontal) parentView.findViewWithTag("@mapView")).setButtonsClickable(false);
            } else {
                ((TextButtonHorizontal) parentView.findViewWithTag("@mapView")).enableDisableButtons(true);
                ((TextButtonHorizontal) parentView.findViewWithTag("@mapView")).setButtonsClickable(true);
            }
        }
    }

    public void extractSelectedValueFromUi() {
        if (lastSelectedSubScreen != null) {

            for (int x = 0; x < lastSelectedSubScreen.getElements().size(); x++) {
                if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName() != null) {
                    String value = uiTranslator.getSelectedValue(lastSelectedSubScreen.getElements().get(x), parentView);
                    if (value != null) {
                        Logger.e(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                        // Special rules apply only when deposits are enabled in the screen
                        // settings and the price screen is visible; for other screens the bed,
                        // bath and list rules below are used.
                        if (newSearchScreen.getScreenObjectSettings().isShowDeposits() && lastSelectedSubScreen.getScreenName().equals("@scrPrice")) {
                            if (newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("2")) {
                                if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_min") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_max") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_min") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_max")) {

                                    // Purpose id "2" with both checkboxes present: neither checked
                                    // stores the typed values. A checked section keeps its typed
                                    // values and forces the other pair to "0". Example: deposits
                                    // checked, min price "5000", min deposit "200" give
                                    // "@price_min"="0" and "@deposit_min"="200".
                                    if (parentView.findViewWithTag("@checkDeposits") != null && parentView.findViewWithTag("@checkRent") != null) {
                                        if (parentView.findViewWithTag("@checkDeposits") != null && parentView.findViewWithTag("@checkRent") != null && !((CustomCheckbox) parentView.findViewWithTag("@checkRent")).isChecked() && !((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).isChecked()) {

                                            newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);

                                        } else if (parentView.findViewWithTag("@checkDeposits") != null && ((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).isChecked()) {
                                            /*If Deposits are checked*/
                                            if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_max") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_min")) {
                                                newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                                            } else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_min") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_max")) {
                                                newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), "0");
                                            }
                                        } else if (parentView.findViewWithTag("@checkRent") != null && ((CustomCheckbox) parentView.findViewWithTag("@checkRent")).isChecked()) {
                                            /*If Rent is checked*/
                                            if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_min") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_max")) {
                                                newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                                            } else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_max") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_min")) {
                                                newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), "0");
                                            }
                                        }
                                    } else {
                                        // Without the checkboxes, empty strings are skipped so a
                                        // blank field does not overwrite a stored value.
                                        if (!value.isEmpty()) {
                                            newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                                        }
                                    }
                                } else {
                                    newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                                }

                            } else {
                                // For other purposes the deposit keys are removed and only the
                                // price pair is stored, together with removing both checkbox
                                // flags.
                                if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_min") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit_max")) {
                                    newSearchCriteria.remove(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName());
                                }
                                if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_min") || lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_max")) {
                                    if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_min")) {
                                        newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                                    }
                                    if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_max")) {
                                        newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                                    }

                                }
                                newSearchCriteria.remove("__deposit_check");
                                newSearchCriteria.remove("__rent_check");
                            }
                        }
                        else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@beds_min")) {
                            // Beds act as a single choice: min and max get the same value. When
                            // the value equals the configured maximum or is "All", max becomes ""
                            // so there is no upper bound.
                            String maxBeds = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBedsMaxLimit();
                            if (!value.equals(maxBeds) && !value.equals("All")) {
                                newSearchCriteria.put("@beds_min", value);
                                newSearchCriteria.put("@beds_max", value);
                            } else {
                                newSearchCriteria.put("@beds_min", value);
                                newSearchCriteria.put("@beds_max", "");

                            }
                        } else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@baths_min")) {

                            // Same rule as beds: an exact count sets both bounds, while the
                            // configured maximum or "All" leaves "@baths_max" empty.
                            String maxBaths = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBathsMaxLimit();
                            if (!value.equals(maxBaths) && !value.equals("All")) {
                                newSearchCriteria.put("@baths_min", value);
                                newSearchCriteria.put("@baths_max", value);
                            } else {
                                newSearchCriteria.put("@baths_min", value);
                                newSearchCriteria.put("@baths_max", "");
                            }
                        } else if (lastSelectedSubScreen.getElements().get(x).getID().equals("@list")) {
                            // For the element with id "@list", the value "-1" removes the key
                            // instead of storing it.
                            if (value.equals("-1")) {
                                newSearchCriteria.remove(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName());
                            } else {
                                newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
                            }
                        } else {

                            newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);

                        }
                    }
                }
            }
        }
        // The adapter always receives the updated map, even when nothing was extracted, so its
        // side list can reflect the current criteria.
        if (list != null && list.getAdapter() != null) {
            ((SideListAdapter) list.getAdapter()).updatePersistanceMapInAdapter(newSearchCriteria.getHashMap());
        }
    }

    private void removeUnUsedValuesFromHashMap(String label, String tag) {
        if (label.equalsIgnoreCase(Utils.convertToLanguage("@Project", context))) {
            if (newSearchCriteria.containsKey("@locality_id")) {
                newSearchCriteria.remove("@locality_id");
            }

            for (int x = 0; x < subScreens.size(); x++) {
                if (!subScreens.get(x).isEnableInProject()) {

                    for (int y = 0; y < subScreens.get(x).getElements().size(); y++) {
                        String apiReferenceName = subScreens.get(x).getElements().get(y).getApiReferenceElementName();

                        if (newSearchCriteria.containsKey(apiReferenceName)) {

                            // Beds and baths are stored as min/max pairs, so clearing the min key
                            // also clears its matching max.
                            if (apiReferenceName.equalsIgnoreCase("@beds_min")) {
                                newSearchCriteria.remove("@beds_min");
                                newSearchCriteria.remove("@beds_max");
                            } else if (apiReferenceName.equalsIgnoreCase("@baths_min")) {
                                newSearchCriteria.remove("@baths_min");
                                newSearchCriteria.remove("@baths_max");
                            } else
                                newSearchCriteria.remove(subScreens.get(x).getElements().get(y).getApiReferenceElementName());
                        }
                    }
                    ((SideListAdapter) list.getAdapter()).isProjectSelected(true);
                }
            }
            // Re-reads the visible panel, so keys belonging to the currently shown sub-screen are
            // stored again.
            extractSelectedValueFromUi();
        } else if (tag.equalsIgnoreCase("@searchType")) {
            ((SideListAdapter) list.getAdapter()).isProjectSelected(false);
            ((SideListAdapter) list.getAdapter()).notifyDataSetChanged();

        }
    }

    /**
     * Handles a radio change. Criteria are pruned for project mode first, then a pass runs 100 ms
     * later that keeps a single selection across radio groups and stores the resulting purpose or
     * property type. isTrue stops overlapping passes while one is pending.
     */
    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId, final String label) {
        removeUnUsedValuesFromHashMap(label, group.getTag().toString());

        if (!isTrue && group != null) {

            isTrue = true;
            group.invalidate();
            group.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed pass walks the elements of the sub-screen shown when it runs,
                    // not necessarily the one where the click happened.
                    for (int x = 0; x < lastSelectedSubScreen.getElements().size(); x++) {
                        if (parentView != null) {
                            if (lastSelectedSubScreen.getElements().get(x).getType().equals("radioList")) {
                                RadioGroup radioGroup = (RadioGroup) parentView.findViewWithTag(lastSelectedSubScreen.getElements().get(x).getID());
                                if (radioGroup != null) {
                                    // Every other radio group on the sub-screen is cleared, so
                                    // only one group keeps a checked button.
                                    if (group != null && !group.getTag().equals(radioGroup.getTag())) {
                                        Logger.e("Tag", radioGroup.getTag().toString());
                                        try {
                                            radioGroup.clearCheck();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    radioGroup.invalidate();

                                    // On the area screen the text of the checked unit is appended
                                    // to the "@lblArea" heading.
                                    if (lastSelectedSubScreen.getScreenName().equals("@scrArea")) {
                                        int id = radioGroup.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) radioGroup.findViewById(id);
                                        if (radioButton != null) {
                                            ((Heading) parentView.findViewWithTag("@lblArea")).appendAreaUnitToLabel(radioButton.getText().toString());
                                        }
                                    } else if (lastSelectedSubScreen.getScreenName().equals("@scrSearchType")) {

                                        // On the search-type screen the tag of the checked button
                                        // becomes "@purpose_id". The adapter is refreshed only
                                        // when deposit keys are stored, so it can see the new
                                        // purpose.
                                        int id = radioGroup.getCheckedRadioButtonId();
                                        newSearchCriteria.put("@purpose_id", radioGroup.findViewById(id).getTag().toString());
                                        boolean checked = false;
                                        if (newSearchCriteria.containsKey("@deposit_min")) {
                                            checked = true;

                                        }
                                        if (newSearchCriteria.containsKey("@deposit_max")) {
                                            checked = true;
                                        }
                                        if (checked) {
                                            ((SideListAdapter) list.getAdapter()).updatePersistanceMapInAdapter(newSearchCriteria.getHashMap());
                                        }
                                    }

                                    handler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {

                                            isTrue = false;
                                        }
                                    }, 15);
                                }
                            }

                            // Combined heading/radio widget: the other choices are cleared against
                            // the clicked group and the chosen value is stored as
                            // "@property_type".
                            if (lastSelectedSubScreen.getElements().get(x).getType().equals("CustomCombinedHeadingAndRadioButton")) {

                                CustomCombinedHeadingAndRadioButton typesScreen = (CustomCombinedHeadingAndRadioButton) parentView.findViewWithTag(lastSelectedSubScreen.getElements().get(x).getID());
                                typesScreen.clearCheck(group);
                                String selectedValue = typesScreen.getSelectedValue();
                                newSearchCriteria.put("@property_type", selectedValue);

                                // With property-type checks enabled, the adapter is refreshed when
                                // it has no stored type for beds or baths, or when either stored
                                // type differs from the new value.
                                if (newSearchScreen.getScreenObjectSettings().isPropertyTypeCheckEnabled()) {
                                    if (((SideListAdapter) list.getAdapter()).getPropertyTypeBaths() == null && ((SideListAdapter) list.getAdapter()).getPropertyTypeBeds() == null) {

                                        ((SideListAdapter) list.getAdapter()).updatePersistanceMapInAdapter(newSearchCriteria.getHashMap());
                                    } else if (((SideListAdapter) list.getAdapter()).getPropertyTypeBaths() != null && !((SideListAdapter) list.getAdapter()).getPropertyTypeBaths().equals(selectedValue) || ((SideListAdapter) list.getAdapter()).getPropertyTypeBeds() != null && !((SideListAdapter) list.getAdapter()).getPropertyTypeBeds().equals(selectedValue)) {

                                        ((SideListAdapter) list.getAdapter()).updatePersistanceMapInAdapter(newSearchCriteria.getHashMap());
                                    }
                                }

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isTrue = false;
                                    }
                                }, 15);
                            }

                        }
                    }
                }
            }, 100);
        }

    }

    /**
     * Linear search by sub-screen name. A missing name returns 0, so callers then treat the first
     * sub-screen as the target.
     */
    public int getSubScreenPosition(String screenName) {
        int x = 0;
        for (x = 0; x < subScreens.size(); x++) {
            if (subScreens.get(x).getScreenName().equals(screenName)) {
                return x;
            }
        }
        return 0;
    }

    public void cacheMyRecentLocation() {
        for (int x = 0; x < lastSelectedSubScreen.getElements().size(); x++) {
            if (lastSelectedSubScreen != null) {
                if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName() != null && lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@locality_id") && parentView != null) {
                    if (parentView.findViewWithTag(lastSelectedSubScreen.getElements().get(x).getID()) != null) {
                        InputAutoComplete autoComplete = (InputAutoComplete) parentView.findViewWithTag(lastSelectedSubScreen.getElements().get(x).getID());
                        CacheHandler.saveRecentLocationInfo(autoComplete.getLocationInformation(), context);

                    }
                }
            }
        }
    }

    /**
     * Central click dispatcher keyed by the element label: search, the two deposit checkboxes,
     * reset, city picker, locality picker, nearby and recent locations.
     */
    @Override
    public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
        if (label.equals("@search")) {
            // Search first stores the visible panel's values, since the user may press it without
            // leaving the current sub-screen.
            extractSelectedValueFromUi();
            Utils.putBooleanInPreference(false, "isLocationUpdated", context);

            // Logged in: area unit and currency are taken from the user's info, only when they are
            // absent. Otherwise the area unit comes from the app defaults when absent, and the
            // currency is always set to the default currency.
            if (CacheHandler.getLastLoggedInUserInfo(context) != null && CacheHandler.getLastLoggedInUserInfo(context) != null) {
                /*DEFAULT VALUE FOR AREA IS DONE HERE*/
                if (newSearchCriteria != null && !newSearchCriteria.containsKey("@area_unit")) {
                    newSearchCriteria.put("@area_unit", CacheHandler.getLastLoggedInUserInfo(context).getAreaUnit());
                }
                /*DEFAULT VALUE FOR CURRENCY IS DONE HERE*/
                if (newSearchCriteria != null && !newSearchCriteria.containsKey("@currency_id")) {
                    newSearchCriteria.put("@currency_id", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());
                }
            } else {
                /*DEFAULT VALUE FOR AREA IS DONE HERE FROM APP SETTINGS.*/
                if (newSearchCriteria != null && !newSearchCriteria.containsKey("@area_unit")) {
                    newSearchCriteria.put("@area_unit", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getAreaUnit());
                }
                if (newSearchCriteria != null) {

                    newSearchCriteria.put("@currency_id", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
                    newSearchCriteria.put("@currency_id", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());


                }
            }

            // For purpose id "1" any stored deposit bounds are dropped before searching.
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@deposit_max") && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("1")) {
                newSearchCriteria.remove("@deposit_max");
            }
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@deposit_min") && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("1")) {
                newSearchCriteria.remove("@deposit_min");
            }
            cacheMyRecentLocation();
            // Both prices must be numeric, otherwise Long.parseLong throws NumberFormatException.
            // When min exceeds max, the search stops and the price screen is opened, or
            // revalidated if already shown. Example: min "900", max "500", viewing screen 0 with
            // price at 3: the list jumps to 3.
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@price_min") && newSearchCriteria.containsKey("@price_max") && !newSearchCriteria.get("@price_min").equals("") && !newSearchCriteria.get("@price_max").equals("")) {
                price_min = Long.parseLong(newSearchCriteria.get("@price_min"));
                price_max = Long.parseLong(newSearchCriteria.get("@price_max"));
                int priceScreenPos = getSubScreenPosition("@scrPrice");
                if (price_min > price_max && priceScreenPos != screenIndex) {
                    this.selectScreenIndex(priceScreenPos);
                    this.clickSideItem(priceScreenPos, true);
                    return;

                } else if (price_min > price_max) {
                    this.checkPriceValidation();
                    return;
                }
            }
            // Deposits use the same check and also lead back to the price screen, where
            // checkPriceValidation covers the deposit fields too.
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@deposit_min") && newSearchCriteria.containsKey("@deposit_max") && !newSearchCriteria.get("@deposit_min").equals("") && !newSearchCriteria.get("@deposit_max").equals("")) {

                long depositmin = Long.parseLong(newSearchCriteria.get("@deposit_min"));
                long depositmax = Long.parseLong(newSearchCriteria.get("@deposit_max"));
                int priceScreenPos = getSubScreenPosition("@scrPrice");
                if (depositmin > depositmax && priceScreenPos != screenIndex) {
                    this.selectScreenIndex(priceScreenPos);
                    this.clickSideItem(priceScreenPos, true);
                    return;

                } else if (depositmin > depositmax) {
                    this.checkPriceValidation();
                    return;
                }
            }
            // Area bounds are parsed as doubles; min greater than max opens the area screen, or
            // revalidates it when it is already shown.
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@area_min") && newSearchCriteria.containsKey("@area_max") && !newSearchCriteria.get("@area_min").equals("") && !newSearchCriteria.get("@area_max").equals("")) {
                area_min = Double.parseDouble(newSearchCriteria.get("@area_min"));
                area_max = Double.parseDouble(newSearchCriteria.get("@area_max"));
                int areaScreenPos = getSubScreenPosition("@scrArea");
                if (area_min > area_max && areaScreenPos != screenIndex) {
                    this.selectScreenIndex(areaScreenPos);
                    this.clickSideItem(areaScreenPos, true);
                    return;

                } else if (area_min > area_max) {
                    this.checkAreaValidation();
                    return;
                }
            }


            // A new local bundle shadows the field: the results screen gets only the criteria,
            // this screen's TAG and, if present, "savedSearchObject".
            Bundle bundle = new Bundle();
            bundle.putParcelable("persistanceObject", newSearchCriteria);
            bundle.putString("parentScreenTag", TAG);

            if (this.bundle != null && this.bundle.containsKey("savedSearchObject")) {
                bundle.putString("savedSearchObject", this.bundle.getString("savedSearchObject"));
            }
            // Bed and bath bounds are removed when the adapter disables those screens for the
            // chosen property type.
            if (!((SideListAdapter) list.getAdapter()).isEnableBedsScreenForPropertyType()) {
                newSearchCriteria.remove("@beds_min");
                newSearchCriteria.remove("@beds_max");
            }
            if (!((SideListAdapter) list.getAdapter()).isEnableBathsScreenForPropertyType()) {
                newSearchCriteria.remove("@baths_min");
                newSearchCriteria.remove("@baths_max");
            }

            // The final criteria are cached as the last search before the results screen opens.
            CacheHandler.savedLastSearchCriteria(newSearchCriteria, context);


            // Purpose id "4" opens ProjectsSearchResultFragment; every other purpose opens
            // SearchResultFragment.
            if (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("4")) {
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectsSearchResultFragment(), bundle, AnimationConstants.ENTER_SCREEN);
                }
            } else {
                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), bundle, AnimationConstants.ENTER_SCREEN);
                }
            }

        } else if (label.equals("@checkDeposits")) {
            onDepositChecked();
        } else if (label.equals("@checkRent")) {
            onRentChecked();
        } else if (label.equals("@resetFields")) {
            ((SideListAdapter) list.getAdapter()).resetSideListBedsBathsScreen();

            if (newSearchCriteria != null) {
                cityId = "-1";
                newSearchCriteria.clear();
                ((SideListAdapter) list.getAdapter()).updatePersistanceMapInAdapter(newSearchCriteria.getHashMap());
            }
            clickSideItem(0, false);
            lastSelectedItem = 0;
            selectScreenIndex(0);
            handler2.post(new Runnable() {
                @Override
                public void run() {
                    if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                        DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
                    }
                }
            });


        } else if (label.equals("@selectCity")) {
            extractSelectedValueFromUi();
            bundle.putInt("initialX", 15);
            bundle.putInt("screenIndex", screenIndex);
            bundle.putBoolean("isShowChildLocation", isShowChildLocation);
            bundle.putString("dataReference", dataReference);
            bundle.putString("screenName", TAG);
            bundle.putParcelable("persistanceObject", newSearchCriteria);
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityFragment(), bundle, AnimationConstants.ENTER_SCREEN);
            }
        } else if (label.equals("@tapLocation")) {
            bundle.putBoolean("isParentLocationSelectable", isParentSelectable);
            bundle.putBoolean("isShowChildLocation", isShowChildLocation);
            bundle.putString("parentId", cityId);
            bundle.putString("level", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel());
            extractSelectedValueFromUi();
            bundle.putInt("initialX", 15);
            bundle.putInt("screenIndex", screenIndex);

            bundle.putString("screenName", TAG);
            bundle.putParcelable("addPropertyMap", newSearchCriteria);

            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityAreaFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
            }
        } else if (label.equals("@nearby")) {
            if (!Utils.isGPSEnabled(context)) {
                Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_Gps_confirmation", context), new Dialogs.ConfirmationDialogCallBack() {

                    @Override
                    public void onDialogPositiveButtonResponse(String key) {
                        if (key.equals("@Yes")) {
                            if (context != null) {
                                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        } else if (key.equals("@No")) {
                        }
                    }

                });
            } else {


                if (this.userLat == 0 && this.userLong == 0 && GPSManager.getInstance(context).getLastLocation() != null) {
                    this.userLat = GPSManager.getInstance(context).getLastLocation().getLatitude();
                    userLong = GPSManager.getInstance(context).getLastLocation().getLongitude();
                }
                new NearByAyncTask().execute();

            }
        } else if (label.equals("@recent")) {

            extractSelectedValueFromUi();
            ArrayList<LocationInfo> recent_locationsList = CacheHandler.getRecentLocationInfo(context, false);
            if (recent_locationsList == null || recent_locationsList.size() == 0) {
                bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_recent_short", context));
            } else {
                recent_locationsList = getRecentLocations(recent_locationsList, cityId);
                Gson gson = new Gson();
                bundle.putString("list", gson.toJson(recent_locationsList));
                if (recent_locationsList.size() <= 0)
                    bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_recent_for_city", context));
            }

            bundle.putInt("initialX", 15);
            bundle.putInt("screenIndex", screenIndex);
            bundle.putString("headerTitle", "@scrRecent");
            bundle.putString("screenName", TAG);
            bundle.putParcelable("persistanceObject", newSearchCriteria);

            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LocationListFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
            }
        }
    }

    /**
     * Price checkbox toggled. Checked: the deposit checkbox is unchecked and the deposit section
     * is disabled and hidden. Unchecked: both sections are enabled and shown, and deposit fields
     * that read "0" are emptied. That "0" is what extractSelectedValueFromUi stores for the
     * inactive pair, so it is not shown as a real bound.
     */
    private void onRentChecked() {
        if (parentView.findViewWithTag("@checkRent") != null) {

            if (((CustomCheckbox) parentView.findViewWithTag("@checkRent")).isChecked()) {
                ((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).setUnchecked();
                parentView.findViewWithTag("@maxPrice").setEnabled(true);
                parentView.findViewWithTag("@minPrice").setEnabled(true);
                parentView.findViewWithTag("@depositMax").setEnabled(false);
                parentView.findViewWithTag("@depositMin").setEnabled(false);
                parentView.findViewWithTag("@lblPrice").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@checkRent").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@maxPrice").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@minPrice").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@minDepositDetail2").setVisibility(View.GONE);
                parentView.findViewWithTag("@maxDepositDetail2").setVisibility(View.GONE);
                parentView.findViewWithTag("@lblDesposits").setVisibility(View.GONE);
                parentView.findViewWithTag("@checkDeposits").setVisibility(View.GONE);
                parentView.findViewWithTag("@depositMax").setVisibility(View.GONE);
                parentView.findViewWithTag("@depositMin").setVisibility(View.GONE);

            } else {
                ((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).setUnchecked();
                parentView.findViewWithTag("@maxPrice").setEnabled(true);
                parentView.findViewWithTag("@minPrice").setEnabled(true);
                parentView.findViewWithTag("@depositMax").setEnabled(true);
                parentView.findViewWithTag("@depositMin").setEnabled(true);

                if (((InputText) parentView.findViewWithTag("@depositMax")).getEditText().getText().toString().equals("0")) {
                    ((InputText) parentView.findViewWithTag("@depositMax")).getEditText().setText("");
                }
                if (((InputText) parentView.findViewWithTag("@depositMin")).getEditText().getText().toString().equals("0")) {
                    ((InputText) parentView.findViewWithTag("@depositMin")).getEditText().setText("");
                }

                parentView.findViewWithTag("@lblDesposits").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@checkDeposits").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@lblPrice").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@checkRent").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@maxPrice").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@minPrice").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@depositMax").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@depositMin").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@minDepositDetail2").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@maxDepositDetail2").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@minPriceDetail2").setVisibility(View.VISIBLE);
                parentView.findViewWithTag("@maxPriceDetail2").setVisibility(View.VISIBLE);
            }

            parentView.findViewWithTag("@minPrice").requestFocus();
        }
    }

    /**
     * Mirror of onRentChecked for the deposit checkbox: checked hides and disables the price
     * section; unchecked shows both sections and empties price fields that read "0". Focus always
     * goes to the minimum deposit field.
     */
    private void onDepositChecked() {
        if (parentView.findViewWithTag("@checkDeposits") != null) {
            if (((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).isChecked()) {
                ((CustomCheckbox) parentView.findViewWithTag("@checkRent")).setUnchecked();
                ((Heading) parentView.findViewWithTag("@lblPrice")).setVisibility(View.GONE);
                ((CustomCheckbox) parentView.findViewWithTag("@checkRent")).setVisibility(View.GONE);
                ((InputText) parentView.findViewWithTag("@maxPrice")).setVisibility(View.GONE);
                ((InputText) parentView.findViewWithTag("@minPrice")).setVisibility(View.GONE);
                ((TextLabel) parentView.findViewWithTag("@minPriceDetail2")).setVisibility(View.GONE);
                ((TextLabel) parentView.findViewWithTag("@maxPriceDetail2")).setVisibility(View.GONE);
                ((Heading) parentView.findViewWithTag("@lblDesposits")).setVisibility(View.VISIBLE);
                ((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).setVisibility(View.VISIBLE);

                ((InputText) parentView.findViewWithTag("@depositMax")).setVisibility(View.VISIBLE);
                ((InputText) parentView.findViewWithTag("@depositMin")).setVisibility(View.VISIBLE);
                ((InputText) parentView.findViewWithTag("@maxPrice")).setEnabled(false);
                ((InputText) parentView.findViewWithTag("@minPrice")).setEnabled(false);
                ((InputText) parentView.findViewWithTag("@depositMax")).setEnabled(true);
                ((InputText) parentView.findViewWithTag("@depositMin")).setEnabled(true);

            } else {
                ((CustomCheckbox) parentView.findViewWithTag("@checkRent")).setUnchecked();

                ((InputText) parentView.findViewWithTag("@maxPrice")).setEnabled(true);
                ((InputText) parentView.findViewWithTag("@minPrice")).setEnabled(true);
                ((InputText) parentView.findViewWithTag("@depositMax")).setEnabled(true);
                ((InputText) parentView.findViewWithTag("@depositMin")).setEnabled(true);

                if (((InputText) parentView.findViewWithTag("@maxPrice")).getEditText().getText().toString().equals("0")) {
                    ((InputText) parentView.findViewWithTag("@maxPrice")).getEditText().setText("");
                }

                if (((InputText) parentView.findViewWithTag("@minPrice")).getEditText().getText().toString().equals("0")) {
                    ((InputText) parentView.findViewWithTag("@minPrice")).getEditText().setText("");
                }
                ((Heading) parentView.findViewWithTag("@lblDesposits")).setVisibility(View.VISIBLE);
                ((CustomCheckbox) parentView.findViewWithTag("@checkDeposits")).setVisibility(View.VISIBLE);
                ((Heading) parentView.findViewWithTag("@lblPrice")).setVisibility(View.VISIBLE);
                ((CustomCheckbox) parentView.findViewWithTag("@checkRent")).setVisibility(View.VISIBLE);
                ((InputText) parentView.findViewWithTag("@maxPrice")).setVisibility(View.VISIBLE);
                ((InputText) parentView.findViewWithTag("@minPrice")).setVisibility(View.VISIBLE);
                ((InputText) parentView.findViewWithTag("@depositMax")).setVisibility(View.VISIBLE);
                ((InputText) parentView.findViewWithTag("@depositMin")).setVisibility(View.VISIBLE);
                ((TextLabel) parentView.findViewWithTag("@minDepositDetail2")).setVisibility(View.VISIBLE);
                ((TextLabel) parentView.findViewWithTag("@maxDepositDetail2")).setVisibility(View.VISIBLE);
                ((TextLabel) parentView.findViewWithTag("@minPriceDetail2")).setVisibility(View.VISIBLE);
                ((TextLabel) parentView.findViewWithTag("@maxPriceDetail2")).setVisibility(View.VISIBLE);
            }

            ((InputText) parentView.findViewWithTag("@depositMin")).requestFocus();

        }
    }

    /**
     * Moves only the adapter highlight; the panel is not redrawn.
     */
    private void selectScreenIndex(int selectedPosition) {
        if (list != null) {
            ((SideListAdapter) list.getAdapter()).setSelectedIndex(selectedPosition);
        }
    }

    /**
     * Keeps the recent locations whose city matches, or all of them when cityId is "-1". Example:
     * cities "3", "7", "3" with cityId "3" keep two entries.
     */
    private ArrayList<LocationInfo> getRecentLocations(ArrayList<LocationInfo> recentLoc, String cityId) {
        ArrayList<LocationInfo> tempList = new ArrayList<LocationInfo>();
        for (int x = 0; recentLoc != null && x < recentLoc.size(); x++) {
            if (recentLoc.get(x).getCityId().equals(cityId) || cityId.equals("-1")) {
                tempList.add(recentLoc.get(x));
            }
        }
        return tempList;
    }

    /**
     * Part of the Events contract; this screen does nothing on it.
     */
    @Override
    public void onItemClickListner(View view, int position, String id, String extra) {
    }

    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {

    }

    /**
     * Outside purpose id "4" every item is allowed. In that mode, sub-screens not enabled for
     * projects are refused and the adapter highlight goes back to lastActiveIndex.
     */
    private boolean isSideMenuEnable(int selectedIndex) {
        if (newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("4")) {
            if (!subScreens.get(selectedIndex).isEnableInProject()) {
                ((SideListAdapter) list.getAdapter()).setSelectedIndex(lastActiveIndex);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns false without changing anything when the target screen is blocked for the property
     * type or for project mode. Otherwise it records the new index and starts the collapse/expand
     * animation; the panel is redrawn only in the collapse callback.
     */
    private boolean clickSideItem(final int position, final boolean isToPersistValue) {
        if (isPropertyTypeCheck(subScreens.get(position).getScreenName()))
            return false;
        else if (!isSideMenuEnable(position))
            return false;
        else {
            lastActiveIndex = position;

            screenIndex = position;
            if (sideListAnimator != null) {
                sideListAnimator.colapseAndExpandAnimation(scrollView, new SideListAnimatorInterface() {

                    @Override
                    public void onAnimationCompleted(boolean isColapse) {
                        if (isColapse) {
                            // Posted at the front of the queue so the redraw runs before other
                            // pending messages while the panel is collapsed.
                            handler.postAtFrontOfQueue(new Runnable() {
                                @Override
                                public void run() {
                                    // The fragment's view may have been destroyed before the
                                    // animation ends, in which case subScreens is null and nothing
                                    // is drawn.
                                    if (subScreens != null) {
                                        String selectedScreen = subScreens.get(position).getScreenName();
                                        sideListUiTranslator(subScreens.get(position), isToPersistValue);
                                        selectDefaultValue();
                                        // Price and area screens are validated right after
                                        // drawing, so errors from stored values show immediately;
                                        // the area screen also gets its unit title appended to
                                        // "@lblArea".
                                        if (selectedScreen.equals("@scrPrice") || selectedScreen.equals("@scrArea")) {
                                            checkPriceValidation();

                                            if (lastSelectedSubScreen.getScreenName().equals("@scrArea")) {

                                                checkAreaValidation();
                                                if (newSearchCriteria != null && newSearchCriteria.containsKey("@area_unit")) {
                                                    ((Heading) parentView.findViewWithTag("@lblArea")).appendAreaUnitToLabel(Utils.getAreaUnitTitle(context, newSearchCriteria.get("@area_unit"), false));
                                                }
                                            } else if (lastSelectedSubScreen.getScreenName().equals("@scrPrice")) {

                                                // For purpose id "1" the deposit widgets and both
                                                // checkboxes are hidden, only when every one of
                                                // these tags is found.
                                                if (newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("1") && parentView.findViewWithTag("@depositMax") != null && parentView.findViewWithTag("@checkDeposits") != null && parentView.findViewWithTag("@checkRent") != null && parentView.findViewWithTag("@depositMin") != null && parentView.findViewWithTag("@minDepositDetail") != null && parentView.findViewWithTag("@maxDepositDetail") != null && parentView.findViewWithTag("@lblDesposits") != null) {
                                                    parentView.findViewWithTag("@depositMax").setVisibility(View.GONE);
                                                    parentView.findViewWithTag("@checkDeposits").setVisibility(View.GONE);
                                                    parentView.findViewWithTag("@checkRent").setVisibility(View.GONE);
                                                    parentView.findViewWithTag("@depositMin").setVisibility(View.GONE);
                                                    parentView.findViewWithTag("@minDepositDetail").setVisibility(View.GONE);
                                                    parentView.findViewWithTag("@maxDepositDetail").setVisibility(View.GONE);
                                                    parentView.findViewWithTag("@lblDesposits").setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
        return true;

    }


    @Override
    public void onDialogResponse(String response) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String message) {

    }

    /**
     * Every text change revalidates both the price and area pairs, then updates the in-words label
     * that matches the edited field. A missing label throws inside the try and is only logged.
     */
    @Override
    public void onTextChanged(String text, String label, View v) {
        checkPriceValidation();
        checkAreaValidation();
        try {
            if (label.equals("@minPrice")) {
                minDetail = ((TextLabel) parentView.findViewWithTag("@minPriceDetail2")).getTextView();
                minDetail.setText(PriceUtils.convertNumberToWords(text, context));
            } else if (label.equals("@maxPrice")) {
                maxDetail = ((TextLabel) parentView.findViewWithTag("@maxPriceDetail2")).getTextView();
                maxDetail.setText(PriceUtils.convertNumberToWords(text, context));
            }
            if (label.equals("@depositMin")) {
                minDetail = ((TextLabel) parentView.findViewWithTag("@minDepositDetail2")).getTextView();
                minDetail.setText(PriceUtils.convertNumberToWords(text, context));
            } else if (label.equals("@depositMax")) {
                maxDetail = ((TextLabel) parentView.findViewWithTag("@maxDepositDetail2")).getTextView();
                maxDetail.setText(PriceUtils.convertNumberToWords(text, context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the visible price pair and then the deposit pair. Empty fields become -1 and get
     * setValidationError with true; an ordered pair gets true on both. When min exceeds max, the
     * focused field gets false, or the one last recorded. Example: min "900", max "500" with focus
     * on max sets lastPriceViewFocused to 1 and passes false to the max field.
     */
    private void checkPriceValidation() {
        if (parentView.findViewWithTag("@minPrice") != null || parentView.findViewWithTag("@maxPrice") != null) {
            InputText minPriceInput = (InputText) parentView.findViewWithTag("@minPrice");
            InputText maxPriceInput = (InputText) parentView.findViewWithTag("@maxPrice");

            if (minPriceInput.getText().length() > 0) {
                // Long.parseLong needs digits only; any other text throws NumberFormatException,
                // which this method does not catch.
                minPrice = Long.parseLong(minPriceInput.getText());
            } else {
                minPrice = -1;
            }
            if (maxPriceInput.getText().length() > 0) {
                maxPrice = Long.parseLong(maxPriceInput.getText());
            } else {
                maxPrice = -1;
            }
            if (minPrice == -1) {
                minPriceInput.setValidationError(isValidationInvoked, true);
            }
            if (maxPrice == -1) {
                maxPriceInput.setValidationError(isValidationInvoked, true);
            }

            if (minPrice >= 0 && maxPrice >= 0 && minPrice > maxPrice) {
                if (minPriceInput.hasFocus()) {
                    lastPriceViewFocused = 0;
                    minPriceInput.setValidationError(isValidationInvoked, false);
                } else if (maxPriceInput.hasFocus()) {
                    lastPriceViewFocused = 1;
                    maxPriceInput.setValidationError(isValidationInvoked, false);
                } else {
                    if (lastPriceViewFocused == 0) {
                        minPriceInput.setValidationError(isValidationInvoked, false);
                    } else {
                        maxPriceInput.setValidationError(isValidationInvoked, false);
                    }
                }
            } else {
                minPriceInput.setValidationError(isValidationInvoked, true);
                maxPriceInput.setValidationError(isValidationInvoked, true);

            }
            // The deposit pair follows the same rules, reusing minPrice/maxPrice and the same
            // lastPriceViewFocused value.
            if (parentView.findViewWithTag("@depositMin") != null && parentView.findViewWithTag("@depositMax") != null) {
                InputText minDeposit = (InputText) parentView.findViewWithTag("@depositMin");
                InputText maxDeposit = (InputText) parentView.findViewWithTag("@depositMax");
                if (minDeposit.getText().length() > 0) {
                    minPrice = Long.parseLong(minDeposit.getText());
                } else {
                    minPrice = -1;
                }
                if (maxDeposit.getText().length() > 0) {
                    maxPrice = Long.parseLong(maxDeposit.getText());
                } else {
                    maxPrice = -1;
                }
                if (minPrice == -1) {
                    minDeposit.setValidationError(isValidationInvoked, true);
                }
                if (maxPrice == -1) {
                    maxDeposit.setValidationError(isValidationInvoked, true);
                }

                if (minPrice >= 0 && maxPrice >= 0 && minPrice > maxPrice) {
                    if (minDeposit.hasFocus()) {
                        lastPriceViewFocused = 0;
                        minDeposit.setValidationError(isValidationInvoked, false);
                    } else if (maxDeposit.hasFocus()) {
                        lastPriceViewFocused = 1;
                        maxDeposit.setValidationError(isValidationInvoked, false);
                    } else {
                        if (lastPriceViewFocused == 0) {
                            minDeposit.setValidationError(isValidationInvoked, false);
                        } else {
                            maxDeposit.setValidationError(isValidationInvoked, false);
                        }
                    }
                } else {
                    minDeposit.setValidationError(isValidationInvoked, true);
                    maxDeposit.setValidationError(isValidationInvoked, true);

                }
            }

        }
    }

    /**
     * Same rules as checkPriceValidation for the area pair with doubles. Parse errors or missing
     * widgets are caught and only logged, leaving earlier error states as they were.
     */
    private void checkAreaValidation() {
        try {
            if (parentView.findViewWithTag("@minArea") != null || parentView.findViewWithTag("@maxArea") != null) {
                InputText minAreaInput = (InputText) parentView.findViewWithTag("@minArea");
                InputText maxAreaInput = (InputText) parentView.findViewWithTag("@maxArea");
                if (minAreaInput.getText().length() > 0) {
                    minArea = Double.parseDouble(minAreaInput.getText());
                } else {
                    minArea = -1;
                }
                if (maxAreaInput.getText().length() > 0) {
                    maxArea = Double.parseDouble(maxAreaInput.getText());
                } else {
                    maxArea = -1;
                }
                if (minArea == -1) {
                    minAreaInput.setValidationError(isValidationInvoked, true);
                }
                if (maxArea == -1) {
                    maxAreaInput.setValidationError(isValidationInvoked, true);
                }

                if (minArea >= 0 && maxArea >= 0 && minArea > maxArea) {
                    if (minAreaInput.hasFocus()) {
                        lastAreaViewFocused = 0;
                        minAreaInput.setValidationError(isValidationInvoked, false);
                    } else if (maxAreaInput.hasFocus()) {
                        lastAreaViewFocused = 1;
                        maxAreaInput.setValidationError(isValidationInvoked, false);
                    } else {
                        if (lastAreaViewFocused == 0) {
                            minAreaInput.setValidationError(isValidationInvoked, false);
                        } else {
                            maxAreaInput.setValidationError(isValidationInvoked, false);
                        }
                    }
                } else {
                    minAreaInput.setValidationError(isValidationInvoked, true);
                    maxAreaInput.setValidationError(isValidationInvoked, true);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 means the min field was focused last and 1 the max field. The initial -1 falls into the
     * max branch, so the max field is blamed until focus is recorded.
     */
    private int lastPriceViewFocused = -1;
    private int lastAreaViewFocused = -1;


    @Override
    public void onItemLongClick(View parent, int position) {

    }

    /**
     * Loads locations near the user's coordinates off the main thread, shows a spinner meanwhile,
     * then opens LocationListFragment with the results or an error message.
     */
    private class NearByAyncTask extends AsyncTask<String, String, ArrayList<LocationInfo>> {

        @Override
        protected void onPreExecute() {
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, false);
            }
        }

        @Override
        protected ArrayList<LocationInfo> doInBackground(String... params) {
            try {
                // The query runs only when neither coordinate is 0, limited to the stored city
                // when one exists; otherwise the previous nearbyLocations value is returned.
                if (userLat != 0 && userLong != 0) {
                    nearbyLocations = QueryDataSource.getIntance(context).getLocationsOfCityBasedOnLatLong(userLat, userLong, false, newSearchCriteria.containsKey("@city_id") ? (newSearchCriteria.get("@city_id")) : null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return nearbyLocations;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
            }
        }

        /**
         * Runs on the main thread. The spinner is hidden, and values are extracted only when
         * locations were found before the shared bundle is filled and the list screen opens.
         */
        @Override
        protected void onPostExecute(ArrayList<LocationInfo> list) {
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
            }
            Gson gson = new Gson();
            if (list == null || list.size() <= 0) {
                bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_nearby", context));
            } else {
                extractSelectedValueFromUi();
                bundle.putString("list", gson.toJson(list));
            }
            bundle.putInt("initialX", 15);
            bundle.putInt("screenIndex", screenIndex);
            bundle.putString("headerTitle", "@scrNearby");
            bundle.putString("screenName", TAG);
            bundle.putParcelable("persistanceObject", newSearchCriteria);
            if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LocationListFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
            }
        }
    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String text, int position) {

    }

    @Override
    public void onTabSelected(String name, int index) {

    }

    @Override
    public void onRightButtonPressed() {
        super.onRightButtonPressed();
    }

    /**
     * Looks up the theme element named "SearchById" from the app configuration.
     */
    private ThemeElementObject extractObject() {
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName("SearchById");
    }

    @Override
    public void onRightIconButtonPressed() {
        super.onRightIconButtonPressed();
    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onInsideItemClickListener(View view, Object tag, int position) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser) {

    }

    public boolean isPropertyTypeCheck(String ScreenName) {
        if (!((SideListAdapter) list.getAdapter()).isEnableBathsScreenForPropertyType() && ScreenName.equals("@scrBaths")) {
            return true;
        } else if (!((SideListAdapter) list.getAdapter()).isEnableBedsScreenForPropertyType() && ScreenName.equals("@scrBeds")) {
            return true;
        }
        return false;
    }

    @Override
    public void onSeekbarValueChanged(long value1, long value2) {

    }

    @Override
    public void onScrollY(boolean isScrolldown, String viewTag) {

    }

    @Override
    public void onCallButtonPressed(View v, String phoneNumber) {

    }

    @Override
    public void openLink(View v, String parameter, String url) {

    }

    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }

    @Override
    public void onPageSelected(int currentPosition, String title) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onItemSelected(int position, long id, String Label) {

    }
}
