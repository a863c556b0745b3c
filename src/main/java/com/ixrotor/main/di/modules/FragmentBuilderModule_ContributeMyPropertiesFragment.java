/*
 * Registers MyPropertiesFragment in Dagger's fragment injector map under
 * MyPropertiesFragment.class. When the fragment requests injection, the entry's builder is seeded
 * with that instance, built, and used to inject it.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.MyPropertiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeMyPropertiesFragment {
    private FragmentBuilderModule_ContributeMyPropertiesFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(MyPropertiesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyPropertiesFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules, so every dependency of MyPropertiesFragment has to come from the parent
     * component.
     */
    @Subcomponent
    public interface MyPropertiesFragmentSubcomponent extends AndroidInjector<MyPropertiesFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyPropertiesFragment> {
        }
    }
}
