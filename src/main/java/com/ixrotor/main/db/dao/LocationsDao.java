/*
 * Declares the queries Room runs against the locations table. These cover bulk replacing saves,
 * lookups by id, key or breadcrumb text, and list queries that filter by level, city or title
 * while leaving out a set of location ids supplied by the caller. Most list queries return
 * LiveData, so observers receive new results when the table changes. The Sync variants and the
 * single-row lookups run once on the calling thread and return plain values. Several queries rank
 * rows by property_count or by how near they are to a given point.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.LocationInfo;

import java.util.List;
import java.util.Set;

@Dao
public interface LocationsDao {
    /**
     * Rows that conflict on a unique key are replaced, so saving a list again overwrites stale
     * entries instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditLocations(List<LocationInfo> locations);

    /**
     * Returns null when no location has this id.
     */
    @Query("SELECT * FROM locations WHERE loc_id=:id")
    LocationInfo getLocationByLocId(String id);

    @Query("SELECT * FROM locations WHERE location_key_lang_1 = :locationKey  OR location_key_lang_2 = :locationKey COLLATE NOCASE")
    LocationInfo getLocationByKey(String locationKey);

    /**
     * Substring match: the argument is wrapped in % wildcards, so any % or _ it contains also acts
     * as a wildcard; when several rows match, only the first is returned.
     */
    @Query("SELECT * FROM locations WHERE location_breadcrumb_lang_1 LIKE '%' || :breadcumb || '%' OR location_breadcrumb_lang_2 LIKE '%' || :breadcumb || '%' COLLATE NOCASE")
    LocationInfo getLocationByBreadcrumb(String breadcumb);

    /**
     * Each element of locationIdsOut becomes its own bound parameter, so callers can hide
     * locations they have already chosen; results are sorted alphabetically by the first-language
     * title.
     */
    @Query("SELECT * FROM locations where level = :level AND loc_id NOT IN (:locationIdsOut) ORDER BY title_lang_1 ASC")
    LiveData<List<LocationInfo>> getLocationsByLevel(int level, Set<String> locationIdsOut);

    /**
     * Matches the search text anywhere in either language's title and lists the locations with the
     * most properties first.
     */
    @Query("Select * from locations WHERE loc_id NOT IN (:locationIdsOut) AND (title_lang_1 LIKE '%' || :localityName || '%' OR title_lang_2 LIKE '%' || :localityName || '%')  order by property_count desc")
    LiveData<List<LocationInfo>> getLocationsByTitle(Set<String> locationIdsOut, String localityName);

    /**
     * Same title search as getLocationsByTitle but limited to one city_id; the parentheses keep
     * the OR grouped inside the AND chain.
     */
    @Query("Select * from locations WHERE loc_id NOT IN (:locationIdsOut) AND ((title_lang_1 LIKE '%' || :localityName || '%') OR (title_lang_2 LIKE '%' || :localityName || '%')) AND city_id=:cityId order by property_count desc")
    LiveData<List<LocationInfo>> getLocationsByTitleByCityId(Set<String> locationIdsOut, String localityName, String cityId);

    @Query("Select * from locations WHERE ((title_lang_1 LIKE '%' || :localityName || '%') OR (title_lang_2 LIKE '%' || :localityName || '%')) AND level = :level  order by property_count desc")
    LiveData<List<LocationInfo>> getLocationsByTitleLevel(int level, String localityName);

    @Query("Select * from locations Where loc_id IN (:locationIdsIn) AND loc_id NOT IN (:locationIdsOut) order by property_count desc")
    LiveData<List<LocationInfo>> getLocationsByIds(List<String> locationIdsIn, Set<String> locationIdsOut);

    /**
     * Filters the city through parent_id, unlike getLocationsByTitleByCityId, which uses city_id.
     */
    @Query("Select * from locations Where loc_id IN (:locationIdsIn) AND loc_id NOT IN (:locationIdsOut) AND parent_id=:cityId")
    LiveData<List<LocationInfo>> getLocationsByIdsByCityId(List<String> locationIdsIn, Set<String> locationIdsOut, String cityId);

    /**
     * Unordered version that runs once and returns the rows directly instead of through LiveData.
     */
    @Query("Select * from locations Where loc_id IN (:locationIdsIn) AND loc_id NOT IN (:locationIdsOut)")
    List<LocationInfo> getLocationsByIdsSync(List<String> locationIdsIn, Set<String> locationIdsOut);

    @Query("Select * from locations Where loc_id NOT IN (:locationIdsOut) ORDER BY property_count DESC")
    LiveData<List<LocationInfo>> getLocationsHighestProperties(Set<String> locationIdsOut);

    /**
     * LIMIT 1 yields the single location with the greatest property_count, and an empty result
     * emits null.
     */
    @Query("Select * from locations Where loc_id NOT IN (:locationIdsOut) ORDER BY property_count DESC LIMIT 1")
    LiveData<LocationInfo> getSingleLocationsHighestProperties(Set<String> locationIdsOut);

    @Query("Select * from locations Where loc_id NOT IN (:locationIdsOut) AND parent_id=:cityId  ORDER BY property_count DESC")
    LiveData<List<LocationInfo>> getLocationsHighestPropertiesByCityId(Set<String> locationIdsOut, String cityId);

    @Query("Select * from locations Where loc_id NOT IN (:locationIdsOut) AND parent_id=:cityId ORDER BY property_count DESC LIMIT 1")
    LiveData<LocationInfo> getSingleLocationsHighestPropertiesByCityId(Set<String> locationIdsOut, String cityId);

    /**
     * acos_location is the cosine of the angular distance between each stored point and the
     * caller's point, because cos(a)cos(b)(cos(x)cos(y)+sin(x)sin(y))+sin(a)sin(b) equals
     * cos(a)cos(b)cos(x−y)+sin(a)sin(b). The caller passes the cosine and sine of its own latitude
     * and longitude, and each row stores its own, so SQL does no trigonometry. Larger values mean
     * closer, so descending order lists the nearest first; a point identical to the caller's
     * scores exactly 1.
     */
    @Query("Select (:coslat*cos_lat*(cos_lng*:coslng+sin_lng*:sinlng)+:sinlat*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (:locationIds) and level > :level order by acos_location desc limit :limit")
    LiveData<List<LocationInfo>> getLocationsByLatLon(Set<String> locationIds, double coslat, double sinlat, double coslng, double sinlng, int level, int limit);

    @Query("Select (:coslat*cos_lat*(cos_lng*:coslng+sin_lng*:sinlng)+:sinlat*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (:locationIds) and level > :level AND parent_id=:cityId order by acos_location desc limit :limit")
    LiveData<List<LocationInfo>> getLocationsByLatLonByCityId(Set<String> locationIds, double coslat, double sinlat, double coslng, double sinlng, int level, int limit, String cityId);

    /**
     * Declared to return one LocationInfo, so only the first row of the nearest-first result is
     * emitted.
     */
    @Query("Select (:coslat*cos_lat*(cos_lng*:coslng+sin_lng*:sinlng)+:sinlat*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (:locationNearbyNoLocationIds) and level > :level order by acos_location desc limit :limit")
    LiveData<LocationInfo> getSingleLocationsByLatLon(Set<String> locationNearbyNoLocationIds, double coslat, double sinlat, double coslng, double sinlng, int level, int limit);

    @Query("Select (:coslat*cos_lat*(cos_lng*:coslng+sin_lng*:sinlng)+:sinlat*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (:locationNearbyNoLocationIds) and level > :level AND parent_id=:cityId order by acos_location desc limit :limit")
    LiveData<LocationInfo> getSingleLocationsByLatLonByCityId(Set<String> locationNearbyNoLocationIds, double coslat, double sinlat, double coslng, double sinlng, int level, int limit, String cityId);

    /**
     * Returns at most 100 rows, in no defined order.
     */
    @Query("SELECT * FROM locations limit 100")
    LiveData<List<LocationInfo>> getAllLocations();

    @Query("SELECT * FROM locations limit 100")
    List<LocationInfo> getAllLocationsSync();

    @Query("DELETE FROM locations")
    void nukeTable();

    /**
     * Deletes each location whose id is in the list; ids with no matching row are ignored.
     */
    @Query("delete from locations where loc_id in (:locationIds)")
    void deleteLocationsByList(List<String> locationIds);

}
