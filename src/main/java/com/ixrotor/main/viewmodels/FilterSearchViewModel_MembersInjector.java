/*
 * Sets the two base-class fields, appManager and userRepository, on an existing
 * FilterSearchViewModel. The view model declares no injected fields of its own, so nothing else is
 * written.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSearchViewModel_MembersInjector implements MembersInjector<FilterSearchViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FilterSearchViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FilterSearchViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FilterSearchViewModel_MembersInjector(appManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FilterSearchViewModel instance) {
    // Each call asks both providers again and overwrites whatever was set before.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
