/*
 * Static helpers that turn a pushed JSON message or an inactivity check into a system
 * notification. The pushed message is read from an intent extra and parsed into NotificationInfo
 * with Gson. The localized app name becomes the title, and the notification is posted with id 1.
 * sendNotification builds a tap intent that reopens MainActivity with the info as JSON, and it
 * posts with the given id. A later notification with the same id replaces the earlier one. The
 * static fields keep only the most recent values.
 */
package com.app.controllers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.app.models.data.NotificationInfo;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

public class NotificationController {

    public final static String MESSAGE_TYPE = "gcm";
    private static String notificationTitle;
    private static String notificationMessage;
    private static NotificationInfo notificationInfo;
    private static Context context;

    /**
     * Does nothing if the intent or its extra is missing. The extra must parse to a non-null
     * NotificationInfo for getMessage to work.
     */
    public static void manageNotifications(Intent intent, Context cont) {
        context = cont;
        if (intent != null) {

            String responseMessage = intent.getStringExtra(MESSAGE_TYPE);

            if (responseMessage != null) {

                notificationInfo = parseToNotificationObject(responseMessage);

                notificationTitle = Utils.convertToLanguage("@appName", context);

                notificationMessage = notificationInfo.getMessage();

                sendNotification(notificationTitle, notificationMessage, notificationInfo, context, 1);
            }
        }
    }

    public static NotificationInfo parseToNotificationObject(String message) {
        Gson gson = new Gson();
        return gson.fromJson(message, NotificationInfo.class);
    }

    /**
     * Case-insensitive match; responseType must be non-null. isAdvertisementTypeNotification
     * follows the same rule.
     */
    public static boolean isSavedSearchTypeNotification(String responseType) {

        return responseType.equalsIgnoreCase("SavedSearchNotification") ? true
                : false;

    }

    public static boolean isAdvertisementTypeNotification(String responseType) {

        return responseType.equalsIgnoreCase("AdvertisementNotification")
                ? true
                : false;

    }

    public static String parseToStringMessage(NotificationInfo notificationInfo) {

        Gson gson = new Gson();
        return gson.toJson(notificationInfo);

    }

    /**
     * Example: a stored lastActivityDate of 20 000 ms ago gives a difference of 20 000, above 15
     * 000, so the stored time resets to 0 and the inactivity message is posted with "0" filled
     * into its format.
     */
    public static void checkLastNotificationTime(Context context, int NOTIFICATION_ID) {
        String displayTitle = Utils.convertToLanguage("@appName", context);
        String displayMessage = Utils.convertToLanguage("@message_inactivity_notification", context);
        displayMessage = String.format(displayMessage, String.valueOf(0));
        long currentTime = System.currentTimeMillis();
        long lastActivityTime = Utils.getLongFromPreference("lastActivityDate", context);
        long difference = currentTime - lastActivityTime;
        if (difference > 15 * 1000) {
            Utils.putLongInPreference("lastActivityDate", (long) 0, context);
            sendNotification(displayTitle, displayMessage, null, context, NOTIFICATION_ID);
        }
    }

    public static void sendNotification(String title, String displayMessage, NotificationInfo notificationInfo,
                                        Context context, int NOTIFICATION_ID) {

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        bigTextStyle.setBigContentTitle(title);

        bigTextStyle.bigText(displayMessage);

        Intent intent = new Intent(context, MainActivity.class);

        intent.setAction("notification");

        // With a null NotificationInfo, as from checkLastNotificationTime, Gson writes the string
        // "null".
        intent.putExtra("notificationInfo", new Gson().toJson(notificationInfo));

        // Single-top plus clear-top reuses a running MainActivity and clears activities above it
        // rather than starting a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                context);

        mBuilder.setContentTitle(title);

        mBuilder.setContentText(displayMessage);

        mBuilder.setSmallIcon(R.drawable.ic_notification);

        mBuilder.setContentIntent(pIntent);

        mBuilder.setNumber(0);

        mBuilder.setOnlyAlertOnce(true);

        mBuilder.setAutoCancel(true);

        mBuilder.setStyle(bigTextStyle);

        Notification notification = mBuilder.build();

        // Vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms.
        notification.vibrate = new long[]{0, 100, 200, 300};

        notification.defaults |= Notification.DEFAULT_LIGHTS;

        notification.defaults |= Notification.DEFAULT_SOUND;

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, notification);

    }

}
