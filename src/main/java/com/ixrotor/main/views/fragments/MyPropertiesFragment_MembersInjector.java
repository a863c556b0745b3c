/*
 * Fills the view-model factory of a MyPropertiesFragment. The stored provider is asked for a value
 * on each injectMembers call, and that value goes to the base fragment's injector, so this
 * fragment receives it exactly as any other base fragment would. The constructor and create only
 * keep the provider.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesFragment_MembersInjector implements MembersInjector<MyPropertiesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyPropertiesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPropertiesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyPropertiesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPropertiesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
