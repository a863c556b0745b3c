/*
 * Shows the logged-in user's favorite properties in a list screen built from the "@scrFavorites"
 * screen configuration. onCreateView draws the header and screen elements, then takes one of three
 * paths: it sends a logged-out user to the login screen, rebuilds the list from the local
 * favorites store when the bundle marks a return from the detail screen, or asks the server for
 * favorites. Server answers come back through the Events callbacks, which act only when their
 * screenId matches this fragment's. A fresh list is written into the local favorites controller
 * and read back into a new adapter; an error falls back to stored favorites, or shows a retry
 * dialog when none are stored. Deleting from a long-press or an in-row control marks the favorite
 * in the store and updates the header count, while the async controller's favSyncing flag is set
 * during a request and cleared when the list arrives or the fragment is destroyed.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.app.adapters.ParentBaseAdapter;
import com.app.adapters.ProjectListAdapter;
import com.app.adapters.PropertyListAdapter;
import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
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
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class is used for favorite properties list.
 *
 */
public class FavoritesFragment extends AppFragment implements Events, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Screen configuration loaded in onCreateView and released in onDestroyView; the header, the
     * list settings and the area unit shown in rows are all read from it.
     */
    ScreensObject favSearchScreen;
    /**
     * Row index of the most recent delete prompt, stored right after the dialog is shown and
     * before the user answers.
     */
    int position = 0;

    public FavoritesFragment() {
        // Provisional tag; onCreateView replaces it with the screen name from the loaded
        // configuration.
        TAG = "@scrFavorites";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the configuration along with the view; the next onCreateView looks it up again.
        favSearchScreen = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the syncing flag so that a request started by loadMyFavoriteProperties does not
        // leave it set after this fragment is gone.
        DataManager.getInstance(context).getAsyncController().setFavSyncing(false);
    }

    /**
     * Location is not needed by this screen, so the callback does nothing.
     */
    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the whole screen again on each call; the parent layout is emptied before elements
        // are drawn, so re-creating the view does not stack duplicates.
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates a generic container; all visible content is later added to its top_layout from
        // the screen configuration.
        mView = inflater.inflate(R.layout.fragment_layout, container, false);

        context = mView.getContext();
        // The arguments bundle is kept as a field: the login branch writes LastScreen into it, and
        // the hardware back path passes it on to HomeScreen.
        bundle = this.getArguments();

        try {
            // Tracking failures are caught and printed so they cannot stop the screen from being
            // built.
            TrackingController.openScreenEvent(handler, context, "favourites");
        } catch (Exception e) {
            e.printStackTrace();
        }

        parentView = (LinearLayout) mView.findViewById(R.id.top_layout);
        parentView.removeAllViews();
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        // The configuration is found by name, and TAG then takes the configured screen name so
        // later callbacks and bundles use it.
        favSearchScreen = DataManager.getInstance(getActivity()).getAppConfigurations().getScreenByName("@scrFavorites");
        TAG = favSearchScreen.getScreenName();
        // The header is drawn with no count at first; setFavoritesListAdapter redraws it with the
        // row count once rows exist.
        uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), null, context);

        // Draws the configured elements, including the list view tagged "@list" that getListView
        // finds afterwards.
        sideListUiTranslator(favSearchScreen);
        if (!CacheHandler.isUserLoggedIn(context)) {
            // LastScreen lets the login flow know which screen to return to once the user has
            // signed in.
            bundle.putString("LastScreen", favSearchScreen.getScreenName());
            UtilsUserRegistration.openLoginScreen(favSearchScreen.getScreenName(), context, bundle, false);
        } else {
            CustomLoadingListView listView = getListView();
            // Returning from the detail screen: restore the cached list and apply the edited item
            if (bundle.containsKey("toShowLastLoadedAdapter")) {

                // Rebuilds the list from the local store and scrolls to the firstVisibleItem saved
                // by onItemClickListner before the detail screen opened.
                setFavoritesListAdapter(getFavoritesFromController(), bundle.getInt("firstVisibleItem"));
                // A propertyInfo entry carries the item back from the detail screen as JSON, so
                // the matching row can be brought up to date.
                if (bundle.containsKey("propertyInfo")) {
                    if (listView.getListAdapter() != null && listView.getListAdapter() instanceof PropertyListAdapter) {
                        ((PropertyListAdapter) listView.getListAdapter()).setSelectedIndex(bundle.getInt("position"));
                        Gson gson = new Gson();
                        final PropertyInfo propertyInfo = gson.fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
                        // If the item is still a favorite, its row is replaced and the store
                        // updated; if it was unfavorited on the detail screen, its row is removed
                        // instead.
                        if (propertyInfo.isFavourite()) {
                            ((PropertyListAdapter) listView.getListAdapter()).setItemAtIndex(bundle.getInt("position"), propertyInfo);
                            // The store update runs on a worker thread, while the adapter row has
                            // already been replaced on the UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationDataSource.getInstance(context).getFavoritePropertyController()
                                            .updateFavoriteProperty(propertyInfo, bundle.getInt("position"));
                                }
                            }).start();

                        } else {

                            ((PropertyListAdapter) listView.getListAdapter()).RemoveItemAtIndex(bundle.getInt("position"));
                            listView.getListAdapter().notifyDataSetChanged();

                        }
                    } else if (listView.getListAdapter() instanceof ProjectListAdapter) {

                        ((PropertyListAdapter) listView.getListAdapter()).setSelectedIndex(bundle.getInt("position"));

                    }
                }

                // After a restore or removal, an empty list shows the no-favorites dialog in place
                // of rows.
                if (getListView().getCount() <= 0) {
                    onNoListFound(screenId, Utils.convertToLanguage("@message_no_favorites", context));
                }
            } else {
                // A normal entry, with no return marker in the bundle, fetches favorites from the
                // server.
                loadMyFavoriteProperties();
            }
        }
        return mView;
    }

    /**
     * Reads every favorite held by the local favorites controller; used for restoring the list and
     * for counting rows after a delete.
     */
    private ArrayList<PropertyInfo> getFavoritesFromController() {
        return ApplicationDataSource.getInstance(context).getFavoritePropertyController().retrieveAllFavoriteFromController();
    }

    private CustomLoadingListView getListView() {
        return parentView != null ? (CustomLoadingListView) parentView.findViewWithTag("@list") : null;
    }

    /**
     * Prepares the list once, sends the favorites request with the user's keys and units, and
     * marks syncing as started.
     */
    private void loadMyFavoriteProperties() {
        CustomLoadingListView listView = getListView();
        // An empty list view has not been prepared yet, so it is initialized from the screen
        // settings; a list that already has children is reused.
        if (listView.getChildCount() <= 0) {
            listView.intializeList(favSearchScreen.getScreenObjectSettings(), false, null);
        }

        // Looks up the endpoint settings for the "FavoriteProperties" call.
        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("FavoriteProperties", false);
        // The controller reports back through this fragment's Events methods, tagged with screenId
        // so the callbacks can ignore answers meant for other screens.
        ServerController serverController = new ServerController(context, screenId, apiObject, this);
        HashMap<String, String> results = new HashMap<>();
        UserDataInfo user = CacheHandler.getLastLoggedInUserInfo(context);
        UserDataInfo profile = CacheHandler.getLastLoggedInUserInfo(context);
        // The auth key is sent only when a cached user has one; otherwise the parameter is left
        // out.
        if (user != null && user.getAuth_key() != null) {
            results.put("@auth_key", user.getAuth_key());
        }
        results.put("@login_key", "");
        // The area unit and currency come from the cached user, so the server can format values
        // the way the user chose.
        if (CacheHandler.getLastLoggedInUserInfo(context) != null)
            results.put("@area_unit", CacheHandler.getLastLoggedInUserInfo(context).getAreaUnit());
        if (profile != null && profile.getCurrencyUnit() != null) {
            results.put("@currency_id", profile.getCurrencyUnit());
        }
        // Sends the request; the answer arrives through onFavouritesListFound, onServerError or
        // onNoInternetConnection.
        serverController.initializeRequest(results, 0, true, true, true);
        // The flag is set once the request is sent and is cleared by onFavouritesListFound or
        // onDestroy.
        DataManager.getInstance(context).getAsyncController().setFavSyncing(true);
    }

    /**
     * Fallback used when the server cannot be reached but favorites are stored locally: it shows
     * the stored list from the top.
     */
    private void showPropertiesFromPreference() {
        if (favSearchScreen != null) {
            // The area unit is set before the adapter is built so rows display the user's
            // currently selected unit.
            favSearchScreen.getScreenObjectSettings().setAreaUnit(Utils.getSelectedAreaUnit(context));
            PropertyListAdapter adapter = new PropertyListAdapter(context, getFavoritesFromController(), this, favSearchScreen.getScreenObjectSettings());
            CustomLoadingListView listView = getListView();
            if (listView != null) {
                listView.setItemsAdapter(adapter, 0);
            }
            // Runs in both branches, so a list that is missing or empty still ends with the
            // no-favorites dialog.
            noFavoritePropertiesMessage();
        } else {
            noFavoritePropertiesMessage();
        }
    }

    private void noFavoritePropertiesMessage() {
        // A missing list counts as empty, so the message is still requested even before the list
        // view exists.
        if (getListView() == null || getListView().getCount() == 0) {
            onNoListFound(screenId, Utils.convertToLanguage("@message_no_favorites", context));
        }
    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {
        // The hardware back key leaves for HomeScreen with the exit animation; the on-screen left
        // button opens the side menu instead, and super runs in both cases.
        if (isHardwareBackButton)
            DataManager.getInstance(context).getFragmentControllerListner()
                    .onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
        else
            DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
        super.onLeftButtonPressed(isHardwareBackButton);
    }

    /**
     * Redraws every configured element and skips those the translator returns as null. It is
     * called on create and again on retry, which gives a fresh list view that
     * loadMyFavoriteProperties then initializes.
     */
    public void sideListUiTranslator(ScreensObject screensObject) {
        parentView.removeAllViews();
        for (int x = 0; x < screensObject.getElements().size(); x++) {
            View v = uiTranslator.drawElement(screensObject.getElements().get(x), null, null, false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }
    }

    /**
     * Shows a retry dialog inside the list. errorType is 1 when called from onServerError and 0
     * when called from onNoInternetConnection.
     */
    private void displayError(String message, int errorType) {
        CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context),
                Utils.convertToLanguage(message, context), "@btn_retry", this, errorType, true);
        // The list is found through mView directly here rather than through parentView.
        CustomLoadingListView listView = (CustomLoadingListView) mView.findViewWithTag("@list");
        if (listView != null)
            listView.addCustomErrorDialog(errorDialog);
    }

    @Override
    public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
        // Retry rebuilds the elements before reloading, so the error dialog is dropped along with
        // the old list view.
        if (label.equals("@btn_retry")) {
            sideListUiTranslator(favSearchScreen);
            loadMyFavoriteProperties();
        } else if (label.equals("@btn_go_back")) {
            // "@btn_go_back" comes from the no-result dialog and acts like the on-screen left
            // button, opening the side menu.
            onLeftButtonPressed(false);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String label) {

    }

    @Override
    public void onItemClickListner(View view, int position, String id, String extra) {
        // The clicked row is read from the list's adapter at the given position and sent to the
        // detail screen.
        CustomLoadingListView listView = (CustomLoadingListView) mView.findViewWithTag("@list");
        PropertyInfo propertyInfo = (PropertyInfo) listView.getAdapter().getItem(position);
        if (propertyInfo != null) {
            // A fresh bundle, separate from the field, holds only what the detail screen needs.
            Bundle bundle = new Bundle();
            bundle.putString("propertyInfo", new Gson().toJson(propertyInfo));
            bundle.putString("parentScreenTag", TAG);
            // position and firstVisibleItem are the keys onCreateView reads when a return from the
            // detail screen rebuilds this list.
            bundle.putInt("position", position);
            bundle.putInt("firstVisibleItem", listView.getFirstVisiblePosition());
            // The favorite state is taken from the local store by property id rather than from the
            // row object.
            bundle.putBoolean("isFavorite", ApplicationDataSource.getInstance(context).getFavoritePropertyController()
                    .isPropertyFavorite(propertyInfo.getProperty_id()));
            bundle.putBoolean("isShowStamp", true);
            DataManager.getInstance(context).getFragmentControllerListner()
                    .onFragmentChange(R.id.content_frame, new PropertyDetailFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        }
    }

    @Override
    public void onNoListFound(String screenId, String infoMessage) {
        // Only answers for this screen are handled; the dialog's "@btn_go_back" button returns
        // through onClickListener.
        if (this.screenId.equals(screenId)) {
            CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_no_result", context), infoMessage , "@btn_go_back",
                    this, 3, true);
            CustomLoadingListView listView = (CustomLoadingListView) mView.findViewWithTag("@list");
            if (listView != null)
                listView.addCustomErrorDialog(errorDialog);
            // Redraws the header without a count, so a stale count does not stay next to the empty
            // message.
            uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), null, context);
        }

    }

    @Override
    public void onServerError(String screenId, String message) {
        if (this.screenId.equals(screenId)) {
            // With nothing stored locally, the server error is shown with a retry button;
            // otherwise the stored favorites are shown instead.
            if (ApplicationDataSource.getInstance(context).getFavoritePropertyController().retrieveFavorites().size() <= 0) {
                displayError(message, 1);
            } else if (favSearchScreen != null) {
                // The null check keeps the fallback from running after onDestroyView has released
                // the configuration.
                showPropertiesFromPreference();
            }
        }
    }

    @Override
    public void onNoInternetConnection(String screenId) {
        if (this.screenId.equals(screenId)) {
            // Same fallback as for a server error, but the message is the fixed internet-error
            // key.
            if (ApplicationDataSource.getInstance(context).getFavoritePropertyController().retrieveFavorites().size() <= 0) {
                displayError("@message_internet_error", 0);
            } else if (favSearchScreen != null) {
                showPropertiesFromPreference();
            }

        }

    }

    /**
     * Search results are not used by this screen; favorites arrive only through
     * onFavouritesListFound.
     */
    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {

    }

    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> serverProperties) {
        if (this.screenId.equals(screenId)) {

            // The server list is written to the store and then read back, so the rows shown are
            // the store's contents rather than the raw server list.
            ApplicationDataSource.getInstance(context).getFavoritePropertyController().insertFavorites(serverProperties);
            setFavoritesListAdapter(ApplicationDataSource.getInstance(context).getFavoritePropertyController().retrieveFavorites(), 0);

            // An empty result shows the no-favorites dialog instead of an empty list.
            if (getListView() == null || getListView().getCount() == 0) {
                onNoListFound(screenId, Utils.convertToLanguage("@message_no_favorites", context));
            }
        }
        // Runs even when screenId does not match, so any favorites answer ends the syncing state.
        DataManager.getInstance(context).getAsyncController().setFavSyncing(false);
    }

    /**
     * Builds a fresh adapter for the given rows and scrolls to selectedPosition, then shows the
     * row count in the header unless the settings hide it; for example, five rows give a header
     * count of "5".
     */
    private void setFavoritesListAdapter(ArrayList<PropertyInfo> properties, int selectedPosition) {
        try {
            // Applies the current area unit before rows are built, the same way
            // showPropertiesFromPreference does.
            favSearchScreen.getScreenObjectSettings().setAreaUnit(Utils.getSelectedAreaUnit(context));
            PropertyListAdapter adapter = new PropertyListAdapter(context,
                    properties, this, favSearchScreen.getScreenObjectSettings());
            CustomLoadingListView listView = getListView();
            listView.setItemsAdapter(adapter, selectedPosition);

            if (!favSearchScreen.getScreenObjectSettings().isHideResultCount()) {
                uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), "" + listView.getCount(), context);
            }
        } catch (Exception e) {
            // Any exception, for example from a missing list or configuration, is printed and
            // swallowed, so the screen keeps what it already showed.
            e.printStackTrace();
        }
    }

    @Override
    public void onLogoutResponse(String screenId, String logoutstring) {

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
    public void onLoginFailed(String screenId, String infoMessage) {

    }

    @Override
    public void refreshList() {
        super.refreshList();
        // The reload is posted through handler2 rather than run inline, and it runs only if the
        // list view still exists at that point.
        handler2.post(new Runnable() {
            @Override
            public void run() {
                if (getListView() != null) {
                    loadMyFavoriteProperties();
                }
            }
        });
    }

    @Override
    public void onActivePropertyFound(String screenId) {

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
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String ingoMessage, SavedSearchInfo savedSearch) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearchObj) {

    }

    @Override
    public void onForgotPasswordResponse(String message, boolean clearEmail) {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {

    }

    @Override
    public void onDialogResponse(String message) {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String key) {

    }

    @Override
    public void onTextChanged(String text, String label, View v) {

    }

    @Override
    public void onItemLongClick(View parent, final int position) {
        if (parent != null) {
            Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_confirm_delete_favorties", context),
                    new Dialogs.ConfirmationDialogCallBack() {
                        @Override
                        public void onDialogPositiveButtonResponse(String key) {
                            if (key.equals("@Yes")) {
                                // The store and UI work is posted to handler and runs after the
                                // dialog callback returns.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            ApplicationDataSource.getInstance(context).getFavoritePropertyController()
                                                    .markToDeleteFavorite(((PropertyInfo) getListView().getListAdapter().getItem(position)).getProperty_id());
                                            ParentBaseAdapter adapter = getListView().getListAdapter();
                                            adapter.notifyDataSetChanged();
                                            // Interrupts the async controller's timer after each
                                            // delete mark.
                                            DataManager.getInstance(context).getAsyncController().interruptTimer();
                                            // The header count comes from the store, not from the
                                            // adapter; zero clears the count and shows the
                                            // no-favorites dialog.
                                            int propertiesCount = getFavoritesFromController().size();
                                            if (propertiesCount <= 0) {
                                                uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), null, context);
                                                onNoListFound(screenId, Utils.convertToLanguage("@message_no_favorites", context));
                                            } else if (!favSearchScreen.getScreenObjectSettings().isHideResultCount()) {
                                                uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), propertiesCount + "", context);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
            // Stored right after the dialog is shown, before the user has answered.
            this.position = position;

        }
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
    public void onDailogYesButtonPressedFromLongPress(String label, int position) {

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
     * Pull-to-refresh does nothing here; reloading goes through refreshList.
     */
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
    public void onInsideItemClickListener(View view, Object tag, final int position) {
        // The "@txtVerified" tag shows a toast with the app name filled into the localized message
        // by String.format; any other tag is treated as the row's delete control.
        if (tag.equals("@txtVerified")) {
            Toast.makeText(context, String.format(Utils.convertToLanguage("@message_property_verified", context),
                    Utils.convertToLanguage("@appName", context)), Toast.LENGTH_SHORT).show();
        } else {
            Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_confirm_delete_favorties", context),
                    new Dialogs.ConfirmationDialogCallBack() {
                        @Override
                        public void onDialogPositiveButtonResponse(String key) {
                            if (key.equals("@Yes")) {
                                // The row is read here, before the removal posted below shifts the
                                // rows. The store deletion runs on a worker thread, and any
                                // exception there is dropped without logging.
                                final Object item = getListView().getListAdapter().getItem(position);
                                // The store deletion runs on its own thread, while the row removal
                                // is posted separately to handler, so the two can finish in either
                                // order.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            ApplicationDataSource.getInstance(context).getFavoritePropertyController()
                                                    .markToDeleteFavorite(((PropertyInfo) item).getProperty_id());
                                            DataManager.getInstance(context).getAsyncController().interruptTimer();
                                        } catch (Exception e) {
                                        }
                                    }
                                }).start();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            PropertyListAdapter adapter = (PropertyListAdapter) getListView().getListAdapter();
                                            // The row is removed by position from the adapter
                                            // itself, and the count shown comes from the adapter;
                                            // with four rows, one removal leaves a header count of
                                            // "3".
                                            adapter.RemoveItemAtIndex(position);
                                            adapter.notifyDataSetChanged();
                                            int propertiesCount = adapter.getCount();
                                            // When the last row goes, the header count is cleared
                                            // and the no-favorites dialog replaces the list.
                                            if (propertiesCount <= 0) {
                                                uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), null, context);
                                                onNoListFound(screenId, Utils.convertToLanguage("@message_no_favorites", context));
                                            } else if (!favSearchScreen.getScreenObjectSettings().isHideResultCount()) {
                                                uiTranslator.headerTranslator(favSearchScreen.getHeaderInfo(), propertiesCount + "", context);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
            // Stored when the prompt opens, the same way as in onItemLongClick.
            this.position = position;
        }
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

    /**
     * Paging requests are ignored; the whole favorites list is set on the adapter at once.
     */
    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {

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
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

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
     * Quota responses are not handled on this screen.
     */
    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce) {
    }

}
