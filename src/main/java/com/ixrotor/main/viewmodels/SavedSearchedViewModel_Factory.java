/*
 * Builds a SavedSearchedViewModel for Dagger by calling its no-argument constructor and then
 * filling its fields from the eight providers the factory holds. get() passes the stored providers
 * to the static provideInstance. provideInstance sets the two BaseViewModel fields through
 * BaseViewModel_MembersInjector, then the six SavedSearchedViewModel fields through
 * SavedSearchedViewModel_MembersInjector. create is a static alternative to the constructor.
 * newSavedSearchedViewModel returns an instance with none of these dependencies injected.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchedViewModel_Factory implements Factory<SavedSearchedViewModel> {
    /**
     * The factory only stores providers and asks none of them for a value until get() runs, so
     * building the factory never touches AppManager or the repositories.
     */
    private final Provider<AppManager> appManagerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ListingRepository> listingRepositoryProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

    private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    public SavedSearchedViewModel_Factory(Provider<AppManager> appManagerProvider,
                                          Provider<UserRepository> userRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider,
                                          Provider<PreferenceHandler> preferenceHandlerProvider,
                                          Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
                                          Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
                                          Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                          Provider<LocationsRepository> locationsRepositoryProvider) {
        // Providers are stored as given, with no null checks; a null provider fails with a
        // NullPointerException only when provideInstance calls its get().
        this.appManagerProvider = appManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
        this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
    }

    @Override
    public SavedSearchedViewModel get() {
        // Each call builds a new SavedSearchedViewModel. Whether the dependencies injected into
        // different instances are shared depends on how the providers are scoped, not on this
        // factory.
        return provideInstance(appManagerProvider, userRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider);
    }

    /**
     * Static, so a caller holding its own providers can build an instance without a factory
     * object; each provider's get() is called once per instance, in parameter order.
     */
    public static SavedSearchedViewModel provideInstance(
            Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<ListingRepository> listingRepositoryProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
            Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            Provider<LocationsRepository> locationsRepositoryProvider) {
        // The constructor runs before any field is set, so the view model's constructor cannot
        // rely on any injected dependency.
        SavedSearchedViewModel instance = new SavedSearchedViewModel();
        // Base-class fields are set first, then the subclass fields, in the same order that
        // SavedSearchedViewModel_MembersInjector.injectMembers uses.
        BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        // The static setters write the subclass fields directly, so those fields must stay
        // non-private and in this package.
        SavedSearchedViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
        SavedSearchedViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        SavedSearchedViewModel_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
        SavedSearchedViewModel_MembersInjector.injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
        SavedSearchedViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        SavedSearchedViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        return instance;
    }

    /**
     * Takes the providers in the same order as the constructor and adds no caching or checks of
     * its own.
     */
    public static SavedSearchedViewModel_Factory create(Provider<AppManager> appManagerProvider,
                                                        Provider<UserRepository> userRepositoryProvider,
                                                        Provider<ListingRepository> listingRepositoryProvider,
                                                        Provider<PreferenceHandler> preferenceHandlerProvider,
                                                        Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
                                                        Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
                                                        Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                                        Provider<LocationsRepository> locationsRepositoryProvider) {
        return new SavedSearchedViewModel_Factory(appManagerProvider, userRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider);
    }

    /**
     * Skips injection entirely: none of the eight dependencies is set on the returned instance
     * until something such as SavedSearchedViewModel_MembersInjector fills them.
     */
    public static SavedSearchedViewModel newSavedSearchedViewModel() {
        return new SavedSearchedViewModel();
    }
}
