/*
 * Injects the five dependencies of a QuotaViewModel that already exists. injectMembers takes one
 * value from each provider. It writes the two BaseViewModel fields through
 * BaseViewModel_MembersInjector and the other three through the static methods below, which
 * QuotaViewModel_Factory also calls when it builds an instance. The static methods hold no state
 * and can be used without an injector object; the instance fields exist only to keep the providers
 * for injectMembers.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotaViewModel_MembersInjector implements MembersInjector<QuotaViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public QuotaViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<QuotaViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new QuotaViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, generalRepositoryProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(QuotaViewModel instance) {
    // Same order as QuotaViewModel_Factory.provideInstance, so an instance injected here ends up
    // with the same fields set as one built there.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Calling injectMembers again overwrites all five fields with whatever the providers return at
    // that moment.
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectGeneralRepository(QuotaViewModel instance,
      GeneralRepository generalRepository) {
    // Direct writes like this need the target field to be non-private, which holds for
    // generalRepository, preferenceHandler and networkUtils in QuotaViewModel.
    instance.generalRepository = generalRepository;
  }

  public static void injectPreferenceHandler(QuotaViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  /**
   * No null check is made; a null argument is stored as it is.
   */
  public static void injectNetworkUtils(QuotaViewModel instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
