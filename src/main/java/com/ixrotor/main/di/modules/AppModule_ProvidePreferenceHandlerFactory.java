/*
 * Supplies PreferenceHandler instances that AppModule makes from the Application given by
 * applicationProvider. Both fields are fixed at construction, and each get() passes through
 * provideInstance to proxyProvidePreferenceHandler, which makes the module call. The factory keeps
 * no result, so any reuse of one handler across injections must come from scoping outside it.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;

import com.ixrotor.main.preferences.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceHandlerFactory
    implements Factory<PreferenceHandler> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePreferenceHandlerFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceHandler get() {
    return provideInstance(module, applicationProvider);
  }

  public static PreferenceHandler provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvidePreferenceHandler(module, applicationProvider.get());
  }

  /**
   * Only stores its arguments; no Application is requested until get().
   */
  public static AppModule_ProvidePreferenceHandlerFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidePreferenceHandlerFactory(module, applicationProvider);
  }

  /**
   * Throws a NullPointerException if providePreferenceHandler returns null.
   */
  public static PreferenceHandler proxyProvidePreferenceHandler(
      AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providePreferenceHandler(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
