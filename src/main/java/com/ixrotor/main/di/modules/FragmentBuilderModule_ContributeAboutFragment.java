/*
 * Makes AboutFragment injectable through Dagger's Android support. A map entry keyed by
 * AboutFragment.class yields a factory, and that factory's subcomponent performs the member
 * injection.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeAboutFragment {

    private FragmentBuilderModule_ContributeAboutFragment(){}

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(AboutFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

        /**
         * Each injection request creates a new builder and subcomponent seeded with the
         * AboutFragment instance, so the fragment itself is available to its dependencies.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutFragment> {
        }
    }
}
