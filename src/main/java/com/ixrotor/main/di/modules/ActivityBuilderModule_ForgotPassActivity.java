/*
 * Hooks ForgotPassActivity into activity injection. It declares a subcomponent for that activity
 * and binds its builder into the factory map keyed by the activity's class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.ForgotPassActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it beneath whichever component includes this module, so
 * its Builder can be bound below.
 */
@Module(subcomponents = ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ForgotPassActivity {
    private ActivityBuilderModule_ForgotPassActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ForgotPassActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ForgotPassActivitySubcomponent.Builder builder);

    /**
     * Includes FragmentBuilderModule, so the activity's graph combines those bindings with
     * everything inherited from the parent component.
     */
    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface ForgotPassActivitySubcomponent extends AndroidInjector<ForgotPassActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPassActivity> {}
    }
}
