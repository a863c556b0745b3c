package com.ixrotor.main.di;
import android.app.Application;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ForgotPassActivity;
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
import com.ixrotor.main.views.activities.accounts.ForgotPassActivity;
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
 * Root component behind NetComponent. Its viewModelFactoryProvider is read by every fragment
 * subcomponent below, so all of them draw their ViewModelFactory from this one provider.
 */
public final class DaggerNetComponent implements NetComponent {

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private static final class Builder implements NetComponent.Builder {
    private AppModule appModule;

    private ApiClientModule apiClientModule;

    private Application application;

    @Override
    public NetComponent build() {
      // AppModule and ApiClientModule have no-argument constructors, so a missing module is
      // created here rather than treated as an error.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // The Application has no default and must be supplied through application() before build(),
      // or an IllegalStateException is thrown.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    @Override
    public DaggerNetComponent.Builder application(Application application) {
      // A null Application is rejected here with a NullPointerException, before build() is
      // reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Subcomponent for ForgotPassActivity. It is an inner class, so it and the fragment
   * subcomponents nested in it reach the root component's providers through
   * DaggerNetComponent.this.
   */
  private final class ForgotPassActivitySubcomponentImpl implements ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent {
    /**
     * The builder is not kept; the seeded activity is needed only to pass the null check in
     * build().
     */
    private ForgotPassActivitySubcomponentImpl(ForgotPassActivitySubcomponentBuilder builder) {    }

    @Override
    public void inject(ForgotPassActivity instance) {
      // The activity has no members to inject.
    }

    private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
        // build() needs seedInstance() to be called first; without it an IllegalStateException
        // naming the fragment class is thrown.
        if(seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapsFragment instance) {
        // A null fragment fails here with a NullPointerException instead of reaching build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      /**
       * Sets the ViewModelFactory field declared in the base fragment class and returns the same
       * instance so calls can be chained.
       */
      private MapsFragment injectMapsFragment(MapsFragment instance) {
        // get() runs on every inject, so the factory is fetched when the fragment is injected, not
        // when the subcomponent is built.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
      private DirectionFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(DirectionFragment.class.getCanonicalName() + " must be set");
        }
        return new DirectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DirectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
      private ContactUsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactUsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactUsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
      private DraftsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
        }
        return new DraftsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DraftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The base class field is set first, then the DraftsFragment field. DraftsFragment is the
        // only fragment here that also receives an image repository, taken from the root
        // component.
        DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesHolderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyPropertiesHolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyPropertiesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {    }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the ForgotPassActivity subcomponent. It follows the same rule as the fragment
   * builders: a non-null activity must be seeded before build().
   */
  private final class ForgotPassActivitySubcomponentBuilder extends ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent.Builder {
    private ForgotPassActivity seedInstance;

    @Override
    public ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(ForgotPassActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPassActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPassActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the login activity. It holds one builder provider per fragment it can inject,
   * and these providers make up the values of the fragment injector map.
   */
  private final class LoginViaEmailActivitySubcomponentImpl implements ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent {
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

    private LoginViaEmailActivitySubcomponentImpl(LoginViaEmailActivitySubcomponentBuilder builder) {

      // Runs inside the constructor so every builder provider field is assigned before
      // getMapOfClassOfAndProviderOfFactoryOf reads them. Building the map earlier would store
      // null providers.
      initialize(builder);

    }

    /**
     * Maps each fragment class to the provider of that fragment's subcomponent builder, which
     * creates the subcomponent used for injection.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 14 passed to newMapBuilder matches the 14 put calls below, so a fragment added to or
      // dropped from this map should change that count too. The double raw casts drop the generic
      // types so that each provider of a specific subcomponent Builder fits the shared value type
      // of AndroidInjector.Factory providers. Keys are exact fragment classes:
      // DispatchingAndroidInjector looks up the runtime class of the instance, so a subclass of a
      // listed fragment finds no entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, ((Provider) (Provider) myPropertiesFragmentSubcomponentBuilderProvider)).put(MyPropertiesHolderFragment.class, ((Provider) (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)).put(DraftsFragment.class, ((Provider) (Provider) draftsFragmentSubcomponentBuilderProvider)).put(MapsFragment.class, ((Provider) (Provider) mapsFragmentSubcomponentBuilderProvider)).put(DirectionFragment.class, ((Provider) (Provider) directionFragmentSubcomponentBuilderProvider)).put(ContactUsFragment.class, ((Provider) (Provider) contactUsFragmentSubcomponentBuilderProvider)).put(AboutFragment.class, ((Provider) (Provider) aboutFragmentSubcomponentBuilderProvider)).put(HomeFragment.class, ((Provider) (Provider) homeFragmentSubcomponentBuilderProvider)).put(QuotaFragment.class, ((Provider) (Provider) quotaFragmentSubcomponentBuilderProvider)).put(FilterFragment.class, ((Provider) (Provider) filterFragmentSubcomponentBuilderProvider)).put(SearchResultFragment.class, ((Provider) (Provider) searchResultFragmentSubcomponentBuilderProvider)).put(SavedSearchFragment.class, ((Provider) (Provider) savedSearchFragmentSubcomponentBuilderProvider)).put(FavouritesFragment.class, ((Provider) (Provider) favouritesFragmentSubcomponentBuilderProvider)).put(NavigationDrawerFragment.class, ((Provider) (Provider) navigationDrawerFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatching injector over a freshly assembled map on every call; nothing is
      // cached between calls.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

  }
}
