/*
 * Fills the injected fields of a NavigationViewModel that already exists. injectMembers takes one
 * value from each stored provider. It hands the two inherited fields to
 * BaseViewModel_MembersInjector and writes the one field NavigationViewModel declares through the
 * static injectPreferenceHandler. NavigationViewModel_Factory reuses that static method, so both
 * classes write the field the same way.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationViewModel_MembersInjector implements MembersInjector<NavigationViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public NavigationViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<NavigationViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new NavigationViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(NavigationViewModel instance) {
    // Each call asks the providers again, so injecting the same instance twice can replace its
    // dependencies with different objects if the providers are unscoped.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(NavigationViewModel instance,
      PreferenceHandler preferenceHandler) {
    // Writes the package-visible field directly, which is why this class sits in the same package
    // as NavigationViewModel.
    instance.preferenceHandler = preferenceHandler;
  }
}
