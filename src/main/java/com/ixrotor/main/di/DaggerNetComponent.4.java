package com.ixrotor.main.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAgentFilterActivity;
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
 * Root component. Every fragment injector below reads its view-model factory provider, so the
 * binding held here reaches every fragment listed in this file.
 */
public final class DaggerNetComponent implements NetComponent {
    /**
     * This is read on every injection rather than captured when a subcomponent is built. It must
     * be assigned before the first fragment is injected, or inject fails with a
     * NullPointerException instead of failing at build.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This is an inner class, not a static one, so it keeps a reference to the enclosing
     * DaggerNetComponent. Each fragment subcomponent below is in turn tied to one instance of this
     * class.
     */
    private final class AgentFilterActivitySubcomponentImpl
            implements ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent {

        /**
         * Injector for NavigationDrawerFragment. It sets only the view-model factory that the base
         * fragment declares.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * The builder is taken only so that a subcomponent can exist just after build() has
             * passed its seed check. Nothing is read or kept from it.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment instance) {
                // inject returns void, so the instance handed back by the helper is dropped. The
                // fragment passed in is filled in place.
                injectNavigationDrawerFragment(instance);
            }

            /**
             * Each call asks the provider again. Whether two fragments end up sharing one factory
             * depends on how the provider is bound, not on this method.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder rule: seedInstance must be called with a non-null fragment before build(), or
         * build() throws.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // This guard catches a build() that was never seeded. The message uses the
                // canonical name, for example
                // "com.ixrotor.main.views.activities.home.NavigationDrawerFragment must be
                // set".
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                // An explicit null is rejected here with a NullPointerException. So the check in
                // build() only catches a missing call, never a null argument.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same shape as the drawer injector. Only the base view-model factory is injected.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The same seed rule applies: calling build() before seedInstance throws
         * IllegalStateException.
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
                // Calling this again replaces the earlier seed. Only a non-null value is ever
                // stored.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the base view-model factory, the same as the injectors above.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() refuses to run until a non-null SavedSearchFragment has been seeded.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The seed check matches the other builders: a missing seed throws IllegalStateException,
         * and a null seed throws NullPointerException.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory. The module's type name is used exactly as
         * declared.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * This is the only injector here with a second dependency: DraftsFragment also receives an
         * image repository.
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
             * Each injection makes two lookups on the root component, the factory provider and
             * getImageRepository. Both run again for every DraftsFragment injected, so whatever
             * they create or cost repeats per fragment.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                // The base-class field is filled before the DraftsFragment field, so by the time
                // the repository is set, the inherited factory is already in place.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                // The repository comes from the root component through DaggerNetComponent.this,
                // not from this activity subcomponent.
                DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call. Without it, DraftsFragment
         * injection never starts and neither field is set.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
