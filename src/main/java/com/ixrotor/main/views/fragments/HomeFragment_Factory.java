/*
 * Dagger factory that builds HomeFragment instances and injects the ViewModelProvider.Factory from
 * its provider into each through BaseFragment_MembersInjector.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HomeFragment get() {
    return provideInstance(viewModelFactoryProvider);
  }

  /**
   * Calls the provider once for each new fragment it builds.
   */
  public static HomeFragment provideInstance(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    HomeFragment instance = new HomeFragment();
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Builds a fragment without injecting the view-model factory.
   */
  public static HomeFragment newHomeFragment() {
    return new HomeFragment();
  }
}
