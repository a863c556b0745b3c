/*
 * Adapts ApiClientModule.getApi6Service to Dagger's Factory interface. create or the constructor
 * stores the module and an AppManager provider. get goes through provideInstance, which pulls an
 * AppManager and passes it to proxyGetApi6Service, which calls the module method and rejects null.
 * Nothing is cached here; each get call asks the module for a new service.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.managers.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientModule_GetApi6ServiceFactory implements Factory<Api6Service> {
  private final ApiClientModule module;

  private final Provider<AppManager> appManagerProvider;

  public ApiClientModule_GetApi6ServiceFactory(ApiClientModule module, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Api6Service get() {
    return provideInstance(module, appManagerProvider);
  }

  public static Api6Service provideInstance(ApiClientModule module,
      Provider<AppManager> appManagerProvider) {
    // The AppManager is resolved only now, at get time, not when the factory is created.
    return proxyGetApi6Service(module, appManagerProvider.get());
  }

  public static ApiClientModule_GetApi6ServiceFactory create(ApiClientModule module,
      Provider<AppManager> appManagerProvider) {
    return new ApiClientModule_GetApi6ServiceFactory(module, appManagerProvider);
  }

  public static Api6Service proxyGetApi6Service(ApiClientModule instance, AppManager appManager) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.getApi6Service(appManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
