/*
 * Makes LoginViaEmailActivity injectable. A dedicated subcomponent supplies its injector, and its
 * builder is bound into the activity-class map under LoginViaEmailActivity's class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LoginActivity {
    private ActivityBuilderModule_LoginActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(LoginViaEmailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginViaEmailActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface LoginViaEmailActivitySubcomponent extends AndroidInjector<LoginViaEmailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginViaEmailActivity> {}
    }
}
