/*
 * Supplies a MapsFragment with its view-model factory. Each injectMembers call takes a value from
 * the stored provider and hands it with the fragment to the base fragment's injector, which sets
 * the factory on the instance. The constructor and create only store the provider.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
