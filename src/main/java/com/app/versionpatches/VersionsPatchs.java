/*
 * Runs one-time patches at startup, driven by a first-run flag kept by Utils and by the app_name
 * resource. On later runs, a matching app_name calls iHomeVersionPatches.executePatch, and any
 * exception from it is printed and swallowed so the caller continues. On the first run the flag is
 * set and, for a matching app_name, MarkAllPatchesToTrue is called instead, so no patch executes
 * on that launch.
 */
package com.app.versionpatches;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class VersionsPatchs {


    public static void initiateVersionsPatches(Context context, DataManager dataManager) {
        String app_name = context.getResources().getString(R.string.app_name);
        if (Utils.isAfterFirstRun(context)) {
            Logger.e("Version patch", "Second run");
            if (app_name.equalsIgnoreCase("Realtor")) {
                try {
                    iHomeVersionPatches.executePatch(context, dataManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Logger.e("Version patch", "First run");
            Utils.setisAfterFirstRun(context);
            if (app_name.equalsIgnoreCase("Realtor")) {

                iHomeVersionPatches.MarkAllPatchesToTrue(context);
                return;

            }

        }

    }


    public static void databaseVersionPatch(Context context) {
    }
}
