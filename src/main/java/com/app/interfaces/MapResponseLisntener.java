/*
 * Adds a nearby localities callback, whose map groups NearbyWidget lists by string key, to the web
 * server response callbacks.
 */
package com.app.interfaces;

import com.app.models.data.NearbyWidget;

import java.util.ArrayList;
import java.util.HashMap;

public interface MapResponseLisntener extends WebServerResponseListner {

    public void onNearbyLocalitiesResponse(String code,HashMap<String, ArrayList<NearbyWidget>> nearbymap);

}
