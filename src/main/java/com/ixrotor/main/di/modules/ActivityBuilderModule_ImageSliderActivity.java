/*
 * Enables injection for ImageSliderActivity. It pairs a subcomponent built around that activity
 * with a map entry keyed by its class, holding the subcomponent's builder.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.ImageSliderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ImageSliderActivity {
    /**
     * Private so the module is never constructed; Dagger uses only its annotations.
     */
    private ActivityBuilderModule_ImageSliderActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ImageSliderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ImageSliderActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface ImageSliderActivitySubcomponent extends AndroidInjector<ImageSliderActivity> {
        /**
         * create(activity), inherited from AndroidInjector.Builder, seeds the ImageSliderActivity
         * and then builds a new subcomponent to perform that injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageSliderActivity> {}
    }
}
