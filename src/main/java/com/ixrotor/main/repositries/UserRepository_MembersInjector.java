/*
 * Assigns UserRepository's three @Inject fields from providers after the object has been
 * constructed. injectMembers resolves each provider once per call and delegates to one static
 * setter per field; UserRepository_Factory.provideInstance calls those same static setters
 * directly.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  public UserRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.searchQueryRepositoryProvider = searchQueryRepositoryProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider) {
    return new UserRepository_MembersInjector(api6ServiceProvider, networkUtilsProvider, searchQueryRepositoryProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
  }

  public static void injectApi6Service(UserRepository instance, Api6Service api6Service) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(UserRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectSearchQueryRepository(UserRepository instance,
      SearchQueryRepository searchQueryRepository) {
    instance.searchQueryRepository = searchQueryRepository;
  }
}
