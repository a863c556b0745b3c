/*
 * Room database declaration with eight entity classes as its tables, at schema version 2. Room
 * generates the subclass that implements each abstract accessor. Each accessor hands out the DAO
 * for one table, such as CitiesDao for cities.
 */
package com.ixrotor.main.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CitiesDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.db.dao.FeaturesGroupDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.TypeFeaturesDao;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CitiesInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.FeaturesGroup;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.TypeFeatures;

/**
 * Reference data shipped with the app as assets/databases/app_db.db, schema version 2. The asset
 * must carry the same tables and identity hash as AppDataBase_Impl, since no migration is given.
 */
@Database(entities = {AreaUnitInfo.class, CitiesInfo.class, CurrencyInfo.class, LocationInfo.class, PropertyTypeInfo.class, FeaturesGroup.class, Features.class, TypeFeatures.class}, version = 2)
public abstract class AppDataBase extends RoomDatabase {

    // Abstract, so Room's generated class supplies the DAO instance.
    public abstract CitiesDao citiesDao();

    public abstract AreaUnitsDao areaUnitsDao();

    // Named priceUnitsDao but typed CurrencyUnitsDao, and callers must use this name.
    public abstract CurrencyUnitsDao priceUnitsDao();

    public abstract LocationsDao locationsDao();

    // The accessor is spelled proeprtyTypesDao, so renaming it changes every caller.
    public abstract PropertyTypesDao proeprtyTypesDao();

    public abstract FeaturesGroupDao featuresGroupDao();

    public abstract FeaturesDao featuresDao();

    public abstract TypeFeaturesDao typeFeaturesDao();
}
