package com.ixrotor.main.di;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_HomeActivity;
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
import com.ixrotor.main.utils.UpdateHelper;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.activities.home.HomeActivity_MembersInjector;
import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;
import com.ixrotor.main.views.fragments.FavouritesFragment;
import com.ixrotor.main.views.fragments.FilterFragment;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.ixrotor.main.views.fragments.SavedSearchFragment;
import com.ixrotor.main.views.fragments.SearchResultFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the UpdateHelper and ViewModelFactory providers that the activity and
 * fragment subcomponents read through DaggerNetComponent.this.
 */
public final class DaggerNetComponent implements NetComponent {
  private Provider<UpdateHelper> updateHelperProvider;
  
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  
  /**
   * Activity-level subcomponent; its fragment builder providers stay null until initialize runs,
   * so it must be initialized before any fragment injection reaches them.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;
    
    /**
     * Each provider builds a new builder on every get(), so every fragment being injected gets its
     * own builder and seed, and no builder is ever shared between two fragments. Assigning a
     * provider builds nothing, which is why the order of these assignments has no effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.myPropertiesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder get() {
        return new MyPropertiesFragmentSubcomponentBuilder();
      }
    };
    this.myPropertiesHolderFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder get() {
        return new MyPropertiesHolderFragmentSubcomponentBuilder();
      }
    };
    this.draftsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
        return new DraftsFragmentSubcomponentBuilder();
      }
    };
    this.mapsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder get() {
        return new MapsFragmentSubcomponentBuilder();
      }
    };
    this.directionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder get() {
        return new DirectionFragmentSubcomponentBuilder();
      }
    };
    this.contactUsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder get() {
        return new ContactUsFragmentSubcomponentBuilder();
      }
    };
    this.aboutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder get() {
        return new AboutFragmentSubcomponentBuilder();
      }
    };
    this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.quotaFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
        return new QuotaFragmentSubcomponentBuilder();
      }
    };
    this.filterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
        return new FilterFragmentSubcomponentBuilder();
      }
    };
    this.searchResultFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
        return new SearchResultFragmentSubcomponentBuilder();
      }
    };
    this.savedSearchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
        return new SavedSearchFragmentSubcomponentBuilder();
      }
    };
    this.favouritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
        return new FavouritesFragmentSubcomponentBuilder();
      }
    };
    this.navigationDrawerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
        return new NavigationDrawerFragmentSubcomponentBuilder();
      }
    };
    }
    
    /**
     * The injected instance returned by injectHomeActivity is discarded here.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
    
    /**
     * Sets the base-class members first (fragment injector, then view model factory), then
     * HomeActivity's own update helper. Each value is read from its provider at call time, so
     * injecting the same activity again assigns all three fields anew.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // DaggerNetComponent.this works only because this subcomponent is an inner, non-static class
      // of the component that owns the providers.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectUpdateHelper(instance, DaggerNetComponent.this.updateHelperProvider.get());
      return instance;
    }
    
    /**
     * Builder contract shared by every fragment builder below: call seedInstance with a non-null
     * fragment, then build().
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;
      
      @Override 
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        // Fails when seedInstance was never called, with a message naming the class, for example
        // "com.ixrotor.main.views.activities.home.NavigationDrawerFragment must be set".
        // Calling build() twice returns two separate subcomponents.
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        // The subcomponent keeps neither this builder nor its seed; the seed only decides whether
        // build() may proceed.
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }
      
      @Override 
      public void seedInstance(NavigationDrawerFragment instance) {
        // A null fragment is rejected here, since Preconditions.checkNotNull throws
        // NullPointerException, so only a non-null seed can pass the check in build(). A second
        // call replaces the first seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    
    /**
     * Same contract as the navigation drawer builder, seeded with a non-null FavouritesFragment.
     */
    private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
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
    
    /**
     * Same contract as the navigation drawer builder, seeded with a non-null SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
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
    
    /**
     * Same contract as the navigation drawer builder, seeded with a non-null SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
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
    
    /**
     * Same contract as the navigation drawer builder, seeded with a non-null FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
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
     * Same contract as the navigation drawer builder, seeded with a non-null QuotaFragment.
     */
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
    
    /**
     * Same contract as the navigation drawer builder, seeded with a non-null HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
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
     * The constructor takes the builder but stores nothing from it, so this subcomponent holds no
     * state and the same instance can inject several fragments.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }
      
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
        // The factory comes from the outer component's provider on every call and is not cached in
        // this subcomponent.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Like the navigation drawer subcomponent, this sets only the view model factory declared on
     * the base fragment and stores nothing from its builder.
     */
    private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }
      
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Like the navigation drawer subcomponent, this sets only the base-fragment view model factory
     * and stores nothing from its builder.
     */
    private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }
      
      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Like the navigation drawer subcomponent, this sets only the base-fragment view model factory
     * and stores nothing from its builder.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }
      
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Like the navigation drawer subcomponent, this sets only the base-fragment view model factory
     * and stores nothing from its builder.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }
      
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Like the navigation drawer subcomponent, this sets only the base-fragment view model factory
     * and stores nothing from its builder.
     */
    private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }
      
      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Like the navigation drawer subcomponent, this sets only the base-fragment view model factory
     * and stores nothing from its builder.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }
      
      
      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
      
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
