/*
 * Registers MapsActivity for injection. It declares a subcomponent for that activity and binds the
 * subcomponent's builder into the injector-factory map keyed by MapsActivity's class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.MapsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddMapsActivity {
    /**
     * Private so the module is never instantiated; Dagger reads only its annotations.
     */
    private ActivityBuilderModule_AddMapsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(MapsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MapsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface MapsActivitySubcomponent extends AndroidInjector<MapsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapsActivity> {}
    }
}
