package com.app.versionpatches;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.app.utils.VersionPatchesUtility;

/**
 * The patches that move data kept by older versions into the current layout. Each runs once: a
 * preference flag records that it is done. A fresh install has nothing to move, so it marks them
 * all done.
 */
public class iHomeVersionPatches {

    private static final String PATCH_PROFILE_INFO = "patchProfileInfoToUserData";
    private static final String PATCH_USER_DATABASE = "patchUserDataToDatabase";

    /**
     * The profile is merged into the user data first, because the database patch reads the user.
     */
    public static void executePatch(Context context, DataManager dataManager) {
        if (!Utils.getBooleanFromPreference(PATCH_PROFILE_INFO, context)) {
            Logger.e("Version patch", PATCH_PROFILE_INFO);
            VersionPatchesUtility.CopyDepricatedProfileInfoObjectToUserDataInfo(context);
            Utils.putBooleanInPreference(true, PATCH_PROFILE_INFO, context);
        }
        if (!Utils.getBooleanFromPreference(PATCH_USER_DATABASE, context)) {
            Logger.e("Version patch", PATCH_USER_DATABASE);
            VersionPatchesUtility.ApplyUserSpecificDataBasePatches(context, dataManager);
            Utils.putBooleanInPreference(true, PATCH_USER_DATABASE, context);
        }
    }

    public static void MarkAllPatchesToTrue(Context context) {
        Utils.putBooleanInPreference(true, PATCH_PROFILE_INFO, context);
        Utils.putBooleanInPreference(true, PATCH_USER_DATABASE, context);
    }
}
