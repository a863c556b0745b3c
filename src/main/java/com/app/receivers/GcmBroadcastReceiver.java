package com.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.controllers.NotificationController;

/** The push message (GCM): its JSON in the "gcm" extra goes to NotificationController. */
public class GcmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationController.manageNotifications(intent, context);
	}
}
