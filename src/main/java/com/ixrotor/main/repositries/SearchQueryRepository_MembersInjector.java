/*
 * Fills the api6Service and networkUtils fields of an existing SearchQueryRepository.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * which the factory also calls directly. The DAO is not set here because it comes through the
 * constructor.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQueryRepository_MembersInjector implements MembersInjector<SearchQueryRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public SearchQueryRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<SearchQueryRepository> create(
      Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new SearchQueryRepository_MembersInjector(api6ServiceProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(SearchQueryRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the network methods
   * without a service.
   */
  public static void injectApi6Service(SearchQueryRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(SearchQueryRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
