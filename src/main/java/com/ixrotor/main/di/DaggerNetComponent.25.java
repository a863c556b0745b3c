package com.ixrotor.main.di;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_LoginActivity;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributDirectionFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributDraftsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributMapsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeAboutFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeContactUsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeFavouritesFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeFilterFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeHomeFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeMyPropertiesFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeMyPropertiesHolderFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeNavigationDrawerFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeQuotaFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeSavedSearchFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeSearchResultFragment;
import com.ixrotor.main.di.modules.ViewModelFactory;
import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;
import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;
import com.ixrotor.main.views.fragments.FavouritesFragment;
import com.ixrotor.main.views.fragments.FilterFragment;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.ixrotor.main.views.fragments.SavedSearchFragment;
import com.ixrotor.main.views.fragments.SearchResultFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NetComponent. The LoginViaEmailActivity subcomponent below, and every fragment
 * subcomponent inside it, reach the view model factory through this class's provider field.
 */
public final class DaggerNetComponent implements NetComponent {
    /**
     * Read by the activity injection and by every fragment injection below. It must be set before
     * any inject() call, or those calls fail when they dereference it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Non-static inner class, so it and the fragment subcomponents nested in it can read the outer
     * component's viewModelFactoryProvider. One instance serves one LoginViaEmailActivity
     * injection.
     */
    private final class LoginViaEmailActivitySubcomponentImpl
            implements ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent {
        /**
         * Each builder provider is typed to the Builder declared in its FragmentBuilderModule_*
         * class. Swapping two of them would hand a fragment a builder for the wrong fragment type,
         * and the compiler rejects that only while the types stay distinct.
         */
        private Provider<
                FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
                        .Builder>
                myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                        .MyPropertiesHolderFragmentSubcomponent.Builder>
                myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
                draftsFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
                mapsFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                        .Builder>
                directionFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeContactUsFragment
                        .ContactUsFragmentSubcomponent.Builder>
                contactUsFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
                aboutFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
                homeFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
                quotaFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
                filterFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeSearchResultFragment
                        .SearchResultFragmentSubcomponent
                        .Builder>
                searchResultFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeSavedSearchFragment
                        .SavedSearchFragmentSubcomponent
                        .Builder>
                savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeFavouritesFragment
                        .FavouritesFragmentSubcomponent
                        .Builder>
                favouritesFragmentSubcomponentBuilderProvider;

        private Provider<
                FragmentBuilderModule_ContributeNavigationDrawerFragment
                        .NavigationDrawerFragmentSubcomponent
                        .Builder>
                navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * Fills one provider per fragment kind. Each get() returns a new builder, so two fragment
         * instances never share a builder or its seeded fragment. The builder argument is not read
         * here.
         */
        private void initialize(final LoginViaEmailActivitySubcomponentBuilder builder) {
            // An anonymous Provider defers creating the builder until get() is called, so building
            // the subcomponent itself creates no fragment builders.
            this.myPropertiesFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeMyPropertiesFragment
                                    .MyPropertiesFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesFragment
                        .MyPropertiesFragmentSubcomponent.Builder get() {
                            return new MyPropertiesFragmentSubcomponentBuilder();
                        }
                    };
            this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                                    .MyPropertiesHolderFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                        .MyPropertiesHolderFragmentSubcomponent.Builder get() {
                            return new MyPropertiesHolderFragmentSubcomponentBuilder();
                        }
                    };
            this.draftsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributDraftsFragment
                                    .DraftsFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributDraftsFragment
                        .DraftsFragmentSubcomponent.Builder get() {
                            return new DraftsFragmentSubcomponentBuilder();
                        }
                    };
            this.mapsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributMapsFragment
                        .MapsFragmentSubcomponent.Builder get() {
                            return new MapsFragmentSubcomponentBuilder();
                        }
                    };
            this.directionFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributDirectionFragment
                                    .DirectionFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributDirectionFragment
                        .DirectionFragmentSubcomponent.Builder get() {
                            return new DirectionFragmentSubcomponentBuilder();
                        }
                    };
            this.contactUsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeContactUsFragment
                                    .ContactUsFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeContactUsFragment
                        .ContactUsFragmentSubcomponent.Builder get() {
                            return new ContactUsFragmentSubcomponentBuilder();
                        }
                    };
            this.aboutFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeAboutFragment
                        .AboutFragmentSubcomponent.Builder get() {
                            return new AboutFragmentSubcomponentBuilder();
                        }
                    };
            this.homeFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeHomeFragment
                        .HomeFragmentSubcomponent.Builder get() {
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };
            this.quotaFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeQuotaFragment
                        .QuotaFragmentSubcomponent.Builder get() {
                            return new QuotaFragmentSubcomponentBuilder();
                        }
                    };
            this.filterFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeFilterFragment
                                    .FilterFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeFilterFragment
                        .FilterFragmentSubcomponent.Builder get() {
                            return new FilterFragmentSubcomponentBuilder();
                        }
                    };
            this.searchResultFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeSearchResultFragment
                                    .SearchResultFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeSearchResultFragment
                        .SearchResultFragmentSubcomponent.Builder get() {
                            return new SearchResultFragmentSubcomponentBuilder();
                        }
                    };
            this.savedSearchFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeSavedSearchFragment
                                    .SavedSearchFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeSavedSearchFragment
                        .SavedSearchFragmentSubcomponent.Builder get() {
                            return new SavedSearchFragmentSubcomponentBuilder();
                        }
                    };
            this.favouritesFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeFavouritesFragment
                                    .FavouritesFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeFavouritesFragment
                        .FavouritesFragmentSubcomponent.Builder get() {
                            return new FavouritesFragmentSubcomponentBuilder();
                        }
                    };
            this.navigationDrawerFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeNavigationDrawerFragment
                                    .NavigationDrawerFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeNavigationDrawerFragment
                        .NavigationDrawerFragmentSubcomponent.Builder get() {
                            return new NavigationDrawerFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Delegates to the private injector and drops its return value, so callers see only the
         * side effects on the activity.
         */
        @Override
        public void inject(LoginViaEmailActivity activity) {
            injectLoginViaEmailActivity(activity);
        }

        /**
         * Returns the same instance it was given, already filled, so it can be used inline. Only
         * fields declared for BaseActivity are written here, through BaseActivity_MembersInjector.
         */
        private LoginViaEmailActivity injectLoginViaEmailActivity(LoginViaEmailActivity instance) {
            // The fragment injector is set before the view model factory. If the second call
            // throws, the activity is left with only the fragment injector set.
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The factory is taken from the outer component's provider through
            // DaggerNetComponent.this, and get() runs on every injection. Whether the activity and
            // its fragments end up holding the same factory instance is therefore up to that
            // provider, not this class.
            BaseActivity_MembersInjector.injectViewModelFactory(
                    instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Serves HomeFragment only. It injects nothing but the view model factory, through
         * BaseFragment_MembersInjector, so fields added on HomeFragment itself stay unset.
         */
        private final class HomeFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            /**
             * The builder is accepted but nothing from it is kept. The seeded fragment only gates
             * build(), and inject() works on whichever fragment it is handed, which need not be
             * the seeded one.
             */
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Calls get() on the outer provider at injection time rather than at construction, so
             * a fragment injected twice asks the provider twice.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Holds at most one HomeFragment. build() may be called more than once, and each call
         * makes a new subcomponent from the same seed.
         */
        private final class HomeFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent
                .Builder {
            /**
             * Stays null until seedInstance() is called. build() checks this field and nothing
             * else.
             */
            private HomeFragment seedInstance;

            /**
             * Fails with IllegalStateException, message
             * "com.ixrotor.main.views.fragments.HomeFragment must be set", when
             * seedInstance() was never called.
             */
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                // checkNotNull throws NullPointerException on null, so this field can only be null
                // before the first call. A later call replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same shape as the HomeFragment subcomponent: only the view model factory reaches a
         * QuotaFragment, and the builder passed in is not kept.
         */
        private final class QuotaFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeQuotaFragment
                .QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment fragment) {
                injectQuotaFragment(fragment);
            }

            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws IllegalStateException until a non-null QuotaFragment has been seeded. A
         * null seed is rejected by checkNotNull at seeding time, not at build time.
         */
        private final class QuotaFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent
                .Builder {
            private QuotaFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            QuotaFragment.class.getCanonicalName() + " must be set");
                }
                return new QuotaFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(QuotaFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a FilterFragment. Its own fields are left for
         * the fragment to fill.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFilterFragment
                .FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment fragment) {
                injectFilterFragment(fragment);
            }

            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Requires a seeded FilterFragment before build(). Reseeding overwrites the earlier
         * fragment, and a second build() yields a second subcomponent.
         */
        private final class FilterFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                .Builder {
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            FilterFragment.class.getCanonicalName() + " must be set");
                }
                return new FilterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a SearchResultFragment, taking a fresh get()
         * from the outer provider on each call.
         */
        private final class SearchResultFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSearchResultFragment
                .SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(
                    SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment fragment) {
                injectSearchResultFragment(fragment);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The seed must be a non-null SearchResultFragment. Without it, build() throws
         * IllegalStateException naming com.ixrotor.main.views.fragments.SearchResultFragment.
         */
        private final class SearchResultFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSearchResultFragment
                .SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            SearchResultFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a SavedSearchFragment. The builder argument
         * carries nothing this class uses.
         */
        private final class SavedSearchFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSavedSearchFragment
                .SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(
                    SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment fragment) {
                injectSavedSearchFragment(fragment);
            }

            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * A missing seed fails in build(); a null seed fails earlier, in seedInstance().
         */
        private final class SavedSearchFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSavedSearchFragment
                .SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            SavedSearchFragment.class.getCanonicalName() + " must be set");
                }
                return new SavedSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a FavouritesFragment, through the fields
         * BaseFragment declares.
         */
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment
                .FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(
                    FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment fragment) {
                injectFavouritesFragment(fragment);
            }

            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seeding rule as the other fragment builders: one non-null FavouritesFragment must
         * be set before build().
         */
        private final class FavouritesFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFavouritesFragment
                .FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            FavouritesFragment.class.getCanonicalName() + " must be set");
                }
                return new FavouritesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * NavigationDrawerFragment sits in the activities package, not the fragments package, yet
         * it gets the same BaseFragment injection: only the view model factory.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent {
            private NavigationDrawerFragmentSubcomponentImpl(
                    NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                injectNavigationDrawerFragment(fragment);
            }

            private NavigationDrawerFragment injectNavigationDrawerFragment(
                    NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Until a NavigationDrawerFragment is seeded, build() throws with that class's canonical
         * name, com.ixrotor.main.views.activities.home.NavigationDrawerFragment, in the
         * message.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }
}
