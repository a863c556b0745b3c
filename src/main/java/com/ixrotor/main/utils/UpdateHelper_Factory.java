/*
 * Builds UpdateHelper from two providers and reads each provider only when an instance is built.
 * The dependencies are therefore resolved at get() time, not when the factory is created.
 */
package com.ixrotor.main.utils;

import com.ixrotor.main.apicontroller.NewService;
import com.ixrotor.main.preferences.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateHelper on every get(); the component keeps one by wrapping this factory in
 * DoubleCheck.
 */
public final class UpdateHelper_Factory implements Factory<UpdateHelper> {
  private final Provider<NewService> newServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public UpdateHelper_Factory(Provider<NewService> newServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.newServiceProvider = newServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public UpdateHelper get() {
    return provideInstance(newServiceProvider, preferenceHandlerProvider);
  }

  /**
   * Calls each provider's get() once per instance, in constructor order: service first, then
   * preferences.
   */
  public static UpdateHelper provideInstance(Provider<NewService> newServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new UpdateHelper(newServiceProvider.get(), preferenceHandlerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static UpdateHelper_Factory create(Provider<NewService> newServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new UpdateHelper_Factory(newServiceProvider, preferenceHandlerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static UpdateHelper newUpdateHelper(NewService newService,
      PreferenceHandler preferenceHandler) {
    return new UpdateHelper(newService, preferenceHandler);
  }
}
