/*
 * Keeps one shared instance that finds the device location and hands it to a single
 * GpsManagerListener. Setting a listener calls startListening, which does nothing if the stored
 * last-fix time from DataManager is under five minutes old. Otherwise it posts work to the main
 * thread. That work seeds lastLocation from the last known coarse and fine fixes and reports a fix
 * younger than five minutes straight away. If it has no such fix, it asks the coarse provider for
 * updates. The update listener stores each new fix and notifies, and any provider or status change
 * restarts the cycle through stopListening then startListening.
 */
package com.app.controllers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.app.managers.DataManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class GPSManager {
	/**
	 * Bound to the main looper so provider queries and update registration run on the main thread,
	 * whatever thread calls startListening.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	public static final int TIME_CONSTANT = 300000; // 5*60*1000 = 5 minutes
	// Minimum time interval between GPS readings, in milliseconds.
	private static final int gpsMinTime = 100;

	// Minimum distance interval between GPS readings, in meters.
	private static final int gpsMinDistance = 0;
	/**
	 * Lazily created by getInstance; later calls return it and ignore the Context they pass.
	 */
	private static GPSManager instance = null;
	private GpsManagerListener listner;
	private Context con;
	private LocationManager locationManager;
	private LocationListener locListener;
	/**
	 * Latest fix, written by startListening and by the update listener; null until one arrives.
	 */
	Location lastLocation;
	/**
	 * True only when lastLocation came from the fine-accuracy provider; update callbacks reuse
	 * whatever value it last held.
	 */
	boolean locationIsAccurate = false;

	@SuppressLint("HandlerLeak")
	private GPSManager(Context pCon) {

		locationManager = null;
		con = pCon;
	}

	public static GPSManager getInstance(Context pCon) {
		if (instance == null)
			instance = new GPSManager(pCon);
		return instance;
	}

	public void setListener(GpsManagerListener gpsManagerListener) {
		listner = gpsManagerListener;
		if (listner != null)
			startListening();
	}

	/**
	 * Returning the fix also stamps its time into DataManager, which moves the five-minute gate in
	 * startListening.
	 */
	public Location getLastLocation() {
		if (lastLocation != null)
			DataManager.getInstance(con).setLastLocationTime(lastLocation.getTime());
		return lastLocation;
	}

	public String getLastLocationString() {
		return lastLocation.getLatitude() + "," + lastLocation.getLongitude();
	}
	/**
	 * Example: a stored fix time 200 000 ms ago gives a difference of 200 000, not above 300 000,
	 * so the method returns without querying providers.
	 */
	public void startListening() {
		long lastLocationTime = DataManager.getInstance(con).getLastLocationTime();
		long timeDifference = System.currentTimeMillis() - lastLocationTime;
		if (con == null || timeDifference <= TIME_CONSTANT)
			return;
		mHandler.post(new Runnable() {
			@Override
			public void run() {  
				if (locationManager == null)
					locationManager = (LocationManager) con.getSystemService(Context.LOCATION_SERVICE);
				Criteria criteria = new Criteria();
				criteria.setSpeedRequired(true);
				criteria.setAltitudeRequired(false);
				criteria.setBearingRequired(false);
				criteria.setCostAllowed(true);
				criteria.setPowerRequirement(Criteria.POWER_LOW);
				criteria.setAccuracy(Criteria.ACCURACY_COARSE);

				// The same Criteria is asked twice, first with coarse then with fine accuracy, and
				// only enabled providers are considered; either result may be null.
				String providerCoarse = locationManager.getBestProvider(criteria, true);

				criteria.setAccuracy(Criteria.ACCURACY_FINE);

				String providerFine = locationManager.getBestProvider(criteria, true);
				if (locListener == null)
					intiateLocListner();
				boolean hasLocation = false;

				if (providerCoarse != null) {
					if (providerCoarse.length() > 0) {

						Location location = locationManager.getLastKnownLocation(providerCoarse);
						if (location != null) {
							hasLocation = true;
							lastLocation = location;
							locationIsAccurate = false;
						}
					}
				}

				// Checked after the coarse provider so a fine fix, when present, replaces the
				// coarse one and marks the result accurate.
				if (providerFine != null) {
					if (providerFine.length() > 0) {
						Location location = locationManager.getLastKnownLocation(providerFine);
						if (location != null) {
							hasLocation = true;
							lastLocation = location;
							locationIsAccurate = true;
						}
					}
				}
				if (!hasLocation) {
					List<String> providers = locationManager.getProviders(true);

					// Runs only when lastLocation is still null. It then takes the last known fix
					// of the last enabled provider in the list and stops there, and that fix may
					// itself be null.
					for (int i = providers.size() - 1; i >= 0; i--) {
						String provider = providers.get(i);

						if (lastLocation == null) {
							lastLocation = locationManager.getLastKnownLocation(provider);
							locationIsAccurate = false;
							break;
						}
					}
				}
				boolean hasLatestLocation = false;
				if (lastLocation != null) {
					// The chosen fix's time is stored even when it is stale, so the next
					// startListening measures age from it.
					DataManager.getInstance(con).setLastLocationTime(lastLocation.getTime());
					// A fix younger than five minutes is reported at once and updates are stopped
					// instead of requested.
					if (System.currentTimeMillis() - lastLocation.getTime() < TIME_CONSTANT) {
						hasLatestLocation = true;
						stopListening();
						if (listner != null)
							listner.onLocationReceived(lastLocation, locationIsAccurate);
					}
				}
				if (!hasLatestLocation)
					if (locationManager != null
							&& isProviderEnabled(providerCoarse, con)
							&& locListener != null) {

						// Updates come only from the coarse provider, with a 100 ms minimum
						// interval and no minimum distance.
						locationManager.requestLocationUpdates(providerCoarse, gpsMinTime, gpsMinDistance, locListener);
					}
			}

		});

	}

	private boolean isProviderEnabled(String providerCoarse, Context context) {
		if (providerCoarse != null) {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			return lm.isProviderEnabled(providerCoarse);
		}
		return false;
	}

	/**
	 * Both fields are cleared so the next startListening rebuilds the LocationManager and the
	 * listener from scratch.
	 */
	public void stopListening() {
		try {
			if (locationManager != null)
				locationManager.removeUpdates(locListener);
			locationManager = null;
			locListener = null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns whether the named provider is enabled, using a fresh LocationManager rather than the
	 * field.
	 */
	public boolean IsGpsOn(String lm) {
		boolean gpsON = false;

		LocationManager locationManager = (LocationManager) con.getSystemService(Context.LOCATION_SERVICE);

		if (!locationManager.isProviderEnabled(lm)) {
			gpsON = false;
		} else {
			gpsON = true;
		}

		return gpsON;
	}

	/**
	 * Restarts the cycle on any GPS status event, the same way the provider callbacks do.
	 */
	GpsStatus.Listener gpsListener = new GpsStatus.Listener() {

		@Override
		public void onGpsStatusChanged(int event) {
			stopListening();
			startListening();

		}

	};

	// Local 'Location Listener' Class

	public void intiateLocListner() {
		// Each provider or status callback calls stopListening and then startListening. The
		// restart is skipped if the stored fix is under five minutes old.
		locListener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				// A null location still reaches the listener, but only a non-null one replaces
				// lastLocation and the stored time.
				if (location != null) {
					lastLocation = location;
					DataManager.getInstance(con).setLastLocationTime(lastLocation.getTime());
				}
				if (listner != null)
					listner.onLocationReceived(location,locationIsAccurate);
			}

			@Override
			public void onProviderDisabled(String provider) {
				stopListening();
				startListening();
			}

			@Override
			public void onProviderEnabled(String provider) {
				stopListening();
				startListening();
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
				stopListening();
				startListening();
			}
		};
	}

	/**
	 * Rounds half up to the given number of decimal places by going through BigDecimal, e.g. 1.235
	 * with 2 places gives about 1.24.
	 */
	private double roundDecimal(double value, final int decimalPlace) {
		BigDecimal bd = new BigDecimal(value);

		bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
		value = bd.doubleValue();

		return value;
	}
}
