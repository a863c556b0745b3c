/*
 * Read-only pass-through to PropertyTypesDao for property type records. The LiveData methods
 * return observable query results, and getPropertyTypeSync returns a single record directly.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.models.PropertyTypeInfo;

import java.util.List;

import javax.inject.Inject;

public class PropertyTypesRepository {
    private final PropertyTypesDao propertyTypesDao;

    @Inject
    public PropertyTypesRepository(PropertyTypesDao propertyTypesDao) {
        this.propertyTypesDao = propertyTypesDao;

    }


    public LiveData<PropertyTypeInfo> getPropertyType(int propertyTypeId) {

        return propertyTypesDao.getPropertyType(propertyTypeId);

    }

    /**
     * Calls a different DAO query than getPropertyType. Each int is matched by whatever that query
     * filters on, so the two methods are not interchangeable.
     */
    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int propertyId) {

        return propertyTypesDao.getPropertyTypeByTypeId(propertyId);

    }

    /**
     * Returns the record directly instead of wrapping it in LiveData, so the query runs on the
     * caller's thread.
     */
    public PropertyTypeInfo getPropertyTypeSync(int propertyId) {

        return propertyTypesDao.getPropertyTypeSync(propertyId);

    }

    /**
     * Returns the list of types whose parent is the given id, as chosen by the DAO query.
     */
    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int propertyTypeId) {
        return propertyTypesDao.getPropertyTypeByParentId(propertyTypeId);

    }


    public LiveData<List<PropertyTypeInfo>> getPropertyTypes() {
        return propertyTypesDao.getPropertyTypes();
    }


}
