package com.ixrotor.main.di;
import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddVerifyPhoneActivity;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributDirectionFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributDraftsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributMapsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeAboutFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeContactUsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeFavouritesFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeFilterFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeHomeFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeMyPropertiesHolderFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeNavigationDrawerFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeQuotaFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeSavedSearchFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeSearchResultFragment;
import com.ixrotor.main.di.modules.ViewModelFactory;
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
import com.ixrotor.main.views.fragments.MyPropertiesHolderFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.ixrotor.main.views.fragments.SavedSearchFragment;
import com.ixrotor.main.views.fragments.SearchResultFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the view model factory provider shared by all fragment subcomponents created under the
 * verify phone activity subcomponent.
 */
public final class DaggerNetComponent implements NetComponent {
    /**
     * This provider is read only when a fragment is injected, not when a subcomponent is built. It
     * must therefore hold a provider before the first inject call; if it is null, inject fails
     * with a NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * A non-static inner class, so every fragment subcomponent nested inside it reaches the same
     * viewModelFactoryProvider of the enclosing DaggerNetComponent instance.
     */
    private final class VerifyPhoneActivitySubcomponentImpl
            implements ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent {

        /**
         * Subcomponent for NavigationDrawerFragment. Its only effect is to set the view model
         * factory declared on the base fragment type.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * The builder parameter is accepted but never read, so the seeded fragment is not kept
             * by the subcomponent. It only has to be present for build to succeed.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment instance) {
                // The instance returned by the helper is discarded. Injection works only by
                // setting fields on the fragment passed in.
                injectNavigationDrawerFragment(instance);
            }

            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                // get() is called on every injection, so each fragment receives whatever the
                // provider returns at that moment. Whether two fragments share one factory depends
                // on how the provider is bound.
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Collects the fragment to inject; build is valid only after seedInstance has received a
         * non-null fragment.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // build refuses to run until a fragment has been seeded. The message joins the
                // canonical class name with " must be set", for example
                // "com.ixrotor.main.views.activities.home.NavigationDrawerFragment must be
                // set".
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                // A null fragment is rejected here with a NullPointerException, so the check in
                // build fires only when seedInstance was never called. Calling seedInstance twice
                // keeps the last fragment passed.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for FavouritesFragment. It sets only the view model factory, like the
         * navigation drawer subcomponent.
         */
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment instance) {
                injectFavouritesFragment(instance);
            }

            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the favourites subcomponent. build throws IllegalStateException when no
         * fragment was seeded.
         */
        private final class FavouritesFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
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
         * Subcomponent for SavedSearchFragment. It sets only the view model factory.
         */
        private final class SavedSearchFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment instance) {
                injectSavedSearchFragment(instance);
            }

            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the saved search subcomponent. A fragment must be seeded before build.
         */
        private final class SavedSearchFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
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

        /**
         * Subcomponent for SearchResultFragment. It sets only the view model factory.
         */
        private final class SearchResultFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment instance) {
                injectSearchResultFragment(instance);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the search result subcomponent. A fragment must be seeded before build.
         */
        private final class SearchResultFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for FilterFragment. It sets only the view model factory.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment instance) {
                injectFilterFragment(instance);
            }

            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the filter subcomponent. A fragment must be seeded before build.
         */
        private final class FilterFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
                }
                return new FilterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for QuotaFragment. It sets only the view model factory.
         */
        private final class QuotaFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment instance) {
                injectQuotaFragment(instance);
            }

            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the quota subcomponent. A fragment must be seeded before build.
         */
        private final class QuotaFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
            private QuotaFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
                }
                return new QuotaFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(QuotaFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for HomeFragment. It sets only the view model factory.
         */
        private final class HomeFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment instance) {
                injectHomeFragment(instance);
            }

            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the home subcomponent. A fragment must be seeded before build.
         */
        private final class HomeFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
            private HomeFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for AboutFragment. It sets only the view model factory.
         */
        private final class AboutFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AboutFragment instance) {
                injectAboutFragment(instance);
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the about subcomponent. A fragment must be seeded before build.
         */
        private final class AboutFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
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

        /**
         * Subcomponent for ContactUsFragment. It sets only the view model factory.
         */
        private final class ContactUsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
            private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ContactUsFragment instance) {
                injectContactUsFragment(instance);
            }

            private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the contact us subcomponent. A fragment must be seeded before build.
         */
        private final class ContactUsFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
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

        /**
         * Subcomponent for DirectionFragment. It sets only the view model factory.
         */
        private final class DirectionFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
            private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DirectionFragment instance) {
                injectDirectionFragment(instance);
            }

            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the direction subcomponent. A fragment must be seeded before build.
         */
        private final class DirectionFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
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

        /**
         * Subcomponent for MapsFragment. It sets only the view model factory.
         */
        private final class MapsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
            private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapsFragment instance) {
                injectMapsFragment(instance);
            }

            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the maps subcomponent. A fragment must be seeded before build.
         */
        private final class MapsFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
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

        /**
         * Subcomponent for DraftsFragment. Unlike the other fragment subcomponents, it sets an
         * image repository in addition to the view model factory.
         */
        private final class DraftsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment instance) {
                injectDraftsFragment(instance);
            }

            /**
             * The factory is set first and the image repository second; both are set on the same
             * fragment before it is returned.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                // DraftsFragment is the only fragment here that receives a second dependency.
                // getImageRepository is called once per injection, after the view model factory
                // has already been set on the same instance.
                DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
                return instance;
            }
        }

        /**
         * Builder for the drafts subcomponent. A fragment must be seeded before build.
         */
        private final class DraftsFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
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

        /**
         * Subcomponent for MyPropertiesHolderFragment. It sets only the view model factory.
         */
        private final class MyPropertiesHolderFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
            private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesHolderFragment instance) {
                injectMyPropertiesHolderFragment(instance);
            }

            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the my properties holder subcomponent. A fragment must be seeded before
         * build.
         */
        private final class MyPropertiesHolderFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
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
    }
}
