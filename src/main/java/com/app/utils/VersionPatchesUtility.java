/*
 * Runs one-time migrations of per-user data from shared preferences into the app database and a
 * newer preference layout. ApplyUserSpecificDataBasePatches initializes the database. For a
 * logged-in user it then deletes the legacy favorites and saved-search keys and moves cached
 * drafts into the database. CopyDepricatedProfileInfoObjectToUserDataInfo merges a legacy profile
 * into the current user data. Each step checks for its key first and deletes it when done, so a
 * completed step does nothing on later runs.
 */
package com.app.utils;

import android.content.Context;

import com.app.controllers.SavedSearchController;
import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.data.UserDataInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class that will Execute the Patches that will execute in the Specific Version Update
 */
public class VersionPatchesUtility {

    public static String FAVORITES_KEY = "Favorites_Key";
    /**
     * The drafts key is prefixed with the user id and an underscore when used.
     */
    public static String DRAFTS_KEY ="Drafts_Key";

    /**
     * The favorites entry is removed; its value is read but nothing from it is kept.
     */
    private static void removeFavoritesFromPersistance(Context context)
    {
        if (Utils.isContain(FAVORITES_KEY, context))
        {
            Utils.getStringFromPreference(FAVORITES_KEY, context);
            Utils.deleteKeyFromPreference(FAVORITES_KEY, context);
        }
    }

    /**
     * synchronized stops two callers from migrating the same keys at once. A logged-in user gets
     * the DataManager overload of getInstance, and its database is initialized before drafts are
     * inserted into it.
     */
    public static synchronized void ApplyUserSpecificDataBasePatches(Context context, DataManager datamanager)
    {
        if(CacheHandler.isUserLoggedIn(context)) {
           ApplicationDataSource.getInstance(context, datamanager).initializeDataBase();
            removeFavoritesFromPersistance(context);
            removeSavedSearchesFromCacheAndCopyToDataBase(context);
            removeDraftsFromCacheAndCopyToDataBase(context, datamanager);
        }
        else
        {
            // A logged-out user only has the database initialized; no legacy keys are touched.
            ApplicationDataSource.getInstance(context).initializeDataBase();
        }
    }

    /**
     * Runs only while the legacy profile key exists. It is deleted after the merge, so the patch
     * applies once. Both stored values must hold JSON objects; a missing user data value falls
     * back to the legacy profile.
     */
    public static void CopyDepricatedProfileInfoObjectToUserDataInfo(Context context)
    {
        //All these patches are dependent on the Login Status
        if(CacheHandler.isUserLoggedIn(context)) {

            if(Utils.isContain(CacheHandler.USER_PROFILE_KEY, context))
            {
                String JSonUserProfile = Utils.getStringFromPreference(CacheHandler.USER_PROFILE_KEY, context);
                String JSONUserData = Utils.getStringFromPreference(CacheHandler.USER_DATA_KEY, context);

                UserDataInfo userDataInfo = new Gson().fromJson(JSonUserProfile, UserDataInfo.class);
                UserDataInfo newUserDataInfo = new Gson().fromJson(JSONUserData, UserDataInfo.class);
                if (newUserDataInfo == null) {
                    newUserDataInfo = userDataInfo;
                }

                // A legacy field wins only when it is set: a non-empty string, or an id other than
                // -1. For example, a legacy currency index of 2 replaces a current 0, but -1 keeps
                // the current value.
                if (userDataInfo.getPassword() != null && !userDataInfo.getPassword().isEmpty()) {
                    newUserDataInfo.setPassword(userDataInfo.getPassword());
                }
                if (userDataInfo.getAreaUnit() != null && !userDataInfo.getAreaUnit().isEmpty()) {
                    newUserDataInfo.setAreaUnit(userDataInfo.getAreaUnit());
                }
                if (userDataInfo.getCurrentlangaue() != null && !userDataInfo.getCurrentlangaue().isEmpty()) {
                    newUserDataInfo.setCurrentlangaue(userDataInfo.getCurrentlangaue());
                }
                if (userDataInfo.getCurrenyIndex() != -1) {
                    newUserDataInfo.setCurrenyIndex(userDataInfo.getCurrenyIndex());
                }
                if (userDataInfo.getCurrencyUnit() != null && !userDataInfo.getCurrencyUnit().isEmpty()) {
                    newUserDataInfo.setCurrencyUnit(userDataInfo.getCurrencyUnit());
                }
                if (userDataInfo.getAreaUnitId() != -1) {
                    newUserDataInfo.setAreaUnitId(userDataInfo.getAreaUnitId());
                }
                // The merged data is written before the legacy key is deleted, so at every point
                // it exists under at least one of the two keys.
                Utils.putStringInPreference(new Gson().toJson(newUserDataInfo), CacheHandler.USER_DATA_KEY, context);
                Utils.deleteKeyFromPreference(CacheHandler.USER_PROFILE_KEY, context);
            }
        }
    }

    private static void removeSavedSearchesFromCacheAndCopyToDataBase(Context context)
    {
        // This key is the user id joined directly to SAVED_SEARCH_KEY with no underscore. Its
        // value is deleted, not read.
        if(Utils.isContain(CacheHandler.getLastLoggedInUserInfo(context).getUser_id()+SavedSearchController.SAVED_SEARCH_KEY, context))
        {
            try {
                Utils.deleteKeyFromPreference(CacheHandler.getLastLoggedInUserInfo(context).getUser_id() + SavedSearchController.SAVED_SEARCH_KEY, context);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private static void removeDraftsFromCacheAndCopyToDataBase(Context context, DataManager datamanager)
    {
        String json = null;
        if(CacheHandler.isUserLoggedIn(context)) {
            // json stays null when the user is logged out, and a null read skips the whole step.
            json = Utils.getStringFromPreference(CacheHandler.getLastLoggedInUserInfo(context).getUser_id()+"_"+DRAFTS_KEY, context);
        }
        if(json != null)
        {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType();
                // The stored text must be a JSON array of string maps; each map is inserted as one
                // draft.
                ArrayList<HashMap<String, String>> draftPropertyQueryList = gson.fromJson(json, listType);
                for(HashMap<String, String> draftPropertyMap: draftPropertyQueryList) {
                    ApplicationDataSource.getInstance(context,datamanager).getDraftPropertyController().InsertDraftsFromCache(draftPropertyMap,datamanager);
                }
                // The key is deleted only after every insert succeeds. Any exception skips the
                // delete, so the key stays and the step runs again next time.
                Utils.deleteKeyFromPreference(CacheHandler.getLastLoggedInUserInfo(context).getUser_id()+"_"+DRAFTS_KEY, context);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
