/*
 * A single injected instance asks NewService for an AppUpdate. When the reported version code is
 * above BuildConfig.VERSION_CODE, it shows one alert and stores that code in preferences under
 * LAST_NOTIFIED_VERSION, so a later check that finds the same code stays silent.
 */
package com.ixrotor.main.utils;

import android.app.Activity;

import com.ixrotor.main.BuildConfig;
import com.ixrotor.main.R;
import com.ixrotor.main.apicontroller.NewService;
import com.ixrotor.main.models.AppUpdate;
import com.ixrotor.main.preferences.PreferenceHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the update service for the latest version and tells the user once about each version
 * newer than the installed one.
 */
@Singleton
public class UpdateHelper {
    private static final String TAG = "UpdateHelper";
    /**
     * Preference key holding the decimal text of the version code that was last announced.
     */
    private static final String LAST_NOTIFIED_VERSION = "last_notified_update_version";

    private final NewService newService;
    private final PreferenceHandler preferenceHandler;

    @Inject
    public UpdateHelper(NewService newService, PreferenceHandler preferenceHandler) {
        this.newService = newService;
        this.preferenceHandler = preferenceHandler;
    }

    /**
     * Runs in the background; no answer or a failed call shows nothing.
     */
    public void checkForNewVersion(final Activity activity) {
        newService.getAppUpdate().enqueue(new Callback<AppUpdate>() {
            @Override
            public void onResponse(Call<AppUpdate> call, Response<AppUpdate> response) {
                AppUpdate appUpdate = response.body();
                // A code equal to or below the installed one, e.g. 12 against an installed 12,
                // counts as no update.
                if (!response.isSuccessful() || appUpdate == null || appUpdate.getVersionCode() <= BuildConfig.VERSION_CODE) {
                    return;
                }
                String version = String.valueOf(appUpdate.getVersionCode());
                // A finishing activity skips the alert without recording the version, so a later
                // check can still show it.
                if (version.equals(preferenceHandler.getString(LAST_NOTIFIED_VERSION, "")) || activity.isFinishing()) {
                    return;
                }
                // Saved before the alert is shown, so the version counts as announced even if the
                // user never taps OK.
                preferenceHandler.setString(LAST_NOTIFIED_VERSION, version);
                AppAlerts.showAlert(activity, activity.getString(R.string.STR_NEW_VERSION_AVAILABLE), null);
            }

            @Override
            public void onFailure(Call<AppUpdate> call, Throwable t) {
                Logger.e(TAG, "Update check failed and message =" + t.getMessage());
            }
        });
    }
}
