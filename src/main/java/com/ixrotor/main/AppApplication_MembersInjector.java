/*
 * Sets the activity dispatching injector on an AppApplication: create wraps a provider,
 * injectMembers pulls one value from it per call, and the static setter writes it into the field.
 */
package com.ixrotor.main;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingInjectorProvider;

  public AppApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider) {
    this.activityDispatchingInjectorProvider = activityDispatchingInjectorProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider) {
    return new AppApplication_MembersInjector(activityDispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // get() runs on every injection, so the provider's own scoping decides whether applications
    // share one injector.
    injectActivityDispatchingInjector(instance, activityDispatchingInjectorProvider.get());
  }

  public static void injectActivityDispatchingInjector(AppApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingInjector) {
    // Assigns the field directly, so that field must be visible within this package.
    instance.activityDispatchingInjector = activityDispatchingInjector;
  }
}
