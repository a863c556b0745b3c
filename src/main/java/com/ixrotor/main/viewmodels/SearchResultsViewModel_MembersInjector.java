/*
 * Fills the injected fields of a SearchResultsViewModel that was created elsewhere, for Dagger's
 * members injection. An instance built by create() holds eleven providers; injectMembers pulls one
 * value from each and assigns it, the two base-class fields through BaseViewModel_MembersInjector
 * and the nine search fields through the static setters below.
 * SearchResultsViewModel_Factory.provideInstance also calls those static setters directly, so both
 * construction paths set the fields the same way. The setters write the view model's fields
 * directly, which requires those fields to be visible from this package.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsViewModel_MembersInjector implements MembersInjector<SearchResultsViewModel> {
  /**
   * Providers are held instead of values so each injectMembers call asks for its dependencies
   * afresh; with an unscoped provider, two injected view models receive separate objects.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  /**
   * Takes the providers in the same fixed order as create() and SearchResultsViewModel_Factory;
   * all eleven types differ, so Java's type checking rejects any swapped arguments.
   */
  public SearchResultsViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.searchQueryRepositoryProvider = searchQueryRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<SearchResultsViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    return new SearchResultsViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, networkUtilsProvider, areaUnitsRepositoryProvider, propertyTypesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, preferenceHandlerProvider, api6ServiceProvider, listingRepositoryProvider, searchQueryRepositoryProvider);
  }

  /**
   * Can be run on any existing SearchResultsViewModel; running it again reassigns every field with
   * whatever the providers return at that moment, replacing the earlier values.
   */
  @Override
  public void injectMembers(SearchResultsViewModel instance) {
    // Base-class dependencies go first, in the same order as provideInstance in the factory; a
    // provider that throws stops injection there and leaves the later fields unassigned.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null; being static, it
   * needs no injector instance and is shared with the factory.
   */
  public static void injectNetworkUtils(SearchResultsViewModel instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectAreaUnitsRepository(SearchResultsViewModel instance,
      AreaUnitsRepository areaUnitsRepository) {
    instance.areaUnitsRepository = areaUnitsRepository;
  }

  public static void injectPropertyTypesRepository(SearchResultsViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  public static void injectCurrencyUnitsRepository(SearchResultsViewModel instance,
      CurrencyUnitsRepository currencyUnitsRepository) {
    instance.currencyUnitsRepository = currencyUnitsRepository;
  }

  /**
   * Same pattern as the other setters: one assignment to one field, with no other state touched.
   */
  public static void injectLocationsRepository(SearchResultsViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  public static void injectPreferenceHandler(SearchResultsViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  /**
   * Sets the Api6Service the view model uses; like the other setters it overwrites any earlier
   * value without checking for one.
   */
  public static void injectApi6Service(SearchResultsViewModel instance,
      Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectListingRepository(SearchResultsViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * This is the last setter injectMembers calls, so once it returns all eleven fields have been
   * assigned.
   */
  public static void injectSearchQueryRepository(SearchResultsViewModel instance,
      SearchQueryRepository searchQueryRepository) {
    instance.searchQueryRepository = searchQueryRepository;
  }
}
