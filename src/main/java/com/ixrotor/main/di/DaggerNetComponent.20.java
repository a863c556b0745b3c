package com.ixrotor.main.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ProfileSettingsActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_RegisterActivity;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw Provider casts used when building the fragment injector map.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerNetComponent implements NetComponent {
  // Shared by every fragment injector in this component. The subcomponent classes are inner, not
  // static, so they can read this field directly.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The constructor ignores its builder, so the seeded activity is never stored. inject leaves the
  // activity unchanged because no members of it are set here.
  private final class ProfileSettingsActivitySubcomponentImpl implements ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent {
    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileSettingsActivity activity) {
    }

    /**
     * Every fragment builder follows this pattern. seedInstance must be called with a non-null
     * fragment before build, or build throws IllegalStateException naming the fragment class.
     */
    private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        // Fails fast when build is called without a seed. The seed is only checked here and is
        // never passed on, because the subcomponent constructor discards the builder.
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        // checkNotNull rejects a null fragment at seeding time, so a null cannot reach build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. The fragment to fill is passed again to inject, and every value
     * comes from the enclosing component.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment homeFragment) {
        // Delegates so the member assignments sit in one method that returns the same instance it
        // was given.
        injectHomeFragment(homeFragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The factory is fetched from the provider on each inject call rather than once at
        // construction. Each fragment therefore gets whatever the provider yields at injection
        // time. The cast adapts ViewModelFactory to the ViewModelProvider.Factory type that the
        // injector expects.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // Only the view model factory from the base fragment is set; AboutFragment receives no
        // members of its own here.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(ContactUsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ContactUsFragment contactUsFragment) {
        injectContactUsFragment(contactUsFragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(DirectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DirectionFragment directionFragment) {
        injectDirectionFragment(directionFragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        // Identical to the other plain fragments; only the base fragment's view model factory is
        // injected.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(MapsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MapsFragment mapsFragment) {
        injectMapsFragment(mapsFragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        // Same single step as the other plain fragments: only the view model factory is set. Add a
        // line here if MapsFragment gains members of its own.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(DraftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DraftsFragment draftsFragment) {
        injectDraftsFragment(draftsFragment);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // DraftsFragment is the only fragment here that receives a second member beyond the view
        // model factory. The factory is set first, then the image repository.
        DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
        return instance;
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
      public void seedInstance(MyPropertiesHolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesHolderFragment myPropertiesHolderFragment) {
        injectMyPropertiesHolderFragment(myPropertiesHolderFragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(MyPropertiesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesFragment myPropertiesFragment) {
        injectMyPropertiesFragment(myPropertiesFragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuotaFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(QuotaFragment quotaFragment) {
        injectQuotaFragment(quotaFragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        // Only the base fragment's view model factory is set for QuotaFragment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Same contract as the fragment builders: build throws IllegalStateException until a non-null
  // ProfileSettingsActivity has been seeded.
  private final class ProfileSettingsActivitySubcomponentBuilder extends ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Builder {
    private ProfileSettingsActivity seedInstance;

    @Override
    public ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileSettingsActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is handed over, but the subcomponent constructor reads nothing from it.
      return new ProfileSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds one builder provider per fragment type this activity can inject. There are 14 fields,
  // and each must have exactly one matching entry in the map below.
  private final class RegisterActivitySubcomponentImpl implements ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent {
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

    /**
     * Every provider field starts as null and is assigned only through initialize. Anything that
     * reads the fields, including the map below, must run after the constructor returns.
     */
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Lookup is by exact fragment class. A fragment type missing from this map gets no injector
     * factory from this subcomponent, even if a builder class for it exists elsewhere in this
     * file.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant: a Provider of a
      // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>>. The capacity of 14 matches the 14 put calls, so adding or removing a fragment
      // means changing both. The map is rebuilt on every call, and each put reads the provider
      // field as it is at that moment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider)
          .put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }
  }
}
