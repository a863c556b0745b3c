/*
 * Puts a factory for injecting DirectionFragment into Dagger's fragment injector map under the key
 * DirectionFragment.class. A dispatching injector can then find that factory when the fragment
 * requests injection.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.DirectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets the binding below accept its Builder. It also makes Dagger
 * generate the subcomponent as a child of whichever component includes this module.
 */
@Module(subcomponents = FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributDirectionFragment {
    private FragmentBuilderModule_ContributDirectionFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(DirectionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DirectionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DirectionFragmentSubcomponent extends AndroidInjector<DirectionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DirectionFragment> {
        }
    }
}
