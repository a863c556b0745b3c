/*
 * Builds ForgotPasswordViewModel instances. Each get() runs the empty constructor and then sets
 * appManager and userRepository from their providers, so processServerRequest can use
 * userRepository straight away. Each call returns a new view model, and the factory caches
 * nothing.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider);
  }

  public static ForgotPasswordViewModel provideInstance(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    // userRepository must be set before processServerRequest runs, or that method throws a
    // NullPointerException.
    ForgotPasswordViewModel instance = new ForgotPasswordViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory wired to the given providers. Separate calls share nothing.
   */
  public static ForgotPasswordViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(appManagerProvider, userRepositoryProvider);
  }

  /**
   * Returns an instance with no fields injected.
   */
  public static ForgotPasswordViewModel newForgotPasswordViewModel() {
    return new ForgotPasswordViewModel();
  }
}
