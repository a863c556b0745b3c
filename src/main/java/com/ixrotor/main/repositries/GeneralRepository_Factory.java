/*
 * Dagger factory for GeneralRepository. Because that class uses field injection, the factory
 * constructs it with the empty constructor and then fills api6Service and networkUtils through the
 * members injector's static setters.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public GeneralRepository_Factory(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public GeneralRepository get() {
    // Each call asks both providers again and yields a new repository.
    return provideInstance(api6ServiceProvider, networkUtilsProvider);
  }

  public static GeneralRepository provideInstance(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    GeneralRepository instance = new GeneralRepository();
    GeneralRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    GeneralRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new GeneralRepository_Factory(api6ServiceProvider, networkUtilsProvider);
  }

  /**
   * Returns an instance whose two fields are still null; it must pass through
   * GeneralRepository_MembersInjector before any request method runs.
   */
  public static GeneralRepository newGeneralRepository() {
    return new GeneralRepository();
  }
}
