/*
 * Hands Dagger an AreaUnitsDao that AppModule builds from the AppDataBase its provider yields.
 * get() runs provideInstance, which fetches the database, and then proxyProvideAreaUnitsDao, which
 * calls the module. Nothing is cached, so each get() builds through the module again.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.AreaUnitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAreaUnitsDaoFactory
    implements Factory<AreaUnitsDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideAreaUnitsDaoFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AreaUnitsDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static AreaUnitsDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    // The provider is asked again on each call, so whether the same database comes back depends on
    // how the provider is scoped.
    return proxyProvideAreaUnitsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideAreaUnitsDaoFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideAreaUnitsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Fails fast with a NullPointerException carrying the message below if the module returns null.
   */
  public static AreaUnitsDao proxyProvideAreaUnitsDao(AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideAreaUnitsDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
