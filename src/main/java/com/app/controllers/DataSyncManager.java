/*
 * Keeps the app's reference tables (locations, cities, property types, features, area units and
 * currencies) in the local database in step with the server, through one shared instance.
 * initializeDataSyncer must run first. It stores the request list and configuration, then init
 * uses the stored last sync time to choose between two paths: seeding the database from the
 * bundled asset copy, or asking the server. Server requests are started from the main thread, and
 * every response comes back to the single listener webServerResponseLister. That listener replaces
 * table contents according to the screen name. The class also caches lazily built model objects
 * for callers.
 */
package com.app.controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.database.DatabaseController;
import com.app.database.DatabaseHelper;
import com.app.database.QueryDataSource;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.AppConfigurations;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyFeatures;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.utils.CacheHandler;
import com.app.utils.FileUtils;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.app.versionpatches.VersionsPatchs;
import com.ihome.ihomeapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class DataSyncManager {

	private Context context;
	/**
	 * Shared instance, created by the first getInstance call and never replaced afterwards.
	 */
	static DataSyncManager instance;
	private String[] videoHosts;
	// 24 hours in milliseconds
	public static long LAST_SYNC_CONSTANT = 24 * 60 * 60 * 1000;
	private AppConfigurations configurations;
	/**
	 * Named request definitions searched by getWebServerHit; null until initializeDataSyncer runs,
	 * so the Types, Cities, Features and Locations loads require that call first.
	 */
	private ArrayList<WebServerHitObject> serverConfigurations;
	/**
	 * Bound to the main looper, so the delayed sync in init runs on the main thread even when init
	 * is re-entered from the background thread in loadDataFromFiles.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Set before either sync path starts work and checked by both, so a second sync does not start
	 * meanwhile; cleared after the asset copy, on a "location" response, and on any types
	 * response.
	 */
	private boolean isSyncing = false;
	private String appName;

	public DataSyncManager(Context context) {
		this.context = context;
		// The app name is the folder prefix used when checking whether the database and its
		// bundled asset exist.
		appName = context.getResources().getString(R.string.app_name);
	}

	/**
	 * Later calls return the first instance and ignore their context argument.
	 */
	public static DataSyncManager getInstance(Context context) {
		if (instance == null) {
			instance = new DataSyncManager(context);
		}
		return instance;
	}

	/**
	 * True only after getInstance has run once; constructing with new does not set the shared
	 * instance.
	 */
	public static boolean isIntiated() {
		return instance != null;
	}

	/**
	 * This method copies a file from the assets to the given path on a
	 * background thread
	 */
	public static void copyFileFromAssetsToPath(final Context context,
			final String assetsFilePath, final String destinationFilePath) {

		// Returns at once; an IOException is only printed, so the caller gets no signal of
		// failure.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					copyAssetToPathNow(context, assetsFilePath, destinationFilePath);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * Copies a file from the assets to the given path on the calling thread
	 */
	private static void copyAssetToPathNow(Context context,
			String assetsFilePath, String destinationFilePath) throws IOException {
		File destinationFile = new File(destinationFilePath);
		// Parent directories are made only when the destination is missing; an existing file is
		// overwritten, since FileOutputStream truncates it.
		if (!destinationFile.exists()) {
			destinationFile.getParentFile().mkdirs();
		}
		InputStream inputfile = context.getAssets().open(assetsFilePath);
		OutputStream out = null;
		try {
			out = new FileOutputStream(destinationFile);
			FileUtils.copyFileFromAssetToCache(inputfile, out);
		} finally {
			// The input stream is closed even when opening the output stream throws, in which case
			// out is still null.
			inputfile.close();
			if (out != null)
				out.close();
		}
	}

	/**
	 * Stores the request list and configuration that later loads read, then runs a non-forced sync
	 * decision.
	 */
	public void initializeDataSyncer(AppConfigurations configurations,
			ArrayList<WebServerHitObject> serverConfigurations) {
		this.configurations = configurations;
		this.serverConfigurations = serverConfigurations;
		init(false);
	}

	public WebServerHitObject getWebServerHit(String requestName) {
		WebServerHitObject object = null;
		// Linear search by request name; the first match wins, and null is returned when no name
		// matches.
		for (int x = 0; x < serverConfigurations.size(); x++) {
			if (serverConfigurations.get(x).getRequestName().equals(requestName)) {
				object = serverConfigurations.get(x);
				break;
			}
		}
		return object;
	}

	private void loadDatabaseFromAssetsToCache() {
		try {
			// Copies only when no database exists yet and the bundled copy is present in the
			// assets.
			if (!FileUtils.isFileInDataBase(context, appName + "/applicationdb")) {
				if (Utils.isFileInAssets(context,appName + "/applicationdb")) {
					copyAssetToPathNow(context,
							DatabaseHelper.getAssetPath(context),
							DatabaseHelper.getDatabasePath(context));

					Utils.putBooleanInPreference(true, "databaseColumnPatch", context);
				}

			}
			// Runs whether or not a copy happened, so the patch step also sees databases from
			// earlier installs; exceptions from either step are only printed.
			VersionsPatchs.databaseVersionPatch(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * No stored time, or a stored 0, seeds from the assets. Otherwise a server sync is scheduled
	 * when more than LAST_SYNC_CONSTANT has elapsed or the flag is set; in every other case
	 * nothing happens.
	 */
	public void init(boolean isFOrcefullyLoad) {
		if (CacheHandler.isContainLastSyncTime(context)) {
			long lastSyncTime = CacheHandler.getLastSyncTime(context);
			long currentTime = System.currentTimeMillis();
			if (lastSyncTime == 0) {
				// load the bundled database from the assets
				loadDataFromFiles();
			} else if ((currentTime - lastSyncTime) > LAST_SYNC_CONSTANT || isFOrcefullyLoad) {
				// Posted to the main-thread handler with a one-second delay; isSyncing is checked
				// when the runnable runs, not when it is posted.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						if (!isSyncing) {
							isSyncing = true;
							// The seven requests are issued in this order; isSyncing is cleared by
							// whichever location or types response arrives, not once all have
							// answered.
							loadLocationsFromServer();
							loadCitiesFromServer();
							loadTypesFromServer();
							loadFeaturesFromServer();
							loadAreaUnitFromServer();
							loadCurrencyUnitFromServer();
							loadVideoHostFromServer();
						}
					}
				}, 1000);

			}
		} else {
			// load from files
			loadDataFromFiles();
		}
	}

	/**
	 * These fields cache objects built lazily by the getters below; each is created on its first
	 * getter call and kept for the instance's life.
	 */
	private PropertyType propertyType;
	PropertyType type;
	AreaUnitInfo areaUnitInfo;
	CurrencyInfo currencyInfo;
	FeaturesGroup featuresGroup;
	private LocationInfo locationInfo;

	/**
	 * Returns an empty PropertyType, created once and shared by all callers.
	 */
	public PropertyType getPropertyType() {
		if (type == null) {
			type = new PropertyType();
		}
		return type;
	}

	/**
	 * Built from the types table on the first call only; later type syncs do not rebuild it, and
	 * the context argument matters only on that first call.
	 */
	public PropertyType getPropertyTypesPopulated(Context context) {
		if (propertyType == null) {
			propertyType = new PropertyType(DatabaseController.getInstance(
					context).getTypesController()
					.getTypesParentChildrenList());
		}

		return propertyType;
	}

	public AreaUnitInfo getAreaUnitInfo() {
		if (areaUnitInfo == null) {
			areaUnitInfo = new AreaUnitInfo();
		}
		return areaUnitInfo;
	}

	public CurrencyInfo getCurrencyInfo() {
		if (currencyInfo == null) {
			currencyInfo = new CurrencyInfo();
		}
		return currencyInfo;
	}

	public ArrayList<FeaturesGroup> getFeaturesListAgainstPropertyType(
			String propertyType) {
		// An empty FeaturesGroup is created once only to reach its database query; each call still
		// queries the database afresh.
		if (featuresGroup == null) {
			featuresGroup = new FeaturesGroup();
		}
		return featuresGroup.getFeaturesListAgainstPropertyType(context,
				propertyType);
	}

	public LocationInfo getCities() {
		if (locationInfo == null) {
			locationInfo = new LocationInfo();
		}
		return locationInfo;
	}

	/**
	 * This method load data from the files.
	 */
	private void loadDataFromFiles() {
		// If a sync is running, the asset seeding is skipped entirely and init is not re-entered.
		if (!isSyncing) {
			isSyncing = true;
			new Thread(new Runnable() {

				@Override
				public void run() {
					// The database copy finishes before this call returns.
					loadDatabaseFromAssetsToCache();
					// Cleared before init(true), so the server sync that init posts is not blocked
					// by this seeding pass.
					isSyncing = false;
					// manually set the last sync time
					CacheHandler.saveLastSyncTime(context, LAST_SYNC_TIME);
					// init(true) reruns the decision on this background thread; once the saved
					// value reads back nonzero, it takes the forced branch and posts the server
					// sync to the main thread.
					init(true);
				}
			}).start();
		}
	}

	/**
	 * This method send the request to get features from server
	 */
	private void loadFeaturesFromServer() {
		WebServerHitObject apiObject2 = getWebServerHit("Features");
		ServerController serverController2 = new ServerController(context,
				"featuresScreen", apiObject2, webServerResponseLister);
		HashMap<String, String> resultsMap2 = new HashMap<String, String>();
		// Features, types, area units and currencies all send an empty parameter map.
		serverController2.initializeRequest(resultsMap2, 0, false, false, true);
	}

	/**
	 * this method send a request to get Cities by city level from the server
	 */
	private void loadCitiesFromServer() {
		WebServerHitObject apiObject2 = getWebServerHit("Cities");
		ServerController serverController2 = new ServerController(context,
				"cities", apiObject2, webServerResponseLister);
		HashMap<String, String> resultsMap2 = new HashMap<String, String>();
		// Needs configurations to be set, because the city level is read from its defaults on
		// every call, including calls through updateCityList.
		resultsMap2.put("@level",
				configurations.getAppSettings().getDefaults().getCityLevel());
		serverController2.initializeRequest(resultsMap2, 0, false, false, true);
	}

	private void loadLocationsFromServer() {

		// Both requests use the screen name "location", which the listener matches to store
		// locations, save the current time and clear isSyncing.
		WebServerHitObject requestObject1 = getWebServerHit("DeleteLocation");
		ServerController controller = new ServerController(context, "location",
				requestObject1, webServerResponseLister);
		HashMap<String, String> parameter = new HashMap<String, String>();
		// The DeleteLocation request is issued before the Locations request, and both before the
		// cities request. Both carry the sync time read here.
		long timeStamp = CacheHandler.getLastSyncTime(context);
		// After asset seeding, the time sent here is LAST_SYNC_TIME, written as a decimal string.
		parameter.put("@time_stamp", "" + timeStamp);
		controller.initializeRequest(parameter, 0, false, false, true);

		WebServerHitObject apiObject2 = getWebServerHit("Locations");
		ServerController serverController2 = new ServerController(context,
				"location", apiObject2, webServerResponseLister);
		HashMap<String, String> resultsMap2 = new HashMap<String, String>();
		resultsMap2.put("@time_stamp", "" + timeStamp);
		serverController2.initializeRequest(resultsMap2, 0, false, false, true);
	}

	/**
	 * this method sends a request to get types from the server
	 */
	private void loadTypesFromServer() {
		WebServerHitObject apiObjectTypesHit = getWebServerHit("Types");
		ServerController serverController3 = new ServerController(context,
				"types", apiObjectTypesHit, webServerResponseLister);
		serverController3.initializeRequest(new HashMap<String, String>(), 0, false,
				false, true);
	}

	/**
	 * this method sends a request to get area units from the server
	 */
	private void loadAreaUnitFromServer() {
		// Area unit, currency and video host definitions are looked up through DataManager, not
		// through this class's own request list.
		WebServerHitObject apiObject = DataManager.getInstance(context)
				.getWebServerHit("AreaUnit", false);
		ServerController serverController = new ServerController(context,
				"AreaUnits", apiObject, webServerResponseLister);
		HashMap<String, String> results = new HashMap<String, String>();
		serverController.initializeRequest(results, 0, false, false, true);
	}

	/**
	 * this method sends a request to get currency units from the server
	 */
	private void loadCurrencyUnitFromServer() {
		WebServerHitObject apiObject = DataManager.getInstance(context)
				.getWebServerHit("Currency", false);
		ServerController serverController = new ServerController(context,
				"CurrencyUnits", apiObject, webServerResponseLister);
		HashMap<String, String> results = new HashMap<String, String>();
		serverController.initializeRequest(results, 0, false, false, true);
	}
	
	/**
	 * this method sends a request to get Video hosts
	 */
	private void loadVideoHostFromServer()
	{
		WebServerHitObject apiObject = DataManager.getInstance(context)
				.getWebServerHit("VideoHosts", false);
		// When no "VideoHosts" definition exists, this request is skipped without error.
		if(apiObject!= null){
			ServerController serverController = new ServerController(context,
					"VideoHosts", apiObject, webServerResponseLister);
			HashMap<String, String> results = new HashMap<String, String>();
			serverController.initializeRequest(results, 0, false, false, true);
		}
		
		
	}

	/**
	 * this is a ServerResponseListener used to listen to the responses
	 * received from the server
	 */
	private WebServerResponseListner webServerResponseLister = new WebServerResponseListner() {

		@Override
		public void onSearchResults(String screenName,
				ArrayList<PropertyInfo> properties, int totalResult,
				ArrayList<ProjectInfo> projects, boolean dealOfWeek) {

		}

		@Override
		public void onFavouritesListFound(String screenName,
				ArrayList<PropertyInfo> propertyList) {

			if (String.valueOf(screenid).equals(screenName)) {
			}
		}

		@Override
		public void onLocationsSearchResults(String screenName,
				ArrayList<LocationInfo> searchResultsLocations, int totalResult) {

			// The cities table is emptied even when the list is empty.
			if (screenName.equals("cities")) {
				// empty the cities table
				DatabaseController.getInstance(context).getCitiesController()
						.emptyCitiesTable();
				// insert the cities
				for (int x = 0; x < searchResultsLocations.size(); x++) {
					// A JSONException skips only that city; later cities are still inserted.
					try {
						DatabaseController
								.getInstance(context)
								.getCitiesController()
								.insertCities(searchResultsLocations.get(x));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (screenName.equals("location")) {
				Logger.i("entered the location check", "Data Sync Manager : "+ System.currentTimeMillis());
				updateLocationsInDb(searchResultsLocations);
				// The last sync time becomes the device's current time, so the next init waits a
				// further LAST_SYNC_CONSTANT before syncing again.
				CacheHandler.saveLastSyncTime(context, System.currentTimeMillis());
				isSyncing = false;
			}

		}

		@Override
		public void onPropertyTypeListResponse(String screenName,
				PropertyType propertyList) {

			// isSyncing is cleared before the types table is emptied.
			// This happens even when propertyList is null, and a null or empty list leaves the
			// table empty.
			isSyncing = false;
			// empty the property types table
			DatabaseController.getInstance(context).getTypesController()
					.emptyPropertyTypesTable();
			if (propertyList != null) {
				if (propertyList.getPropertyTypesList().size() > 0) {

					for (int x = 0; x < propertyList.getPropertyTypesList()
							.size(); x++) {
						PropertyType pType = propertyList.getPropertyTypesList()
								.get(x);
						try {
							// Children are inserted only when the parent insert returns a positive
							// row id. A JSONException on a parent or child stops that parent's
							// remaining children, and the loop moves to the next parent.
							int rowId = (int) DatabaseController
									.getInstance(context).getTypesController()
									.insertTypesProperty(pType);
							if (rowId > 0) {
								for (int y = 0; y < pType.getChilds().size(); y++) {
									DatabaseController
											.getInstance(context)
											.getTypesController()
											.insertTypesProperty(
													pType.getChilds().get(y));
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		@Override
		public void onFeatureListRecieved(
				HashMap<String, ArrayList<FeaturesGroup>> hashMap) {

			// Features are stored whenever the response arrives, replacing the rows of the three
			// feature tables.
			{
				// All three tables are emptied before any entry is checked, so an empty map leaves
				// them empty.
				DatabaseController.getInstance(context).getFeaturesController()
						.emptyTypesFeaturesTable();
				// empty the features group table
				DatabaseController.getInstance(context)
						.getFeatureGroupDataSource().emptyFeaturesGroupTable();
				DatabaseController.getInstance(context).getFeaturesController()
						.emptyPropertyFeaturesTable();
				@SuppressWarnings("rawtypes")
				Iterator iterator = hashMap.entrySet().iterator();
				while (iterator.hasNext()) {
					@SuppressWarnings("rawtypes")
					Map.Entry pair = (Map.Entry) iterator.next();
					ArrayList<FeaturesGroup> featuresGroupList = (ArrayList<FeaturesGroup>) pair
							.getValue();
					// Entries with an empty key or an empty list are skipped. Example: key "5"
					// with group G1 holding f1 and f2, and G2 holding f3, yields three
					// type-feature rows, two group rows and three feature rows.
					if (!pair.getKey().toString().isEmpty()
							&& hashMap.get(pair.getKey().toString()).size() > 0) {
						String propertyTypeId = pair.getKey().toString();
						for (int a = 0; a < featuresGroupList.size(); a++) {
							ArrayList<PropertyFeatures> featuresList = featuresGroupList
									.get(a).getFeaturesList();
							for (int f = 0; f < featuresList.size(); f++) {
								DatabaseController
										.getInstance(context)
										.getFeaturesController()
										.insertTypeFeaturesValues(
												propertyTypeId,
												featuresList.get(f)
														.getFeature_id());
							}
						}

						// In this second pass, a group whose insert returns a row id of 0 or less
						// gets none of its features inserted, though its type-feature links from
						// the first pass remain.
						for (int x = 0; x < featuresGroupList.size(); x++) {
							ArrayList<PropertyFeatures> featuresList = featuresGroupList
									.get(x).getFeaturesList();
							long rowId2 = DatabaseController
									.getInstance(context)
									.getFeatureGroupDataSource()
									.insertFeaturesGroup(featuresGroupList.get(x));
							if (rowId2 > 0) {
								for (int y = 0; y < featuresList.size(); y++) {

									DatabaseController
											.getInstance(context)
											.getFeaturesController()
											.insertFeatures(
													featuresGroupList.get(x)
															.getGroup_id(),
													featuresList.get(y));

								}
							}
						}

					}
				}
			}
		}

		@Override
		public void onCurrenciesListFound(
				HashMap<String, CurrencyInfo> currencyList) {
			// A null map leaves the currency table untouched; an empty map empties it.
			if (currencyList != null) {

				// empty the currency unit table
				DatabaseController.getInstance(context)
						.getCurrencyUnitController().emptyCurrencyUnitTable();

				@SuppressWarnings({ "unchecked", "rawtypes" })
				Iterator iterator = currencyList.entrySet().iterator();
				while (iterator.hasNext()) {
					@SuppressWarnings("rawtypes")
					Map.Entry pair = (Map.Entry) iterator.next();

					String key = pair.getKey().toString();
					CurrencyInfo currency = (CurrencyInfo) pair.getValue();
					DatabaseController.getInstance(context)
							.getCurrencyUnitController()
							.insertCurrencyUnits(key, currency);

					// Each entry is removed from the passed map, so the caller's map is empty
					// afterwards.
					iterator.remove(); // avoids a
										// ConcurrentModificationException
				}
			}
		}

		@Override
		public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {
			// A null list keeps the area unit table; an empty list empties it.
			if (areaUnitsList != null) {
				// empty Area unit table
				DatabaseController.getInstance(context).getAreaUnitController()
						.emptyAreaUnitsTable();
				for (AreaUnitInfo areaUnitInfo : areaUnitsList) {

					DatabaseController.getInstance(context)
							.getAreaUnitController()
							.insertAreaUnits(areaUnitInfo);
				}
			}
		}

		@Override
		public void onNoInternetConnection(String screenName) {

		}

		@Override
		public void onNoResponse(String screenName, String message) {

		}

		@Override
		public void onServerError(String screenName, String message) {

		}

		@Override
		public void onLoginResponse(String screenName, UserDataInfo userData) {

		}

		@Override
		public void onLoginFailed(String screenName, String message) {

		}

		@Override
		public void onRegisterResponse(String screenName, UserDataInfo userData) {

		}

		@Override
		public void onRegistrationFailed(String screenName, String message) {

		}

		@Override
		public void onPropertyDetailFound(String screenName,
				PropertyInfo property) {

		}

		@Override
		public void favouritesReponseListener(boolean isFavouriteFromServer) {

		}

		@Override
		public void onMyPropertyListResponse(String screenName,
				int totalResults, ArrayList<PropertyInfo> properties) {

		}

		@Override
		public void onActivePropertyFound(String screenName) {

		}

		@Override
		public void onNoListFound(String screenName, String message) {

		}

		@Override
		public void onEmailResponse(String screenName, String response) {

		}

		@Override
		public void onSearchDeleteResponse(String screenName) {

		}

		@Override
		public void onSavedSearchResponse(String screenName,
				ArrayList<SavedSearchInfo> savedSearchInfo) {

		}

		@Override
		public void onUpdateSearchSuccess(String screenName, String success,
				SavedSearchInfo savedSearchObj) {

		}

		@Override
		public void onSaveSearchSettingResponse(String screenName,
				String successMessage, SavedSearchInfo savedSearchObj) {

		}

		@Override
		public void onForgotPasswordResponse(String screenName, boolean success) {

		}

		@Override
		public void onProfileSettingsResponse(String string, UserDataInfo user) {

		}

		@Override
		public void onFailProfileSettingsResponse(String message,
				String string1) {

		}

		@Override
		public void onFeaturesAddedResponse(String string) {

		}

		@Override
		public void onMultiFavoritesAdded(String string, String ids) {

		}

		@Override
		public void onMultiFavoritesRemoved(String string, String ids) {

		}

		@Override
		public void onPropertyAddedResponse(String string,
				PropertyInfo property, String otp, int draftID, boolean status) {

		}

		@Override
		public void onWelcomeResponseReceived(String screenName,
				String headerMessage, String welocmeMessage) {

		}

		@Override
		public void onAdvertisementResponse(
				ArrayList<AdvertisementInfo> advertisementList) {

		}

		@Override
		public void onProjectDetailFound(String screenName,
				ProjectInfo projectInfo) {

		}

		@Override
		public void onLogoutResponse(String message, String screen) {

		}

		@Override
		public void onLocationDeleRequest(ArrayList<LocationInfo> deleteInfo) {


			// Deletes the listed locations, then requests Locations again with the stored last
			// sync time, so one sync can issue the Locations request twice.
			QueryDataSource.getIntance(context).deleteLocationBasedOnId(
					deleteInfo);

			WebServerHitObject apiObject2 = getWebServerHit("Locations");
			ServerController serverController2 = new ServerController(context,
					"location", apiObject2, webServerResponseLister);
			HashMap<String, String> resultsMap2 = new HashMap<String, String>();
			resultsMap2.put("@time_stamp",
					"" + CacheHandler.getLastSyncTime(context));
			serverController2.initializeRequest(resultsMap2, 0, false, false, true);

		}

		@Override
		public void onStaticScreenResponse(String allnewsScreen,
				ArrayList<StaticScreenInfo> infoList) {

		}

		@Override
		public void onVideoHostResponse(String string, String[] hosts) {

		}

		@Override
		public void onQuotoResponceRecieved(String screenName,
				String quataResponce) {

		}

		@Override
		public void onSuccessSendConfirmationCodetoToNumber(String screenName,
				boolean isverified, String message) {

		}

		@Override
		public void onSuccessVerifyConfirmationCodeToNumber(String screenName,
				boolean isverified, String message) {

		}

		@Override
		public void onSuccessSendLoginCodeToNumber(String errorCode,
				boolean isActive, String message) {

		}

		@Override
		public void onSuccessVerifyLoginCodeToNumber(String screenName,
				boolean isAllreadyRegisterd, String message,
				UserDataInfo userData) {

		}

		@Override
		public void onFailToValidatePhoneCode(String screenName, String message) {

		}
	};

	/**
	 * Set at construction; used as the screen name of the favourites request and compared in
	 * onFavouritesListFound.
	 */
	private long screenid = System.currentTimeMillis();

	/**
	 * Saved as the last sync time after asset seeding; because it is nonzero, the next init takes
	 * the server-sync branch.
	 */
	public static long LAST_SYNC_TIME = 1512735987;

	public void updateLocationsInDb(ArrayList<LocationInfo> locationsList) {

		// A null or empty list does nothing; each location is inserted on its own, and a
		// JSONException skips just that one.
		if (locationsList != null && locationsList.size() > 0) {

			for (LocationInfo templocation : locationsList) {

				try {

					int rowId = (int) QueryDataSource.getIntance(context)
							.insertLocation(templocation);

				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
		}

	}

	public void syncUserFavoriteProperties() {
		WebServerHitObject apiObject = DataManager.getInstance(context)
				.getWebServerHit("FavoriteProperties", false);
		ServerController serverController = new ServerController(context,
				String.valueOf(screenid), apiObject, webServerResponseLister);
		HashMap<String, String> results = new HashMap<String, String>();
		UserDataInfo user = CacheHandler.getLastLoggedInUserInfo(context);
		UserDataInfo profile = CacheHandler.getLastLoggedInUserInfo(context);
		if (user != null && user.getAuth_key() != null)
			results.put("@auth_key", user.getAuth_key());
		results.put("@login_key", "");
		// @area_unit is added whenever a user is cached, even if that user's area unit is null.
		if (CacheHandler.getLastLoggedInUserInfo(context) != null)
			results.put("@area_unit", CacheHandler
					.getLastLoggedInUserInfo(context).getAreaUnit());
		if (profile != null && profile.getCurrencyUnit() != null)
			results.put("@currency_id", profile.getCurrencyUnit());
		serverController.initializeRequest(results, 0, true, true, true);

	}
	
	/**
	 * This method update the city List
	 */
	public void updateCityList(){
		// Triggers only the cities request; isSyncing is neither checked nor set.
		loadCitiesFromServer();
	}

}
