/*
 * Fills the two injected fields of an existing BaseViewModel. injectMembers asks each provider for
 * a value, then assigns appManager and then userRepository directly, which the static helpers can
 * do because they share the fields' package.
 */
package com.ixrotor.main.base;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseViewModel_MembersInjector(appManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Until this runs, getAppManager() returns null. BaseNetworkCallBack's timeout and host errors
    // read getAppManager().getContext(), so injection has to finish before any call it observes
    // can fail.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAppManager(BaseViewModel instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRepository(BaseViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
