/*
 * A Dagger members injector for HomeActivity that holds one provider per injected dependency.
 * injectMembers calls each provider and hands the two BaseActivity dependencies to
 * BaseActivity_MembersInjector, then sets updateHelper.
 */
package com.ixrotor.main.views.activities.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.utils.UpdateHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UpdateHelper> updateHelperProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpdateHelper> updateHelperProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpdateHelper> updateHelperProvider) {
    return new HomeActivity_MembersInjector(
        fragmentAndroidInjectorProvider, viewModelFactoryProvider, updateHelperProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each provider's get runs on every injection, so whether instances are shared depends on how
    // each provider is scoped.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectUpdateHelper(instance, updateHelperProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class sits in the
   * same package as HomeActivity.
   */
  public static void injectUpdateHelper(HomeActivity instance, UpdateHelper updateHelper) {
    instance.updateHelper = updateHelper;
  }
}
