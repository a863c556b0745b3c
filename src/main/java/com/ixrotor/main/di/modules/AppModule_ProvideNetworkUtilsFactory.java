/*
 * Provides NetworkUtils by handing the Application from applicationProvider to
 * AppModule.provideNetworkUtils. Unlike the database factories it depends on the Application, but
 * the flow is the same: get(), then provideInstance, then proxyProvideNetworkUtils. Every request
 * makes a fresh module call, and nothing is cached.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;

import com.ixrotor.main.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkUtilsFactory
    implements Factory<NetworkUtils> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideNetworkUtilsFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideInstance(module, applicationProvider);
  }

  public static NetworkUtils provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    // The Application is read from the provider at request time, not at construction.
    return proxyProvideNetworkUtils(module, applicationProvider.get());
  }

  public static AppModule_ProvideNetworkUtilsFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideNetworkUtilsFactory(module, applicationProvider);
  }

  /**
   * A null NetworkUtils becomes a NullPointerException with the message below.
   */
  public static NetworkUtils proxyProvideNetworkUtils(
      AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideNetworkUtils(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
