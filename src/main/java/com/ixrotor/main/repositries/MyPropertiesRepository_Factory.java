/*
 * Builds MyPropertiesRepository objects for Dagger's Factory interface. The factory keeps one
 * Provider per dependency. Each get() creates the repository with its no-argument constructor and
 * then sets its five fields through the static setters of MyPropertiesRepository_MembersInjector.
 * Every Provider is asked for a value on each get(), so whether repositories share a dependency
 * depends on how that provider is scoped.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPropertiesRepository_Factory implements Factory<MyPropertiesRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPropertiesRepository_Factory(Provider<Api6Service> api6ServiceProvider,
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

  @Override
  public MyPropertiesRepository get() {
    // The factory caches nothing, so each call yields a separate repository.
    return provideInstance(api6ServiceProvider, preferenceHandlerProvider, networkUtilsProvider, propertyInfoDaoProvider, appManagerProvider);
  }

  public static MyPropertiesRepository provideInstance(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<AppManager> appManagerProvider) {
    // The repository starts empty because its dependencies arrive as fields rather than
    // constructor arguments. Until the five inject calls below have run, those fields are still
    // null.
    MyPropertiesRepository instance = new MyPropertiesRepository();
    MyPropertiesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    MyPropertiesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    MyPropertiesRepository_MembersInjector.injectPropertyInfoDao(instance, propertyInfoDaoProvider.get());
    MyPropertiesRepository_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No Provider.get() is called until get() or provideInstance runs.
   */
  public static MyPropertiesRepository_Factory create(Provider<Api6Service> api6ServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PropertyInfoDao> propertyInfoDaoProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPropertiesRepository_Factory(api6ServiceProvider, preferenceHandlerProvider, networkUtilsProvider, propertyInfoDaoProvider, appManagerProvider);
  }

  /**
   * Returns a repository whose five fields are all still null. The caller must fill them, for
   * example through the members injector, before the repository touches the API, preferences,
   * network, DAO or app manager.
   */
  public static MyPropertiesRepository newMyPropertiesRepository() {
    return new MyPropertiesRepository();
  }
}
