/*
 * Supplies a FilterSearchActivity with its two dependencies. The constructor or create stores one
 * provider for the fragment injector and one for the view-model factory. Each call to
 * injectMembers asks both providers for a value and hands it to BaseActivity's injection helpers.
 */
package com.ixrotor.main.views.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ixrotor.main.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterSearchActivity_MembersInjector implements MembersInjector<FilterSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterSearchActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterSearchActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
