/*
 * Makes FilterSearchActivity injectable. A subcomponent for it is declared, and its builder is
 * bound into the injector-factory map under FilterSearchActivity's class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.FilterSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FilterSearchActivity {
    /**
     * Private constructor: the module only carries annotations for Dagger and is never
     * instantiated.
     */
    private ActivityBuilderModule_FilterSearchActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(FilterSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FilterSearchActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface FilterSearchActivitySubcomponent extends AndroidInjector<FilterSearchActivity> {
        /**
         * As an AndroidInjector.Builder, it acts as the factory: create(activity) seeds
         * FilterSearchActivity, builds the subcomponent and returns it as the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterSearchActivity> {}
    }
}
