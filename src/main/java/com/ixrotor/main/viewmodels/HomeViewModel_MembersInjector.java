/*
 * Fills the dependency fields of an already-built HomeViewModel from thirteen providers held by
 * this injector. The constructor or create stores one provider per dependency. injectMembers then
 * takes a value from each provider and writes it onto the instance. The two base view model fields
 * go first, through BaseViewModel_MembersInjector, and the HomeViewModel fields follow through the
 * static inject methods below. Nothing is cached between calls, so every injectMembers call asks
 * every provider again.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it sets fields on an object that something else has
 * already constructed rather than creating one.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so dependencies are looked up on
   * every injectMembers call. Whether a lookup yields a new or a shared object depends on how that
   * provider is scoped.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Stores the thirteen providers without checking them for null, so a null provider only fails
   * later, when injectMembers calls get on it.
   */
  public HomeViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsDao> locationsDaoProvider, Provider<NetworkUtils> networkUtilsProvider,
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

  /**
   * Static entry point that builds the injector with the same argument order as the constructor.
   * It returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<HomeViewModel> create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsDao> locationsDaoProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new HomeViewModel_MembersInjector(appManagerProvider,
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
   * Writes the base-class fields first and then the HomeViewModel fields. Each provider is asked
   * once, except userRepositoryProvider, which is asked twice.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    // Second lookup of userRepositoryProvider, written through this class's own setter. If
    // instance.userRepository is the same field the base injector set above, this later value is
    // the one that remains.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationsDao(instance, locationsDaoProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
  }

  /**
   * Each static inject method is a single assignment to a package-visible field: a null argument
   * is stored as null, and a repeated call replaces the earlier value. They can be called on their
   * own, without an injector instance.
   */
  public static void injectAreaUnitsRepository(HomeViewModel instance,
      AreaUnitsRepository areaUnitsRepository) {
    instance.areaUnitsRepository = areaUnitsRepository;
  }

  public static void injectCurrencyUnitsRepository(HomeViewModel instance,
      CurrencyUnitsRepository currencyUnitsRepository) {
    instance.currencyUnitsRepository = currencyUnitsRepository;
  }

  public static void injectDatabaseSyncRepository(HomeViewModel instance,
      DatabaseSyncRepository databaseSyncRepository) {
    instance.databaseSyncRepository = databaseSyncRepository;
  }

  public static void injectMyPropertiesRepository(HomeViewModel instance,
      MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  public static void injectSearchQueryRepository(HomeViewModel instance,
      SearchQueryRepository searchQueryRepository) {
    instance.searchQueryRepository = searchQueryRepository;
  }

  public static void injectLocationsRepository(HomeViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  public static void injectPropertyTypesRepository(HomeViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Sets instance.userRepository as HomeViewModel sees it; injectMembers calls this in addition to
   * the base-class setter for the same dependency.
   */
  public static void injectUserRepository(HomeViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocationsDao(HomeViewModel instance, LocationsDao locationsDao) {
    instance.locationsDao = locationsDao;
  }

  public static void injectNetworkUtils(HomeViewModel instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(HomeViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectPropertyTypesDao(HomeViewModel instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }
}
