/*
 * Adds MapsFragment to the fragment injector map, keyed by its class. The entry is backed by a
 * subcomponent that injects one fragment instance at a time.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.MapsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributMapsFragment {
    /**
     * Private because the class only carries an abstract binding method for Dagger.
     */
    private FragmentBuilderModule_ContributMapsFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(MapsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapsFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so MapsFragment can be injected only with bindings that
     * the parent component already offers.
     */
    @Subcomponent
    public interface MapsFragmentSubcomponent extends AndroidInjector<MapsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapsFragment> {
        }
    }
}
