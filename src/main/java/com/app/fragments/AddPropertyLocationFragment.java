/*
 * Lets the user choose the city and locality of a property being added, building its widgets from
 * the configured "@scrAddPropertyLocation" screen definition. onCreateView must run first: it
 * reads the shared addPropertyMap from the arguments, draws the screen and restores any earlier
 * city and locality choice. Taps reach onClickListener, which writes into the same argument bundle
 * and opens a city, area, nearby or recent location picker, passing addPropertyMap along as
 * "persistanceObject". The nearby picker is fed by an AsyncTask that queries the local database
 * off the UI thread before switching fragments.
 */
package com.app.fragments;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.GPSManager;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HeadersInfo;
import com.app.models.NameValuePairsObject;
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
import com.app.uimodels.AppFragment;
import com.app.uimodels.Button6;
import com.app.uimodels.CustomCrossLabel;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AddPropertyLocationFragment extends AppFragment implements Events,
        Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Configured screen whose elements screenTranslator draws into parentView.
	 */
	ScreensObject addPropertyLocationScreen;
	ParcelableHashMap addPropertyMap;
	/**
	 * "-1" means no city is chosen; it is sent as "parentId" when the area picker opens.
	 */
	String cityId = "-1";
	/**
	 * Filled by NearByAyncTask; it stays null if no query has run.
	 */
	ArrayList<LocationInfo> nearby_locationlist = null;
	boolean isLocationSelected = false;
	LocationInfo tempLocation;
	LinearLayout topLayout;
	private boolean isExpanded;
	ScreensObject screenLocationList;

	public AddPropertyLocationFragment() {
		// TAG is also this screen's configuration name; it is sent as "screenName" so pickers know
		// which screen opened them.
		TAG = "@scrAddPropertyLocation";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable
	ViewGroup container, @Nullable
	Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_layout, container, false);
		context = view.getContext();
		bundle = getArguments();
		// The map is present only when an earlier screen put it in the arguments; the code below
		// expects it to be set.
		if (bundle != null && bundle.containsKey("addPropertyMap")) {
			addPropertyMap = bundle.getParcelable("addPropertyMap");
		}
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		parentView = (LinearLayout) view.findViewById(R.id.parent_view);
		topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
		addPropertyLocationScreen = DataManager.getInstance(context)
				.getAppConfigurations().getScreenByName("@scrAddPropertyLocation");
		// Must run after topLayout is found, because screenTranslator also resizes topLayout.
		screenTranslator(addPropertyLocationScreen);
		screenLocationList = DataManager.getInstance(context).getAppConfigurations()
				.getScreenByName("@scrAddPropertyLocation");
		// The header comes from the same configured screen as the body elements.
		HeadersInfo headerInfo = screenLocationList.getHeaderInfo();
		String title = headerInfo.getHeaderTitle();
		headerInfo.setHeaderTitle(title);
		uiTranslator.headerTranslator(headerInfo, null, context);
		// INVISIBLE hides the locality label but keeps its space in the layout.
		if (!addPropertyMap.containsKey("@locality_id")) {
			parentView.findViewWithTag("@selectedLocation").setVisibility(View.INVISIBLE);
		}
		// Without a city the area picker stays hidden; with both a city and a locality the label
		// is filled from the database.
		if (!addPropertyMap.containsKey("@city_id")) {
			hideViews();
		} else if (addPropertyMap.containsKey("@city_id") && addPropertyMap.containsKey("@locality_id")) {
			parentView.findViewWithTag("@selectedLocation").setVisibility(View.VISIBLE);
			setLastSelection(true);
		}
		// An empty city id is skipped entirely; "-1" hides the area picker and any other id fades
		// it in.
		if (addPropertyMap.containsKey("@city_id") && addPropertyMap.get(
				"@city_id").length() > 0) {
			cityId = addPropertyMap.get("@city_id");
			if (cityId.equals("-1")) {
				hideViews();
			} else {
				showViews();
			}
			// The city button shows the name resolved from the id and switches to its checked
			// icon.
			NameValuePairsObject nameValue = Utils.getCityNameAgainstId(addPropertyMap.get("@city_id"), context);
			if (parentView.findViewWithTag("@selectCity") != null) {
				((Button6) parentView.findViewWithTag("@selectCity"))
						.setButtonText(nameValue);
				((Button6) parentView.findViewWithTag("@selectCity"))
						.setButtonIconChecked();
			}
		}
		// A changed city makes the stored locality stale, so it is removed and the label is
		// collapsed with GONE.
		if (bundle.getBoolean("hasCityChanged")) {
			addPropertyMap.remove("@locality_id");
			parentView.findViewWithTag("@selectedLocation").setVisibility(View.GONE);
		}
		return view;
	}

	/**
	 * isExpanded is reset only when the view exists, so showViews can fade it in again later.
	 */
	private void hideViews() {
		if (parentView.findViewWithTag("@tapLocation") != null) {
			parentView.findViewWithTag("@tapLocation").setVisibility(
					View.INVISIBLE);
			isExpanded = false;
		}
	}

	private void showViews() {
		if (!isExpanded) {
			AnimationUtils.fadeInAndShowView(parentView.findViewWithTag("@tapLocation"), 400);
			isExpanded = true;
		}
	}

	/**
	 * Draws each configured element in order and skips any element the translator returns as null.
	 * topLayout is then sized to the full screen width and height and placed above the view with
	 * the given id.
	 */
	public void screenTranslator(ScreensObject screen) {
		for (int x = 0; x < screen.getElements().size(); x++) {
			View v = uiTranslator.drawElement(screen.getElements().get(x), null,
					null, false, null, null,context);
			if (v != null) {
				parentView.addView(v);
			}
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils
				.getPercentageWidth(getContext(), 100), Utils
				.getPercentageHeight(getContext(), 100));
		params.addRule(RelativeLayout.ABOVE, 123456789);

		topLayout.setLayoutParams(params);
	}

	public void setLastSelection(boolean isFirstTimeSet) {
		String locationId = null;
		if (addPropertyMap.containsKey("@locality_id")) {
			locationId = addPropertyMap.get("@locality_id");
		}

		if (addPropertyMap.containsKey("@city_id") && (locationId != null)) {
			String city = addPropertyMap.get("@city_id");
			String location = "";
			try {
				// Local database lookup; any exception leaves location as "" and the label is then
				// set to that empty text.
				tempLocation = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(locationId);

				if (city.equals(tempLocation.getCityId())) {
					// Replaces the city id with its display name in the selected language; if no
					// city matches, the id itself ends up in the label.
					ArrayList<NameValuePairsObject> cities = DataSyncManager.getInstance(context).getCities().getAllCitiesNameValuePairs(context);
					for (int i = 0; i < cities.size(); i++) {
						if (cities.get(i).getValue().equals(tempLocation.getCityId())) {
							city = cities.get(i).getName(context,DataManager.getInstance(context).getSelectedLanguage());
							break;
						}
					}
					location = tempLocation.getTitle(DataManager.getInstance(context).getSelectedLanguage());

					location = location + ", " + city;
					isLocationSelected = true;
					parentView.findViewWithTag("@selectedLocation").setVisibility(View.VISIBLE);
				} else {
					isLocationSelected = false;
					hideViews();
					parentView.findViewWithTag("@selectedLocation").setVisibility(View.GONE);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}

			CustomCrossLabel label = ((CustomCrossLabel) parentView
					.findViewWithTag("@selectedLocation"));
			label.setText(location);

		}
	}

	/**
	 * Clears the "isLocationUpdated" preference before leaving. When the screen was opened from
	 * add property or my property, it returns to AddPropertyFragment with "toShowLoadedAdapter"
	 * set. A hardware back press also returns there; any other left-button press opens the side
	 * menu.
	 */
	@Override
	public void onLeftButtonPressed(boolean isHardwareButton) {
		Utils.putBooleanInPreference(false, "isLocationUpdated", context);
		if (bundle.containsKey("origin") && (bundle.getString("origin").equals("@scrAddProperty") || bundle.getString("origin").equals("@scrMyProperty"))) {
			bundle.putBoolean("toShowLoadedAdapter",true);
			DataManager.getInstance(context).getFragmentControllerListner()
			.onFragmentChange(R.id.content_frame,
			new AddPropertyFragment(), bundle,
			AnimationConstants.EXIT_SCREEN);
		} else if (isHardwareButton) { // Hardware back returns to the add property screen instead of showing the side menu.
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyFragment(),
					bundle, AnimationConstants.EXIT_SCREEN);
		} else {
			DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
		}
		super.onLeftButtonPressed(isHardwareButton);
	}

	/**
	 * This class gives the other Events callbacks no behavior; only onClickListener and
	 * onLeftButtonPressed act.
	 */
	@Override
	public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {
	}
	@Override
	public void onNoInternetConnection(String screenId) {
	}
	@Override
	public void onNoListFound(String screenId, String message) {
	}
	@Override
	public void onServerError(String screenId, String message) {
	}
	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {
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
	public void onLoginFailed(String screenId, String infoMessage) {
	}
	@Override
	public void onRegistrationFailed(String screenId, String infoMessage) {
	}
	@Override
	public void onEmailResponse(String screenId, String infoMessage) {
	}
	@Override
	public void onMyPropertyListResponse(String screenId, int totalResult, ArrayList<PropertyInfo> myPropertyList) {
	}
	@Override
	public void onNoResponse(String screenId, String infoMessage) {
	}
	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userData) {
	}
	@Override
	public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchList) {
	}
	@Override
	public void onSaveSearchSettingResponse(String screenId, String infoMessage,
			SavedSearchInfo mSavedSearch) {
	}
	@Override
	public void onUpdateSearchSuccess(String screenId, String infoMessage,
			SavedSearchInfo mSavedSearch) {
	}

	@Override
	public void onForgotPasswordResponse(String string, boolean clearPassword) {
	}

	@Override
	public void onItemClickListner(View clickedView, int position,
			String callerName, String tag) {

	}

	/**
	 * Dispatches on the tapped element's identifier. Each picker branch writes its options into
	 * the shared bundle and passes addPropertyMap as "persistanceObject", so the next screen can
	 * add its selection and hand the map back.
	 */
	@Override
	public void onClickListener(View v, String identifier, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
		if (identifier.equals("@selectCity")) {
			bundle.putInt("initialX", 15);
			bundle.putBoolean("isShowChildLocation", isShowChildLocation);
			bundle.putString("dataReference", dataReference);
			bundle.putString("screenName", TAG);
			bundle.putParcelable("persistanceObject", addPropertyMap);
			DataManager.getInstance(context).getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, new SelectCityFragment(),
							bundle, AnimationConstants.ENTER_SCREEN);
		} else if (identifier.equals("@tapLocation")) {
			bundle.putBoolean("isParentLocationSelectable", isParentSelectable);
			bundle.putBoolean("isShowChildLocation", isShowChildLocation);
			bundle.putString("parentId", cityId);
			// The area picker is limited to children of cityId at the city level taken from the
			// app defaults.
			bundle.putString("level", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel());
			bundle.putInt("initialX", 15);
			bundle.putString("screenName", TAG);
			bundle.putParcelable("persistanceObject", addPropertyMap);
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityAreaFragment(),
							bundle, AnimationConstants.ENTER_FROM_DOWN);
		} else if (identifier.equals("@nearby")) {
			// With GPS off, the user is only offered the system location settings, and no nearby
			// search runs on that tap.
			if (!Utils.isGPSEnabled(context)) {
				Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_Gps_confirmation",context),
						new Dialogs.ConfirmationDialogCallBack() {
							@Override
							public void onDialogPositiveButtonResponse(String buttonName) {
								if (buttonName.equals("@Yes") && context != null) {
									context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
								} else if (buttonName.equals("@No")) {
									return;
								}
							}
						});
			} else {
				// Coordinates of exactly 0,0 count as unknown; the last GPS fix fills them when
				// one exists, otherwise the task finds no nearby list.
				if (userLat == 0 && userLong == 0) {
					if (GPSManager.getInstance(context).getLastLocation() != null) {
						userLat=GPSManager.getInstance(context).getLastLocation().getLatitude();
						userLong=GPSManager.getInstance(context).getLastLocation().getLongitude();
					}
				}
				new NearByAyncTask().execute();
			}
		} else if (identifier.equals("@recent")) {
			// With no recent locations the list screen gets "errorMessage"; otherwise it gets a
			// copy of the list serialized as JSON under "list".
			ArrayList<LocationInfo> recent_locationsList = CacheHandler.getRecentLocationInfo(context, false);
			if ((recent_locationsList == null) || (recent_locationsList.size() == 0)) {
				bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_recent_short", context));
			} else {
				recent_locationsList = getAllRecentLocations(recent_locationsList);
				bundle.putString("list", new Gson().toJson(recent_locationsList));
			}
			bundle.putInt("initialX", 15);
			bundle.putString("headerTitle", "@scrRecent");
			bundle.putString("screenName", TAG);
			bundle.putParcelable("persistanceObject", addPropertyMap);
			DataManager.getInstance(context).getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, new LocationListFragment(), bundle, AnimationConstants.ENTER_SCREEN);

		} else if (identifier.equals("@selectedLocation")) {
			// Removes the label view and the stored locality, then writes the updated map back
			// into the bundle so later screens see it.
			if (parentView.findViewWithTag("@selectedLocation") != null) {
				parentView.removeView(parentView.findViewWithTag("@selectedLocation"));
				if (addPropertyMap.containsKey("@locality_id")) {
					addPropertyMap.remove("@locality_id");
					bundle.putParcelable("addPropertyMap", addPropertyMap);
				}
			}
		}
	}
	/**
	 * Returns a new list holding the same LocationInfo objects in the same order; the elements
	 * themselves are not duplicated.
	 */
	private ArrayList<LocationInfo> getAllRecentLocations(ArrayList<LocationInfo> recentLoc) {
		ArrayList<LocationInfo> tempList = new ArrayList<>();
		for (int x = 0; x < recentLoc.size(); x++) {
			tempList.add(recentLoc.get(x));
		}
		return tempList;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId,
			String key) {

	}

	@Override
	public void onTabSelected(String identifier, int position) {

	}

	@Override
	public void onCallButtonPressed(View v, String identifier) {

	}

	@Override
	public void openLink(View v, String identifier, String url) {

	}

	@Override
	public void onStartSearchForNextPage(String screenName, int lastItemId) {

	}

	/**
	 * Called when the keyboard is shown or hidden.
	 */
	@Override
	public void onKeyBoardShowOrHide(boolean isShow) {

	}

	@Override
	public void onDialogPositiveButtonResponse(String identifier) {

	}

	@Override
	public void onDialogResponse(String identifier) {

	}

	@Override
	public void onTextChanged(String name, String text,View inputWidget) {

	}

	@Override
	public void onItemLongClick(View clickedView, int position) {

	}

	@Override
	public void onItemSelected(int postion, long itemId, String key) {

	}

	@Override
	public void onAutoCompleteSelectionListener(View v, int identifier,long id) {

	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String callerName,
			int itemPostion) {

	}

	@Override
	public void onPullToRefresh() {

	}

	@Override
	public void onInsideItemClickListener(View controllingView,
			Object extraObject, int id) {

	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton str,
			int Value, boolean isDragCompleted) {

	}

	@Override
	public void onSeekbarValueChanged(long tag, long value) {

	}

	@Override
	public void onSearchDeleteResponse(String screenId) {
	}

	@Override
	public void onScrollY(boolean scrolledUp, String callerName) {

	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults, ArrayList<ProjectInfo> projectlistings,boolean isDealOfTheWeek) {
	}

	@Override
	public void onPropertyAddedResponse(String screenId,
			PropertyInfo propertytObj, String message, int draftID,
			boolean iHasDraft) {
	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo propertyInfo) {
	}

	@Override
	public void onLogoutResponse(String screenId, String logoutstring) {
	}

	@Override
	public void onStaticScreenResponse(String screenId,ArrayList<StaticScreenInfo> listStaticScreenData) {
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String responseMessage) {
	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String responseMessage) {
	}

	@Override
	public void onPageSelected(int currentPosition, String tabKey) {

	}

	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType propertyType) {
	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> list) {
	}

	@Override
	public void favouritesReponseListener(boolean isFavouriteFromserver) {
	}

	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> map) {
	}

	@Override
	public void onVideoHostResponse(String screenId, String[] videos) {
	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {
	}

	@Override
	public void onFeaturesAddedResponse(String screenId) {
	}

	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> hashMap) {
	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {
	}

	@Override
	public void onAdvertisementResponse(
			ArrayList<AdvertisementInfo> advertisementList) {
	}

	/**
	 * Runs the nearby-location query on a background thread, then opens LocationListFragment on
	 * the UI thread. The loading spinner is shown in onPreExecute and hidden in onPostExecute.
	 */
	private class NearByAyncTask extends AsyncTask<String, String, ArrayList<LocationInfo>> {

		@Override
		protected ArrayList<LocationInfo> doInBackground(String... params) {

			// The query runs only when both coordinates are non-zero; otherwise the field's
			// earlier value is returned, which is null if no query has run before.
			if ((userLat != 0) && (userLong != 0)) {
				nearby_locationlist = QueryDataSource.getIntance(context).getLocationsBasedOnLatLngAndParent(userLat, userLong, false);
			}
			return nearby_locationlist;
		}

		@Override
		protected void onPostExecute(ArrayList<LocationInfo> result) {
			DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
			// A non-empty result is sent with the user's position as a Location, so the list
			// screen can use it with the results. A null or empty result sends the
			// "@message_no_nearby" text instead.
			if ((result != null) && (result.size() > 0)) {
				Location currentlocation = new Location("");
				currentlocation.setLatitude(userLat);
				currentlocation.setLongitude(userLong);
				bundle.putParcelable("location", currentlocation);
				bundle.putString("list", new Gson().toJson(result));
			} else {
				bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_nearby", context));
			}
			// These keys are set in both cases, so the list screen always has its title, origin
			// screen and the shared map.
			bundle.putInt("initialX", 15);
			bundle.putString("headerTitle", "@scrNearby");
			bundle.putString("screenName", TAG);
			bundle.putParcelable("persistanceObject", addPropertyMap);
			DataManager.getInstance(context).getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, new LocationListFragment(), bundle, AnimationConstants.ENTER_SCREEN);

		}

		@Override
		protected void onPreExecute() {
			DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, false);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			// Hides the loading spinner whenever progress is published.
			DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
		}
	}

	/**
	 * Quota responses are not used by this screen.
	 */
	@Override
	public void onQuotoResponceRecieved(String screenId, String quotaResponce) {
	}
}
