package com.ixrotor.main.di;
import android.app.Application;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_HomeActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_PropertyDetailActivity;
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
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.DirectionFragment;
import com.ixrotor.main.views.fragments.DraftsFragment;
import com.ixrotor.main.views.fragments.DraftsFragment_MembersInjector;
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
 * Root component. It owns the single viewModelFactoryProvider that every fragment injector below
 * reads, so fragments injected through any subcomponent share one binding.
 */
public final class DaggerNetComponent implements NetComponent {
    /**
     * Only the application is mandatory. Both modules fall back to fresh default instances when
     * they are left unset.
     */
    private static final class Builder implements NetComponent.Builder {
        private AppModule appModule;

        private ApiClientModule apiClientModule;

        private Application application;

        @Override
        public NetComponent build() {
            // An unset module is replaced with a no-argument instance rather than rejected, so
            // callers may skip it.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (apiClientModule == null) {
                this.apiClientModule = new ApiClientModule();
            }
            // This check runs after the module defaults, so an unset application fails the build
            // even though the modules were filled in.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // A null argument fails here with a NullPointerException, not later in build(). The
            // builder is returned for chaining.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * This is read lazily inside each fragment's inject call, via get(), not at subcomponent
     * construction. It must therefore be assigned before the first fragment is injected.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * A subcomponent is one per activity instance. The seed must be supplied before build(), and a
     * second seedInstance call replaces the first.
     */
    private final class PropertyDetailsActivitySubcomponentBuilder extends ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent.Builder {
        private PropertyDetailsActivity seedInstance;


        @Override
        public ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent build() {
            // A build without a seed is rejected, matching the root builder's rule for the
            // application.
            if (seedInstance == null) {
                throw new IllegalStateException(PropertyDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new PropertyDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PropertyDetailsActivity proertyDetailsActivity) {
            this.seedInstance = Preconditions.checkNotNull(proertyDetailsActivity);
        }
    }

    /**
     * The builder is accepted but not read, so the seeded activity is not kept on the
     * subcomponent.
     */
    private final class PropertyDetailsActivitySubcomponentImpl implements ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent {
        private PropertyDetailsActivitySubcomponentImpl(PropertyDetailsActivitySubcomponentBuilder builder){}


        @Override
        public void inject(PropertyDetailsActivity proertyDetailsActivity) {
        }


        /**
         * These fragment builders and impls are inner classes of the activity subcomponent. That
         * lets their inject methods reach the outer viewModelFactoryProvider directly.
         */
        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;


            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                // Each fragment builder enforces the same rule: no build without a non-null seed.
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
                }
                return new MyPropertiesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyPropertiesFragment myPropertiesFragment) {
                this.seedInstance = Preconditions.checkNotNull(myPropertiesFragment);
            }
        }

        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment myPropertiesFragment) {
                injectMyPropertiesFragment(myPropertiesFragment);
            }

            /**
             * This returns the same instance it was given. inject discards the result.
             */
            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // Members declared on the base fragment type are set first, so subclass members
                // are set after.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
            private MyPropertiesHolderFragment seedInstance;


            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
                }
                return new MyPropertiesHolderFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyPropertiesHolderFragment myPropertiesHolderFragment) {
                this.seedInstance = Preconditions.checkNotNull(myPropertiesHolderFragment);
            }
        }

        private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
            private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesHolderFragment myPropertiesHolderFragment) {
                injectMyPropertiesHolderFragment(myPropertiesHolderFragment);
            }

            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
            private DraftsFragment seedInstance;


            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
                }
                return new DraftsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DraftsFragment draftsFragment) {
                this.seedInstance = Preconditions.checkNotNull(draftsFragment);
            }
        }

        private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment draftsFragment) {
                injectDraftsFragment(draftsFragment);
            }

            /**
             * The base-class member goes in before the subclass's own image repository, following
             * the supertype-first order used by every fragment here.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                // getImageRepository() is called on every injection, not cached by this
                // subcomponent.
                DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
                return instance;
            }
        }


        private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
            private MapsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
                }
                return new MapsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MapsFragment mapsFragment) {
                this.seedInstance = Preconditions.checkNotNull(mapsFragment);
            }
        }

        private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
            private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
            }


            @Override
            public void inject(MapsFragment mapsFragment) {
                injectMapsFragment(mapsFragment);
            }

            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }


        private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
            private DirectionFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(DirectionFragment.class.getCanonicalName() + " must be set");
                }
                return new DirectionFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DirectionFragment directionFragment) {
                this.seedInstance = Preconditions.checkNotNull(directionFragment);
            }
        }

        private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
            private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DirectionFragment directionFragment) {
                injectDirectionFragment(directionFragment);
            }

            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
            private ContactUsFragment seedInstance;


            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
                }
                return new ContactUsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContactUsFragment contactUsFragment) {
                this.seedInstance = Preconditions.checkNotNull(contactUsFragment);
            }
        }

        private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
            private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ContactUsFragment contactUsFragment) {
                injectContactUsFragment(contactUsFragment);
            }

            private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
            private AboutFragment seedInstance;


            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
                }
                return new AboutFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AboutFragment aboutFragment) {
                this.seedInstance = Preconditions.checkNotNull(aboutFragment);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AboutFragment aboutFragment) {
                injectAboutFragment(aboutFragment);
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * Holds one builder provider per fragment type this activity can inject. Those providers
     * become the values of the fragment injector map.
     */
    private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent {
        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment
                .MyPropertiesFragmentSubcomponent.Builder>
                myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder>
                myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDraftsFragment
                .DraftsFragmentSubcomponent.Builder>
                draftsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributMapsFragment
                .MapsFragmentSubcomponent.Builder>
                mapsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDirectionFragment
                .DirectionFragmentSubcomponent.Builder>
                directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment
                .ContactUsFragmentSubcomponent.Builder>
                contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment
                .FilterFragmentSubcomponent.Builder>
                filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment
                .AboutFragmentSubcomponent.Builder>
                aboutFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeHomeFragment
                .HomeFragmentSubcomponent.Builder>
                homeFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeQuotaFragment
                .QuotaFragmentSubcomponent.Builder>
                quotaFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * initialize must assign every builder provider before
         * getMapOfClassOfAndProviderOfFactoryOf is called. The map copies whatever each field
         * holds at that moment.
         */
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new dispatching injector and map are built on each call, so nothing is cached between
         * fragment injections.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Keys are exact fragment classes, and the dispatching injector looks up the concrete
         * runtime class. A subclass of a listed fragment therefore needs its own entry. A fragment
         * with no entry cannot be injected through this activity.
         */
        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // 14 matches the number of put calls below and only sizes the backing map. When adding
            // or removing a fragment, keep this count in step with the entries. The raw (Provider)
            // casts are needed because generics are invariant: a Provider of a specific
            // subcomponent builder is not a Provider of AndroidInjector.Factory<? extends
            // Fragment>. With erasure the cast always succeeds at runtime, so a builder that is
            // not a factory for its key's fragment would only fail when that fragment is injected.
            // Only support-library fragments (android.support.v4.app.Fragment) can be keys here.
            return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(14)
                    .put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider)
                    .put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)
                    .put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider)
                    .put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider)
                    .put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider)
                    .put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider)
                    .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider)
                    .put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider)
                    .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
                    .put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider)
                    .put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider)
                    .put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider)
                    .build();
        }
    }
}
