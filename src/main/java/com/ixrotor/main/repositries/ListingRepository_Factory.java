/*
 * Builds ListingRepository instances for the injection graph. get() calls provideInstance, which
 * constructs the repository with its no-argument constructor and then writes its three fields
 * through the static setters of ListingRepository_MembersInjector. Each get() builds a new
 * repository and asks every provider again. Any sharing of a single instance must come from
 * whatever wraps this factory. newListingRepository returns a repository with none of its fields
 * set.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingRepository_Factory implements Factory<ListingRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ListingRepository_Factory(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ListingRepository get() {
    // No instance is cached here, so two calls return two separate repositories.
    return provideInstance(api6ServiceProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  public static ListingRepository provideInstance(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // The constructor does no work, so the fields can be written right after it. The order of the
    // three injections does not matter.
    ListingRepository instance = new ListingRepository();
    ListingRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    ListingRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    ListingRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  /**
   * Stores the providers only. No repository is built until get() is called.
   */
  public static ListingRepository_Factory create(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ListingRepository_Factory(api6ServiceProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  /**
   * The returned repository has null api6Service, preferenceHandler and networkUtils until
   * something injects them. Any request method called on it before then fails on those fields.
   */
  public static ListingRepository newListingRepository() {
    return new ListingRepository();
  }
}
