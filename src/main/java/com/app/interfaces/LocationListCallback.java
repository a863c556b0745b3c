/*
 * Delivers a list of locations, with a flag telling whether it is a country list.
 */
package com.app.interfaces;

import com.app.models.data.LocationInfo;

import java.util.ArrayList;

public interface LocationListCallback {
     void getLocationsList(ArrayList<LocationInfo> locationList, boolean countryList);
}
