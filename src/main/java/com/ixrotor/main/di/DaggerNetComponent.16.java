package com.ixrotor.main.di;
import android.arch.lifecycle.ViewModelProvider;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddPropertyActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddWebActivity;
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
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.DirectionFragment;
import com.ixrotor.main.views.fragments.DraftsFragment;
import com.ixrotor.main.views.fragments.DraftsFragment_MembersInjector;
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
 * Top-level injector for NetComponent. Every fragment subcomponent below reads
 * viewModelFactoryProvider from this instance through its inner-class link, so one provider serves
 * every fragment.
 */
public final class DaggerNetComponent implements NetComponent {

/**
 * Each fragment injection calls get() on this provider, once per inject call. Whether fragments
 * share one factory depends on how the provider is bound.
 */
private Provider<ViewModelFactory> viewModelFactoryProvider;

/**
 * Scope for WebActivity. Its inner builders and impls create per-fragment subcomponents. They are
 * non-static inner classes, so each one is tied to the enclosing NetComponent and its providers.
 */
private final class WebActivitySubcomponentImpl implements ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent {

/**
 * Collects the SavedSearchFragment to be injected. seedInstance must be called before build(), or
 * build() throws.
 */
private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {

private SavedSearchFragment seedInstance;

/**
 * A null argument fails here with NullPointerException. It does not wait until build(), so the bad
 * caller shows up in the stack trace.
 */
public void seedInstance(SavedSearchFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

/**
 * The guard fires only when seedInstance was never called. A null seed was already rejected above,
 * so after a successful seedInstance this check always passes.
 */
public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
}
return new SavedSearchFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the SavedSearchFragment builder: a non-null seed is required before build().
 */
private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {

private SearchResultFragment seedInstance;

public void seedInstance(SearchResultFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
}
return new SearchResultFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract: seedInstance(non-null) first, then build(), otherwise IllegalStateException.
 */
private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {

private FilterFragment seedInstance;

public void seedInstance(FilterFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
}
return new FilterFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract: the seed must be set once and be non-null before build().
 */
private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {

private QuotaFragment seedInstance;

public void seedInstance(QuotaFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
}
return new QuotaFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders: the seed must be set and non-null.
 */
private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {

private HomeFragment seedInstance;

public void seedInstance(HomeFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
}
return new HomeFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders. build() fails until seedInstance is called.
 */
private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {

private AboutFragment seedInstance;

public void seedInstance(AboutFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
}
return new AboutFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders.
 */
private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {

private ContactUsFragment seedInstance;

public void seedInstance(ContactUsFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
}
return new ContactUsFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders, for DirectionFragment.
 */
private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {

private DirectionFragment seedInstance;

public void seedInstance(DirectionFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(DirectionFragment.class.getCanonicalName() + " must be set");
}
return new DirectionFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders, for MapsFragment.
 */
private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {

private MapsFragment seedInstance;

public void seedInstance(MapsFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
}
return new MapsFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders. The subcomponent it builds also supplies an image
 * repository, unlike the rest.
 */
private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {

private DraftsFragment seedInstance;

public void seedInstance(DraftsFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
}
return new DraftsFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders, for the holder fragment.
 */
private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {

private MyPropertiesHolderFragment seedInstance;

public void seedInstance(MyPropertiesHolderFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
}
return new MyPropertiesHolderFragmentSubcomponentImpl(this);
}
}

/**
 * Same contract as the other fragment builders, for MyPropertiesFragment.
 */
private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {

private MyPropertiesFragment seedInstance;

public void seedInstance(MyPropertiesFragment instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
}
return new MyPropertiesFragmentSubcomponentImpl(this);
}
}

/**
 * Injects one SavedSearchFragment. The only field it fills is the view model factory declared on
 * the base fragment.
 */
private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {

@Override
public void inject(SavedSearchFragment fragment) {
injectSavedSearchFragment(fragment);
}

private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
// The cast requires the provider's object to be a ViewModelProvider.Factory. If it is not,
// injection fails here with ClassCastException, not at compile time. The provider is read on every
// call, so a fragment recreated after a configuration change is injected again.
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

/**
 * Takes the builder only as proof that build() passed its seed check. Nothing is copied from it.
 */
private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects SearchResultFragment with the base fragment's view model factory only.
 */
private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {

@Override
public void inject(SearchResultFragment fragment) {
injectSearchResultFragment(fragment);
}

private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects FilterFragment with the base fragment's view model factory only.
 */
private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {

@Override
public void inject(FilterFragment fragment) {
injectFilterFragment(fragment);
}

private FilterFragment injectFilterFragment(FilterFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects QuotaFragment with the base fragment's view model factory only.
 */
private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {

@Override
public void inject(QuotaFragment fragment) {
injectQuotaFragment(fragment);
}

private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects HomeFragment with the base fragment's view model factory only.
 */
private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {

@Override
public void inject(HomeFragment fragment) {
injectHomeFragment(fragment);
}

private HomeFragment injectHomeFragment(HomeFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects AboutFragment with the base fragment's view model factory only.
 */
private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {

@Override
public void inject(AboutFragment fragment) {
injectAboutFragment(fragment);
}

private AboutFragment injectAboutFragment(AboutFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects ContactUsFragment with the base fragment's view model factory only.
 */
private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {

@Override
public void inject(ContactUsFragment fragment) {
injectContactUsFragment(fragment);
}

private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects DirectionFragment with the base fragment's view model factory only.
 */
private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {

@Override
public void inject(DirectionFragment fragment) {
injectDirectionFragment(fragment);
}

private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects MapsFragment with the base fragment's view model factory only.
 */
private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {

@Override
public void inject(MapsFragment fragment) {
injectMapsFragment(fragment);
}

private MapsFragment injectMapsFragment(MapsFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * The only fragment subcomponent here with a second dependency. It fills both the base view model
 * factory and DraftsFragment's image repository.
 */
private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {

@Override
public void inject(DraftsFragment fragment) {
injectDraftsFragment(fragment);
}

private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
// Base-class members go in before DraftsFragment's own, following superclass-to-subclass injection
// order. Keep this order if more fields are added.
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
// getImageRepository() is called on each injection, so every DraftsFragment instance gets whatever
// that call returns at that moment.
DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
return instance;
}

private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects MyPropertiesHolderFragment with the base fragment's view model factory only.
 */
private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {

@Override
public void inject(MyPropertiesHolderFragment fragment) {
injectMyPropertiesHolderFragment(fragment);
}

private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {  

  }

}

/**
 * Injects MyPropertiesFragment with the base fragment's view model factory only.
 */
private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {

@Override
public void inject(MyPropertiesFragment fragment) {
injectMyPropertiesFragment(fragment);
}

private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
return instance;
}

private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {  

  }

}

}

/**
 * Builds the WebActivity subcomponent. Like the fragment builders, it rejects a null activity in
 * seedInstance and refuses to build until one is set.
 */
private final class WebActivitySubcomponentBuilder extends ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent.Builder {

private WebActivity seedInstance;

public void seedInstance(WebActivity instance) {
this.seedInstance = Preconditions.checkNotNull(instance);
}

public ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent build() {
if(seedInstance == null) {
throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
}
// Each build() returns a new subcomponent, so each WebActivity gets its own set of fragment
// builders.
return new WebActivitySubcomponentImpl(this);
}
}

/**
 * Scope for AddPropertyActivity. It reaches its fragment subcomponents through Provider fields
 * rather than direct builder instances, so a builder is obtained only when a fragment asks for
 * injection.
 */
private final class AddPropertyActivitySubcomponentImpl implements ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent {

private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

/**
 * FavouritesFragment has a builder provider here but no counterpart inside
 * WebActivitySubcomponentImpl. Only this activity's scope can inject it.
 */
private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

}

}
