/*
 * Declares the Room database that holds four entity tables: user data, saved search queries,
 * recent locations and property info. It has one abstract DAO accessor per table, and Room
 * supplies the class that implements them.
 */
package com.ixrotor.main.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.RecentLocationDao;
import com.ixrotor.main.db.dao.SearchQueryDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.ixrotor.main.models.RecentLocation;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

/**
 * This is schema version 1, with no schema file exported. DataTypeConverter is registered at
 * database level, so its conversions apply to every entity and DAO listed here.
 */
@Database(entities = {UserDataInfo.class, SearchQueryModel.class, RecentLocation.class, PropertyInfoApi6.class}, version = 1, exportSchema = false)
@TypeConverters(value = {DataTypeConverter.class})
public abstract class UserDatabase extends RoomDatabase{

    public abstract UserDataInfoDao userDataInfoDao();

    public abstract SearchQueryDao searchQueryDao();

    public abstract RecentLocationDao recentLocationDao();

    public abstract PropertyInfoDao propertyInfoDao();
}
