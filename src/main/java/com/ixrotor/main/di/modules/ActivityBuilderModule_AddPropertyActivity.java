/*
 * Makes AddPropertyActivity injectable. A subcomponent for it is declared, and its builder is
 * bound, under the activity's class, into the map of activity injector factories.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.AddPropertyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddPropertyActivity {
    private ActivityBuilderModule_AddPropertyActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddPropertyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddPropertyActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface AddPropertyActivitySubcomponent extends AndroidInjector<AddPropertyActivity> {
        /**
         * Builder extends AndroidInjector.Builder, so create(activity) seeds the instance and then
         * calls build, returning the new subcomponent as the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddPropertyActivity> {}
    }
}
