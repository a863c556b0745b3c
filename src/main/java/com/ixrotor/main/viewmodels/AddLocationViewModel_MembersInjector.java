/*
 * Fills the injected fields of an AddLocationViewModel that already exists. injectMembers sets the
 * app manager and user repository through the base-class injector, then assigns the locations
 * repository and preference handler directly, reading each provider once. The static setters
 * assign one field at a time; the factory uses them after it constructs an instance.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationViewModel_MembersInjector
    implements MembersInjector<AddLocationViewModel> {
  /**
   * The providers are only read when injectMembers runs, not when the injector is created.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AddLocationViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<AddLocationViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AddLocationViewModel_MembersInjector(
        appManagerProvider,
        userRepositoryProvider,
        locationsRepositoryProvider,
        preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(AddLocationViewModel instance) {
    // The base-class fields are set first, matching the order the factory uses.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The direct write works only because these fields are package-private and this class is in
    // the same package; making them private would break it.
    instance.locationsRepository = locationsRepositoryProvider.get();
    instance.preferenceHandler = preferenceHandlerProvider.get();
  }

  /**
   * Sets only this field and leaves the others as they are.
   */
  public static void injectLocationsRepository(
      AddLocationViewModel instance, LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  public static void injectPreferenceHandler(
      AddLocationViewModel instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
