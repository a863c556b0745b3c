/*
 * Supplies CitiesDao objects by passing the AppDataBase from appDatabaseProvider to
 * AppModule.provideCitiesDaos. The instance get() and the static provideInstance share one path,
 * so a caller holding only the module and the provider can skip building a factory.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.CitiesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCitiesDaosFactory
    implements Factory<CitiesDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideCitiesDaosFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CitiesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static CitiesDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    // The database is resolved here, when a CitiesDao is requested, not when the factory is
    // created.
    return proxyProvideCitiesDaos(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideCitiesDaosFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideCitiesDaosFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of being injected.
   */
  public static CitiesDao proxyProvideCitiesDaos(AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideCitiesDaos(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
