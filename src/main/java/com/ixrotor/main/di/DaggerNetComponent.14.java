package com.ixrotor.main.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddMapsActivity;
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
 * This is the root component. Fragment subcomponents obtain their shared dependencies through it
 * at injection time, so its fields must be populated before any nested subcomponent injects.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * The activity-level subcomponent holds one builder/implementation pair per fragment type. These
   * classes are non-static inner classes, so each fragment subcomponent exists only within an
   * instance of this class and reaches the outer component's viewModelFactoryProvider through it.
   * Adding a fragment means adding a matching pair that follows the same pattern.
   */
  private final class MapsActivitySubcomponentImpl
      implements ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent {

    /**
     * A builder can be reused. Each build() call returns a new implementation, and the last seeded
     * fragment stays in place across builds until seedInstance is called again.
     */
    private final class MapsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      /**
       * build() performs no work beyond the seed check. The new implementation holds no state, so
       * building often is cheap, and the only failure is a missing seed.
       */
      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
        // This check catches a builder whose seedInstance was never called. A null seed is already
        // rejected inside seedInstance. The message is the canonical class name plus " must be
        // set", e.g. "com.ixrotor.main.views.fragments.MapsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapsFragment instance) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A null fragment
        // therefore fails here, before build() is reached, and the seed can never be reset to
        // null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded fragment only gates
       * build(). The object actually injected is the argument to inject(), which need not be the
       * seeded one.
       */
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MapsFragment fragment) {
        // The returned instance is discarded. Injection writes the fields of the given fragment in
        // place, so callers must keep their own reference.
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        // The provider is asked on every inject, never cached in this subcomponent. Two fragments
        // share one factory only if the provider's binding returns the same object. The cast means
        // a ViewModelFactory that is not a ViewModelProvider.Factory fails with ClassCastException
        // here, at injection time rather than at build time.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
        // The null check is eager. Passing null throws immediately, and the earlier seed, if any,
        // is kept rather than cleared.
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
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
      public void seedInstance(SearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
      public void seedInstance(SavedSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
      public void seedInstance(FavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
        // Like the other fragments except DraftsFragment, only the view model factory is injected
        // here. Any field this fragment declares beyond the base class is left untouched by this
        // subcomponent.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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

    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // DraftsFragment is the only fragment here that receives a second dependency. The base
        // view model factory is set first, then the image repository. getImageRepository() is
        // called again on every inject, so each fragment gets whatever that call returns at that
        // moment.
        DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
        return instance;
      }
    }
  }

  /**
   * Every fragment subcomponent reads this field when inject runs, not when it is built. It must
   * therefore hold a provider before the first inject call. If it is still null, inject fails with
   * a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
}
