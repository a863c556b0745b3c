/*
 * View model for a map screen that asks GeneralRepository for nearby data for a unit and keeps the
 * LiveData holding it, keyed by string. It also holds a string-keyed map of marker lists and a
 * selected property id, both kept only in memory here. processServerRequest passes the view model
 * itself, the unit id and nearbyListLive to the repository and returns the repository's result.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.NearbyModel;
import com.ixrotor.main.repositries.GeneralRepository;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MapsViewModel extends BaseViewModel {

    @Inject
    GeneralRepository generalRepository;

    private MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyListLive = new MutableLiveData<>();

    private HashMap<String, List<Marker>> markerHashMap = new HashMap<>();

    private String propertyId = null;

    @Inject
    public MapsViewModel() {

    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public MutableLiveData<HashMap<String, List<NearbyModel>>> processServerRequest(String unitId) {
        return generalRepository.nearbyRequest(this, unitId, nearbyListLive);
    }

    public MutableLiveData<HashMap<String, List<NearbyModel>>> getNearbyListLive() {
        return nearbyListLive;
    }

    public void setNearbyListLive(MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyListLive) {
        this.nearbyListLive = nearbyListLive;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this runs, getNearbyListLive returns null, and processServerRequest would pass
        // null to the repository.
        this.nearbyListLive = null;
    }

    public HashMap<String, List<Marker>> getMarkerHashMap() {
        return markerHashMap;
    }
}
