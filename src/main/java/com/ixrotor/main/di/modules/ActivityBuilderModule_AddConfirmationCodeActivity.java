/*
 * Enables injection for ConfirmationCodeActivity. A subcomponent built around that activity is
 * declared, and its builder is registered under the activity's class in the injector-factory map.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddConfirmationCodeActivity {
    private ActivityBuilderModule_AddConfirmationCodeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ConfirmationCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ConfirmationCodeActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface ConfirmationCodeActivitySubcomponent extends AndroidInjector<ConfirmationCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmationCodeActivity> {}
    }
}
