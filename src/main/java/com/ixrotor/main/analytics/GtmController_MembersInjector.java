/*
 * Assigns GtmController's package-visible preferenceHandler field from a Dagger Provider.
 * GtmController's constructor does not set that field, so injectMembers must run after
 * construction before the field can be used.
 */
package com.ixrotor.main.analytics;

import com.ixrotor.main.preferences.PreferenceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GtmController_MembersInjector implements MembersInjector<GtmController> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public GtmController_MembersInjector(Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<GtmController> create(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new GtmController_MembersInjector(preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(GtmController instance) {
    // The provider is queried on each call. Whether the result is a new or shared handler depends
    // on how PreferenceHandler is bound.
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(GtmController instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
