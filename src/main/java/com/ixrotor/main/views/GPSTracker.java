package com.ixrotor.main.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.ixrotor.main.R;
import com.ixrotor.main.utils.Logger;

/**
 * The device's position from LocationManager. The constructor reads the last known fix of the GPS
 * and network providers, the more recent one winning. Without any fix it asks an enabled provider
 * for a single update, so that a later tracker finds one. Callers must hold the location
 * permission.
 */
public class GPSTracker implements LocationListener {

    private static final String TAG = "GPSTracker";

    private final Context context;
    private Location location;
    private boolean isGPSTrackingEnabled;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * Tracking is enabled when the GPS or the network provider is on, even before a fix arrives.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            isGPSTrackingEnabled = isGPSEnabled || isNetworkEnabled;

            if (isNetworkEnabled) {
                updateLocation(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            }
            if (isGPSEnabled) {
                updateLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
            if (location == null && isGPSTrackingEnabled) {
                locationManager.requestSingleUpdate(isGPSEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER, this, null);
            }
        } catch (SecurityException e) {
            Logger.e(TAG, "No location permission: " + e.getMessage());
            isGPSTrackingEnabled = false;
        }
    }

    private void updateLocation(Location newLocation) {
        if (newLocation != null && (location == null || newLocation.getTime() >= location.getTime())) {
            location = newLocation;
        }
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    /**
     * 0 while there is no fix.
     */
    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    /**
     * 0 while there is no fix.
     */
    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Asks the user to turn location on; the positive button opens the location settings.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.STR_GPS_SETTINGS_TITLE));
        alertDialog.setMessage(context.getString(R.string.STR_GPS_SETTINGS_MESSAGE));
        alertDialog.setPositiveButton(context.getString(R.string.STR_SETTINGS), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton(context.getString(R.string.STR_CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
