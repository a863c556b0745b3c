/*
 * Holds the state of a location-picking screen and turns it into LiveData queries on a locations
 * repository. Each query method filters by the selected city when cityLocationSelected is set, and
 * otherwise queries without a city filter; every query also takes a set of location ids to
 * exclude. locationGroupInfoList is a list of groups whose entries are Objects, where a group's
 * first entry can be a String header and the rest are LocationInfo rows. The position helpers map
 * between that grouped structure and flat row positions, counting every entry of every group in
 * order, headers included. The single-location queries also exclude the rows already present in
 * the group that matches a type.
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

public class AddLocationViewModel extends BaseViewModel {

    @Inject
    PreferenceHandler preferenceHandler;

    /**
     * Only exposed through its getter; nothing in this class fills or reads it.
     */
    private List<LocationInfo> tempSelectedLocationInfo = new ArrayList<>();
    private List<LocationInfo> selectedLocationInfoList = new ArrayList<>();
    /**
     * Shared exclusion set passed to most queries. The getter returns this same instance, so
     * changes a caller makes to it apply to later queries.
     */
    private HashSet<String> notInLocationIds = new HashSet<>();

    /**
     * Read both directly and through the getter. getLocationInfos() holds Objects, so rows must be
     * cast to LocationInfo.
     */
    public List<GroupLocationInfo> locationGroupInfoList = new ArrayList<>();
    /**
     * Null means queries run without a city filter; otherwise its location id scopes each query.
     */
    LocationInfo cityLocationSelected;
    /**
     * Boxed, so it stays null until setIsSingleSelection is called.
     */
    Boolean isSingleSelection;

    @Inject
    LocationsRepository locationsRepository;

    /**
     * The fields are set only after construction (the factory and members injector assign them),
     * so this constructor must not use locationsRepository or preferenceHandler.
     */
    @Inject
    public AddLocationViewModel() {

    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public LocationInfo getCityLocationSelected() {
        return cityLocationSelected;
    }

    public void setCityLocationSelected(LocationInfo cityLocationSelected) {
        this.cityLocationSelected = cityLocationSelected;
    }

    public List<GroupLocationInfo> getLocationGroupInfoList() {
        return locationGroupInfoList;
    }


    /**
     * Copies the shared exclusion set first so that adding this group's rows does not grow the
     * shared set. For example, if the group for the type holds [header, A, B], the query excludes
     * A and B plus every shared id.
     */
    public LiveData<LocationInfo> getSingleLocationsHighestPropertiesRepositry(String type) {
        HashSet<String> notInLocationIds = new HashSet<>();
        notInLocationIds.addAll(getNotInLocationIds());
        // Gives -1 when no group has this type, and then only the shared ids are excluded. A null
        // type throws NullPointerException inside the lookup.
        int position = getPositionGroupLocationListByType(type);
        if (position >= 0)
            for (int i = 1; i < getLocationGroupInfoList().get(position).getLocationInfos().size(); i++) {
                // Starts at index 1, so the group's first entry is never added. Each later entry
                // is cast to LocationInfo, which throws ClassCastException if it is anything else.
                notInLocationIds.add(((LocationInfo) getLocationGroupInfoList().get(position).getLocationInfos().get(i)).getLocationId());
            }

        if (cityLocationSelected != null)
            return locationsRepository.getSingleLocationsHighestPropertiesByCityId(notInLocationIds, cityLocationSelected.getLocationId());
        else
            return locationsRepository.getSingleLocationsHighestProperties(notInLocationIds);
    }

    /**
     * Works like the highest-properties single query, but ranks by position. The sines and cosines
     * of latitude and longitude come in already computed, and level and limit are forwarded
     * unchanged.
     */
    public LiveData<LocationInfo> getSingleLocationsByLatLonRepositry(String type, double cosLat,
                                                                      double sinLat,
                                                                      double cosLng,
                                                                      double sinLng, int level, int limit) {
        HashSet<String> notInLocationIds = new HashSet<>();
        notInLocationIds.addAll(getNotInLocationIds());
        int position = getPositionGroupLocationListByType(type);
        if (position >= 0)
            for (int i = 1; i < getLocationGroupInfoList().get(position).getLocationInfos().size(); i++) {
                notInLocationIds.add(((LocationInfo) getLocationGroupInfoList().get(position).getLocationInfos().get(i)).getLocationId());
            }

        if (cityLocationSelected != null) {
            return locationsRepository.getSingleLocationsByLatLonByCityId(notInLocationIds, cosLat, sinLat, cosLng, sinLng, level, limit, cityLocationSelected.getLocationId());
        } else {
            return locationsRepository.getSingleLocationsByLatLon(notInLocationIds, cosLat, sinLat, cosLng, sinLng, level, limit);
        }
    }

    /**
     * Passes the shared exclusion set itself, not a copy.
     */
    public LiveData<List<LocationInfo>> getLocationsHighestPropertiesRepositry() {
        if (cityLocationSelected != null)
            return locationsRepository.getLocationsHighestPropertiesByCityId(getNotInLocationIds(), cityLocationSelected.getLocationId());
        else
            return locationsRepository.getLocationsHighestProperties(getNotInLocationIds());

    }

    public LiveData<List<LocationInfo>> getLocationsByTitleRepositry(String title) {
        if (cityLocationSelected != null)
            return locationsRepository.getLocationsByTitleByCityId(getNotInLocationIds(), title, cityLocationSelected.getLocationId());
        else
            return locationsRepository.getLocationsByTitle(getNotInLocationIds(), title);

    }


    /**
     * Excludes the caller's set rather than the shared one, so the caller decides which ids to
     * leave out.
     */
    public LiveData<List<LocationInfo>> getLocationsByLatLonRepositry(HashSet<String> notInLocationIds,
                                                                      double cosLat,
                                                                      double sinLat,
                                                                      double cosLng,
                                                                      double sinLng, int level, int limit) {

        if (cityLocationSelected != null)
            return locationsRepository.getLocationsByLatLonByCityId(notInLocationIds, cosLat, sinLat, cosLng, sinLng, level, limit, cityLocationSelected.getLocationId());
        else
            return locationsRepository.getLocationsByLatLon(notInLocationIds, cosLat, sinLat, cosLng, sinLng, level, limit);
    }

    public LiveData<List<LocationInfo>> getLocationsByIds(List<String> locationIds
            , HashSet<String> notInLocationIds) {
        if (cityLocationSelected != null)
            return locationsRepository.getLocationsByIdsByCityId(locationIds, notInLocationIds, cityLocationSelected.getLocationId());
        else
            return locationsRepository.getLocationsByIds(locationIds, notInLocationIds);
    }


    /**
     * Not scoped by city, unlike the other queries.
     */
    public LiveData<List<String>> getRecentLocationsIds() {
        return locationsRepository.getRecentLocations();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public List<LocationInfo> getTempSelectedLocationInfo() {
        return tempSelectedLocationInfo;
    }

    public List<LocationInfo> getSelectedLocationInfoList() {
        return selectedLocationInfoList;
    }

    public HashSet<String> getNotInLocationIds() {
        return notInLocationIds;
    }

    //returns the flat position of the removed location and the number of removed rows
    //(2 when its group header is removed too), or {-1, 0} if it was not found
    public int[] getPositionAndRemoveOfGroupLocationList(LocationInfo locationInfo) {
        // j is the flat position of the current entry across all groups; it is incremented after
        // each entry that does not match.
        int j = 0;
        for (int i = 0; i < getLocationGroupInfoList().size(); i++) {
            for (int k = 0; k < getLocationGroupInfoList().get(i).getLocationInfos().size(); k++) {
                if (locationInfo.equals(getLocationGroupInfoList().get(i).getLocationInfos().get(k))) {
                    int similarLocations = 1;
                    // A group of exactly two entries whose first is a String is a header with one
                    // row, so removing the row would leave a lone header; the whole group is
                    // removed instead. Example: groups [[H1, A], [H2, B]], removing B: j reaches
                    // 3, the group is dropped, j becomes 2 (H2's position) and 2 rows are
                    // reported.
                    if (getLocationGroupInfoList().get(i).getLocationInfos().size() == 2 &&
                            getLocationGroupInfoList().get(i).getLocationInfos().get(0) instanceof String) {
                        getLocationGroupInfoList().remove(i);
                        similarLocations = 2;
                        j--;
                    } else getLocationGroupInfoList().get(i).getLocationInfos().remove(k);

                    // Returns at the first match, so at most one entry is removed even if
                    // duplicates exist.
                    return new int[]{j, similarLocations};
                }
                j++;
            }
        }
        return new int[]{-1, 0};
    }


    /**
     * Returns the flat position of the first entry equal to object, counting headers like rows;
     * null or no match gives -1.
     */
    public int getPositionGroupLocationListObject(Object object) {
        int j = 0;
        if (object != null)
            for (int i = 0, size = getLocationGroupInfoList().size(); i < size; i++) {
                for (int k = 0; k < getLocationGroupInfoList().get(i).getLocationInfos().size(); k++) {
                    if (object.equals(getLocationGroupInfoList().get(i).getLocationInfos().get(k)))
                        return j;
                    j++;
                }
            }
        return -1;
    }


    /**
     * Returns an index into the group list itself, not a flat row position; the first group whose
     * type matches wins. type must be non-null.
     */
    public int getPositionGroupLocationListByType(String type) {
        for (int i = 0, size = getLocationGroupInfoList().size(); i < size; i++) {
            if (type.equals(getLocationGroupInfoList().get(i).getType())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The value passed as singleSelection is stored as isSingleSelection. It may be null.
     */
    public void setIsSingleSelection(Boolean singleSelection) {
        isSingleSelection = singleSelection;

    }

    public Boolean getIsSingleSelection() {
        return this.isSingleSelection;
    }

}
