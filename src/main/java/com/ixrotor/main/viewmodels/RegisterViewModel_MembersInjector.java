/*
 * Sets the field-injected dependencies of an existing RegisterViewModel: the two BaseViewModel
 * fields through BaseViewModel_MembersInjector and preferenceHandler through the static method
 * here. There is no UserDataInfoDao provider because RegisterViewModel receives the DAO through
 * its constructor. As a result, this injector never touches the DAO or the cached user.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RegisterViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RegisterViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // Each call pulls new values from all three providers, replacing any that were injected
    // before.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(RegisterViewModel instance,
      PreferenceHandler preferenceHandler) {
    // Also called by RegisterViewModel_Factory.provideInstance, so both creation paths write this
    // field the same way.
    instance.preferenceHandler = preferenceHandler;
  }
}
