/*
 * Fills the five dependency fields of an already built MyPropertiesRepository. injectMembers takes
 * one value from each stored Provider and passes it to the matching static setter.
 * MyPropertiesRepository_Factory calls the same setters directly, so both paths set the fields in
 * the same order. The setters assign the fields directly, so those fields must stay visible to
 * this package.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesRepository_MembersInjector implements MembersInjector<MyPropertiesRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPropertiesRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<AppManager> appManagerProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.propertyInfoDaoProvider = propertyInfoDaoProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The result is typed as the MembersInjector interface, so callers depend only on injectMembers
   * and not on this class.
   */
  public static MembersInjector<MyPropertiesRepository> create(
      Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPropertiesRepository_MembersInjector(api6ServiceProvider, preferenceHandlerProvider, networkUtilsProvider, propertyInfoDaoProvider, appManagerProvider);
  }

  /**
   * Each run pulls fresh values from all five providers and overwrites whatever the fields held.
   * Calling it twice on one instance can swap dependencies if a provider is unscoped.
   */
  @Override
  public void injectMembers(MyPropertiesRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPropertyInfoDao(instance, propertyInfoDaoProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters do no checks. A null argument leaves the field null, and a second call
   * replaces the earlier value.
   */
  public static void injectApi6Service(MyPropertiesRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectPreferenceHandler(MyPropertiesRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectNetworkUtils(MyPropertiesRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPropertyInfoDao(MyPropertiesRepository instance,
      PropertyInfoDao propertyInfoDao) {
    instance.propertyInfoDao = propertyInfoDao;
  }

  public static void injectAppManager(MyPropertiesRepository instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
