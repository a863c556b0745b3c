/*
 * Builds UserProfileViewModel instances for Dagger by holding one Provider per dependency. Each
 * get() creates a fresh view model through the no-argument constructor and then assigns five
 * dependencies by field injection. The app manager and user repository go through the base-class
 * injector, and the other three go through UserProfileViewModel_MembersInjector's static setters.
 * create() wraps a set of providers in a factory, while newUserProfileViewModel returns a bare
 * instance with nothing assigned.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached here, so every call to get() yields a new view model.
 */
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  public UserProfileViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
    this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Delegates to the static provideInstance so the same wiring can be run without holding a
    // factory object.
    return provideInstance(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
  }

  public static UserProfileViewModel provideInstance(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    // The object is constructed empty and its fields are filled afterwards, so the view model's
    // constructor cannot rely on any injected dependency.
    UserProfileViewModel instance = new UserProfileViewModel();
    // Base-class fields are set before the subclass's own. Each provider's get() runs once per
    // view model, and the provider decides whether that returns a shared or a new object.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    UserProfileViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    UserProfileViewModel_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    // The returned instance has all five dependency fields assigned, using the same setters the
    // members injector uses.
    UserProfileViewModel_MembersInjector.injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    return instance;
  }

  public static UserProfileViewModel_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    return new UserProfileViewModel_Factory(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
  }

  /**
   * Returns a view model whose five dependency fields are left unset, so something must inject
   * them before any of them are read.
   */
  public static UserProfileViewModel newUserProfileViewModel() {
    return new UserProfileViewModel();
  }
}
