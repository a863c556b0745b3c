package com.ixrotor.main.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddLoginViaPhoneActivity;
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
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeQuotaFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeSavedSearchFragment;
import com.ixrotor.main.di.modules.FragmentBuilderModule_ContributeSearchResultFragment;
import com.ixrotor.main.di.modules.ViewModelFactory;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph: every fragment subcomponent below reads its view model factory from
 * this instance's provider, so fragments injected through one component share that provider.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Read once per fragment injection, never at construction, so the binding behind it is only
   * resolved when a fragment is actually injected.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static so the fragment subcomponents it holds can reach viewModelFactoryProvider on the
   * enclosing component without passing it along.
   */
  private final class LoginViaPhoneActivitySubcomponentImpl
      implements ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent {

    /**
     * Builder for the favourites subcomponent; seedInstance must be called before build. The other
     * fragment builders in this class keep the same rules.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      /**
       * Only a gate for build; the seed is never handed to the subcomponent, which injects
       * whatever fragment is passed to inject.
       */
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
        // Rejects a build with no seed. The message carries the fragment's canonical class name so
        // the missing seed can be identified. Building twice from one builder yields two separate
        // subcomponents.
        if (seedInstance == null) {
          throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        // A null seed fails here with NullPointerException instead of later at build. Calling it
        // again replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; the builder argument is accepted but not read, so every instance
     * behaves the same.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      /**
       * Injects the fragment given here, not the seeded one, so injecting a different
       * FavouritesFragment instance also works.
       */
      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * Sets only the view model factory member declared on the base fragment. A new injectable
       * field on FavouritesFragment needs a matching call here or it stays unset.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        // The cast is checked at run time: if the provider returns something that is not a
        // ViewModelProvider.Factory, injection fails with ClassCastException.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build(
          ) {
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
     * Like the favourites subcomponent, only the base fragment's view model factory is injected.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build(
          ) {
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
     * Injects only the view model factory; the builder is not kept.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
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
     * Injects only the view model factory; the builder is not kept.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class QuotaFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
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

    /**
     * Injects only the view model factory; the builder is not kept.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the view model factory; the builder is not kept.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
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

    /**
     * Injects only the view model factory; the builder is not kept.
     */
    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class ContactUsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
      private ContactUsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build(
          ) {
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
     * Injects only the view model factory; the builder is not kept.
     */
    private final class ContactUsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class DirectionFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
      private DirectionFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build(
          ) {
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

    /**
     * Injects only the view model factory; the builder is not kept.
     */
    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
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
     * Injects only the view model factory; the builder is not kept.
     */
    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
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
     * The only fragment subcomponent here that injects more than the view model factory.
     */
    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      /**
       * Sets two members: the base fragment's view model factory first, then the drafts fragment's
       * own image repository.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // getImageRepository() is called on every injection, so each DraftsFragment gets whatever
        // that call returns at that moment. Removing this line leaves the repository field unset.
        DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build(
          ) {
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

    /**
     * Injects only the view model factory; the holder fragment gets no extra members of its own
     * here.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the favourites builder: a non-null seed is required before build.
     */
    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build(
          ) {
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

    /**
     * Injects only the view model factory; the builder is not kept.
     */
    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
