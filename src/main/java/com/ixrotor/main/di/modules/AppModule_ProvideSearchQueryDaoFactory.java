/*
 * Gives Dagger SearchQueryDao objects that AppModule makes from the UserDatabase returned by
 * userDatabaseProvider. Construction only stores the two arguments. The provider and the module
 * are first touched inside get(), through provideInstance and then proxyProvideSearchQueryDao, and
 * every request repeats both calls.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.SearchQueryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchQueryDaoFactory
    implements Factory<SearchQueryDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  /**
   * Both arguments are kept as given; neither is checked for null here.
   */
  public AppModule_ProvideSearchQueryDaoFactory(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public SearchQueryDao get() {
    return provideInstance(module, userDatabaseProvider);
  }

  public static SearchQueryDao provideInstance(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    // If the provider throws, the exception propagates and the module is not called.
    return proxyProvideSearchQueryDao(module, userDatabaseProvider.get());
  }

  public static AppModule_ProvideSearchQueryDaoFactory create(
      AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    return new AppModule_ProvideSearchQueryDaoFactory(module, userDatabaseProvider);
  }

  /**
   * Rejects a null SearchQueryDao with a NullPointerException.
   */
  public static SearchQueryDao proxyProvideSearchQueryDao(
      AppModule instance, UserDatabase userDatabase) {
    return Preconditions.checkNotNull(
        instance.provideSearchQueryDao(userDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
