/*
 * Resolves FeaturesGroupDao requests. get() hands the stored module and appDatabaseProvider to
 * provideInstance, which obtains the AppDataBase and passes it to proxyProvideFeaturesGroupDao for
 * the module call and the null check. No result is stored, so each repeat call repeats the module
 * call.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.FeaturesGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeaturesGroupDaoFactory
    implements Factory<FeaturesGroupDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideFeaturesGroupDaoFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeaturesGroupDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  /**
   * If appDatabaseProvider.get() throws, the module is never called and the exception reaches the
   * caller of get().
   */
  public static FeaturesGroupDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return proxyProvideFeaturesGroupDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFeaturesGroupDaoFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideFeaturesGroupDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null FeaturesGroupDao is turned into a NullPointerException.
   */
  public static FeaturesGroupDao proxyProvideFeaturesGroupDao(
      AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideFeaturesGroupDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
