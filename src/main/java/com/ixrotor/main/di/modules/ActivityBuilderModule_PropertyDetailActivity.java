/*
 * Wires PropertyDetailsActivity into Dagger's Android injection. The module names a subcomponent
 * for that activity that includes FragmentBuilderModule, and maps the activity class to the
 * subcomponent's Builder as an injector factory. Injecting the activity therefore builds this
 * subcomponent.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.views.activities.PropertyDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_PropertyDetailActivity {

	private ActivityBuilderModule_PropertyDetailActivity() {
	}

	// @Binds only exposes the Builder as an AndroidInjector.Factory; no code runs for it, which is
	// why the method stays abstract.
	@Binds
	@IntoMap
	@ActivityKey(PropertyDetailsActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			PropertyDetailsActivitySubcomponent.Builder builder);

	@Subcomponent(modules = FragmentBuilderModule.class)
	public interface PropertyDetailsActivitySubcomponent extends AndroidInjector<PropertyDetailsActivity> {
		@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PropertyDetailsActivity> {
		}
	}
}
