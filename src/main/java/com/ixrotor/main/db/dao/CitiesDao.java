/*
 * Declares Room access to the cities table: bulk insert-or-replace, observable reads of all cities
 * or one by id, and clearing the table.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.CitiesInfo;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface CitiesDao {
    /**
     * Rows that conflict are replaced, so saving a list again overwrites the matching stored
     * cities.
     */
    @Insert(onConflict = REPLACE)
    void addOrUpdateCities(List<CitiesInfo> list);

    @Query("SELECT * FROM cities")
    LiveData<List<CitiesInfo>> getCityList();

    @Query("SELECT * FROM cities WHERE id=:id")
    LiveData<CitiesInfo> getCity(int id);

    @Query("DELETE FROM cities")
    void nukeTable();
}
