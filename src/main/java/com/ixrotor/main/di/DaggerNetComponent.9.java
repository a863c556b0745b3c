package com.ixrotor.main.di;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddConfirmationCodeActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddVerifyPhoneActivity;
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
import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;
import com.ixrotor.main.views.activities.accounts.VerifyPhoneActivity;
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
 * Root component. It builds the activity subcomponents declared here and supplies each of them the
 * shared view model factory through viewModelFactoryProvider.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Per-activity graph for ConfirmationCodeActivity. It holds one builder provider per fragment
   * type that this activity can inject.
   */
  private final class ConfirmationCodeActivitySubcomponentImpl
      implements ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent {

    /**
     * All fourteen builder providers are assigned in initialize(), which runs from the
     * constructor. They are therefore non-null whenever the fragment map is built.
     */
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    /**
     * The builder has already checked that a seed instance was set. Nothing else from it is read
     * here.
     */
    private ConfirmationCodeActivitySubcomponentImpl(ConfirmationCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys must be concrete Fragment classes. The dispatching injector looks a fragment up by its
     * exact class, so a subclass of a listed fragment gets no entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 14 equals the number of put calls below. If a fragment type is added or
      // removed, change both together.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              14)
          .put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider)
          .put(
              MyPropertiesHolderFragment.class,
              (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)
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
          .put(
              NavigationDrawerFragment.class,
              (Provider) navigationDrawerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and a new dispatching injector are built on every call. Each injected activity
     * therefore gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider's get() returns a new builder. Every fragment injection therefore seeds and
     * builds its own subcomponent, and no builder state is shared between fragments.
     */
    private void initialize(final ConfirmationCodeActivitySubcomponentBuilder builder) {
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
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder
                get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ConfirmationCodeActivity activity) {
      injectConfirmationCodeActivity(activity);
    }

    /**
     * The activity receives the fragment injector and the view model factory. It returns the same
     * instance it was given.
     */
    private ConfirmationCodeActivity injectConfirmationCodeActivity(ConfirmationCodeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This cast fails with ClassCastException at injection time if ViewModelFactory is not a
      // ViewModelProvider.Factory.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one FavouritesFragment injection. It must be seeded before build().
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
        // Building without a seed is rejected with IllegalStateException. A null seed is rejected
        // earlier by seedInstance with NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        // A second call replaces the earlier seed. Only the last fragment passed is checked by
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seeding rules as the FavouritesFragment builder. build() throws IllegalStateException
     * when unseeded, and seedInstance throws NullPointerException on null.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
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
     * Same seeding rules as the other fragment builders. A seed is required before build(), and
     * null is refused.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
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
     * The impl keeps nothing from its builder. The seed only gates whether build() succeeds.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // The drawer fragment receives only the view model factory, not a fragment injector.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Top-level builder. The application must be supplied. The two modules fall back to new default
   * instances when not set.
   */
  private static final class Builder implements NetComponent.Builder {
    private ApiClientModule apiClientModule;

    private AppModule appModule;

    private Application application;

    @Override
    public NetComponent build() {
      // The module defaults are assigned before the application check. A build() that then throws
      // still leaves these defaults on the builder, and a later build() reuses them.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // An unset application is rejected here with IllegalStateException. A null passed to
      // application() is refused immediately with NullPointerException.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Returns this so the call can be chained with build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder for one VerifyPhoneActivity injection. build() throws IllegalStateException when
   * unseeded, and seedInstance throws NullPointerException on null.
   */
  private final class VerifyPhoneActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder {
    private VerifyPhoneActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VerifyPhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyPhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyPhoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for VerifyPhoneActivity. The impl keeps nothing from its builder.
   */
  private final class VerifyPhoneActivitySubcomponentImpl
      implements ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent {

    private VerifyPhoneActivitySubcomponentImpl(VerifyPhoneActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VerifyPhoneActivity activity) {}

    /**
     * Per-fragment graph for MyPropertiesFragment, nested in the VerifyPhoneActivity graph. It
     * injects only the shared view model factory.
     */
    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      /**
       * The impl keeps nothing from its builder. The builder's seed check is the only use of the
       * seeded fragment.
       */
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        // This cast fails with ClassCastException at injection time if ViewModelFactory is not a
        // ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A seed is required before build(), and null is refused. A second seedInstance call
     * overwrites the first.
     */
    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyPropertiesFragment.class.getCanonicalName() + " must be set");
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
   * This is read through DaggerNetComponent.this by every activity and fragment injection. It must
   * be assigned before any subcomponent injects. get() is called once per injected instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builder for one ConfirmationCodeActivity injection. A seed is required before build(), and
   * null is refused with NullPointerException.
   */
  private final class ConfirmationCodeActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder {
    private ConfirmationCodeActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent build() {
      // Without this check, a subcomponent could be built for an activity that was never supplied.
      // Unseeded builds fail here instead.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmationCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmationCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmationCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
