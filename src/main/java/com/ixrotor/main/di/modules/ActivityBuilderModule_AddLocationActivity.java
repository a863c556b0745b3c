/*
 * Lets AddLocationActivity be injected. A subcomponent for it is declared, and its builder is
 * bound into the activity-class map as an AndroidInjector factory.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.AddLocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddLocationActivity {
    /**
     * Private constructor: the module exists only to be read by Dagger and is never constructed.
     */
    private ActivityBuilderModule_AddLocationActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddLocationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddLocationActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface AddLocationActivitySubcomponent extends AndroidInjector<AddLocationActivity> {
        /**
         * seedInstance records the AddLocationActivity so bindings inside this subcomponent can
         * request it. Each create call then runs build, giving a new subcomponent for that
         * injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddLocationActivity> {}
    }
}
