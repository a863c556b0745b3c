/*
 * Makes MyPropertiesHolderFragment injectable through Dagger's Android support. Its class keys an
 * entry in the fragment injector map, and the entry's factory builds a subcomponent that injects
 * that fragment.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.MyPropertiesHolderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeMyPropertiesHolderFragment {
    private FragmentBuilderModule_ContributeMyPropertiesHolderFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(MyPropertiesHolderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyPropertiesHolderFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyPropertiesHolderFragmentSubcomponent extends AndroidInjector<MyPropertiesHolderFragment> {

        /**
         * As an AndroidInjector.Builder it also serves as the AndroidInjector.Factory bound above.
         * Its create call seeds the MyPropertiesHolderFragment instance and builds a new
         * subcomponent for each request.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyPropertiesHolderFragment> {
        }
    }
}
