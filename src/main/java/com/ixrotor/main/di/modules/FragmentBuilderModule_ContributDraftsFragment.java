/*
 * Registers DraftsFragment with Dagger's Android injection. The map entry keyed by
 * DraftsFragment.class supplies a builder, which is seeded with the fragment instance and then
 * injects its members.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.DraftsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributDraftsFragment {
    private FragmentBuilderModule_ContributDraftsFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(DraftsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DraftsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DraftsFragmentSubcomponent extends AndroidInjector<DraftsFragment> {

        /**
         * AndroidInjector.Builder implements AndroidInjector.Factory, which is why this builder
         * can be bound as the map value. Its create call seeds the fragment and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DraftsFragment> {
        }
    }
}
