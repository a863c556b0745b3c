/*
 * Registers SendEmailActivity for Dagger's Android injection. The module declares a subcomponent
 * for the activity that includes FragmentBuilderModule. It also binds that subcomponent's Builder
 * into the class-keyed map of injector factories used when the activity is injected.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.SendEmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_SendEmailActivity {

	private ActivityBuilderModule_SendEmailActivity() {
	}

	@Binds
	@IntoMap
	@ActivityKey(SendEmailActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			SendEmailActivitySubcomponent.Builder builder);

	// The subcomponent inherits the parent graph's bindings and adds those of
	// FragmentBuilderModule.
	@Subcomponent(modules = FragmentBuilderModule.class)
	public interface SendEmailActivitySubcomponent extends AndroidInjector<SendEmailActivity> {
		@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SendEmailActivity> {
		}
	}
}
