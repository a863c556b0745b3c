/*
 * Injects the app manager and user repository into an existing GenericViewModel, such as one built
 * by newGenericViewModel without injection. The providers are captured once, by the constructor or
 * create. Each injectMembers call requests a value from both.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericViewModel_MembersInjector implements MembersInjector<GenericViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GenericViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<GenericViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GenericViewModel_MembersInjector(appManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(GenericViewModel instance) {
    // Sets the app manager before the user repository, and asks the providers again on each call
    // rather than reusing earlier values.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
