/*
 * Creates NearbyLocationViewModel instances through the @Inject no-argument constructor, then sets
 * the two fields inherited from BaseViewModel through BaseViewModel_MembersInjector. get()
 * delegates to the static provideInstance, so callers holding raw providers can build an instance
 * without a factory object. Each call asks both providers for new values.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyLocationViewModel_Factory implements Factory<NearbyLocationViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NearbyLocationViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NearbyLocationViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider);
  }

  public static NearbyLocationViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // No constructor arguments are needed because NearbyLocationViewModel declares no injected
    // fields of its own; only appManager and userRepository are set below.
    NearbyLocationViewModel instance = new NearbyLocationViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static NearbyLocationViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NearbyLocationViewModel_Factory(appManagerProvider, userRepositoryProvider);
  }

  /**
   * Returns an instance whose base-class fields are left unset.
   */
  public static NearbyLocationViewModel newNearbyLocationViewModel() {
    return new NearbyLocationViewModel();
  }
}
