package com.ixrotor.main.di;

import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_FilterSearchActivity;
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
import com.ixrotor.main.views.activities.FilterSearchActivity;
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
 * Root component of the graph. It owns one view model factory provider that every nested
 * subcomponent below reads directly, so replacing that provider changes what every screen
 * receives.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Shared by the activity and all of its fragment subcomponents. get() is called on every
   * injection, so whether screens share one factory depends on how this provider is bound, not on
   * the subcomponents.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Per-activity scope for FilterSearchActivity. It holds one builder provider per fragment type
   * the activity can host, and the fragment subcomponents it declares inject only the view model
   * factory.
   */
  private final class FilterSearchActivitySubcomponentImpl
      implements ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent {
    /**
     * The builder provider fields stay null until initialize assigns them, so initialize has to
     * run before anything reads these providers.
     */
    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment
            .MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
            .Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
            .Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent
            .Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent
            .Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
            .Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    /**
     * Assigns every fragment builder provider in one pass. Each anonymous provider's get() returns
     * a new builder, so no seed fragment left in one builder can reach the next fragment's
     * injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FilterSearchActivitySubcomponentBuilder builder) {
      // A fresh builder on every get() call. Reusing a single builder here would let a later
      // seedInstance call replace the fragment an earlier, unbuilt request had set.
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                    .MyPropertiesFragmentSubcomponent.Builder
                get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                      .MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                    .MyPropertiesHolderFragmentSubcomponent.Builder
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
              FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                    .Builder
                get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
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
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                    .Builder
                get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
                    .SearchResultFragmentSubcomponent.Builder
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
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                    .Builder
                get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeNavigationDrawerFragment
                      .NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
                    .NavigationDrawerFragmentSubcomponent.Builder
                get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point the activity calls. The return value of the helper is dropped because injection
     * mutates the passed instance in place.
     */
    @Override
    public void inject(FilterSearchActivity activity) {
      injectFilterSearchActivity(activity);
    }

    /**
     * Order: the fragment injector is set before the view model factory. Both are plain field
     * assignments on the same instance, and the method returns that instance unchanged.
     */
    private FilterSearchActivity injectFilterSearchActivity(FilterSearchActivity instance) {
      // The activity gets the fragment injector so that fragments attached to it can find their
      // own subcomponent builders through it.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Resolved at injection time, not cached in this subcomponent. An activity recreated later
      // calls get() again.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Collects the drawer fragment before building its subcomponent. Every fragment builder below
     * follows the same seed-then-build contract.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent.Builder {
      /**
       * Null until seedInstance is called, and build checks it. Calling seedInstance twice keeps
       * only the last fragment.
       */
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent
          build() {
        // A builder with no seed cannot build. This fails fast with IllegalStateException naming
        // the fragment class, instead of producing a subcomponent with nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        // The seed is not cleared here, so the same builder could build again, and each call
        // returns a new subcomponent.
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment fragment) {
        // Rejects a null fragment at the point it is passed in (checkNotNull throws
        // NullPointerException), so the null check in build only has to cover "never seeded."
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract as the drawer builder, for FavouritesFragment.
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
      public void seedInstance(FavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract, for SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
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
      public void seedInstance(SavedSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract, for SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent.Builder {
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
      public void seedInstance(SearchResultFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract, for FilterFragment.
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
      public void seedInstance(FilterFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract, for QuotaFragment.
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
      public void seedInstance(QuotaFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract, for HomeFragment.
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
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a single field into the drawer fragment. Unlike the activity, fragments here receive
     * no fragment injector.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      /**
       * The builder is taken only to tie construction to a completed build. Its seed is not
       * stored, because inject receives the fragment directly.
       */
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * The only member set is the view model factory. If BaseFragment gains injected fields, each
       * inject helper in this class needs a matching call.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // Fetched from the root component's provider on each injection, so every fragment
        // injection calls the same provider.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Favourites scope. It injects only the view model factory, like the other fragment
     * subcomponents.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      /**
       * The builder argument is unused beyond construction, and the seeded fragment is not
       * retained.
       */
      private FavouritesFragmentSubcomponentImpl(
          FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Saved-search scope. It injects only the view model factory.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(
          SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Search-result scope. It injects only the view model factory.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Filter scope. It injects only the view model factory.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Quota scope. It injects only the view model factory.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Home scope. It injects only the view model factory.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Returns the same instance it was given. The caller ignores the result, so injection works
       * purely by side effect.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
