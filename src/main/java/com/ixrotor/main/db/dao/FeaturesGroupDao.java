/*
 * Room data access contract for the features_group table: Room supplies the implementation. Its
 * two queries return LiveData that refreshes when the table changes.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ixrotor.main.models.FeaturesGroup;

import java.util.List;

@Dao
public interface FeaturesGroupDao {

    /**
     * REPLACE overwrites a group that has the same primary key, while plain insert below aborts on
     * that conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditFeaturesGroup(List<FeaturesGroup> featuresGroupList);

    @Insert
    void insert(FeaturesGroup... group);

    @Delete
    void delete(FeaturesGroup... group);

    @Update
    void update(FeaturesGroup... group);

    @Query("SELECT * FROM features_group")
    LiveData<List<FeaturesGroup>> getFeaturesGroupList();

    /**
     * Emits null when no group has this id.
     */
    @Query("SELECT * FROM features_group WHERE group_id=:id")
    LiveData<FeaturesGroup> getFeaturesGroup(int id);

}
