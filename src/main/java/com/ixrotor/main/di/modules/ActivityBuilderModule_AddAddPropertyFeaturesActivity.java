/*
 * Makes AddPropertyFeaturesActivity injectable. The module installs a subcomponent dedicated to
 * that activity and puts the subcomponent's builder, as an injector factory, into the map keyed by
 * activity class.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddAddPropertyFeaturesActivity {
    /**
     * Private, so Dagger only reads this module's annotations and the class is never instantiated.
     */
    private ActivityBuilderModule_AddAddPropertyFeaturesActivity() {}

    /**
     * The key must be the activity's exact class, because the map is looked up by the runtime
     * class of the activity being injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddPropertyFeaturesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddPropertyFeaturesActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface AddPropertyFeaturesActivitySubcomponent extends AndroidInjector<AddPropertyFeaturesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddPropertyFeaturesActivity> {}
    }
}
