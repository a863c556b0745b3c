/*
 * Shows the logged-in user's saved property searches in a list and lets the user open or delete
 * one. onCreateView wraps the configured layout in a RelativeLayout so the list and error dialogs
 * can sit above it. It then shows locally stored searches or requests them from the server, whose
 * replies arrive through Events callbacks that act only when the screen id matches this
 * fragment's. savedSearchesOffline backs the adapter, the click handler and the delete flow, and
 * the error callbacks fall back to it when it is non-empty. Opening a search turns its stored
 * filters into request parameters for SearchResultFragment, and deletion uses the index saved at
 * long press.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.NotificationController;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.NotificationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomListView;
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

public class SavedSearchesFragment extends AppFragment implements Events, Serializable {

	private static final long serialVersionUID = 1L;
	LinearLayout parentView;
	/**
	 * Maps a saved search id to its count of new properties, stored as a numeric string. It is
	 * read from and written back to the "notificationIndicator" preference, and a search's entry
	 * is removed once that search is opened.
	 */
	HashMap<String, String> notificationIndicator;
	/**
	 * Passed to the list adapter. It is parsed from the "notificationInfo" argument, or made a
	 * fresh default when the arguments lack that key, and it stays null when the fragment has no
	 * arguments at all.
	 */
	private NotificationInfo notificationInfo;
	/**
	 * Root returned by onCreateView; it holds the inflated layout plus the list and any error
	 * dialog added on top of it.
	 */
	RelativeLayout mmView;
	CustomListView listView;
	ScreensObject savedSearchScreen;
	/**
	 * The saved searches currently shown, as read back from the saved-search controller; list
	 * positions from clicks and long presses index into it.
	 */
	ArrayList<SavedSearchInfo> savedSearchesOffline;
	/**
	 * Index of the last long-pressed item, kept until onSearchDeleteResponse removes that entry.
	 */
	int position = 0;

	public SavedSearchesFragment() {
		// TAG starts as the screen name so lookups by TAG work before onCreateView replaces it
		// with the name from the screen configuration; drawListviewStyle finds the screen's theme
		// through TAG.
		this.TAG = "@scrSavedSearch";
	}
	@Override
	public void onDestroyView() {
		// Drops the view and list references when the view is torn down; onCreateView sets them
		// again when the view is recreated.
		super.onDestroyView();
		parentView = null;
		notificationIndicator = null;
		notificationInfo = null;
		mmView = null;
		savedSearchesOffline = null;
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		View rootView = inflater.inflate(R.layout.fragment_layout, container, false);

		// The inflated layout is wrapped in a RelativeLayout so views later added to mmView
		// overlay it instead of stacking inside the LinearLayout.
		mmView = new RelativeLayout(rootView.getContext());
		mmView.addView(rootView);
		context = mmView.getContext();
		// Tracking failures are caught and printed so they never stop the screen from being built.
		try {
			TrackingController.openScreenEvent(handler, context, "savedsearch");
		} catch (Exception e) {

			e.printStackTrace();
		}
		bundle = this.getArguments();
		savedSearchScreen = DataManager.getInstance(getActivity()).getAppConfigurations().getScreenByName("@scrSavedSearch");

		if (bundle != null) {
			// Records this screen as the last one in the arguments, which are later handed on to
			// the login screen and to HomeScreen.
			bundle.putString("LastScreen",savedSearchScreen.getScreenName());
			if(bundle.containsKey("notificationInfo")){
				notificationInfo = NotificationController.parseToNotificationObject(bundle.getString("notificationInfo"));
			}else{
				notificationInfo = new NotificationInfo();
			}
		}
		// Reloaded on every view creation so entries removed in onItemClickListner stay removed
		// across visits.
		notificationIndicator = Utils.getHashMapfromString(Utils.getStringFromPreference("notificationIndicator", context));

		parentView = (LinearLayout) mmView.findViewById(R.id.parent_view);

		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		TAG = savedSearchScreen.getScreenName();
		// The header and configured elements are drawn before the list lookup below, because the
		// list is one of the drawn elements, tagged "@savedSearch".
		uiTranslator.headerTranslator(savedSearchScreen.getHeaderInfo(), null, context);
		sideListUiTranslator(savedSearchScreen);
		if (!CacheHandler.isUserLoggedIn(context)) {
			// Logged-out users are sent to login with this screen's name and arguments; no list is
			// set up or requested.
			UtilsUserRegistration.openLoginScreen(savedSearchScreen.getScreenName(), context, bundle, false);
		} else {
			listView = (CustomListView) parentView.findViewWithTag("@savedSearch");
			// The list is detached before being added to mmView because an Android view may have
			// only one parent; moving it also keeps it alive when parentView is cleared.
			parentView.removeView(listView);
			mmView.addView(listView);

			// With "toShowLoadedAdapter" set, the stored searches are shown directly and no server
			// request is made.
			if (bundle != null && bundle.getBoolean("toShowLoadedAdapter")) {
				savedSearchesOffline = ApplicationDataSource.getInstance(context).getSavedSearchController().getSavedSearches();

				parentView.removeAllViews();
				listView.setVerticalScrollBarEnabled(false);
				listView.setAdapter(savedSearchesOffline, notificationInfo);

				ColorDrawable cd = new ColorDrawable(Color.LTGRAY);
				listView.setDivider(cd);
				listView.setDividerHeight(1);

				listView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 100)));
				// An empty stored list goes through onNoListFound with this fragment's own
				// screenId, so the id check passes and, the list being empty, the no-result dialog
				// appears.
				if (savedSearchesOffline.size() == 0) {

					onNoListFound(screenId, Utils.convertToLanguage("@message_no_saved_search", context));
				}
			} else {
				requestSavedSearchList();
			}
		}
		return mmView;
	}

	private void requestSavedSearchList() {
		// Loading the local copy first lets onServerError, onNoInternetConnection and
		// onNoListFound show it if the request fails.
		if (ApplicationDataSource.getInstance(context).getSavedSearchController() != null) {
			savedSearchesOffline = ApplicationDataSource.getInstance(context).getSavedSearchController().getSavedSearches();
		}
		parentView.removeAllViewsInLayout();
		UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
		HashMap<String, String> results = new HashMap<String, String>();
		// The request carries the last logged-in user's auth key, currency and area unit. This
		// fragment is passed as the listener, and its callbacks compare the returned screen id
		// with screenId.
		results.put("@auth_key", userInfo.getAuth_key());
		results.put("@currency_id", userInfo.getCurrencyUnit());
		results.put("@area_unit", userInfo.getAreaUnit());
		ServerController serverController = new ServerController(context, screenId, DataManager.getInstance(context).getWebServerHit("SavedSearch", false), this);
		serverController.initializeRequest(results, 0, true, true, true);
	}

	@Override
	public void onLeftButtonPressed(boolean hardwareButton) {
		// Hardware back leaves for HomeScreen with the exit animation, while the on-screen left
		// button opens the side menu instead; both then run the base handling.
		if (hardwareButton) {
			 DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
		} else {
		DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
		}
		super.onLeftButtonPressed(hardwareButton);
	}
	/**
	 * Clears parentView and adds one view per configured element in order; elements for which
	 * drawElement returns null are skipped.
	 */
	public void sideListUiTranslator(ScreensObject screenObj) {
		// Translate the screen's configured elements into views
		parentView.removeAllViews();
		for (int x = 0; x < screenObj.getElements().size(); x++) {
			View v = uiTranslator.drawElement(screenObj.getElements().get(x), null, null, false, null, null, context);
			if (v != null) {
				parentView.addView(v);
			}
		}

	}

	/**
	 * Clears the drawn elements and overlays a retry dialog. The fixed id 9090 is how
	 * onClickListener finds and removes the dialog before retrying. The int goes to the dialog as
	 * an error code: 0 for no connection, 1 for server errors.
	 */
	private void displayError(String errorMessage, int error) {
		parentView.removeAllViewsInLayout();
		CustomErrorDialog error_view = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context), Utils.convertToLanguage(errorMessage, context), "@btn_retry", this, error, true);
		error_view.setId(9090);
		mmView.addView(error_view);
	}

	@Override
	public void onClickListener(View v, String buttonType, boolean isParentSelectable, boolean isShowChildLocation, String ignore_child) {

		if (buttonType.equals("@btn_retry")) {
			// Retry removes the error overlay before requesting again, so a second failure adds a
			// single fresh dialog rather than a second one on top.
			mmView.removeView(mmView.findViewById(9090));
			requestSavedSearchList();

		} else if (buttonType.equals("@btn_go_back")) {
			// Go back acts like the on-screen left button, opening the side menu.
			onLeftButtonPressed(false);

		}
	}

	/**
	 * Empty: radio changes need no handling on this screen.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String tag) {
	}

	@Override
	public void onItemClickListner(View view, int position, String objectId, final String screenId) {

		final UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);

		Bundle bundle = new Bundle();
		Gson gson = new Gson();
		ParcelableHashMap params = new ParcelableHashMap();
		if (savedSearchesOffline != null) {
			// Starts from the search's own parameter map, then overwrites the paging and user
			// fields; the tapped position is read from savedSearchesOffline throughout the method.
			params = savedSearchesOffline.get(position).getHashMap();
		}
		// Results always start from the first record.
		params.put("@start", "0");
		params.put("@auth_key", userInfo.getAuth_key());
		params.put("@currency_id", userInfo.getCurrencyUnit());
		params.put("@area_unit", userInfo.getAreaUnit());
		
		//**********Add price 
		if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowDepositInList()
				&& savedSearchesOffline.get(position).getPurpose_id().equals("2")) {

			// Reached only when the app settings enable deposits in lists and the search's
			// purpose_id is "2"; the filter then picks the branch. "deposit_only" sets the deposit
			// flag, adds only non-zero deposit bounds and copies both price bounds as stored,
			// including "0".
			if (savedSearchesOffline.get(position).getFilter() != null
					&& savedSearchesOffline.get(position).getFilter().equals("deposit_only")) {
				params.put("__deposit_check", "1");

				if (savedSearchesOffline.get(position).getDesposit_min() != null
						&& !savedSearchesOffline.get(position).getDesposit_min().equals("0"))
					params.put("@deposit_min", savedSearchesOffline.get(position).getDesposit_min());
				if (savedSearchesOffline.get(position).getDeposit_max() != null
						&& !savedSearchesOffline.get(position).getDeposit_max().equals("0"))
					params.put("@deposit_max", savedSearchesOffline.get(position).getDeposit_max());
				params.put("@price_min", savedSearchesOffline.get(position).getPrice_from());
				params.put("@price_max", savedSearchesOffline.get(position).getPrice_to());

			} else if (savedSearchesOffline.get(position).getFilter() != null
					&& savedSearchesOffline.get(position).getFilter().equals("rent_only")) {
				// "rent_only" is the reverse: it sets the rent flag, adds only non-zero price
				// bounds and copies the deposit bounds as stored.
				params.put("__rent_check", "1");

				if (savedSearchesOffline.get(position).getPrice_from() != null
						&& !savedSearchesOffline.get(position).getPrice_from().equals("0"))
					params.put("@price_min", savedSearchesOffline.get(position).getPrice_from());
				if (savedSearchesOffline.get(position).getPrice_to() != null
						&& !savedSearchesOffline.get(position).getPrice_to().equals("0"))
					params.put("@price_max", savedSearchesOffline.get(position).getPrice_to());
				params.put("@deposit_min", savedSearchesOffline.get(position).getDesposit_min());
				params.put("@deposit_max", savedSearchesOffline.get(position).getDeposit_max());

			} else if (savedSearchesOffline.get(position).getFilter() != null
					&& savedSearchesOffline.get(position).getFilter().equals("default")) {
				// "default" clears both flags and adds each of the four bounds only when it is
				// non-zero; any other filter value, or a null one, adds no price or deposit
				// parameters.
				params.put("__deposit_check", "");
				params.put("__rent_check", "");
				if (savedSearchesOffline.get(position).getPrice_from() != null
						&& !savedSearchesOffline.get(position).getPrice_from().equals("0"))
					params.put("@price_min", savedSearchesOffline.get(position).getPrice_from());
				if (savedSearchesOffline.get(position).getPrice_to() != null
						&& !savedSearchesOffline.get(position).getPrice_to().equals("0"))
					params.put("@price_max", savedSearchesOffline.get(position).getPrice_to());
				if (savedSearchesOffline.get(position).getDesposit_min() != null
						&& !savedSearchesOffline.get(position).getDesposit_min().equals("0"))
					params.put("@deposit_min", savedSearchesOffline.get(position).getDesposit_min());
				if (savedSearchesOffline.get(position).getDeposit_max() != null
						&& !savedSearchesOffline.get(position).getDeposit_max().equals("0"))
					params.put("@deposit_max", savedSearchesOffline.get(position).getDeposit_max());
			}

		} else {

			// Outside the deposit case, only non-zero price bounds are sent.
			if (savedSearchesOffline.get(position).getPrice_from() != null
					&& !savedSearchesOffline.get(position).getPrice_from().equals("0"))
				params.put("@price_min", savedSearchesOffline.get(position).getPrice_from());
			if (savedSearchesOffline.get(position).getPrice_to() != null
					&& !savedSearchesOffline.get(position).getPrice_to().equals("0"))
				params.put("@price_max", savedSearchesOffline.get(position).getPrice_to());
		}

		//**********Add area
		if (savedSearchesOffline.get(position).getArea_from() != null
				&& !savedSearchesOffline.get(position).getArea_from().equals("0"))
			params.put("@area_min", savedSearchesOffline.get(position).getArea_from());
		// Area bounds follow the same rule: the minimum (above) and the maximum are sent only when
		// present and not "0".
		if (savedSearchesOffline.get(position).getArea_to() != null
				&& !savedSearchesOffline.get(position).getArea_to().equals("0"))
			params.put("@area_max", savedSearchesOffline.get(position).getArea_to());

		// A minimum of "0" becomes "All" or "0" depending on the isContainAllInBedsBaths setting.
		// Any other value, null included, is mapped through Utils.getSelectedBathValue, and the
		// maximum is sent only when non-zero.
		if (savedSearchesOffline.get(position).getBaths_from() != null
				&& savedSearchesOffline.get(position).getBaths_from().equals("0")) {
			if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isContainAllInBedsBaths()) {
				params.put("@baths_min", "All");
			} else {
				params.put("@baths_min", "0");
			}
		} else {
			params.put("@baths_min", Utils.getSelectedBathValue(savedSearchesOffline.get(position).getBaths_from(), context));
		}
		if (savedSearchesOffline.get(position).getBaths_to() != null
				&& !savedSearchesOffline.get(position).getBaths_to().equals("0"))
			params.put("@baths_max", savedSearchesOffline.get(position).getBaths_to());

		// Beds follow the same rule as baths, through Utils.getSelectedBedsValue.
		if (savedSearchesOffline.get(position).getBeds_from() != null
				&& savedSearchesOffline.get(position).getBeds_from().equals("0")) {
			if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isContainAllInBedsBaths()) {
				params.put("@beds_min", "All");
			} else {
				params.put("@beds_min", "0");
			}
		} else {
			params.put("@beds_min", Utils.getSelectedBedsValue(savedSearchesOffline.get(position).getBeds_from(), context));
		}
		if (savedSearchesOffline.get(position).getBeds_to() != null
				&& !savedSearchesOffline.get(position).getBeds_to().equals("0"))
			params.put("@beds_max", savedSearchesOffline.get(position).getBeds_to());

		// Sort is copied only when set; otherwise any "@sort" already in the map is left as it is.
		if (savedSearchesOffline.get(position).getSort() != null) {
			params.put("@sort", savedSearchesOffline.get(position).getSort());
		}

		// The whole saved search is sent as Gson JSON alongside the built parameters, while origin
		// and parentScreenTag record this screen.
		bundle.putString("savedSearchObject", gson.toJson(savedSearchesOffline.get(position)));
		bundle.putParcelable("persistanceObject", params);
		bundle.putString("origin", "@scrSavedSearch");
		bundle.putString("parentScreenTag", TAG);

		// updateNewPropertiesCount must run before the entry is removed, since it reads that
		// search's count; the trimmed map is then saved back to the preference.
		if (notificationIndicator != null && notificationIndicator.size() > 0) {
			updateNewPropertiesCount(position);
			notificationIndicator.remove(savedSearchesOffline.get(position).getSearch_id());
			Utils.putStringInPreference(Utils.getStringofHashMap(notificationIndicator), "notificationIndicator", context);
		}
		DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), bundle, AnimationConstants.ENTER_SCREEN);
	}

	/**
	 * Subtracts this search's new-property count from the global "propertiesUpdateCount". For
	 * example, a total of 7 and an entry of "3" store 4. A missing entry subtracts 0, and a
	 * non-numeric entry makes Integer.parseInt throw NumberFormatException.
	 */
	private void updateNewPropertiesCount(int position) {

		int value = Utils.getIntegerFromPreference("propertiesUpdateCount", context);
		int subValue = 0;

		if (notificationIndicator.get(savedSearchesOffline.get(position).getSearch_id()) != null) {
			subValue = Integer.parseInt(notificationIndicator.get(savedSearchesOffline.get(position).getSearch_id()));
		}
		Utils.putIntegerInPreference(value - subValue, "propertiesUpdateCount", context);
	}

	/**
	 * Empty: paging through results is not part of this screen.
	 */
	@Override
	public void onStartSearchForNextPage(String tag, int direction) {
	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> arrylistSearchResults, int totalReuslts, ArrayList<ProjectInfo> projectListings, boolean isDealOfWeek) {
	}

	@Override
	public void onNoListFound(String ignore_screenId, String infoMessage) {

		// Acts only for this screen's requests. If searches are already loaded, they are shown
		// instead of the message; otherwise a "go back" dialog with code 3 overlays the cleared
		// screen.
		if (this.screenId.equals(ignore_screenId)) {
			if (savedSearchesOffline != null && savedSearchesOffline.size() > 0) {
				showSavedSearchesFromPreference();
			} else {
				parentView.removeAllViewsInLayout();
				CustomErrorDialog error_view = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_no_result", context), infoMessage, "@btn_go_back", this, 3, true);
				mmView.addView(error_view);
			}
		}
	}

	@Override
	public void onServerError(String ignore_screenId, String errorMessage) {

		// Server errors fall back to the loaded list when there is one, and otherwise show the
		// retry dialog with code 1.
		if (this.screenId.equals(ignore_screenId)) {
			if (savedSearchesOffline != null && savedSearchesOffline.size() > 0) {
				showSavedSearchesFromPreference();
			} else {
				displayError(errorMessage, 1);
			}

		}
	}

	@Override
	public void onNoInternetConnection(String ignore_screenId) {

		// Same fallback as onServerError, but with the internet-error message and code 0.
		if (this.screenId.equals(ignore_screenId)) {

			if (savedSearchesOffline != null && savedSearchesOffline.size() > 0) {
				showSavedSearchesFromPreference();
			} else {

				displayError("@message_internet_error", 0);
			}

		}
	}

	private void showSavedSearchesFromPreference() {

		// Shows savedSearchesOffline as it is held in memory, with the current notificationInfo
		// and the themed divider.
		parentView.removeAllViews();
		listView.setAdapter(savedSearchesOffline, notificationInfo);

		drawListviewStyle();
	}

	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {
	}

	@Override
	public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> arrylistProperties) {
	}

	@Override
	public void onActivePropertyFound(String screenId) {
	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo userData) {
	}

	@Override
	public void onSavedSearchResponse(String ignore_screenId, ArrayList<SavedSearchInfo> savedSearchList) {

		// The server list is stored in the saved-search controller and read back, so the screen
		// shows what the controller holds.
		if (this.screenId.equals(ignore_screenId)) {

			ApplicationDataSource.getInstance(context).getSavedSearchController().setSavedSearches(savedSearchList);
			savedSearchesOffline = ApplicationDataSource.getInstance(context).getSavedSearchController().getSavedSearches();

			// For a null or empty list, the no-list handling runs and the header is redrawn
			// without a count.
			if (savedSearchesOffline == null || savedSearchesOffline.size() == 0) {
				onNoListFound(ignore_screenId, Utils.convertToLanguage("@message_no_saved_search", context));
				uiTranslator.headerTranslator(savedSearchScreen.getHeaderInfo(), null, context);

			} else {
				parentView.removeAllViews();
				listView.setAdapter(savedSearchesOffline, notificationInfo);
				drawListviewStyle();

				// Unless the screen settings hide it, the header shows the number of list rows;
				// four searches show "4".
				if (!savedSearchScreen.getScreenObjectSettings().isHideResultCount()) {
					uiTranslator.headerTranslator(savedSearchScreen.getHeaderInfo(), listView.getCount() + "", context);

				}

			}

		}
	}

	private void drawListviewStyle() {
		listView.setVerticalScrollBarEnabled(false);

		// The divider colour comes from the theme entry for the type of the first element of the
		// screen named TAG. Color.parseColor throws IllegalArgumentException if that string is not
		// a colour it recognises, and the divider is one pixel high.
		ColorDrawable cd = new ColorDrawable(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getElements().get(0).getType()).getDividerColor()));
		listView.setDivider(cd);
		listView.setDividerHeight(1);

		// Full width, with the height given by Utils.getPercentageHeight(context, 100).
		listView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 100)));
	}
	@Override
	public void onLocationReceived(double latitude, double longitude) {
	}

	@Override
	public void onEmailResponse(String screenId, String infoMessage) {
	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalNumber, ArrayList<PropertyInfo> arrylistSearchResult) {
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
	public void onSaveSearchSettingResponse(String screenId, String infoMesage, SavedSearchInfo savedSearchObject) {
	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String infoMesage, SavedSearchInfo savedSearchObject) {
	}

	@Override
	public void onDialogResponse(String screenId) {
	}

	@Override
	public void onWelcomeResponseReceived(String screenId, String strWelcomemessage, String strintromessage) {
	}

	@Override
	public void onForgotPasswordResponse(String screenId, boolean isSucess) {
	}

	@Override
	public void favouritesReponseListener(boolean addedTorfavourites) {
	}

	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> arrayList, int count) {
	}

	@Override
	public void onDialogPositiveButtonResponse(String screenId) {
	}

	@Override
	public void onTextChanged(String tag, String tag2, View view) {
	}

	@Override
	public void onItemLongClick(View v, int position) {
		if (v != null) {
			Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_confirm_delete_search", context), new Dialogs.ConfirmationDialogCallBack() {

				@Override
				public void onDialogPositiveButtonResponse(String itemClicked) {
					if (itemClicked.equals("@Yes")) {
						if (!Utils.isNetworkAvailable(context)) {

							Dialogs.showCallbackMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context), SavedSearchesFragment.this, TAG);
						} else {

							// Failures while building or sending the request are printed and
							// swallowed, leaving the list unchanged.
							try {
								HashMap<String, String> params = new HashMap<String, String>();
								params.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
								params.put("@search_id", savedSearchesOffline.get(position).getSearch_id());
								ServerController serverController = new ServerController(context, screenId, DataManager.getInstance(context).getWebServerHit("DeleteSearch", false), SavedSearchesFragment.this);
								serverController.initializeRequest(params, 0, true, true, true);
							} catch (Exception e) {

								e.printStackTrace();
							}
						}

					}
				}
			});
			// The index is saved as soon as the dialog is shown, before the user answers, so
			// onSearchDeleteResponse can find which entry to remove.
			this.position = position;
		}
	}

	@Override
	public void onSearchDeleteResponse(String screenId) {
		if (this.screenId.equals(screenId)) {
			// Removal errors are printed so the list is still re-read and redrawn below.
			try {
				ApplicationDataSource.getInstance(context).getSavedSearchController().removeFromSavedSearches(savedSearchesOffline.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The list is re-read from the controller after removal. An empty result goes through
			// onNoListFound, which then shows the "go back" dialog, and the header loses its
			// count.
			savedSearchesOffline = ApplicationDataSource.getInstance(context).getSavedSearchController().getSavedSearches();
			if (savedSearchesOffline == null || savedSearchesOffline.size() == 0) {
				onNoListFound(screenId, Utils.convertToLanguage("@message_no_saved_search", context));
				uiTranslator.headerTranslator(savedSearchScreen.getHeaderInfo(), null, context);

			} else {
				// The adapter is rebuilt without notificationInfo, and the header count follows
				// the new row count unless the settings hide it.
				listView.setAdapter(savedSearchesOffline, null);
				if (!savedSearchScreen.getScreenObjectSettings().isHideResultCount()) {
					uiTranslator.headerTranslator(savedSearchScreen.getHeaderInfo(), listView.getCount() + "", context);
				}
			}
		}
	}

	/**
	 * Empty: tab, autocomplete and long-press dialog callbacks need no handling here.
	 */
	@Override
	public void onTabSelected(String tag, int position) {
	}

	@Override
	public void onAutoCompleteSelectionListener(View view, int position, long obj) {
	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String screenId, int position) {
	}

	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo property, String infoMessage, int propertyAdded, boolean allowAgent) {
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String favoritesAdded) {
	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String favoritesAdded) {
	}

	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType propertyType) {
	}

	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> arrylistFeaturesGroup) {
	}

	@Override
	public void onPullToRefresh() {
	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userDataInfo) {
	}

	@Override
	public void onInsideItemClickListener(View fatherView, Object listner, int position) {
	}

	@Override
	public void onFeaturesAddedResponse(String screenid) {
	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onSeekbarValueChanged(long mMinVal, long mMaxVal) {
	}

	@Override
	public void onScrollY(boolean isScrolldown, String tag) {
	}

	@Override
	public void onItemSelected(int listMathoId, long rowId, String tag) {
	}

	@Override
	public void onKeyBoardShowOrHide(boolean isShowing) {
	}

	/**
	 * Empty: currency, area unit and advertisement lists play no part in this screen.
	 */
	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> arrylistCurrencies) {
	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> arrylistAreaUnits) {
	}

	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> arrylistAdvertisementInfo) {
	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo projectListing) {
	}

	@Override
	public void onLogoutResponse(String screenId, String infoMessage) {
	}

	@Override
	public void onCallButtonPressed(View view, String phoneNumber) {
	}

	@Override
	public void openLink(View view, String strId, String url) {
	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> arrylistLocationsRecomendations) {
	}

	@Override
	public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> staticScreen) {
	}

	@Override
	public void onPageSelected(int position, String strTag) {
	}

	@Override
	public void onVideoHostResponse(String screenId, String[] vdedeoHost) {
	}

	@Override
	public void onQuotoResponceRecieved(String screenId, String responce) {
	}


}
