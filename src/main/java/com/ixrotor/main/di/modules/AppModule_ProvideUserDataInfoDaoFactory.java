/*
 * Provides UserDataInfoDao built from the UserDatabase. get() hands the stored module and
 * userDatabaseProvider to provideInstance, which fetches the database and forwards it to
 * proxyProvideUserDataInfoDao for the module call. Nothing is cached, so each request calls the
 * module anew.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.UserDataInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDataInfoDaoFactory
    implements Factory<UserDataInfoDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public AppModule_ProvideUserDataInfoDaoFactory(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public UserDataInfoDao get() {
    return provideInstance(module, userDatabaseProvider);
  }

  public static UserDataInfoDao provideInstance(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    return proxyProvideUserDataInfoDao(module, userDatabaseProvider.get());
  }

  /**
   * Only stores the arguments; the provider is not asked for a database until get().
   */
  public static AppModule_ProvideUserDataInfoDaoFactory create(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    return new AppModule_ProvideUserDataInfoDaoFactory(module, userDatabaseProvider);
  }

  /**
   * A null result from provideUserDataInfoDao throws a NullPointerException instead of being
   * injected.
   */
  public static UserDataInfoDao proxyProvideUserDataInfoDao(
      AppModule instance, UserDatabase userDatabase) {
    return Preconditions.checkNotNull(
        instance.provideUserDataInfoDao(userDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
