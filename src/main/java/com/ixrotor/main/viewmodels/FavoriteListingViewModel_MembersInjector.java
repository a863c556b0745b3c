/*
 * Sets the eight injected fields of an already-constructed FavoriteListingViewModel. injectMembers
 * asks each provider for a value, then assigns the base-class fields through
 * BaseViewModel_MembersInjector before the six fields declared on the view model.
 * FavoriteListingViewModel_Factory also calls the public static setters, so both paths write the
 * fields in the same way.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListingViewModel_MembersInjector implements MembersInjector<FavoriteListingViewModel> {
  /**
   * Each provider is captured once, and get() is called on it every time injectMembers runs.
   * Injecting twice can therefore replace fields with different instances when a binding is
   * unscoped.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  public FavoriteListingViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
    this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
  }

  /**
   * Returns a new injector bound to the given providers. Nothing is shared between injectors built
   * by separate calls.
   */
  public static MembersInjector<FavoriteListingViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    return new FavoriteListingViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, api6ServiceProvider, listingRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteListingViewModel instance) {
    // Running this on an instance already built by the factory overwrites every field again with
    // fresh provider values.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
  }

  public static void injectApi6Service(FavoriteListingViewModel instance, Api6Service api6Service) {
    // This is a plain field assignment, so the target field must not be private. A null argument
    // is stored without any check.
    instance.api6Service = api6Service;
  }

  public static void injectListingRepository(FavoriteListingViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectNetworkUtils(FavoriteListingViewModel instance,
      NetworkUtils networkUtils) {
    // networkUtils decides whether the add and remove favourite requests are sent at all, so it
    // must be set before either is called.
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(FavoriteListingViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectAreaUnitsRepository(FavoriteListingViewModel instance,
      AreaUnitsRepository areaUnitsRepository) {
    // The view model keeps this field but none of its shown methods read it; it is still written
    // on every injection.
    instance.areaUnitsRepository = areaUnitsRepository;
  }

  public static void injectCurrencyUnitsRepository(FavoriteListingViewModel instance,
      CurrencyUnitsRepository currencyUnitsRepository) {
    instance.currencyUnitsRepository = currencyUnitsRepository;
  }
}
