/*
 * Builds LoginEmailViewModel instances for injection. get delegates to provideInstance, which
 * constructs the view model with its no-argument constructor. It then fills the base appManager
 * and userRepository fields and the preferenceHandler field, in that order, from the three held
 * providers. create wraps the providers in a new factory, and newLoginEmailViewModel returns a
 * bare instance with none of those fields set.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginEmailViewModel_Factory implements Factory<LoginEmailViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public LoginEmailViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public LoginEmailViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  public static LoginEmailViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // The constructor takes no arguments, so every dependency arrives as a field write afterwards;
    // until the three writes below run, those fields are unset.
    LoginEmailViewModel instance = new LoginEmailViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Uses the same static setter as LoginEmailViewModel_MembersInjector, so construction by this
    // factory and later member injection write the field the same way.
    LoginEmailViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static LoginEmailViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new LoginEmailViewModel_Factory(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Returns an instance whose appManager, userRepository and preferenceHandler are left for the
   * caller to inject.
   */
  public static LoginEmailViewModel newLoginEmailViewModel() {
    return new LoginEmailViewModel();
  }
}
