/*
 * Declares Room access to the property_info table: replacing saves, lookups by id and by user, and
 * deletion of PropertyInfoApi6 rows.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

import java.util.List;

@Dao
public interface PropertyInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdatePropertyInfo(List<PropertyInfoApi6> propertyInfoList);

    /**
     * Returns the row id of the inserted or replacement row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveOrUpdatePropertyInfo(PropertyInfoApi6 propertyInfo);

    @Query("SELECT * FROM property_info WHERE id=:id")
    LiveData<PropertyInfoApi6> getPropertyInfoById(int id);

    @Query("SELECT * FROM property_info WHERE id=:id")
    PropertyInfoApi6 getPropertyInfoByIdSync(int id);

    /**
     * An unfiltered select mapped to one object, so observers get only the first row, or null when
     * the table is empty.
     */
    @Query("SELECT * FROM property_info")
    LiveData<PropertyInfoApi6> getPropertyInfo();

    /**
     * Lists the newest entries by added_date_local first.
     */
    @Query("SELECT * FROM property_info where user_id=:userId order by added_date_local desc")
    LiveData<List<PropertyInfoApi6>> getPropertyListByUserId(String userId);

    /**
     * Matches rows by the entity's primary key.
     */
    @Delete
    void delete(PropertyInfoApi6... property);
}
