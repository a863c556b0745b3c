/*
 * Builds QuotaViewModel for Dagger from five providers: two for the BaseViewModel fields and three
 * for the fields QuotaViewModel declares itself. provideInstance calls the no-argument
 * constructor, then assigns all five fields through static injector methods, base-class fields
 * first. get() calls provideInstance with the stored providers, so each get() pulls a value from
 * every provider and builds a new view model. create and the public constructor are two equivalent
 * ways to obtain the factory.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotaViewModel_Factory implements Factory<QuotaViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public QuotaViewModel_Factory(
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

  @Override
  public QuotaViewModel get() {
    return provideInstance(appManagerProvider, userRepositoryProvider, generalRepositoryProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  public static QuotaViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // The constructor takes no arguments, so everything QuotaViewModel uses is unset until the
    // lines below run. That includes userRepository for getLoginUser and networkUtils for
    // isNetworkAvaiable.
    QuotaViewModel instance = new QuotaViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // These three static methods assign package-visible fields of QuotaViewModel. Reusing them
    // means the factory and QuotaViewModel_MembersInjector write the same fields the same way.
    QuotaViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    QuotaViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    QuotaViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  public static QuotaViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new QuotaViewModel_Factory(appManagerProvider, userRepositoryProvider, generalRepositoryProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  /**
   * Returns a QuotaViewModel with none of its five injected fields set, so its request methods
   * have no repository to call until something injects them.
   */
  public static QuotaViewModel newQuotaViewModel() {
    return new QuotaViewModel();
  }
}
