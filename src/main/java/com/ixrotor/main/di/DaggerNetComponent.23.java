package com.ixrotor.main.di;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ForgotPassActivity;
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
import com.ixrotor.main.views.activities.accounts.ForgotPassActivity;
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
 * Component that injects activities and their fragments. Every nested subcomponent reads the view
 * model factory through this outer instance, so one provider here serves all of them.
 */
public final class DaggerNetComponent implements NetComponent {

  /**
   * Read by every injector below at the moment of injection, not when a subcomponent is built.
   * Each get() result is what lands in the target's field. If this is still null when an injection
   * runs, that injection throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for ForgotPassActivity. It holds one builder provider per fragment type, so
   * fragments shown by this activity can be injected through their own subcomponents.
   */
  private final class ForgotPassActivitySubcomponentImpl
      implements ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    /**
     * Assigns every fragment builder provider. This must run before any of those fields is read,
     * or the read finds null and get() throws NullPointerException. No provider refers to another,
     * so the assignment order does not matter.
     */
    private void initialize(final ForgotPassActivitySubcomponentBuilder builder) {
      // get() returns a new builder on every call, so two fragments never share a builder or its
      // seed. Every provider assigned below follows the same pattern.
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesFragment
                  .MyPropertiesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                    .MyPropertiesFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                  .MyPropertiesHolderFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                    .MyPropertiesHolderFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder
                get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder
                get() {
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
                    .DirectionFragmentSubcomponent
                    .Builder
                get() {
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
                    .ContactUsFragmentSubcomponent
                    .Builder
                get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder
                get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder
                get() {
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
                    .SearchResultFragmentSubcomponent
                    .Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                    .Builder
                get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment
                    .FavouritesFragmentSubcomponent
                    .Builder
                get() {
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
                    .NavigationDrawerFragmentSubcomponent
                    .Builder
                get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for the activity. The instance returned by the private helper is dropped here.
     */
    @Override
    public void inject(ForgotPassActivity instance) {
      injectForgotPassActivity(instance);
    }

    /**
     * Sets the members declared on BaseActivity: the fragment injector and the view model factory.
     * It returns the same instance it was given.
     */
    private ForgotPassActivity injectForgotPassActivity(ForgotPassActivity instance) {
      // Only the activity receives this fragment injector. The fragment subcomponents below set
      // just the view model factory.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // A fresh get() runs for each injection. Whether activities share one factory depends on
      // what the provider returns.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one HomeFragment injection. seedInstance must be called before build().
     * seedInstance rejects null, and build() throws IllegalStateException if no seed was ever
     * given. Seeding twice keeps the last instance.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        // seedInstance never stores null, so null here only means it was never called. The message
        // uses the canonical name, for example "com.ixrotor.main.views.fragments.HomeFragment
        // must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null seed fails
        // here rather than at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is not kept. inject works on whichever instance it is passed, which need not be the
     * seeded one.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      /**
       * The builder only has to pass the seed check; nothing is copied from it.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * Only the view model factory from BaseFragment is set. Nothing else is injected into this
       * fragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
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
     * inject sets only the view model factory and ignores the seed, as for HomeFragment.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuotaFragment instance) {
        injectQuotaFragment(instance);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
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
     * inject sets only the view model factory and ignores the seed.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment instance) {
        injectFilterFragment(instance);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent
            .Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          build() {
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
     * inject sets only the view model factory and ignores the seed.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment instance) {
        injectSearchResultFragment(instance);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent
            .Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
          build() {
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
     * inject sets only the view model factory and ignores the seed.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment instance) {
        injectSavedSearchFragment(instance);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
            .Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
          build() {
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
     * inject sets only the view model factory and ignores the seed.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment instance) {
        injectFavouritesFragment(instance);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder, for NavigationDrawerFragment, which lives in the
     * activities.home package rather than views.fragments.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent
            .Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent
          build() {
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

    /**
     * Like the other fragment subcomponents, this sets only the view model factory. The fragment
     * injector is given only to the activity.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment instance) {
        injectNavigationDrawerFragment(instance);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
