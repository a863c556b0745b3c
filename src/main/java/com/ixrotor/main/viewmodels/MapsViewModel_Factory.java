/*
 * Builds MapsViewModel instances for injection. get delegates to provideInstance, which constructs
 * the view model with its no-argument constructor. It then writes the base appManager and
 * userRepository, and afterwards generalRepository, each taken from its held provider. create
 * wraps the providers in a new factory, and newMapsViewModel returns a bare instance without any
 * of them.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public MapsViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public MapsViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider, generalRepositoryProvider);
  }

  public static MapsViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    // Until the writes below run, generalRepository is unset, so processServerRequest on this
    // instance would have no repository to call.
    MapsViewModel instance = new MapsViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Delegates to MapsViewModel_MembersInjector's static setter, so direct member injection and
    // this factory assign the field the same way.
    MapsViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    return instance;
  }

  public static MapsViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new MapsViewModel_Factory(appManagerProvider, userRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Provides no dependencies; the caller must inject appManager, userRepository and
   * generalRepository before using the view model.
   */
  public static MapsViewModel newMapsViewModel() {
    return new MapsViewModel();
  }
}
