package com.ixrotor.main.di;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddConfirmationCodeActivity;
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
 * Root component; every fragment injection below reads the view model factory through this
 * instance's provider field, so one component instance serves all fragments created through it.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Not final. It must be assigned before the first inject call, or every fragment subcomponent
   * below fails on the get() call.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static so that each nested fragment subcomponent can reach DaggerNetComponent.this fields.
   * It holds one builder/implementation pair per fragment type, and all pairs follow the same
   * rules.
   */
  private final class ConfirmationCodeActivitySubcomponentImpl
      implements
          ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent {

    /**
     * Injects FavouritesFragment with only the shared view model factory.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {

      /**
       * The builder is accepted but nothing is read from it. The seed instance is not kept, and
       * inject works only on the fragment passed to it.
       */
      private FavouritesFragmentSubcomponentImpl(
          FavouritesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavouritesFragment fragment) {
        // The returned instance is discarded; injection works by mutating the passed fragment in
        // place.
        injectFavouritesFragment(fragment);
      }

      /**
       * A fresh get() is made on every call and the result is not cached in this class. Two
       * fragments share a factory only if the provider itself returns the same object.
       */
      private FavouritesFragment injectFavouritesFragment(
          FavouritesFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Collects the fragment instance before build. seedInstance must be called first, or build
     * fails.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build(

          ) {
        // Guards the rule that a subcomponent is never built without its seed. The message names
        // the fragment class by canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        // Null is rejected here, at seed time, so build's own null check only catches a missing
        // seedInstance call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same pattern as the favourites pair: the only member set is the view model factory.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {

      private SavedSearchFragmentSubcomponentImpl(
          SavedSearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(
          SavedSearchFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule as the favourites builder.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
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
     * Injects SearchResultFragment with the view model factory only.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {

      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(
          SearchResultFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Build throws IllegalStateException until a non-null SearchResultFragment has been seeded.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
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
     * Injects FilterFragment with the view model factory only.
     */
    private final class FilterFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {

      private FilterFragmentSubcomponentImpl(
          FilterFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build(

          ) {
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
     * Injects QuotaFragment with the view model factory only.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {

      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for QuotaFragment.
     */
    private final class QuotaFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build(

          ) {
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
     * Injects HomeFragment with the view model factory only.
     */
    private final class HomeFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build(

          ) {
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
     * Injects AboutFragment with the view model factory only.
     */
    private final class AboutFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {

      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for AboutFragment.
     */
    private final class AboutFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build(

          ) {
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
     * Injects ContactUsFragment with the view model factory only.
     */
    private final class ContactUsFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {

      private ContactUsFragmentSubcomponentImpl(
          ContactUsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for ContactUsFragment.
     */
    private final class ContactUsFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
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
     * Binds through the module member spelled ContributDirectionFragment, so any rename must match
     * that spelling. Only the view model factory is set.
     */
    private final class DirectionFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {

      private DirectionFragmentSubcomponentImpl(
          DirectionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for DirectionFragment.
     */
    private final class DirectionFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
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
     * Binds through the module member spelled ContributMapsFragment; only the view model factory
     * is set.
     */
    private final class MapsFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {

      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for MapsFragment.
     */
    private final class MapsFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build(

          ) {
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
     * The only fragment here that receives a second dependency: it gets the image repository as
     * well as the view model factory.
     */
    private final class DraftsFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {

      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      /**
       * Sets members in two steps: first the base fragment field, then the DraftsFragment field.
       * If either lookup throws, the fragment is left partly injected.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        // Read through the outer component's getImageRepository on every injection. Whether two
        // drafts fragments share one repository depends on that method, not on this class.
        DraftsFragment_MembersInjector
            .injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for DraftsFragment.
     */
    private final class DraftsFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
      private DraftsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build(

          ) {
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
     * Injects MyPropertiesHolderFragment with the view model factory only. It has its own
     * subcomponent, separate from MyPropertiesFragment.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {

      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for MyPropertiesHolderFragment.
     */
    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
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
     * Injects MyPropertiesFragment with the view model factory only.
     */
    private final class MyPropertiesFragmentSubcomponentImpl
        implements
            FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {

      private MyPropertiesFragmentSubcomponentImpl(
          MyPropertiesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(
          MyPropertiesFragment instance) {
        BaseFragment_MembersInjector
            .injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-before-build builder for MyPropertiesFragment.
     */
    private final class MyPropertiesFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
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
  }
}
