/*
 * Builds LoginPhoneViewModel instances for injection. get delegates to provideInstance, which
 * constructs the view model with its no-argument constructor. It then writes appManager and
 * userRepository on the base class and preferenceHandler on the view model, each taken from its
 * held provider. create wraps the providers in a new factory, and newLoginPhoneViewModel returns
 * an instance with those fields still unset.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPhoneViewModel_Factory implements Factory<LoginPhoneViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public LoginPhoneViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public LoginPhoneViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  public static LoginPhoneViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // Construction and injection are separate steps: the fields are null-initialised until the
    // three writes below take values from the providers.
    LoginPhoneViewModel instance = new LoginPhoneViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Shares its static setter with LoginPhoneViewModel_MembersInjector, so both paths assign
    // preferenceHandler identically.
    LoginPhoneViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static LoginPhoneViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new LoginPhoneViewModel_Factory(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Skips every provider; whoever calls this must supply appManager, userRepository and
   * preferenceHandler before the view model's methods that use them run.
   */
  public static LoginPhoneViewModel newLoginPhoneViewModel() {
    return new LoginPhoneViewModel();
  }
}
