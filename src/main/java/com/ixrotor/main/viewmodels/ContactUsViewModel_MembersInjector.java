/*
 * Fills the three injected fields of an existing ContactUsViewModel. injectMembers gets one value
 * from each provider, delegates the two base-class fields to BaseViewModel_MembersInjector, and
 * sets generalRepository through the static helper here, which ContactUsViewModel_Factory also
 * calls.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ContactUsViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  public static MembersInjector<ContactUsViewModel> create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new ContactUsViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, generalRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactUsViewModel instance) {
    // Same field order as the factory; the base-class fields are set before the subclass field.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in ContactUsViewModel's
   * package; a null argument is stored without a check.
   */
  public static void injectGeneralRepository(ContactUsViewModel instance,
      GeneralRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }
}
