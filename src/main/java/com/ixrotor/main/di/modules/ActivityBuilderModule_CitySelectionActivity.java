/*
 * Lets CitySelectionActivity be injected. A dedicated subcomponent supplies its injector, and its
 * builder is placed in the activity-class map under CitySelectionActivity's class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.CitySelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_CitySelectionActivity {
    private ActivityBuilderModule_CitySelectionActivity() {}

    /**
     * The key is the activity's exact class, and a second binding with the same key in one graph
     * is rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(CitySelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CitySelectionActivitySubcomponent.Builder builder);

    /**
     * Besides inherited bindings, this subcomponent adds FragmentBuilderModule's, so both are
     * available when the activity is injected.
     */
    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface CitySelectionActivitySubcomponent extends AndroidInjector<CitySelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CitySelectionActivity> {}
    }
}
