/*
 * Fills the dependency fields of an already-constructed UserProfileViewModel. injectMembers pulls
 * one value from each of five providers and assigns it. Two values go through
 * BaseViewModel_MembersInjector for inherited fields, and three go through this class's static
 * setters, which write the fields directly. UserProfileViewModel_Factory reuses the same static
 * setters, so a view model built by either path ends up with the same five fields set.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no view model, so one injector can be applied to any number of
 * instances.
 */
public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  public UserProfileViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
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

  /**
   * Behaves exactly like calling the constructor but is typed as the MembersInjector interface.
   */
  public static MembersInjector<UserProfileViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    return new UserProfileViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    // Follows the factory's order, with base-class fields first and then this class's own. Values
    // are fetched from the providers at injection time, not when the injector is created.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value leaves the field null. The target
   * field must not be private, since it is assigned directly from this package.
   */
  public static void injectPreferenceHandler(UserProfileViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectAreaUnitsRepository(UserProfileViewModel instance,
      AreaUnitsRepository areaUnitsRepository) {
    instance.areaUnitsRepository = areaUnitsRepository;
  }

  /**
   * Like the two setters above, this overwrites any value already in the field when called again
   * on the same instance.
   */
  public static void injectCurrencyUnitsRepository(UserProfileViewModel instance,
      CurrencyUnitsRepository currencyUnitsRepository) {
    instance.currencyUnitsRepository = currencyUnitsRepository;
  }
}
