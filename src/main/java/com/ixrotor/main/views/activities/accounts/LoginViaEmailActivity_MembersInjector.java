/*
 * Supplies LoginViaEmailActivity with the two dependencies its BaseActivity side declares: a
 * fragment injector and a view-model factory. The providers are stored once, either by the
 * constructor or through create. Each injectMembers call then asks both providers for a value and
 * passes it to the static setters on BaseActivity_MembersInjector.
 */
package com.ixrotor.main.views.activities.accounts;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ixrotor.main.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginViaEmailActivity_MembersInjector
        implements MembersInjector<LoginViaEmailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LoginViaEmailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LoginViaEmailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LoginViaEmailActivity_MembersInjector(
                fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Sets the fragment injector first, then the factory; get() runs again on every injection,
     * because this class keeps no resolved values.
     */
    @Override
    public void injectMembers(LoginViaEmailActivity instance) {
        BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    }
}
