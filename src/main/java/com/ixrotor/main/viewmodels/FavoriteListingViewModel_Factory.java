/*
 * Builds FavoriteListingViewModel instances. Each get() runs the @Inject constructor and then
 * writes every injected field: the two base-class fields through BaseViewModel_MembersInjector,
 * and the six fields declared on the view model through FavoriteListingViewModel_MembersInjector's
 * static setters. The eight providers are fixed at construction and queried on every get(), so
 * each call returns a new view model whose dependencies are shared or fresh according to their
 * bindings. The factory caches nothing between calls.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListingViewModel_Factory implements Factory<FavoriteListingViewModel> {
  /**
   * The providers themselves are stored rather than their values, so nothing is resolved until
   * get() runs.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  private final Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider;

  public FavoriteListingViewModel_Factory(Provider<AppManager> appManagerProvider,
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

  @Override
  public FavoriteListingViewModel get() {
    // Delegates to the static provideInstance, so code that holds only the providers can build an
    // instance without a factory object.
    return provideInstance(appManagerProvider, userRepositoryProvider, api6ServiceProvider, listingRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
  }

  public static FavoriteListingViewModel provideInstance(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    // The constructor runs before any field is set, so it must not use injected fields. Here it
    // only sets propertyInfo to an empty list.
    FavoriteListingViewModel instance = new FavoriteListingViewModel();
    // Base-class fields are set first, then the six fields declared on FavoriteListingViewModel.
    // Once this method returns, every injected field holds a provider value.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FavoriteListingViewModel_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    FavoriteListingViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    FavoriteListingViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    FavoriteListingViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    FavoriteListingViewModel_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    FavoriteListingViewModel_MembersInjector.injectCurrencyUnitsRepository(instance, currencyUnitsRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory wired to the given providers. Two calls give two independent factories.
   */
  public static FavoriteListingViewModel_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider,
      Provider<CurrencyUnitsRepository> currencyUnitsRepositoryProvider) {
    return new FavoriteListingViewModel_Factory(appManagerProvider, userRepositoryProvider, api6ServiceProvider, listingRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
  }

  /**
   * Returns a bare instance with no injected field set. Calling its repository or network methods
   * before injection would dereference null fields.
   */
  public static FavoriteListingViewModel newFavoriteListingViewModel() {
    return new FavoriteListingViewModel();
  }
}
