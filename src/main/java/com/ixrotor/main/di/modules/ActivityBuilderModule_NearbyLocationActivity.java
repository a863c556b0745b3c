/*
 * Lets Dagger's Android injection handle NearbyLocationActivity. The module declares a
 * subcomponent that injects that activity and installs FragmentBuilderModule. It then binds the
 * subcomponent's Builder into the map of injector factories keyed by activity class, so injecting
 * that activity goes through this subcomponent.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.NearbyLocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_NearbyLocationActivity {

	private ActivityBuilderModule_NearbyLocationActivity() {
	}

	// Map entry keyed by NearbyLocationActivity; a second binding under the same key fails when
	// Dagger validates the graph.
	@Binds
	@IntoMap
	@ActivityKey(NearbyLocationActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			NearbyLocationActivitySubcomponent.Builder builder);

	@Subcomponent(modules = FragmentBuilderModule.class)
	public interface NearbyLocationActivitySubcomponent extends AndroidInjector<NearbyLocationActivity> {
		@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<NearbyLocationActivity> {
		}
	}
}
