/*
 * Room DAO for the types_features table. It inserts, replaces, updates and deletes TypeFeatures
 * rows, reads them as LiveData, and empties the table.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ixrotor.main.models.TypeFeatures;

import java.util.List;

@Dao
public interface TypeFeaturesDao {

    /**
     * This insert uses Room's default conflict strategy, which aborts on a duplicate key.
     * saveOrEditTypeFeatures replaces the existing row instead.
     */
    @Insert
    void insert(TypeFeatures... typeFeatures);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditTypeFeatures(List<TypeFeatures> typeFeatures);

    @Update
    void update(TypeFeatures... typeFeatures);

    @Delete
    void delete(TypeFeatures... typeFeatures);

    @Query("SELECT * FROM types_features")
    LiveData<List<TypeFeatures>> getFeaturesTypeList();

    /**
     * Matches on feature_id, and emits null when no row has that id.
     */
    @Query("SELECT * FROM types_features WHERE feature_id=:id")
    LiveData<TypeFeatures> getFeaturesGroup(int id);

    @Query("DELETE FROM types_features")
    void nukeTable();
}
