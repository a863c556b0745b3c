/*
 * Supplies Dagger's Android injection for FavouritesFragment. Its class is the map key, and the
 * value is a builder for a subcomponent that fills in the fragment's injected members.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.FavouritesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeFavouritesFragment {
    /**
     * Never instantiated; Dagger reads only the abstract binding method.
     */
    private FragmentBuilderModule_ContributeFavouritesFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(FavouritesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FavouritesFragmentSubcomponent.Builder builder);

    /**
     * Has no modules of its own, so it injects FavouritesFragment from the parent component's
     * bindings only.
     */
    @Subcomponent
    public interface FavouritesFragmentSubcomponent extends AndroidInjector<FavouritesFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavouritesFragment> {
        }
    }
}
