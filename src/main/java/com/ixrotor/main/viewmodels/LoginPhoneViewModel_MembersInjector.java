/*
 * Fills the injected fields of an existing LoginPhoneViewModel. injectMembers writes the base
 * appManager and userRepository through BaseViewModel_MembersInjector, then writes
 * preferenceHandler with the static method below, taking each value from a provider stored at
 * construction. LoginPhoneViewModel_Factory.provideInstance reuses that same static method.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneViewModel_MembersInjector implements MembersInjector<LoginPhoneViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public LoginPhoneViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<LoginPhoneViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new LoginPhoneViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Looks up every provider again on each call, so repeated injection can swap in different
   * dependency objects.
   */
  @Override
  public void injectMembers(LoginPhoneViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * A bare field assignment: null is stored as given, and a later call replaces the earlier
   * handler.
   */
  public static void injectPreferenceHandler(LoginPhoneViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
