/*
 * Registers ProfileSettingsActivity with Dagger's Android injection. A subcomponent scoped to that
 * activity is declared, and its Builder is put into the activity-keyed injector-factory map.
 * Requests to inject that activity then create this subcomponent, which carries
 * FragmentBuilderModule's bindings.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_ProfileSettingsActivity {

	private ActivityBuilderModule_ProfileSettingsActivity() {
	}

	@Binds
	@IntoMap
	@ActivityKey(ProfileSettingsActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			ProfileSettingsActivitySubcomponent.Builder builder);

	// Installing FragmentBuilderModule here puts its bindings inside this activity's subcomponent
	// rather than in the parent graph.
	@Subcomponent(modules = FragmentBuilderModule.class)
	public interface ProfileSettingsActivitySubcomponent extends AndroidInjector<ProfileSettingsActivity> {
		@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ProfileSettingsActivity> {
		}
	}
}
