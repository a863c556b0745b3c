/*
 * Fills the dependency fields of an existing DetailActivityViewModel. injectMembers takes one
 * value from each Provider, assigns the two base-class fields through
 * BaseViewModel_MembersInjector, and then sets the view model's own four. The static inject
 * methods write the package-private fields directly, which works because this class sits in the
 * same package. The factory reuses these methods to set up the instances it creates.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivityViewModel_MembersInjector implements MembersInjector<DetailActivityViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * Providers are stored, not resolved, so each injectMembers call asks them again.
   */
  public DetailActivityViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<DetailActivityViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new DetailActivityViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, api6ServiceProvider, listingRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  /**
   * Calling this twice on one instance replaces every field with fresh provider values.
   */
  @Override
  public void injectMembers(DetailActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * Assigns the field as given, with no check, so a null argument leaves the view model without
   * its service.
   */
  public static void injectApi6Service(DetailActivityViewModel instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectListingRepository(DetailActivityViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectNetworkUtils(DetailActivityViewModel instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(DetailActivityViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
