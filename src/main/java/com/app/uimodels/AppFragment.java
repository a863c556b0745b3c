/*
 * Base fragment that gives screens empty default handlers for every navigation and web-server
 * callback, plus the shared lifecycle wiring for location and navigation. onResume registers the
 * fragment as DataManager's navigation listener and starts GPS through checkGPs, and onPause stops
 * GPS and clears that listener. onDestroyView stops GPS, destroys the translator, drops the
 * context and parent references and clears the image memory cache. A location is stored in userLat
 * and userLong either at once, from the GPS manager's last fix, or later through a GPS listener,
 * and only the later path calls onLocationReceived. Subclasses override the callbacks they need
 * and compare screenId to match responses to their screen.
 */
package com.app.uimodels;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.controllers.FeaturesGroup;
import com.app.controllers.GPSManager;
import com.app.controllers.GpsManagerListener;
import com.app.interfaces.NavigationListner;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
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
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class AppFragment extends Fragment implements NavigationListner, WebServerResponseListner {
	/**
	 * The constructor sets "AppFragment", and subclasses can assign their own tag.
	 */
	public String TAG = "";
	protected Context context;
	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs the fragment, and so
	 * does handler2.
	 */
	protected Handler handler = new Handler();
	protected Handler handler2 = new Handler();
	/**
	 * The construction time in milliseconds, as a string, identifies this screen in web-server
	 * callbacks. onDestroyView empties it.
	 */
	protected String screenId = "" + System.currentTimeMillis();
	protected UiTranslator uiTranslator;
	protected View mView;
	/**
	 * Both coordinates stay 0 until a location has been received.
	 */
	protected double userLat = 0;
	protected double userLong = 0;
	protected LinearLayout parentView;
	protected Bundle bundle;

	public AppFragment() {
		TAG = "AppFragment";
	}

	/* called after getting the user's current location */
	public void onLocationReceived(double currentLat, double currentLong) {
		// Base behaviour only stores the coordinates. Subclasses override it to react, and the GPS
		// listener in checkGPs calls it.
		userLat = currentLat;
		userLong = currentLong;
	}

	@Override
	public Context getContext() {
		// Falls back to the Fragment's own context while the field is null, as it is after
		// onDestroyView.
		return context != null ? context : super.getContext();
	}

	/* start investigating user location */
	@Override
	public void onResume() {
		super.onResume();
		// Registered here and cleared in onPause, so only a resumed fragment receives navigation
		// callbacks.
		DataManager.getInstance(context).setAppNavigationListner(this);
		checkGPs();

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Fragment's default returns null, so each subclass must override this to show a layout.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void checkGPs() {
		// Listening starts before the last location is checked. If a fix already exists, it is
		// used and listening stops at once, without calling onLocationReceived.
		GPSManager.getInstance(context).startListening();
		if (GPSManager.getInstance(context).getLastLocation() != null) {
			Location lastLocation = GPSManager.getInstance(context).getLastLocation();
			userLat = lastLocation.getLatitude();
			userLong = lastLocation.getLongitude();
			GPSManager.getInstance(context).stopListening();
		} else {
			GPSManager.getInstance(context).setListener(new GpsManagerListener() {
				@Override
				public void onLocationReceived(Location location, boolean isLocationOn) {
					// The fix is used only when the manager has a last location and the passed
					// location is non-null. Listening stops before the fields are stored, so one
					// accepted fix ends the updates.
					if (GPSManager.getInstance(context).getLastLocation() != null) {
						if (location != null) {
							GPSManager.getInstance(context).stopListening();
							userLat = location.getLatitude();
							userLong = location.getLongitude();
							AppFragment.this.onLocationReceived(userLat, userLong);
						}
					}
				}
			});
		}
	}

	/* stop investigating user location */
	@Override
	public void onPause() {
		super.onPause();
		// GPS is stopped here and again in onDestroyView. Each call goes through getInstance with
		// the current context.
		if (GPSManager.getInstance(context) != null) {
			GPSManager.getInstance(context).stopListening();
		}
		// Uses the activity's base context rather than the context field to reach the same
		// DataManager instance.
		DataManager.getInstance(getActivity().getBaseContext()).setAppNavigationListner(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (GPSManager.getInstance(context) != null) {
			GPSManager.getInstance(context).stopListening();
		}
		if (uiTranslator != null) {
			// The translator is destroyed before context is cleared, so it is released while this
			// fragment still holds its context.
			uiTranslator.destroyUiTranslator();
		}
		context = null;
		parentView = null;
		// Clears the shared image memory cache, so images for the next screen load again from disk
		// or network.
		ImageLoader.getInstance().clearMemoryCache();
		DataManager.getInstance(context).getFragmentControllerListner().hideInfoMessageString();
		System.gc();
		// Clearing screenId leaves this instance with an id that matches no screen it started.
		screenId = "";
	}

	/**
	 * The navigation handlers from here to onLanguageButtonPressed do nothing by default, so a
	 * subclass overrides only the buttons its screen shows.
	 */
	@Override
	public void onRightButtonPressed() {
	}

	@Override
	public void onLeftButtonPressed(boolean homeKey) {
	}

	@Override
	public void onShareButtonPressed() {
	}

	@Override
	public void onFavouriteButtonPressed() {
	}

	@Override
	public void onRightLoginButtonPressed() {
	}

	@Override
	public void onRightIconButtonPressed() {
	}

	@Override
	public void onKeyBoardChange(boolean isShown, int keyHeight) {
	}

	@Override
	public void onFacceBookLoginResponse(boolean isNew, Profile profile, GraphResponse response) {
	}

	@Override
	public void onLanguageButtonPressed() {
	}

	/**
	 * The web-server handlers from here to onNoResponse are empty defaults. Most of them carry the
	 * screenId of the request so a subclass can ignore responses meant for other screens.
	 */
	@Override
	public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {
	}

	@Override
	public void onNoInternetConnection(String screenId) {
	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> searchResults, int totalCount, ArrayList<ProjectInfo> latestProjects, boolean isDealOfTheWeek) {
	}

	@Override
	public void onSearchDeleteResponse(String screenId) {
	}

	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {
	}

	@Override
	public void refreshList() {
	}

	@Override
	public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> favoritesResults) {
	}

	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo updatedPropertyInfo, String message, int draftIndex, boolean status) {
	}

	@Override
	public void onActivePropertyFound(String screenId) {
	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo userInfo) {
	}

	@Override
	public void onLoginFailed(String screenId, String errorMessage) {
	}

	@Override
	public void onForgotPasswordResponse(String screenId, boolean clearEmail) {
	}

	@Override
	public void onEmailResponse(String screenId, String infoMessage) {
	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalCount, ArrayList<PropertyInfo> myPropertyResults) {
	}

	@Override
	public void onNoListFound(String screenId, String errorMessage) {
	}

	@Override
	public void onRegistrationFailed(String screenId, String error) {
	}

	@Override
	public void onServerError(String screenId, String errorMessage) {
	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userInfo) {
	}

	@Override
	public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> searchResults) {
	}

	@Override
	public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo savedSearchData) {
	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String message, SavedSearchInfo updatedSavedInfo) {
	}

	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locations, int locationsCount) {
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String response) {
	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String response) {
	}

	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType immutableTypes) {
	}

	/**
	 * Unlike most handlers here, this one and the currency, area-unit, advertisement, favourites
	 * and location-delete handlers carry no screenId.
	 */
	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featuresList) {

	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userData) {

	}

	@Override
	public void onFailProfileSettingsResponse(String screenId, String message) {

	}

	@Override
	public void onFeaturesAddedResponse(String screenId) {

	}

	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currencies) {

	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnits) {

	}

	/**
	 * The advertisement list arrives here with no screenId. A subclass can build an AdView from
	 * each entry.
	 */
	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> adInfosList) {

	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo projectinfo) {

	}

	@Override
	public void onLogoutResponse(String screenId, String logoutstring) {

	}

	@Override
	public void favouritesReponseListener(boolean isFavourite) {

	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locationinfo) {

	}

	// static screen
	@Override
	public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> staticscreenlist) {

	}

	@Override
	public void onVideoHostResponse(String screenId, String[] videoHost) {

	}

	@Override
	public void onQuotoResponceRecieved(String screenId, String response) {

	}

	@Override
	public void onSuccessSendConfirmationCodetoToNumber(String screenId, boolean isSuccess, String infoMessage) {

	}

	@Override
	public void onSuccessVerifyConfirmationCodeToNumber(String screenId, boolean isSuccess, String infoMessage) {

	}

	@Override
	public void onSuccessSendLoginCodeToNumber(String screenId, boolean isSuccess, String infoMessage) {

	}

	@Override
	public void onSuccessVerifyLoginCodeToNumber(String screenId, boolean isSuccess, String infoMessage, UserDataInfo userDataInfo) {

	}

	@Override
	public void onFailToValidatePhoneCode(String screenId, String infoMessage) {

	}

	/**
	 * Empty by default, like every other callback in this class.
	 */
	@Override
	public void closePressed() {

	}

	@Override
	public void onActivityResultNav(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNoResponse(String screenId, String infoMessage) {

	}
}
