/*
 * Builds AppVersionPatchForVersion4 objects for Dagger from six dependencies: an app manager, a
 * preference handler and four DAOs. Each dependency is held as a Provider, and get() passes them
 * to provideInstance, which resolves each one once, in constructor-argument order, and calls the
 * constructor. The factory caches nothing, so every get() creates a new patch object and asks
 * every provider again. create wraps the providers into a factory, and
 * newAppVersionPatchForVersion4 serves callers that already hold resolved instances.
 */
package com.ixrotor.main.patches;

import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionPatchForVersion4_Factory
    implements Factory<AppVersionPatchForVersion4> {
  /**
   * The six provider fields are set once in the constructor and never reassigned, so one factory
   * always draws from the same sources.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  public AppVersionPatchForVersion4_Factory(Provider<AppManager> appManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.appManagerProvider = appManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.locationsDaoProvider = locationsDaoProvider;
    this.propertyInfoDaoProvider = propertyInfoDaoProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  @Override
  public AppVersionPatchForVersion4 get() {
    // Delegates to the static path so that injection through get() and direct static use build the
    // object the same way.
    return provideInstance(
        appManagerProvider,
        preferenceHandlerProvider,
        locationsDaoProvider,
        propertyInfoDaoProvider,
        propertyTypesDaoProvider,
        userDataInfoDaoProvider);
  }

  /**
   * Calls get() on each provider exactly once, in the order the constructor parameters appear. A
   * provider that fails stops construction before any patch object exists.
   */
  public static AppVersionPatchForVersion4 provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new AppVersionPatchForVersion4(
        appManagerProvider.get(),
        preferenceHandlerProvider.get(),
        locationsDaoProvider.get(),
        propertyInfoDaoProvider.get(),
        propertyTypesDaoProvider.get(),
        userDataInfoDaoProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so a broken provider shows up on the
   * first get(), not here.
   */
  public static AppVersionPatchForVersion4_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new AppVersionPatchForVersion4_Factory(
        appManagerProvider,
        preferenceHandlerProvider,
        locationsDaoProvider,
        propertyInfoDaoProvider,
        propertyTypesDaoProvider,
        userDataInfoDaoProvider);
  }

  /**
   * Skips the providers entirely and passes the given instances straight to the constructor
   * without checking them.
   */
  public static AppVersionPatchForVersion4 newAppVersionPatchForVersion4(
      AppManager appManager,
      PreferenceHandler preferenceHandler,
      LocationsDao locationsDao,
      PropertyInfoDao propertyInfoDao,
      PropertyTypesDao propertyTypesDao,
      UserDataInfoDao userDataInfoDao) {
    return new AppVersionPatchForVersion4(
        appManager,
        preferenceHandler,
        locationsDao,
        propertyInfoDao,
        propertyTypesDao,
        userDataInfoDao);
  }
}
