package com.ixrotor.main.di;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddConfirmationCodeActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddLoginViaPhoneActivity;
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
import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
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
 * Root of the object graph. The activity subcomponents are inner, non-static classes so they can
 * reach this instance's viewModelFactoryProvider through DaggerNetComponent.this.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Subcomponent created for one LoginViaPhoneActivity. It holds one builder provider per fragment
   * type that this activity's fragment injector can serve. A fragment class without an entry in
   * the map below gets no factory from that injector.
   */
  private final class LoginViaPhoneActivitySubcomponentImpl
      implements ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent {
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

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    /**
     * initialize fills every provider field during construction. The map is read only later, from
     * inject, so it never sees a null provider.
     */
    private LoginViaPhoneActivitySubcomponentImpl(
        LoginViaPhoneActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Rebuilt on every call. The size hint of 14 equals the number of put calls, so keep the two
     * in step when a fragment is added or removed. The raw Provider casts are needed because Java
     * generics are invariant. Provider of a concrete subcomponent Builder is not assignable to
     * Provider of AndroidInjector.Factory, even though each Builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(14)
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
     * Each call builds a new map and a new DispatchingAndroidInjector, so every injected activity
     * gets its own fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginViaPhoneActivitySubcomponentBuilder builder) {
      // Each get returns a new builder. The seedInstance of one fragment therefore never carries
      // over into the subcomponent built for another fragment. The same holds for every provider
      // below.
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for activity injection. It delegates so the returned instance can be ignored
     * here.
     */
    @Override
    public void inject(LoginViaPhoneActivity activity) {
      injectLoginViaPhoneActivity(activity);
    }

    private LoginViaPhoneActivity injectLoginViaPhoneActivity(LoginViaPhoneActivity instance) {
      // Gives the activity a fragment injector limited to the fragment types mapped above.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The value from the outer provider is cast to ViewModelProvider.Factory. A provider
      // yielding any other type fails here with ClassCastException.
      BaseActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-then-build contract: seedInstance must be called with a non-null fragment before build.
     * A null argument fails at once in seedInstance. Calling build without a seed throws
     * IllegalStateException naming the fragment class.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        // Guards against build being called before seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment fragment) {
        // Rejects null here, so the failure points at the caller that passed it and not at build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for
     * SearchResultFragment.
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
      public void seedInstance(SearchResultFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for SavedSearchFragment.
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
      public void seedInstance(SavedSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for FavouritesFragment.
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
      public void seedInstance(FavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for
     * NavigationDrawerFragment.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Keeps no state from its builder. The seeded fragment is only checked for presence. Injection
     * sets nothing but the view model factory.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      /**
       * The builder argument is intentionally not read. Everything this subcomponent injects comes
       * from the outer component.
       */
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting its fields.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // Reads the outer provider on every injection. Whether fragments share one factory depends
        // on how that provider is built.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the root component. Application is the only required input. Both modules fall back
   * to new default instances when not supplied.
   */
  private static final class Builder implements NetComponent.Builder {
    private AppModule appModule;

    private ApiClientModule apiClientModule;

    private Application application;

    @Override
    public NetComponent build() {
      // Modules are filled in before the Application check. A missing Application still throws
      // before any component is constructed.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // No default exists for Application, so build fails with IllegalStateException unless
      // application was called with a non-null value.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected at the setter, so build never sees a null Application that was explicitly
      // passed.
      this.application = Preconditions.checkNotNull(application);
      // Returns this so calls can be chained before build.
      return this;
    }
  }

  /**
   * Builder for the LoginViaPhoneActivity subcomponent. It follows the seed-then-build contract:
   * seedInstance rejects null, and build throws IllegalStateException if no activity was seeded.
   */
  private final class LoginViaPhoneActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.Builder {
    private LoginViaPhoneActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginViaPhoneActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded activity is not handed to the subcomponent. Only its presence is required
      // before construction.
      return new LoginViaPhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginViaPhoneActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for the ConfirmationCodeActivity subcomponent, with the same seed-then-build contract
   * as LoginViaPhoneActivitySubcomponentBuilder.
   */
  private final class ConfirmationCodeActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder {
    private ConfirmationCodeActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmationCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmationCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmationCodeActivity activity) {
      // Null is rejected here, matching the other builders, so build only ever checks whether a
      // seed was given.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
