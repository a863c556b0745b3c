/*
 * Registers AgentFilterActivity for injection. It pairs a subcomponent for that activity with a
 * map entry keyed on its class, so a lookup by that class yields the subcomponent's builder.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.AgentFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AddAgentFilterActivity {
    private ActivityBuilderModule_AddAgentFilterActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AgentFilterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AgentFilterActivitySubcomponent.Builder builder);

    /**
     * Including FragmentBuilderModule adds its bindings to this activity's graph, on top of
     * everything inherited from the parent component.
     */
    @Subcomponent(modules = FragmentBuilderModule.class)
    public interface AgentFilterActivitySubcomponent extends AndroidInjector<AgentFilterActivity> {
        /**
         * AndroidInjector.Builder is itself a Factory. Its create(instance) seeds the activity,
         * then builds the subcomponent and returns it as the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgentFilterActivity> {}
    }
}
