/*
 * Builds SearchQueryRepository in two steps. The DAO from its provider goes to the constructor,
 * then the API service and network helper are set as fields through
 * SearchQueryRepository_MembersInjector. Each get() makes a new repository and asks every provider
 * for a value again, so sharing depends on how the providers are scoped.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.SearchQueryDao;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQueryRepository_Factory implements Factory<SearchQueryRepository> {
  private final Provider<SearchQueryDao> searchQueryDaoProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Provider order here is DAO, API service, network helper, and create and provideInstance use
   * the same order.
   */
  public SearchQueryRepository_Factory(Provider<SearchQueryDao> searchQueryDaoProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.searchQueryDaoProvider = searchQueryDaoProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public SearchQueryRepository get() {
    return provideInstance(searchQueryDaoProvider, api6ServiceProvider, networkUtilsProvider);
  }

  public static SearchQueryRepository provideInstance(
      Provider<SearchQueryDao> searchQueryDaoProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // The constructor must run first because the field setters need an instance. The two setters
    // follow so that the network methods find api6Service and networkUtils filled.
    SearchQueryRepository instance = new SearchQueryRepository(searchQueryDaoProvider.get());
    SearchQueryRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    SearchQueryRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  public static SearchQueryRepository_Factory create(
      Provider<SearchQueryDao> searchQueryDaoProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Only stores the providers. Nothing is requested from them until get() runs.
    return new SearchQueryRepository_Factory(searchQueryDaoProvider, api6ServiceProvider, networkUtilsProvider);
  }

  /**
   * Leaves api6Service and networkUtils null. The save and update requests depend on both, so they
   * must be set before those methods run.
   */
  public static SearchQueryRepository newSearchQueryRepository(SearchQueryDao searchQueryDao) {
    return new SearchQueryRepository(searchQueryDao);
  }
}
