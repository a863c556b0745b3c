package com.ixrotor.main.di;
import android.app.Application;
import com.ixrotor.main.SplashActivity;
import com.ixrotor.main.SplashActivity_MembersInjector;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_HomeActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SplashActivity;
import com.ixrotor.main.di.modules.ApiClientModule;
import com.ixrotor.main.di.modules.AppModule;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributDirectionFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributDraftsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributMapsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeAboutFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeContactUsFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeMyPropertiesFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeMyPropertiesHolderFragment;
import com.ixrotor.main.di.modules.ViewModelFactory;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.SearchQueryRepository_Factory;
import com.ixrotor.main.repositries.SearchQueryRepository_MembersInjector;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.UserRepository_Factory;
import com.ixrotor.main.repositries.UserRepository_MembersInjector;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.DirectionFragment;
import com.ixrotor.main.views.fragments.DraftsFragment;
import com.ixrotor.main.views.fragments.DraftsFragment_MembersInjector;
import com.ixrotor.main.views.fragments.MapsFragment;
import com.ixrotor.main.views.fragments.MyPropertiesFragment;
import com.ixrotor.main.views.fragments.MyPropertiesHolderFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app: activity and fragment subcomponents are inner classes, so they read
 * this instance's providers and cannot exist without one.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * One provider shared by every SearchQueryRepository and UserRepository built below. Whether
   * get() returns the same Api6Service each time is up to the provider.
   */
  private Provider<Api6Service> getApi6ServiceProvider;

  /**
   * Read on every fragment injection, so each fragment calls get() once per inject.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Collects inputs for the root injector. Only application() can be set here; both modules always
   * fall back to a no-argument instance.
   */
  private static final class Builder implements NetComponent.Builder {
    private AppModule appModule;

    private ApiClientModule apiClientModule;

    private Application application;

    /**
     * Modules are defaulted before the application check. A missing application therefore fails
     * with IllegalStateException even though the defaults were already made.
     */
    @Override
    public NetComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // This is checked only here at build time. application(null) is rejected earlier by
      // checkNotNull.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * The activity must be passed to seedInstance before build(). The subcomponent only checks that
   * it is present and keeps no reference to it.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract as the splash builder: seedInstance is required before build() and null is
   * rejected on entry.
   */
  private final class HomeActivitySubcomponentBuilder extends ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds SplashActivity's repositories fresh on every inject. Nothing here caches them between
   * calls.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * The builder is taken only to require a seeded build. None of its state is read.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    /**
     * Creates a new SearchQueryRepository on each call, then fills its fields.
     */
    private SearchQueryRepository getSearchQueryRepository() {
      return injectSearchQueryRepository(SearchQueryRepository_Factory.newSearchQueryRepository(provideSearchQueryDaoProvider.get()));
    }

    /**
     * Uses constructor arguments first, then member injection. The fields set in
     * injectUserRepository are not yet set while the constructor runs.
     */
    private UserRepository getUserRepository() {
      return injectUserRepository(UserRepository_Factory.newUserRepository(provideUserDataInfoDaoProvider.get(), getAppManagerProvider.get()));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SearchQueryRepository injectSearchQueryRepository(SearchQueryRepository instance) {
      SearchQueryRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
      SearchQueryRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
      return instance;
    }

    private UserRepository injectUserRepository(UserRepository instance) {
      UserRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
      UserRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
      // Calls getSearchQueryRepository again. The UserRepository therefore holds its own
      // SearchQueryRepository, separate from any other instance made here.
      UserRepository_MembersInjector.injectSearchQueryRepository(instance, getSearchQueryRepository());
      return instance;
    }

    /**
     * Each SplashActivity injection builds a new UserRepository graph: one UserRepository plus one
     * SearchQueryRepository.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectUserRepository(instance, getUserRepository());
      return instance;
    }
  }

  /**
   * Hosts the fragment subcomponents. As inner classes they reach the root's
   * viewModelFactoryProvider and getImageRepository.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeActivity activity) {
    }

    /**
     * Each fragment builder below follows one rule: seedInstance rejects null immediately, and
     * build() throws IllegalStateException if it was never called.
     */
    private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
      private ContactUsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactUsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactUsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
      private DirectionFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DirectionFragment.class.getCanonicalName() + " must be set");
        }
        return new DirectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DirectionFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
      private DraftsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
        }
        return new DraftsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DraftsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesHolderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyPropertiesHolderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyPropertiesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Each fragment subcomponent ignores its builder and only performs member injection on the
     * fragment passed to inject.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * Sets the field that the fragment's base class declares, using a fresh get() from the root
       * provider.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      /**
       * The ViewModelFactory is set first, then the image repository from the root component. Both
       * are set before inject returns.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {

      }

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
}
