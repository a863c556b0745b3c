/*
 * Callback for receiving a location and whether it came from fine accuracy.
 */
package com.app.controllers;

import android.location.Location;

public interface GpsManagerListener {
	public void onLocationReceived(Location location,boolean isAccurate);
}
