package com.ixrotor.main.di;

import android.app.Application;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddMapsActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddWebActivity;
import com.ixrotor.main.di.modules.ApiClientModule;
import com.ixrotor.main.di.modules.AppModule;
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
import com.ixrotor.main.views.activities.MapsActivity;
import com.ixrotor.main.views.activities.WebActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity and fragment subcomponents are nested inside it so they can reach
 * viewModelFactoryProvider directly.
 */
public final class DaggerNetComponent implements NetComponent {
    /**
     * One provider shared by every activity and fragment subcomponent below. Each injection asks
     * it for a factory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builder for the web activity subcomponent. seedInstance must be called with a non-null
     * activity before build.
     */
    private final class WebActivitySubcomponentBuilder
            extends ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent.Builder {
        private WebActivity seedInstance;

		@Override
		public ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent build() {
			// A builder used without a seed fails here with IllegalStateException, and the message
			// names the activity's canonical class name.
			if (seedInstance == null) {
				throw new IllegalStateException(
						WebActivity.class.getCanonicalName() + " must be set");
			}
			return new WebActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(WebActivity instance) {
			// checkNotNull throws NullPointerException right away, so a null activity fails at
			// seeding rather than later at build.
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

    /**
     * Subcomponent for one web activity. It holds a builder provider for each of the fourteen
     * fragment types that can be injected through this activity.
     */
    private final class WebActivitySubcomponentImpl
            implements ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent {
        /**
         * The fourteen fields below must match the keys put into the fragment map one to one.
         */
        private Provider <FragmentBuilderModule_ContributeMyPropertiesFragment
                .MyPropertiesFragmentSubcomponent.Builder>
                myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder>
                myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributDraftsFragment
                .DraftsFragmentSubcomponent.Builder>
                draftsFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributMapsFragment
                .MapsFragmentSubcomponent.Builder>
                mapsFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributDirectionFragment
                .DirectionFragmentSubcomponent.Builder>
                directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
                contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
                aboutFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
                homeFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
                quotaFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
                filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
                searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
                savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
                favouritesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * initialize runs inside the constructor, so every provider field is set before inject can
         * build the fragment map.
         */
        private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps each fragment class to the provider of that fragment's subcomponent builder, and
         * the dispatching injector looks fragments up by class in this map. A fragment class
         * missing from the map cannot be injected through this activity's fragment injector.
         * Adding a fragment means four changes: a provider field, its setup in initialize, a put
         * here, and a higher count in newMapBuilder. The raw (Provider) casts are needed because
         * Java generics do not treat a Provider of a concrete subcomponent builder as a Provider
         * of AndroidInjector.Factory<? extends Fragment>, even though each builder is such a
         * factory.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 14 sizes the builder for exactly the fourteen puts below, one per fragment
            // class. Keep it equal to the number of entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14)
                    .put
                            (MyPropertiesFragment.class,
                                    (Provider)myPropertiesFragmentSubcomponentBuilderProvider)

                    .put(MyPropertiesHolderFragment.class,(Provider)
                            myPropertiesHolderFragmentSubcomponentBuilderProvider)

                    .put(DraftsFragment.class,(Provider)
                            draftsFragmentSubcomponentBuilderProvider)

                    .put(MapsFragment.class,(Provider)
                            mapsFragmentSubcomponentBuilderProvider)

                    .put(DirectionFragment.class,(Provider)
                            directionFragmentSubcomponentBuilderProvider)

                    .put(ContactUsFragment.class,(Provider)
                            contactUsFragmentSubcomponentBuilderProvider)

                    .put(AboutFragment.class,(Provider)
                            aboutFragmentSubcomponentBuilderProvider)

                    .put(HomeFragment.class,(Provider)
                            homeFragmentSubcomponentBuilderProvider)

                    .put(QuotaFragment.class,(Provider)
                            quotaFragmentSubcomponentBuilderProvider)

                    .put(FilterFragment.class, (Provider)
                            filterFragmentSubcomponentBuilderProvider
                    )

                    .put(SearchResultFragment.class, (Provider)
                            searchResultFragmentSubcomponentBuilderProvider
                    )

                    .put(SavedSearchFragment.class, (Provider)
                            savedSearchFragmentSubcomponentBuilderProvider

                    )
                    .put(FavouritesFragment.class,(Provider)
                            favouritesFragmentSubcomponentBuilderProvider)

                    .put(NavigationDrawerFragment.class,(Provider)
                            navigationDrawerFragmentSubcomponentBuilderProvider)



                    .build();
        }

        /**
         * Builds a new DispatchingAndroidInjector, and a new map, on each call rather than keeping
         * one per subcomponent.
         */
        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Each provider builds a new subcomponent builder on every get(), so every fragment
         * instance gets its own builder and seed and nothing is cached between fragments. These
         * fields stay null until this method runs, so it must finish before the map above is
         * built.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WebActivitySubcomponentBuilder builder) {
            this.myPropertiesFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeMyPropertiesFragment
                                    .MyPropertiesFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesFragment
                                .MyPropertiesFragmentSubcomponent.Builder get() {
                            return new MyPropertiesFragmentSubcomponentBuilder();
                        }
                    };
            this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                            .MyPropertiesHolderFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                                .MyPropertiesHolderFragmentSubcomponent.Builder get() {
                            return new MyPropertiesHolderFragmentSubcomponentBuilder();
                        }
                    };

            this.draftsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributDraftsFragment
                            .DraftsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributDraftsFragment
                                .DraftsFragmentSubcomponent.Builder get() {
                            return new DraftsFragmentSubcomponentBuilder();
                        }
                    };

            this.mapsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributMapsFragment
                            .MapsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributMapsFragment
                                .MapsFragmentSubcomponent.Builder get() {
                            return new MapsFragmentSubcomponentBuilder();
                        }
                    };

            this.directionFragmentSubcomponentBuilderProvider =
                    new Provider <FragmentBuilderModule_ContributDirectionFragment.
                            DirectionFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributDirectionFragment.
                                DirectionFragmentSubcomponent.Builder get() {
                            return new DirectionFragmentSubcomponentBuilder();
                        }
                    };

            this.contactUsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributeContactUsFragment.
                            ContactUsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeContactUsFragment.
                                ContactUsFragmentSubcomponent.Builder get() {
                            return new ContactUsFragmentSubcomponentBuilder();
                        }
                    };

            this.aboutFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributeAboutFragment.
                            AboutFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeAboutFragment.
                                AboutFragmentSubcomponent.Builder get() {
                            return new AboutFragmentSubcomponentBuilder();
                        }
                    };

            this.homeFragmentSubcomponentBuilderProvider =
                    new Provider <FragmentBuilderModule_ContributeHomeFragment.
                            HomeFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeHomeFragment.
                                HomeFragmentSubcomponent.Builder get() {
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };

            this.quotaFragmentSubcomponentBuilderProvider =
                    new Provider <FragmentBuilderModule_ContributeQuotaFragment.
                            QuotaFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeQuotaFragment.
                                QuotaFragmentSubcomponent.Builder get() {
                            return new QuotaFragmentSubcomponentBuilder();
                        }
                    };

            this.filterFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeFilterFragment.
                                    FilterFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeFilterFragment.
                                FilterFragmentSubcomponent.Builder get() {
                            return new FilterFragmentSubcomponentBuilder();
                        }
                    };

            this.searchResultFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeSearchResultFragment.
                                    SearchResultFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeSearchResultFragment.
                                SearchResultFragmentSubcomponent.Builder get() {
                            return new SearchResultFragmentSubcomponentBuilder();
                        }
                    };

            this.savedSearchFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeSavedSearchFragment.
                                    SavedSearchFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeSavedSearchFragment.
                                SavedSearchFragmentSubcomponent.Builder get() {
                            return new SavedSearchFragmentSubcomponentBuilder();
                        }
                    };

            this.favouritesFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeFavouritesFragment.
                                    FavouritesFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeFavouritesFragment.
                                FavouritesFragmentSubcomponent.Builder get() {
                            return new FavouritesFragmentSubcomponentBuilder();
                        }
                    };

            this.navigationDrawerFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeNavigationDrawerFragment.
                                    NavigationDrawerFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeNavigationDrawerFragment.
                                NavigationDrawerFragmentSubcomponent.Builder get() {
                            return new NavigationDrawerFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Delegates to injectWebActivity and drops the returned instance.
         */
        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        /**
         * The fragment injector is created here at injection time, from the providers set in
         * initialize. Fragments this activity hosts are later resolved through that map, and the
         * activity also receives the view model factory. The instance is returned only so the call
         * can be chained.
         */
        private WebActivity injectWebActivity(WebActivity instance) {
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            // get() runs on every injection. Whether activities and fragments share one factory
            // instance depends on how viewModelFactoryProvider is bound.
            BaseActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
            return instance;
        }

        // ------------------------- Fragments Subcomponent Start -------------------------

        // ------------------- FilterFragmentSubcomponent -------------------

        private final class FilterFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
            /**
             * Builder for the filter fragment subcomponent. Like every builder here, build rejects
             * a missing seed and seedInstance rejects null.
             */
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FilterFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new FilterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ------------------- SearchResultFragmentSubcomponent -------------------

        private final class SearchResultFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
            /**
             * Builder for the search result fragment subcomponent, with the same seed rules as the
             * filter builder.
             */
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchResultFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ------------------- SavedSearchFragmentSubcomponent -------------------

        private final class SavedSearchFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            /**
             * Builder for the saved search fragment subcomponent, with the same seed rules as the
             * filter builder.
             */
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SavedSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ------------------- FavouritesFragmentSubcomponent -------------------
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            /**
             * The builder is accepted but not read, because the fragment to fill arrives through
             * inject. The seed only decides whether build may proceed.
             */
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(FavouritesFragment fragment) {
                injectFavouritesFragment(fragment);
            }

            /**
             * Fragments receive only the view model factory. Unlike the activity, they are given
             * no fragment injector of their own.
             */
            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

        }

        /**
         * Builder for the favourites fragment subcomponent. build throws IllegalStateException
         * when no fragment was seeded.
         */
        private final class FavouritesFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new FavouritesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                // A null fragment is rejected here with NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ------------------- NavigationDrawerFragmentSubcomponent -------------------
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * Takes the builder only to match how build constructs it, and keeps no state.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                injectNavigationDrawerFragment( fragment);
            }

            /**
             * Sets the view model factory from the shared provider and nothing else.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }

        }

        /**
         * Builder for the navigation drawer fragment subcomponent, with the same seed rules as the
         * other builders.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ______________________ Fragments Subcomponent End ______________________
    }

	/**
	 * Builder for the maps activity subcomponent, with the same contract as the web activity
	 * builder: a non-null seed is required before build.
	 */
	private final class MapsActivitySubcomponentBuilder
		extends ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.Builder {
		private MapsActivity seedInstance;

		@Override
		public ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent build() {
			// Fails with IllegalStateException naming MapsActivity when no seed was given.
			if (seedInstance == null) {
				throw new IllegalStateException(
						MapsActivity.class.getCanonicalName() + " must be set");
			}
			return new MapsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MapsActivity instance) {
			// Rejects a null activity immediately with NullPointerException.
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

    /**
     * Builder for the root component. Both modules are optional and get defaults, while the
     * Application is required.
     */
    private static final class Builder implements NetComponent.Builder {
        private AppModule appModule;

        private ApiClientModule apiClientModule;

        private Application application;

		@Override
        public NetComponent build() {
            // A module that was not supplied is replaced with a default-constructed one, so the
            // component never holds a null module.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (apiClientModule == null) {
                this.apiClientModule = new ApiClientModule();
            }
            // The Application check runs after the defaults are filled in. A build without an
            // Application therefore still creates the default modules and then throws
            // IllegalStateException.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be" +
                        " set");
            }
            return new DaggerNetComponent(this);
        }
    
        /**
         * A null Application fails immediately with NullPointerException. The method returns this
         * so calls can be chained before build.
         */
        @Override
        public DaggerNetComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
	}

}
