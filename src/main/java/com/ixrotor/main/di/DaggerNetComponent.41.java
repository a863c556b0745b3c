package com.ixrotor.main.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_PropertyDetailActivity;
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
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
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
 * The top-level component. Its one binding shown here is viewModelFactoryProvider. The nested
 * subcomponents are inner (non-static) classes, so each one keeps a reference to the component
 * that created it and reads that field through DaggerNetComponent.this.
 */
public final class DaggerNetComponent implements NetComponent {
    /**
     * Every inject method below reads this field when it runs. It is not copied when a
     * subcomponent is built, so the provider stored here at injection time is the one used. If the
     * field is still null at that moment, injection throws NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for one PropertyDetailsActivity. It injects the activity and holds one builder
     * provider per fragment type, so a fragment hosted in that activity can get its own
     * subcomponent.
     */
    private final class PropertyDetailsActivitySubcomponentImpl implements ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent {
        /**
         * One Provider per fragment type. Each is assigned once, in initialize, and stays null
         * until then, so initialize must run before any get() call.
         */
        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * Wires every fragment builder provider. The providers do not depend on each other, so the
         * order of these assignments does not matter. The builder argument is not read.
         */
        private void initialize(final PropertyDetailsActivitySubcomponentBuilder builder) {
            // Assigning a provider builds nothing yet. Each get() returns a brand-new builder, so
            // two fragments never share one seedInstance field.
            this.myPropertiesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder get() {
                    return new MyPropertiesFragmentSubcomponentBuilder();
                }
            };
            this.myPropertiesHolderFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder get() {
                    return new MyPropertiesHolderFragmentSubcomponentBuilder();
                }
            };
            this.draftsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
                    return new DraftsFragmentSubcomponentBuilder();
                }
            };
            this.mapsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder get() {
                    return new MapsFragmentSubcomponentBuilder();
                }
            };
            this.directionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder get() {
                    return new DirectionFragmentSubcomponentBuilder();
                }
            };
            this.contactUsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder get() {
                    return new ContactUsFragmentSubcomponentBuilder();
                }
            };
            this.aboutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder get() {
                    return new AboutFragmentSubcomponentBuilder();
                }
            };
            this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.HomeFragmentSubcomponentBuilder();
                }
            };
            this.quotaFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.QuotaFragmentSubcomponentBuilder();
                }
            };
            this.filterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FilterFragmentSubcomponentBuilder();
                }
            };
            this.searchResultFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SearchResultFragmentSubcomponentBuilder();
                }
            };
            this.savedSearchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SavedSearchFragmentSubcomponentBuilder();
                }
            };
            this.favouritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FavouritesFragmentSubcomponentBuilder();
                }
            };
            this.navigationDrawerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.NavigationDrawerFragmentSubcomponentBuilder();
                }
            };

        }

        /**
         * Entry point for the activity. The instance returned by injectPropertyDetailsActivity is
         * discarded, because the caller already holds it.
         */
        @Override
        public void inject(PropertyDetailsActivity activity) {
            this.injectPropertyDetailsActivity(activity);
        }


        /**
         * Sets two members on the activity through BaseActivity_MembersInjector: the fragment
         * injector from getDispatchingAndroidInjectorOfFragment(), then the ViewModel factory. It
         * returns the same instance it received.
         */
        private PropertyDetailsActivity injectPropertyDetailsActivity(PropertyDetailsActivity instance) {
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // get() is called on every injection, so each activity asks the provider again rather
            // than reusing a value held in this subcomponent.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }


        /**
         * Builder for a HomeFragment subcomponent. seedInstance must be called before build().
         * Calling it again replaces the fragment stored earlier.
         */
        private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
            private HomeFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
                // Guards against build() being called without a seed. The exception message
                // carries the fragment's canonical class name.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.HomeFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                // Preconditions.checkNotNull throws NullPointerException for a null fragment. So
                // this field is null only when seedInstance was never called, which is the case
                // build() rejects.
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Holds no state. The builder passed in is not read and the seeded fragment is not kept,
         * so inject works on whatever fragment it is given, even a different one from the seed.
         */
        private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                this.injectHomeFragment(fragment);
            }


            /**
             * Fragments receive only the ViewModel factory. Unlike the activity, they get no
             * fragment injector here. Each call reads the provider through the enclosing component
             * at that moment.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same contract as the HomeFragment builder: seed with a non-null QuotaFragment, then
         * build. Building first throws IllegalStateException.
         */
        private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
            private QuotaFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.QuotaFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(QuotaFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Stateless, like the HomeFragment subcomponent. The builder is ignored and inject acts
         * only on its argument.
         */
        private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment fragment) {
                this.injectQuotaFragment(fragment);
            }


            /**
             * Sets only the ViewModel factory, taken fresh from the enclosing component's
             * provider.
             */
            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FilterFragment. A null seed fails at once with NullPointerException; a
         * missing seed fails at build() with IllegalStateException.
         */
        private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FilterFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FilterFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Keeps nothing from the builder. Each inject call is independent of the fragment it was
         * seeded with.
         */
        private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment fragment) {
                this.injectFilterFragment(fragment);
            }


            /**
             * As with the other fragments, only the ViewModel factory is injected.
             */
            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for SearchResultFragment. It follows the same seed-before-build rule, and a
         * later seed overwrites an earlier one.
         */
        private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SearchResultFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SearchResultFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Stateless subcomponent. The builder parameter exists only to carry the build contract
         * and is not read.
         */
        private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment fragment) {
                this.injectSearchResultFragment(fragment);
            }


            /**
             * Only the ViewModel factory is set. A null viewModelFactoryProvider on the enclosing
             * component fails here.
             */
            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for SavedSearchFragment. build() refuses to run until a non-null fragment has
         * been seeded.
         */
        private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SavedSearchFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SavedSearchFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Ignores its builder. inject may be called on any SavedSearchFragment, not only the
         * seeded one.
         */
        private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment fragment) {
                this.injectSavedSearchFragment(fragment);
            }


            /**
             * Injects the ViewModel factory only. There is no activity-level fragment injector for
             * fragments.
             */
            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FavouritesFragment. Each builder comes from a fresh provider get() call, so
         * its seed belongs to one fragment only.
         */
        private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FavouritesFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FavouritesFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Holds no fields. Repeated inject calls each re-read the provider.
         */
        private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment fragment) {
                this.injectFavouritesFragment(fragment);
            }


            /**
             * Only the ViewModel factory is injected, as for every fragment type here.
             */
            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for NavigationDrawerFragment, which lives in a different package from the other
         * fragments. Same rule: seed with a non-null fragment, then build.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.NavigationDrawerFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(NavigationDrawerFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Stateless. The builder and its seed are not kept after construction.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                this.injectNavigationDrawerFragment(fragment);
            }


            /**
             * Sets only the ViewModel factory, read through DaggerNetComponent.this at call time.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
    }
}
