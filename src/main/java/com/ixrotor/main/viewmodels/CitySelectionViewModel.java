/*
 * Holds state for a city-selection screen. It passes level, title and id queries to
 * LocationsRepository and returns the LiveData lists the repository gives back. It also keeps a
 * fixed set of location ids to exclude, plus a list of grouped locations that callers fill and
 * read.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.GroupLocationInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.LocationsRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class CitySelectionViewModel extends BaseViewModel {


    @Inject
    LocationsRepository locationsRepository;
    @Inject
    PreferenceHandler preferenceHandler;
    /**
     * Location id strings seeded in the constructor and not changed inside this class; callers can
     * pass it as the exclusion argument of the query methods below.
     */
    private HashSet<String> notInLocationIds;
    /**
     * Public and mutable, starts empty; it is filled and read from outside this class.
     */
    public List<GroupLocationInfo> locationGroupInfoList;

    @Inject
    public CitySelectionViewModel() {
        // locationsRepository and preferenceHandler are still null at this point, because they are
        // injected only after the constructor returns.
        notInLocationIds = new HashSet<>();
        locationGroupInfoList = new ArrayList<>();
        notInLocationIds.add("3");
        notInLocationIds.add("4477");
        notInLocationIds.add("9993");
        notInLocationIds.add("5093");
        notInLocationIds.add("9986");
        notInLocationIds.add("10013");
        notInLocationIds.add("4570");
        notInLocationIds.add("5106");
        notInLocationIds.add("4728");
    }

    public List<GroupLocationInfo> getLocationGroupInfoList() {
        return locationGroupInfoList;
    }

    public LiveData<List<LocationInfo>> getLocationsByTitleLevel(int level, String title) {
        return locationsRepository.getLocationsByTitleLevel(level, title);
    }

    /**
     * Filters with the set passed in, not the field; passing getNotInLocationIds() applies the
     * built-in exclusions.
     */
    public LiveData<List<LocationInfo>> getLocationsByLevelRepository(int level, HashSet<String> notInLocationIds) {
        return locationsRepository.getLocationsByLevel(level, notInLocationIds);
    }


    /**
     * Same as above, but selects by id; both the id list and the exclusion set go to the
     * repository unchanged.
     */
    public LiveData<List<LocationInfo>> getLocationsByIds(List<String> ids, HashSet<String> notInLocationIds) {
        return locationsRepository.getLocationsByIds(ids, notInLocationIds);
    }



    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Returns the same set object, not a copy, so a caller's changes affect every later query that
     * passes it.
     */
    public HashSet<String> getNotInLocationIds() {
        return notInLocationIds;
    }
}
