/*
 * Declares Room access to the recent_location table: it saves visited locations and reads back the
 * ids of the five most recently updated.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.RecentLocation;

import java.util.List;

@Dao
public interface RecentLocationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdateLocations(List<RecentLocation> locations);

    /**
     * Selects only the location_id column, so observers receive id strings, newest first.
     */
    @Query("SELECT location_id FROM recent_location order by updated_date DESC limit 5")
    LiveData<List<String>> getRecentLocations();
}
