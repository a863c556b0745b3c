/*
 * Builds a SearchResultsViewModel for Dagger. The constructor stores eleven providers, and get()
 * hands them to provideInstance. That method creates the view model with its no-argument
 * constructor and then writes each dependency into it: the two base-class fields (app manager and
 * user repository) go through BaseViewModel_MembersInjector, then the nine search-specific fields
 * go through SearchResultsViewModel_MembersInjector. No provider is asked for a value until get()
 * runs, so building the factory through create() resolves nothing, and each get() yields a fresh
 * view model.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  /**
   * Supplies the AppManager for the base-class field; like every provider here it stays unresolved
   * until provideInstance calls get() on it.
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
   * Only stores the providers, in the same order as create() and provideInstance take them; a null
   * provider is not caught here and surfaces as a NullPointerException on the first get().
   */
  public SearchResultsViewModel_Factory(Provider<AppManager> appManagerProvider,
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

  @Override
  public SearchResultsViewModel get() {
    // Delegates to the static provideInstance, so building with or without a factory object goes
    // through one code path; every call constructs a new instance, and whether the injected
    // dependencies are shared depends on how each provider is scoped.
    return provideInstance(appManagerProvider, userRepositoryProvider, networkUtilsProvider, areaUnitsRepositoryProvider, propertyTypesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, preferenceHandlerProvider, api6ServiceProvider, listingRepositoryProvider, searchQueryRepositoryProvider);
  }

  public static SearchResultsViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    // The view model is built empty first and filled afterwards by field assignment, so nothing
    // its constructor runs can rely on any of the injected fields yet.
    SearchResultsViewModel instance = new SearchResultsViewModel();
    // Base-class fields are written before the subclass fields, and each provider's get() is
    // called exactly once per view model, so a provider that creates new objects gives this
    // instance its own copy; a provider that throws stops here and no instance is returned.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SearchResultsViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    SearchResultsViewModel_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    SearchResultsViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    SearchResultsViewModel_MembersInjector.injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    SearchResultsViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    SearchResultsViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    SearchResultsViewModel_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    SearchResultsViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    SearchResultsViewModel_MembersInjector.injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
    // All eleven fields have been assigned at this point, so the caller receives a view model
    // ready for use.
    return instance;
  }

  /**
   * Static entry point for wiring the factory; the providers are only captured, so this can run
   * before any dependency exists.
   */
  public static SearchResultsViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    return new SearchResultsViewModel_Factory(appManagerProvider, userRepositoryProvider, networkUtilsProvider, areaUnitsRepositoryProvider, propertyTypesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, preferenceHandlerProvider, api6ServiceProvider, listingRepositoryProvider, searchQueryRepositoryProvider);
  }

  /**
   * Runs only the constructor and performs none of the eleven assignments, so the caller must fill
   * the fields, for example through SearchResultsViewModel_MembersInjector.injectMembers, before
   * using the view model.
   */
  public static SearchResultsViewModel newSearchResultsViewModel() {
    return new SearchResultsViewModel();
  }
}
