/*
 * Declares the Room data-access methods for the features table, covering reads as LiveData,
 * inserts, updates and deletes. getFeaturesWithGroupByTypeId joins features with features_group
 * and types_features to list, with group data, the features linked to one type id. Plain insert
 * uses Room's default conflict handling, while saveOrEditFeatures replaces any row with the same
 * key.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.FeaturesWithGroup;

import java.util.List;

@Dao
public interface FeaturesDao {
    @Query("SELECT * FROM features")
    LiveData<List<Features>> getFeaturesList();
    @Query("SELECT * FROM features WHERE feature_id=:id")
    LiveData<Features> getFeaturesById(int id);
    @Query("select * from features,features_group,types_features WHERE features.feature_group_fk = features_group.group_id" +
            " AND types_features.feature_id = features.feature_id AND types_features.type_id = :id")
    LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeId(int id);
    @Insert
    void insert(Features... Features);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveOrEditFeatures(List<Features> Features);
    @Update
    void update(Features... Features);
    @Delete
    void delete(Features... Features);
}
