/*
 * Injects the three fields a ListingRepository needs into an existing instance. injectMembers
 * reads each provider once and assigns the API service, the preference handler and the network
 * utils in that order. The static setters are also used by ListingRepository_Factory after it
 * calls the constructor. Because they assign the fields directly, those fields must stay
 * non-private and in this package.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingRepository_MembersInjector implements MembersInjector<ListingRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ListingRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<ListingRepository> create(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ListingRepository_MembersInjector(api6ServiceProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  /**
   * A repository injected twice gets fresh provider values and drops the earlier ones. Calls it
   * already tracks keep running against the old service.
   */
  @Override
  public void injectMembers(ListingRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * This and the other setters overwrite the field with whatever is passed, null included, with no
   * checks.
   */
  public static void injectApi6Service(ListingRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectPreferenceHandler(ListingRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectNetworkUtils(ListingRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
