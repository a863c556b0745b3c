/*
 * Fills the three injected fields of an existing LoginEmailViewModel from held providers.
 * injectMembers sets the base appManager and userRepository through BaseViewModel_MembersInjector,
 * then sets preferenceHandler through the static injectPreferenceHandler.
 * LoginEmailViewModel_Factory.provideInstance calls that same static method.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailViewModel_MembersInjector implements MembersInjector<LoginEmailViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public LoginEmailViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<LoginEmailViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new LoginEmailViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice may replace its
   * dependencies with different objects.
   */
  @Override
  public void injectMembers(LoginEmailViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * Plain assignment to the package-visible field: a null argument is stored as null, and a second
   * call overwrites the earlier handler.
   */
  public static void injectPreferenceHandler(LoginEmailViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
