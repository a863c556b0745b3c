/*
 * Fills the four injected fields of an already constructed SendEmailViewModel for Dagger.
 * injectMembers takes one value from each stored provider and assigns the base-class fields
 * through BaseViewModel_MembersInjector, then generalRepository and preferenceHandler through the
 * two static setters, which SendEmailViewModel_Factory also calls directly. The setters assign the
 * package-private fields declared in SendEmailViewModel, so this class must stay in the same
 * package.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailViewModel_MembersInjector implements MembersInjector<SendEmailViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public SendEmailViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<SendEmailViewModel> create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new SendEmailViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, generalRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(SendEmailViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * No null check: passing null leaves processServerRequest without a repository to call.
   */
  public static void injectGeneralRepository(SendEmailViewModel instance,
      GeneralRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }

  /**
   * setMailDesceiption reads the language from this handler, so it has to be set before that
   * method runs.
   */
  public static void injectPreferenceHandler(SendEmailViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
