/*
 * Hooks LoginViaPhoneActivity into activity injection. A dedicated subcomponent supplies the
 * injector, and its builder is entered into the factory map under LoginViaPhoneActivity's class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component includes this module; without
 * that, its Builder would have no binding to inject.
 */
@Module(subcomponents = ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddLoginViaPhoneActivity {
    private ActivityBuilderModule_AddLoginViaPhoneActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(LoginViaPhoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginViaPhoneActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface LoginViaPhoneActivitySubcomponent extends AndroidInjector<LoginViaPhoneActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginViaPhoneActivity> {}
    }
}
