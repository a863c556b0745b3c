package com.ixrotor.main.di;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAddPropertyFeaturesActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddVerifyPhoneActivity;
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
import com.ixrotor.main.views.activities.accounts.VerifyPhoneActivity;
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
 * Root component. The activity and fragment subcomponents below are non-static inner classes so
 * they can read viewModelFactoryProvider from the enclosing instance. Builder is static because it
 * has to exist before any component instance does.
 */
public final class DaggerNetComponent implements NetComponent {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Non-static so that the impl it creates belongs to this component instance.
     */
    private final class VerifyPhoneActivitySubcomponentBuilder extends ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder {
        private VerifyPhoneActivity seedInstance;

        @Override
        public ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent build() {
            // Calling build() without seedInstance(...) first throws IllegalStateException naming
            // the activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyPhoneActivity.class.getCanonicalName() + " must be set");
            } else {
                return new VerifyPhoneActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(VerifyPhoneActivity instance) {
            // A null seed fails here with NullPointerException, so build() only ever sees a
            // non-null value or no value at all.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The modules fall back to fresh instances when unset. Application has no fallback, so it must
     * be supplied before build().
     */
    private static final class Builder implements NetComponent.Builder {
        private ApiClientModule apiClientModule;

        private AppModule appModule;

        private Application application;

        @Override
        public NetComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (apiClientModule == null) {
                this.apiClientModule = new ApiClientModule();
            }
            if (application == null) {
                // This is reached only when application(...) was never called. A null passed to
                // application(...) fails earlier, in checkNotNull.
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerNetComponent(this);
            }
        }

        @Override
        public DaggerNetComponent.Builder application(Application application) {
            // checkNotNull throws NullPointerException on null, so a null application fails here
            // rather than later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Non-static inner class, so it and its nested fragment subcomponent can read the enclosing
     * component's viewModelFactoryProvider.
     */
    private final class AddPropertyFeaturesActivitySubcomponentImpl implements ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent {
        private AddPropertyFeaturesActivitySubcomponentImpl(AddPropertyFeaturesActivitySubcomponentBuilder builder) {

        }

        /**
         * Nested inside the activity subcomponent. Its injection therefore reaches the root
         * component's provider through two enclosing instances.
         */
        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(MyPropertiesFragment fragment) {
                injectMyPropertiesFragment(fragment);
            }

            /**
             * Only the view model factory is set on the fragment. The return value lets callers
             * chain, and inject(...) ignores it.
             */
            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // The provider is asked once per injection. Each fragment's field therefore holds
                // whatever that call returns at the moment the fragment is injected.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                // Same rule as the other subcomponent builders: seedInstance(...) must be called
                // before build(), or IllegalStateException names the fragment class.
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new MyPropertiesFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MyPropertiesFragment instance) {
                // A null fragment is rejected here with NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class AddPropertyFeaturesActivitySubcomponentBuilder extends ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder {
        private AddPropertyFeaturesActivity seedInstance;

        @Override
        public ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent build() {
            // Throws IllegalStateException naming the activity class if build() runs before
            // seedInstance(...).
            if (seedInstance == null) {
                throw new IllegalStateException(AddPropertyFeaturesActivity.class.getCanonicalName() + " must be set");
            } else {
                return new AddPropertyFeaturesActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AddPropertyFeaturesActivity instance) {
            // A null activity is rejected here with NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Owns one provider per fragment class that this activity's dispatcher can inject.
     */
    private final class VerifyPhoneActivitySubcomponentImpl implements ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent {

        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // Throws IllegalStateException naming the fragment class if no seed was given.
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new NavigationDrawerFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
                // Same unseeded-build rule as the navigation drawer builder above.
                if (seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new FavouritesFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
                // Same unseeded-build rule as the navigation drawer builder above.
                if (seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new SavedSearchFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Each of these fields backs exactly one entry in the fragment map. Adding a fragment
         * means adding a field here, its assignment in initialize, and its put in the map.
         */
        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

        /**
         * initialize must run before anything reads the provider fields. A map built earlier would
         * hold null providers.
         */
        private VerifyPhoneActivitySubcomponentImpl(VerifyPhoneActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Each key is an exact fragment class, and the dispatcher looks up a fragment's
            // injector by that class. A fragment class with no key here cannot be injected through
            // this activity's dispatcher. The 14 passed to newMapBuilder matches the 14 put calls
            // and sizes the map up front, so change both together when adding or removing a
            // fragment. Keys must stay unique, because a second put for the same class replaces
            // the earlier provider. The raw Provider casts are needed because Java generics are
            // invariant: a Provider of a concrete subcomponent Builder is not assignable to a
            // Provider of AndroidInjector.Factory<? extends Fragment>.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // This builds a new map and a new dispatcher on every call. Here it is called once per
            // injectVerifyPhoneActivity.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private void initialize(final VerifyPhoneActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every fragment injection seeds its own builder
            // and no seed instance is shared between fragments. Only the getter is stored here,
            // and no builder exists until a fragment is actually injected.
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

        /**
         * The fragment dispatcher and the view model factory go onto separate fields, so their
         * relative order does not matter. Both are fetched fresh on each call.
         */
        private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
            // The activity receives the fragment dispatcher built from the map above, so it covers
            // only the fragment classes keyed there.
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The provider is queried per activity injection, not cached in this subcomponent.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(VerifyPhoneActivity activity) {
            // The return value of the helper is discarded, since the activity is injected in
            // place.
            injectVerifyPhoneActivity(activity);
        }
    }
}
