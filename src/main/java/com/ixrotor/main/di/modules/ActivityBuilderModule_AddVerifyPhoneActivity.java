/*
 * Enables injection for VerifyPhoneActivity. It pairs a subcomponent for that activity with a map
 * entry keyed by its class, whose value is the subcomponent's builder.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.VerifyPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here installs it under whichever component includes this module, which
 * is what makes its Builder bindable below.
 */
@Module(subcomponents = ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddVerifyPhoneActivity {
    private ActivityBuilderModule_AddVerifyPhoneActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(VerifyPhoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VerifyPhoneActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface VerifyPhoneActivitySubcomponent extends AndroidInjector<VerifyPhoneActivity> {
        /**
         * create(activity), inherited from AndroidInjector.Builder, seeds the VerifyPhoneActivity
         * and builds a new subcomponent that then performs the injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyPhoneActivity> {}
    }
}
