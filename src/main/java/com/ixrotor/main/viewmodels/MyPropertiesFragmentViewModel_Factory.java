/*
 * Builds fully injected MyPropertiesFragmentViewModel instances for Dagger. get hands the eight
 * stored providers to provideInstance. provideInstance creates the view model with its no-argument
 * constructor, then assigns the base-class fields (app manager and user repository) before the six
 * subclass fields, using the static setters of the two members injectors. Each get call draws one
 * value from every provider, so whether instances share dependencies depends on how those
 * providers are scoped. newMyPropertiesFragmentViewModel returns an instance with none of these
 * fields set.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is final and set once in the constructor; none is checked for null here.
 */
public final class MyPropertiesFragmentViewModel_Factory implements Factory<MyPropertiesFragmentViewModel> {

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public MyPropertiesFragmentViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<MyPropertiesRepository> myPropertiesRepositoryProvider, Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public MyPropertiesFragmentViewModel get() {
    // Every call yields a new view model; this factory caches nothing.
    return provideInstance(appManagerProvider, userRepositoryProvider, networkUtilsProvider, myPropertiesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Static, so the same wiring can be reused without a factory instance; it calls get on each
   * provider exactly once.
   */
  public static MyPropertiesFragmentViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<MyPropertiesRepository> myPropertiesRepositoryProvider, Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
    // The constructor already seeds the list LiveData values and the property count, so those are
    // in place before any dependency is assigned.
    MyPropertiesFragmentViewModel instance = new MyPropertiesFragmentViewModel();
    // Base-class fields go through BaseViewModel_MembersInjector and subclass fields through
    // MyPropertiesFragmentViewModel_MembersInjector; all eight are assigned before the instance is
    // returned.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MyPropertiesFragmentViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    MyPropertiesFragmentViewModel_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    MyPropertiesFragmentViewModel_MembersInjector.injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    MyPropertiesFragmentViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    MyPropertiesFragmentViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    MyPropertiesFragmentViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static MyPropertiesFragmentViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<MyPropertiesRepository> myPropertiesRepositoryProvider, Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new MyPropertiesFragmentViewModel_Factory(appManagerProvider, userRepositoryProvider, networkUtilsProvider, myPropertiesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Returns a view model whose injected fields are all still null; they must be injected before
   * repository-backed methods such as processServerRequest or getCurrencyUnit are used.
   */
  public static MyPropertiesFragmentViewModel newMyPropertiesFragmentViewModel() {
    return new MyPropertiesFragmentViewModel();
  }
}
