package com.ixrotor.main.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_FilterSearchActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_LoginActivity;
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
import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;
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

/**
 * Root component. Every nested subcomponent is a non-static inner class, so all of them read the
 * same viewModelFactoryProvider through DaggerNetComponent.this rather than keeping their own
 * copy.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Shared by every fragment injection below. It is read each time a fragment is injected, so it
   * must be assigned before any subcomponent calls inject.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private static final class Builder implements NetComponent.Builder {
    private ApiClientModule apiClientModule;

    private AppModule appModule;

    private Application application;

    @Override
    public NetComponent build() {
      // The two modules are optional and fall back to their no-argument constructors. Only the
      // Application has no default.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // This check runs at build(), not when the builder is created. Forgetting application(...)
      // throws an IllegalStateException naming the Application class.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    @Override
    public DaggerNetComponent.Builder application(Application application) {
      // A null argument fails here with a NullPointerException at the call site, before build() is
      // ever reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Subcomponent for LoginViaEmailActivity. The fragment subcomponents nested in it reach the root
   * component's providers through the outer instance.
   */
  private final class LoginViaEmailActivitySubcomponentImpl
      implements ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent {


    /**
     * Subcomponent for AboutFragment. It injects only the base-class view model factory.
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
        // The cast relies on ViewModelFactory implementing ViewModelProvider.Factory. get() is
        // called on every inject, and the result is not kept in the subcomponent.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the AboutFragment subcomponent. The seed instance must be given before build().
     */
    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        // The seed instance is only checked for presence. The subcomponent constructor ignores the
        // builder, so the seed itself is never stored or used.
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment instance) {
        // Rejects null immediately, so build() can only fail when seedInstance was never called at
        // all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  /**
   * Subcomponent for ContactUsFragment, declared directly under the root component. Like the
   * others, it injects only the view model factory.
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
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the ContactUsFragment subcomponent. build() throws if no seed instance was given.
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
     * Subcomponent for DirectionFragment. It needs only the shared view model factory.
     */
    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DirectionFragment instance) {
        injectDirectionFragment(instance);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DirectionFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
            .Builder {
      private DirectionFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DirectionFragment.class.getCanonicalName() + " must be set");
        }
        return new DirectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DirectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for MapsFragment. It needs only the shared view model factory.
     */
    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MapsFragment instance) {
        injectMapsFragment(instance);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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

    /**
     * Subcomponent for DraftsFragment. It also supplies the image repository from the root
     * component.
     */
    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DraftsFragment instance) {
        injectDraftsFragment(instance);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        // DraftsFragment is the only fragment here that needs a second dependency. The base-class
        // field is set first, then the subclass field. Both are in place when this method returns.
        DraftsFragment_MembersInjector.injectImageRepository(
            instance, DaggerNetComponent.this.getImageRepository());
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

    /**
     * Subcomponent for MyPropertiesHolderFragment. It injects only the view model factory.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesHolderFragment instance) {
        injectMyPropertiesHolderFragment(instance);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent
            .Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
              .MyPropertiesHolderFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesHolderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyPropertiesHolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for MyPropertiesFragment. It injects only the view model factory.
     */
    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment
            .MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(
          MyPropertiesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesFragment instance) {
        injectMyPropertiesFragment(instance);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment
                .MyPropertiesFragmentSubcomponent
            .Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
          build() {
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
   * Builder for the LoginViaEmailActivity subcomponent. It follows the same rule: null is rejected
   * on seedInstance, and an absent seed is rejected on build().
   */
  private final class LoginViaEmailActivitySubcomponentBuilder
      extends ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent.Builder {
    private LoginViaEmailActivity seedInstance;

    @Override
    public ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoginViaEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginViaEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginViaEmailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FilterSearchActivity. It maps each fragment class it can host to a provider
   * of that fragment's subcomponent builder.
   */
  private final class FilterSearchActivitySubcomponentImpl
      implements ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent {
    /**
     * Each provider field here must also appear in the map built below. A field with no map entry
     * is never reached.
     */
    private Provider<
            FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                .Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                .Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                .Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
                .Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<

    FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent
             .Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<
         FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent
             .Builder>
            draftsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeContactUsFragment
                    .ContactUsFragmentSubcomponent.Builder>
            contactUsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeAboutFragment
                    .AboutFragmentSubcomponent.Builder>
            aboutFragmentSubcomponentBuilderProvider;
    /**
     * The fragment map below reads the builder provider fields. initialize must assign all of them
     * before any fragment is injected, or the map will hold null providers.
     */
    private FilterSearchActivitySubcomponentImpl(FilterSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The initial size 14 equals the number of put calls. Adding or removing a fragment means
      // changing both. Each raw (Provider) cast is needed because Provider<X.Builder> is not a
      // subtype of Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant
      // generics.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(14)
          .put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider)
          .put(
              MyPropertiesHolderFragment.class,
              (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)
          .put(DraftsFragment.class,(Provider) draftsFragmentSubcomponentBuilderProvider)
          .put(
              MapsFragment.class,
              (Provider) mapsFragmentSubcomponentBuilderProvider)
          .put(
              DirectionFragment.class,
              (Provider) directionFragmentSubcomponentBuilderProvider)
          .put(
                  ContactUsFragment.class,
                  (Provider) contactUsFragmentSubcomponentBuilderProvider)
          .put(
                  AboutFragment.class,
                  (Provider) aboutFragmentSubcomponentBuilderProvider)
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
     * Fragments hosted by this activity are injected through the injector returned here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new dispatcher are built on every call. Lookup is keyed by the fragment's
      // runtime class. A fragment whose class is not a key cannot be injected through this
      // activity, and a subclass does not match its parent's entry.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
