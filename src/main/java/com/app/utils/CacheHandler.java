/*
 * Stores and reads cached app state in preferences through Utils, mostly as Gson JSON strings
 * under the key constants declared below. Each kind of data has its own key: recent locations,
 * last search criteria, synced property types and features, the logged-in user, and sync and
 * dialog timestamps. Readers fall back to null, an empty object or an empty map when a key is
 * absent and, for most of them, when parsing fails. Video host maps are read from asset files
 * rather than preferences. The saved-search key is built from the stored user's id, so it can only
 * be found while user data is still stored.
 */
package com.app.utils;

import android.content.Context;

import com.app.controllers.FeaturesGroup;
import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.models.ParcelableHashMap;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.UserDataInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * this file will be used for storing and retrieving caching related information
 */

public class CacheHandler {

    /**
     * Preference keys; changing a value leaves data already saved under the old key unread.
     */
    public static String LAST_SYNC_PROPERTY_TYPE = "lastSyncedPropertyTypeObject";

    public static String LAST_SYNC_AREA_UNIT_INFO = "lastSyncedareaunitInfoObject";
    public static String LAST_SYNC_VIDEO_HOST_INFO = "lastSyncedVideHostObject";
    public static String LAST_SYNC_CURRENCY_UNIT_INFO = "lastSyncedcurrencyunitInfoObject";


    public static String LAST_SYNC_FEATURES_INFO = "features_list_info";

    /**
     * Suffix appended to a user id to form that user's saved-search key, as used by
     * removeSavedSearches.
     */
    public static String SAVED_SEARCH_KEY = "Saved_Search_Key";
    public static String USER_PROFILE_KEY = "profileInfo";
    public static String USER_DATA_KEY = "userInfo";
    public static String USER_LOGGED_IN_FROM_FACEBOOK = "isLastLoggedInUserFromFacebook";
    public static String LAST_SYNC_TIME = "lastSyncTime";
    public static String LAST_GPS_DIALOG_SHOW_TIME = "lastGPSdialogshowtime";


    public static String LAST_WELCOME_MESSAGE_SYNC_TIME = "lastSyncWellcomeMessagesTime";


    public static String LAST_SYNC_CITY_INFO = "lastSyncedCityInfoObject";

    public static String PERSISTANCE_OBJECT_KEY = "persistanceObj";

    public static String RECENT_LOCATION_INFO = "recent_location_info";

    /**
     * gets/stores recently searched for locations
     */

    public static void saveRecentLocationInfo(ArrayList<LocationInfo> newLocationsSelected, Context context) {
        // Merges newly selected locations in front of the stored recent list, capped at 10
        // entries. With both lists present, the non-null new entries come first, then stored
        // entries whose id matches no new entry, so selecting a location again moves it to the
        // front instead of duplicating it. Example: stored [A, B, C] and new [B, D] give [B, D, A,
        // C]. If both lists are null nothing is written.
        Gson gson = new Gson();
        ArrayList<LocationInfo> recentLocations = new ArrayList<LocationInfo>();
        // Passing false skips the deep-level filter so the whole stored list is merged; an absent
        // or empty stored list comes back as null and sends control to the last branch.
        ArrayList<LocationInfo> storedLocations = getRecentLocationInfo(context, false);
        if (storedLocations != null && newLocationsSelected != null) {
            for (int x = 0; x < newLocationsSelected.size(); x++) {
                if (recentLocations.size() < 10) {
                    if (newLocationsSelected.get(x) != null) {
                        recentLocations.add(newLocationsSelected.get(x));
                    }
                } else {
                    break;
                }

            }
            for (int i = 0; i < storedLocations.size(); i++) {

                boolean isValueExist = false;

                if (recentLocations.size() < 10) {
                    for (int j = 0; j < newLocationsSelected.size(); j++) {

                        if (newLocationsSelected != null) {
                            if (newLocationsSelected.get(j) != null) {
                                if (storedLocations.get(i) != null) {
                                    // A new entry with a null id never matches, so a stored entry
                                    // is dropped only when it shares a non-null id with a new one.
                                    if (newLocationsSelected.get(j).getLocationId() != null && newLocationsSelected.get(j).getLocationId().equals(storedLocations.get(i).getLocationId())) {
                                        isValueExist = true;
                                        break;
                                    }
                                }
                            }

                        } else {
                            break;
                        }
                    }
                    if (!isValueExist) {
                        recentLocations.add(storedLocations.get(i));
                    }
                } else {
                    break;
                }

            }

            Utils.putStringInPreference(gson.toJson(recentLocations), RECENT_LOCATION_INFO, context);
        } else if (storedLocations != null) {
            // Only stored entries exist here: the list is rewritten with its first 10 entries,
            // nulls included.
            for (int k = 0; k < storedLocations.size() && k < 10; k++)
                recentLocations.add(storedLocations.get(k));

            Utils.putStringInPreference(gson.toJson(recentLocations), RECENT_LOCATION_INFO, context);
        } else if (newLocationsSelected != null) {
            // The cap counts indexes, not kept entries, so null entries among the first 10 leave
            // the saved list shorter than 10.
            for (int o = 0; o < newLocationsSelected.size() && o < 10; o++) {
                if (newLocationsSelected.get(o) != null) {
                    recentLocations.add(newLocationsSelected.get(o));
                }
            }

            Utils.putStringInPreference(gson.toJson(recentLocations), RECENT_LOCATION_INFO, context);
        }

    }

    /**
     * Returns the stored recent locations, optionally passed through
     * Utils.filterDeepLevelLocations, or null when nothing is stored or the list is empty; callers
     * never receive an empty list.
     */
    public static ArrayList<LocationInfo> getRecentLocationInfo(Context context, boolean checkForDeepLevel) {
        Gson gson = new Gson();
        ArrayList<LocationInfo> recent_locationsList = null;
        if (Utils.getStringFromPreference(RECENT_LOCATION_INFO, context) != null) {
            // The TypeToken carries the element type so Gson builds LocationInfo objects rather
            // than generic maps.
            java.lang.reflect.Type type = new TypeToken<ArrayList<LocationInfo>>() {
            }.getType();
            recent_locationsList = (ArrayList<LocationInfo>) gson
                    .fromJson(Utils.getStringFromPreference(RECENT_LOCATION_INFO, context), type);

        }
        if (checkForDeepLevel && recent_locationsList != null) {
            recent_locationsList = Utils.filterDeepLevelLocations(context, recent_locationsList);
        }
        if (recent_locationsList != null && recent_locationsList.size() == 0)
            recent_locationsList = null;

        return recent_locationsList;

    }

    public static void deleteLastSyncedPropertyTypeObject(Context context) {
        // Each delete method checks the key first, so deleting an entry that is not stored does
        // nothing.
        if (Utils.isContain(LAST_SYNC_PROPERTY_TYPE, context)) {
            Utils.deleteKeyFromPreference(LAST_SYNC_PROPERTY_TYPE, context);
        }

    }

    public static void deleteLastSyncFeatureInfoObject(Context context) {
        if (Utils.isContain(LAST_SYNC_FEATURES_INFO, context)) {
            Utils.deleteKeyFromPreference(LAST_SYNC_FEATURES_INFO, context);

        }

    }

    public static void deleteRecentLocationInfoObject(Context context) {
        if (Utils.isContain(RECENT_LOCATION_INFO, context)) {
            Utils.deleteKeyFromPreference(RECENT_LOCATION_INFO, context);

        }

    }

    public static void deleteLastSyncCityInfoObject(Context context) {
        if (Utils.isContain(LAST_SYNC_CITY_INFO, context)) {
            Utils.deleteKeyFromPreference(LAST_SYNC_CITY_INFO, context);

        }

    }

    public static void deleteLastWelcomeMessageSysncdTime(Context context) {
        if (Utils.isContain(LAST_WELCOME_MESSAGE_SYNC_TIME, context)) {
            Utils.deleteKeyFromPreference(LAST_WELCOME_MESSAGE_SYNC_TIME, context);

        }

    }

    /**
     * Returns a new empty PropertyType, never null, when nothing is cached or the JSON cannot be
     * parsed; the exception is not logged.
     */
    public static PropertyType getLastSyncedPropertyTypeObject(Context context) {
        try {
            if (Utils.isContain(LAST_SYNC_PROPERTY_TYPE, context)) {
                String str = Utils.getStringFromPreference(LAST_SYNC_PROPERTY_TYPE, context);
                Gson gson = new Gson();
                return gson.fromJson(str, PropertyType.class);
            }
        } catch (Exception e) {

        }

        return new PropertyType();

    }


    /**
     * Reads the video hosting API info from the app assets
     *
     * @param context
     *
     * @return HashMap<String, String>
     */
    public static HashMap<String, String> getVideoHostingApiFile(Context context) {
        if (context != null) {
            try {
                // The asset path is the configured app name followed by /Videos/Video_hosts.json;
                // a read or parse failure, or a null context, yields an empty map.
                String json = Utils.ReadFromAssest(DataManager.getInstance(context).getAppConfigurations().getAppName() + "/Videos" + "/Video_hosts.json", context);
                Gson gson = new Gson();
                return gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        return new HashMap<>();
    }

    /**
     * Reads the list of video hosts from the app assets
     *
     * @param context
     *
     * @return HashMap<String, String>
     */
    public static HashMap<String, String> getVideosHostsList(Context context) {
        if (context != null) {
            try {
                // Same asset folder and empty-map fallback as getVideoHostingApiFile, with a
                // different file name.
                String json = Utils.ReadFromAssest(DataManager.getInstance(context).getAppConfigurations().getAppName() + "/Videos" + "/videos_host_list.json", context);
                Gson gson = new Gson();
                return gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        return new HashMap<>();
    }

    public static boolean isContainLastSyncTime(Context context) {
        return Utils.isContain(LAST_SYNC_TIME, context);
    }

    /**
     * Timestamps are stored as plain longs under their own keys; nothing here converts units, so
     * readers get back exactly what was saved.
     */
    public static long getLastGpsDialogShowTime(Context context) {
        return Utils.getLongFromPreference(LAST_GPS_DIALOG_SHOW_TIME, context);
    }

    public static void saveLastGpsDialogShowTime(Context context, long lastSyncTime) {
        Utils.putLongInPreference(LAST_GPS_DIALOG_SHOW_TIME, lastSyncTime, context);
    }

    public static long getLastSyncTime(Context context) {
        return Utils.getLongFromPreference(LAST_SYNC_TIME, context);
    }


    public static void saveLastSyncTime(Context context, long lastSyncTime) {
        Utils.putLongInPreference(LAST_SYNC_TIME, lastSyncTime, context);
    }

    public static void savedLastSearchCriteria(ParcelableHashMap persistanceObject, Context context) {

        // store the id of the selected area unit alongside its title
        if (persistanceObject.containsKey("@area_unit")) {
            ArrayList<AreaUnitInfo> areaUnitList = DatabaseController.getInstance(context).getAreaUnitController().getAreaUnitsList();
            for (int x = 0; x < areaUnitList.size(); x++) {
                if (areaUnitList.get(x).getUnitTitle(context, DataManager.getInstance(context).getSelectedLanguage()).equals(persistanceObject.get("@area_unit"))) {
                    persistanceObject.put("@area_unit_index", areaUnitList.get(x).getId() + "");
                }
            }
        }

        Gson gson = new Gson();
        Utils.putStringInPreference(gson.toJson(persistanceObject), PERSISTANCE_OBJECT_KEY, context);
    }

    /**
     * Returns null when no criteria were saved.
     */
    public static ParcelableHashMap getLastSearchCriteria(Context context) {
        ParcelableHashMap parcelableHashMap = null;
        if (Utils.isContain(PERSISTANCE_OBJECT_KEY, context)) {
            Gson gson = new Gson();
            parcelableHashMap = gson.fromJson(
                    Utils.getStringFromPreference(PERSISTANCE_OBJECT_KEY, context),
                    new TypeToken<ParcelableHashMap>() {
                    }.getType());

            // Replaces the saved "@area_unit" title with the current-language title of the unit
            // whose id was stored; if no unit has that id, the saved title stays.
            if (parcelableHashMap.containsKey("@area_unit_index")) {
                int index = Integer.parseInt(parcelableHashMap.get("@area_unit_index"));
                ArrayList<AreaUnitInfo> areaUnitList = DatabaseController.getInstance(context).getAreaUnitController().getAreaUnitsList();
                for (int x = 0; x < areaUnitList.size(); x++) {
                    if (areaUnitList.get(x).getId() == index) {
                        parcelableHashMap.put("@area_unit", areaUnitList.get(x).getUnitTitle(context, DataManager.getInstance(context).getSelectedLanguage()));
                    }
                }
            }
        }
        return parcelableHashMap;
    }

    /**
     * Unlike getLastSyncedPropertyTypeObject, this returns null both when nothing is cached and
     * when parsing fails.
     */
    public static Map<String, ArrayList<FeaturesGroup>> getLastSyncedFeaturesListObject(
            Context context) {

        try {
            if (Utils.isContain(LAST_SYNC_FEATURES_INFO, context)) {
                String str = Utils.getStringFromPreference(
                        LAST_SYNC_FEATURES_INFO, context);
                Gson gson = new Gson();
                java.lang.reflect.Type featurestoken = new TypeToken<Map<String, ArrayList<FeaturesGroup>>>() {
                }.getType();
                return gson.fromJson(str, featurestoken);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    public static void saveLastSyncedFeaturesListObject(
            HashMap<String, ArrayList<FeaturesGroup>> featuresList, Context context) {
        Gson gson = new Gson();
        // Locks on the given context object, so only writers synchronized on that same object are
        // serialized; the JSON is built before the lock is taken.
        synchronized (context) {
            Utils.putStringInPreference(gson.toJson(featuresList),
                    LAST_SYNC_FEATURES_INFO, context);
        }
    }

    /**
     * *********** USER DATA CACHING REGION ****************************************************
     */

    /**
     * this function will check whether a user is logged in
     *
     * @param context
     * @return true if user data is stored else false
     */
    public static boolean isUserLoggedIn(Context context) {

        // The presence of stored user data is the only test for being logged in.
        return Utils.isContain(USER_DATA_KEY, context);

    }

    /**
     * Clears the user data and the login-source flag together, but only when user data exists.
     */
    public static void logOutLastUser(Context context) {
        if (Utils.isContain(USER_DATA_KEY, context)) {
            Utils.deleteKeyFromPreference(USER_DATA_KEY, context);
            Utils.deleteKeyFromPreference(USER_LOGGED_IN_FROM_FACEBOOK, context);
        }

    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed.
     */
    public static UserDataInfo getLastLoggedInUserInfo(Context context) {
        try {
            if (Utils.isContain(USER_DATA_KEY, context)) {
                String str = Utils.getStringFromPreference(USER_DATA_KEY, context);
                Gson gson = new Gson();
                return gson.fromJson(str, UserDataInfo.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;

    }

    public static void saveLoggedInUserInfo(UserDataInfo profileData, Context context) {
        Gson gson = new Gson();
        Utils.putStringInPreference(gson.toJson(profileData), USER_DATA_KEY, context);

    }

    /**
     * *********** USER DATA CACHING END ****************************************************
     */


    /**
     * remove the logged in user's saved searches from preference
     */
    public static void removeSavedSearches(Context context) {
        // Must run while user data is still stored, because the key is the stored user id followed
        // by SAVED_SEARCH_KEY; after logOutLastUser or removeUserData, isUserLoggedIn is false and
        // nothing is removed.
        if(isUserLoggedIn(context)) {
            String userId = getLastLoggedInUserInfo(context).getUser_id();
            if(Utils.isContain(userId + SAVED_SEARCH_KEY, context))
                Utils.deleteKeyFromPreference(getLastLoggedInUserInfo(context).getUser_id()+SAVED_SEARCH_KEY, context);
        }

    }


    /**
     * remove user data from preference
     *
     * @param context
     */
    public static void removeUserData(Context context) {
        // Unlike logOutLastUser, this leaves the login-source flag in place.
        if (Utils.isContain(USER_DATA_KEY, context))
            Utils.deleteKeyFromPreference(USER_DATA_KEY, context);
    }


    /**
     * remove currency unit data from shared preference
     *
     * @param context
     */
    public static void removeCurrencyInfo(Context context) {
        // No method in this class writes this key; it is only removed here.
        if (Utils.isContain(LAST_SYNC_CURRENCY_UNIT_INFO, context))
            Utils.deleteKeyFromPreference(LAST_SYNC_CURRENCY_UNIT_INFO, context);
    }

    /**
     * remove area unit data from shared preference
     *
     * @param context
     */
    public static void removeAreaUnitInfo(Context context) {
        if (Utils.isContain(LAST_SYNC_AREA_UNIT_INFO, context))
            Utils.deleteKeyFromPreference(LAST_SYNC_AREA_UNIT_INFO, context);
    }
}
