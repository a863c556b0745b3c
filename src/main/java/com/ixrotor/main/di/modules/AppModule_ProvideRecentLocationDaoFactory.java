/*
 * Produces RecentLocationDao instances from the UserDatabase. get() hands the module and
 * userDatabaseProvider to provideInstance, which resolves the database and calls
 * proxyProvideRecentLocationDao. That method alone invokes AppModule.provideRecentLocationDao and
 * checks the result. No value is remembered between calls, so sharing one RecentLocationDao relies
 * on scoping elsewhere.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.RecentLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecentLocationDaoFactory
    implements Factory<RecentLocationDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public AppModule_ProvideRecentLocationDaoFactory(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public RecentLocationDao get() {
    return provideInstance(module, userDatabaseProvider);
  }

  public static RecentLocationDao provideInstance(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    // The database is fetched on every call, so the provider's scope decides whether calls share
    // it.
    return proxyProvideRecentLocationDao(module, userDatabaseProvider.get());
  }

  public static AppModule_ProvideRecentLocationDaoFactory create(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    return new AppModule_ProvideRecentLocationDaoFactory(module, userDatabaseProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null.
   */
  public static RecentLocationDao proxyProvideRecentLocationDao(
      AppModule instance, UserDatabase userDatabase) {
    return Preconditions.checkNotNull(
        instance.provideRecentLocationDao(userDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
