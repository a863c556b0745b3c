/*
 * Injects the app manager and user repository members into an already constructed
 * ForgotPasswordViewModel, following Dagger's MembersInjector contract. The two providers are
 * stored once, at construction or through create. Each injectMembers call asks both providers for
 * a value and passes the results to BaseViewModel_MembersInjector, app manager first.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_MembersInjector
    implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordViewModel_MembersInjector(appManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // Every call does a fresh get(), so a provider without a scope yields new objects each time.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
