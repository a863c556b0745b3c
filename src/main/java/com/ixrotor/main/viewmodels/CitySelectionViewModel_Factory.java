/*
 * Creates CitySelectionViewModel instances for Dagger. Each get() call builds a new view model
 * with its no-argument constructor, then sets four injected fields from the stored providers. The
 * base-class fields (AppManager, UserRepository) are set through BaseViewModel_MembersInjector,
 * then the location repository and preference handler through
 * CitySelectionViewModel_MembersInjector. The static create and provideInstance methods let a
 * component obtain a factory, or an instance, without keeping one.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySelectionViewModel_Factory implements Factory<CitySelectionViewModel> {
  /**
   * Providers are held, not values, so each instance gets whatever the provider returns at that
   * moment, shared or new depending on its scope.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public CitySelectionViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public CitySelectionViewModel get() {
    // Passes the stored providers to the static builder, keeping a single construction path for
    // both instance and static callers.
    return provideInstance(appManagerProvider, userRepositoryProvider, locationsRepositoryProvider, preferenceHandlerProvider);
  }

  public static CitySelectionViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // The constructor runs first and fills the exclusion set; the repository and preference fields
    // are assigned afterwards and are null until then.
    CitySelectionViewModel instance = new CitySelectionViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Subclass fields are set after the base-class ones; a failing provider get() leaves the later
    // fields null.
    CitySelectionViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    CitySelectionViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static CitySelectionViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new CitySelectionViewModel_Factory(appManagerProvider, userRepositoryProvider, locationsRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Produces an instance with only its constructor state; every injected field stays null until
   * something injects it.
   */
  public static CitySelectionViewModel newCitySelectionViewModel() {
    return new CitySelectionViewModel();
  }
}
