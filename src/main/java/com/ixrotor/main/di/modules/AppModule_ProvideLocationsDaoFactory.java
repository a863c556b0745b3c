/*
 * Builds LocationsDao values for Dagger from AppModule and the current AppDataBase. The path runs
 * get(), then provideInstance, then proxyProvideLocationsDao. The static methods let code that
 * already has the module and a database get the same result without a factory object.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.LocationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationsDaoFactory
    implements Factory<LocationsDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideLocationsDaoFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocationsDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static LocationsDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    // The provider's result is passed straight to the module, with no check made on it here.
    return proxyProvideLocationsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideLocationsDaoFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideLocationsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Returns the module's result unchanged, or throws a NullPointerException when it is null.
   */
  public static LocationsDao proxyProvideLocationsDao(
      AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideLocationsDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
