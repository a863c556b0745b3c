/*
 * Registers NavigationDrawerFragment in Dagger's fragment injector map under its class. This
 * fragment lives in the activities.home package rather than views.fragments.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is generated as a child of the including component. Its Builder is
 * what the binding below places in the map.
 */
@Module(subcomponents = FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeNavigationDrawerFragment {

    /**
     * Keeps the module uninstantiable.
     */
    private FragmentBuilderModule_ContributeNavigationDrawerFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(NavigationDrawerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NavigationDrawerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NavigationDrawerFragmentSubcomponent extends AndroidInjector<NavigationDrawerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NavigationDrawerFragment> {
        }
    }
}
