/*
 * Supplies PreferenceHandler instances to Dagger from a Context provider. get() and
 * provideInstance resolve the Context and construct a new handler on every call, while
 * newPreferenceHandler accepts an already resolved Context.
 */
package com.ixrotor.main.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceHandler_Factory implements Factory<PreferenceHandler> {
  private final Provider<Context> pContextProvider;

  public PreferenceHandler_Factory(Provider<Context> pContextProvider) {
    this.pContextProvider = pContextProvider;
  }

  @Override
  public PreferenceHandler get() {
    return provideInstance(pContextProvider);
  }

  public static PreferenceHandler provideInstance(Provider<Context> pContextProvider) {
    // Each call builds a new handler and its own Preference wrapper around the resolved Context.
    return new PreferenceHandler(pContextProvider.get());
  }

  public static PreferenceHandler_Factory create(Provider<Context> pContextProvider) {
    return new PreferenceHandler_Factory(pContextProvider);
  }

  public static PreferenceHandler newPreferenceHandler(Context pContext) {
    return new PreferenceHandler(pContext);
  }
}
