/*
 * Fills the injectable fields of an already-built MapsViewModel from three providers.
 * injectMembers draws one value from each provider on every call, passes the app manager and user
 * repository to the base view model's static setters, and then sets the general repository through
 * this class's own static setter.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsViewModel_MembersInjector implements MembersInjector<MapsViewModel> {

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public MapsViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  public static MembersInjector<MapsViewModel> create(Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
    return new MapsViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, generalRepositoryProvider);
  }

  @Override
  public void injectMembers(MapsViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
  }

  /**
   * Public and static, so code that builds a MapsViewModel itself can set this one field without
   * an injector instance; it only assigns and does no null check.
   */
  public static void injectGeneralRepository(MapsViewModel instance, GeneralRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }
}
