/*
 * Supplies LoginViaPhoneActivity with the fragment injector and view-model factory its
 * BaseActivity side declares. The providers are stored once, either by the constructor or through
 * create. Each injectMembers call asks both providers for a fresh value and passes it to the
 * static setters on BaseActivity_MembersInjector.
 */
package com.ixrotor.main.views.activities.accounts;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ixrotor.main.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginViaPhoneActivity_MembersInjector
        implements MembersInjector<LoginViaPhoneActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LoginViaPhoneActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LoginViaPhoneActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LoginViaPhoneActivity_MembersInjector(
                fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Sets the fragment injector first, then the factory; no resolved value is kept between calls,
     * so get() runs again on every injection.
     */
    @Override
    public void injectMembers(LoginViaPhoneActivity instance) {
        BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    }
}
