/*
 * Fills the dependency fields of a SavedSearchedViewModel that has already been constructed. The
 * constructor or create stores eight providers. injectMembers then takes one value from each
 * provider, setting the two base-class fields through BaseViewModel_MembersInjector before the six
 * subclass fields through the static inject methods here. SavedSearchedViewModel_Factory calls
 * these same static setters, so both paths assign each field in the same way.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchedViewModel_MembersInjector implements MembersInjector<SavedSearchedViewModel> {
    /**
     * Providers are kept and queried on each injectMembers call, so injecting two instances asks
     * each provider twice; whether the instances then share a dependency is up to the provider.
     */
    private final Provider<AppManager> appManagerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ListingRepository> listingRepositoryProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

    private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    public SavedSearchedViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
                                                  Provider<UserRepository> userRepositoryProvider,
                                                  Provider<ListingRepository> listingRepositoryProvider,
                                                  Provider<PreferenceHandler> preferenceHandlerProvider,
                                                  Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
                                                  Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
                                                  Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                                  Provider<LocationsRepository> locationsRepositoryProvider) {
        // Stored without null checks; a null provider shows up as a NullPointerException inside
        // injectMembers, not here.
        this.appManagerProvider = appManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
        this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
    }

    /**
     * Returns the MembersInjector interface type so callers depend only on injectMembers; it does
     * nothing beyond calling the constructor.
     */
    public static MembersInjector<SavedSearchedViewModel> create(
            Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<ListingRepository> listingRepositoryProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
            Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            Provider<LocationsRepository> locationsRepositoryProvider) {
        return new SavedSearchedViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider);
    }

    @Override
    public void injectMembers(SavedSearchedViewModel instance) {
        // Base-class fields go first, then the subclass ones. Calling this again on the same
        // instance overwrites the six subclass fields with fresh provider values.
        BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        // Goes through the static setters below instead of writing fields here, so this injector
        // and the factory share one assignment per field.
        injectListingRepository(instance, listingRepositoryProvider.get());
        injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
        injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
        injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        injectLocationsRepository(instance, locationsRepositoryProvider.get());
    }

    /**
     * A plain field write with no check: passing null clears the field. The field must stay
     * visible within the package for this to compile.
     */
    public static void injectListingRepository(SavedSearchedViewModel instance,
                                               ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    /**
     * Like every setter here, a later call replaces the earlier reference; the object passed in is
     * stored as is.
     */
    public static void injectPreferenceHandler(SavedSearchedViewModel instance,
                                               PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }

    /**
     * Writes only this one field and touches nothing else on the instance.
     */
    public static void injectAreaUnitsRepository(SavedSearchedViewModel instance,
                                                 AreaUnitsRepository areaUnitsRepository) {
        instance.areaUnitsRepository = areaUnitsRepository;
    }

    /**
     * Assigns the reference it is given, so the view model and the caller hold the same repository
     * object.
     */
    public static void injectCurrencyUnitsRepository(SavedSearchedViewModel instance,
                                                     CurrencyUnitsRepository currencyUnitsRepository) {
        instance.currencyUnitsRepository = currencyUnitsRepository;
    }

    /**
     * Has no ordering dependence on the other setters and can be called alone.
     */
    public static void injectPropertyTypesRepository(SavedSearchedViewModel instance,
                                                     PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    /**
     * The last of the six subclass setters; injectMembers calls it after the other five.
     */
    public static void injectLocationsRepository(SavedSearchedViewModel instance,
                                                 LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }
}
