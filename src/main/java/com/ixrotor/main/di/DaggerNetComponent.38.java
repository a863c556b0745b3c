package com.ixrotor.main.di;

import android.app.Application;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddLocationActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_CitySelectionActivity;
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
import com.ixrotor.main.views.activities.CitySelectionActivity;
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
 * Root component. Its inner classes are non-static, so every subcomponent shares this instance's
 * viewModelFactoryProvider.
 */
public final class DaggerNetComponent implements NetComponent {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builder for the root component. build() may be called only after application(...) has been
     * given a non-null value.
     */
    private static final class Builder implements NetComponent.Builder {
        private ApiClientModule apiClientModule;
        private AppModule appModule;
        private Application application;

        @Override
        public NetComponent build() {
            // Modules left unset fall back to default instances, so callers only ever have to
            // supply the Application.
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (apiClientModule == null) {
                apiClientModule = new ApiClientModule();
            }
            // The Application has no default. Building without one throws, and the message carries
            // its canonical class name.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetComponent(this);
        }

        @Override
        public DaggerNetComponent.Builder application(Application application) {
            // A null Application is rejected here by Preconditions.checkNotNull, which throws
            // right away instead of letting build fail later.
            this.application = Preconditions.checkNotNull(application);
            // Returns this builder so calls can be chained before build().
            return this;
        }
    }

    /**
     * Activity-level subcomponent. The fragment subcomponent types nested inside it can only be
     * created from an instance of this class.
     */
    private final class CitySelectionActivitySubcomponentImpl implements ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent {

        private CitySelectionActivitySubcomponentImpl(CitySelectionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CitySelectionActivity instance) {
        }

        /**
         * Non-static inner class. It needs an enclosing CitySelectionActivitySubcomponentImpl
         * instance, which in turn needs a DaggerNetComponent, to reach viewModelFactoryProvider.
         */
        private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {

            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AboutFragment instance) {
                injectAboutFragment(instance);
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                // The factory is fetched from the root component's provider each time a fragment
                // is injected, not stored in this subcomponent.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build contract as every fragment builder in this file:
         * seedInstance(non-null), then build().
         */
        private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
            private AboutFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
                // A fragment subcomponent cannot be built without its seed instance. The exception
                // names the expected fragment class.
                if (seedInstance == null) {
                    throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
                }
                return new AboutFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AboutFragment instance) {
                // Null seeds are rejected at the point of seeding, not at build time.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {

            private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ContactUsFragment instance) {
                injectContactUsFragment(instance);
            }

            private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
            private ContactUsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
                // Throws if ContactUsFragment was never seeded.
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

        private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {

            private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DirectionFragment instance) {
                injectDirectionFragment(instance);
            }

            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
            private DirectionFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
                // Throws if DirectionFragment was never seeded.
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

        private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {

            private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapsFragment instance) {
                injectMapsFragment(instance);
            }

            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
            private MapsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
                // Throws if MapsFragment was never seeded.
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

        private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {

            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment instance) {
                injectDraftsFragment(instance);
            }

            /**
             * Returns the same instance it was given, after its fields are set.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                // DraftsFragment is the only fragment here that receives a second field, the image
                // repository, besides the view-model factory from BaseFragment. Both fields are
                // set before the instance is returned.
                DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
                return instance;
            }
        }

        private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
            private DraftsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
                // Throws if DraftsFragment was never seeded.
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

        private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {

            private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesHolderFragment instance) {
                injectMyPropertiesHolderFragment(instance);
            }

            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                // Only the view-model factory is set on this fragment.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
            private MyPropertiesHolderFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
                // Throws if MyPropertiesHolderFragment was never seeded.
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

        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {

            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment instance) {
                injectMyPropertiesFragment(instance);
            }

            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // Only the view-model factory is set on this fragment.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                // Throws if MyPropertiesFragment was never seeded.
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
    }

    /**
     * Builder for the CitySelectionActivity subcomponent. seedInstance must be called with a
     * non-null activity before build().
     */
    private final class CitySelectionActivitySubcomponentBuilder extends ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.Builder {
        private CitySelectionActivity seedInstance;

        @Override
        public ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent build() {
            if (seedInstance == null) {
                // Building without a seeded activity throws IllegalStateException, which names
                // CitySelectionActivity.
                throw new IllegalStateException(CitySelectionActivity.class.getCanonicalName() + " must be set");
            }
            return new CitySelectionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CitySelectionActivity instance) {
            // Rejects a null activity at the point of seeding.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Activity-level subcomponent whose fragment injector covers the fourteen fragment types
     * listed in the map below.
     */
    private final class AddLocationActivitySubcomponentImpl implements ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent {
        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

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

        private AddLocationActivitySubcomponentImpl(AddLocationActivitySubcomponentBuilder builder) {
            // Provider fields are read by the map getter, so they are set here in the constructor
            // before any injector is handed out.
            initialize(builder);
        }

        /**
         * Maps each support-library Fragment class to the provider of its subcomponent builder.
         * This method reads the provider fields, so it must not run before initialize has been
         * called from the constructor.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Each raw Provider cast is needed because Java generics are invariant: a Provider of
            // a specific subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
            // Fragment>>. A key mapped to a Builder of another fragment type would only fail when
            // that fragment is injected.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Builds a new map and a new injector on every call; nothing here caches either.
            // Fragments whose class is not a key in the map get no subcomponent from this
            // injector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

    }
}
