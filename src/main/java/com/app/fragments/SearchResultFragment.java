/*
 * Shows property search results in a paged list, with a sort footer, a floating save-search button
 * and inline or full-screen error dialogs. onCreateView either hands off at once to the filter
 * screen, or rebuilds the screen from the arguments bundle: it restores the criteria, turns a
 * locality into a city where it can, restores or initializes the list, and matches the sort order
 * to the deposit flag. Server callbacks act only when their screen id matches this fragment's.
 * They fill the list, update the "loaded / total" header and clear isApiRequesteInitiated, the
 * flag that stops next-page and pull-to-refresh requests from overlapping. Navigation hands the
 * criteria through bundles and the list adapter through DataManager, so a return can restore the
 * list at its scroll position; the Algolia cursor is kept in the arguments bundle.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.adapters.PropertyListAdapter;
import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.database.QueryDataSource;
import com.app.interfaces.AlgoliaHelperInteface;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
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
import com.app.server_controllers.ServerController;
import com.app.servermodels.AlgoliaRequestObject;
import com.app.servermodels.ApiRequestObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.FloatingActionButton;
import com.app.uimodels.ToggleFooterVerticle;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the app's Events callbacks, many of which are left empty because this screen does not
 * react to them, and the Algolia helper interface, through which request code stores and reads the
 * next-page cursor.
 */
public class SearchResultFragment extends AppFragment implements Events, AlgoliaHelperInteface {

    private CustomLoadingListView listView;

    /**
     * Root view handed back to the framework. It wraps the inflated layout so the footer and
     * floating button can sit on top of it. Callbacks check it for null so they do nothing once
     * the view is destroyed.
     */
    private RelativeLayout mmView;

    /**
     * Holds the configured screen elements; drawScreenElements empties and refills it, then places
     * it above the footer.
     */
    private LinearLayout parentView;

    private ParcelableHashMap searchCriteria;

    private ScreensObject resultScreenObject;

    private String parentScreenTag;

    /**
     * Sort footer. It tracks the active sort button and order, and its enabled state makes
     * onClickListener ignore footer taps while a request is running.
     */
    private ToggleFooterVerticle toggle;

    /**
     * Set by setFavoriteProperty to the new favourite state of the property toggled last;
     * onCreateView resets it from the "isFavorite" argument.
     */
    boolean addInFavorite       = false;

    /**
     * Raised by onPullToRefresh so that the next onSearchResults clears the list before adding
     * items instead of appending them.
     */
    boolean onPullToRefresh     = false;

    private SavedSearchInfo savedSearchObject;

    /**
     * The Algolia cursor is only kept once the list holds more than this many records.
     */
    public static int algoliaPerQueryRecordCount    =   1000;

    /**
     * Set to true when a next-page or refresh request starts. Each result or error callback for
     * this screen sets it back, and so does every onClickListener call, so that scrolling or
     * pulling again does not start a second request in the meantime.
     */
    private boolean isApiRequesteInitiated = false;


    public SearchResultFragment() {
        TAG = "@scrResultScreen";
    }

    /**
     * This screen does not use location updates.
     */
    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases what the view holds: clears the image loader's in-memory cache, lets the list free
     * its resources and drops references to the views, criteria and configuration. Callbacks that
     * arrive later find mmView null and do nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The image loader is a shared singleton, so this empties the memory cache for every
        // screen that uses it, not only this list.
        ImageLoader.getInstance().clearMemoryCache();

        if(listView != null) {
            listView.onDestroy();
        }

        // Views and criteria are dropped because the fragment object can outlive its view;
        // onCreateView reads the criteria again from the arguments.
        searchCriteria       = null;
        listView             = null;
        resultScreenObject   = null;
        toggle               = null;
        mmView               = null;
        // This only asks the VM to collect garbage; the VM may not run a collection at once.
        System.gc();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout is put inside a RelativeLayout so drawFooter can insert the footer
        // at index 1, aligned to the bottom, and the floating button can overlay the list.
        View v = inflater.inflate(R.layout.fragment_layout, container, false);
        mmView = new RelativeLayout(v.getContext());
        mmView.addView(v);
        parentView = (LinearLayout) mmView.findViewById(R.id.top_layout);
        context = v.getContext();
        // bundle is the fragment's arguments object. Later code writes into it (cursor, screen id,
        // login-return state), so those values stay with the fragment across its view's lifetimes.
        bundle = getArguments();

        // When the arguments name origin "@scrResultScreen" and the filter screen has not been
        // marked as shown, this fragment switches straight to NewSearchFragment and returns only
        // the wrapper; none of the setup below runs.
        boolean isToStartShimmer = isToLoadFilters();

        if (isToStartShimmer) {

            animateNewSearchView();

        }else{

            // The floating button is added before the saved-search check below, which looks it up
            // by its "@floatingActionButton" tag to swap its icon.
            mmView.addView(new FloatingActionButton(context, null, SearchResultFragment.this));

            if (bundle != null) {

                // The parent tag and the criteria are read only when "persistanceObject" is
                // present; otherwise both keep the values they already hold.
                if (bundle.containsKey("persistanceObject")) {
                    parentScreenTag = bundle.getString("parentScreenTag");
                    searchCriteria = bundle.getParcelable("persistanceObject");
                }

                if (bundle.containsKey("savedSearchObject")) {

                    // The saved search arrives as a JSON string; the TypeToken gives Gson the
                    // target type for the conversion.
                    Gson json = new Gson();
                    Type savedSearchObj = new TypeToken<SavedSearchInfo>() {
                    }.getType();

                    savedSearchObject = json.fromJson(bundle.getString("savedSearchObject"), savedSearchObj);
                }

                // Reset before reading so that a missing "isFavorite" key means not favourite.
                addInFavorite = false;

                if (bundle != null && bundle.containsKey("isFavorite")) {
                    addInFavorite = bundle.getBoolean("isFavorite");
                }
            }

            // Turns a locality into a city where possible. When Utils.getCityIdIfExists returns a
            // non-empty id, that id becomes "@city_id" and "@locality_id" is removed. When it
            // returns "", the first comma-separated locality id is looked up in the local database
            // and its city id is added, while "@locality_id" stays. Example: "@locality_id" =
            // "12,15" with an empty result looks up "12".
            if (searchCriteria != null && searchCriteria.containsKey("@locality_id")) {

                try {
                    String cityId = Utils.getCityIdIfExists(searchCriteria.get("@locality_id"), context);
                    if (cityId.equals("")) {
                        if (searchCriteria.containsKey("@locality_id") && searchCriteria.get("@locality_id") != null && !searchCriteria.get("@locality_id").isEmpty()) {
                            cityId = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(searchCriteria.get("@locality_id").split(",")[0]).getCityId();
                            searchCriteria.put("@city_id", cityId);
                        }
                    } else {
                        searchCriteria.put("@city_id", cityId);
                        searchCriteria.remove("@locality_id");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Search analytics get the criteria as they stand after the locality step; a failure
            // is printed so that tracking cannot stop the screen from being built.
            try {
                if (searchCriteria != null)
                    TrackingController.pushSearchResults(handler, context, "searchresults",
                            searchCriteria.getHashMap());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // An empty map stands in when no criteria were passed, so the code below can call
            // searchCriteria without checking for null.
            if (searchCriteria == null)
                searchCriteria = new ParcelableHashMap();

            // UiTranslator builds the header, footer and elements from the configuration and sends
            // their clicks back to this fragment.
            uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), SearchResultFragment.this);
            uiTranslator.setToShowShimmer(isToStartShimmer);
            // The result is used without a null check, so the app configuration must contain a
            // screen named "@scrResultScreen".
            resultScreenObject = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrResultScreen");

            // When opened from saved searches, the fragment takes that screen's tag, and every
            // bundle it passes on carries "@scrSavedSearch" as the parent.
            if (parentScreenTag != null && parentScreenTag.equals("@scrSavedSearch"))
                TAG = "@scrSavedSearch";
            else
                TAG = resultScreenObject.getScreenName();

            // A search that is already saved, or one opened from saved searches, gets the update
            // icon on the floating button and is marked saved, so that onNoListFound offers
            // "@update" instead of "@save".
            if ((savedSearchObject != null && savedSearchObject.isSaved()) || (parentScreenTag != null && parentScreenTag.equals("@scrSavedSearch"))) {
                FloatingActionButton floatingActionButton = (FloatingActionButton) mmView.findViewWithTag("@floatingActionButton");
                if (floatingActionButton != null) {
                    savedSearchObject.setSaved(true);
                    floatingActionButton.setFloatingButtonIcon(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconUpdate());
                }
            }

            // The header is first drawn with no count; the "loaded / total" text is added once
            // results arrive.
            uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), null, context);

            // The footer has to exist first because drawScreenElements places the element
            // container above the footer's fixed id.
            drawFooter(resultScreenObject);
            drawScreenElements(resultScreenObject);
            // The sort footer is built with the search's currency id taken from the criteria.
            toggle = new ToggleFooterVerticle(mmView, context, searchCriteria.get("@currency_id"));

            // The footer buttons start from their reset state before the sort order chosen below
            // is applied.
            toggle.resetAllFooterButtons(resultScreenObject, "@price", parentScreenTag);

            // The list is one of the elements drawn by drawScreenElements, found here by its
            // "@list" tag.
            listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

            // Restore path: when returning with "toShowLastLoadedAdapter" while DataManager still
            // holds the adapter stored before leaving, the list is rebuilt from that adapter at
            // the stored first visible position, so no new query is needed to show the results
            // again.
            if (bundle != null && bundle.containsKey("toShowLastLoadedAdapter")
                    && DataManager.getInstance(context).getLastLoadedAdapter() != null) {

                Gson gson = new Gson();
                ((PropertyListAdapter) DataManager.getInstance(context).getLastLoadedAdapter()).setListener(this);

                listView.initializeFromLastPostion(DataManager.getInstance(context).getLastLoadedAdapter(), bundle.getInt("firstVisibleItem"));

                // The restored header shows loaded versus total, for example "20 / 134".
                if (listView.getLoadedItemsCount() > 0) {
                    uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), listView.getLoadedItemsCount() + " / " + listView.getTotalSize(), context);
                }

                // Coming back from property detail, the property sent back as JSON replaces the
                // item at the stored "position", so changes made on that screen show in the list.
                if (bundle.containsKey("propertyInfo")) {

                    PropertyInfo propertyInfoTemp = gson.fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
                    ((PropertyListAdapter) listView.getListAdapter()).setItemAtIndex(bundle.getInt("position"), propertyInfoTemp);
                }

                // Paging is switched off when every result is already loaded.
                if (listView.getListSize() == listView.getTotalSize())
                    listView.setHasMoreItems(false);

                if (listView.getListSize() > 0) {

                    showFloatingActionButton();
                }

                // Finishes a favourite tap that needed a login. onInsideItemClickListener stored
                // the tapped row in "propertyToFavorite" before opening login; once the user is
                // logged in, that row is toggled here. A missing key or -1 means nothing is
                // pending.
                if (CacheHandler.isUserLoggedIn(context) && bundle.containsKey("propertyToFavorite") && bundle.getInt("propertyToFavorite") > -1) {
                    int propertyPosition = bundle.getInt("propertyToFavorite");
                    PropertyInfo propertyInfo = (PropertyInfo) listView.getAdapter().getItem(propertyPosition);
                    setFavoriteProperty(propertyInfo);
                }
            } else if (bundle != null && bundle.getString("parentScreenTag") != null && bundle.getString("parentScreenTag").equalsIgnoreCase("@scrLastSearch")) {

                // A list reopened from the last search uses the currency unit worked out from the
                // cached last-search criteria, not the one in the current criteria.
                listView.intializeList(resultScreenObject.getScreenObjectSettings(), false, Utils.getLastSearchCurrencyUnit(context, CacheHandler.getLastSearchCriteria(context), false));
            } else {

                // A new list uses the currency id from this search's criteria.
                listView.intializeList(resultScreenObject.getScreenObjectSettings(), false, searchCriteria.get("@currency_id"));
            }

            // Matches the sort to the deposit flag. With "__deposit_check" equal to "1", a price
            // sort becomes the matching deposit sort; without it, a deposit sort becomes the price
            // sort. Example: "@sort" = "price_desc" with the flag set becomes "deposit_desc". The
            // criteria's own sort is used first.
            if (toggle != null && searchCriteria != null && searchCriteria.containsKey("@sort") && searchCriteria.get("@sort") != null && !searchCriteria.get("@sort").equals("")) {

                if (searchCriteria.containsKey("__deposit_check") && searchCriteria.get("__deposit_check").equals("1")) {

                    if (searchCriteria.get("@sort").contains("price_asc")) {
                        searchCriteria.put("@sort", "deposit_asc");
                    }

                    if (searchCriteria.get("@sort").contains("price_desc")) {
                        searchCriteria.put("@sort", "deposit_desc");
                    }

                    toggle.setActiveSortOrder(searchCriteria.get("@sort"));

                } else {

                    if (searchCriteria.get("@sort").contains("deposit_asc")) {
                        searchCriteria.put("@sort", "price_asc");
                    }

                    if (searchCriteria.get("@sort").contains("deposit_desc")) {
                        searchCriteria.put("@sort", "price_desc");
                    }

                    toggle.setActiveSortOrder(searchCriteria.get("@sort"));
                }
            } else if (toggle != null && Utils.getStringFromPreference("@sort", context) != null && !Utils.getStringFromPreference("@sort", context).equals("") && searchCriteria != null) {

                if (searchCriteria.containsKey("__deposit_check") && searchCriteria.get("__deposit_check").equals("1")) {

                    if (Utils.getStringFromPreference("@sort", context).contains("price_asc")) {
                        Utils.putStringInPreference("deposit_asc", "@sort", context);
                    }

                    if (Utils.getStringFromPreference("@sort", context).contains("price_desc")) {
                        Utils.putStringInPreference("deposit_desc", "@sort", context);
                    }

                    searchCriteria.put("@sort", Utils.getStringFromPreference("@sort", context));

                } else {

                    if (Utils.getStringFromPreference("@sort", context).contains("deposit_asc")) {
                        Utils.putStringInPreference("price_asc", "@sort", context);
                    }

                    if (Utils.getStringFromPreference("@sort", context).contains("deposit_desc")) {
                        Utils.putStringInPreference("price_desc", "@sort", context);
                    }

                    searchCriteria.put("@sort", Utils.getStringFromPreference("@sort", context));
                }

                toggle.setActiveSortOrder(Utils.getStringFromPreference("@sort", context));
            } else if (toggle != null) {
                toggle.setActive("@popularity");
            }

            // The inherited screen id is stored in the arguments, which live as long as the
            // fragment.
            if (screenId != null) {
                bundle.putString("screenId", screenId);
            }
        }

        // In the redirect-to-filters case this wrapper holds only the inflated layout.
        return mmView;
    }

    /**
     * Builds the configured footer inside a full-width RelativeLayout that is aligned to the
     * bottom and given a fixed id. It is inserted at index 1, just after the inflated layout.
     * drawScreenElements places the content above this same id, so both must use the same value.
     */
    private void drawFooter(ScreensObject screen) {

        RelativeLayout rlBottom = new RelativeLayout(context);
        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlBottom.setId(123456789);
        rlBottom.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
        mmView.addView(rlBottom, 1, rlLayoutParams);
    }

    /**
     * Back handling. For a deep-linked screen left by the hardware back button, MainActivity
     * restarts in a new, cleared task with "exitApp" set. Otherwise the user returns to saved
     * searches when that screen opened this one, with "toShowLoadedAdapter" so it can restore its
     * list, and to the home screen in every other case.
     */
    @SuppressLint("NewApi")
    @Override
    public void onLeftButtonPressed(boolean isHardwareButton) {
        super.onLeftButtonPressed(isHardwareButton);
        if (bundle != null && bundle.getBoolean("isDeeplink") && isHardwareButton) {
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.putExtra("exitApp", true);
            startActivity(mainIntent);
        } else {
            if (parentScreenTag != null && parentScreenTag.equals("@scrSavedSearch")) {
                Bundle localBundle = new Bundle();
                localBundle.putBoolean("toShowLoadedAdapter", true);
                localBundle.putString("origin", "@scrSavedSearch");
                TAG = parentScreenTag;
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SavedSearchesFragment(), localBundle, AnimationConstants.EXIT_SCREEN);
            } else
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.EXIT_SCREEN);
        }
    }

    /**
     * Opens the filter screen. The current sort is saved to preferences and removed from the
     * criteria, so the filters see the criteria without a sort; when results open again,
     * onCreateView takes the sort from preferences.
     */
    @Override
    public void onRightIconButtonPressed() {
        super.onRightIconButtonPressed();
        if (searchCriteria != null && searchCriteria.containsKey("@sort")) {
            Utils.putStringInPreference(searchCriteria.get("@sort"), "@sort", context);
            searchCriteria.remove("@sort");
        }
        // Editing the filters starts a new search, so the link to the saved search is dropped.
        savedSearchObject = null;
        Bundle localBundle = new Bundle();

        // bundle is used here without a null check, so this handler expects the fragment to have
        // arguments.
        if (bundle.containsKey("parentId"))
            localBundle.putString("parentId", bundle.getString("parentId"));

        if (bundle.containsKey("level"))
            localBundle.putString("level", bundle.getString("level"));

        localBundle.putParcelable("persistanceObject", searchCriteria);
        localBundle.putBoolean("areFilterVisible", bundle.getBoolean("areFilterVisible"));
        localBundle.putBoolean("isScrolled", true);
        localBundle.putBoolean("isDeeplink", bundle.getBoolean("isDeeplink"));

        // Picks the origin for the filter screen. Whenever "origin" is present, the value passed
        // equals it, whichever of the first three branches runs. Only when there is no origin does
        // a non-null parentScreenTag take its place.
        if (bundle.containsKey("origin") &&
                bundle.getString("parentScreenTag") != null &&
                bundle.containsKey("parentScreenTag") &&
                bundle.getString("origin").equals(bundle.getString("parentScreenTag"))) {
            localBundle.putString("origin", bundle.getString("parentScreenTag"));
        } else if (bundle.containsKey("origin") &&
                bundle.getString("parentScreenTag") != null &&
                bundle.containsKey("parentScreenTag") &&
                !bundle.getString("origin").equals(bundle.getString("parentScreenTag"))){
            localBundle.putString("origin", bundle.getString("origin"));
        } else if (bundle.containsKey("origin")){
            localBundle.putString("origin", bundle.getString("origin"));
        } else if (bundle.getString("parentScreenTag") != null && bundle.containsKey("parentScreenTag")) {
            localBundle.putString("origin", bundle.getString("parentScreenTag", TAG));
        }

        // The adapter stored earlier is replaced with the current one, so returning from the
        // filters can restore this list.
        if (DataManager.getInstance(context).getLastLoadedAdapter() != null) {
            DataManager.getInstance(context).clearLastLoadedAdapter();
        }
        // A local lookup by tag that hides the listView field of the same name.
        CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
        DataManager.getInstance(context).setLastLoadedAdapter(listView.getListAdapter());

        // The scroll position goes with the bundle so the list can be restored at the same row.
        localBundle.putInt("firstVisibleItem", listView.getFirstVisiblePosition());

        if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(),
                    localBundle, AnimationConstants.ENTER_FROM_DOWN);
    }

    @Override
    public void onRightButtonPressed() {
        super.onRightButtonPressed();
    }

    /**
     * Empties the element container and adds one view for each configured element, skipping
     * elements for which the translator returns null. The container is then set to fill the
     * wrapper above the footer id assigned in drawFooter.
     */
    public void drawScreenElements(ScreensObject screen) {

        parentView.removeAllViews();

        for (int x = 0; x < screen.getElements().size(); x++) {
            View v = uiTranslator.drawElement(screen.getElements().get(x), null, null, false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }

        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutparams.addRule(RelativeLayout.ABOVE, 123456789);
        parentView.setLayoutParams(layoutparams);
    }

    @Override
    public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {

        if (label != null) {
            if (label.equals("@floatingActionButton") || label.equals("@save") || label.equals("@update")) {

                if (mmView != null) {
                    CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
                    // The adapter is stored so the list can be restored when the save-settings
                    // screen returns.
                    DataManager.getInstance(context).setLastLoadedAdapter(listView.getListAdapter());
                    Bundle localBundle = new Bundle();
                    Gson gson = new Gson();

                    localBundle.putParcelable("persistanceObject", searchCriteria);
                    localBundle.putString("parentScreenTag", TAG);
                    localBundle.putString("superParentScreenTag", parentScreenTag);
                    localBundle.putInt("firstVisibleItem", listView.getFirstVisiblePosition());
                    localBundle.putString("screenName", "@scrSaveSearchSettings");

                    if (savedSearchObject != null) {
                        localBundle.putString("savedSearchObject", gson.toJson(savedSearchObject));
                    }

                    if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SaveSearchSettingsFragment(), localBundle, AnimationConstants.ENTER_SCREEN);
                }
            } else if (label.equals("@btn_retry")) {
                // The footer buttons come back for the retry, after an error dialog hid them.
                if (toggle != null)
                    toggle.hideShowFooterButtons(true);

                CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

                // A new first-page request is made only when the list is empty; when rows already
                // exist, the retry only turns paging back on.
                if (listView.getAdapter().getCount() == 0) {
                    int start = 0;

                    // A purpose id other than "3" uses the "NewSearch" hit, backed by Algolia when
                    // the language is left-to-right and the settings enable it. Purpose "3" uses
                    // "NewSearchProjectListing". With no "@purpose_id" at all, no request is made.
                    if (searchCriteria.containsKey("@purpose_id") && !searchCriteria.get("@purpose_id").equals("3")) {

                        listView.removeCustomErrorDialog(listView.getAdapter().getCount());
                        ServerController controler = new ServerController(context, screenId,
                                DataManager.getInstance(context).getWebServerHit("NewSearch", !DataManager.getInstance(context).isRightToLeftLanguage() && resultScreenObject.getScreenObjectSettings().isToRequestAlgolia()), SearchResultFragment.this);

                        if (!DataManager.getInstance(context).isRightToLeftLanguage() && resultScreenObject.getScreenObjectSettings().isToRequestAlgolia()) {
                            // The Algolia form of the request also receives the list's total size
                            // and this fragment, which supplies and stores the cursor.
                            controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, listView.getTotalSize(), SearchResultFragment.this, true);
                        } else {
                            controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, true);
                        }
                    } else if (searchCriteria.containsKey("@purpose_id") && searchCriteria.get("@purpose_id").equals("3")) {

                        listView.removeCustomErrorDialog(listView.getAdapter().getCount());
                        ServerController controler = new ServerController(context, screenId,
                                DataManager.getInstance(context).getWebServerHit("NewSearchProjectListing", false), SearchResultFragment.this);
                        controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, true);
                    }
                    listView.setHasMoreItems(true);

                } else {
                    listView.setHasMoreItems(true);
                }
            } else if (label.equals("@btn_go_back")) {

                onLeftButtonPressed(false);
            } else if (toggle != null && toggle.isFooterButtonEnabled()) {
                resetFooterButtons(label);
            }
        }

        // Runs for every click, whether or not a request was just started.
        isApiRequesteInitiated = false;
    }

    private void resetFooterButtons(String label) {

        boolean shouldAllowHit = false;
        // A new sort restarts from the first page, so the stored Algolia cursor no longer applies.
        bundle.remove("alogoliaNextCursor");

        if (searchCriteria != null) {
            String lastSort = searchCriteria.get("@sort");
            String sort_option = "";
            String tag = "";

            if ((label != null && label.equalsIgnoreCase("@popularity")) || label.contains("popularity")) {

                if (lastSort != null && lastSort.contains("popularity")) {
                    shouldAllowHit = false;
                } else {
                    sort_option = "popularity";
                    shouldAllowHit = true;
                }

                tag = "@popularity";
            } else if ((label != null && label.equalsIgnoreCase("@date")) || label.contains("date")) {

                if (lastSort != null && lastSort.contains("date_desc")) {
                    sort_option = "date_asc";
                } else {
                    sort_option = "date_desc";
                }

                shouldAllowHit = true;
                tag = "@date";
            } else if ((label != null && label.equalsIgnoreCase("@area")) || label.contains("area")) {

                if (lastSort != null && lastSort.contains("land_desc")) {
                    sort_option = "land_asc";
                } else {
                    sort_option = "land_desc";
                }

                shouldAllowHit = true;
                tag = "@area";
            } else if ((label != null && label.equalsIgnoreCase("@beds")) || label.contains("beds")) {

                if (lastSort != null && lastSort.contains("beds_asc")) {
                    sort_option = "beds_desc";
                } else {
                    sort_option = "beds_asc";
                }

                shouldAllowHit = true;
                tag = "@beds";
            } else if ((label != null && label.equalsIgnoreCase("@price")) || label.contains("price")) {

                if (searchCriteria.containsKey("__rent_check") && searchCriteria.get("__rent_check").equals("1")) {

                    if (lastSort != null && lastSort.contains("price_asc")) {
                        sort_option = "price_desc";
                    } else {
                        sort_option = "price_asc";
                    }
                } else if (searchCriteria.containsKey("__deposit_check") && searchCriteria.get("__deposit_check").equals("1")) {

                    if (lastSort != null && lastSort.contains("deposit_asc")) {
                        sort_option = "deposit_desc";
                    } else {
                        sort_option = "deposit_asc";
                    }
                } else {
                    if (lastSort != null && lastSort.contains("price_asc")) {
                        sort_option = "price_desc";
                    } else {
                        sort_option = "price_asc";
                    }
                }
                shouldAllowHit = true;
                tag = "@price";
            }
            // The footer shows the chosen button and order even when no new request is allowed.
            toggle.resetAllFooterButtons(resultScreenObject, "@price", parentScreenTag);
            toggle.setActive(tag);
            toggle.setActiveSortOrder("@" + sort_option);

            if (shouldAllowHit) {
                CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

                // A search reopened from the last search clears the list using the cached currency
                // unit; other searches use the criteria's currency id.
                if (bundle != null && bundle.containsKey("parentScreenTag") && bundle.get("parentScreenTag") != null && bundle.getString("parentScreenTag").equalsIgnoreCase("@scrLastSearch")) {
                    listView.clearData(resultScreenObject.getScreenObjectSettings(), false, Utils.getLastSearchCurrencyUnit(context, CacheHandler.getLastSearchCriteria(context), false));
                } else {
                    listView.clearData(resultScreenObject.getScreenObjectSettings(), false, searchCriteria.get("@currency_id"));
                }

                // Any error row is removed, and the header loses its count until new results
                // arrive.
                listView.removeCustomErrorDialog(0);
                // The new sort goes into the criteria, which later requests send.
                searchCriteria.put("@sort", sort_option);
                uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), null, context);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String label) {

    }

    /**
     * For this screen's requests only. When the list is empty, a full error dialog with a retry
     * button replaces it and the footer buttons are hidden. When rows exist, an inline internet
     * error is added with code 0. In both cases the footer is enabled again and the in-flight flag
     * is cleared.
     */
    @Override
    public void onNoInternetConnection(String screenId) {

        if (this.screenId.equals(screenId) && mmView != null) {
            toggle.setFooterButtonEnabled(true);
            CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

            if (listView.getAdapter().getCount() <= 0) {

                CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context),
                        Utils.convertToLanguage("@message_internet_error", context),
                        "@btn_retry",
                        SearchResultFragment.this, 0, true);

                if (listView != null) {
                    toggle.hideShowFooterButtons(false);
                    listView.addCustomErrorDialog(errorDialog);
                }
            } else {
                listView.addCustomErrorDialog(SearchResultFragment.this, "@message_internet_error", 0);
            }

            isApiRequesteInitiated = false;
        }
    }

    /**
     * Works like onNoInternetConnection but shows the server's message, translated, and uses code
     * 1; the list is checked for null before use.
     */
    @Override
    public void onServerError(String screenId, String message) {

        if (this.screenId.equals(screenId) && mmView != null) {
            toggle.setFooterButtonEnabled(true);
            CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

            if (listView != null && listView.getAdapter().getCount() <= 0) {

                CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context),
                        Utils.convertToLanguage(message, context),
                        "@btn_retry",
                        SearchResultFragment.this, 1, true);


                if (listView != null) {
                    toggle.hideShowFooterButtons(false);
                    listView.addCustomErrorDialog(errorDialog);
                }
            } else if (listView != null) {
                listView.addCustomErrorDialog(SearchResultFragment.this, message, 1);
            }

            isApiRequesteInitiated = false;
        }
    }

    @Override
    public void onNoListFound(String screenId, String infoMessage) {

        if (this.screenId.equals(screenId) && mmView != null) {
            toggle.setFooterButtonEnabled(true);
            String actionButtonString = "@save";

            if ((savedSearchObject != null && savedSearchObject.isSaved()) || (parentScreenTag != null && parentScreenTag.equals("@scrSavedSearch"))) {
                savedSearchObject.setSaved(true);
                actionButtonString = "@update";
            }

            CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_no_result",
                    context),
                    Utils.convertToLanguage(infoMessage, context),
                    actionButtonString, this, 3, true);

            CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

            if (listView != null) {
                toggle.hideShowFooterButtons(false);

                listView.addCustomErrorDialog(errorDialog);
                uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), null, context);
            }
            isApiRequesteInitiated = false;
        }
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

    /**
     * @param isDealOfTheWeek true when the results come from the deal of the week request
     */
    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> propertyListing, int totalResults, ArrayList<ProjectInfo> projectListings, boolean isDealOfTheWeek) {
        // Always true here; it is used only to choose which request object "num_results" is read
        // from.
        boolean isAlgoliaEnabled =   true;

        // Two paths: a deal-of-the-week response puts its first property at the top of a list that
        // already has rows, while a normal page fills the list and updates the header and paging
        // state.
        if (this.screenId.equals(screenId) && mmView != null) {
            showFloatingActionButton();

            if (isDealOfTheWeek) {
                CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

                // The deal is inserted only when the list already has rows.
                if (listView != null && listView.getCount() > 0) {
                    ArrayList<PropertyInfo> propertyInfoList = ((PropertyListAdapter) listView.getAdapter()).getItems();
                    propertyInfoList.add(0, propertyListing.get(0));
                    listView.getAdapter().notifyDataSetChanged();
                }

                try {

                    TrackingController.pushPropertyImpressions(handler, context, "searchresults", searchCriteria.getHashMap(), propertyListing);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {

                // The footer is usable again now that the page has arrived.
                toggle.setFooterButtonEnabled(true);
                CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

                // Rows show areas in the search's unit, or in the app's default unit when the
                // criteria carry none.
                if (searchCriteria.containsKey("@area_unit")) {

                    resultScreenObject.getScreenObjectSettings().setAreaUnit(searchCriteria.get("@area_unit"));
                } else {

                    resultScreenObject.getScreenObjectSettings().setAreaUnit(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getAreaUnit());
                }

                // A refresh replaces the list contents, and the flag is cleared so later pages
                // append again.
                if (onPullToRefresh) {
                    if (bundle != null && bundle.containsKey("parentScreenTag") && bundle.getString("parentScreenTag") != null && bundle.getString("parentScreenTag").equalsIgnoreCase("@scrLastSearch")) {
                        listView.clearData(resultScreenObject.getScreenObjectSettings(), false, Utils.getLastSearchCurrencyUnit(context, CacheHandler.getLastSearchCriteria(context), false));
                    } else {
                        listView.clearData(resultScreenObject.getScreenObjectSettings(), false, null);
                    }

                    listView.setItems(totalResults, propertyListing, projectListings, resultScreenObject.getScreenObjectSettings().isToShowBaths());
                    onPullToRefresh = false;
                } else {

                    // When this page plus the pager size is more than the reported total, the
                    // total is raised. Example: page of 20 rows, pager size 10, total 25: since 30
                    // > 25, totalResults becomes 30 and the list gets 29 as its size.
                    if (propertyListing.size() + listView.getPagerSize() > totalResults) {
                        totalResults = propertyListing.size() + listView.getPagerSize();
                        listView.setItems(propertyListing.size() + listView.getPagerSize() - 1, propertyListing, projectListings, resultScreenObject.getScreenObjectSettings().isToShowBaths());
                    } else {
                        listView.setItems(totalResults, propertyListing, projectListings, resultScreenObject.getScreenObjectSettings().isToShowBaths());
                    }
                }

                // The number of results per page comes from the "num_results" parameter of the
                // configured "NewSearch" request object. It stays 0 when the parameter is missing;
                // a non-numeric value makes Integer.parseInt throw.
                String numOfResult = null;

                if(DataManager.getInstance(getContext()).getWebServerHit("NewSearch", false) instanceof ApiRequestObject) {

                    numOfResult  =  ((ApiRequestObject) DataManager.getInstance(getContext()).getWebServerHit("NewSearch", false)).getParameterAgainstName(context, "num_results");
                }else{

                    numOfResult = ((AlgoliaRequestObject) (DataManager.getInstance(getContext()).getWebServerHit("NewSearch", (DataManager.getInstance(context).isRightToLeftLanguage() || !resultScreenObject.getScreenObjectSettings().isToRequestAlgolia()) ? false : isAlgoliaEnabled))).getParameterAgainstName(context, "num_results");
                }

                int numOfResultPerPage = 0;

                if (numOfResult != null) {
                    numOfResultPerPage = Integer.parseInt(numOfResult);
                }

                // Paging stops when the loaded count equals the total. It also stops when fewer
                // rows are loaded but the total fits in one page; the total then shows the loaded
                // count. Example: 20 per page, total 15, 12 loaded gives "12 / 12".
                if (listView.getListSize() == totalResults) {
                    listView.setHasMoreItems(false);
                } else if(listView.getListSize() < totalResults && totalResults <= numOfResultPerPage){

                    totalResults = listView.getListSize();
                    listView.setHasMoreItems(false);
                }

                if (!resultScreenObject.getScreenObjectSettings().isHideResultCount()) {
                    uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), listView.getListSize() + " / " + totalResults, context);
                }
                // Cleared before tracking and the deal request, so a failure in either still
                // leaves paging possible.
                isApiRequesteInitiated = false;

                TrackingController.pushPropertyImpressions(handler, context, "searchresults", searchCriteria.getHashMap(), propertyListing);

                // The deal of the week is requested only when the settings ask for it, this page
                // was not empty and the list holds no more rows than one page.
                if (resultScreenObject.getScreenObjectSettings().shouldHitDealOfTheWeek()) {

                    if (propertyListing != null && propertyListing.size() > 0 && listView.getCount() <= numOfResultPerPage) {
                        initiateDealOfTheWeekHit();
                    }
                }
            }
        }
    }

    /**
     * Opens property detail for the tapped row. It stores the adapter in DataManager and sends the
     * property as JSON, with the search's area and currency units. The criteria, tags, position
     * and scroll position go with it, so that on return onCreateView can restore the list and
     * replace that row.
     */
    @Override
    public void onItemClickListner(View view, int position, String id, String extra) {
        CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");

        if (listView != null && position < listView.getAdapter().getCount()) {
            PropertyInfo propertyInfo = (PropertyInfo) listView.getAdapter().getItem(position);
            if (propertyInfo != null) {
                Bundle b = new Bundle();
                Gson gson = new Gson();
                DataManager.getInstance(context).setLastLoadedAdapter(listView.getListAdapter());

                if (searchCriteria != null && searchCriteria.containsKey("@area_unit")) {
                    propertyInfo.setAreaUnit(searchCriteria.get("@area_unit"));
                }

                if (searchCriteria != null && searchCriteria.containsKey("@currency_id")) {
                    propertyInfo.setCurrencyUnit(searchCriteria.get("@currency_id"));
                }

                b.putString("propertyInfo", gson.toJson(propertyInfo));
                b.putParcelable("persistanceObject", searchCriteria);
                b.putString("parentScreenTag", TAG);
                b.putString("superParentScreenTag", parentScreenTag);
                b.putInt("position", position);
                b.putInt("firstVisibleItem", listView.getFirstVisiblePosition());
                b.putBoolean("isShowStamp", true);

                // A saved search marks "@scrSavedSearch" as the origin, but an origin already in
                // the arguments overrides it.
                if (savedSearchObject != null) {
                    b.putString("origin", "@scrSavedSearch");
                    b.putString("savedSearchObject", gson.toJson(savedSearchObject));
                }

                if (bundle.containsKey("origin"))
                    b.putString("origin", bundle.getString("origin"));

                // The Algolia cursor, when present, goes to the detail screen unchanged.
                if(bundle.containsKey("alogoliaNextCursor")){
                    b.putString("alogoliaNextCursor", bundle.getString("alogoliaNextCursor"));
                }
                b.putString("screenName", "@scrPropertyDetail");

                if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null)
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new PropertyDetailFragment(), b, AnimationConstants.ENTER_SCREEN);
            }
        }
    }

    /**
     * Loads the next page unless a request is already running. The footer is disabled until a
     * callback enables it again. The Algolia form of the request is used when the language is
     * left-to-right and the settings enable it.
     */
    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {
        if (!isApiRequesteInitiated && searchCriteria != null) {
            toggle.setFooterButtonEnabled(false);
            toggle.hideShowFooterButtons(true);

            // The pageSize handed in by the list is used directly as the offset where the request
            // starts.
            int start = pageSize;
            CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
            listView.setHasMoreItems(true);

            ServerController controler = new ServerController(context, screenId,
                    DataManager.getInstance(context).getWebServerHit("NewSearch", !DataManager.getInstance(context).isRightToLeftLanguage() && resultScreenObject.getScreenObjectSettings().isToRequestAlgolia()), SearchResultFragment.this);

            // Copying the criteria keeps per-request additions out of the criteria that are passed
            // on to other screens.
            HashMap<String, String> requestParams = new HashMap<String, String>(searchCriteria.getHashMap());
            if (CacheHandler.isUserLoggedIn(context)) {
                // The auth key is added only to this request's parameters, not to the criteria.
                requestParams.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
            }

            if (!DataManager.getInstance(context).isRightToLeftLanguage() && resultScreenObject.getScreenObjectSettings().isToRequestAlgolia()) {
                controler.initializeRequest(requestParams, start, false, false, listView.getTotalSize(), SearchResultFragment.this, true);
            } else {
                controler.initializeRequest(requestParams, start, false, false, true);
            }

            // Cleared again by the result or error callbacks for this screen id.
            isApiRequesteInitiated = true;
        }
    }

    private void initiateDealOfTheWeekHit() {
        if (searchCriteria.containsKey("@locality_id") && !searchCriteria.get("@locality_id").isEmpty()) {

            Logger.d("DOW Hit", "Deal of the week");
            ServerController serverController = new ServerController(context, screenId,
                    DataManager.getInstance(context).getWebServerHit("PropertyDeals", false), SearchResultFragment.this);
            HashMap<String, String> tempMap = new HashMap<String, String>();

            if (searchCriteria.containsKey("@locality_id")) {
                tempMap.put("@location_id", searchCriteria.get("@locality_id").split(",")[0]);
            }

            if (searchCriteria.containsKey("@purpose_id")) {
                tempMap.put("@purpose_id", searchCriteria.get("@purpose_id"));
            }

            if (CacheHandler.isUserLoggedIn(context)) {
                tempMap.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
            }
            serverController.initializeRequest(tempMap, 0, false, false, true);
        }
    }

    @Override
    public void onEmailResponse(String screenId, String infoMessage) {

    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResults, ArrayList<PropertyInfo> myPropertyList) {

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
    public void onDialogResponse(String string) {

    }

    @Override
    public void onForgotPasswordResponse(String string, boolean clearEmail) {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String convertToLanguage) {

    }

    @Override
    public void onTextChanged(String text, String label, View v) {

    }

    @Override
    public void onItemLongClick(View parent, int position) {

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
    public void onDailogYesButtonPressedFromLongPress(String string, int position) {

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

    /**
     * Reloads from offset 0 unless a request is already running. The stored cursor is dropped and
     * onPullToRefresh is set, so onSearchResults clears the list before filling it. The footer
     * stays disabled until a callback arrives.
     */
    @Override
    public void onPullToRefresh() {
        if (!isApiRequesteInitiated) {
            int start = 0;
            onPullToRefresh = true;
            bundle.remove("alogoliaNextCursor");
            if (searchCriteria != null) {
                listView.setPullToRefresh(true);
                ServerController controler = new ServerController(context, screenId,
                        DataManager.getInstance(context).getWebServerHit("NewSearch", !DataManager.getInstance(context).isRightToLeftLanguage() ? resultScreenObject.getScreenObjectSettings().isToRequestAlgolia() : false), SearchResultFragment.this);

                // This request goes out with the criteria as they are, using the shorter form of
                // initializeRequest.
                controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, true);
            }

            toggle.setFooterButtonEnabled(false);
            isApiRequesteInitiated = true;
        }
    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {

    }

    @Override
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchList) {

    }

    @Override
    public void onInsideItemClickListener(final View view, final Object tag, final int position) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tag.equals("@txtVerified")) {

                    Toast toast = Toast.makeText(context, String.format(Utils.convertToLanguage("@message_property_verified", context), Utils.convertToLanguage("@appName", context)), Toast.LENGTH_SHORT);
                    toast.show();
                } else if (tag.equals("@favorite") && mmView != null) {

                    CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
                    if (listView != null) {
                        PropertyInfo propertyInfo = (PropertyInfo) listView.getAdapter().getItem(position);
                        if (CacheHandler.isUserLoggedIn(context)) {
                            // The row's colour is updated at once, without reloading the list.
                            setFavoriteProperty(propertyInfo);

                            ((PropertyListAdapter) listView.getListAdapter()).setSingleViewColor(view, position);
                        } else {
                            // Before login opens, the adapter, criteria, tags, sort and tapped row
                            // are stored, so that onCreateView can restore the list on return and
                            // finish the favourite through "propertyToFavorite".
                            DataManager.getInstance(context).setLastLoadedAdapter(listView.getListAdapter());
                            bundle.putString("LastScreen", "@scrResultScreen");
                            bundle.putParcelable("persistanceObject", searchCriteria);
                            bundle.putString("parentScreenTag", TAG);
                            bundle.putString("superParentScreenTag", parentScreenTag);
                            // The tapped row becomes the first visible item when the list is
                            // restored.
                            bundle.putInt("firstVisibleItem", position);
                            bundle.putInt("propertyToFavorite", position);
                            bundle.putString("selectedSort", searchCriteria.get("@sort"));
                            bundle.putString("last_viewed_screen", "@scrResultScreen");
                            UtilsUserRegistration.openLoginScreen("@scrResultScreen", context, bundle, true);

                        }
                    }
                }
            }
        });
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
    public void onScrollY(boolean isScrolldown, String viewTag) {
    }

    @Override
    public void onItemSelected(int position, long id, String label) {


    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {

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
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

    }

    @Override
    public void onLogoutResponse(String screenId, String logoutstring) {

    }

    @Override
    public void onCallButtonPressed(View v, String phoneNumber) {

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
    public void onPageSelected(int currentPosition, String title) {

    }

    @Override
    public void onVideoHostResponse(String screenId, String[] videoHost) {
    }

    /**
     * Flips the property's favourite state and keeps the new value in addInFavorite. A property
     * being added is handed to the favourite controller's markToAddFavorite; a property being
     * removed is handed to markToDeleteFavorite by its property id.
     */
    private void setFavoriteProperty(PropertyInfo propertyInfo) {
        if (!propertyInfo.isFavourite()) {
            addInFavorite = true;
            propertyInfo.setFavourite(addInFavorite);
            ApplicationDataSource.getInstance(context).getFavoritePropertyController().markToAddFavorite(propertyInfo);
        } else {
            addInFavorite = false;
            propertyInfo.setFavourite(addInFavorite);
            ApplicationDataSource.getInstance(context).getFavoritePropertyController().markToDeleteFavorite(propertyInfo.getProperty_id());
        }
    }

    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce){

    }

    /**
     * Uses the same test as isToLoadFilters. It clears the stored adapter so the filter screen
     * does not restore a list, then switches to NewSearchFragment. onCreateView ignores the value
     * it returns.
     */
    private boolean animateNewSearchView() {

        boolean isLoadingFilters = false;

        if (isToLoadFilters()) {
            DataManager.getInstance(context).clearLastLoadedAdapter();
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), new Bundle(), AnimationConstants.ENTER_FROM_DOWN);
            isLoadingFilters = true;
        }

        return isLoadingFilters;
    }

    boolean isToLoadFilters() {
        return (bundle != null && bundle.containsKey("origin") && (bundle.get("origin").equals("@scrResultScreen")) && !Utils.getBooleanFromPreference("isFilterScreenShown", context));
    }

    /**
     * Makes the button visible and plays the slide-in animation only while it is hidden, so that
     * calling this for each page does not replay the animation.
     */
    private void showFloatingActionButton() {
        View floatingButtonView = mmView.findViewWithTag("@floatingActionButton");
        if (floatingButtonView != null && floatingButtonView.getVisibility() != View.VISIBLE) {
            floatingButtonView.setVisibility(View.VISIBLE);
            AnimationUtils.animateView(context, R.anim.anim_slide_in_bottom, floatingButtonView, 0);
        }
    }

    /**
     * Keeps the cursor only once the list holds more than algoliaPerQueryRecordCount rows; a null
     * cursor removes the stored one. Below that count the call changes nothing, so any earlier
     * cursor stays. Example: at 800 rows with the default 1000, the call is ignored.
     */
    @Override
    public void setAlgoliaCursor(int pageSize, String Cursor) {
        if(listView != null && listView.getCount() > algoliaPerQueryRecordCount) {

            if (Cursor != null) {
                bundle.putString("alogoliaNextCursor", Cursor);
            } else {
                bundle.remove("alogoliaNextCursor");
            }
        }
    }

    /**
     * Returns the stored cursor, or null when none is kept; resetFooterButtons and onPullToRefresh
     * clear it so a new query starts without one.
     */
    @Override
    public String getAlgoliaCurentPageCursor() {

        return bundle.containsKey("alogoliaNextCursor") ? bundle.getString("alogoliaNextCursor") : null;
    }
}
