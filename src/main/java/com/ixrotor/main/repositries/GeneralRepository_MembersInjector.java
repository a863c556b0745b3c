/*
 * Fills GeneralRepository's two injected fields from providers, either through injectMembers on an
 * existing instance or through the static setters that the factory calls directly.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralRepository_MembersInjector implements MembersInjector<GeneralRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public GeneralRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<GeneralRepository> create(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
      return new GeneralRepository_MembersInjector(api6ServiceProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    // Order does not matter here: each setter writes one package-visible field, and nothing reads
    // these fields until a request method runs.
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Static so the factory can inject a value it has already resolved without building an injector.
   */
  public static void injectApi6Service(GeneralRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(GeneralRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
