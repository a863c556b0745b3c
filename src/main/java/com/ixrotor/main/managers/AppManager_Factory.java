/*
 * Builds AppManager instances for dependency injection from nine providers. get() calls the static
 * provideInstance, which pulls a value from each provider and passes eight of them to the
 * AppManager constructor. It then sets the versionPatch field through AppManager_MembersInjector,
 * so that field is filled only after construction has finished. create only wraps the providers
 * and fetches nothing, so no AppManager exists until get() is called. newAppManager calls the
 * constructor alone and leaves the field step to the caller.
 */
package com.ixrotor.main.managers;

import android.app.Application;

import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.patches.AppVersionPatchForVersion4;
import com.ixrotor.main.preferences.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is stored unread here; values are fetched only when an instance is built.
 */
public final class AppManager_Factory implements Factory<AppManager> {
    private final Provider<Application> applicationProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

    private final Provider<AreaUnitsDao> areaUnitsDaoProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final Provider<LocationsDao> locationsDaoProvider;

    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

    /**
     * Not an AppManager constructor argument; its value is applied by field assignment after the
     * constructor.
     */
    private final Provider<AppVersionPatchForVersion4> versionPatchProvider;

    public AppManager_Factory(Provider<Application> applicationProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<CurrencyUnitsDao> currencyUnitsDaoProvider, Provider<AreaUnitsDao> areaUnitsDaoProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<LocationsDao> locationsDaoProvider, Provider<PropertyTypesDao> propertyTypesDaoProvider, Provider<PropertyInfoDao> propertyInfoDaoProvider, Provider<AppVersionPatchForVersion4> versionPatchProvider) {
        this.applicationProvider = applicationProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
        this.areaUnitsDaoProvider = areaUnitsDaoProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.locationsDaoProvider = locationsDaoProvider;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
        this.propertyInfoDaoProvider = propertyInfoDaoProvider;
        this.versionPatchProvider = versionPatchProvider;
    }

    /**
     * Asks every provider again and constructs a new AppManager on each call; any reuse of one
     * instance has to come from whoever holds this factory.
     */
    @Override
    public AppManager get() {
        return provideInstance(
                applicationProvider,
                preferenceHandlerProvider,
                currencyUnitsDaoProvider,
                areaUnitsDaoProvider,
                userDataInfoDaoProvider,
                locationsDaoProvider,
                propertyTypesDaoProvider,
                propertyInfoDaoProvider,
                versionPatchProvider);
    }

    public static AppManager provideInstance(
            Provider<Application> applicationProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
            Provider<AreaUnitsDao> areaUnitsDaoProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider,
            Provider<LocationsDao> locationsDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider,
            Provider<PropertyInfoDao> propertyInfoDaoProvider,
            Provider<AppVersionPatchForVersion4> versionPatchProvider) {
        // Arguments are fetched in parameter order. The constructor's own work, the compatibility
        // patch and the unit lookups, runs here before the field below is set.
        AppManager instance = new AppManager(
                applicationProvider.get(),
                preferenceHandlerProvider.get(),
                currencyUnitsDaoProvider.get(),
                areaUnitsDaoProvider.get(),
                userDataInfoDaoProvider.get(),
                locationsDaoProvider.get(),
                propertyTypesDaoProvider.get(),
                propertyInfoDaoProvider.get());
        // Must follow construction because it writes to the finished instance; the patch provider
        // is asked only at this point, after the other eight.
        AppManager_MembersInjector.injectVersionPatch(instance, versionPatchProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same nine providers as the constructor, in the same order.
     */
    public static AppManager_Factory create(
            Provider<Application> applicationProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
            Provider<AreaUnitsDao> areaUnitsDaoProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider,
            Provider<LocationsDao> locationsDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider,
            Provider<PropertyInfoDao> propertyInfoDaoProvider,
            Provider<AppVersionPatchForVersion4> versionPatchProvider) {
        return new AppManager_Factory(
                applicationProvider,
                preferenceHandlerProvider,
                currencyUnitsDaoProvider,
                areaUnitsDaoProvider,
                userDataInfoDaoProvider,
                locationsDaoProvider,
                propertyTypesDaoProvider,
                propertyInfoDaoProvider,
                versionPatchProvider);
    }

    /**
     * Takes plain values instead of providers; the result's versionPatch field stays null unless
     * the caller injects it, for example through AppManager_MembersInjector.injectVersionPatch.
     */
    public static AppManager newAppManager(
            Application application,
            PreferenceHandler preferenceHandler,
            CurrencyUnitsDao currencyUnitsDao,
            AreaUnitsDao areaUnitsDao,
            UserDataInfoDao userDataInfoDao,
            LocationsDao locationsDao,
            PropertyTypesDao propertyTypesDao,
            PropertyInfoDao propertyInfoDao) {
        return new AppManager(
                application,
                preferenceHandler,
                currencyUnitsDao,
                areaUnitsDao,
                userDataInfoDao,
                locationsDao,
                propertyTypesDao,
                propertyInfoDao);
    }
}
