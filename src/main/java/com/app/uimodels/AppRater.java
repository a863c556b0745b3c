/*
 * Decides when to ask the user to rate the app and shows that prompt, keeping its counters in the
 * default SharedPreferences. onApplicationLaunched counts launches only while the home screen is
 * current and the user has not opted out. Once five launches are counted and a day has passed
 * since the stored first-launch time, it resets that time and calls showRateDialog. The dialog's
 * buttons write the opt-out flag or a last-launch time. The static isDialogShowing flag keeps a
 * second prompt from opening within the same process until a button clears it.
 */
package com.app.uimodels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import com.app.fragments.HomeScreen;
import com.app.managers.DataManager;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.Locale;

public class AppRater {
	/**
	 * One day; multiplied by 24*60*60*1000 it gives 86,400,000 ms, which still fits in int
	 * arithmetic.
	 */
	private final static int DAYS_UNTIL_PROMPT = 1;

	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	/**
	 * Held in memory only, so it starts false in each new process regardless of what the
	 * preferences hold.
	 */
	private static boolean isDialogShowing = false;

	public static void onApplicationLaunched(final Context mContext,
			AppFragment currentFragment) {
		if (currentFragment != null && currentFragment instanceof HomeScreen
				&& !getDontShowFlag(mContext)) {
			incrementLaunchCount(mContext);
			Long date_firstLaunch = getFirstLaunch(mContext);
			// Zero is the default from getFirstLaunch, meaning no time was stored yet, so the
			// current time becomes the baseline.
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				setFirstLaunch(mContext, date_firstLaunch);
			}
			// Earliest time a prompt may show: with a first launch stored at T, the dialog is
			// allowed once now >= T + 86,400,000 ms.
			long launchDifference = date_firstLaunch + DAYS_UNTIL_PROMPT * 24
					* 60 * 60 * 1000;
			long currentTime = System.currentTimeMillis();
			// Wait at least n days before opening
			if (getLaunchCount(mContext) >= LAUNCHES_UNTIL_PROMPT) {

				// Resetting the first-launch time before showing restarts the one-day wait; the
				// launch count is not reset, so after the fifth launch only the day check and the
				// showing flag gate later prompts.
				if ((currentTime >= launchDifference) && !isDialogShowing) {
					isDialogShowing = true;
					setFirstLaunch(mContext, System.currentTimeMillis());
					showRateDialog(mContext);
				}
			}
		}
	}

	public static void showRateDialog(final Context mContext) {
		if (mContext != null) {
			String appRateString = Utils.convertToLanguage("@message_app_rate",
					mContext);
			// When the language lookup returns null, formatting is skipped and null is passed on
			// as the message.
			if (appRateString != null)
				appRateString = String.format(appRateString,
						mContext.getString(R.string.app_name));

			AlertDialog.Builder rateDialog = Dialogs.showAppRaterDialog(
					mContext, appRateString);

			// Not cancelable, so the dialog closes only through its buttons, which is where
			// isDialogShowing is cleared.
			rateDialog.setCancelable(false);

			rateDialog.setPositiveButton(
					Utils.convertToLanguage("@txtRateApp", mContext)
							.toUpperCase(Locale.getDefault()),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							if (!Utils.checkPlayServices(mContext))
								Dialogs.showMessageDialog(mContext, Utils
										.convertToLanguage(
												"@message_no_playservices",
												mContext));
							else {
								// Casts the context to Activity, so showRateDialog needs an
								// Activity context; nothing is started while that activity is
								// finishing.
								if (!((Activity) mContext).isFinishing()) {
									// The market: URI opens this package's store page; afterwards
									// the opt-out flag stops further prompts.
									mContext.startActivity(new Intent(
											Intent.ACTION_VIEW, Uri
													.parse("market://details?id="
															+ mContext
																	.getPackageName())));
									setDontShowFlag(mContext, true);
									isDialogShowing = false;
								}
							}
						}
					});
			rateDialog.setNeutralButton(
					Utils.convertToLanguage("@txtLater", mContext)
							.toUpperCase(Locale.getDefault()),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Later only records time_lastlaunch; the opt-out flag stays unset, so
							// prompting continues on later home-screen launches.
							setLastLaunchTime(mContext,
									System.currentTimeMillis());
							isDialogShowing = false;
						}
					});
			rateDialog.setNegativeButton(
					Utils.convertToLanguage("@txtNoThanks", mContext)
							.toUpperCase(Locale.getDefault()),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							setDontShowFlag(mContext, true);
							isDialogShowing = false;
						}
					});
			AlertDialog dialog = rateDialog.create();
			// The dialog's buttons exist only once it is shown, so their typefaces are applied in
			// onShow.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface dialog) {
					AlertDialog alertDialog = ((AlertDialog) dialog);
					Button button = alertDialog
							.getButton(DialogInterface.BUTTON_POSITIVE);
					button.setTypeface(DataManager
							.getInstance(mContext)
							.getFont(
									DataManager
											.getInstance(mContext)
											.getAppConfigurations()
											.getAppSettings()
											.getApplicationFont()));

					button = alertDialog
							.getButton(DialogInterface.BUTTON_NEGATIVE);
					button.setTypeface(DataManager
							.getInstance(mContext)
							.getFont(
									DataManager
											.getInstance(mContext)
											.getAppConfigurations()
											.getAppSettings()
											.getApplicationFont()));

					button = alertDialog
							.getButton(DialogInterface.BUTTON_NEUTRAL);
					button.setTypeface(DataManager
							.getInstance(mContext)
							.getFont(
									DataManager
											.getInstance(mContext)
											.getAppConfigurations()
											.getAppSettings()
											.getApplicationFont()));
				}
			});
			dialog.show();
			// set font
			TextView dialogMessage = (TextView) dialog
					.findViewById(android.R.id.message);
			// The message view is looked up after show() because the dialog's content is built
			// when it is shown; the null check covers a dialog without that view.
			if (dialogMessage != null) {
				dialogMessage.setTypeface(DataManager.getInstance(mContext)
						.getFont(
								DataManager.getInstance(mContext)
										.getAppConfigurations().getAppSettings()
										.getApplicationFont()));
				dialogMessage.setGravity(Gravity.CENTER_HORIZONTAL);
			}
		}
	}

	/**
	 * Each setter writes one key with commit(), which saves synchronously before returning.
	 */
	public static void setDontShowFlag(Context context, boolean status) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		if (editor != null) {
			editor.putBoolean("dontshowagain", status);
			editor.commit();
		}
	}

	public static boolean getDontShowFlag(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("dontshowagain", false);
	}

	public static void setLastLaunchTime(Context context, long lastLaunch) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		if (editor != null) {
			editor.putLong("time_lastlaunch", lastLaunch);
			editor.commit();
		}
	}

	public static long getLastLaunchTime(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(
				"time_lastlaunch", 0L);
	}

	public static void setFirstLaunch(Context context, long firstLaunch) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		if (editor != null) {
			editor.putLong("date_firstlaunch", firstLaunch);
			editor.commit();
		}
	}

	public static long getFirstLaunch(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(
				"date_firstlaunch", 0L);
	}

	/**
	 * Reads the stored count, defaulting to 0, and writes it back plus one, so the first call
	 * stores 1.
	 */
	public static void incrementLaunchCount(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		long launch_count = prefs.getLong("launch_count", 0L) + 1L;

		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("launch_count", launch_count);
		editor.commit();
	}

	public static long getLaunchCount(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(
				"launch_count", 0L);
	}

}
