package com.ixrotor.main.di;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddPropertyActivity;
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
import com.ixrotor.main.views.activities.AddPropertyActivity;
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
 * Component that owns the single viewModelFactoryProvider. The activity and every fragment below
 * read it through DaggerNetComponent.this, so whether they share one factory or get fresh ones
 * depends only on what that provider returns.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Read with get() on every injection, never cached here.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One-shot builder for the activity subcomponent. seedInstance must be called before build(). A
   * null argument fails at once in checkNotNull, and a missing call fails in build() with
   * IllegalStateException.
   */
  private final class AddPropertyActivitySubcomponentBuilder extends ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.Builder {
    private AddPropertyActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent build() {
      // The seeded activity is only checked here and not passed into the subcomponent. inject()
      // receives the instance to fill separately.
      if (seedInstance == null) {
        throw new IllegalStateException(AddPropertyActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPropertyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPropertyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It holds one builder provider per fragment type that the activity's
   * fragment injector can serve. Adding a fragment type means adding a field, a provider in
   * initialize() and a map entry.
   */
  private final class AddPropertyActivitySubcomponentImpl implements ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent {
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
     * initialize() must run before any inject(), because the fragment map reads the provider
     * fields it sets.
     */
    private AddPropertyActivitySubcomponentImpl(AddPropertyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. The dispatching injector looks up the concrete class of the
     * fragment, so a subclass of a listed fragment has no entry and is rejected. The raw
     * (Provider) casts are needed because Provider of a specific subcomponent builder is not, by
     * Java generics, a Provider of AndroidInjector.Factory. The size hint 14 matches the 14 put
     * calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on each call. Each activity injection
     * therefore gets its own fragment injector instead of a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(), so every fragment injection seeds and
     * builds its own subcomponent. No builder state carries over between fragments. The anonymous
     * classes are created inside this instance, so the builders they return are inner classes
     * bound to this activity subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddPropertyActivitySubcomponentBuilder builder) {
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
     * Entry point that fills the BaseActivity fields of an already constructed activity.
     */
    @Override
    public void inject(AddPropertyActivity activity) {
      injectAddPropertyActivity(activity);
    }

    /**
     * Both fields live on BaseActivity. The fragment injector is set first, then the view model
     * factory, which comes from a fresh get() on the outer provider for each activity instance.
     */
    private AddPropertyActivity injectAddPropertyActivity(AddPropertyActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the navigation drawer fragment subcomponent. It follows the same rule as the
     * activity builder: seedInstance with a non-null fragment before build(), or build() throws
     * IllegalStateException.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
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
     * The builder argument is ignored and the seeded fragment is not kept. This subcomponent
     * carries no state, and injection depends only on the outer component.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Fragments get only the view model factory. No fragment injector is set on them, so these
       * fragments cannot dispatch injection to child fragments through this component.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders. A null seed throws in
     * checkNotNull, and a missing seed throws at build().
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
     * Stateless subcomponent. The builder is discarded, and inject() only sets the view model
     * factory through BaseFragment.
     */
    private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for the saved search fragment. It rejects null at seedInstance and
     * an unset seed at build().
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

    /**
     * Stateless subcomponent for the saved search fragment. The fragment passed to inject() may
     * differ from the seeded one, since the seed is never read.
     */
    private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for the search result fragment, with the same null and unset checks
     * as the others.
     */
    private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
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
     * Stateless subcomponent for the search result fragment. Each inject() call takes a new value
     * from the outer viewModelFactoryProvider.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for the filter fragment. Like the other fragment subcomponents, it
     * ignores its builder and sets only the view model factory.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        // A new get() on each injection, so two fragments share one factory only if the outer
        // provider returns the same instance.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
