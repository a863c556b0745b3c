/*
 * Gives a MyPropertiesHolderFragment its view-model factory by taking a value from the stored
 * provider and passing it to the base fragment's injector. The constructor and create only store
 * the provider.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesHolderFragment_MembersInjector implements MembersInjector<MyPropertiesHolderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyPropertiesHolderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPropertiesHolderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyPropertiesHolderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPropertiesHolderFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever value it
    // returns at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
