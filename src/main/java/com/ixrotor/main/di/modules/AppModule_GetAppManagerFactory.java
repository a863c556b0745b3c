/*
 * Adapts AppModule.getAppManager to Dagger's Factory interface. The constructor or create stores
 * the module and one provider per argument. get delegates to provideInstance, which calls each
 * provider's get in parameter order and passes the eight results to proxyGetAppManager. That
 * method calls the module and throws if it returns null. Nothing is cached, so each get asks the
 * module for a new AppManager; any sharing must come from a wrapper around this factory.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;

import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAppManagerFactory implements Factory<AppManager> {
  /**
   * Module instance whose getAppManager performs the actual construction.
   */
  private final AppModule module;

  /**
   * One provider per parameter of getAppManager, in the same order; none is read until get runs,
   * so dependencies are resolved lazily.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsDao> areaUnitDaoProvider;

  private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

  /**
   * Parameters follow getAppManager's order, with area units before currency units; the reordering
   * for AppManager's own constructor happens only inside AppModule.
   */
  public AppModule_GetAppManagerFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsDao> areaUnitDaoProvider,
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaUnitDaoProvider = areaUnitDaoProvider;
    this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.locationsDaoProvider = locationsDaoProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.propertyInfoDaoProvider = propertyInfoDaoProvider;
  }

  @Override
  public AppManager get() {
    // Passes the stored module and providers unchanged, so get and the static provideInstance
    // behave identically.
    return provideInstance(module, applicationProvider, preferenceHandlerProvider, areaUnitDaoProvider, currencyUnitsDaoProvider, userDataInfoDaoProvider, locationsDaoProvider, propertyTypesDaoProvider, propertyInfoDaoProvider);
  }

  public static AppManager provideInstance(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsDao> areaUnitDaoProvider,
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider) {
    // Providers are invoked left to right; if any of them throws, getAppManager is never called.
    return proxyGetAppManager(module, applicationProvider.get(), preferenceHandlerProvider.get(), areaUnitDaoProvider.get(), currencyUnitsDaoProvider.get(), userDataInfoDaoProvider.get(), locationsDaoProvider.get(), propertyTypesDaoProvider.get(), propertyInfoDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor, letting callers obtain a factory with the same nine
   * inputs without calling new.
   */
  public static AppModule_GetAppManagerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsDao> areaUnitDaoProvider,
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider) {
    return new AppModule_GetAppManagerFactory(module, applicationProvider, preferenceHandlerProvider, areaUnitDaoProvider, currencyUnitsDaoProvider, userDataInfoDaoProvider, locationsDaoProvider, propertyTypesDaoProvider, propertyInfoDaoProvider);
  }

  public static AppManager proxyGetAppManager(AppModule instance, Application application,
      PreferenceHandler preferenceHandler, AreaUnitsDao areaUnitsDao,
      CurrencyUnitsDao currencyUnitsDao, UserDataInfoDao userDataInfoDao,
      LocationsDao locationsDao, PropertyTypesDao propertyTypesDao,
      PropertyInfoDao propertyInfoDao) {
    // checkNotNull turns a null AppManager into a NullPointerException with this message, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.getAppManager(application, preferenceHandler, areaUnitsDao, currencyUnitsDao, userDataInfoDao, locationsDao, propertyTypesDao, propertyInfoDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
