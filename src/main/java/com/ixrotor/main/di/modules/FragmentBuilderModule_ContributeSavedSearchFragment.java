/*
 * Adds SavedSearchFragment to Dagger's fragment injector map under SavedSearchFragment.class. The
 * dispatching injector can then find a factory for it when the fragment asks to be injected.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.SavedSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeSavedSearchFragment {

    private FragmentBuilderModule_ContributeSavedSearchFragment(){}

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(SavedSearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SavedSearchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SavedSearchFragmentSubcomponent extends AndroidInjector<SavedSearchFragment> {

        /**
         * Its create call seeds the SavedSearchFragment instance and builds the subcomponent,
         * which is why this builder can be bound as AndroidInjector.Factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SavedSearchFragment> {
        }
    }
}
