/*
 * Exposes location queries and recent-location storage by forwarding each call, with its arguments
 * unchanged, to one of two data access objects and returning that call's result. Several queries
 * come in pairs: one over all locations and a ByCityId variant that adds a city id as the last
 * argument. Query results are LiveData values or lists, except getLocationByLocId and
 * getLocationsByIdsSync, which return their data directly. The repository keeps no state beyond
 * the two DAOs given at construction.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.RecentLocationDao;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.RecentLocation;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class LocationsRepository {

    /**
     * Both DAOs are final and set only in the constructor, so every call on one instance reaches
     * the same pair of DAOs.
     */
    private final LocationsDao locationsDao;
    private final RecentLocationDao recentLocationDao;

    /**
     * Marked for injection, so Dagger can build it; LocationsRepository_Factory calls this
     * constructor with the DAOs its providers supply.
     */
    @Inject
    public LocationsRepository(LocationsDao locationsDao, RecentLocationDao recentLocationDao) {
        this.locationsDao = locationsDao;
        this.recentLocationDao = recentLocationDao;
    }

    /**
     * Returns the row itself instead of LiveData, so the lookup finishes before this method
     * returns.
     */
    public LocationInfo getLocationByLocId(String locId) {
        return locationsDao.getLocationByLocId(locId);
    }

    public LiveData<List<LocationInfo>> getLocations() {
        return locationsDao.getAllLocations();
    }

    /**
     * The filter set passes through as given, and the DAO decides how it narrows the result; the
     * next method adds a city id as the last argument.
     */
    public LiveData<List<LocationInfo>> getLocationsHighestProperties(HashSet<String> filters) {
        return locationsDao.getLocationsHighestProperties(filters);
    }

    public LiveData<List<LocationInfo>> getLocationsHighestPropertiesByCityId(HashSet<String> filters, String cityId) {
        return locationsDao.getLocationsHighestPropertiesByCityId(filters, cityId);
    }

    /**
     * Yields a single LocationInfo wrapped in LiveData rather than a list, with the same filter
     * argument as the list form above.
     */
    public LiveData<LocationInfo> getSingleLocationsHighestProperties(HashSet<String> filters) {
        return locationsDao.getSingleLocationsHighestProperties(filters);
    }

    public LiveData<LocationInfo> getSingleLocationsHighestPropertiesByCityId(HashSet<String> filters, String cityId) {
        return locationsDao.getSingleLocationsHighestPropertiesByCityId(filters, cityId);
    }

    /**
     * The id list and filters both go to the DAO unchanged; this layer does not check the ids for
     * duplicates or emptiness.
     */
    public LiveData<List<LocationInfo>> getLocationsByIds(List<String> locationIds, HashSet<String> filters) {
        return locationsDao.getLocationsByIds(locationIds, filters);
    }

    public LiveData<List<LocationInfo>> getLocationsByIdsByCityId(List<String> locationIds, HashSet<String> filters, String cityId) {
        return locationsDao.getLocationsByIdsByCityId(locationIds, filters, cityId);
    }


    /**
     * Same arguments as getLocationsByIds, but it returns a plain List, so the query completes
     * before the method returns.
     */
    public List<LocationInfo> getLocationsByIdsSync(List<String> locationIds, HashSet<String> filters) {
        return locationsDao.getLocationsByIdsSync(locationIds, filters);
    }

    /**
     * Takes a level and a title but no filter set, unlike getLocationsByTitle below.
     */
    public LiveData<List<LocationInfo>> getLocationsByTitleLevel(int level, String title) {
        return locationsDao.getLocationsByTitleLevel(level, title);
    }
    public LiveData<List<LocationInfo>> getLocationsByTitle(HashSet<String> filter,String title) {
        return locationsDao.getLocationsByTitle(filter,title);
    }
    public LiveData<List<LocationInfo>> getLocationsByTitleByCityId(HashSet<String> filter,String title,String cityId) {
        return locationsDao.getLocationsByTitleByCityId(filter,title,cityId);
    }
    /**
     * The level comes first here and the filter second, which matches the DAO's parameter order.
     */
    public LiveData<List<LocationInfo>> getLocationsByLevel(int level, HashSet<String> filter ) {
        return locationsDao.getLocationsByLevel(level,filter);
    }

    /**
     * The coordinates' cosines and sines, the level and the limit go to the DAO as given.
     */
    public LiveData<List<LocationInfo>> getLocationsByLatLon(HashSet<String> filter, double cosLat, double sinLat, double cosLng, double sinLng, int level, int limit) {
        return locationsDao.getLocationsByLatLon(filter, cosLat,sinLat, cosLng,sinLng,level,limit);
    }

    /**
     * Same as getLocationsByLatLon, with cityId appended after limit.
     */
    public LiveData<List<LocationInfo>> getLocationsByLatLonByCityId(HashSet<String> filter, double cosLat, double sinLat, double cosLng, double sinLng, int level, int limit, String cityId) {
        return locationsDao.getLocationsByLatLonByCityId(filter, cosLat,sinLat, cosLng,sinLng,level,limit, cityId);
    }

    /**
     * Single-value form of the coordinate query; it still passes a limit through to the DAO.
     */
    public LiveData<LocationInfo> getSingleLocationsByLatLon(HashSet<String> filter, double cosLat, double sinLat, double cosLng, double sinLng, int level, int limit) {
        return locationsDao.getSingleLocationsByLatLon(filter, cosLat,sinLat, cosLng,sinLng,level,limit);
    }

    public LiveData<LocationInfo> getSingleLocationsByLatLonByCityId(HashSet<String> filter, double cosLat, double sinLat, double cosLng, double sinLng, int level, int limit, String cityId) {
        return locationsDao.getSingleLocationsByLatLonByCityId(filter, cosLat,sinLat, cosLng,sinLng,level,limit, cityId);
    }





    /**
     * Yields strings, not RecentLocation objects; what each string holds is set by the DAO query.
     */
    public LiveData<List<String>> getRecentLocations() {
        return recentLocationDao.getRecentLocations();
    }


    /**
     * The whole list goes to the DAO in one call; whether each entry is inserted or replaced is
     * left to the DAO.
     */
    public void saveOrUpdateRecentLocations(List<RecentLocation> recentLocations){
        recentLocationDao.saveOrUpdateLocations(recentLocations);
    }

}
