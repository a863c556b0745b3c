/*
 * Gives Dagger a CurrencyUnitsDao on demand by calling the module stored at construction with the
 * AppDataBase that appDatabaseProvider returns at that moment. Control runs from get() to
 * provideInstance to proxyProvideCurrencyUnitsDao, and no state is kept beyond the two constructor
 * arguments.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrencyUnitsDaoFactory
    implements Factory<CurrencyUnitsDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideCurrencyUnitsDaoFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CurrencyUnitsDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static CurrencyUnitsDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return proxyProvideCurrencyUnitsDao(module, appDatabaseProvider.get());
  }

  /**
   * Does the same as the constructor: both only store the arguments and touch neither the module
   * nor the provider.
   */
  public static AppModule_ProvideCurrencyUnitsDaoFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideCurrencyUnitsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Rejects a null from provideCurrencyUnitsDao with a NullPointerException.
   */
  public static CurrencyUnitsDao proxyProvideCurrencyUnitsDao(
      AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideCurrencyUnitsDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
