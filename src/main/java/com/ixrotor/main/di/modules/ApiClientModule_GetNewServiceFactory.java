/*
 * Adapts ApiClientModule.getNewService to Dagger's Factory interface. The module and an AppManager
 * provider are stored at construction. get calls provideInstance, which resolves the AppManager
 * and hands it to proxyGetNewService. The proxy invokes the module and throws on a null result. No
 * instance is kept, so repeated get calls each build a fresh service.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.apicontroller.NewService;
import com.ixrotor.main.managers.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientModule_GetNewServiceFactory implements Factory<NewService> {
  private final ApiClientModule module;

  private final Provider<AppManager> appManagerProvider;

  public ApiClientModule_GetNewServiceFactory(ApiClientModule module, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewService get() {
    return provideInstance(module, appManagerProvider);
  }

  public static NewService provideInstance(ApiClientModule module,
      Provider<AppManager> appManagerProvider) {
    // The provider is read on every call, so the AppManager passed in is whatever the provider
    // returns at that moment.
    return proxyGetNewService(module, appManagerProvider.get());
  }

  public static ApiClientModule_GetNewServiceFactory create(ApiClientModule module,
      Provider<AppManager> appManagerProvider) {
    return new ApiClientModule_GetNewServiceFactory(module, appManagerProvider);
  }

  public static NewService proxyGetNewService(ApiClientModule instance, AppManager appManager) {
    // A null service is turned into a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.getNewService(appManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
