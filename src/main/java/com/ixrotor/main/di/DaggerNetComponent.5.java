package com.ixrotor.main.di;

import android.app.Application;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAddPropertyFeaturesActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAgentFilterActivity;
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
import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;
import com.ixrotor.main.views.activities.AgentFilterActivity;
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
 * Unchecked warnings are silenced because the fragment map stores each typed builder provider
 * through a raw Provider cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerNetComponent implements NetComponent {
  /**
   * Read by every activity and fragment subcomponent through DaggerNetComponent.this each time an
   * injection runs. Each injection calls get() again rather than caching the result in the
   * subcomponent.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builder for the AddPropertyFeaturesActivity subcomponent; the seeded activity must be set
     * before build().
     */
    private final class AddPropertyFeaturesActivitySubcomponentBuilder
            extends ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder {
        private AddPropertyFeaturesActivity seedInstance;

        @Override
        public ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent build() {
            // A seed is required before build(). Never calling seedInstance() makes build() fail
            // with IllegalStateException naming the activity class, while passing null fails
            // earlier inside seedInstance().
            if (seedInstance == null) {
                throw new IllegalStateException(AddPropertyFeaturesActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPropertyFeaturesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPropertyFeaturesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AgentFilterActivity subcomponent; same seed rule as the other builders.
     */
    private final class AgentFilterActivitySubcomponentBuilder
            extends ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder {
        private AgentFilterActivity seedInstance;

        @Override
        public ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AgentFilterActivity.class.getCanonicalName() + " must be set");
            }
            return new AgentFilterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AgentFilterActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
    private final class AgentFilterActivitySubcomponentImpl
            implements ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent {
        /**
         * The builder is accepted but nothing is read from it, and the seeded activity is not
         * kept. Injection acts only on the instance passed to inject().
         */
        private AgentFilterActivitySubcomponentImpl(AgentFilterActivitySubcomponentBuilder builder) {

        }


        @Override
        public void inject(AgentFilterActivity activity) {
          injectAgentFilterActivity(activity);
        }

        /**
         * Sets the view model factory on the given activity and returns that same instance.
         */
        private AgentFilterActivity injectAgentFilterActivity(AgentFilterActivity instance) {
            // AgentFilterActivity receives only the view model factory here and is not given a
            // fragment injector by this component.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());

            return instance;
        }

        /**
         * Fragment builder nested in the AgentFilterActivity subcomponent. build() refuses to run
         * until a MyPropertiesFragment has been seeded.
         */
        private final class MyPropertiesFragmentSubcomponentBuilder
                extends
                FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new MyPropertiesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyPropertiesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
        /**
         * Injects MyPropertiesFragment with the root component's view model factory and nothing
         * else.
         */
        private final class MyPropertiesFragmentSubcomponentImpl
                implements
                FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment fragment) {
                injectMyPropertiesFragment(fragment);
            }

            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // The factory comes from the root component, reached through the outer instance,
                // not from the activity subcomponent.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
    }


    /**
     * Static because building the root component needs no outer state. Only the Application can be
     * set from outside; the modules are filled in by build().
     */
    private static final class Builder implements NetComponent.Builder {


        private ApiClientModule apiClientModule;

        private AppModule appModule;

        private Application application;

        /**
         * Modules that were not supplied fall back to freshly constructed default instances. The
         * Application has no default, so build() fails with IllegalStateException until
         * application() has been called.
         */
        @Override
        public NetComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (apiClientModule == null) {
                this.apiClientModule = new ApiClientModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetComponent(this);
        }

        /**
         * Returns this so the call can be chained before build().
         */
        @Override
        public Builder application(Application application) {
            // A null Application is rejected here, at the setter, instead of being found later in
            // build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
    /**
     * Activity-level component for AddPropertyFeaturesActivity. It is an inner class so that it
     * can read the root component's viewModelFactoryProvider, and it owns the providers that build
     * subcomponents for the fourteen fragment types it can host.
     */
    private final class AddPropertyFeaturesActivitySubcomponentImpl implements ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent {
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
         * All fragment builder providers are created here, so every one of them is set before
         * inject() can run.
         */
        private AddPropertyFeaturesActivitySubcomponentImpl(AddPropertyFeaturesActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Runs once per activity subcomponent. Each provider returns a brand-new builder on every
         * get(), so builder state is never shared between two fragment injections.
         */
        private void initialize(final AddPropertyFeaturesActivitySubcomponentBuilder builder) {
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
                    return new HomeFragmentSubcomponentBuilder();
                }
            };
            this.quotaFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
                    return new QuotaFragmentSubcomponentBuilder();
                }
            };
            this.filterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
                    return new FilterFragmentSubcomponentBuilder();
                }
            };
            this.searchResultFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
                    return new SearchResultFragmentSubcomponentBuilder();
                }
            };
            this.savedSearchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
                    return new SavedSearchFragmentSubcomponentBuilder();
                }
            };
            this.favouritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
                    return new FavouritesFragmentSubcomponentBuilder();
                }
            };
            this.navigationDrawerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
                    return new NavigationDrawerFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(AddPropertyFeaturesActivity activity) {
            injectAddPropertyFeaturesActivity(activity);
        }

        /**
         * Sets the fragment injector first, then the view model factory, both from this
         * component's bindings, and returns the same instance.
         */
        private AddPropertyFeaturesActivity injectAddPropertyFeaturesActivity(AddPropertyFeaturesActivity instance) {
            // Hands the activity the injector it will use to inject its fragments; fragments whose
            // class is not in the map cannot be dispatched through it.
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builds a new map on every call; it is not cached between calls.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Holds one entry per fragment class; the 14 passed to newMapBuilder matches the 14
            // puts, so adding a fragment means adding a field, a provider in initialize() and a
            // put here, and raising the count. The raw (Provider) casts are needed because a
            // Provider of a specific subcomponent Builder is not, under Java generics, a Provider
            // of AndroidInjector.Factory<? extends Fragment>. Keys are support-library Fragment
            // classes, and dispatch looks up the fragment's own class, so a subclass is not
            // covered by its parent's entry.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new dispatching injector, wrapping a freshly built map, is made on every call. Each
         * injected AddPropertyFeaturesActivity therefore gets its own fragment injector instance.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builder for NavigationDrawerFragment. It is an inner class of the activity subcomponent,
         * so the component it builds sits under that activity's component.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // Same seed rule as the other builders: a missing seed fails here, and a null seed
                // fails in seedInstance().
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builder for FavouritesFragment; build() fails until a non-null fragment has been seeded.
         */
        private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
                }
                return new FavouritesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builder for SavedSearchFragment; build() fails until a non-null fragment has been
         * seeded.
         */
        private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
                }
                return new SavedSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    }

}
