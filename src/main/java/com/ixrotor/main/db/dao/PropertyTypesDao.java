/*
 * Declares Room queries over the property_types table, with lookups by row id, type id, name or
 * parent, plus bulk replacement and clearing the table.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.PropertyTypeInfo;

import java.util.List;

@Dao
public interface PropertyTypesDao {

    /**
     * Returns one row id per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] saveOrEditPropertyTypes(List<PropertyTypeInfo> propertyTypeInfo);

    @Query("SELECT * FROM property_types WHERE id=:id")
    LiveData<PropertyTypeInfo> getPropertyType(int id);

    @Query("SELECT * FROM property_types WHERE type_id=:typeId")
    LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId);

    @Query("SELECT * FROM property_types WHERE type_id=:typeId")
    PropertyTypeInfo getPropertyTypeSync(int typeId);

    /**
     * Accepts a name equal to either language's htaccess value; if more than one row matches, the
     * first is returned.
     */
    @Query("SELECT * FROM property_types WHERE htaccess_lang_1 = :name  OR htaccess_lang_2 = :name COLLATE NOCASE")
    PropertyTypeInfo getPropertyTypeByNameSync(String name);

    /**
     * order is an SQL keyword, so the column name must stay in backquotes.
     */
    @Query("SELECT * FROM property_types WHERE parent_id=:id order by `order` ASC")
    LiveData<List<PropertyTypeInfo>> getPropertyTypeByParentId(int id);

    @Query("SELECT * FROM property_types")
    LiveData<List<PropertyTypeInfo>> getPropertyTypes();

    /**
     * Deletes every property type.
     */
    @Query("DELETE FROM property_types")
    void nukeTable();
}
