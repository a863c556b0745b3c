/*
 * Dagger members injector for DraftsFragment. Each injectMembers call takes one value from each
 * Provider, assigns the view-model factory through the base fragment's injector, and then assigns
 * the image repository.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.repositries.ImageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftsFragment_MembersInjector implements MembersInjector<DraftsFragment> {
  /**
   * Providers are held instead of values, so each injection asks them afresh.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public DraftsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  public static MembersInjector<DraftsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new DraftsFragment_MembersInjector(viewModelFactoryProvider, imageRepositoryProvider);
  }

  @Override
  public void injectMembers(DraftsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
  }

  public static void injectImageRepository(DraftsFragment instance,
      ImageRepository imageRepository) {
    // Writes the package-private field directly, which this class can do because it shares the
    // fragment's package.
    instance.imageRepository = imageRepository;
  }
}
