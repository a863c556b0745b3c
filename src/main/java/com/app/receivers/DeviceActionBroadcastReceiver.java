/*
 * On any broadcast it asks NotificationController to check the last notification time with
 * argument 2, and any exception is ignored.
 */
package com.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.controllers.NotificationController;

public class DeviceActionBroadcastReceiver extends BroadcastReceiver{
	
	@Override
    public void onReceive(Context context, Intent intent){
		try{
			NotificationController.checkLastNotificationTime(context,2);
			
		}catch (Exception e) {
			
		}
    }
}
