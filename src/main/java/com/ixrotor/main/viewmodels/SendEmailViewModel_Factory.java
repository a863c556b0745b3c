/*
 * Builds SendEmailViewModel instances for Dagger. get() passes the four stored providers to
 * provideInstance, which calls the view model's constructor, so the message LiveData exists before
 * any field is assigned. It then writes the app manager and user repository through
 * BaseViewModel_MembersInjector, and the general repository and preference handler through
 * SendEmailViewModel_MembersInjector. Providers are only queried inside provideInstance, with one
 * get() each per view model.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailViewModel_Factory implements Factory<SendEmailViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public SendEmailViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public SendEmailViewModel get() {
    // Every call builds a new view model; whether the injected objects are shared between
    // instances depends on each provider's scope.
    return provideInstance(appManagerProvider, userRepositoryProvider, generalRepositoryProvider, preferenceHandlerProvider);
  }

  public static SendEmailViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    SendEmailViewModel instance = new SendEmailViewModel();
    // Base-class fields are written first; a provider that throws leaves the remaining fields
    // unassigned, and no instance is returned.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SendEmailViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    SendEmailViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static SendEmailViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new SendEmailViewModel_Factory(appManagerProvider, userRepositoryProvider, generalRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Runs only the constructor, so message is ready but generalRepository and preferenceHandler
   * stay null; processServerRequest and setMailDesceiption cannot work until those fields are
   * injected.
   */
  public static SendEmailViewModel newSendEmailViewModel() {
    return new SendEmailViewModel();
  }
}
