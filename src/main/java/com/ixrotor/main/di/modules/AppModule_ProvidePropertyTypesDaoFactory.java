/*
 * Supplies PropertyTypesDao by combining the stored AppModule with the AppDataBase that
 * appDatabaseProvider returns at request time. Requests flow from get() to provideInstance to
 * proxyProvidePropertyTypesDao. Only the last of these touches the module, and it also enforces
 * the non-null result required of a provides method that is not marked @Nullable.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.dao.PropertyTypesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePropertyTypesDaoFactory implements Factory<PropertyTypesDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AppModule_ProvidePropertyTypesDaoFactory(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PropertyTypesDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static PropertyTypesDao provideInstance(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return proxyProvidePropertyTypesDao(module, appDatabaseProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same arguments and having no side effects.
   */
  public static AppModule_ProvidePropertyTypesDaoFactory create(
      AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    return new AppModule_ProvidePropertyTypesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from providePropertyTypesDao throws a NullPointerException.
   */
  public static PropertyTypesDao proxyProvidePropertyTypesDao(
      AppModule instance, AppDataBase appDatabase) {
    return Preconditions.checkNotNull(
        instance.providePropertyTypesDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
