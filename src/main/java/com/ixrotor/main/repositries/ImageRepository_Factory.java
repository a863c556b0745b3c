/*
 * Dagger factory for ImageRepository. It keeps one provider per injected field, creates the object
 * with its empty constructor and then sets the six fields through the members injector's static
 * methods.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  /**
   * One provider per field of ImageRepository, each read again on every get().
   */
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The argument order must match create and provideInstance, which pass the providers by
   * position.
   */
  public ImageRepository_Factory(Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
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

  @Override
  public ImageRepository get() {
    // A new ImageRepository is built on each call, so its working property and pending upload are
    // not shared with other instances obtained this way.
    return provideInstance(api6ServiceProvider, appManagerProvider, preferenceHandlerProvider, networkUtilsProvider, propertyInfoDaoProvider, userRepositoryProvider);
  }

  public static ImageRepository provideInstance(Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Fields are written one by one after construction; the constructor reads none of them, so the
    // order of these setters does not matter.
    ImageRepository instance = new ImageRepository();
    ImageRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    ImageRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ImageRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    ImageRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    ImageRepository_MembersInjector.injectPropertyInfoDao(instance, propertyInfoDaoProvider.get());
    ImageRepository_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them, so dependencies are fetched only when get()
   * runs.
   */
  public static ImageRepository_Factory create(Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ImageRepository_Factory(api6ServiceProvider, appManagerProvider, preferenceHandlerProvider, networkUtilsProvider, propertyInfoDaoProvider, userRepositoryProvider);
  }

  /**
   * Returns an object whose six injected fields are all null; it must be injected before any
   * method that uses the DAO, the network or user data.
   */
  public static ImageRepository newImageRepository() {
    return new ImageRepository();
  }
}
