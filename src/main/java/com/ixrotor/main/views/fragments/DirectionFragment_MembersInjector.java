/*
 * Injects the view-model factory into a DirectionFragment through Dagger's MembersInjector
 * contract, handing the work to BaseFragment_MembersInjector because the factory field belongs to
 * the base class. The constructor and create only capture the provider, which is queried again on
 * each injectMembers call.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionFragment_MembersInjector
    implements MembersInjector<DirectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DirectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DirectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DirectionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
