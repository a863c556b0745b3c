/*
 * Wraps a Preference store, built from the injected Context, with typed getters and setters for
 * user id, language, sort choices, per-type sync times and patch-applied flags. Each getter reads
 * the store again and overwrites its cached field, so the fields only hold the last value read or
 * written, and the store is the source of truth.
 */
package com.ixrotor.main.preferences;

import android.content.Context;

import com.ixrotor.main.enums.DataSyncEnums;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.utils.DateUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import javax.inject.Inject;

public class PreferenceHandler {

    private Preference preference = null;
    /**
     * Fixed keys for the named settings. They share one namespace with the raw keys passed to
     * setString and setPatchApplied.
     */
    private final String USER_ID_PREF = "user_id_preference";
    private final String LANGUAGE = "selectedLanguage";
    private final String LAST_SELECTED_SORT = "pref_last_selected_sort";
    private final String SORT_DIALOG_SELECTION = "sort_dialog_selection";

    private String userId = "";
    private String languageStr = "";
    private String lastSelectedSort = "";
    private int sortDialogSelection = 0;



    @Inject
    public PreferenceHandler(Context pContext) {
        preference=new Preference(pContext);
    }

    public String getUserId() {
        // Returns an empty string when no user id has been saved.
        userId = preference.getStringPrefrence(USER_ID_PREF, "");
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        preference.saveStringInPrefrence(USER_ID_PREF, this.userId);
    }

    public int getSortDialogSelection() {
        sortDialogSelection=preference.getIntegerPrefrence(SORT_DIALOG_SELECTION,0);
        return sortDialogSelection;
    }

    public void setSortDialogSelection(int sortDialogSelection) {
        this.sortDialogSelection=sortDialogSelection;
        preference.saveIntegerInPrefrence(SORT_DIALOG_SELECTION,sortDialogSelection);

    }



    /**
     * Each sync type is tracked under its own enum value. Before the first setLastSyncTime for a
     * type, this returns PRE_SHIPPED_DB_SYNC_TIME converted to milliseconds.
     */
    public long getLastSyncTime(DataSyncEnums dataSyncType) {
        return preference.getLongPrefrence(dataSyncType.getValue(), DateUtils.convertTimeInMillis(AppConstants.PRE_SHIPPED_DB_SYNC_TIME));
    }

    public void setLastSyncTime(DataSyncEnums dataSyncType) {
        // Records the current wall-clock time rather than a time passed in by the caller.
        long timeInMs = System.currentTimeMillis();
        preference.saveIntegerLongPrefrence(dataSyncType.getValue(), timeInMs);
    }

    /**
     * Resets only the user id by saving an empty string. Language, sort, sync times and patch
     * flags remain stored.
     */
    public void removeAllValues() {
        setUserId("");

    }

    public String getLanguage() {
        languageStr = preference.getStringPrefrence(LANGUAGE, LanguageEnum.DEFAULT_LANGUAGE.getValue());
        return languageStr;
    }

    public Boolean isRTL() {
        // True only when the stored language equals the default language, ignoring case. Because
        // getLanguage falls back to that default, this also returns true when no language has ever
        // been saved.
        if(LanguageEnum.DEFAULT_LANGUAGE.getValue().equalsIgnoreCase(getLanguage())) {
            return true;
        }
        else {
            return false;
        }
    }

    public void setLanguage(String languageStr) {
        this.languageStr = languageStr;
        preference.saveStringInPrefrence(LANGUAGE,languageStr);
    }

    public String getLastSelectedSort() {
        // Falls back to "popularity" when no sort has been saved.
        lastSelectedSort=preference.getStringPrefrence(LAST_SELECTED_SORT,"popularity");
        return lastSelectedSort;
    }

    public void setLastSelectedSort(String lastSelectedSort) {
        this.lastSelectedSort=lastSelectedSort;
        preference.saveStringInPrefrence(LAST_SELECTED_SORT,this.lastSelectedSort);

    }




    /**
     * Writes under any caller-given key. Passing a key such as "selectedLanguage" would overwrite
     * the named setting.
     */
    public void setString(String key, String value) {
        preference.saveStringInPrefrence(key, value);
    }

    public String getString(String key, String defaultValue) {
        return preference.getStringPrefrence(key, defaultValue);
    }

    public boolean isPatchAlreadyApplied(String preferenceKey) {
        // Returns false for a key that has never been set.
        return preference.getBooleanFlagPrefrence(preferenceKey, false);
    }

    public void setPatchApplied(String preferenceKey, boolean applied) {
        preference.saveBooleanFlagInPrefrence(preferenceKey, applied);
    }
}
