/*
 * Returns a device identifier by trying sources in turn: the telephony device id, then
 * Settings.Secure.ANDROID_ID, then Installation.id.
 */
package com.app.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.app.analytics.Installation;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        TelephonyManager phoneManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId;
        try {
            deviceId = phoneManager.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }

        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        if (deviceId == null) {
            deviceId = Installation.id(context);
        }

        // An empty string also falls back to Installation.id.
        if (deviceId != null && deviceId.length() <= 0) {
            deviceId = Installation.id(context);
        }
        return deviceId;
    }

}
