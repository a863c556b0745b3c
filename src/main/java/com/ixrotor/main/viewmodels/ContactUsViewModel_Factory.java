/*
 * Creates ContactUsViewModel instances for Dagger. Each get() builds a new view model with its
 * empty constructor, then injects three fields: AppManager and UserRepository on the base class
 * through BaseViewModel_MembersInjector, then GeneralRepository through
 * ContactUsViewModel_MembersInjector. The static methods let a component build the factory, or an
 * instance, directly.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  /**
   * Providers are kept rather than values, so each get() asks them again for the objects it
   * injects.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ContactUsViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider, generalRepositoryProvider);
  }

  public static ContactUsViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    // Injection follows construction, so the empty constructor cannot use userRepository or
    // generalRepository.
    ContactUsViewModel instance = new ContactUsViewModel();
    // Base fields first, then the subclass field, with one provider get() each; a throw leaves
    // later fields null.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ContactUsViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    return instance;
  }

  public static ContactUsViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new ContactUsViewModel_Factory(appManagerProvider, userRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Returns an uninjected instance; calling getLoginUser or processServerRequest on it before
   * injection would hit null repositories.
   */
  public static ContactUsViewModel newContactUsViewModel() {
    return new ContactUsViewModel();
  }
}
