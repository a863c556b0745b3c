/*
 * Builds FilterSearchViewModel instances. Each get() runs the empty constructor and then sets
 * appManager and userRepository from their providers, so every call returns a new view model. The
 * factory stores only the providers and caches no instance.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSearchViewModel_Factory implements Factory<FilterSearchViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FilterSearchViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FilterSearchViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider);
  }

  public static FilterSearchViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The default to_rent query is already in place before injection starts, because it is a field
    // initialiser.
    FilterSearchViewModel instance = new FilterSearchViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory wired to the given providers.
   */
  public static FilterSearchViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FilterSearchViewModel_Factory(appManagerProvider, userRepositoryProvider);
  }

  /**
   * Returns an instance with appManager and userRepository still unset.
   */
  public static FilterSearchViewModel newFilterSearchViewModel() {
    return new FilterSearchViewModel();
  }
}
