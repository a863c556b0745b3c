/*
 * Keeps locally recorded favourite additions and removals in step with the server in the
 * background. Construction restores a PersistanceDataModel from a JSON string in preferences and
 * starts a repeating task on a shared java.util.Timer. Every five seconds, when the network is up
 * and a user is logged in, the task posts a message to a main-looper Handler, which calls
 * SyncData. SyncData sends pending additions and then pending removals as comma-joined id lists
 * through ServerController, with this object as the response listener. The onMultiFavoritesAdded
 * and onMultiFavoritesRemoved callbacks split that id string back apart and update the local
 * favourite store; every other listener method is empty except onDeleteImages, which logs.
 */
package com.app.controllers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.controllers.models.PersistanceDataModel;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.AsyncControllerResponseListener;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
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
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all the syncing operations of webservice calls.
 *
 */
public class AsyncController implements Serializable, WebServerResponseListner,
		AsyncControllerResponseListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Preference key for the Gson JSON of the model: persistObject writes it,
	 * startAsyncSchedulerInitilizePersistanceModels reads it and RemoveFavoritesFromPreferences
	 * deletes it.
	 */
	public static String PERSISTANCE_MODEL_KEY = "persistanceModel";
	private Context context;
	/**
	 * Static, so every instance schedules its task on the same timer thread.
	 */
	static Timer timer = new Timer();
	/**
	 * Written only by setFavSyncing and read only by onMultiFavoritesRemoved; starts false.
	 */
	boolean isFavSyning = false;

	/**
	 * Set once this instance has scheduled its timer task, so a repeat call to the loader does not
	 * schedule a second one.
	 */
	boolean isrunnning = false;

	/**
	 * Bound to the main looper, so SyncData runs on the main thread even though the timer task
	 * fires on the timer's own thread. Network and login are checked again here because they can
	 * change between posting and delivery.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(final Message message) {
			if (message != null)
				if (Utils.isNetworkAvailable(context) && CacheHandler.isUserLoggedIn(context))
					SyncData();

		}
	};

	/**
	 * Filled in the constructor; persistObject saves whatever this field holds at the time of the
	 * call.
	 */
	PersistanceDataModel persistanceDataModel;
	/**
	 * The context must be assigned before the loader runs, because it reads preferences through it
	 * and the timer task uses it on every tick.
	 */
	public AsyncController(Context context) {
		this.context = context;

		persistanceDataModel = startAsyncSchedulerInitilizePersistanceModels();
	}

	/**
	 * Parse the Features into array form before uploading to server as json
	 * object.
	 *
	 * @param addPropertyFeatures feature ids mapped to their values
	 * @return the features as a JSON array string
	 */
	private String featuresParserToArray(
			final HashMap<String, String> addPropertyFeatures) {
		// Each map entry becomes one object, so {"3":"yes"} gives
		// [{"feature_id":"3","feature_value":"yes"}]. Entries come out in HashMap key order, not
		// in the order they were put in.
		JSONObject obj;
		JSONArray jsonarray = new JSONArray();
		for (String iterable_element : addPropertyFeatures.keySet()) {
			try {
				obj = new JSONObject();
				obj.put("feature_id", iterable_element);
				obj.put("feature_value", addPropertyFeatures.get(iterable_element));
				jsonarray.put(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jsonarray.toString();
	}

	/**
	 * Sends every id the local store marks as waiting to be added in one "MultipleFavorites"
	 * request.
	 */
	private void addFavoritesPropertyToServer() {
		final ArrayList<String> propertyIDs = ApplicationDataSource
				.getInstance(context).getFavoritePropertyController()
				.getFavortePropertiesToBeAddedOnServer();
		// A null or empty list sends no request.
		if (propertyIDs != null && propertyIDs.size() > 0) {
			final WebServerHitObject apiObject = DataManager.getInstance(context)
					.getWebServerHit("MultipleFavorites", false);
			final HashMap<String, String> results = new HashMap<String, String>();

			String propertyids = "";
			// Each id is followed by a comma, so ["12","15"] builds "12,15," before the trim
			// call.
			for (final String propertyID : propertyIDs) {
				propertyids += propertyID + ",";

				Logger.i("toBeAddedOnServer", propertyID + " / "
						+ propertyIDs.size());
			}
			propertyids = Utils.removeTrailingCharacter(propertyids, ",");

			results.put("@property_id", propertyids);

			// The joined ids go to ServerController together with this listener;
			// onMultiFavoritesAdded later splits its screenId on commas, which matches this
			// format.
			final ServerController serverController = new ServerController(
					context,propertyids, apiObject, this);
			// Auth key of the last logged-in user; SyncData calls this only after CacheHandler
			// reports a logged-in user.
			results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context)
					.getAuth_key());
			serverController.initializeRequest(results, 0, false, false, false);

		}
	}

	/**
	 * Same flow as the add method, but for ids waiting to be removed, sent as one
	 * "MultipleUnFavorites" request.
	 */
	private void deleteFavoritesPropertiesFromServer() {
		final ArrayList<String> propertyIDs = ApplicationDataSource
				.getInstance(context).getFavoritePropertyController()
				.getFavortePropertiesToBeDeletedOnServer();
		if (propertyIDs.size() > 0) {
			final WebServerHitObject apiObject = DataManager.getInstance(context)
					.getWebServerHit("MultipleUnFavorites", false);
			final HashMap<String, String> results = new HashMap<String, String>();

			String propertyids = "";
			for (final String propertyId : propertyIDs) {
				propertyids += propertyId + ",";

				Logger.i("toBeDeletedOnServer", propertyId + " / "
						+ propertyIDs.size());
			}
			propertyids = Utils.removeTrailingCharacter(propertyids, ",");
			results.put("@property_id", propertyids);
			final ServerController serverController = new ServerController(
					context,propertyids ,apiObject, this);
			results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context)
					.getAuth_key());
			serverController.initializeRequest(results, 0, false, false, false);
		}
	}

	/**
	 * Uses the context passed in, not the field, to write the serialized model into preferences.
	 */
	public synchronized void persistObject(Context context) {
		final Gson gson = new Gson();
		final String objStr = gson.toJson(persistanceDataModel);
		Utils.putStringInPreference(objStr, PERSISTANCE_MODEL_KEY, context);
	}

	/**
	 * Starts the sync timer and returns the stored model, or a new empty one when nothing usable
	 * is stored.
	 */
	public synchronized PersistanceDataModel startAsyncSchedulerInitilizePersistanceModels() {

		String objStr = "";
		// With no stored key, objStr stays empty and a new model is returned below.
		if (Utils.isContain(PERSISTANCE_MODEL_KEY, context))
			objStr = Utils.getStringFromPreference(PERSISTANCE_MODEL_KEY, context);
		if (!isrunnning) {
			// Timer.schedule with a period runs at fixed delay: first run after 5000 ms, then 5000
			// ms after each previous run.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {

					// The task itself does no syncing; it only hands work to the main-thread
					// handler.
					if (Utils.isNetworkAvailable(context) && CacheHandler.isUserLoggedIn(context))
						interruptTimer();

				}
			}, 5000, 5000);
			isrunnning = true;
		}
		PersistanceDataModel model = null;
		// A stored string that Gson cannot parse is replaced by an empty model, so a bad value
		// does not stop construction.
		if (objStr != null && objStr.length() > 0)
			try {
				final Gson gson = new Gson();
				model = gson.fromJson(objStr, PersistanceDataModel.class);
			} catch (final Exception e) {
				model = new PersistanceDataModel();
			}
		else
			model = new PersistanceDataModel();
		return model;
	}

	// Posts a sync request to the main-thread handler
	public void interruptTimer() {

		// Safe to call from the timer thread, since the message is delivered on the main looper.
		// The handler checks only that the message exists and does not read the "action" entry.
		final Message message = mHandler.obtainMessage();
		final Bundle b = new Bundle();
		b.putString("action", "syncData");
		message.setData(b);
		message.sendToTarget();

	}

	/**
	 * Additions are sent before removals in each cycle. The condition is checked a third time
	 * here, since SyncData is public and can be called directly.
	 */
	public synchronized void SyncData() {

		if (Utils.isNetworkAvailable(context) && CacheHandler.isUserLoggedIn(context)) {
			addFavoritesPropertyToServer();
			deleteFavoritesPropertiesFromServer();
		}

	}

	/**
	 * Listener callbacks with empty bodies take no action for the responses they receive.
	 */
	@Override
	public void onWelcomeResponseReceived(String screenId, String welcomemsg,
										  String intromessage) {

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
	public void onSearchResults(String screenId,
								ArrayList<PropertyInfo> propertyList, int totalResult,
								ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

	}

	@Override
	public void onLocationsSearchResults(String screenId,
										 ArrayList<LocationInfo> locationList, int totalResult) {

	}

	@Override
	public void onPropertyDetailFound(String screenId,
									  PropertyInfo propertyInfo) {

	}

	@Override
	public void onFavouritesListFound(String screenId,
									  ArrayList<PropertyInfo> favouriteList) {

	}

	@Override
	public void onActivePropertyFound(String screenId) {

	}

	@Override
	public void onSavedSearchResponse(String screenId,
									  ArrayList<SavedSearchInfo> savedSearchList) {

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
	public void onMyPropertyListResponse(String screenId, int totalResult,
										 ArrayList<PropertyInfo> myPropertyList) {

	}

	@Override
	public void onNoResponse(String screenId, String infoMessage) {

	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userData) {

	}

	@Override
	public void onSaveSearchSettingResponse(String screenId,
											String infoMessage, SavedSearchInfo savedSearch) {

	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String infoMessage,
									  SavedSearchInfo savedSearchObj) {

	}

	@Override
	public void onForgotPasswordResponse(String screenId, boolean clearEmail) {

	}

	@Override
	public void favouritesReponseListener(boolean isFavouriteFromserver) {

	}

	@Override
	public void onSearchDeleteResponse(String screenId) {

	}

	@Override
	public void onPropertyAddedResponse(String screenId,
										PropertyInfo propInfo, String infoMessage, int propertyAddedIndex,
										boolean contactNumSubmitted) {

	}

	/**
	 * Splits screenId on commas and maps each id to itself, so "12,15" gives
	 * {"12":"12","15":"15"}. Property_ids is not read. A null screenId still passes an empty map
	 * to setPropertiesFavorite.
	 */
	@Override
	public void onMultiFavoritesAdded(String screenId, String Property_ids) {
		final HashMap<String, String> favoritePropertiesMap = new HashMap<String, String>();
		if (screenId != null) {
			final String property_ids[] = screenId.split(",");
			for (final String property_id : property_ids)
				try {
					final HashMap<String, String> favoriteObject = new HashMap<String, String>();
					favoriteObject.put("@property_id", property_id);
					favoritePropertiesMap.put(property_id, property_id);
				} catch (final Exception e) {
				}

		}

		ApplicationDataSource.getInstance(context)
				.getFavoritePropertyController()
				.setPropertiesFavorite(favoritePropertiesMap);

		// The list is refreshed only when a navigation listener is registered with DataManager.
		if(DataManager.getInstance(context).getAppNavigationListner() != null)
			DataManager.getInstance(context).getAppNavigationListner().refreshList();

	}

	/**
	 * Builds the id map the same way as the add callback, so "12,15" gives {"12":"12","15":"15"};
	 * Property_ids is not read.
	 */
	@Override
	public void onMultiFavoritesRemoved(String screenId, String Property_ids) {
		final HashMap<String, String> unfavoritePropertiesMap = new HashMap<String, String>();
		if (screenId != null) {
			final String property_ids[] = screenId.split(",");
			for (final String property_id : property_ids)
				try {
					unfavoritePropertiesMap.put(property_id, property_id);
				} catch (final Exception e) {
				}

		}

		// While favourites are being synced, confirmed removals are not cleared from the local
		// store. setFavSyncing sets this flag.
		if (!isFavSyning) {

			ApplicationDataSource.getInstance(context)
					.getFavoritePropertyController()
					.removeDeleteFavorites(unfavoritePropertiesMap);
		}

	}

	@Override
	public void onPropertyTypeListResponse(String screenId,
										   PropertyType propertyType) {

	}

	@Override
	public void onFeatureListRecieved(
			HashMap<String, ArrayList<FeaturesGroup>> featuresGroupList) {

	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {

	}

	@Override
	public void onFailProfileSettingsResponse(String screenId,
											  String errorMessage) {
	}

	@Override
	public void onFeaturesAddedResponse(String screenId) {
	}

	@Override
	public void onCurrenciesListFound(
			HashMap<String, CurrencyInfo> currenciesList) {

	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {
	}

	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementList) {

	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

	}

	@Override
	public void onLogoutResponse(String screenId, String logoutstring) {

	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locationList) {

	}

	@Override
	public void onStaticScreenResponse(String screenId,
									   ArrayList<StaticScreenInfo> screenInfo) {

	}

	@Override
	public void onVideoHostResponse(String screenId, String[] videoHost) {

	}

	@Override
	public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

	}

	@Override
	public void onSuccessSendConfirmationCodetoToNumber(String userName,
														boolean isSuccess, String message) {

	}

	@Override
	public void onSuccessVerifyConfirmationCodeToNumber(String userName,
														boolean isSuccess, String message) {

	}

	@Override
	public void onSuccessSendLoginCodeToNumber(String userName,
											   boolean isSuccess, String message) {

	}

	@Override
	public void onSuccessVerifyLoginCodeToNumber(String username,
												 boolean isSuccess, String message, UserDataInfo userdata) {

	}

	@Override
	public void onFailToValidatePhoneCode(String screenId, String infoMessage) {

	}

	/**
	 * Deletes only the stored copy; a live instance still holds its model in memory, and a later
	 * persistObject call writes it back.
	 */
	public static void RemoveFavoritesFromPreferences(final Context context) {
		if (Utils.isContain(PERSISTANCE_MODEL_KEY, context))
			Utils.deleteKeyFromPreference(PERSISTANCE_MODEL_KEY, context);
	}

	@Override
	public void onDeleteImages(String property_id_as_screen_id, String message) {

		// The only non-empty callback in this class; it logs the server message and changes no
		// state.
		Logger.i("Images Message", message);
	}
	
	@Override
	public void onFileUploadProgress(String screenId, float percentage) {
		
	}

	/**
	 * While this is true, onMultiFavoritesRemoved keeps removed ids in the local delete list.
	 */
	public void setFavSyncing(final boolean isFavSync) {

		isFavSyning = isFavSync;
	}
}
