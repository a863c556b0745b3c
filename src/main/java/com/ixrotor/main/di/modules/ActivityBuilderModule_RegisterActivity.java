/*
 * Makes RegisterActivity injectable through Dagger's Android support. A subcomponent for the
 * activity, with FragmentBuilderModule installed, is declared here. Its Builder is bound into the
 * injector-factory map under the RegisterActivity key, so injection of that activity is routed to
 * it.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_RegisterActivity {

    private ActivityBuilderModule_RegisterActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            RegisterActivitySubcomponent.Builder builder);

    // The builder is seeded with the RegisterActivity instance being injected, so that instance is
    // available to bindings inside this subcomponent.
    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
        }
    }
}
