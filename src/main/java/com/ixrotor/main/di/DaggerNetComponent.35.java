package com.ixrotor.main.di;
import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SendEmailActivity;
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
import com.ixrotor.main.views.activities.SendEmailActivity;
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
 * Root graph. Every subcomponent below reads viewModelFactoryProvider through
 * DaggerNetComponent.this. That field must therefore hold a provider before any inject call runs,
 * or each injection fails with a NullPointerException.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Shared by the activity scope and every fragment scope below. It is asked again on each
   * injection and never cached in this class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Injection scope for one SendEmailActivity. It owns the builder providers for the fragment
   * subcomponents bound under this scope, and each fragment scope below is an inner class of it.
   */
  private final class SendEmailActivitySubcomponentImpl
      implements ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
            .Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent
            .Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment
            .ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment
            .DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent
            .Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment
            .MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    /**
     * Fills all fourteen builder providers, which stay null until this runs. Each provider hands
     * out a new builder on every get() rather than reusing one. A builder keeps the fragment
     * passed to seedInstance, so a shared builder would carry one fragment's seed into the next
     * request.
     */
    private void initialize(final SendEmailActivitySubcomponentBuilder builder) {
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeNavigationDrawerFragment
                  .NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
                    .NavigationDrawerFragmentSubcomponent.Builder
                get() {
              // A fresh builder starts with no seed, so its build() throws until seedInstance is
              // called for this request.
              return new NavigationDrawerFragmentSubcomponentBuilder();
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
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment
                    .SavedSearchFragmentSubcomponent.Builder
                get() {
              return new SavedSearchFragmentSubcomponentBuilder();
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
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder
                get() {
              return new QuotaFragmentSubcomponentBuilder();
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
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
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
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder
                get() {
              return new MapsFragmentSubcomponentBuilder();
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
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                  .MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                    .MyPropertiesHolderFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesFragment
                  .MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                    .MyPropertiesFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * The helper's return value is dropped because the activity is filled in place.
     */
    @Override
    public void inject(SendEmailActivity activity) {
      injectSendEmailActivity(activity);
    }

    /**
     * Sets both injected members on the given activity and returns the same object. Both are
     * assigned only once this returns, so the activity must call inject before reading either
     * field.
     */
    private SendEmailActivity injectSendEmailActivity(SendEmailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The provider is typed as ViewModelFactory, while the members injector takes
      // ViewModelProvider.Factory. The cast throws ClassCastException at this point if the
      // provided object is not a ViewModelProvider.Factory.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one NavigationDrawerFragment subcomponent. Call seedInstance with a non-null
     * fragment, then build. A second seedInstance call overwrites the first seed.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent
          build() {
        // Enforces the seedInstance-then-build order. A skipped seed fails here with an
        // IllegalStateException naming the fragment class, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        // checkNotNull rejects null with a NullPointerException. The field is therefore either
        // unset or a real fragment, and the check in build() only catches a missing call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is taken but nothing is read from it. The fragment to fill arrives again through
     * inject, so the seed serves only as the build() precondition.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Fragments receive only the view model factory. Unlike the activity, they get no fragment
       * injector here.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // The root provider is asked on every injection. Whether fragments share one factory
        // instance depends on how that provider behaves, not on this class.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the navigation drawer builder: seed a non-null FavouritesFragment before
     * build, or build throws IllegalStateException.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent.Builder {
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
     * Holds no state of its own; every inject call fetches the factory from the root provider.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * Returns the same fragment it was given, after its factory field is set.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null SavedSearchFragment, then build; build without a seed throws
     * IllegalStateException.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent.Builder {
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
     * Stateless apart from its link to the enclosing scopes; each inject call fetches the factory
     * anew.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null SearchResultFragment, then build. A missing seed makes build throw
     * IllegalStateException.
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
      public void seedInstance(SearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; the factory is fetched from the root provider on every inject call.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null FilterFragment, then build. A missing seed makes build throw
     * IllegalStateException.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection sets only the view model factory on the fragment.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * Returns the same fragment after setting its factory field. The caller in inject ignores
       * the result.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null QuotaFragment, then build. A missing seed makes build throw
     * IllegalStateException.
     */
    private final class QuotaFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuotaFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection sets only the view model factory on the fragment.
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
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null HomeFragment, then build. A missing seed makes build throw
     * IllegalStateException.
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
     * Stateless; injection sets only the view model factory, fetched anew from the root provider
     * each time.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
