package com.ixrotor.main.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ProfileSettingsActivity;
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
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;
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
 * Root Dagger component behind NetComponent. Only the view model factory provider lives at this
 * level; everything per activity or per fragment hangs off the nested subcomponents.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Shared by every subcomponent below, which call get() on it each time they inject. Whether that
   * yields one shared factory or a new one per call depends on how the provider is assigned.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent created for one ProfileSettingsActivity. It holds one builder provider per
   * fragment type that may be injected while this activity hosts it.
   */
  private final class ProfileSettingsActivitySubcomponentImpl implements ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent {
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
     * Maps each fragment class to the provider of its subcomponent builder. The raw Provider casts
     * are needed because Java generics are invariant: a Provider of a specific Builder is not a
     * Provider<AndroidInjector.Factory<? extends Fragment>>, even though each Builder is such a
     * factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for the 14 put calls below. Adding or removing a fragment type means changing both
      // the entries and this count, and adding a matching field and initialize step.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14)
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

    /**
     * A new map and dispatcher are built on every call, so each injected activity gets its own
     * dispatcher. A fragment whose class is not a key in the map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Must run before the map is built. Otherwise the map would hold null providers, and the
     * dispatcher would fail when a fragment asks to be injected. The builder argument is not read
     * here.
     */
    private void initialize(final ProfileSettingsActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own one-shot
      // builder and subcomponent. Builders are never reused across fragments.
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
     * Entry point used when the activity injects itself. It delegates so the member injection
     * steps stay in one place.
     */
    @Override
    public void inject(ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }

    /**
     * Sets the two fields the BaseActivity members injector knows about. The activity is returned
     * only so callers can chain; it is the same instance passed in.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      // Fragments hosted by this activity are resolved through this dispatcher. It must be set
      // before any such fragment asks its host for an injector.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast matches the type BaseActivity_MembersInjector expects for its view model factory
      // field.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One-shot builder for a NavigationDrawerFragment subcomponent. AndroidInjector.Builder.create
     * calls seedInstance first and build second, so the seed is always set on that path.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        // Reached only if build is called without a seed. The message names the fragment class,
        // e.g. "...NavigationDrawerFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        // A null fragment fails here with a NullPointerException, not later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same one-shot contract as the navigation drawer builder: seed a non-null FavouritesFragment,
     * then build.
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
     * Same seed-then-build contract, for SavedSearchFragment.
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
     * Same seed-then-build contract, for SearchResultFragment.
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
     * Same seed-then-build contract, for FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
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
     * Injector for a single NavigationDrawerFragment. It holds no state of its own, so the
     * fragment passed to inject is the one that receives the fields, not the seed.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      /**
       * The builder is accepted only to tie creation to a seeded builder. Nothing is copied from
       * it.
       */
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Only the view model factory field from BaseFragment is set. The fragment needs no other
       * bindings from this graph.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
        // The cast matches the type BaseFragment_MembersInjector expects. The factory comes from
        // the root component, so all fragments share its source with the hosting activity.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for one FavouritesFragment. It is stateless and sets only the BaseFragment view
     * model factory.
     */
    private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for one SavedSearchFragment. It is stateless and sets only the BaseFragment view
     * model factory.
     */
    private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for one SearchResultFragment. It is stateless and sets only the BaseFragment view
     * model factory.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for one FilterFragment. It is stateless and sets only the BaseFragment view model
     * factory.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
