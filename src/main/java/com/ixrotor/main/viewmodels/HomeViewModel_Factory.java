/*
 * Creates fully injected HomeViewModel instances for Dagger from thirteen providers held in final
 * fields. get() forwards every provider to the static provideInstance. That method calls the empty
 * constructor, sets the two base members through BaseViewModel_MembersInjector, and then sets the
 * remaining members through HomeViewModel_MembersInjector. create builds the factory from the same
 * providers in the same order, while newHomeViewModel returns an instance with nothing injected.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Supplies the base app manager, which syncDatabase, getSearchQuery and the unit getters read.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Used twice per instance: once for the base member and once for HomeViewModel's own
   * userRepository field.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  /**
   * Supplies the repository that syncDatabase calls for each data kind that is due.
   */
  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  /**
   * Backs getPropertyListByUserId in HomeViewModel.
   */
  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  /**
   * Backs getSearchQuery, which looks up the query by user id.
   */
  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * The locations and property-type DAOs are injected, and HomeViewModel only exposes them through
   * getters.
   */
  private final Provider<LocationsDao> locationsDaoProvider;

  /**
   * Backs isInterNetAvailable.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Source of the selected language that isRtl compares against the default.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public HomeViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
    this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.searchQueryRepositoryProvider = searchQueryRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.locationsDaoProvider = locationsDaoProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call builds a new HomeViewModel. The factory keeps no instance, so any sharing comes
    // from the providers' scopes.
    return provideInstance(
        appManagerProvider,
        userRepositoryProvider,
        areaUnitsRepositoryProvider,
        currencyUnitsRepositoryProvider,
        databaseSyncRepositoryProvider,
        myPropertiesRepositoryProvider,
        searchQueryRepositoryProvider,
        locationsRepositoryProvider,
        propertyTypesRepositoryProvider,
        locationsDaoProvider,
        networkUtilsProvider,
        preferenceHandlerProvider,
        propertyTypesDaoProvider);
  }

  public static HomeViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    // The constructor is empty, so every injected field is unset until the calls below finish. A
    // method such as syncDatabase called before then would fail on a null member.
    HomeViewModel instance = new HomeViewModel();
    // Base members go first, so the appManager that many HomeViewModel methods read is already set
    // when the subclass members are filled.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Each repository value comes from a separate get() call on its own provider.
    HomeViewModel_MembersInjector.injectAreaUnitsRepository(
        instance, areaUnitsRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectCurrencyUnitsRepository(
        instance, currencyUnitsRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectDatabaseSyncRepository(
        instance, databaseSyncRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectMyPropertiesRepository(
        instance, myPropertiesRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectSearchQueryRepository(
        instance, searchQueryRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectLocationsRepository(
        instance, locationsRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectPropertyTypesRepository(
        instance, propertyTypesRepositoryProvider.get());
    // userRepositoryProvider.get() runs a second time here, for HomeViewModel's own field. Whether
    // it returns the same object as the base injection depends on the provider's scope.
    HomeViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectLocationsDao(instance, locationsDaoProvider.get());
    HomeViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    HomeViewModel_MembersInjector.injectPreferenceHandler(
        instance, preferenceHandlerProvider.get());
    // The property-types DAO is the last member set; only after it is the instance returned ready
    // to use.
    HomeViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers, passing them to the constructor in the same
   * order.
   */
  public static HomeViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new HomeViewModel_Factory(
        appManagerProvider,
        userRepositoryProvider,
        areaUnitsRepositoryProvider,
        currencyUnitsRepositoryProvider,
        databaseSyncRepositoryProvider,
        myPropertiesRepositoryProvider,
        searchQueryRepositoryProvider,
        locationsRepositoryProvider,
        propertyTypesRepositoryProvider,
        locationsDaoProvider,
        networkUtilsProvider,
        preferenceHandlerProvider,
        propertyTypesDaoProvider);
  }

  /**
   * Returns an instance with no members injected. The caller must inject them before using any
   * method that reads an injected member.
   */
  public static HomeViewModel newHomeViewModel() {
    return new HomeViewModel();
  }
}
