/*
 * Builds AddLocationViewModel instances through Dagger's Factory interface. Each build calls the
 * no-argument constructor and then fills the injected fields from the four stored providers: the
 * app manager and user repository declared on the base class, then the locations repository and
 * preference handler declared on the subclass. Each provider is asked once per built instance, so
 * every instance gets whatever its provider returns at that moment.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
  /**
   * The four providers are kept as given and only read when an instance is built, so they are
   * resolved late rather than when the factory is made.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AddLocationViewModel_Factory(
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
   * Each call builds a new, fully injected instance.
   */
  @Override
  public AddLocationViewModel get() {
    return provideInstance(
        appManagerProvider,
        userRepositoryProvider,
        locationsRepositoryProvider,
        preferenceHandlerProvider);
  }

  /**
   * Static, so an instance can be built from providers without holding a factory object.
   */
  public static AddLocationViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // The constructor runs before any injection, so the fields are still null while it executes.
    AddLocationViewModel instance = new AddLocationViewModel();
    // The base-class fields are set first, then the subclass fields.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Goes through the members injector's static setters, which write the package-private fields
    // directly.
    AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Does the same as calling the constructor with these providers.
   */
  public static AddLocationViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AddLocationViewModel_Factory(
        appManagerProvider,
        userRepositoryProvider,
        locationsRepositoryProvider,
        preferenceHandlerProvider);
  }

  /**
   * Returns a bare instance with none of its injected fields set, so its repository calls fail
   * until the fields are assigned.
   */
  public static AddLocationViewModel newAddLocationViewModel() {
    return new AddLocationViewModel();
  }
}
