/*
 * Supplies TypeFeaturesDao by calling AppModule.provideTypeFeatures with the current AppDataBase.
 * The chain runs from get() to provideInstance, which fetches the database, and then to
 * proxyProvideTypeFeatures, which calls the module and guards against null. No state is kept
 * beyond the module and the provider.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.TypeFeaturesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTypeFeaturesFactory
    implements Factory<TypeFeaturesDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvideTypeFeaturesFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call builds through the module again, because this factory caches nothing.
   */
  @Override
  public TypeFeaturesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static TypeFeaturesDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return proxyProvideTypeFeatures(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideTypeFeaturesFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvideTypeFeaturesFactory(module, appDatabaseProvider);
  }

  /**
   * A null from provideTypeFeatures becomes a NullPointerException with the message below.
   */
  public static TypeFeaturesDao proxyProvideTypeFeatures(
      AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideTypeFeatures(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
