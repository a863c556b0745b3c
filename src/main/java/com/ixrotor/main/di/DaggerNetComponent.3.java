package com.ixrotor.main.di;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppApplication_MembersInjector;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAgentFilterActivity;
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
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.ImageRepository_MembersInjector;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.SearchQueryRepository_MembersInjector;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.UserRepository_MembersInjector;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.views.activities.AgentFilterActivity;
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
 * Root component. Each Provider field is read through get() at the moment an object is injected,
 * not when the component is built, so every field must be set before the first inject call.
 */
public final class DaggerNetComponent implements NetComponent {

  private Provider<Api6Service> getApi6ServiceProvider;

  private Provider<PropertyInfoDao> providePropertyInfoDaoProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<PreferenceHandler> providePreferenceHandlerProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  @Override
  public void inject(AppApplication app) {
    injectAppApplication(app);
  }

  private AppApplication injectAppApplication(AppApplication instance) {
    // The application gets the activity-level dispatcher here. Activities whose class has no entry
    // in that dispatcher cannot be injected through it.
    AppApplication_MembersInjector.injectActivityDispatchingInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private SearchQueryRepository injectSearchQueryRepository(SearchQueryRepository instance) {
    SearchQueryRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
    SearchQueryRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    return instance;
  }

  private UserRepository injectUserRepository(UserRepository instance) {
    UserRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
    UserRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    // The search query repository is passed in here, so UserRepository needs it and the two shared
    // bindings to be resolvable first.
    UserRepository_MembersInjector.injectSearchQueryRepository(instance, getSearchQueryRepository());
    return instance;
  }

  private ImageRepository injectImageRepository(ImageRepository instance) {
    ImageRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
    ImageRepository_MembersInjector.injectAppManager(instance, getAppManagerProvider.get());
    ImageRepository_MembersInjector.injectPreferenceHandler(instance, providePreferenceHandlerProvider.get());
    ImageRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    ImageRepository_MembersInjector.injectPropertyInfoDao(instance, providePropertyInfoDaoProvider.get());
    // This is the deepest chain in the component. ImageRepository needs a UserRepository, which in
    // turn needs a SearchQueryRepository, so a cycle among these three would make injection
    // recurse.
    ImageRepository_MembersInjector.injectUserRepository(instance, getUserRepository());
    return instance;
  }

  /**
   * Builds the activity subcomponent for a single AgentFilterActivity. Call seedInstance first,
   * then build().
   */
  private final class AgentFilterActivitySubcomponentBuilder extends ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder {
    private AgentFilterActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent build() {
      // Calling build() without a seed fails fast with IllegalStateException instead of creating a
      // subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(AgentFilterActivity.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed over, so the subcomponent reads its seed from it.
      return new AgentFilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgentFilterActivity instance) {
      // A null seed throws NullPointerException before the assignment. Any earlier seed is kept,
      // and build() still fails if none was ever set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance exists per injected AgentFilterActivity. It holds one builder provider for each
   * fragment type that can be injected while hosted by this activity.
   */
  private final class AgentFilterActivitySubcomponentImpl implements ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

    private AgentFilterActivitySubcomponentImpl(AgentFilterActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 14 is the expected size and matches the number of put calls below. If you add or
      // remove a fragment, update the field, the initialize entry, this put and the count
      // together. The raw Provider casts are needed because Java generics will not convert
      // Provider<XBuilder> to Provider<AndroidInjector.Factory<? extends Fragment>> directly. Keys
      // are compared to the fragment's exact runtime class, so a subclass of a listed fragment
      // finds no entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Every call creates a new dispatcher over a newly built map. Nothing is cached between
     * activity injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a fresh builder on every get(). Seeds set while injecting one fragment
     * therefore never leak into the next, even for two fragments of the same class. The builders
     * are inner classes of this instance, so each fragment subcomponent belongs to the activity
     * subcomponent that created it.
     */
    private void initialize(final AgentFilterActivitySubcomponentBuilder builder) {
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

    @Override
    public void inject(AgentFilterActivity activity) {
      injectAgentFilterActivity(activity);
    }

    private AgentFilterActivity injectAgentFilterActivity(AgentFilterActivity instance) {
      // The fragment dispatcher is set on the activity before any of its fragments ask for
      // injection. If the activity is not injected first, its fragments have no injector to use.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view-model factory comes from the root component, reached through
      // DaggerNetComponent.this, and not from this activity's subcomponent. The cast is needed
      // because BaseActivity stores it as the platform ViewModelProvider.Factory type, and it
      // throws ClassCastException if the bound type stops implementing that interface.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Follows the same contract as the activity builder. seedInstance rejects null, and build()
     * throws IllegalStateException if no fragment was seeded.
     */
    private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        // Guards against build() being called before seedInstance, which would otherwise leave a
        // subcomponent with no fragment to inject.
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
     * Builder for SearchResultFragment. Its seed and failure rules are the same as for
     * FilterFragment.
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
     * Builder for SavedSearchFragment. Its seed and failure rules are the same as for
     * FilterFragment.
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
     * Builder for FavouritesFragment. Its seed and failure rules are the same as for
     * FilterFragment.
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
     * NavigationDrawerFragment lives in a different package from the other fragments. It is still
     * keyed by its own class in the fragment map, so moving or subclassing it needs a matching map
     * entry.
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
  }
}
