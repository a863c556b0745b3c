/*
 * Loads locations for a parent id on a background thread and hands them to a LocationListCallback.
 * onPreExecute shows the loading spinner first. doInBackground then takes one of two paths. If the
 * level equals the configured city level, it asks for locations by city id and reposts each chunk
 * through a Handler to the thread that built the task. Otherwise it queries locations by parent id
 * and level as one list, which onPostExecute delivers as the final chunk after hiding the spinner.
 */
package com.app.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.app.database.QueryDataSource;
import com.app.interfaces.LocationListCallback;
import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;

import java.util.ArrayList;

/**
 * Background task that loads the locations list.
 *
 */
public class LoadLocationsList extends AsyncTask<Void, String, ArrayList<LocationInfo>> {

	private String level;
    private String parentId;
    private Context context;
    private Bundle bundle;
    private LocationListCallback callback;
    /**
     * Created with the task, so chunk results are posted to the thread that constructed it, which
     * must have a Looper.
     */
    private Handler handler = new Handler();

    public LoadLocationsList(Context context, String level, String parent_id, Bundle bundle, LocationListCallback callback) {
		this.context = context;
		this.level = level;
		this.parentId = parent_id;
		this.bundle = bundle;
		this.callback = callback;
	}

	@Override
	protected ArrayList<LocationInfo> doInBackground(Void... params) {

        // Stays null when parentId is null, on the city-level path, or after an exception, so
        // onPostExecute then delivers nothing.
        ArrayList<LocationInfo> locations = null;
		try {
			/**
			 * fetching locations against parent id if it is not null. 
             * When the level is the configured city level, all locations
             * against the city id are fetched in chunks instead.
             */
			if (parentId != null) {
                // level matches the configured city level
				if (level != null && level.equals(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())) {
                    QueryDataSource.getIntance(context).getLocationsAgainstCityId(parentId, new LocationListCallback() {
                        @Override
                        public void getLocationsList(final ArrayList<LocationInfo> locations, final boolean isLastChunk) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.getLocationsList(locations,isLastChunk);
                                }
                            });
                        }
                    });

				} else {
					locations = QueryDataSource.getIntance(context).getLocationsAgainstParentId(bundle.getBoolean("isParentLocationSelectable"), parentId, level);
				}

			}
		

		} catch (Exception e) {
			e.printStackTrace();
		}
        return locations;
	}


	@Override
	protected void onPreExecute() {
		DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, true);
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(ArrayList<LocationInfo> result) {
		super.onPostExecute(result);
		// A null result leaves the spinner showing; chunked deliveries reach the callback only
		// through the Handler.
		if (result != null) {
			DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, true);
			callback.getLocationsList(result, true);
		}
	}

}
