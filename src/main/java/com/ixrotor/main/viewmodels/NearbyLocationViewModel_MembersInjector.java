/*
 * Sets the appManager and userRepository fields on an existing NearbyLocationViewModel. It has no
 * static inject methods of its own because the view model declares no @Inject fields. Both writes
 * go through BaseViewModel_MembersInjector, using a value taken from each provider on every
 * injectMembers call.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyLocationViewModel_MembersInjector implements MembersInjector<NearbyLocationViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NearbyLocationViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NearbyLocationViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NearbyLocationViewModel_MembersInjector(appManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(NearbyLocationViewModel instance) {
    // Same order as NearbyLocationViewModel_Factory.provideInstance, so both paths leave the
    // instance with the same fields set.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
