/*
 * Copies a user's login record and saved property drafts from separate storage into the current
 * DAOs. applyPatch first runs the login step, which rebuilds the user from a JSON string in the
 * "userInfo" preference, stores it through AppManager and UserDataInfoDao, and returns its id.
 * With that id, applyPatch looks for a "userDB_<id>" database. If the database exists,
 * executeDraftsPatch copies its property rows with their features, images and videos into
 * PropertyInfoDao, then deletes the file. PreferenceHandler flags record each finished step, so a
 * step that failed runs again on the next call.
 */
package com.ixrotor.main.patches;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.AreaUnit;
import com.ixrotor.main.models.Currency;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserSettings;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.Preference;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.JsonUtils;
import com.ixrotor.main.utils.Logger;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class AppVersionPatchForVersion4 {

    /**
     * Base of both flags: the login flag is "LOGIN_" + KEY, and the drafts flag adds "_" + user
     * id, e.g. id 42 gives "Version_Patch_For_3.1_42", so each user's drafts are copied
     * separately.
     */
    public static final String KEY = "Version_Patch_For_3.1";
    private PropertyInfoDao propertyInfoDao;
    public static final String KEY_LOGIN_PATCH = "LOGIN_" + KEY;
    private PropertyTypesDao propertyTypesDao;
    AppManager appManager;
    PreferenceHandler preferenceHandler;
    LocationsDao locationsDao;
    UserDataInfoDao userDataInfoDao;
    /**
     * Assigned by applyPatch before executeDraftsPatch runs; executeDraftsPatch reads it, not a
     * parameter, to stamp every copied row.
     */
    String userId;

    @Inject
    public AppVersionPatchForVersion4(AppManager appManager, PreferenceHandler preferenceHandler, LocationsDao locationsDao,
                                      PropertyInfoDao propertyInfoDao, PropertyTypesDao propertyTypesDao, UserDataInfoDao userDataInfoDao) {
        this.preferenceHandler = preferenceHandler;
        this.locationsDao = locationsDao;
        this.appManager = appManager;
        this.userDataInfoDao = userDataInfoDao;
        this.propertyTypesDao = propertyTypesDao;
        this.propertyInfoDao = propertyInfoDao;
    }

    /**
     * The login step must run first because it yields the user id. Once its flag is set it returns
     * null, and the logged-in user's id is used instead, so a drafts step that failed runs again.
     */
    public void applyPatch() {
        String userId = executeLoginUserPatch();
        if (userId == null && preferenceHandler.isPatchAlreadyApplied(KEY_LOGIN_PATCH) && userDataInfoDao.getLoggedInUser() != null) {
            userId = userDataInfoDao.getLoggedInUser().getUser_id();
        }

        if (userId != null) {
            this.userId = userId;

            // The drafts flag is per user, so a second account on the device still gets its own
            // copy.
            if (!preferenceHandler.isPatchAlreadyApplied(KEY + "_" + userId)) {
                String dbName = "userDB_" + userId;
                // executeDraftsPatch sets the flag only after a full copy, so a SQLiteException
                // leaves it unset and the copy is retried on the next applyPatch.
                if (doesDatabaseExist(dbName)) {
                    Logger.e("dbExists", "dbExists");
                    executeDraftsPatch(dbName);
                } else {
                    // With no database for this user there is nothing to copy, and marking the
                    // step done skips the file check next time.
                    preferenceHandler.setPatchApplied(KEY + "_" + userId, true);
                }
            }
        }
    }

    /**
     * Checks only that the file at Context.getDatabasePath exists without opening it, so an
     * unreadable file still counts and ends in executeDraftsPatch's catch.
     */
    private boolean doesDatabaseExist(String userDb) {
        File dbFile = appManager.getContext().getDatabasePath(userDb);
        return dbFile.exists();
    }

    /**
     * Returns the user id only on the call that completes the step. It returns null when the flag
     * is already set, when "userInfo" is absent, or when any exception is thrown while building
     * the user. JSONObject.getString and getBoolean throw on a missing key, so every key read here
     * must be present. Otherwise the whole step fails and, with the flag still unset, runs again
     * next time.
     */
    public String executeLoginUserPatch() {
        if (!preferenceHandler.isPatchAlreadyApplied(KEY_LOGIN_PATCH)) {
            Preference preference = new Preference(appManager.getContext());
            // The stored value is a JSON object string; a null result means there is nothing to
            // copy, and the flag stays unset.
            String loggedInUserInfo = preference.getStringPrefrence("userInfo", null);
            if (loggedInUserInfo != null) {
                try {
                    JSONObject jsonObject = new JSONObject(loggedInUserInfo);
                    UserDataInfo userDataInfo = new UserDataInfo();
                    userDataInfo.setUser_id(jsonObject.getString("id"));
                    userDataInfo.setUser_type(jsonObject.getString("user_type"));
                    userDataInfo.setPhone(jsonObject.getString("phone"));
                    userDataInfo.setPassword(jsonObject.getString("password"));
                    userDataInfo.setNick(jsonObject.getString("nick"));
                    userDataInfo.setName(jsonObject.getString("name"));
                    userDataInfo.setFax(jsonObject.getString("fax"));
                    userDataInfo.setEmail(jsonObject.getString("email"));
                    userDataInfo.setCurrentlangaue(jsonObject.getString("currentlangaue"));
                    userDataInfo.setCell(jsonObject.getString("cell"));
                    userDataInfo.setAuth_key(jsonObject.getString("auth_key"));
                    userDataInfo.setAuth_token(jsonObject.getString("auth_token"));
                    userDataInfo.setVerifiedCell(jsonObject.getBoolean("is_verified_cell"));
                    userDataInfo.setAgencyManager(jsonObject.getBoolean("is_agency_manager"));
                    userDataInfo.setUser_type(jsonObject.getString("user_type"));

                    if (jsonObject.getString("currencyUnit") != null) {
                        appManager.setSelectedAreaUnit(jsonObject.getString("areaUnit"));
                    }
                    if (jsonObject.getString("currencyUnit") != null) {
                        appManager.setSelectedPriceUnit(jsonObject.getString("currencyUnit"));
                    }
                    // user_settings must hold areaunit and currency objects, each with a title
                    // object and value and default_value strings; getJSONObject and getString
                    // throw when a key is missing, which sends the step to the catch.
                    if (jsonObject.getJSONObject("user_settings") != null) {
                        JSONObject areaUnitStr = jsonObject.getJSONObject("user_settings").getJSONObject("areaunit");
                        JSONObject currencyStr = jsonObject.getJSONObject("user_settings").getJSONObject("currency");

                        UserSettings userSettings = new UserSettings();
                        if (areaUnitStr != null) {
                            HashMap<String, String> areaUnitTitle = JsonUtils.jsonToMap(areaUnitStr.getJSONObject("title"));
                            String areaUnitValue = areaUnitStr.getString("value");
                            String areaUnitDefualtValue = areaUnitStr.getString("default_value");
                            AreaUnit areaUnit = new AreaUnit(areaUnitTitle, areaUnitValue, areaUnitDefualtValue);
                            userSettings.setArea(areaUnit);
                        }

                        if (currencyStr != null) {
                            HashMap<String, String> currencyTitle = JsonUtils.jsonToMap(currencyStr.getJSONObject("title"));
                            String currencyValue = currencyStr.getString("value");
                            String currencyDefaultValue = currencyStr.getString("default_value");
                            Currency currency = new Currency(currencyTitle, currencyValue, currencyDefaultValue);
                            userSettings.setCurrency(currency);
                        }

                        userDataInfo.setUserSettings(userSettings);
                    }

                    // The user is handed to AppManager and saved with isLogin true before the flag
                    // is written, so a save that throws leaves the step to rerun.
                    appManager.setLoginUser(userDataInfo);
                    userDataInfo.setIsLogin(true);
                    userDataInfoDao.saveOrEditUserData(userDataInfo);
                    preferenceHandler.setPatchApplied(KEY_LOGIN_PATCH, true);
                    return userDataInfo.getUser_id();
                } catch (Exception e) {
                    // Any failure yields null with no logging. applyPatch then uses the DAO's
                    // logged-in user only if the login flag was set on an earlier run.
                    return null;
                }
            }
        }
        return null;
    }

    public void savePropertyInfoLocal(List<PropertyInfoApi6> propertyInfoList) {
        propertyInfoDao.saveOrUpdatePropertyInfo(propertyInfoList);
    }

    /**
     * Copies every property_info row of the given database into a PropertyInfoApi6, attaches
     * features, images and video url from three child tables, saves the list, deletes the database
     * and sets the drafts flag. It works in two passes: all property rows are read and their
     * cursor closed before any child query, so one cursor is open at a time.
     */
    private void executeDraftsPatch(String userDb) {
        File dbFile = appManager.getContext().getDatabasePath(userDb);

        // make a path to your db
        String mPath = dbFile.getPath();

        SQLiteDatabase db = null;
        // Points at the most recently opened cursor, so the finally block can close whichever one
        // an exception interrupted; cursors that finish normally are closed as they go.
        Cursor openCursor = null;
        // try to open it
        try {
            db = SQLiteDatabase.openDatabase(mPath, null,
                    SQLiteDatabase.OPEN_READONLY);
            // db is opened, execute a query against it.
            Cursor propertyCursor = openCursor = db.rawQuery("" +
                    "SELECT  * FROM property_info", null);
            List<PropertyInfoApi6> propertyInfoApi6List = new ArrayList<>();

            while (propertyCursor.moveToNext()) {
                PropertyInfoApi6 propertyInfoApi6 = new PropertyInfoApi6();
                propertyInfoApi6.setUser_id(userId);
                propertyInfoApi6.setProperty_id(propertyCursor.getString(propertyCursor.getColumnIndex("property_id")));
                // The row's _id is kept as tempId, and the child-table queries below match their
                // property_id column against it, not against this row's property_id.
                propertyInfoApi6.setTempId(propertyCursor.getString(propertyCursor.getColumnIndex("_id")));
                propertyInfoApi6.setPurpose_id(propertyCursor.getString(propertyCursor.getColumnIndex("purpose_id")));

                //Title conversion
                String titleFa = propertyCursor.getString(propertyCursor.getColumnIndex("titlefa"));
                String titleEn = propertyCursor.getString(propertyCursor.getColumnIndex("titleen"));
                //Description conversion
                String descriptionFa = propertyCursor.getString(propertyCursor.getColumnIndex("descriptionfa"));
                String descriptionEn = propertyCursor.getString(propertyCursor.getColumnIndex("descriptionen"));

                HashMap<String, String> titleHashMap = new HashMap<>();

                // titlefa wins when non-empty, otherwise titleen, and the chosen text goes under
                // both the default and the secondary language key. For example, titlefa "" and
                // titleen "Villa" gives "Villa" under both keys. If both are null or empty, the
                // map stays empty.
                if (titleFa != null && !titleFa.isEmpty()) {
                    titleHashMap.put(LanguageEnum.DEFAULT_LANGUAGE.getValue(), titleFa);
                    titleHashMap.put(LanguageEnum.SECONDARY_LANGUAGE.getValue(), titleFa);
                } else if (titleEn != null && !titleEn.isEmpty()) {
                    titleHashMap.put(LanguageEnum.DEFAULT_LANGUAGE.getValue(), titleEn);
                    titleHashMap.put(LanguageEnum.SECONDARY_LANGUAGE.getValue(), titleEn);
                }

                propertyInfoApi6.setTitle(titleHashMap);

                HashMap<String, String> descriptopnHashMap = new HashMap<>();

                // Same choice as for the title: descriptionfa first, then descriptionen, copied to
                // both language keys.
                if (descriptionFa != null && !descriptionFa.isEmpty()) {
                    descriptopnHashMap.put(LanguageEnum.DEFAULT_LANGUAGE.getValue(), descriptionFa);
                    descriptopnHashMap.put(LanguageEnum.SECONDARY_LANGUAGE.getValue(), descriptionFa);
                } else if (descriptionEn != null && !descriptionEn.isEmpty()) {
                    descriptopnHashMap.put(LanguageEnum.DEFAULT_LANGUAGE.getValue(), descriptionEn);
                    descriptopnHashMap.put(LanguageEnum.SECONDARY_LANGUAGE.getValue(), descriptionEn);
                }
                propertyInfoApi6.setDescription(descriptopnHashMap);

                propertyInfoApi6.setBuiltinYear(propertyCursor.getString(propertyCursor.getColumnIndex("builtin_year")));

                // price is read with getLong, so it enters the BigDecimal as a whole number.
                propertyInfoApi6.setPrice(BigDecimal.valueOf(propertyCursor.getLong(propertyCursor.getColumnIndex("price"))));
                propertyInfoApi6.setDeposit(propertyCursor.getString(propertyCursor.getColumnIndex("deposit")));

                Log.e("alz", "area from db: " + propertyCursor.getDouble(propertyCursor.getColumnIndex("area")));
                propertyInfoApi6.setArea(propertyCursor.getDouble(propertyCursor.getColumnIndex("area")));
                propertyInfoApi6.setPropertyPackage(propertyCursor.getString(propertyCursor.getColumnIndex("package")));
                propertyInfoApi6.setBeds(propertyCursor.getString(propertyCursor.getColumnIndex("beds")));
                propertyInfoApi6.setBaths(propertyCursor.getString(propertyCursor.getColumnIndex("baths")));
                propertyInfoApi6.setMobile(propertyCursor.getString(propertyCursor.getColumnIndex("mobile")));
                propertyInfoApi6.setPhone(propertyCursor.getString(propertyCursor.getColumnIndex("phone")));

                propertyInfoApi6.setVid_count(propertyCursor.getInt(propertyCursor.getColumnIndex("videos_count")));
                propertyInfoApi6.setImages_count(propertyCursor.getString(propertyCursor.getColumnIndex("images_count")));

                propertyInfoApi6.setLatitude(propertyCursor.getDouble(propertyCursor.getColumnIndex("latitude")));
                propertyInfoApi6.setLongitude(propertyCursor.getDouble(propertyCursor.getColumnIndex("longitude")));
                String locationId = propertyCursor.getString(propertyCursor.getColumnIndex("location_id"));
                propertyInfoApi6.setLocationId(locationId);
                propertyInfoApi6.setLocation(locationsDao.getLocationByLocId(locationId));

                String propertyType = propertyCursor.getString(propertyCursor.getColumnIndex("property_type"));
                propertyInfoApi6.setProperty_type(propertyType);

                // property_type is a string column, so a null or non-numeric value makes
                // Integer.parseInt throw NumberFormatException; that is only printed, and the row
                // is still kept without type info.
                try {
                    propertyInfoApi6.setPropertyTypeInfo(propertyTypesDao.getPropertyTypeSync(Integer.parseInt(propertyInfoApi6.getProperty_type())));
                    Logger.e("parentId", propertyInfoApi6.getPropertyTypeInfo().getParentId() + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                propertyInfoApi6List.add(propertyInfoApi6);
            }

            propertyCursor.close();

            // Three queries per property, each keyed by tempId: a row with _id 7 collects the
            // property_feature_info, property_images and videos_info rows whose property_id is 7.
            for (PropertyInfoApi6 propertyInfoApi6 : propertyInfoApi6List) {
                Cursor propertyFeaturesCursor = openCursor = db.rawQuery("" +
                        "SELECT * FROM property_feature_info where property_id = " + propertyInfoApi6.getTempId(), null);

                while (propertyFeaturesCursor.moveToNext()) {
                    Features features = new Features();
                    features.setFeatureId(propertyFeaturesCursor.getInt(propertyFeaturesCursor.getColumnIndex("feature_id")));
                    features.setFeatureValue(propertyFeaturesCursor.getString(propertyFeaturesCursor.getColumnIndex("feature_value")));
                    propertyInfoApi6.getFeatureListDb().add(features);
                }

                propertyFeaturesCursor.close();

                Cursor propertyImagesCursor = openCursor = db.rawQuery("" +
                        "SELECT * FROM property_images where property_id = " + propertyInfoApi6.getTempId(), null);

                ArrayList<Images> imagesList = new ArrayList<>();
                while (propertyImagesCursor.moveToNext()) {
                    Images images = new Images();
                    images.setUrl(propertyImagesCursor.getString(propertyImagesCursor.getColumnIndex("url")));
                    imagesList.add(images);
                }
                // Images keep only their url, and the list is set even when no rows match, giving
                // an empty list.
                propertyInfoApi6.setImagesList(imagesList);

                propertyImagesCursor.close();


                Cursor propertyVideoCursor = openCursor = db.rawQuery("" +
                        "SELECT * FROM videos_info where property_id = " + propertyInfoApi6.getTempId(), null);

                // Each video row overwrites the previous url, so with several rows only the last
                // one read is kept; with none, videoUrl is left as it was.
                while (propertyVideoCursor.moveToNext()) {
                    propertyInfoApi6.setVideoUrl(propertyVideoCursor.getString(propertyVideoCursor.getColumnIndex("url")));
                }
                propertyVideoCursor.close();
            }

            // Saving comes before the delete and the flag, so the source file is removed only
            // after its rows are stored.
            savePropertyInfoLocal(propertyInfoApi6List);

            // Don't forget to close it
            db.close();

            // Removing the file makes doesDatabaseExist return false for this user from then on.
            appManager.getContext().deleteDatabase(userDb);
            // Reached only when nothing above threw. A SQLiteException goes to the catch below, is
            // only logged, and leaves this flag unset, so applyPatch retries.
            preferenceHandler.setPatchApplied(KEY + "_" + userId, true);
        } catch (SQLiteException e) {
            // in case anything went bad and db could not be opened
            Logger.e("db", "don't exists");
        } finally {
            // Cleanup for the exception path: closes the last cursor if it is still open, and
            // closes the database if the normal close was not reached; the isOpen check skips a
            // second close.
            if (openCursor != null && !openCursor.isClosed()) {
                openCursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }
}
