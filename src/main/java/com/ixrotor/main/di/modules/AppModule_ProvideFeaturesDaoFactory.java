/*
 * Produces a FeaturesDao for injection by calling AppModule.provideFeaturesDao with the database
 * from appDatabaseProvider. Apart from its two final fields the factory holds no state, so one
 * instance can serve repeated get() calls, and each call reaches the module afresh.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.FeaturesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeaturesDaoFactory
    implements Factory<FeaturesDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideFeaturesDaoFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeaturesDao get() {
    // Delegates to the static path, so both entry points behave the same way.
    return provideInstance(module, appDatabaseProvider);
  }

  public static FeaturesDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return proxyProvideFeaturesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFeaturesDaoFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideFeaturesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Any null from the module ends here in a NullPointerException with the fixed message.
   */
  public static FeaturesDao proxyProvideFeaturesDao(AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideFeaturesDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
