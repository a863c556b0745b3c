/*
 * Dagger-style factory that builds UserRepository in two steps. First it calls the constructor
 * with the DAO and AppManager, then it fills the three @Inject fields through
 * UserRepository_MembersInjector. Each get() call reads every provider and creates a new instance.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Providers for the two constructor arguments; the other three feed field injection after
   * construction.
   */
  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  public UserRepository_Factory(
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.appManagerProvider = appManagerProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.searchQueryRepositoryProvider = searchQueryRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Delegates to the static method so the same two-step build can be used without a factory
    // object.
    return provideInstance(userDataInfoDaoProvider, appManagerProvider, api6ServiceProvider, networkUtilsProvider, searchQueryRepositoryProvider);
  }

  public static UserRepository provideInstance(
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    // Construction must come first; the constructor seeds AppManager from the DAO before the
    // network fields exist.
    UserRepository instance = new UserRepository(userDataInfoDaoProvider.get(), appManagerProvider.get());
    // Field order follows the injector's own injectMembers order; none of the three fields is read
    // by the constructor.
    UserRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    UserRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    UserRepository_MembersInjector.injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new UserRepository_Factory(userDataInfoDaoProvider, appManagerProvider, api6ServiceProvider, networkUtilsProvider, searchQueryRepositoryProvider);
  }

  /**
   * Calls the constructor alone, so api6Service, networkUtils and searchQueryRepository stay null
   * until members are injected separately.
   */
  public static UserRepository newUserRepository(UserDataInfoDao userDataInfoDao,
      AppManager appManager) {
    return new UserRepository(userDataInfoDao, appManager);
  }
}
