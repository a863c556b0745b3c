/*
 * Hooks SaveSearchActivity into Dagger's Android injection. A subcomponent injecting that
 * activity, with FragmentBuilderModule installed, is declared here. Its Builder is added as the
 * injector factory for the SaveSearchActivity key, and injection of that activity looks it up
 * there.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.SaveSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_SaveSearchActivity {

	private ActivityBuilderModule_SaveSearchActivity() {
	}

	// The key is the activity class itself, so a lookup by the runtime class of the activity finds
	// this Builder.
	@Binds
	@IntoMap
	@ActivityKey(SaveSearchActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			SaveSearchActivitySubcomponent.Builder builder);

	@Subcomponent(modules = FragmentBuilderModule.class)
	public interface SaveSearchActivitySubcomponent extends AndroidInjector<SaveSearchActivity> {
		@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SaveSearchActivity> {
		}
	}
}
