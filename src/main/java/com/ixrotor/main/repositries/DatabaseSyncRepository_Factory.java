/*
 * Builds DatabaseSyncRepository instances for dagger from ten providers: seven DAOs for the
 * constructor and three values injected as fields. get() passes every provider to provideInstance.
 * provideInstance calls get() on each DAO provider, constructs the repository, and then assigns
 * the service, network check and preferences through the static setters of
 * DatabaseSyncRepository_MembersInjector. Only after that is the instance fully usable.
 * newDatabaseSyncRepository runs the constructor alone and leaves those three fields null.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.db.dao.FeaturesGroupDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.TypeFeaturesDao;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseSyncRepository_Factory
        implements Factory<DatabaseSyncRepository> {
    /**
     * Providers rather than values are held, so each get() below asks them again and can receive
     * whatever instance each provider hands out at that time.
     */
    private final Provider<LocationsDao> locationsDaoProvider;
    private final Provider<AreaUnitsDao> areaUnitsDaoProvider;
    private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;
    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;
    private final Provider<FeaturesDao> featuresDaoProvider;
    private final Provider<FeaturesGroupDao> featuresGroupDaoProvider;
    private final Provider<TypeFeaturesDao> typeFeaturesDaoProvider;
    private final Provider<Api6Service> api6ServiceProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public DatabaseSyncRepository_Factory(Provider<LocationsDao> locationsDaoProvider, Provider<AreaUnitsDao> areaUnitsDaoProvider, Provider<CurrencyUnitsDao> currencyUnitsDaoProvider, Provider<PropertyTypesDao> propertyTypesDaoProvider, Provider<FeaturesDao> featuresDaoProvider, Provider<FeaturesGroupDao> featuresGroupDaoProvider, Provider<TypeFeaturesDao> typeFeaturesDaoProvider, Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.locationsDaoProvider = locationsDaoProvider;
        this.areaUnitsDaoProvider = areaUnitsDaoProvider;
        this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
        this.featuresDaoProvider = featuresDaoProvider;
        this.featuresGroupDaoProvider = featuresGroupDaoProvider;
        this.typeFeaturesDaoProvider = typeFeaturesDaoProvider;
        this.api6ServiceProvider = api6ServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    /**
     * Builds a new repository on every call, so any sharing of one instance has to come from
     * scoping outside this factory.
     */
    @Override
    public DatabaseSyncRepository get() {
        return provideInstance(locationsDaoProvider, areaUnitsDaoProvider, currencyUnitsDaoProvider, propertyTypesDaoProvider, featuresDaoProvider, featuresGroupDaoProvider, typeFeaturesDaoProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider);
    }

    /**
     * The seven DAO providers are resolved in the constructor's parameter order; api6Service,
     * networkUtils and preferenceHandler are then set in that order before the instance is
     * returned.
     */
    public static DatabaseSyncRepository provideInstance(
                                                         Provider<LocationsDao> locationsDaoProvider,
                                                         Provider<AreaUnitsDao> areaUnitsDaoProvider,
                                                         Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
                                                         Provider<PropertyTypesDao> propertyTypesDaoProvider,
                                                         Provider<FeaturesDao> featuresDaoProvider,
                                                         Provider<FeaturesGroupDao> featuresGroupDaoProvider,
                                                         Provider<TypeFeaturesDao> typeFeaturesDaoProvider,
                                                         Provider<Api6Service> api6ServiceProvider,
                                                         Provider<NetworkUtils> networkUtilsProvider,
                                                         Provider<PreferenceHandler> preferenceHandlerProvider
                                                         ) {
        DatabaseSyncRepository instance = new DatabaseSyncRepository(
                locationsDaoProvider.get(),
                areaUnitsDaoProvider.get(),
                currencyUnitsDaoProvider.get(),
                propertyTypesDaoProvider.get(),
                featuresDaoProvider.get(),
                featuresGroupDaoProvider.get(),
                typeFeaturesDaoProvider.get()
        );
        // Runs after construction, since these are plain fields that need an existing instance; a
        // repository returned before these three lines would fail with a NullPointerException on
        // its first sync call.
        DatabaseSyncRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
        DatabaseSyncRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        DatabaseSyncRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());

        return instance;
    }

    /**
     * Gives the same result as calling the constructor; the providers are passed through unchanged
     * and in the same order.
     */
    public static DatabaseSyncRepository_Factory create(
                                                           Provider<LocationsDao> locationsDaoProvider,
                                                           Provider<AreaUnitsDao> areaUnitsDaoProvider,
                                                           Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
                                                           Provider<PropertyTypesDao> propertyTypesDaoProvider,
                                                           Provider<FeaturesDao> featuresDaoProvider,
                                                           Provider<FeaturesGroupDao> featuresGroupDaoProvider,
                                                           Provider<TypeFeaturesDao> typeFeaturesDaoProvider,
                                                           Provider<Api6Service> api6ServiceProvider,
                                                           Provider<NetworkUtils> networkUtilsProvider,
                                                           Provider<PreferenceHandler> preferenceHandlerProvider
                                                          ) {
        return new DatabaseSyncRepository_Factory(
                locationsDaoProvider,
                areaUnitsDaoProvider,
                currencyUnitsDaoProvider,
                propertyTypesDaoProvider,
                featuresDaoProvider,
                featuresGroupDaoProvider,
                typeFeaturesDaoProvider,
                api6ServiceProvider,
                networkUtilsProvider,
                preferenceHandlerProvider
                );
    }

    /**
     * Takes ready DAO values instead of providers and skips member injection, so the caller must
     * set api6Service, networkUtils and preferenceHandler before calling any sync method.
     */
    public static DatabaseSyncRepository newDatabaseSyncRepository(
            LocationsDao locationsDao,
            AreaUnitsDao areaUnitsDao,
            CurrencyUnitsDao currencyUnitsDao,
            PropertyTypesDao propertyTypesDao,
            FeaturesDao featuresDao,
            FeaturesGroupDao featuresGroupDao,
            TypeFeaturesDao typeFeaturesDao) {
        return new DatabaseSyncRepository(
                locationsDao,
                areaUnitsDao,
                currencyUnitsDao,
                propertyTypesDao,
                featuresDao,
                featuresGroupDao,
                typeFeaturesDao
                );
    }
}
