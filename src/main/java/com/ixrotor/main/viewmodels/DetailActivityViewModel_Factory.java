/*
 * Builds fully wired DetailActivityViewModel instances for Dagger. It keeps one Provider per
 * dependency, and each get() creates a new view model with the no-arg constructor. It then assigns
 * the two base-class fields before the view model's own four. The static create and
 * provideInstance let callers make a factory or an instance directly, while
 * newDetailActivityViewModel returns an instance with no fields set.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each Provider is asked once per instance built, so the bindings behind them decide whether
 * instances share dependencies.
 */
public final class DetailActivityViewModel_Factory implements Factory<DetailActivityViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * Providers arrive in the same order that create and provideInstance use: app manager, user
   * repository, Api6Service, listing repository, network utils, preference handler.
   */
  public DetailActivityViewModel_Factory(Provider<AppManager> appManagerProvider,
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

  @Override
  public DetailActivityViewModel get() {
    // Returns a new instance on every call, because the factory caches no view model.
    return provideInstance(appManagerProvider, userRepositoryProvider, api6ServiceProvider, listingRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  public static DetailActivityViewModel provideInstance(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // The constructor runs before any injection, so it cannot use the injected fields.
    DetailActivityViewModel instance = new DetailActivityViewModel();
    // Base fields come first, the same order DetailActivityViewModel_MembersInjector.injectMembers
    // uses.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DetailActivityViewModel_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    DetailActivityViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    DetailActivityViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    DetailActivityViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static DetailActivityViewModel_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new DetailActivityViewModel_Factory(appManagerProvider, userRepositoryProvider, api6ServiceProvider, listingRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  /**
   * The returned instance keeps null dependency fields until something injects it, for example
   * injectMembers.
   */
  public static DetailActivityViewModel newDetailActivityViewModel() {
    return new DetailActivityViewModel();
  }
}
