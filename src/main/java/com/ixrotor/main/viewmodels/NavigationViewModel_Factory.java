/*
 * Builds NavigationViewModel instances for Dagger. The no-argument constructor runs first; then
 * the two base-class fields and the preference handler are set through static injector methods.
 * Each get() call asks every provider for a value again, so whether dependencies are shared
 * between instances depends on the providers passed to create or the constructor, not on this
 * class. newNavigationViewModel returns a bare instance with no injection at all.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public NavigationViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public NavigationViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  public static NavigationViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // Field injection happens only after construction, so NavigationViewModel's constructor cannot
    // rely on appManager, userRepository or preferenceHandler being set.
    NavigationViewModel instance = new NavigationViewModel();
    // Base-class fields are set before the subclass field, the same order
    // NavigationViewModel_MembersInjector.injectMembers uses, so both paths leave an instance in
    // the same state.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static NavigationViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new NavigationViewModel_Factory(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Returns an instance whose three injected fields are all left unset.
   */
  public static NavigationViewModel newNavigationViewModel() {
    return new NavigationViewModel();
  }
}
