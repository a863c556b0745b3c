/*
 * Fills the six injectable fields of an existing ImageRepository from six providers. A caller
 * passes providers to create, and injectMembers then asks each provider for one value and writes
 * it into the matching field in a fixed order: API service, app manager, preference handler,
 * network utils, property DAO, user repository. The static inject methods assign one field each,
 * so other code can set a single field without building a full injector. The fields are written
 * directly, so they must stay non-private and in this package.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. Nothing is read from these providers until injectMembers
 * runs.
 */
public final class ImageRepository_MembersInjector implements MembersInjector<ImageRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ImageRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.propertyInfoDaoProvider = propertyInfoDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Factory entry point. It is equivalent to calling the constructor with the same six providers.
   */
  public static MembersInjector<ImageRepository> create(Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ImageRepository_MembersInjector(api6ServiceProvider, appManagerProvider, preferenceHandlerProvider, networkUtilsProvider, propertyInfoDaoProvider, userRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per injection, so a provider that yields new objects
   * gives each repository its own instance. Nothing is checked for null before assignment.
   */
  @Override
  public void injectMembers(ImageRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPropertyInfoDao(instance, propertyInfoDaoProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * This and the following static setters replace the target field unconditionally. A null value
   * leaves the repository holding null.
   */
  public static void injectApi6Service(ImageRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectAppManager(ImageRepository instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectPreferenceHandler(ImageRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectNetworkUtils(ImageRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPropertyInfoDao(ImageRepository instance,
      PropertyInfoDao propertyInfoDao) {
    instance.propertyInfoDao = propertyInfoDao;
  }

  public static void injectUserRepository(ImageRepository instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
