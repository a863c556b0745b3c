/*
 * Supplies a QuotaFragment with its view model factory. It keeps a provider, and injectMembers
 * passes the provider's current value to the base fragment's injector, so the fragment's only
 * injected member is the factory held by BaseFragment.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotaFragment_MembersInjector implements MembersInjector<QuotaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuotaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuotaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuotaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuotaFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
