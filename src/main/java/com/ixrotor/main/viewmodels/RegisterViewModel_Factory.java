/*
 * Builds RegisterViewModel for Dagger in two stages. The UserDataInfoDao goes into the
 * constructor; appManager, userRepository and preferenceHandler are assigned afterwards through
 * static injector methods. Because the constructor already queries the DAO for the logged-in user,
 * the DAO provider is read before any other provider on each get(). Every get() returns a new view
 * model built from values newly requested from the providers.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * The only provider whose value is a constructor argument; the other three serve field
   * injection.
   */
  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RegisterViewModel_Factory(
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public RegisterViewModel get() {
    return provideInstance(userDataInfoDaoProvider, appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  public static RegisterViewModel provideInstance(
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // Constructing here runs RegisterViewModel's DAO lookup at once, before any of the fields
    // below is set.
    RegisterViewModel instance = new RegisterViewModel(userDataInfoDaoProvider.get());
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The RegisterViewModel-specific field goes last, after both base-class fields, matching
    // RegisterViewModel_MembersInjector.
    RegisterViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RegisterViewModel_Factory(userDataInfoDaoProvider, appManagerProvider, userRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Still takes the DAO because RegisterViewModel has no no-argument constructor. The returned
   * instance has the DAO and the cached user but no injected fields.
   */
  public static RegisterViewModel newRegisterViewModel(UserDataInfoDao userDataInfoDao) {
    return new RegisterViewModel(userDataInfoDao);
  }
}
