/*
 * Registers SplashActivity with Dagger's Android injection. A subcomponent for that activity is
 * declared, and its Builder is bound into the injector-factory map under the SplashActivity key.
 * Unlike the other activity modules shown, this subcomponent installs no modules of its own.
 */
package com.ixrotor.main.di.modules;

import android.app.Activity;

import com.ixrotor.main.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.class
    }
)
public abstract class ActivityBuilderModule_SplashActivity {

	private ActivityBuilderModule_SplashActivity() {
	}

	@Binds
	@IntoMap
	@ActivityKey(SplashActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			SplashActivitySubcomponent.Builder builder);

	// With no modules listed, SplashActivity can be given only bindings inherited from the parent
	// component.
	@Subcomponent
	public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
		@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
		}
	}
}
