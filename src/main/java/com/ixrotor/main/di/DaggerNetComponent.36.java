package com.ixrotor.main.di;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_CitySelectionActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SendEmailActivity;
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
import com.ixrotor.main.views.activities.SendEmailActivity;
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

public final class DaggerNetComponent implements NetComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Default modules are created when none were supplied, but the Application has no default and
   * must be set.
   */
  private static final class Builder implements NetComponent.Builder {
    private Application application;
    private AppModule appModule;
    private ApiClientModule apiClientModule;

    @Override
    public NetComponent build() {
      // The modules are filled in before the Application check, so a missing Application still
      // throws even though both modules are ready.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // Failing here, not at first use, means a component without its Application never exists.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null Application is rejected at once by checkNotNull rather than being left for build()
      // to report.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * The fragment subcomponents below are inner, non-static classes so they can read the enclosing
   * component's viewModelFactoryProvider.
   */
  private final class SendEmailActivitySubcomponentImpl
      implements ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent {

    private SendEmailActivitySubcomponentImpl(SendEmailActivitySubcomponentBuilder builder) {
    }

    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * Every fragment injected here gets its factory from the one component-wide
       * viewModelFactoryProvider, with get() called on each injection.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // The cast only succeeds if the provided ViewModelFactory is a ViewModelProvider.Factory;
        // otherwise injection throws ClassCastException.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      /**
       * build() needs seedInstance to have been called first; a missing seed ends in
       * IllegalStateException.
       */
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

    private final class ContactUsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      /**
       * DraftsFragment is the only fragment here that gets a second member: the view model factory
       * is set first, then the image repository.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
        return instance;
      }
    }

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

    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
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
   * Same contract as the fragment builders: seedInstance with a non-null activity, then build(),
   * or build() throws.
   */
  private final class SendEmailActivitySubcomponentBuilder
      extends ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent.Builder {
    private SendEmailActivity seedInstance;

    @Override
    public ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SendEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new SendEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendEmailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This activity subcomponent holds one builder provider per fragment type it can inject, 14 in
   * all.
   */
  private final class CitySelectionActivitySubcomponentImpl
      implements ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent {
    /**
     * These providers are assigned in initialize(), which the constructor calls, so they are set
     * before any map is built from them.
     */
    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must run before anything reads the provider fields, or the fragment map would
     * be filled with nulls.
     */
    private CitySelectionActivitySubcomponentImpl(CitySelectionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map pairs each fragment class with the provider of its subcomponent builder. Java
     * generics are invariant, so each specific builder provider is stored through a raw Provider
     * cast, and the warning is suppressed. The element type is never checked, so a wrong pairing
     * would only surface when that fragment is injected.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 14 matches the number of put calls. Adding or removing a fragment
      // should keep the two in step.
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
     * Each call builds a new map and a new DispatchingAndroidInjector. A fragment whose class has
     * no entry in that map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
