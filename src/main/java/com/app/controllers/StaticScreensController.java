package com.app.controllers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.app.fragments.StaticScreenFragment;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.data.StaticClassHashMapObject;
import com.app.models.data.StaticScreenInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.utils.AnimationConstants;
import com.app.utils.Constants;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/***
 This class takes responsibility of static screen functionality.

 Method intiateRequest() starts a web request through ServerController; the response is saved by calling saveStaticScreenResponse().
 Used interfaces in this class :
 WebServerResponseListner : It is used to get web response.

 ***/
public class StaticScreensController {

	public static final String STATIC_SCREEN_HASHMAP_KEY = "screenInfosHashMap";
	public static final String STATIC_SCREEN_PLATFORM_CONSTANT = "Android";
	public static final String STATIC_SCREEN_KEY_RESPONSE = "screenInfos";
	public static final String LAST_SYNC_STATIC_SCREEN = "lastSyncStaticScreenTime";

	/**
	 * Method is used to get webResponse for static screen
	 * @param context
	 * @param listener
	 */
	public static void intiateRequest(Context context, WebServerResponseListner listener) {
		/**
		 Gets the total time since the last sync.
		 */
		long staticScreenElapsed = System.currentTimeMillis() - Utils.getLongFromPreference(LAST_SYNC_STATIC_SCREEN, context);
		// A request is sent on the first run, or once at least STATIC_MSG_SYNC_TIME has passed
		// since the last saved sync. If the clock moves back, elapsed is negative and no request
		// is sent until the gap is made up.
		if(!Utils.isContain(LAST_SYNC_STATIC_SCREEN, context) || (staticScreenElapsed  >= Constants.STATIC_MSG_SYNC_TIME)){
			//Get Server hit object of Static Screen page to get web request
			WebServerHitObject serverHitObject = DataManager.getInstance(context).getWebServerHit("StaticScreen", false);
			ServerController controller = new ServerController(context,String.valueOf(System.currentTimeMillis()),serverHitObject, listener);

			/**
			 Add request parameters in a HashMap
			 */
			HashMap<String, String> results = new HashMap<String, String>();
			results.put("@app_version", "" + getAppVersionCode(context));
			results.put("@platform", STATIC_SCREEN_PLATFORM_CONSTANT);
			results.put("@source", getStoreVersion(context));
			controller.initializeRequest(results, 0, false, false, true);

			Utils.putBooleanInPreference(false, "isResponse", context);
		}
	}

	/**
	 * Gets App Version of current application .
	 * @param context
	 * @return
	 */
	public static int getAppVersionCode(Context context){
		// Stays -1 if the package lookup throws, and that -1 is what gets sent as @app_version.
		int appVersionCode = -1;
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appVersionCode = pInfo.versionCode;
		} catch (Throwable e) {
		}
		return appVersionCode;
	}

	/**
	 * Gets the installer package name of the application, or "unspecified" if unknown.
	 * @param context
	 * @return
	 */
	public static String getStoreVersion(Context context){
		try{

			String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
			if(installer != null)
			return installer;

		}catch (Throwable e) {
		}
		return "unspecified";
	}

	/**
	 * Gets saved static response from preferences and parses it using Gson and converts Json to object type of ArrayList<StaticScreenInfo>
	 * @param context
	 * @return
	 */
	private static ArrayList<StaticScreenInfo> getStaticScreensFromPersistance(Context context) {
		// A missing preference gives an empty list. A stored "null" parses to null, which is why
		// checkAndOpenStaticScreen checks for null.
		String str = Utils.getStringFromPreference(STATIC_SCREEN_KEY_RESPONSE, context);
		ArrayList<StaticScreenInfo> screenInfos = null;
		if(str !=  null){
			Gson gson = new Gson();
			final Type listType = new TypeToken<ArrayList<StaticScreenInfo>>(){}.getType();
			screenInfos = gson.fromJson(str, listType);
		}else{
			screenInfos = new ArrayList<StaticScreenInfo>();
		}
		return screenInfos;
	}


	/**
	 * Saves Static Response using preferences, and calls methods to check if static screen is exists and checks and removes different screen's time gap which is saved in Hashmap.

	 * @param screenInfos
	 * @param context
	 */
	public static void saveStaticScreenResponse(ArrayList<StaticScreenInfo> screenInfos, Context context) {

		/**
		 * Saves time in preference in order to get last webRequest time.
		 */
		Utils.putLongInPreference(LAST_SYNC_STATIC_SCREEN, System.currentTimeMillis(), context);

		/**
		 * Preparing a saveable object.
		 */
		if(screenInfos == null)
			screenInfos = new ArrayList<>();

		/**
		 * Converting object to string in order to save into shared Preferences.
		 */
		Gson gson = new Gson();
		// A null response was replaced above, so "[]" is stored and the pruning below removes
		// every map entry.
		String jsonStr = gson.toJson(screenInfos);
		Utils.putStringInPreference(jsonStr, STATIC_SCREEN_KEY_RESPONSE, context);

		// Screens are opened before pruning, and opened forcefully, even if a static screen is
		// already on top.
		checkAndOpenStaticScreen(context, true);

		checkAndRemoveUnnecassaryMapEntries(screenInfos, context);
	}

	/**
	 * Get the saved hashMap in preferences and converts string to object.
	 * @param context
	 * @return
	 */
	private static ConcurrentHashMap<Integer, StaticClassHashMapObject> getHashMap(Context context) {
		String str = Utils.getStringFromPreference(STATIC_SCREEN_HASHMAP_KEY, context);
		ConcurrentHashMap<Integer, StaticClassHashMapObject> screenInfosHashMap = null;
		if(str !=  null){
			Gson gson = new Gson();
			final Type listType = new TypeToken<ConcurrentHashMap<Integer, StaticClassHashMapObject>>(){}.getType();
			screenInfosHashMap = gson.fromJson(str, listType);
		}else{
			screenInfosHashMap = new ConcurrentHashMap<Integer, StaticClassHashMapObject>();
		}
		return screenInfosHashMap;
	}

	/**
	 * Converts hashmap object to string to save into shared preferences
	 * @param screenInfoHashMap
	 * @param context
	 */
	private static void saveHashMap(ConcurrentHashMap<Integer, StaticClassHashMapObject> screenInfoHashMap, Context context) {

		Gson gson = new Gson();
		String jsonStr = gson.toJson(screenInfoHashMap);
		Utils.putStringInPreference(jsonStr, STATIC_SCREEN_HASHMAP_KEY, context);
	}

	/**
	 * Fetches hashmap from preferences and removes entries whose screen id is not in the given screen list
	 * @param screenInfoNews
	 * @param context
	 */
	public static void checkAndRemoveUnnecassaryMapEntries(ArrayList<StaticScreenInfo> screenInfoNews, Context context) {
		ConcurrentHashMap<Integer, StaticClassHashMapObject> screenInfosHashMap = getHashMap(context);

		// ConcurrentHashMap lets entries be removed while iterating entrySet without a
		// ConcurrentModificationException.
		for (Map.Entry<Integer, StaticClassHashMapObject> entry : screenInfosHashMap.entrySet()) {
			boolean isExist = false;
			for(int index = 0; index < screenInfoNews.size(); index++){
				if(screenInfoNews.get(index).getId() == entry.getKey().intValue()){
					isExist = true;
				}
			}
			if(!isExist)
				screenInfosHashMap.remove(entry.getKey());
		}
		saveHashMap(screenInfosHashMap, context);
	}

	/***
	 * Fetch static screen information from Preferences and segregate it ths static screen data to open different screen
	 * @param context
	 */
	public static void checkAndOpenStaticScreen(Context context, boolean isForcefully) {
		ArrayList<StaticScreenInfo> screenInfos = getStaticScreensFromPersistance(context);
		if(screenInfos != null){
			for(int index = 0; index < screenInfos.size(); index++){
				openFragment(context, screenInfos.get(index), isForcefully);
			}
		}
	}

	/**
	 * Open StaticScreenFragment from ContentFrame layout and visibility of particular screen is changed as per type of screen and style
	 * Passes screen info data in fragment using Bundle
	 * @param context
	 * @param screenInfo
	 */
	private static void openFragment(Context context, StaticScreenInfo screenInfo, boolean isForcefully) {
		// Unless isForcefully is set, nothing opens while a StaticScreenFragment is already
		// current, so screens are not stacked.
		final boolean isInstanceOfStaticScreenFragment = DataManager.getInstance(context).getFragmentControllerListner().getCurrentFragment() instanceof StaticScreenFragment;

		if((!isInstanceOfStaticScreenFragment || isForcefully) && screenInfo != null && screenInfo.getStyle().equals("message_screen")){
			// A show-once screen is skipped once setFirstOpen has recorded it.
			if(screenInfo.isShowOnce() ){
				if(checkFirstOpen(screenInfo.getId(), context))
					return;
			}
			if(screenInfo.getType().equals("deprication")){
				// Shown while the installed version code is at or below minVersion. For example,
				// version 12 with minVersion 12 is shown, and with minVersion 11 it is not.
				if(getAppVersionCode(context)<= screenInfo.getMinVersion()){
					Bundle bundle = new Bundle();
					bundle.putSerializable("staticScreenData", screenInfo);
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new StaticScreenFragment(), bundle, AnimationConstants.ENTER_SCREEN);
					setFirstOpen(screenInfo.getId(), context);
				}
			} else if(screenInfo.getType().equals("temporary")){
				// With no map entry the exit time counts as 0, so elapsed is the full epoch time
				// and the screen shows. setFirstOpen stores exit time 0 again, so the interval
				// only counts from a time set by changeExitTimeInHashMap.
				StaticClassHashMapObject screenInfoHashMapObject = getHashMap(context).get(screenInfo.getId());
				long elapsedTimeInLong = 0l;
				if(screenInfoHashMapObject != null)
					elapsedTimeInLong = screenInfoHashMapObject.getLastExitTime();
				long elapsedTime = System.currentTimeMillis() - elapsedTimeInLong ;
				long time = Utils.getTimeIntervalForDay(screenInfo.getFrequency());
				if(elapsedTime >= time){
					Bundle bundle = new Bundle();
					bundle.putSerializable("staticScreenData", screenInfo);
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new StaticScreenFragment(), bundle, AnimationConstants.ENTER_SCREEN);
					setFirstOpen(screenInfo.getId(), context);
				}
			}else{
				Bundle bundle = new Bundle();
				bundle.putSerializable("staticScreenData", screenInfo);
				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new StaticScreenFragment(), bundle, AnimationConstants.ENTER_SCREEN);
				setFirstOpen(screenInfo.getId(), context);
			}
		}
	}

	/**
	 * Marks the static screen as opened in the hashMap
	 * @param screenId
	 * @param context
	 */
	public static void setFirstOpen(int screenId, Context context) {
		ConcurrentHashMap<Integer, StaticClassHashMapObject> screenInfoHashMap = getHashMap(context);
		// Overwrites any earlier entry and resets its exit time to 0.
		screenInfoHashMap.put(screenId, new StaticClassHashMapObject(0, true));
		saveHashMap(screenInfoHashMap, context);
	}

	/**
	 * Change exit time in hashMap from preferences
	 * @param context
	 * @param screenId
	 */
	public static void changeExitTimeInHashMap(Context context, int screenId) {
		ConcurrentHashMap<Integer, StaticClassHashMapObject> screenInfoHashMap = getHashMap(context);
		StaticClassHashMapObject screenInfoHashMapObject = screenInfoHashMap.get(screenId);
		// Needs an entry already created by setFirstOpen; otherwise get returns null here.
		screenInfoHashMapObject.setLastExitTime(System.currentTimeMillis());
		screenInfoHashMap.put(screenId, screenInfoHashMapObject);
		saveHashMap(screenInfoHashMap, context);
	}

	/**
	 * Checks and Returns if the particular screen is opened or not
	 * @param screenId
	 * @param context
	 * @return
	 */
	public static boolean checkFirstOpen(int screenId, Context context){
		ConcurrentHashMap<Integer, StaticClassHashMapObject> screenInfoHashMap = getHashMap(context);
		// A screen with no entry counts as not yet opened.
		return (screenInfoHashMap.containsKey(screenId) && screenInfoHashMap.get(screenId).isFirstOpen()) ? true : false;
	}
}
