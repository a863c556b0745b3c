/*
 * Dagger members injector for the fragment. It holds a provider of the view-model factory, and on
 * each injection it fetches a factory and passes it to BaseFragment's injector.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchFragment_MembersInjector
    implements MembersInjector<SavedSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavedSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavedSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavedSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavedSearchFragment instance) {
    // get() is called on every injection, so the provider decides whether factories are shared.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
