/*
 * Supplies the app-wide singletons and pulls in ViewModelModule. These are two Room databases and
 * the DAOs taken from them, network and preference helpers, a RangesRepository, and an AppManager
 * built from several DAOs. Reference data DAOs come from AppDataBase, opened through RoomAsset
 * from a database packaged with the app. User data DAOs come from UserDatabase, a plain Room
 * database. AppManager therefore needs both databases built first, and Dagger orders that from the
 * parameter types.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CitiesDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.db.dao.FeaturesGroupDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.RecentLocationDao;
import com.ixrotor.main.db.dao.SearchQueryDao;
import com.ixrotor.main.db.dao.TypeFeaturesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.RangesRepository;
import com.ixrotor.main.utils.NetworkUtils;
import com.huma.room_for_asset.RoomAsset;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    includes = {ViewModelModule.class}
)
public class AppModule {
    @Singleton @Provides AppDataBase provideAppDatabase(Application application){
        // Room normally throws IllegalStateException when a query runs on the main thread;
        // allowMainThreadQueries lifts that check for every DAO of this database.
        return RoomAsset.databaseBuilder(application, AppDataBase.class,"app_db.db").allowMainThreadQueries().build();      }
    @Singleton @Provides UserDatabase provideUserDatabase(Application application){
        // A separate file from app_db.db, so user records are kept apart from the asset-backed
        // reference data, and main-thread queries are allowed here too.
        return Room.databaseBuilder(application, UserDatabase.class, "user_db.db").allowMainThreadQueries().build();
    }

    @Singleton @Provides NetworkUtils provideNetworkUtils(Application application){
        return new NetworkUtils(application);
    }

    @Singleton @Provides PreferenceHandler providePreferenceHandler(Application application){
        return new PreferenceHandler(application);
    }
    // Every DAO provider below reuses the singleton AppDataBase, and @Singleton also keeps one DAO
    // instance per component.
    @Singleton @Provides AreaUnitsDao provideAreaUnitsDao(AppDataBase appDataBase){
        return  appDataBase.areaUnitsDao();
    }
    @Singleton @Provides CurrencyUnitsDao provideCurrencyUnitsDao(AppDataBase appDataBase){
        // CurrencyUnitsDao is served by the database's priceUnitsDao accessor.
        return  appDataBase.priceUnitsDao();
    }
    @Singleton  @Provides LocationsDao provideLocationsDao(AppDataBase appDataBase){
        return  appDataBase.locationsDao();
    }
    @Singleton @Provides CitiesDao provideCitiesDaos(AppDataBase appDataBase){
        return  appDataBase.citiesDao();
    }
    @Singleton @Provides PropertyTypesDao providePropertyTypesDao(AppDataBase appDataBase){
        return appDataBase.proeprtyTypesDao();
    }
    @Singleton @Provides FeaturesDao provideFeaturesDao(AppDataBase appDataBase){
        return appDataBase.featuresDao();
    }
    @Singleton @Provides FeaturesGroupDao provideFeaturesGroupDao(AppDataBase appDataBase){
        return appDataBase.featuresGroupDao();
    }
    @Singleton @Provides TypeFeaturesDao provideTypeFeatures(AppDataBase appDataBase){
        return appDataBase.typeFeaturesDao();
    }

    // AppManager's constructor takes currencyUnitsDao before areaUnitsDao, the reverse of this
    // method's parameters, so match by name when editing either signature.
    @Singleton @Provides public AppManager getAppManager(Application application,
                                                  PreferenceHandler preferenceHandler,
                                                  AreaUnitsDao areaUnitsDao,
                                                  CurrencyUnitsDao currencyUnitsDao,
                                                  UserDataInfoDao userDataInfoDao,
                                                  LocationsDao locationsDao,
                                                  PropertyTypesDao propertyTypesDao,
                                                  PropertyInfoDao propertyInfoDao){
        return  new AppManager(application, preferenceHandler,currencyUnitsDao,areaUnitsDao,userDataInfoDao,locationsDao,propertyTypesDao,propertyInfoDao);
    }

    // Has no dependencies; @Singleton alone makes every injection site share one instance.
    @Singleton @Provides RangesRepository provideRangesRepository(){
        return new RangesRepository();
    }

    // DAOs from here down come from UserDatabase, not the asset-based AppDataBase.
    @Singleton @Provides
    UserDataInfoDao provideUserDataInfoDao(UserDatabase userDatabase){
        return userDatabase.userDataInfoDao();
    }

    @Singleton @Provides
    SearchQueryDao provideSearchQueryDao(UserDatabase userDatabase){
        return userDatabase.searchQueryDao();
    }
    @Singleton @Provides
    RecentLocationDao provideRecentLocationDao(UserDatabase userDatabase){
        return userDatabase.recentLocationDao();
    }

    @Singleton
    @Provides
    PropertyInfoDao providePropertyInfoDao(UserDatabase userDatabase){
        return userDatabase.propertyInfoDao();
    }
}
