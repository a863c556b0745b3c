/*
 * Supplies an AgentFilterActivity with its fragment injector and view-model factory. The two
 * providers are stored at construction and asked for values each time injectMembers runs. Both
 * values go through BaseActivity_MembersInjector's static setters, which write fields on the base
 * activity.
 */
package com.ixrotor.main.views.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ixrotor.main.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AgentFilterActivity_MembersInjector implements MembersInjector<AgentFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AgentFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point. It only wraps the given providers in a new injector.
   */
  public static MembersInjector<AgentFilterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AgentFilterActivity_MembersInjector(
        fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgentFilterActivity instance) {
    // The fragment injector is set before the view-model factory. Both are fetched anew on each
    // injection.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
