/*
 * Links FilterFragment to an injector factory in Dagger's fragment injector map, keyed by
 * FilterFragment.class. This lets the fragment be injected through the dispatching injector.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.FilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeFilterFragment {

    private FragmentBuilderModule_ContributeFilterFragment(){}

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(FilterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FilterFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {

        /**
         * Bound as the map's factory value because AndroidInjector.Builder implements that
         * interface. Creating an injector seeds the FilterFragment instance and builds a fresh
         * subcomponent for that request.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterFragment> {
        }
    }
}
