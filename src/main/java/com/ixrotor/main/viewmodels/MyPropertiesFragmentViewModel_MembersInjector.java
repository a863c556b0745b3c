/*
 * Assigns the eight injectable fields of an existing MyPropertiesFragmentViewModel. injectMembers
 * draws one value from each provider. It sets the app manager and user repository through the base
 * view model's static setters, then the six subclass fields through this class's static setters,
 * in the same order as MyPropertiesFragmentViewModel_Factory.provideInstance. Each static setter
 * is public and assigns a single package-visible field, so the factory calls them directly without
 * creating an injector.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call fetches its dependencies again.
 */
public final class MyPropertiesFragmentViewModel_MembersInjector implements MembersInjector<MyPropertiesFragmentViewModel> {

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public MyPropertiesFragmentViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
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

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<MyPropertiesFragmentViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<MyPropertiesRepository> myPropertiesRepositoryProvider, Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new MyPropertiesFragmentViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, networkUtilsProvider, myPropertiesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(MyPropertiesFragmentViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * This setter and those below assign without a null check and replace any value already in the
   * field.
   */
  public static void injectNetworkUtils(MyPropertiesFragmentViewModel instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * The repository set here is the one that processServerRequest and the property action methods
   * call.
   */
  public static void injectMyPropertiesRepository(MyPropertiesFragmentViewModel instance,
      MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  /**
   * Used by getCurrencyUnit to resolve bank codes into currency entries.
   */
  public static void injectCurrencyUnitsRepository(MyPropertiesFragmentViewModel instance,
      CurrencyUnitsRepository currencyUnitsRepository) {
    instance.currencyUnitsRepository = currencyUnitsRepository;
  }

  /**
   * Used through getLocationByLocId when convertToEditPropertyInfo fills in a location.
   */
  public static void injectLocationsRepository(MyPropertiesFragmentViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Used through getPropertyTypeInfoSync when convertToEditPropertyInfo fills in the property
   * type.
   */
  public static void injectPropertyTypesRepository(MyPropertiesFragmentViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Read by getCurrencyUnit to choose the title language, and exposed through
   * getPreferenceHandler.
   */
  public static void injectPreferenceHandler(MyPropertiesFragmentViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
