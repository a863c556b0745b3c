/*
 * Registers the fragments that can receive Dagger injection. Each abstract method carries
 * @ContributesAndroidInjector, which makes Dagger create an injector for the fragment type it
 * returns. The methods are never called, so only their return types and the annotation matter. The
 * module takes effect only when a component includes it.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.DirectionFragment;
import com.ixrotor.main.views.fragments.DraftsFragment;
import com.ixrotor.main.views.fragments.FavouritesFragment;
import com.ixrotor.main.views.fragments.FilterFragment;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.MapsFragment;
import com.ixrotor.main.views.fragments.MyPropertiesFragment;
import com.ixrotor.main.views.fragments.MyPropertiesHolderFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.ixrotor.main.views.fragments.SavedSearchFragment;
import com.ixrotor.main.views.fragments.SearchResultFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * None of the annotations here names modules of its own, so each fragment's injector draws only on
 * bindings reachable from the including component.
 */
@Module
public abstract class FragmentBuilderModule {
    /**
     * A fragment type left out of this list has no injector, so injecting it fails at runtime
     * rather than at build time.
     */
    @ContributesAndroidInjector
    abstract NavigationDrawerFragment contributeNavigationDrawerFragment();

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract MyPropertiesFragment contributeMyPropertiesFragment();

    /**
     * The spelling of the method name has no effect on binding; the returned type alone selects
     * the fragment.
     */
    @ContributesAndroidInjector
    abstract DraftsFragment contributDraftsFragment();

    @ContributesAndroidInjector
    abstract FavouritesFragment contributeFavouritesFragment();

    @ContributesAndroidInjector
    abstract QuotaFragment contributeQuotaFragment();

    @ContributesAndroidInjector
    abstract SavedSearchFragment contributeSavedSearchFragment();

    @ContributesAndroidInjector
    abstract MapsFragment contributMapsFragment();

    @ContributesAndroidInjector
    abstract DirectionFragment contributDirectionFragment();

    @ContributesAndroidInjector
    abstract FilterFragment contributeFilterFragment();

    @ContributesAndroidInjector
    abstract ContactUsFragment contributeContactUsFragment();

    @ContributesAndroidInjector
    abstract MyPropertiesHolderFragment contributeMyPropertiesHolderFragment();

    @ContributesAndroidInjector
    abstract SearchResultFragment contributeSearchResultFragment();

    @ContributesAndroidInjector
    abstract AboutFragment contributeAboutFragment();
}
