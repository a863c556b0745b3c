package com.ixrotor.main.di;
import android.app.Application;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_NearbyLocationActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SaveSearchActivity;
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
import com.ixrotor.main.views.activities.SaveSearchActivity;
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
 * Dagger component that builds the app's object graph. Activity and fragment subcomponents are
 * non-static inner classes so they can read this component's providers, such as
 * viewModelFactoryProvider.
 */
public final class DaggerNetComponent implements NetComponent {

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Entry point for creating the component. Only the Application must be supplied; both modules
     * fall back to fresh instances.
     */
    private static final class Builder implements NetComponent.Builder {
        private ApiClientModule apiClientModule;
        private AppModule appModule;
        private Application application;

        @Override
        public NetComponent build() {
            // An unset module is replaced with a default instance, so callers only need to pass a
            // module when it must differ from the no-argument one.
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (apiClientModule == null) {
                apiClientModule = new ApiClientModule();
            }
            // Application has no default. Calling build() without application() fails here with
            // IllegalStateException rather than later during injection.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetComponent(this);
        }

        @Override
        public DaggerNetComponent.Builder application(Application application) {
            // A null Application is rejected right away with a NullPointerException, so build()
            // can only see null when application() was never called.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Creates the SaveSearchActivity subcomponent. seedInstance() must be called with a non-null
     * activity before build(), or build() throws IllegalStateException.
     */
    private final class SaveSearchActivitySubcomponentBuilder extends ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent.Builder {
        private SaveSearchActivity seedInstance;

        @Override
        public ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SaveSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new SaveSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SaveSearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for SaveSearchActivity. The fragment subcomponents below are inner classes of
     * it, so they reach the root component's viewModelFactoryProvider through the enclosing
     * instances.
     */
    private final class SaveSearchActivitySubcomponentImpl implements ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent {
        private SaveSearchActivitySubcomponentImpl(SaveSearchActivitySubcomponentBuilder builder) {
        }

        /**
         * Same seed contract as the other builders: build() throws until a non-null
         * MyPropertiesFragment is seeded.
         */
        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
                }
                return new MyPropertiesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyPropertiesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects MyPropertiesFragment with the base fragment members only.
         */
        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment fragment) {
                injectMyPropertiesFragment(fragment);
            }

            /**
             * Returns the same instance it was given, so the call can be chained. The factory
             * comes from a fresh provider get() on every injection.
             */
            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null MyPropertiesHolderFragment is seeded.
         */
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
            public void seedInstance(MyPropertiesHolderFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
            private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesHolderFragment fragment) {
                injectMyPropertiesHolderFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }


        /**
         * build() throws until a non-null DraftsFragment is seeded.
         */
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
            public void seedInstance(DraftsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment fragment) {
                injectDraftsFragment(fragment);
            }

            /**
             * Base-class members are injected before the DraftsFragment's own image repository.
             * This follows Dagger's superclass-first order, so keep that order if more members are
             * added.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
                return instance;
            }
        }

        /**
         * build() throws until a non-null MapsFragment is seeded.
         */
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
            public void seedInstance(MapsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
            private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapsFragment fragment) {
                injectMapsFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null DirectionFragment is seeded.
         */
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
            public void seedInstance(DirectionFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
            private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DirectionFragment fragment) {
                injectDirectionFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null ContactUsFragment is seeded.
         */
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
            public void seedInstance(ContactUsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
            private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ContactUsFragment fragment) {
                injectContactUsFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null AboutFragment is seeded.
         */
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
            public void seedInstance(AboutFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private AboutFragment injectAboutFragment(AboutFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * Subcomponent for NearbyLocationActivity. It maps every injectable fragment class to the
     * builder for that fragment's subcomponent.
     */
    private final class NearbyLocationActivitySubcomponentImpl implements ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent {
        /**
         * There is one builder provider per fragment type, 14 in all. Each is stored under
         * Provider<AndroidInjector.Factory>, because every subcomponent builder is an
         * AndroidInjector factory.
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
         * initialize(builder) must run before any map is built. The map reads these provider
         * fields when it is called, so an earlier call would capture unset fields.
         */
        private NearbyLocationActivitySubcomponentImpl(NearbyLocationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Keyed by the fragment's exact class. A fragment whose class is not a key gets no factory
         * from the dispatching injector, so a subclass needs its own entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity 14 equals the number of put calls. Adding or removing a fragment means
            // changing both the put chain and this count.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }


        /**
         * Each call builds a new map and a new DispatchingAndroidInjector. The injector then picks
         * a subcomponent builder by the fragment's runtime class.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }
    }
}
