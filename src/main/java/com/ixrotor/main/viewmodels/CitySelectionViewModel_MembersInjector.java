/*
 * Injects dependencies into a CitySelectionViewModel that already exists. injectMembers calls each
 * of four providers once and writes the results into the target: the two base-class fields through
 * BaseViewModel_MembersInjector, the two subclass fields through the static helpers here.
 * CitySelectionViewModel_Factory reuses those helpers, so factory-built and member-injected
 * instances get their fields set identically.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectionViewModel_MembersInjector implements MembersInjector<CitySelectionViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public CitySelectionViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  /**
   * Each call makes a new injector over the given providers; the declared return type hides the
   * concrete class.
   */
  public static MembersInjector<CitySelectionViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new CitySelectionViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, locationsRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(CitySelectionViewModel instance) {
    // Order matches the factory: base fields first, then the subclass fields; an exception
    // part-way leaves the instance partly injected.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must share CitySelectionViewModel's
   * package; a later call overwrites the value, and null is stored without a check.
   */
  public static void injectLocationsRepository(CitySelectionViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Direct field write for the preference handler; it replaces any earlier value.
   */
  public static void injectPreferenceHandler(CitySelectionViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
