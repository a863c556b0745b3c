/*
 * Builds GenericViewModel instances for Dagger. get() delegates to the static provideInstance,
 * which calls the empty constructor and then fills the two base members from the stored providers.
 * create is the static entry point for building the factory, and newGenericViewModel constructs an
 * instance without any injection.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericViewModel_Factory implements Factory<GenericViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GenericViewModel_Factory(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GenericViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider);
  }

  public static GenericViewModel provideInstance(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    // Construction comes first because the members are set on the finished object; they stay unset
    // until the next two lines run.
    GenericViewModel instance = new GenericViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static GenericViewModel_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GenericViewModel_Factory(appManagerProvider, userRepositoryProvider);
  }

  /**
   * Skips injection, so the app manager and user repository stay unset unless the caller injects
   * them.
   */
  public static GenericViewModel newGenericViewModel() {
    return new GenericViewModel();
  }
}
