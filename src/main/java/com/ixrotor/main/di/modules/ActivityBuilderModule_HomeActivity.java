/*
 * Registers HomeActivity for injection. A subcomponent for it is declared, and its builder is
 * entered as HomeActivity's factory in the activity-class map.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_HomeActivity {
    private ActivityBuilderModule_HomeActivity() {}

    /**
     * The entry is found by HomeActivity's runtime class, so the key must be exactly that class
     * and appear only once in the graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
    }
}
