/*
 * Yields PropertyInfoDao objects built from UserDatabase rather than AppDataBase. The factory
 * holds AppModule and userDatabaseProvider, and each get() fetches the UserDatabase and passes it
 * to AppModule.providePropertyInfoDao. No result is cached, so every request reaches the module.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.PropertyInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePropertyInfoDaoFactory
    implements Factory<PropertyInfoDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public AppModule_ProvidePropertyInfoDaoFactory(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public PropertyInfoDao get() {
    return provideInstance(module, userDatabaseProvider);
  }

  /**
   * Pulling the database inside this method defers getting it until a PropertyInfoDao is actually
   * requested.
   */
  public static PropertyInfoDao provideInstance(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    return proxyProvidePropertyInfoDao(module, userDatabaseProvider.get());
  }

  public static AppModule_ProvidePropertyInfoDaoFactory create(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    return new AppModule_ProvidePropertyInfoDaoFactory(module, userDatabaseProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException.
   */
  public static PropertyInfoDao proxyProvidePropertyInfoDao(
      AppModule instance, UserDatabase userDatabase) {
    return Preconditions.checkNotNull(
        instance.providePropertyInfoDao(userDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
