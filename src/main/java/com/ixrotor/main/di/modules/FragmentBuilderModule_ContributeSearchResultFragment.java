/*
 * Registers an injector factory for SearchResultFragment, keyed by its class, in Dagger's fragment
 * injector map. Each injection builds a subcomponent seeded with that fragment instance.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.SearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent lets the binding below take its Builder. Binding
 * SearchResultFragment.class again in another module would create a duplicate map key and fail the
 * build.
 */
@Module(subcomponents = FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeSearchResultFragment {

    private FragmentBuilderModule_ContributeSearchResultFragment(){}

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(SearchResultFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {
        }
    }
}
