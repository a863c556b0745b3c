package com.ixrotor.main.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppApplication_MembersInjector;
import com.ixrotor.main.SplashActivity;
import com.ixrotor.main.SplashActivity_MembersInjector;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.NewService;
import com.ixrotor.main.base.BaseActivity_MembersInjector;
import com.ixrotor.main.base.BaseFragment_MembersInjector;
import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.db.dao.FeaturesGroupDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.RecentLocationDao;
import com.ixrotor.main.db.dao.SearchQueryDao;
import com.ixrotor.main.db.dao.TypeFeaturesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAddPropertyFeaturesActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddAgentFilterActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddConfirmationCodeActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddLocationActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddLoginViaPhoneActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddMapsActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddPropertyActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddVerifyPhoneActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_AddWebActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_CitySelectionActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_FilterSearchActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ForgotPassActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_HomeActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ImageSliderActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_LoginActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_NearbyLocationActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_ProfileSettingsActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_PropertyDetailActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_RegisterActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SaveSearchActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SendEmailActivity;
import com.ixrotor.main.di.modules.ActivityBuilderModule_SplashActivity;
import com.ixrotor.main.di.modules.ApiClientModule;
import com.ixrotor.main.di.modules.ApiClientModule_GetApi6ServiceFactory;
import com.ixrotor.main.di.modules.ApiClientModule_GetNewServiceFactory;
import com.ixrotor.main.di.modules.AppModule;
import com.ixrotor.main.di.modules.AppModule_GetAppManagerFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideAppDatabaseFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideAreaUnitsDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideCurrencyUnitsDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideFeaturesDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideFeaturesGroupDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideLocationsDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideNetworkUtilsFactory;
import com.ixrotor.main.di.modules.AppModule_ProvidePreferenceHandlerFactory;
import com.ixrotor.main.di.modules.AppModule_ProvidePropertyInfoDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvidePropertyTypesDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideRecentLocationDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideSearchQueryDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideTypeFeaturesFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideUserDataInfoDaoFactory;
import com.ixrotor.main.di.modules.AppModule_ProvideUserDatabaseFactory;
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
import com.ixrotor.main.di.modules.ViewModelFactory_Factory;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository_Factory;
import com.ixrotor.main.repositries.CurrencyUnitsRepository_Factory;
import com.ixrotor.main.repositries.DatabaseSyncRepository_Factory;
import com.ixrotor.main.repositries.FeaturesRepository_Factory;
import com.ixrotor.main.repositries.GeneralRepository_Factory;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.ImageRepository_Factory;
import com.ixrotor.main.repositries.ImageRepository_MembersInjector;
import com.ixrotor.main.repositries.ListingRepository_Factory;
import com.ixrotor.main.repositries.LocationsRepository_Factory;
import com.ixrotor.main.repositries.MyPropertiesRepository_Factory;
import com.ixrotor.main.repositries.PropertyTypesRepository_Factory;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.SearchQueryRepository_Factory;
import com.ixrotor.main.repositries.SearchQueryRepository_MembersInjector;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.UserRepository_Factory;
import com.ixrotor.main.repositries.UserRepository_MembersInjector;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.UpdateHelper;
import com.ixrotor.main.utils.UpdateHelper_Factory;
import com.ixrotor.main.viewmodels.AddLocationViewModel;
import com.ixrotor.main.viewmodels.AddLocationViewModel_Factory;
import com.ixrotor.main.viewmodels.AddPropertyFeaturesViewModel;
import com.ixrotor.main.viewmodels.AddPropertyFeaturesViewModel_Factory;
import com.ixrotor.main.viewmodels.AddPropertyViewModel;
import com.ixrotor.main.viewmodels.AddPropertyViewModel_Factory;
import com.ixrotor.main.viewmodels.AgentFilterViewModel;
import com.ixrotor.main.viewmodels.AgentFilterViewModel_Factory;
import com.ixrotor.main.viewmodels.CitySelectionViewModel;
import com.ixrotor.main.viewmodels.CitySelectionViewModel_Factory;
import com.ixrotor.main.viewmodels.ContactUsViewModel;
import com.ixrotor.main.viewmodels.ContactUsViewModel_Factory;
import com.ixrotor.main.viewmodels.DetailActivityViewModel;
import com.ixrotor.main.viewmodels.DetailActivityViewModel_Factory;
import com.ixrotor.main.viewmodels.DraftsViewModel;
import com.ixrotor.main.viewmodels.DraftsViewModel_Factory;
import com.ixrotor.main.viewmodels.FavoriteListingViewModel;
import com.ixrotor.main.viewmodels.FavoriteListingViewModel_Factory;
import com.ixrotor.main.viewmodels.FilterSearchViewModel;
import com.ixrotor.main.viewmodels.FilterSearchViewModel_Factory;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel_Factory;
import com.ixrotor.main.viewmodels.GenericViewModel;
import com.ixrotor.main.viewmodels.GenericViewModel_Factory;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.viewmodels.HomeViewModel_Factory;
import com.ixrotor.main.viewmodels.LoginEmailViewModel;
import com.ixrotor.main.viewmodels.LoginEmailViewModel_Factory;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel_Factory;
import com.ixrotor.main.viewmodels.MapsViewModel;
import com.ixrotor.main.viewmodels.MapsViewModel_Factory;
import com.ixrotor.main.viewmodels.MyPropertiesFragmentViewModel;
import com.ixrotor.main.viewmodels.MyPropertiesFragmentViewModel_Factory;
import com.ixrotor.main.viewmodels.NavigationViewModel;
import com.ixrotor.main.viewmodels.NavigationViewModel_Factory;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel_Factory;
import com.ixrotor.main.viewmodels.QuotaViewModel;
import com.ixrotor.main.viewmodels.QuotaViewModel_Factory;
import com.ixrotor.main.viewmodels.RegisterViewModel;
import com.ixrotor.main.viewmodels.RegisterViewModel_Factory;
import com.ixrotor.main.viewmodels.SaveSearchViewModel;
import com.ixrotor.main.viewmodels.SaveSearchViewModel_Factory;
import com.ixrotor.main.viewmodels.SavedSearchedViewModel;
import com.ixrotor.main.viewmodels.SavedSearchedViewModel_Factory;
import com.ixrotor.main.viewmodels.SearchResultsViewModel;
import com.ixrotor.main.viewmodels.SearchResultsViewModel_Factory;
import com.ixrotor.main.viewmodels.SendEmailViewModel;
import com.ixrotor.main.viewmodels.SendEmailViewModel_Factory;
import com.ixrotor.main.viewmodels.UserProfileViewModel;
import com.ixrotor.main.viewmodels.UserProfileViewModel_Factory;
import com.ixrotor.main.views.activities.AddLocationActivity;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;
import com.ixrotor.main.views.activities.AgentFilterActivity;
import com.ixrotor.main.views.activities.CitySelectionActivity;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.ImageSliderActivity;
import com.ixrotor.main.views.activities.MapsActivity;
import com.ixrotor.main.views.activities.NearbyLocationActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.SaveSearchActivity;
import com.ixrotor.main.views.activities.SendEmailActivity;
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;
import com.ixrotor.main.views.activities.accounts.ForgotPassActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;
import com.ixrotor.main.views.activities.accounts.RegisterActivity;
import com.ixrotor.main.views.activities.accounts.VerifyPhoneActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.activities.home.HomeActivity_MembersInjector;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and raw-type warnings come from the raw Provider casts in the activity injector
 * map, where generic types cannot be matched directly.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerNetComponent implements NetComponent {
  // Every provider field below starts out null and is filled by initialize() during construction.
  // Some fields are typed as concrete _Factory classes instead of Provider, but they are used in
  // the same way.
  private Provider<Application> applicationProvider;

  private Provider<PreferenceHandler> providePreferenceHandlerProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<NewService> getNewServiceProvider;

  private Provider<Api6Service> getApi6ServiceProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<AppDataBase> provideAppDatabaseProvider;

  private Provider<CurrencyUnitsDao> provideCurrencyUnitsDaoProvider;

  private CurrencyUnitsRepository_Factory currencyUnitsRepositoryProvider;

  private Provider<AreaUnitsDao> provideAreaUnitsDaoProvider;

  private AreaUnitsRepository_Factory areaUnitsRepositoryProvider;

  private Provider<PropertyTypesDao> providePropertyTypesDaoProvider;

  private Provider<FeaturesDao> provideFeaturesDaoProvider;

  private Provider<TypeFeaturesDao> provideTypeFeaturesProvider;

  private FeaturesRepository_Factory featuresRepositoryProvider;

  private PropertyTypesRepository_Factory propertyTypesRepositoryProvider;

  private Provider<LocationsDao> provideLocationsDaoProvider;

  private Provider<RecentLocationDao> provideRecentLocationDaoProvider;

  private LocationsRepository_Factory locationsRepositoryProvider;

  private Provider<PropertyInfoDao> providePropertyInfoDaoProvider;

  private MyPropertiesRepository_Factory myPropertiesRepositoryProvider;

  private DatabaseSyncRepository_Factory databaseSyncRepositoryProvider;

  private GeneralRepository_Factory generalRepositoryProvider;

  private ListingRepository_Factory listingRepositoryProvider;

  private Provider<UpdateHelper> updateHelperProvider;

  private Provider<UserDatabase> provideUserDatabaseProvider;

  private Provider<SearchQueryDao> provideSearchQueryDaoProvider;

  private Provider<UserDataInfoDao> provideUserDataInfoDaoProvider;

  private Provider<FeaturesGroupDao> provideFeaturesGroupDaoProvider;

  private Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent.Builder> propertyDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent.Builder> addLocationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.Builder> citySelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent.Builder> sendEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent.Builder> nearbyLocationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent.Builder> saveSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent.Builder> imageSliderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent.Builder> filterSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent.Builder> loginViaEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent.Builder> forgotPassActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Builder> profileSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.Builder> addPropertyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.Builder> mapsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.Builder> loginViaPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder> confirmationCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder> verifyPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder> addPropertyFeaturesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder> agentFilterActivitySubcomponentBuilderProvider;

  private AddLocationViewModel_Factory addLocationViewModelProvider;

  private AddPropertyViewModel_Factory addPropertyViewModelProvider;

  private AddPropertyFeaturesViewModel_Factory addPropertyFeaturesViewModelProvider;

  private AgentFilterViewModel_Factory agentFilterViewModelProvider;

  private CitySelectionViewModel_Factory citySelectionViewModelProvider;

  private ContactUsViewModel_Factory contactUsViewModelProvider;

  private DetailActivityViewModel_Factory detailActivityViewModelProvider;

  private DraftsViewModel_Factory draftsViewModelProvider;

  private FavoriteListingViewModel_Factory favoriteListingViewModelProvider;

  private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

  private GenericViewModel_Factory genericViewModelProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  private ImageRepository_Factory imageRepositoryProvider;

  private LoginEmailViewModel_Factory loginEmailViewModelProvider;

  private LoginPhoneViewModel_Factory loginPhoneViewModelProvider;

  private MapsViewModel_Factory mapsViewModelProvider;

  private MyPropertiesFragmentViewModel_Factory myPropertiesFragmentViewModelProvider;

  private NavigationViewModel_Factory navigationViewModelProvider;

  private NearbyLocationViewModel_Factory nearbyLocationViewModelProvider;

  private QuotaViewModel_Factory quotaViewModelProvider;

  private RegisterViewModel_Factory registerViewModelProvider;

  private SaveSearchViewModel_Factory saveSearchViewModelProvider;

  private SavedSearchedViewModel_Factory savedSearchedViewModelProvider;

  private SearchResultsViewModel_Factory searchResultsViewModelProvider;

  private SearchQueryRepository_Factory searchQueryRepositoryProvider;

  private SendEmailViewModel_Factory sendEmailViewModelProvider;

  private UserProfileViewModel_Factory userProfileViewModelProvider;

  private UserRepository_Factory userRepositoryProvider;

  private FilterSearchViewModel_Factory filterSearchViewModelProvider;

  // This map is keyed by ViewModel subclass and gives a provider for each one. A ViewModel missing
  // from it cannot be supplied through this component.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // All wiring happens in initialize(builder), so the builder's modules and application must
  // already be set. The build() checks ensure this before the constructor is reached.
  private DaggerNetComponent(Builder builder) {
    initialize(builder);
  }

  // Each call returns a new, empty builder. Its application must be set before build() is called.
  public static NetComponent.Builder builder() {
    return new Builder();
  }

  // The key is the activity class and the value is the builder of that activity's subcomponent.
  // The key for the login entry is LoginViaEmailActivity even though its module is named
  // ActivityBuilderModule_LoginActivity.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The map holds exactly 22 entries, matching the capacity passed to newMapBuilder; adding or
    // removing an activity means changing both. The raw Provider casts are needed because a
    // Provider of a subcomponent Builder is not, by Java generics, a Provider of
    // AndroidInjector.Factory<? extends Activity>. Each activity class may appear only once as a
    // key.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(22).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(PropertyDetailsActivity.class, (Provider) propertyDetailsActivitySubcomponentBuilderProvider).put(AddLocationActivity.class, (Provider) addLocationActivitySubcomponentBuilderProvider).put(CitySelectionActivity.class, (Provider) citySelectionActivitySubcomponentBuilderProvider).put(SendEmailActivity.class, (Provider) sendEmailActivitySubcomponentBuilderProvider).put(NearbyLocationActivity.class, (Provider) nearbyLocationActivitySubcomponentBuilderProvider).put(SaveSearchActivity.class, (Provider) saveSearchActivitySubcomponentBuilderProvider).put(ImageSliderActivity.class, (Provider) imageSliderActivitySubcomponentBuilderProvider).put(FilterSearchActivity.class, (Provider) filterSearchActivitySubcomponentBuilderProvider).put(LoginViaEmailActivity.class, (Provider) loginViaEmailActivitySubcomponentBuilderProvider).put(ForgotPassActivity.class, (Provider) forgotPassActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentBuilderProvider).put(AddPropertyActivity.class, (Provider) addPropertyActivitySubcomponentBuilderProvider).put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider).put(MapsActivity.class, (Provider) mapsActivitySubcomponentBuilderProvider).put(LoginViaPhoneActivity.class, (Provider) loginViaPhoneActivitySubcomponentBuilderProvider).put(ConfirmationCodeActivity.class, (Provider) confirmationCodeActivitySubcomponentBuilderProvider).put(VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentBuilderProvider).put(AddPropertyFeaturesActivity.class, (Provider) addPropertyFeaturesActivitySubcomponentBuilderProvider).put(AgentFilterActivity.class, (Provider) agentFilterActivitySubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // A new dispatching injector and a new map are built on every call. An activity class missing
    // from the map cannot be injected through it, so a new injectable activity needs its own entry
    // in the map above.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private SearchQueryRepository getSearchQueryRepository() {
    // A new SearchQueryRepository is built on every call from whatever the DAO provider returns,
    // and member injection runs before it is returned. Callers must not assume two calls give the
    // same instance.
    return injectSearchQueryRepository(SearchQueryRepository_Factory.newSearchQueryRepository(provideSearchQueryDaoProvider.get()));
  }

  private UserRepository getUserRepository() {
    // The constructor needs both the user-data DAO and the AppManager. The provider fields behind
    // them are only assigned once initialize has run, so this method must not be used from inside
    // the constructor before that point.
    return injectUserRepository(UserRepository_Factory.newUserRepository(provideUserDataInfoDaoProvider.get(), getAppManagerProvider.get()));
  }

  private ImageRepository getImageRepository() {
    // This constructor takes no arguments, so every dependency this repository gets comes from the
    // member injection that follows.
    return injectImageRepository(ImageRepository_Factory.newImageRepository());
  }

  /**
   * Wires every binding of the component. The order of assignments matters. Each create() call
   * receives whatever provider object the field holds at that moment, so a provider used as an
   * input must be assigned above its consumer. Otherwise the consumer would capture null instead
   * of the dependency.
   */
  private void initialize(final Builder builder) {
    // The subcomponent builder providers take no inputs, so they can be assigned before anything
    // else. Each get() creates a new builder object rather than returning a cached one.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.propertyDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent.Builder get() {
        return new PropertyDetailsActivitySubcomponentBuilder();
      }
    };
    this.addLocationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent.Builder get() {
        return new AddLocationActivitySubcomponentBuilder();
      }
    };
    this.citySelectionActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.Builder get() {
        return new CitySelectionActivitySubcomponentBuilder();
      }
    };
    this.sendEmailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent.Builder get() {
        return new SendEmailActivitySubcomponentBuilder();
      }
    };
    this.nearbyLocationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent.Builder get() {
        return new NearbyLocationActivitySubcomponentBuilder();
      }
    };
    this.saveSearchActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent.Builder get() {
        return new SaveSearchActivitySubcomponentBuilder();
      }
    };
    this.imageSliderActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent.Builder get() {
        return new ImageSliderActivitySubcomponentBuilder();
      }
    };
    this.filterSearchActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent.Builder get() {
        return new FilterSearchActivitySubcomponentBuilder();
      }
    };
    this.loginViaEmailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent.Builder get() {
        return new LoginViaEmailActivitySubcomponentBuilder();
      }
    };
    this.forgotPassActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent.Builder get() {
        return new ForgotPassActivitySubcomponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.Builder get() {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    this.profileSettingsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Builder get() {
        return new ProfileSettingsActivitySubcomponentBuilder();
      }
    };
    this.addPropertyActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.Builder get() {
        return new AddPropertyActivitySubcomponentBuilder();
      }
    };
    this.webActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent.Builder get() {
        return new WebActivitySubcomponentBuilder();
      }
    };
    this.mapsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.Builder get() {
        return new MapsActivitySubcomponentBuilder();
      }
    };
    this.loginViaPhoneActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.Builder get() {
        return new LoginViaPhoneActivitySubcomponentBuilder();
      }
    };
    this.confirmationCodeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder get() {
        return new ConfirmationCodeActivitySubcomponentBuilder();
      }
    };
    this.verifyPhoneActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder get() {
        return new VerifyPhoneActivitySubcomponentBuilder();
      }
    };
    this.addPropertyFeaturesActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder get() {
        return new AddPropertyFeaturesActivitySubcomponentBuilder();
      }
    };
    this.agentFilterActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder get() {
        return new AgentFilterActivitySubcomponentBuilder();
      }
    };
    // Wraps the Application handed to the builder, and every get() returns that same object. It
    // must come first because both databases, the preference handler, network utils and AppManager
    // are all built from it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck scopes this binding to the component. The database is built on the first get(),
    // and later calls return that same instance, with creation guarded so that concurrent first
    // calls still produce only one. This user database backs user data, property info, search
    // queries and recent locations.
    this.provideUserDatabaseProvider = DoubleCheck.provider(AppModule_ProvideUserDatabaseFactory.create(builder.appModule, applicationProvider));
    this.provideUserDataInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideUserDataInfoDaoFactory.create(builder.appModule, provideUserDatabaseProvider));
    this.providePreferenceHandlerProvider = DoubleCheck.provider(AppModule_ProvidePreferenceHandlerFactory.create(builder.appModule, applicationProvider));
    // A second database, separate from the user database. Area units, currency units, locations,
    // property types, features, feature groups and type features all come from this one.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(builder.appModule, applicationProvider));
    this.provideAreaUnitsDaoProvider = DoubleCheck.provider(AppModule_ProvideAreaUnitsDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    this.provideCurrencyUnitsDaoProvider = DoubleCheck.provider(AppModule_ProvideCurrencyUnitsDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    this.provideLocationsDaoProvider = DoubleCheck.provider(AppModule_ProvideLocationsDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    this.providePropertyTypesDaoProvider = DoubleCheck.provider(AppModule_ProvidePropertyTypesDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    // Unlike most of the DAOs that feed AppManager, property info comes from the user database,
    // not the app database.
    this.providePropertyInfoDaoProvider = DoubleCheck.provider(AppModule_ProvidePropertyInfoDaoFactory.create(builder.appModule, provideUserDatabaseProvider));
    // AppManager takes the Application, the preference handler and six DAO providers, so it can
    // only be wired after all of them. Both API service bindings are built from it.
    this.getAppManagerProvider = DoubleCheck.provider(AppModule_GetAppManagerFactory.create(builder.appModule, applicationProvider, providePreferenceHandlerProvider, provideAreaUnitsDaoProvider, provideCurrencyUnitsDaoProvider, provideUserDataInfoDaoProvider, provideLocationsDaoProvider, providePropertyTypesDaoProvider, providePropertyInfoDaoProvider));
    // Scoped, so one Api6Service instance is shared by every repository and view model that asks
    // for it, whether directly or through a repository.
    this.getApi6ServiceProvider = DoubleCheck.provider(ApiClientModule_GetApi6ServiceFactory.create(builder.apiClientModule, getAppManagerProvider));
    this.provideNetworkUtilsProvider = DoubleCheck.provider(AppModule_ProvideNetworkUtilsFactory.create(builder.appModule, applicationProvider));
    // Search queries are stored in the user database.
    this.provideSearchQueryDaoProvider = DoubleCheck.provider(AppModule_ProvideSearchQueryDaoFactory.create(builder.appModule, provideUserDatabaseProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new SearchQueryRepository. It must be
    // assigned before userRepositoryProvider, which takes it as an input.
    this.searchQueryRepositoryProvider = SearchQueryRepository_Factory.create(provideSearchQueryDaoProvider, getApi6ServiceProvider, provideNetworkUtilsProvider);
    // Unscoped like every repository here. Each view model below gets its own UserRepository,
    // while the DAOs, AppManager and Api6Service beneath it stay shared.
    this.userRepositoryProvider = UserRepository_Factory.create(provideUserDataInfoDaoProvider, getAppManagerProvider, getApi6ServiceProvider, provideNetworkUtilsProvider, searchQueryRepositoryProvider);
    // Almost every view model below takes this same pair, AppManager and the user repository, as
    // its first inputs.
    this.genericViewModelProvider = GenericViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider);
    this.generalRepositoryProvider = GeneralRepository_Factory.create(getApi6ServiceProvider, provideNetworkUtilsProvider);
    this.contactUsViewModelProvider = ContactUsViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, generalRepositoryProvider);
    this.mapsViewModelProvider = MapsViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, generalRepositoryProvider);
    this.areaUnitsRepositoryProvider = AreaUnitsRepository_Factory.create(provideAreaUnitsDaoProvider);
    this.currencyUnitsRepositoryProvider = CurrencyUnitsRepository_Factory.create(provideCurrencyUnitsDaoProvider);
    // These three DAOs are first needed by the sync repository, so they must be assigned above it.
    // Moving the sync repository higher would hand it null providers.
    this.provideFeaturesDaoProvider = DoubleCheck.provider(AppModule_ProvideFeaturesDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    this.provideFeaturesGroupDaoProvider = DoubleCheck.provider(AppModule_ProvideFeaturesGroupDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    this.provideTypeFeaturesProvider = DoubleCheck.provider(AppModule_ProvideTypeFeaturesFactory.create(builder.appModule, provideAppDatabaseProvider));
    // Receives every lookup DAO of the app database plus the API service, network utils and
    // preferences. Only the home view model takes it, and since it is unscoped, each home view
    // model gets a new one.
    this.databaseSyncRepositoryProvider = DatabaseSyncRepository_Factory.create(provideLocationsDaoProvider, provideAreaUnitsDaoProvider, provideCurrencyUnitsDaoProvider, providePropertyTypesDaoProvider, provideFeaturesDaoProvider, provideFeaturesGroupDaoProvider, provideTypeFeaturesProvider, getApi6ServiceProvider, provideNetworkUtilsProvider, providePreferenceHandlerProvider);
    this.myPropertiesRepositoryProvider = MyPropertiesRepository_Factory.create(getApi6ServiceProvider, providePreferenceHandlerProvider, provideNetworkUtilsProvider, providePropertyInfoDaoProvider, getAppManagerProvider);
    // Recent locations live in the user database, while the locations DAO paired with it in the
    // repository below comes from the app database.
    this.provideRecentLocationDaoProvider = DoubleCheck.provider(AppModule_ProvideRecentLocationDaoFactory.create(builder.appModule, provideUserDatabaseProvider));
    this.locationsRepositoryProvider = LocationsRepository_Factory.create(provideLocationsDaoProvider, provideRecentLocationDaoProvider);
    this.propertyTypesRepositoryProvider = PropertyTypesRepository_Factory.create(providePropertyTypesDaoProvider);
    // Takes the locations and property types DAOs directly as well as through the repositories
    // that wrap them. Because the DAO providers are scoped, both routes reach the same DAO
    // instance.
    this.homeViewModelProvider = HomeViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider, databaseSyncRepositoryProvider, myPropertiesRepositoryProvider, searchQueryRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, provideLocationsDaoProvider, provideNetworkUtilsProvider, providePreferenceHandlerProvider, providePropertyTypesDaoProvider);
    this.listingRepositoryProvider = ListingRepository_Factory.create(getApi6ServiceProvider, providePreferenceHandlerProvider, provideNetworkUtilsProvider);
    this.searchResultsViewModelProvider = SearchResultsViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, provideNetworkUtilsProvider, areaUnitsRepositoryProvider, propertyTypesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, providePreferenceHandlerProvider, getApi6ServiceProvider, listingRepositoryProvider, searchQueryRepositoryProvider);
    this.sendEmailViewModelProvider = SendEmailViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, generalRepositoryProvider, providePreferenceHandlerProvider);
    this.saveSearchViewModelProvider = SaveSearchViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, searchQueryRepositoryProvider, providePreferenceHandlerProvider, areaUnitsRepositoryProvider);
    this.addLocationViewModelProvider = AddLocationViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, locationsRepositoryProvider, providePreferenceHandlerProvider);
    this.citySelectionViewModelProvider = CitySelectionViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, locationsRepositoryProvider, providePreferenceHandlerProvider);
    this.detailActivityViewModelProvider = DetailActivityViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, getApi6ServiceProvider, listingRepositoryProvider, provideNetworkUtilsProvider, providePreferenceHandlerProvider);
    this.nearbyLocationViewModelProvider = NearbyLocationViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider);
    this.myPropertiesFragmentViewModelProvider = MyPropertiesFragmentViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, provideNetworkUtilsProvider, myPropertiesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, providePreferenceHandlerProvider);
    // Depends on userRepositoryProvider and is itself an input to the drafts and add-property view
    // models, so it has to sit after the first and before the others.
    this.imageRepositoryProvider = ImageRepository_Factory.create(getApi6ServiceProvider, getAppManagerProvider, providePreferenceHandlerProvider, provideNetworkUtilsProvider, providePropertyInfoDaoProvider, userRepositoryProvider);
    this.draftsViewModelProvider = DraftsViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, providePreferenceHandlerProvider, imageRepositoryProvider);
    this.filterSearchViewModelProvider = FilterSearchViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider);
    this.loginEmailViewModelProvider = LoginEmailViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, providePreferenceHandlerProvider);
    this.loginPhoneViewModelProvider = LoginPhoneViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, providePreferenceHandlerProvider);
    // Gets the user data DAO directly as well as through the user repository. Both resolve to the
    // same scoped DAO.
    this.registerViewModelProvider = RegisterViewModel_Factory.create(provideUserDataInfoDaoProvider, getAppManagerProvider, userRepositoryProvider, providePreferenceHandlerProvider);
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider);
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, providePreferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
    this.navigationViewModelProvider = NavigationViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, providePreferenceHandlerProvider);
    this.quotaViewModelProvider = QuotaViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, generalRepositoryProvider, providePreferenceHandlerProvider, provideNetworkUtilsProvider);
    this.savedSearchedViewModelProvider = SavedSearchedViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, listingRepositoryProvider, providePreferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider);
    this.favoriteListingViewModelProvider = FavoriteListingViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, getApi6ServiceProvider, listingRepositoryProvider, provideNetworkUtilsProvider, providePreferenceHandlerProvider, areaUnitsRepositoryProvider, currencyUnitsRepositoryProvider);
    // Must be assigned before the add-property and add-property-features view models, which both
    // take it.
    this.featuresRepositoryProvider = FeaturesRepository_Factory.create(provideFeaturesDaoProvider);
    this.addPropertyViewModelProvider = AddPropertyViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, propertyTypesRepositoryProvider, featuresRepositoryProvider, providePreferenceHandlerProvider, myPropertiesRepositoryProvider, imageRepositoryProvider, generalRepositoryProvider, locationsRepositoryProvider);
    this.addPropertyFeaturesViewModelProvider = AddPropertyFeaturesViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, featuresRepositoryProvider, providePreferenceHandlerProvider);
    this.agentFilterViewModelProvider = AgentFilterViewModel_Factory.create(getAppManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, providePreferenceHandlerProvider);
    // The initial capacity of 26 matches the 26 entries put below. Each value is an unscoped view
    // model factory, so every get() on a map value builds a new view model. The raw Provider casts
    // widen each provider of a specific view model type to the Provider<ViewModel> the map type
    // requires. Every view model provider must already be assigned here, since the map stores the
    // objects the fields hold at this point.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(26)
        .put(GenericViewModel.class, ((Provider) genericViewModelProvider))
        .put(ContactUsViewModel.class, ((Provider) contactUsViewModelProvider))
        .put(MapsViewModel.class, ((Provider) mapsViewModelProvider))
        .put(HomeViewModel.class, ((Provider) homeViewModelProvider))
        .put(SearchResultsViewModel.class, ((Provider) searchResultsViewModelProvider))
        .put(SendEmailViewModel.class, ((Provider) sendEmailViewModelProvider))
        .put(SaveSearchViewModel.class, ((Provider) saveSearchViewModelProvider))
        .put(AddLocationViewModel.class, ((Provider) addLocationViewModelProvider))
        .put(CitySelectionViewModel.class, ((Provider) citySelectionViewModelProvider))
        .put(DetailActivityViewModel.class, ((Provider) detailActivityViewModelProvider))
        .put(NearbyLocationViewModel.class, ((Provider) nearbyLocationViewModelProvider))
        .put(MyPropertiesFragmentViewModel.class, ((Provider) myPropertiesFragmentViewModelProvider))
        .put(DraftsViewModel.class, ((Provider) draftsViewModelProvider))
        .put(FilterSearchViewModel.class, ((Provider) filterSearchViewModelProvider))
        .put(LoginEmailViewModel.class, ((Provider) loginEmailViewModelProvider))
        .put(LoginPhoneViewModel.class, ((Provider) loginPhoneViewModelProvider))
        .put(RegisterViewModel.class, ((Provider) registerViewModelProvider))
        .put(ForgotPasswordViewModel.class, ((Provider) forgotPasswordViewModelProvider))
        .put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider))
        .put(NavigationViewModel.class, ((Provider) navigationViewModelProvider))
        .put(QuotaViewModel.class, ((Provider) quotaViewModelProvider))
        .put(SavedSearchedViewModel.class, ((Provider) savedSearchedViewModelProvider))
        .put(FavoriteListingViewModel.class, ((Provider) favoriteListingViewModelProvider))
        .put(AddPropertyViewModel.class, ((Provider) addPropertyViewModelProvider))
        .put(AddPropertyFeaturesViewModel.class, ((Provider) addPropertyFeaturesViewModelProvider))
        .put(AgentFilterViewModel.class, ((Provider) agentFilterViewModelProvider))
        .build();
    // Scoped, so one ViewModelFactory serves the whole component. It is built after the map
    // because it takes the map provider as its only input.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Like Api6Service, it is built from the API client module and AppManager, so it must follow
    // getAppManagerProvider. In this component, UpdateHelper is its only consumer.
    this.getNewServiceProvider = DoubleCheck.provider(ApiClientModule_GetNewServiceFactory.create(builder.apiClientModule, getAppManagerProvider));
    // Scoped, and built from the new-service binding directly above plus the preference handler.
    // Swapping these two lines would give UpdateHelper a null service provider.
    this.updateHelperProvider = DoubleCheck.provider(UpdateHelper_Factory.create(getNewServiceProvider, providePreferenceHandlerProvider));
  }

  @Override
  public void inject(AppApplication app) {
    injectAppApplication(app);
  }

  private AppApplication injectAppApplication(AppApplication instance) {
    // The application gets the activity-level dispatcher here. Activities whose class has no entry
    // in that dispatcher cannot be injected through it.
    AppApplication_MembersInjector.injectActivityDispatchingInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private SearchQueryRepository injectSearchQueryRepository(SearchQueryRepository instance) {
    SearchQueryRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
    SearchQueryRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    return instance;
  }

  private UserRepository injectUserRepository(UserRepository instance) {
    UserRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
    UserRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    // The search query repository is passed in here, so UserRepository needs it and the two shared
    // bindings to be resolvable first.
    UserRepository_MembersInjector.injectSearchQueryRepository(instance, getSearchQueryRepository());
    return instance;
  }

  private ImageRepository injectImageRepository(ImageRepository instance) {
    ImageRepository_MembersInjector.injectApi6Service(instance, getApi6ServiceProvider.get());
    ImageRepository_MembersInjector.injectAppManager(instance, getAppManagerProvider.get());
    ImageRepository_MembersInjector.injectPreferenceHandler(instance, providePreferenceHandlerProvider.get());
    ImageRepository_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    ImageRepository_MembersInjector.injectPropertyInfoDao(instance, providePropertyInfoDaoProvider.get());
    // This is the deepest chain in the component. ImageRepository needs a UserRepository, which in
    // turn needs a SearchQueryRepository, so a cycle among these three would make injection
    // recurse.
    ImageRepository_MembersInjector.injectUserRepository(instance, getUserRepository());
    return instance;
  }

  // The builder holds the two modules and the application until build() is called. Only the
  // application has a setter here.
  private static final class Builder implements NetComponent.Builder {
    private ApiClientModule apiClientModule;

    private AppModule appModule;

    /**
     * This stays null until application(...) is called, and build() rejects it while it is null.
     */
    private Application application;

    @Override
    public NetComponent build() {
      // A missing AppModule is replaced by a default instance rather than rejected, so callers may
      // skip supplying it.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // ApiClientModule is defaulted the same way, so it is optional too.
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      // Application is the only required input. Its absence is detected only here, after the two
      // modules have already been defaulted, so a failed build still leaves those modules set on
      // this builder.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // This is the only place a component is created, since the constructor is private.
      return new DaggerNetComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null application fails here with Dagger's null check, at the setter, rather than later
      // in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builds the activity subcomponent for a single AgentFilterActivity. Call seedInstance first,
   * then build().
   */
  private final class AgentFilterActivitySubcomponentBuilder extends ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder {
    private AgentFilterActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent build() {
      // Calling build() without a seed fails fast with IllegalStateException instead of creating a
      // subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(AgentFilterActivity.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed over, so the subcomponent reads its seed from it.
      return new AgentFilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgentFilterActivity instance) {
      // A null seed throws NullPointerException before the assignment. Any earlier seed is kept,
      // and build() still fails if none was ever set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance exists per injected AgentFilterActivity. It holds one builder provider for each
   * fragment type that can be injected while hosted by this activity.
   */
  private final class AgentFilterActivitySubcomponentImpl implements ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent {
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

    private AgentFilterActivitySubcomponentImpl(AgentFilterActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 14 is the expected size and matches the number of put calls below. If you add or
      // remove a fragment, update the field, the initialize entry, this put and the count
      // together. The raw Provider casts are needed because Java generics will not convert
      // Provider<XBuilder> to Provider<AndroidInjector.Factory<? extends Fragment>> directly. Keys
      // are compared to the fragment's exact runtime class, so a subclass of a listed fragment
      // finds no entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Every call creates a new dispatcher over a newly built map. Nothing is cached between
     * activity injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a fresh builder on every get(). Seeds set while injecting one fragment
     * therefore never leak into the next, even for two fragments of the same class. The builders
     * are inner classes of this instance, so each fragment subcomponent belongs to the activity
     * subcomponent that created it.
     */
    private void initialize(final AgentFilterActivitySubcomponentBuilder builder) {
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

    @Override
    public void inject(AgentFilterActivity activity) {
      injectAgentFilterActivity(activity);
    }

    private AgentFilterActivity injectAgentFilterActivity(AgentFilterActivity instance) {
      // The fragment dispatcher is set on the activity before any of its fragments ask for
      // injection. If the activity is not injected first, its fragments have no injector to use.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view-model factory comes from the root component, reached through
      // DaggerNetComponent.this, and not from this activity's subcomponent. The cast is needed
      // because BaseActivity stores it as the platform ViewModelProvider.Factory type, and it
      // throws ClassCastException if the bound type stops implementing that interface.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Follows the same contract as the activity builder. seedInstance rejects null, and build()
     * throws IllegalStateException if no fragment was seeded.
     */
    private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        // Guards against build() being called before seedInstance, which would otherwise leave a
        // subcomponent with no fragment to inject.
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
         * Injects only the base view-model factory.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment instance) {
                injectFilterFragment(instance);
            }

            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * Builder for SearchResultFragment. Its seed and failure rules are the same as for
     * FilterFragment.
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
         * Injects only the base view-model factory.
         */
        private final class SearchResultFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment instance) {
                injectSearchResultFragment(instance);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * Builder for SavedSearchFragment. Its seed and failure rules are the same as for
     * FilterFragment.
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
         * Injects only the base view-model factory, the same as the injectors above.
         */
        private final class SavedSearchFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment instance) {
                injectSavedSearchFragment(instance);
            }

            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * Builder for FavouritesFragment. Its seed and failure rules are the same as for
     * FilterFragment.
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
         * Same shape as the drawer injector. Only the base view-model factory is injected.
         */
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment instance) {
                injectFavouritesFragment(instance);
            }

            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * NavigationDrawerFragment lives in a different package from the other fragments. It is still
     * keyed by its own class in the fragment map, so moving or subclassing it needs a matching map
     * entry.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

        /**
         * Injector for NavigationDrawerFragment. It sets only the view-model factory that the base
         * fragment declares.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * The builder is taken only so that a subcomponent can exist just after build() has
             * passed its seed check. Nothing is read or kept from it.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment instance) {
                // inject returns void, so the instance handed back by the helper is dropped. The
                // fragment passed in is filled in place.
                injectNavigationDrawerFragment(instance);
            }

            /**
             * Each call asks the provider again. Whether two fragments end up sharing one factory
             * depends on how the provider is bound, not on this method.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
         */
        private final class QuotaFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment instance) {
                injectQuotaFragment(instance);
            }

            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
         */
        private final class HomeFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment instance) {
                injectHomeFragment(instance);
            }

            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
         */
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

        /**
         * Injects only the base view-model factory. The module's type name is used exactly as
         * declared.
         */
        private final class DirectionFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
            private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DirectionFragment instance) {
                injectDirectionFragment(instance);
            }

            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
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
         * Injects only the base view-model factory.
         */
        private final class MapsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
            private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapsFragment instance) {
                injectMapsFragment(instance);
            }

            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call. Without it, DraftsFragment
         * injection never starts and neither field is set.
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
         * This is the only injector here with a second dependency: DraftsFragment also receives an
         * image repository.
         */
        private final class DraftsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment instance) {
                injectDraftsFragment(instance);
            }

            /**
             * Each injection makes two lookups on the root component, the factory provider and
             * getImageRepository. Both run again for every DraftsFragment injected, so whatever
             * they create or cost repeats per fragment.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                // The base-class field is filled before the DraftsFragment field, so by the time
                // the repository is set, the inherited factory is already in place.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                // The repository comes from the root component through DaggerNetComponent.this,
                // not from this activity subcomponent.
                DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
                return instance;
            }
        }

        /**
         * build() requires a prior non-null seedInstance call.
         */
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

        /**
         * Injects only the base view-model factory.
         */
        private final class MyPropertiesHolderFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
            private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesHolderFragment instance) {
                injectMyPropertiesHolderFragment(instance);
            }

            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Fragment builder nested in the AgentFilterActivity subcomponent. build() refuses to run
         * until a MyPropertiesFragment has been seeded.
         */
        private final class MyPropertiesFragmentSubcomponentBuilder
                extends
                FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new MyPropertiesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyPropertiesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects MyPropertiesFragment with the root component's view model factory and nothing
         * else.
         */
        private final class MyPropertiesFragmentSubcomponentImpl
                implements
                FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment fragment) {
                injectMyPropertiesFragment(fragment);
            }

            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // The factory comes from the root component, reached through the outer instance,
                // not from the activity subcomponent.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
  }

    /**
     * Builder for the AddPropertyFeaturesActivity subcomponent; the seeded activity must be set
     * before build().
     */
    private final class AddPropertyFeaturesActivitySubcomponentBuilder
            extends ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder {
        private AddPropertyFeaturesActivity seedInstance;

        @Override
        public ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent build() {
            // A seed is required before build(). Never calling seedInstance() makes build() fail
            // with IllegalStateException naming the activity class, while passing null fails
            // earlier inside seedInstance().
            if (seedInstance == null) {
                throw new IllegalStateException(AddPropertyFeaturesActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPropertyFeaturesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPropertyFeaturesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Activity-level component for AddPropertyFeaturesActivity. It is an inner class so that it
     * can read the root component's viewModelFactoryProvider, and it owns the providers that build
     * subcomponents for the fourteen fragment types it can host.
     */
    private final class AddPropertyFeaturesActivitySubcomponentImpl implements ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent {
        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * All fragment builder providers are created here, so every one of them is set before
         * inject() can run.
         */
        private AddPropertyFeaturesActivitySubcomponentImpl(AddPropertyFeaturesActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Runs once per activity subcomponent. Each provider returns a brand-new builder on every
         * get(), so builder state is never shared between two fragment injections.
         */
        private void initialize(final AddPropertyFeaturesActivitySubcomponentBuilder builder) {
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

        @Override
        public void inject(AddPropertyFeaturesActivity activity) {
            injectAddPropertyFeaturesActivity(activity);
        }

        /**
         * Sets the fragment injector first, then the view model factory, both from this
         * component's bindings, and returns the same instance.
         */
        private AddPropertyFeaturesActivity injectAddPropertyFeaturesActivity(AddPropertyFeaturesActivity instance) {
            // Hands the activity the injector it will use to inject its fragments; fragments whose
            // class is not in the map cannot be dispatched through it.
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builds a new map on every call; it is not cached between calls.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Holds one entry per fragment class; the 14 passed to newMapBuilder matches the 14
            // puts, so adding a fragment means adding a field, a provider in initialize() and a
            // put here, and raising the count. The raw (Provider) casts are needed because a
            // Provider of a specific subcomponent Builder is not, under Java generics, a Provider
            // of AndroidInjector.Factory<? extends Fragment>. Keys are support-library Fragment
            // classes, and dispatch looks up the fragment's own class, so a subclass is not
            // covered by its parent's entry.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new dispatching injector, wrapping a freshly built map, is made on every call. Each
         * injected AddPropertyFeaturesActivity therefore gets its own fragment injector instance.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builder for NavigationDrawerFragment. It is an inner class of the activity subcomponent,
         * so the component it builds sits under that activity's component.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // Same seed rule as the other builders: a missing seed fails here, and a null seed
                // fails in seedInstance().
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    /**
     * Subcomponent that fills the drawer fragment's base-class fields. It keeps no state of its
     * own.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment instance) {
        injectNavigationDrawerFragment(instance);
      }

      /**
       * Returns the same instance it received. inject() ignores the return value.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // get() runs on every injection, so how the provider is scoped decides whether fragments
        // share one factory. The cast matches the factory type the base-fragment injector takes.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

        /**
         * Builder for FavouritesFragment; build() fails until a non-null fragment has been seeded.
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
     * Injects only the base-fragment view model factory.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment instance) {
        injectFavouritesFragment(instance);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

        /**
         * Builder for SavedSearchFragment; build() fails until a non-null fragment has been
         * seeded.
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
     * Injects only the base-fragment view model factory.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment instance) {
        injectSavedSearchFragment(instance);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the search result fragment. The seed must be non-null and set before build().
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          build() {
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
     * Injects only the base-fragment view model factory.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment instance) {
        injectSearchResultFragment(instance);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the filter fragment. The seed must be non-null and set before build().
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
     * Injects only the base-fragment view model factory.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment instance) {
        injectFilterFragment(instance);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the quota fragment. The seed must be non-null and set before build().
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
     * Injects only the base-fragment view model factory.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QuotaFragment instance) {
        injectQuotaFragment(instance);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the home fragment. The seed must be non-null and set before build().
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
     * Injects only the base-fragment view model factory.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the about fragment. The seed must be non-null and set before build().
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
     * Injects only the base-fragment view model factory.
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
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the contact-us fragment. The seed must be non-null and set before build().
     */
    private final class ContactUsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
      private ContactUsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
          build() {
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
     * Injects only the base-fragment view model factory.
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
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the direction fragment. The seed must be non-null and set before build().
     */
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

    /**
     * Injects only the base-fragment view model factory.
     */
    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DirectionFragment instance) {
        injectDirectionFragment(instance);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the maps fragment. The seed must be non-null and set before build().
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
     * Injects only the base-fragment view model factory.
     */
    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MapsFragment instance) {
        injectMapsFragment(instance);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the drafts fragment. The seed must be non-null and set before build().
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
     * Unlike the other fragment subcomponents here, this one sets two fields: the base-fragment
     * factory and an image repository.
     */
    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DraftsFragment instance) {
        injectDraftsFragment(instance);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        // Base-class fields are filled first, then the DraftsFragment's own field. Keep that order
        // when adding fields, so superclass members are always set before subclass ones.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // The repository is fetched from the outer component on every injection. Whether each
        // fragment gets a fresh object depends on getImageRepository.
        DraftsFragment_MembersInjector.injectImageRepository(instance,
            DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    /**
     * Builder for the my-properties holder fragment. The seed must be non-null and set before
     * build().
     */
    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.
          MyPropertiesHolderFragmentSubcomponent
          build() {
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
     * Injects only the base-fragment view model factory.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MyPropertiesHolderFragment instance) {
        injectMyPropertiesHolderFragment(instance);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                // Same rule as the other subcomponent builders: seedInstance(...) must be called
                // before build(), or IllegalStateException names the fragment class.
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new MyPropertiesFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MyPropertiesFragment instance) {
                // A null fragment is rejected here with NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Nested inside the activity subcomponent. Its injection therefore reaches the root
         * component's provider through two enclosing instances.
         */
        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(MyPropertiesFragment fragment) {
                injectMyPropertiesFragment(fragment);
            }

            /**
             * Only the view model factory is set on the fragment. The return value lets callers
             * chain, and inject(...) ignores it.
             */
            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // The provider is asked once per injection. Each fragment's field therefore holds
                // whatever that call returns at the moment the fragment is injected.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * Non-static so that the impl it creates belongs to this component instance.
     */
    private final class VerifyPhoneActivitySubcomponentBuilder extends ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder {
        private VerifyPhoneActivity seedInstance;

        @Override
        public ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent build() {
            // Calling build() without seedInstance(...) first throws IllegalStateException naming
            // the activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyPhoneActivity.class.getCanonicalName() + " must be set");
            } else {
                return new VerifyPhoneActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(VerifyPhoneActivity instance) {
            // A null seed fails here with NullPointerException, so build() only ever sees a
            // non-null value or no value at all.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Owns one provider per fragment class that this activity's dispatcher can inject.
     */
    private final class VerifyPhoneActivitySubcomponentImpl implements ActivityBuilderModule_AddVerifyPhoneActivity.VerifyPhoneActivitySubcomponent {
        /**
         * Each of these fields backs exactly one entry in the fragment map. Adding a fragment
         * means adding a field here, its assignment in initialize, and its put in the map.
         */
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
         * initialize must run before anything reads the provider fields. A map built earlier would
         * hold null providers.
         */
        private VerifyPhoneActivitySubcomponentImpl(VerifyPhoneActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Each key is an exact fragment class, and the dispatcher looks up a fragment's
            // injector by that class. A fragment class with no key here cannot be injected through
            // this activity's dispatcher. The 14 passed to newMapBuilder matches the 14 put calls
            // and sizes the map up front, so change both together when adding or removing a
            // fragment. Keys must stay unique, because a second put for the same class replaces
            // the earlier provider. The raw Provider casts are needed because Java generics are
            // invariant: a Provider of a concrete subcomponent Builder is not assignable to a
            // Provider of AndroidInjector.Factory<? extends Fragment>.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // This builds a new map and a new dispatcher on every call. Here it is called once per
            // injectVerifyPhoneActivity.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private void initialize(final VerifyPhoneActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every fragment injection seeds its own builder
            // and no seed instance is shared between fragments. Only the getter is stored here,
            // and no builder exists until a fragment is actually injected.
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
         * The fragment dispatcher and the view model factory go onto separate fields, so their
         * relative order does not matter. Both are fetched fresh on each call.
         */
        private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
            // The activity receives the fragment dispatcher built from the map above, so it covers
            // only the fragment classes keyed there.
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The provider is queried per activity injection, not cached in this subcomponent.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(VerifyPhoneActivity activity) {
            // The return value of the helper is discarded, since the activity is injected in
            // place.
            injectVerifyPhoneActivity(activity);
        }

        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // Throws IllegalStateException naming the fragment class if no seed was given.
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new NavigationDrawerFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for NavigationDrawerFragment. Its only effect is to set the view model
         * factory declared on the base fragment type.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * The builder parameter is accepted but never read, so the seeded fragment is not kept
             * by the subcomponent. It only has to be present for build to succeed.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment instance) {
                // The instance returned by the helper is discarded. Injection works only by
                // setting fields on the fragment passed in.
                injectNavigationDrawerFragment(instance);
            }

            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                // get() is called on every injection, so each fragment receives whatever the
                // provider returns at that moment. Whether two fragments share one factory depends
                // on how the provider is bound.
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
                // Same unseeded-build rule as the navigation drawer builder above.
                if (seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new FavouritesFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for FavouritesFragment. It sets only the view model factory, like the
         * navigation drawer subcomponent.
         */
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment instance) {
                injectFavouritesFragment(instance);
            }

            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
                // Same unseeded-build rule as the navigation drawer builder above.
                if (seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new SavedSearchFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for SavedSearchFragment. It sets only the view model factory.
         */
        private final class SavedSearchFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment instance) {
                injectSavedSearchFragment(instance);
            }

            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the search result subcomponent. A fragment must be seeded before build.
         */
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

        /**
         * Subcomponent for SearchResultFragment. It sets only the view model factory.
         */
        private final class SearchResultFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment instance) {
                injectSearchResultFragment(instance);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the filter subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for FilterFragment. It sets only the view model factory.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment instance) {
                injectFilterFragment(instance);
            }

            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the quota subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for QuotaFragment. It sets only the view model factory.
         */
        private final class QuotaFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment instance) {
                injectQuotaFragment(instance);
            }

            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the home subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for HomeFragment. It sets only the view model factory.
         */
        private final class HomeFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment instance) {
                injectHomeFragment(instance);
            }

            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the about subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for AboutFragment. It sets only the view model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the contact us subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for ContactUsFragment. It sets only the view model factory.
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the direction subcomponent. A fragment must be seeded before build.
         */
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

        /**
         * Subcomponent for DirectionFragment. It sets only the view model factory.
         */
        private final class DirectionFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
            private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DirectionFragment instance) {
                injectDirectionFragment(instance);
            }

            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the maps subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for MapsFragment. It sets only the view model factory.
         */
        private final class MapsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
            private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapsFragment instance) {
                injectMapsFragment(instance);
            }

            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the drafts subcomponent. A fragment must be seeded before build.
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
         * Subcomponent for DraftsFragment. Unlike the other fragment subcomponents, it sets an
         * image repository in addition to the view model factory.
         */
        private final class DraftsFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment instance) {
                injectDraftsFragment(instance);
            }

            /**
             * The factory is set first and the image repository second; both are set on the same
             * fragment before it is returned.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                // DraftsFragment is the only fragment here that receives a second dependency.
                // getImageRepository is called once per injection, after the view model factory
                // has already been set on the same instance.
                DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
                return instance;
            }
        }

        /**
         * Builder for the my properties holder subcomponent. A fragment must be seeded before
         * build.
         */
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

        /**
         * Subcomponent for MyPropertiesHolderFragment. It sets only the view model factory.
         */
        private final class MyPropertiesHolderFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
            private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesHolderFragment instance) {
                injectMyPropertiesHolderFragment(instance);
            }

            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * A seed is required before build(), and null is refused. A second seedInstance call
     * overwrites the first.
     */
    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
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

    /**
     * Per-fragment graph for MyPropertiesFragment, nested in the VerifyPhoneActivity graph. It
     * injects only the shared view model factory.
     */
    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      /**
       * The impl keeps nothing from its builder. The builder's seed check is the only use of the
       * seeded fragment.
       */
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        // This cast fails with ClassCastException at injection time if ViewModelFactory is not a
        // ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
    }

  /**
   * Builder for one ConfirmationCodeActivity injection. A seed is required before build(), and
   * null is refused with NullPointerException.
   */
  private final class ConfirmationCodeActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder {
    private ConfirmationCodeActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent build() {
      // Without this check, a subcomponent could be built for an activity that was never supplied.
      // Unseeded builds fail here instead.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmationCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmationCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmationCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for ConfirmationCodeActivity. It holds one builder provider per fragment
   * type that this activity can inject.
   */
  private final class ConfirmationCodeActivitySubcomponentImpl
      implements ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent {
    /**
     * All fourteen builder providers are assigned in initialize(), which runs from the
     * constructor. They are therefore non-null whenever the fragment map is built.
     */
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    /**
     * The builder has already checked that a seed instance was set. Nothing else from it is read
     * here.
     */
    private ConfirmationCodeActivitySubcomponentImpl(ConfirmationCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys must be concrete Fragment classes. The dispatching injector looks a fragment up by its
     * exact class, so a subclass of a listed fragment gets no entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 14 equals the number of put calls below. If a fragment type is added or
      // removed, change both together.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              14)
          .put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider)
          .put(
              MyPropertiesHolderFragment.class,
              (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)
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
          .put(
              NavigationDrawerFragment.class,
              (Provider) navigationDrawerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and a new dispatching injector are built on every call. Each injected activity
     * therefore gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider's get() returns a new builder. Every fragment injection therefore seeds and
     * builds its own subcomponent, and no builder state is shared between fragments.
     */
    private void initialize(final ConfirmationCodeActivitySubcomponentBuilder builder) {
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder
                get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ConfirmationCodeActivity activity) {
      injectConfirmationCodeActivity(activity);
    }

    /**
     * The activity receives the fragment injector and the view model factory. It returns the same
     * instance it was given.
     */
    private ConfirmationCodeActivity injectConfirmationCodeActivity(ConfirmationCodeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This cast fails with ClassCastException at injection time if ViewModelFactory is not a
      // ViewModelProvider.Factory.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one FavouritesFragment injection. It must be seeded before build().
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
        // Building without a seed is rejected with IllegalStateException. A null seed is rejected
        // earlier by seedInstance with NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        // A second call replaces the earlier seed. Only the last fragment passed is checked by
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
     * Same seeding rules as the FavouritesFragment builder. build() throws IllegalStateException
     * when unseeded, and seedInstance throws NullPointerException on null.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment instance) {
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
     * Same seeding rules as the other fragment builders. A seed is required before build(), and
     * null is refused.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The impl keeps nothing from its builder. The seed only gates whether build() succeeds.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // The drawer fragment receives only the view model factory, not a fragment injector.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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
  }

  /**
   * Builder for the LoginViaPhoneActivity subcomponent. It follows the seed-then-build contract:
   * seedInstance rejects null, and build throws IllegalStateException if no activity was seeded.
   */
  private final class LoginViaPhoneActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.Builder {
    private LoginViaPhoneActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginViaPhoneActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded activity is not handed to the subcomponent. Only its presence is required
      // before construction.
      return new LoginViaPhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginViaPhoneActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent created for one LoginViaPhoneActivity. It holds one builder provider per fragment
   * type that this activity's fragment injector can serve. A fragment class without an entry in
   * the map below gets no factory from that injector.
   */
  private final class LoginViaPhoneActivitySubcomponentImpl
      implements ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    /**
     * initialize fills every provider field during construction. The map is read only later, from
     * inject, so it never sees a null provider.
     */
    private LoginViaPhoneActivitySubcomponentImpl(
        LoginViaPhoneActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Rebuilt on every call. The size hint of 14 equals the number of put calls, so keep the two
     * in step when a fragment is added or removed. The raw Provider casts are needed because Java
     * generics are invariant. Provider of a concrete subcomponent Builder is not assignable to
     * Provider of AndroidInjector.Factory, even though each Builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * Each call builds a new map and a new DispatchingAndroidInjector, so every injected activity
     * gets its own fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginViaPhoneActivitySubcomponentBuilder builder) {
      // Each get returns a new builder. The seedInstance of one fragment therefore never carries
      // over into the subcomponent built for another fragment. The same holds for every provider
      // below.
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for activity injection. It delegates so the returned instance can be ignored
     * here.
     */
    @Override
    public void inject(LoginViaPhoneActivity activity) {
      injectLoginViaPhoneActivity(activity);
    }

    private LoginViaPhoneActivity injectLoginViaPhoneActivity(LoginViaPhoneActivity instance) {
      // Gives the activity a fragment injector limited to the fragment types mapped above.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The value from the outer provider is cast to ViewModelProvider.Factory. A provider
      // yielding any other type fails here with ClassCastException.
      BaseActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-then-build contract: seedInstance must be called with a non-null fragment before build.
     * A null argument fails at once in seedInstance. Calling build without a seed throws
     * IllegalStateException naming the fragment class.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        // Guards against build being called before seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment fragment) {
        // Rejects null here, so the failure points at the caller that passed it and not at build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for
     * SearchResultFragment.
     */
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
      public void seedInstance(SearchResultFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for SavedSearchFragment.
     */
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
      public void seedInstance(SavedSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for FavouritesFragment.
     */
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
      public void seedInstance(FavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
     * Same seed-then-build contract as FilterFragmentSubcomponentBuilder, for
     * NavigationDrawerFragment.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Keeps no state from its builder. The seeded fragment is only checked for presence. Injection
     * sets nothing but the view model factory.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      /**
       * The builder argument is intentionally not read. Everything this subcomponent injects comes
       * from the outer component.
       */
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting its fields.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // Reads the outer provider on every injection. Whether fragments share one factory depends
        // on how that provider is built.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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

  /**
   * Builds the MapsActivity subcomponent. It has the same rule: seed with a non-null activity,
   * then call build() once per activity.
   */
  private final class MapsActivitySubcomponentBuilder extends ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.Builder {
    private MapsActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapsActivity.class.getCanonicalName() + " must be set");
      }
      return new MapsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-MapsActivity subcomponent. It is an inner class, so it shares the outer component's view
   * model factory provider, and its own inner fragment builders can reach both.
   */
  private final class MapsActivitySubcomponentImpl implements ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent {
    /**
     * Assigned only in initialize(). Each field is used as a value in the fragment map and must
     * stay non-null after construction.
     */
    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

    private MapsActivitySubcomponentImpl(MapsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each of the 14 fragment classes to a provider of that fragment's subcomponent builder.
     * A fragment whose class is not a key here cannot be injected through this activity's
     * dispatching injector. The map is rebuilt on every call, so each activity injection gets its
     * own copy.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 14 is the expected entry count and matches the 14 put calls below. Change it together with
      // any key that is added or removed.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();}

    /**
     * Wraps the per-call fragment map, so every MapsActivity injection gets a new dispatching
     * injector over the same shared providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Must run before any injection. The fragment map built in
     * getMapOfClassOfAndProviderOfFactoryOf reads these fields, and before this method assigns
     * them it would hold null providers.
     */
    private void initialize(MapsActivitySubcomponentBuilder builder) {

      // Each provider returns a new builder on every get(), so one fragment's seed instance never
      // leaks into another fragment's injection.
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
     * Sets the fragment injector and the view model factory on the activity.
     */
    @Override
    public void inject(MapsActivity activity) {
      injectMapsActivity(activity);
    }

    /**
     * Order matters only in that both members must be set before the activity uses them: the
     * fragment injector lets its fragments be injected later, and the factory comes from the outer
     * component's provider. Returns the same activity it was given.
     */
    private MapsActivity injectMapsActivity(MapsActivity activity) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(activity, getDispatchingAndroidInjectorOfFragment());
      // get() is called once per injection; whether it returns a new or a shared factory depends
      // on the provider assigned to this field.
      BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());

      return activity;
    }

    /**
     * The fragment builders below all follow one rule: seedInstance takes a non-null fragment, and
     * build() throws IllegalStateException naming the fragment class if it was never seeded.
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

      /**
       * A null fragment fails here with NullPointerException rather than later in build().
       */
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

    /**
     * Builder for SearchResultFragment. It has the same seed-then-build contract as the other
     * fragment builders.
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
     * Builder for SavedSearchFragment. It has the same seed-then-build contract.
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
     * Builder for NavigationDrawerFragment. Its build() returns the subcomponent defined just
     * below.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment subcomponent nested under the MapsActivity subcomponent, so it draws the factory
     * from the same outer provider as the activity.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      /**
       * Takes nothing from the builder. The subcomponent needs only the enclosing component's view
       * model factory provider.
       */
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Only the view model factory is injected into this fragment. It receives no fragment
       * injector of its own.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());

        return fragment;
      }
    }

    /**
     * Builder for FavouritesFragment. It has the same seed-then-build contract as the other
     * fragment builders.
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

      /**
       * Rejects null at once. A later call replaces the earlier fragment.
       */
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
     * Builder for the web activity subcomponent. seedInstance must be called with a non-null
     * activity before build.
     */
    private final class WebActivitySubcomponentBuilder
            extends ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent.Builder {
        private WebActivity seedInstance;

		@Override
		public ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent build() {
			// A builder used without a seed fails here with IllegalStateException, and the message
			// names the activity's canonical class name.
			if (seedInstance == null) {
				throw new IllegalStateException(
						WebActivity.class.getCanonicalName() + " must be set");
			}
			return new WebActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(WebActivity instance) {
			// checkNotNull throws NullPointerException right away, so a null activity fails at
			// seeding rather than later at build.
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

    /**
     * Subcomponent for one web activity. It holds a builder provider for each of the fourteen
     * fragment types that can be injected through this activity.
     */
    private final class WebActivitySubcomponentImpl
            implements ActivityBuilderModule_AddWebActivity.WebActivitySubcomponent {
        /**
         * The fourteen fields below must match the keys put into the fragment map one to one.
         */
        private Provider <FragmentBuilderModule_ContributeMyPropertiesFragment
                .MyPropertiesFragmentSubcomponent.Builder>
                myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder>
                myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributDraftsFragment
                .DraftsFragmentSubcomponent.Builder>
                draftsFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributMapsFragment
                .MapsFragmentSubcomponent.Builder>
                mapsFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributDirectionFragment
                .DirectionFragmentSubcomponent.Builder>
                directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
                contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
                aboutFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
                homeFragmentSubcomponentBuilderProvider;

        private Provider <FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
                quotaFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
                filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
                searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
                savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
                favouritesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * initialize runs inside the constructor, so every provider field is set before inject can
         * build the fragment map.
         */
        private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps each fragment class to the provider of that fragment's subcomponent builder, and
         * the dispatching injector looks fragments up by class in this map. A fragment class
         * missing from the map cannot be injected through this activity's fragment injector.
         * Adding a fragment means four changes: a provider field, its setup in initialize, a put
         * here, and a higher count in newMapBuilder. The raw (Provider) casts are needed because
         * Java generics do not treat a Provider of a concrete subcomponent builder as a Provider
         * of AndroidInjector.Factory<? extends Fragment>, even though each builder is such a
         * factory.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 14 sizes the builder for exactly the fourteen puts below, one per fragment
            // class. Keep it equal to the number of entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14)
                    .put
                            (MyPropertiesFragment.class,
                                    (Provider)myPropertiesFragmentSubcomponentBuilderProvider)

                    .put(MyPropertiesHolderFragment.class,(Provider)
                            myPropertiesHolderFragmentSubcomponentBuilderProvider)

                    .put(DraftsFragment.class,(Provider)
                            draftsFragmentSubcomponentBuilderProvider)

                    .put(MapsFragment.class,(Provider)
                            mapsFragmentSubcomponentBuilderProvider)

                    .put(DirectionFragment.class,(Provider)
                            directionFragmentSubcomponentBuilderProvider)

                    .put(ContactUsFragment.class,(Provider)
                            contactUsFragmentSubcomponentBuilderProvider)

                    .put(AboutFragment.class,(Provider)
                            aboutFragmentSubcomponentBuilderProvider)

                    .put(HomeFragment.class,(Provider)
                            homeFragmentSubcomponentBuilderProvider)

                    .put(QuotaFragment.class,(Provider)
                            quotaFragmentSubcomponentBuilderProvider)

                    .put(FilterFragment.class, (Provider)
                            filterFragmentSubcomponentBuilderProvider
                    )

                    .put(SearchResultFragment.class, (Provider)
                            searchResultFragmentSubcomponentBuilderProvider
                    )

                    .put(SavedSearchFragment.class, (Provider)
                            savedSearchFragmentSubcomponentBuilderProvider

                    )
                    .put(FavouritesFragment.class,(Provider)
                            favouritesFragmentSubcomponentBuilderProvider)

                    .put(NavigationDrawerFragment.class,(Provider)
                            navigationDrawerFragmentSubcomponentBuilderProvider)



                    .build();
        }

        /**
         * Builds a new DispatchingAndroidInjector, and a new map, on each call rather than keeping
         * one per subcomponent.
         */
        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Each provider builds a new subcomponent builder on every get(), so every fragment
         * instance gets its own builder and seed and nothing is cached between fragments. These
         * fields stay null until this method runs, so it must finish before the map above is
         * built.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WebActivitySubcomponentBuilder builder) {
            this.myPropertiesFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeMyPropertiesFragment
                                    .MyPropertiesFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesFragment
                                .MyPropertiesFragmentSubcomponent.Builder get() {
                            return new MyPropertiesFragmentSubcomponentBuilder();
                        }
                    };
            this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                            .MyPropertiesHolderFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                                .MyPropertiesHolderFragmentSubcomponent.Builder get() {
                            return new MyPropertiesHolderFragmentSubcomponentBuilder();
                        }
                    };

            this.draftsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributDraftsFragment
                            .DraftsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributDraftsFragment
                                .DraftsFragmentSubcomponent.Builder get() {
                            return new DraftsFragmentSubcomponentBuilder();
                        }
                    };

            this.mapsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributMapsFragment
                            .MapsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributMapsFragment
                                .MapsFragmentSubcomponent.Builder get() {
                            return new MapsFragmentSubcomponentBuilder();
                        }
                    };

            this.directionFragmentSubcomponentBuilderProvider =
                    new Provider <FragmentBuilderModule_ContributDirectionFragment.
                            DirectionFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributDirectionFragment.
                                DirectionFragmentSubcomponent.Builder get() {
                            return new DirectionFragmentSubcomponentBuilder();
                        }
                    };

            this.contactUsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributeContactUsFragment.
                            ContactUsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeContactUsFragment.
                                ContactUsFragmentSubcomponent.Builder get() {
                            return new ContactUsFragmentSubcomponentBuilder();
                        }
                    };

            this.aboutFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuilderModule_ContributeAboutFragment.
                            AboutFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeAboutFragment.
                                AboutFragmentSubcomponent.Builder get() {
                            return new AboutFragmentSubcomponentBuilder();
                        }
                    };

            this.homeFragmentSubcomponentBuilderProvider =
                    new Provider <FragmentBuilderModule_ContributeHomeFragment.
                            HomeFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeHomeFragment.
                                HomeFragmentSubcomponent.Builder get() {
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };

            this.quotaFragmentSubcomponentBuilderProvider =
                    new Provider <FragmentBuilderModule_ContributeQuotaFragment.
                            QuotaFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeQuotaFragment.
                                QuotaFragmentSubcomponent.Builder get() {
                            return new QuotaFragmentSubcomponentBuilder();
                        }
                    };

            this.filterFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeFilterFragment.
                                    FilterFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeFilterFragment.
                                FilterFragmentSubcomponent.Builder get() {
                            return new FilterFragmentSubcomponentBuilder();
                        }
                    };

            this.searchResultFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeSearchResultFragment.
                                    SearchResultFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeSearchResultFragment.
                                SearchResultFragmentSubcomponent.Builder get() {
                            return new SearchResultFragmentSubcomponentBuilder();
                        }
                    };

            this.savedSearchFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeSavedSearchFragment.
                                    SavedSearchFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeSavedSearchFragment.
                                SavedSearchFragmentSubcomponent.Builder get() {
                            return new SavedSearchFragmentSubcomponentBuilder();
                        }
                    };

            this.favouritesFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeFavouritesFragment.
                                    FavouritesFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeFavouritesFragment.
                                FavouritesFragmentSubcomponent.Builder get() {
                            return new FavouritesFragmentSubcomponentBuilder();
                        }
                    };

            this.navigationDrawerFragmentSubcomponentBuilderProvider =
                    new Provider
                            <FragmentBuilderModule_ContributeNavigationDrawerFragment.
                                    NavigationDrawerFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeNavigationDrawerFragment.
                                NavigationDrawerFragmentSubcomponent.Builder get() {
                            return new NavigationDrawerFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Delegates to injectWebActivity and drops the returned instance.
         */
        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        /**
         * The fragment injector is created here at injection time, from the providers set in
         * initialize. Fragments this activity hosts are later resolved through that map, and the
         * activity also receives the view model factory. The instance is returned only so the call
         * can be chained.
         */
        private WebActivity injectWebActivity(WebActivity instance) {
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            // get() runs on every injection. Whether activities and fragments share one factory
            // instance depends on how viewModelFactoryProvider is bound.
            BaseActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
            return instance;
        }

        // ------------------------- Fragments Subcomponent Start -------------------------

        // ------------------- FilterFragmentSubcomponent -------------------

        private final class FilterFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
            /**
             * Builder for the filter fragment subcomponent. Like every builder here, build rejects
             * a missing seed and seedInstance rejects null.
             */
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FilterFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new FilterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    /**
     * Injects FilterFragment with the base fragment's view model factory only.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

        // ------------------- SearchResultFragmentSubcomponent -------------------

        private final class SearchResultFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
            /**
             * Builder for the search result fragment subcomponent, with the same seed rules as the
             * filter builder.
             */
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchResultFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    /**
     * Injects SearchResultFragment with the base fragment's view model factory only.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

        // ------------------- SavedSearchFragmentSubcomponent -------------------

        private final class SavedSearchFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            /**
             * Builder for the saved search fragment subcomponent, with the same seed rules as the
             * filter builder.
             */
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SavedSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    /**
     * Injects one SavedSearchFragment. The only field it fills is the view model factory declared on
     * the base fragment.
     */
    private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      /**
       * Takes the builder only as proof that build() passed its seed check. Nothing is copied from it.
       */
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {

      }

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
    }

        /**
         * Builder for the favourites fragment subcomponent. build throws IllegalStateException
         * when no fragment was seeded.
         */
        private final class FavouritesFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new FavouritesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                // A null fragment is rejected here with NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ------------------- FavouritesFragmentSubcomponent -------------------
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            /**
             * The builder is accepted but not read, because the fragment to fill arrives through
             * inject. The seed only decides whether build may proceed.
             */
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(FavouritesFragment fragment) {
                injectFavouritesFragment(fragment);
            }

            /**
             * Fragments receive only the view model factory. Unlike the activity, they are given
             * no fragment injector of their own.
             */
            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the navigation drawer fragment subcomponent, with the same seed rules as the
         * other builders.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // ------------------- NavigationDrawerFragmentSubcomponent -------------------
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * Takes the builder only to match how build constructs it, and keeps no state.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                injectNavigationDrawerFragment( fragment);
            }

            /**
             * Sets the view model factory from the shared provider and nothing else.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * Same contract: the seed must be set once and be non-null before build().
     */
    private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public void seedInstance(QuotaFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects QuotaFragment with the base fragment's view model factory only.
     */
    private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders: the seed must be set and non-null.
     */
    private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects HomeFragment with the base fragment's view model factory only.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders. build() fails until seedInstance is called.
     */
    private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects AboutFragment with the base fragment's view model factory only.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders.
     */
    private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
      private ContactUsFragment seedInstance;

      @Override
      public void seedInstance(ContactUsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactUsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects ContactUsFragment with the base fragment's view model factory only.
     */
    private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for DirectionFragment.
     */
    private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
      private DirectionFragment seedInstance;

      @Override
      public void seedInstance(DirectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(DirectionFragment.class.getCanonicalName() + " must be set");
        }
        return new DirectionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects DirectionFragment with the base fragment's view model factory only.
     */
    private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for MapsFragment.
     */
    private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      @Override
      public void seedInstance(MapsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects MapsFragment with the base fragment's view model factory only.
     */
    private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders. The subcomponent it builds also supplies an image
     * repository, unlike the rest.
     */
    private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
      private DraftsFragment seedInstance;

      @Override
      public void seedInstance(DraftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
        }
        return new DraftsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The only fragment subcomponent here with a second dependency. It fills both the base view model
     * factory and DraftsFragment's image repository.
     */
    private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {

      }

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
    }

    /**
     * Same contract as the other fragment builders, for the holder fragment.
     */
    private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public void seedInstance(MyPropertiesHolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesHolderFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects MyPropertiesHolderFragment with the base fragment's view model factory only.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for MyPropertiesFragment.
     */
    private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public void seedInstance(MyPropertiesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects MyPropertiesFragment with the base fragment's view model factory only.
     */
    private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
        // ______________________ Fragments Subcomponent End ______________________
    }

  /**
   * One-shot builder for the activity subcomponent. seedInstance must be called before build(). A
   * null argument fails at once in checkNotNull, and a missing call fails in build() with
   * IllegalStateException.
   */
  private final class AddPropertyActivitySubcomponentBuilder extends ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.Builder {
    private AddPropertyActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent build() {
      // The seeded activity is only checked here and not passed into the subcomponent. inject()
      // receives the instance to fill separately.
      if (seedInstance == null) {
        throw new IllegalStateException(AddPropertyActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPropertyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPropertyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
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

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must run before any inject(), because the fragment map reads the provider
     * fields it sets.
     */
    private AddPropertyActivitySubcomponentImpl(AddPropertyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. The dispatching injector looks up the concrete class of the
     * fragment, so a subclass of a listed fragment has no entry and is rejected. The raw
     * (Provider) casts are needed because Provider of a specific subcomponent builder is not, by
     * Java generics, a Provider of AndroidInjector.Factory. The size hint 14 matches the 14 put
     * calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on each call. Each activity injection
     * therefore gets its own fragment injector instead of a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(), so every fragment injection seeds and
     * builds its own subcomponent. No builder state carries over between fragments. The anonymous
     * classes are created inside this instance, so the builders they return are inner classes
     * bound to this activity subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddPropertyActivitySubcomponentBuilder builder) {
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
     * Entry point that fills the BaseActivity fields of an already constructed activity.
     */
    @Override
    public void inject(AddPropertyActivity activity) {
      injectAddPropertyActivity(activity);
    }

    /**
     * Both fields live on BaseActivity. The fragment injector is set first, then the view model
     * factory, which comes from a fresh get() on the outer provider for each activity instance.
     */
    private AddPropertyActivity injectAddPropertyActivity(AddPropertyActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the navigation drawer fragment subcomponent. It follows the same rule as the
     * activity builder: seedInstance with a non-null fragment before build(), or build() throws
     * IllegalStateException.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is ignored and the seeded fragment is not kept. This subcomponent
     * carries no state, and injection depends only on the outer component.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Fragments get only the view model factory. No fragment injector is set on them, so these
       * fragments cannot dispatch injection to child fragments through this component.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders. A null seed throws in
     * checkNotNull, and a missing seed throws at build().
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
     * Stateless subcomponent. The builder is discarded, and inject() only sets the view model
     * factory through BaseFragment.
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
     * Seed-then-build builder for the saved search fragment. It rejects null at seedInstance and
     * an unset seed at build().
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
     * Stateless subcomponent for the saved search fragment. The fragment passed to inject() may
     * differ from the seeded one, since the seed is never read.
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
     * Seed-then-build builder for the search result fragment, with the same null and unset checks
     * as the others.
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
     * Stateless subcomponent for the search result fragment. Each inject() call takes a new value
     * from the outer viewModelFactoryProvider.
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
      public void seedInstance(FilterFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless subcomponent for the filter fragment. Like the other fragment subcomponents, it
     * ignores its builder and sets only the view model factory.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        // A new get() on each injection, so two fragments share one factory only if the outer
        // provider returns the same instance.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each build() returns a new QuotaFragmentSubcomponentImpl. Apart from the outer providers, no
     * state carries over between fragments.
     */
    private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        // Same rule as the activity builder: seedInstance must be called with a non-null fragment
        // before build().
        if (seedInstance == null) {
          throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuotaFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      /**
       * The builder and its seeded fragment are not kept. The fragment to fill arrives later
       * through inject, so one subcomponent could serve any QuotaFragment passed to it.
       */
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {

      }

      /**
       * Entry point used per fragment instance. Calling it twice on the same fragment reassigns
       * the view model factory from a fresh provider lookup.
       */
      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after its fields are set. The caller in inject
       * ignores the result.
       */
      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        // The provider is read on every injection, not cached here. Whether fragments share one
        // ViewModelFactory depends on how viewModelFactoryProvider is bound, not on this method.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        // Thrown when build() runs before seedInstance. Message example: the fragment's canonical
        // class name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Like the other plain fragment subcomponents, this only sets the view model factory declared
     * on the base fragment.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Uses the base fragment's members injector, so a field added to HomeFragment itself would
       * not be set here.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void seedInstance(AboutFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no state of its own. Every injection reads the enclosing component's provider.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void seedInstance(ContactUsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same shape as the other fragment subcomponents: the constructor keeps nothing, and inject
     * sets only the base view model factory.
     */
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

    /**
     * DirectionFragment gets only the base view model factory here. Any other dependency would
     * need its own injector call in injectDirectionFragment.
     */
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

    /**
     * MapsFragment is handled the same way as the plain fragments. Nothing map-specific is
     * injected at this level.
     */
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
        // Null is rejected here with a NullPointerException, before build() is ever reached.
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
       * Order matters only if DraftsFragment reads one field while the other is being set. Both
       * are assigned before inject returns.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // DraftsFragment is the only fragment here that also gets an image repository, taken from
        // the outermost component through DaggerNetComponent.this. Its view model factory is still
        // injected first, as for every other fragment.
        DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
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
      public void seedInstance(MyPropertiesHolderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The holder fragment and MyPropertiesFragment have separate subcomponents. Injecting the
     * holder does not inject the fragments it contains.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {

      }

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
     * Each MyPropertiesFragment must be injected on its own. It gets only the base view model
     * factory.
     */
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

  /**
   * Holds one builder provider per fragment type that this activity can host. The fields are not
   * final and have no initializer, so initialize must set them before any of them is read.
   */
  private final class ProfileSettingsActivitySubcomponentImpl implements ActivityBuilderModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent {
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

    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivitySubcomponentBuilder builder) {

      // Every provider field must be filled here, before the constructor returns. A provider left
      // unset fails with a NullPointerException when its fragment is first injected.
      initialize(builder);
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The raw Provider casts
     * are needed because Java generics are invariant: a Provider of a specific Builder is not a
     * Provider<AndroidInjector.Factory<? extends Fragment>>, even though each Builder is such a
     * factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for the 14 put calls below. Adding or removing a fragment type means changing both
      // the entries and this count, and adding a matching field and initialize step.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14)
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
     * A new map and dispatcher are built on every call, so each injected activity gets its own
     * dispatcher. A fragment whose class is not a key in the map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Must run before the map is built. Otherwise the map would hold null providers, and the
     * dispatcher would fail when a fragment asks to be injected. The builder argument is not read
     * here.
     */
    private void initialize(final ProfileSettingsActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own one-shot
      // builder and subcomponent. Builders are never reused across fragments.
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
     * Entry point used when the activity injects itself. It delegates so the member injection
     * steps stay in one place.
     */
    @Override
    public void inject(ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }

    /**
     * Sets the two fields the BaseActivity members injector knows about. The activity is returned
     * only so callers can chain; it is the same instance passed in.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      // Fragments hosted by this activity are resolved through this dispatcher. It must be set
      // before any such fragment asks its host for an injector.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast matches the type BaseActivity_MembersInjector expects for its view model factory
      // field.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One-shot builder for a NavigationDrawerFragment subcomponent. AndroidInjector.Builder.create
     * calls seedInstance first and build second, so the seed is always set on that path.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        // Reached only if build is called without a seed. The message names the fragment class,
        // e.g. "...NavigationDrawerFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        // A null fragment fails here with a NullPointerException, not later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for a single NavigationDrawerFragment. It holds no state of its own, so the
     * fragment passed to inject is the one that receives the fields, not the seed.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      /**
       * The builder is accepted only to tie creation to a seeded builder. Nothing is copied from
       * it.
       */
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Only the view model factory field from BaseFragment is set. The fragment needs no other
       * bindings from this graph.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
        // The cast matches the type BaseFragment_MembersInjector expects. The factory comes from
        // the root component, so all fragments share its source with the hosting activity.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same one-shot contract as the navigation drawer builder: seed a non-null FavouritesFragment,
     * then build.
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
     * Injector for one FavouritesFragment. It is stateless and sets only the BaseFragment view
     * model factory.
     */
    private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for SavedSearchFragment.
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
     * Injector for one SavedSearchFragment. It is stateless and sets only the BaseFragment view
     * model factory.
     */
    private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for SearchResultFragment.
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
     * Injector for one SearchResultFragment. It is stateless and sets only the BaseFragment view
     * model factory.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for FilterFragment.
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
     * Injector for one FilterFragment. It is stateless and sets only the BaseFragment view model
     * factory.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * The fragment is injected in place. The return value is the same instance.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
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

  /**
   * Builder for the register activity subcomponent. seedInstance must be called before build(). A
   * later seedInstance call replaces the earlier seed.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent build() {
      // build() fails fast when seedInstance was never called. A null seed cannot arrive any other
      // way, because seedInstance rejects null.
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      // checkNotNull throws NullPointerException on null, so this field is null only before the
      // first seedInstance call.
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

    /**
     * Builds a new DispatchingAndroidInjector on every call, so each injected activity gets its
     * own dispatcher over the same class-to-factory map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every provider returns a new builder per get() because a builder carries a per-fragment
     * seedInstance. Handing out one shared builder would let one fragment's seed leak into the
     * next build. These fields must be set before getDispatchingAndroidInjectorOfFragment runs,
     * since the fragment map is made from them.
     */
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      // Anonymous Provider rather than a stored instance, so the builder is created lazily, only
      // when that fragment type is actually injected.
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
     * Entry point from the activity. The return value of the helper is dropped; injection works
     * purely by side effect on the passed instance.
     */
    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Sets two members on the activity: the fragment dispatcher that its fragments use to inject
     * themselves, and the ViewModel factory. Calling it twice replaces both with new objects.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // A fresh dispatcher per activity instance, so two live RegisterActivity objects never share
      // one.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The member setter takes ViewModelProvider.Factory, hence the cast. get() is called per
      // injection, so whether activities share one factory depends on how the provider is bound,
      // not on this line.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the navigation drawer subcomponent. It needs exactly one seeded fragment before
     * build.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      /**
       * A null instance fails here with a NullPointerException from checkNotNull, so the null case
       * never reaches build(). Seeding again overwrites the earlier instance.
       */
      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * A builder that was never seeded cannot produce a subcomponent; build() fails fast instead.
       */
      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          // The message names the fragment class by canonical name, which points the failure at
          // the right fragment type.
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless fragment subcomponent. It keeps nothing from the builder, so one instance could
     * inject any number of NavigationDrawerFragment objects.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Fragments get only the ViewModel factory. They receive no fragment dispatcher of their
       * own, unlike the activity.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
        // Same cast and per-call get() as for the activity. The fragment sees whatever the shared
        // provider returns at this moment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the drawer builder: null is rejected on seeding, and a
     * missing seed is rejected on build.
     */
    private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public void seedInstance(FavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the ViewModel factory into FavouritesFragment. The builder argument is not
     * kept.
     */
    private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public void seedInstance(SavedSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the ViewModel factory into SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the ViewModel factory into SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public void seedInstance(FilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the ViewModel factory into FilterFragment.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for QuotaFragment.
     */
    private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public void seedInstance(QuotaFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the ViewModel factory into QuotaFragment.
     */
    private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the activity builder: seedInstance with a non-null fragment, then build().
     * Otherwise build() throws IllegalStateException.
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
     * Injects only the ViewModel factory into HomeFragment. It takes its builder type from
     * homeFragmentSubcomponentBuilderProvider's builder.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * Identical to the home fragment injector. The about fragment receives only the base
       * view-model factory.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactUsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
            .Builder {
      private ContactUsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactUsFragment.class.getCanonicalName() + " must be set");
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
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DirectionFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
            .Builder {
      private DirectionFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
          build() {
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

    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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

    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      /**
       * The maps fragment also receives only the base view-model factory. The provider is asked
       * again on each call.
       */
      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      /**
       * The drafts fragment is the only fragment here that receives two members.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        // The base-type member is set first and the subclass member second. Keep this order if
        // members are added, so the base fields are in place before the subclass ones.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        // getImageRepository is called again on every injection. Two drafts fragments get the same
        // repository only if that method returns the same object.
        DraftsFragment_MembersInjector.injectImageRepository(
            instance, DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder {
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

    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder
        extends
            FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
                .Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment
          .MyPropertiesFragmentSubcomponent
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

    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(
          MyPropertiesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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
   * Activity subcomponent that can inject fragments. It holds one builder provider per fragment
   * class, and those providers become the values of the class-keyed map below.
   */
  private final class ForgotPassActivitySubcomponentImpl
      implements ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent {
    /**
     * These provider fields are read only when the map is built. They must already be assigned
     * before getDispatchingAndroidInjectorOfFragment is called, or the map holds whatever they
     * contain at that moment.
     */
    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    /**
     * The builder is handed to initialize inside the constructor. Any setup it does is finished
     * before a caller can reach the map methods.
     */
    private ForgotPassActivitySubcomponentImpl(ForgotPassActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. Lookup goes by a fragment's runtime class, so a subclass of
     * a listed fragment finds no entry. There are 14 entries, matching the size passed to
     * newMapBuilder. Adding a fragment means adding a put and raising that number.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
      // specific builder type is not a Provider of AndroidInjector.Factory<? extends Fragment>.
      // The casts are unchecked, so each provider must yield a factory for exactly the class it is
      // keyed under; a mismatch shows up only at injection time.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(14)
          .put(
              MyPropertiesFragment.class,
              (Provider) myPropertiesFragmentSubcomponentBuilderProvider)
          .put(
              MyPropertiesHolderFragment.class,
              (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)
          .put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider)
          .put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider)
          .put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider)
          .put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider)
          .put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(
              SavedSearchFragment.class,
              (Provider) savedSearchFragmentSubcomponentBuilderProvider)
          .put(
              FavouritesFragment.class,
              (Provider) favouritesFragmentSubcomponentBuilderProvider)
          .put(
              NavigationDrawerFragment.class,
              (Provider) navigationDrawerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh map and a fresh dispatching injector on every call. Nothing is cached, so
     * callers that need it repeatedly should keep the result. Injecting a fragment whose class has
     * no entry in the map fails instead of silently doing nothing.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns every fragment builder provider. This must run before any of those fields is read,
     * or the read finds null and get() throws NullPointerException. No provider refers to another,
     * so the assignment order does not matter.
     */
    private void initialize(final ForgotPassActivitySubcomponentBuilder builder) {
      // get() returns a new builder on every call, so two fragments never share a builder or its
      // seed. Every provider assigned below follows the same pattern.
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesFragment
                  .MyPropertiesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                    .MyPropertiesFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                  .MyPropertiesHolderFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                    .MyPropertiesHolderFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder
                get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder
                get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDirectionFragment
                  .DirectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment
                    .DirectionFragmentSubcomponent
                    .Builder
                get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeContactUsFragment
                  .ContactUsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment
                    .ContactUsFragmentSubcomponent
                    .Builder
                get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder
                get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder
                get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSearchResultFragment
                  .SearchResultFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
                    .SearchResultFragmentSubcomponent
                    .Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                    .Builder
                get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment
                    .FavouritesFragmentSubcomponent
                    .Builder
                get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeNavigationDrawerFragment
                  .NavigationDrawerFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
                    .NavigationDrawerFragmentSubcomponent
                    .Builder
                get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for the activity. The instance returned by the private helper is dropped here.
     */
    @Override
    public void inject(ForgotPassActivity instance) {
      injectForgotPassActivity(instance);
    }

    /**
     * Sets the members declared on BaseActivity: the fragment injector and the view model factory.
     * It returns the same instance it was given.
     */
    private ForgotPassActivity injectForgotPassActivity(ForgotPassActivity instance) {
      // Only the activity receives this fragment injector. The fragment subcomponents below set
      // just the view model factory.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // A fresh get() runs for each injection. Whether activities share one factory depends on
      // what the provider returns.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one HomeFragment injection. seedInstance must be called before build().
     * seedInstance rejects null, and build() throws IllegalStateException if no seed was ever
     * given. Seeding twice keeps the last instance.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        // seedInstance never stores null, so null here only means it was never called. The message
        // uses the canonical name, for example "com.ixrotor.main.views.fragments.HomeFragment
        // must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null seed fails
        // here rather than at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is not kept. inject works on whichever instance it is passed, which need not be the
     * seeded one.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      /**
       * The builder only has to pass the seed check; nothing is copied from it.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * Only the view model factory from BaseFragment is set. Nothing else is injected into this
       * fragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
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
     * inject sets only the view model factory and ignores the seed, as for HomeFragment.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuotaFragment instance) {
        injectQuotaFragment(instance);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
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
     * inject sets only the view model factory and ignores the seed.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment instance) {
        injectFilterFragment(instance);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent
            .Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * inject sets only the view model factory and ignores the seed.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment instance) {
        injectSearchResultFragment(instance);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent
            .Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * inject sets only the view model factory and ignores the seed.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment instance) {
        injectSavedSearchFragment(instance);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder: a non-null seed is required before build(),
     * otherwise IllegalStateException.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
            .Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * inject sets only the view model factory and ignores the seed.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment instance) {
        injectFavouritesFragment(instance);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the HomeFragment builder, for NavigationDrawerFragment, which lives in the
     * activities.home package rather than views.fragments.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent
            .Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the other fragment subcomponents, this sets only the view model factory. The fragment
     * injector is given only to the activity.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment instance) {
        injectNavigationDrawerFragment(instance);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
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

        /**
         * Fills one provider per fragment kind. Each get() returns a new builder, so two fragment
         * instances never share a builder or its seeded fragment. The builder argument is not read
         * here.
         */
        private void initialize(final LoginViaEmailActivitySubcomponentBuilder builder) {
            // An anonymous Provider defers creating the builder until get() is called, so building
            // the subcomponent itself creates no fragment builders.
            this.myPropertiesFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeMyPropertiesFragment
                                    .MyPropertiesFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesFragment
                        .MyPropertiesFragmentSubcomponent.Builder get() {
                            return new MyPropertiesFragmentSubcomponentBuilder();
                        }
                    };
            this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                                    .MyPropertiesHolderFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public
                        FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                        .MyPropertiesHolderFragmentSubcomponent.Builder get() {
                            return new MyPropertiesHolderFragmentSubcomponentBuilder();
                        }
                    };
            this.draftsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributDraftsFragment
                                    .DraftsFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributDraftsFragment
                        .DraftsFragmentSubcomponent.Builder get() {
                            return new DraftsFragmentSubcomponentBuilder();
                        }
                    };
            this.mapsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributMapsFragment
                        .MapsFragmentSubcomponent.Builder get() {
                            return new MapsFragmentSubcomponentBuilder();
                        }
                    };
            this.directionFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributDirectionFragment
                                    .DirectionFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributDirectionFragment
                        .DirectionFragmentSubcomponent.Builder get() {
                            return new DirectionFragmentSubcomponentBuilder();
                        }
                    };
            this.contactUsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeContactUsFragment
                                    .ContactUsFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeContactUsFragment
                        .ContactUsFragmentSubcomponent.Builder get() {
                            return new ContactUsFragmentSubcomponentBuilder();
                        }
                    };
            this.aboutFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeAboutFragment
                        .AboutFragmentSubcomponent.Builder get() {
                            return new AboutFragmentSubcomponentBuilder();
                        }
                    };
            this.homeFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeHomeFragment
                        .HomeFragmentSubcomponent.Builder get() {
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };
            this.quotaFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeQuotaFragment
                        .QuotaFragmentSubcomponent.Builder get() {
                            return new QuotaFragmentSubcomponentBuilder();
                        }
                    };
            this.filterFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeFilterFragment
                                    .FilterFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeFilterFragment
                        .FilterFragmentSubcomponent.Builder get() {
                            return new FilterFragmentSubcomponentBuilder();
                        }
                    };
            this.searchResultFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeSearchResultFragment
                                    .SearchResultFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeSearchResultFragment
                        .SearchResultFragmentSubcomponent.Builder get() {
                            return new SearchResultFragmentSubcomponentBuilder();
                        }
                    };
            this.savedSearchFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeSavedSearchFragment
                                    .SavedSearchFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeSavedSearchFragment
                        .SavedSearchFragmentSubcomponent.Builder get() {
                            return new SavedSearchFragmentSubcomponentBuilder();
                        }
                    };
            this.favouritesFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeFavouritesFragment
                                    .FavouritesFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeFavouritesFragment
                        .FavouritesFragmentSubcomponent.Builder get() {
                            return new FavouritesFragmentSubcomponentBuilder();
                        }
                    };
            this.navigationDrawerFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuilderModule_ContributeNavigationDrawerFragment
                                    .NavigationDrawerFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuilderModule_ContributeNavigationDrawerFragment
                        .NavigationDrawerFragmentSubcomponent.Builder get() {
                            return new NavigationDrawerFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Delegates to the private injector and drops its return value, so callers see only the
         * side effects on the activity.
         */
        @Override
        public void inject(LoginViaEmailActivity activity) {
            injectLoginViaEmailActivity(activity);
        }

        /**
         * Returns the same instance it was given, already filled, so it can be used inline. Only
         * fields declared for BaseActivity are written here, through BaseActivity_MembersInjector.
         */
        private LoginViaEmailActivity injectLoginViaEmailActivity(LoginViaEmailActivity instance) {
            // The fragment injector is set before the view model factory. If the second call
            // throws, the activity is left with only the fragment injector set.
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The factory is taken from the outer component's provider through
            // DaggerNetComponent.this, and get() runs on every injection. Whether the activity and
            // its fragments end up holding the same factory instance is therefore up to that
            // provider, not this class.
            BaseActivity_MembersInjector.injectViewModelFactory(
                    instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Holds at most one HomeFragment. build() may be called more than once, and each call
         * makes a new subcomponent from the same seed.
         */
        private final class HomeFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent
                .Builder {
            /**
             * Stays null until seedInstance() is called. build() checks this field and nothing
             * else.
             */
            private HomeFragment seedInstance;

            /**
             * Fails with IllegalStateException, message
             * "com.ixrotor.main.views.fragments.HomeFragment must be set", when
             * seedInstance() was never called.
             */
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                // checkNotNull throws NullPointerException on null, so this field can only be null
                // before the first call. A later call replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves HomeFragment only. It injects nothing but the view model factory, through
         * BaseFragment_MembersInjector, so fields added on HomeFragment itself stay unset.
         */
        private final class HomeFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            /**
             * The builder is accepted but nothing from it is kept. The seeded fragment only gates
             * build(), and inject() works on whichever fragment it is handed, which need not be
             * the seeded one.
             */
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Calls get() on the outer provider at injection time rather than at construction, so
             * a fragment injected twice asks the provider twice.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws IllegalStateException until a non-null QuotaFragment has been seeded. A
         * null seed is rejected by checkNotNull at seeding time, not at build time.
         */
        private final class QuotaFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent
                .Builder {
            private QuotaFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            QuotaFragment.class.getCanonicalName() + " must be set");
                }
                return new QuotaFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(QuotaFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same shape as the HomeFragment subcomponent: only the view model factory reaches a
         * QuotaFragment, and the builder passed in is not kept.
         */
        private final class QuotaFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeQuotaFragment
                .QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment fragment) {
                injectQuotaFragment(fragment);
            }

            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Requires a seeded FilterFragment before build(). Reseeding overwrites the earlier
         * fragment, and a second build() yields a second subcomponent.
         */
        private final class FilterFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                .Builder {
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            FilterFragment.class.getCanonicalName() + " must be set");
                }
                return new FilterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a FilterFragment. Its own fields are left for
         * the fragment to fill.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFilterFragment
                .FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment fragment) {
                injectFilterFragment(fragment);
            }

            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The seed must be a non-null SearchResultFragment. Without it, build() throws
         * IllegalStateException naming com.ixrotor.main.views.fragments.SearchResultFragment.
         */
        private final class SearchResultFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSearchResultFragment
                .SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            SearchResultFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a SearchResultFragment, taking a fresh get()
         * from the outer provider on each call.
         */
        private final class SearchResultFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSearchResultFragment
                .SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(
                    SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment fragment) {
                injectSearchResultFragment(fragment);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * A missing seed fails in build(); a null seed fails earlier, in seedInstance().
         */
        private final class SavedSearchFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeSavedSearchFragment
                .SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            SavedSearchFragment.class.getCanonicalName() + " must be set");
                }
                return new SavedSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a SavedSearchFragment. The builder argument
         * carries nothing this class uses.
         */
        private final class SavedSearchFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeSavedSearchFragment
                .SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(
                    SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment fragment) {
                injectSavedSearchFragment(fragment);
            }

            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seeding rule as the other fragment builders: one non-null FavouritesFragment must
         * be set before build().
         */
        private final class FavouritesFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeFavouritesFragment
                .FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            FavouritesFragment.class.getCanonicalName() + " must be set");
                }
                return new FavouritesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects only the view model factory into a FavouritesFragment, through the fields
         * BaseFragment declares.
         */
        private final class FavouritesFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFavouritesFragment
                .FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(
                    FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment fragment) {
                injectFavouritesFragment(fragment);
            }

            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Until a NavigationDrawerFragment is seeded, build() throws with that class's canonical
         * name, com.ixrotor.main.views.activities.home.NavigationDrawerFragment, in the
         * message.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * NavigationDrawerFragment sits in the activities package, not the fragments package, yet
         * it gets the same BaseFragment injection: only the view model factory.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent {
            private NavigationDrawerFragmentSubcomponentImpl(
                    NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                injectNavigationDrawerFragment(fragment);
            }

            private NavigationDrawerFragment injectNavigationDrawerFragment(
                    NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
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
  }

  /**
   * Needs a non-null FilterSearchActivity before build(). It creates a new activity subcomponent
   * on every build() call.
   */
  private final class FilterSearchActivitySubcomponentBuilder extends ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent.Builder {
    private FilterSearchActivity seedInstance;

    @Override
    public ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterSearchActivity instance) {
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

    /**
     * Assigns every fragment builder provider in one pass. Each anonymous provider's get() returns
     * a new builder, so no seed fragment left in one builder can reach the next fragment's
     * injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FilterSearchActivitySubcomponentBuilder builder) {
      // A fresh builder on every get() call. Reusing a single builder here would let a later
      // seedInstance call replace the fragment an earlier, unbuilt request had set.
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                    .MyPropertiesFragmentSubcomponent.Builder
                get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                      .MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                    .MyPropertiesHolderFragmentSubcomponent.Builder
                get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };

      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder
                get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder
                get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                    .Builder
                get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                    .Builder
                get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder
                get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                    .Builder
                get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
                    .SearchResultFragmentSubcomponent.Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                    .Builder
                get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                    .Builder
                get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeNavigationDrawerFragment
                      .NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
                    .NavigationDrawerFragmentSubcomponent.Builder
                get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point the activity calls. The return value of the helper is dropped because injection
     * mutates the passed instance in place.
     */
    @Override
    public void inject(FilterSearchActivity activity) {
      injectFilterSearchActivity(activity);
    }

    /**
     * Order: the fragment injector is set before the view model factory. Both are plain field
     * assignments on the same instance, and the method returns that instance unchanged.
     */
    private FilterSearchActivity injectFilterSearchActivity(FilterSearchActivity instance) {
      // The activity gets the fragment injector so that fragments attached to it can find their
      // own subcomponent builders through it.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Resolved at injection time, not cached in this subcomponent. An activity recreated later
      // calls get() again.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Collects the drawer fragment before building its subcomponent. Every fragment builder below
     * follows the same seed-then-build contract.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent.Builder {
      /**
       * Null until seedInstance is called, and build checks it. Calling seedInstance twice keeps
       * only the last fragment.
       */
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent
          build() {
        // A builder with no seed cannot build. This fails fast with IllegalStateException naming
        // the fragment class, instead of producing a subcomponent with nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        // The seed is not cleared here, so the same builder could build again, and each call
        // returns a new subcomponent.
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment fragment) {
        // Rejects a null fragment at the point it is passed in (checkNotNull throws
        // NullPointerException), so the null check in build only has to cover "never seeded."
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a single field into the drawer fragment. Unlike the activity, fragments here receive
     * no fragment injector.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      /**
       * The builder is taken only to tie construction to a completed build. Its seed is not
       * stored, because inject receives the fragment directly.
       */
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * The only member set is the view model factory. If BaseFragment gains injected fields, each
       * inject helper in this class needs a matching call.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // Fetched from the root component's provider on each injection, so every fragment
        // injection calls the same provider.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the drawer builder, for FavouritesFragment.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
            .Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Favourites scope. It injects only the view model factory, like the other fragment
     * subcomponents.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      /**
       * The builder argument is unused beyond construction, and the seeded fragment is not
       * retained.
       */
      private FavouritesFragmentSubcomponentImpl(
          FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
            .Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Saved-search scope. It injects only the view model factory.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(
          SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Search-result scope. It injects only the view model factory.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for FilterFragment.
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
      public void seedInstance(FilterFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Filter scope. It injects only the view model factory.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for QuotaFragment.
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
      public void seedInstance(QuotaFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Quota scope. It injects only the view model factory.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, for HomeFragment.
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
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Home scope. It injects only the view model factory.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Returns the same instance it was given. The caller ignores the result, so injection works
       * purely by side effect.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build() fails until seedInstance has been given a non-null AboutFragment. The same rule
     * holds for every fragment builder below.
     */
    private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        // Fails with the fragment's canonical class name in the message, so the error shows which
        // subcomponent was built without an instance.
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment instance) {
        // Null is rejected when the seed is set, not later at build time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects AboutFragment with the shared view model factory only. The builder passed to the
     * constructor is not read.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // get() is called on every injection, so whether fragments share one factory instance
        // depends on how viewModelFactoryProvider was set up. The cast is needed because the field
        // is typed as ViewModelFactory while the setter takes ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,(ViewModelProvider.Factory) viewModelFactoryProvider.get());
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

    /**
     * Same pattern as AboutFragment: the only member set is the view model factory.
     */
    private final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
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

    /**
     * Same pattern: the only member set is the view model factory.
     */
    private final class DirectionFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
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

    /**
     * Same pattern: the only member set is the view model factory.
     */
    private final class MapsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,(ViewModelProvider.Factory) viewModelFactoryProvider.get());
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

    /**
     * The only fragment here that needs a second member besides the view model factory.
     */
    private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,(ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // DraftsFragment gets the image repository in addition to the view model factory that
        // every fragment here receives. The factory is set first, in the same order as the other
        // fragments.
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

    /**
     * Same pattern: the only member set is the view model factory.
     */
    private final class MyPropertiesHolderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(MyPropertiesHolderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }

      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,(ViewModelProvider.Factory) viewModelFactoryProvider.get());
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

    /**
     * Same pattern: the only member set is the view model factory.
     */
    private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,(ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the activity instance that the subcomponent is built for. A builder may be reused,
   * and a later seed replaces the earlier one.
   */
  private final class ImageSliderActivitySubcomponentBuilder
      extends ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent.Builder {
    private ImageSliderActivity seedInstance;

    @Override
    public ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent build() {
      // The seed instance is required. build() throws IllegalStateException naming the activity
      // class if seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(ImageSliderActivity.class.getCanonicalName() + " must be "
            + "set");
      }
      return new ImageSliderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageSliderActivity instance) {
      // Null is rejected here, so a null seed cannot slip through to build() as if it had been
      // set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one builder provider per fragment type that this activity can inject, 14 in total,
   * matching the 14 map entries below.
   */
  private final class ImageSliderActivitySubcomponentImpl implements ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent {
    /**
     * These fields start null and are only read by the map getter, so they must be assigned before
     * any fragment injection.
     */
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
     * initialize must assign the provider fields before the map getter runs, since the map reads
     * those fields directly.
     */
    private ImageSliderActivitySubcomponentImpl(ImageSliderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map has exactly 14 entries, so newMapBuilder(14) is sized to that count. Adding a
     * fragment here needs a new provider field, a new put call and a larger capacity. Each value
     * gets a raw (Provider) cast because a Provider of a specific subcomponent Builder is not a
     * Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant generics.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh map is built on every call, and the dispatching injector finds a factory by the
     * fragment's class. A fragment type that is not a key in that map gets no factory from this
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

        /**
         * Must run before any of these provider fields is read. Until then every field is null,
         * and calling get() on one throws NullPointerException.
         */
        private void initialize(final ImageSliderActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder. Builders hold a seed instance, so one shared
            // builder could carry a seed set for one fragment into the subcomponent built for
            // another.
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
         * Delegates to injectImageSliderActivity and drops its return value, because the activity
         * is changed in place.
         */
        @Override
        public void inject(ImageSliderActivity activity) {
            injectImageSliderActivity(activity);
        }

        /**
         * The fragment injector is set before the view model factory. The activity is returned so
         * the call could be chained, but inject() ignores the result.
         */
        private ImageSliderActivity injectImageSliderActivity(ImageSliderActivity instance) {
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builder for one NavigationDrawerFragment subcomponent. Call seedInstance with a non-null
         * fragment first, then build(). The same pattern, with the same checks, repeats for each
         * fragment type below.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder
                extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // build() refuses to run until seedInstance has been called. The message names the
                // fragment class by its canonical name. A builder used again after build() keeps
                // its old seed, so a second build() succeeds without a new seed.
                if (seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                }
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                // A null fragment is rejected here with a NullPointerException, so a seed can
                // never be set to null. The IllegalStateException in build() is reached only when
                // this call is skipped.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state of its own; everything it injects comes from the enclosing component's
         * provider.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            /**
             * The builder, and with it the seed, is accepted but not kept. The seed only gates
             * build(); inject works on whatever fragment is passed to it, which need not be the
             * seeded one.
             */
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                injectNavigationDrawerFragment(fragment);
            }

            /**
             * Only the view model factory is injected; any other injected member the fragment
             * declares is left as it was. get() is called once per injection, so whether fragments
             * share one factory instance depends on how that binding is scoped.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same rule as the drawer builder: build() throws IllegalStateException until seedInstance
         * has been called, and seedInstance rejects null.
         */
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

            /**
             * As with the drawer fragment, only the view model factory is set here.
             */
            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build rule: build() throws IllegalStateException without a seed, and a
         * null seed is rejected.
         */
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

            /**
             * Only the view model factory is set; a new get() call is made for every injection.
             */
            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build rule: build() fails until a non-null SearchResultFragment has been
         * seeded.
         */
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

            /**
             * Only the view model factory is set; other fragment members are untouched.
             */
            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build rule: build() fails until a non-null FilterFragment has been
         * seeded.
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

        private final class FilterFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment fragment) {
                injectFilterFragment(fragment);
            }

            /**
             * Only the view model factory is set; other fragment members are untouched.
             */
            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build rule: build() fails until a non-null QuotaFragment has been seeded.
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

        private final class QuotaFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment fragment) {
                injectQuotaFragment(fragment);
            }

            /**
             * Only the view model factory is set; other fragment members are untouched.
             */
            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed-then-build rule: build() fails until a non-null HomeFragment has been seeded.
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

        private final class HomeFragmentSubcomponentImpl
                implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Only the view model factory is set; other fragment members are untouched.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        // Same rule as the activity builder: build() fails unless a non-null fragment was seeded
        // first.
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
     * Injects only the fields declared on the base fragment; AboutFragment adds nothing of its own
     * here.
     */
    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * The factory is fetched from the provider at injection time, not when the subcomponent is
       * built. The outer viewModelFactoryProvider must therefore be set before any fragment is
       * injected. The returned instance is ignored by inject.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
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
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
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

    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(
          DirectionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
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

    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The builder follows the same seed rule as the others; what differs is the extra injection
     * step in the implementation below.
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
     * Unlike the other fragment implementations in this file, this one also injects a field
     * declared on DraftsFragment itself.
     */
    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(
          DraftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        // The base-class field is set first, then the field declared by DraftsFragment. This is
        // the only fragment here that receives a second dependency, and it comes from the outer
        // component rather than from this subcomponent.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DraftsFragment_MembersInjector.injectImageRepository(
            instance, DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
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
     * The holder fragment and MyPropertiesFragment each have their own subcomponent. Injecting the
     * holder does not inject the fragments it contains.
     */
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
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be "
              + "set");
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
      private MyPropertiesFragmentSubcomponentImpl(
          MyPropertiesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
      }

      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

    /**
     * Creates the SaveSearchActivity subcomponent. seedInstance() must be called with a non-null
     * activity before build(), or build() throws IllegalStateException.
     */
    private final class SaveSearchActivitySubcomponentBuilder extends ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent.Builder {
        private SaveSearchActivity seedInstance;

        @Override
        public ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SaveSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new SaveSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SaveSearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

  /**
   * Activity-level subcomponent that keeps one builder provider per fragment type. Together these
   * providers form the class-to-factory map used for fragment injection in this activity.
   */
  private final class SaveSearchActivitySubcomponentImpl
      implements ActivityBuilderModule_SaveSearchActivity.SaveSearchActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    /**
     * Favourites, filter, home, navigation drawer, quota, saved search and search result fragments
     * are reachable only through these providers and the map below.
     */
    private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    /**
     * The map below reads the provider fields, so they must hold values before any fragment is
     * injected through this subcomponent.
     */
    private SaveSearchActivitySubcomponentImpl(SaveSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Unchecked and raw-type warnings are suppressed only for the casts from concrete Builder
     * providers to the Factory provider type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class is a key here exactly once, and the capacity of 14 matches the number
      // of put calls. Adding a fragment means adding its provider field, its entry here and
      // raising this count together. The raw Provider cast is needed because each field is typed
      // to a concrete subcomponent Builder, while the map's value type is the
      // AndroidInjector.Factory supertype.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
          Fragment>>>
          newMapBuilder(14)
          .put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider)
          .put(
              MyPropertiesHolderFragment.class,
              (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)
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
          .put(
              NavigationDrawerFragment.class,
              (Provider) navigationDrawerFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector and a new map are built on every call. Lookup is by the
      // fragment's exact runtime class, so a subclass of a listed fragment, or any unlisted
      // fragment, finds no factory and cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider's get() creates a new builder, so no two fragments ever share one. A shared
     * builder would still hold the seed of the previous fragment.
     */
    private void initialize(final SaveSearchActivitySubcomponentBuilder builder) {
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
     * Delegates to the private helper. The activity it returns is not needed here.
     */
    @Override
    public void inject(SaveSearchActivity activity) {
      injectSaveSearchActivity(activity);
    }

    /**
     * Sets the fragment injector and the view model factory on the activity. It returns the same
     * instance so the call can be chained.
     */
    private SaveSearchActivity injectSaveSearchActivity(SaveSearchActivity activity) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(activity, getDispatchingAndroidInjectorOfFragment());
      // get() runs on every activity injection, so a recreated activity asks the provider again.
      BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * Builder for one NavigationDrawerFragment injection. Call seedInstance() with a non-null
     * fragment, then build(). A second seedInstance() call replaces the first seed.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        // build() refuses to run before seedInstance(). The error reads, for example,
        // "com.ixrotor.main.views.activities.home.NavigationDrawerFragment must be set". The
        // check enforces only that order, because the fragment to inject is passed again to
        // inject().
        if(seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment fragment) {
        // checkNotNull rejects null here. A null fragment therefore fails at the caller, instead
        // of showing up later as the "must be set" error from build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Sets only the view model factory. Unlike SaveSearchActivity, fragments injected here receive
     * no fragment injector.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment fragment) {
        // The factory is fetched when the fragment is injected, not when the subcomponent is
        // built.
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Follows the same seed-before-build rules as NavigationDrawerFragmentSubcomponentBuilder, for
     * FavouritesFragment.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Works like NavigationDrawerFragmentSubcomponentImpl. It injects only the view model factory
     * into a FavouritesFragment.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment fragment) {
        // Fetched per injection, as with every fragment in this subcomponent.
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Follows the same seed-before-build rules as NavigationDrawerFragmentSubcomponentBuilder, for
     * SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory into a SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Follows the same seed-before-build rules as NavigationDrawerFragmentSubcomponentBuilder, for
     * SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory into a SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Follows the same seed-before-build rules as NavigationDrawerFragmentSubcomponentBuilder, for
     * FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory into a FilterFragment.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Follows the same seed-before-build rules as NavigationDrawerFragmentSubcomponentBuilder, for
     * QuotaFragment.
     */
    private final class QuotaFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuotaFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory into a QuotaFragment.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Follows the same seed-before-build rules as NavigationDrawerFragmentSubcomponentBuilder, for
     * HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory into a HomeFragment.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

        /**
         * Same seed contract as the other builders: build() throws until a non-null
         * MyPropertiesFragment is seeded.
         */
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

        /**
         * Injects MyPropertiesFragment with the base fragment members only.
         */
        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment fragment) {
                injectMyPropertiesFragment(fragment);
            }

            /**
             * Returns the same instance it was given, so the call can be chained. The factory
             * comes from a fresh provider get() on every injection.
             */
            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null MyPropertiesHolderFragment is seeded.
         */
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
            public void inject(MyPropertiesHolderFragment fragment) {
                injectMyPropertiesHolderFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null DraftsFragment is seeded.
         */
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
            public void inject(DraftsFragment fragment) {
                injectDraftsFragment(fragment);
            }

            /**
             * Base-class members are injected before the DraftsFragment's own image repository.
             * This follows Dagger's superclass-first order, so keep that order if more members are
             * added.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
                return instance;
            }
        }

        /**
         * build() throws until a non-null MapsFragment is seeded.
         */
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
            public void inject(MapsFragment fragment) {
                injectMapsFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null DirectionFragment is seeded.
         */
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
            public void inject(DirectionFragment fragment) {
                injectDirectionFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null ContactUsFragment is seeded.
         */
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
            public void inject(ContactUsFragment fragment) {
                injectContactUsFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * build() throws until a non-null AboutFragment is seeded.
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
            public void seedInstance(AboutFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            /**
             * Only the ViewModel factory inherited from the base fragment is set here.
             */
            private AboutFragment injectAboutFragment(AboutFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }
  }

  /**
   * Builder for the activity subcomponent. It keeps the seeded activity so build can check that
   * one was supplied.
   */
  private final class NearbyLocationActivitySubcomponentBuilder
      extends ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent.Builder {
    private NearbyLocationActivity seedInstance;

    @Override
    public void seedInstance(NearbyLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent build() {
      // The activity builder follows the same rule: seedInstance must first be called with a
      // non-null activity, or build throws.
      if (seedInstance == null) {
        throw new IllegalStateException(NearbyLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new NearbyLocationActivitySubcomponentImpl(this);
    }
  }

    /**
     * Subcomponent for NearbyLocationActivity. It maps every injectable fragment class to the
     * builder for that fragment's subcomponent.
     */
    private final class NearbyLocationActivitySubcomponentImpl implements ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent {
        /**
         * There is one builder provider per fragment type, 14 in all. Each is stored under
         * Provider<AndroidInjector.Factory>, because every subcomponent builder is an
         * AndroidInjector factory.
         */
        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * initialize(builder) must run before any map is built. The map reads these provider
         * fields when it is called, so an earlier call would capture unset fields.
         */
        private NearbyLocationActivitySubcomponentImpl(NearbyLocationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Keyed by the fragment's exact class. A fragment whose class is not a key gets no factory
         * from the dispatching injector, so a subclass needs its own entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity 14 equals the number of put calls. Adding or removing a fragment means
            // changing both the put chain and this count.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Each call builds a new map and a new DispatchingAndroidInjector. The injector then picks
         * a subcomponent builder by the fragment's runtime class.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Wires one builder provider per fragment type this activity can host. Each get() below
         * returns a new builder, so two fragments never share a builder and cannot see each
         * other's seed. The builder argument is not read here.
         */
        private void initialize(final NearbyLocationActivitySubcomponentBuilder builder) {
            // An anonymous Provider is used so that a builder is created on each get(), not once
            // when initialize runs.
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
            // The navigation drawer builder is created per request like the others. Its build()
            // enforces the seed rule described on NavigationDrawerFragmentSubcomponentBuilder.
            this.navigationDrawerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
                    return new NavigationDrawerFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Public entry point. It delegates to the private helper and discards the returned
         * instance.
         */
        @Override
        public void inject(NearbyLocationActivity activity) {
            injectNearbyLocationActivity(activity);
        }

        /**
         * Sets the fragment injector and the view model factory on the activity, then returns the
         * same instance. Neither assignment reads the other, so their order carries no dependency
         * here.
         */
        private NearbyLocationActivity injectNearbyLocationActivity(NearbyLocationActivity instance) {
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The cast throws ClassCastException if the provided object is not a
            // ViewModelProvider.Factory. The field set by BaseActivity_MembersInjector takes that
            // interface type.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builder for one NavigationDrawerFragment subcomponent. seedInstance must be called with
         * a non-null fragment before build(). Otherwise build() throws IllegalStateException with
         * the message "com.ixrotor.main.views.activities.home.NavigationDrawerFragment must
         * be set".
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                // The seed check sits in build() rather than in the constructor, so a builder can
                // be made first and seeded later. Skipping the seed shows up only when build() is
                // called.
                if (seedInstance == null)
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                return new NavigationDrawerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NavigationDrawerFragment instance) {
                // A null argument is rejected here with NullPointerException from
                // Preconditions.checkNotNull. So a null seed fails at the call that passed it, not
                // later in build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a NavigationDrawerFragment. The constructor keeps nothing from the builder, so
         * this object holds no reference to the seeded fragment and can be dropped after inject().
         */
        private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                injectNavigationDrawerFragment(fragment);
            }

            /**
             * Fragments get only the view model factory. Unlike the activity, no fragment injector
             * is set on them here.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                // The provider is typed as ViewModelFactory but the field takes
                // ViewModelProvider.Factory. If the object returned is not a
                // ViewModelProvider.Factory, this cast throws ClassCastException at injection
                // time.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed rule as the navigation drawer builder. A missing FavouritesFragment makes
         * build() throw IllegalStateException, and a null one is rejected by seedInstance.
         */
        private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
                if (seedInstance == null)
                    throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
                return new FavouritesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavouritesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Like the navigation drawer subcomponent, it keeps no state from its builder and sets
         * only the view model factory.
         */
        private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment fragment) {
                injectFavouritesFragment(fragment);
            }

            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                // A fresh get() runs for every injected FavouritesFragment.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed rule. build() fails with IllegalStateException until a non-null
         * SavedSearchFragment is given.
         */
        private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
                if (seedInstance == null)
                    throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
                return new SavedSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SavedSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state from its builder and sets only the view model factory on
         * SavedSearchFragment.
         */
        private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment fragment) {
                injectSavedSearchFragment(fragment);
            }

            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed rule. build() fails with IllegalStateException until a non-null
         * SearchResultFragment is given.
         */
        private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
                if (seedInstance == null)
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state from its builder and sets only the view model factory on
         * SearchResultFragment.
         */
        private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment fragment) {
                injectSearchResultFragment(fragment);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed rule. build() fails with IllegalStateException until a non-null FilterFragment
         * is given.
         */
        private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
                if (seedInstance == null)
                    throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
                return new FilterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state from its builder and sets only the view model factory on FilterFragment.
         */
        private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment fragment) {
                injectFilterFragment(fragment);
            }

            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed rule. build() fails with IllegalStateException until a non-null QuotaFragment
         * is given.
         */
        private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
            private QuotaFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
                if (seedInstance == null)
                    throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
                return new QuotaFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(QuotaFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state from its builder and sets only the view model factory on QuotaFragment.
         */
        private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment fragment) {
                injectQuotaFragment(fragment);
            }

            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seed rule. build() fails with IllegalStateException until a non-null HomeFragment
         * is given.
         */
        private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
            private HomeFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
                if (seedInstance == null)
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state from its builder and sets only the view model factory on HomeFragment.
         */
        private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * Builder for a single AboutFragment injection. It needs the fragment instance and nothing
     * else.
     */
    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public void seedInstance(AboutFragment instance) {
        // A null instance fails at once. build separately refuses a builder that was never seeded.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        // Every fragment builder here requires its instance to be seeded before build. Otherwise
        // it throws IllegalStateException naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the ViewModel factory that AboutFragment inherits from BaseFragment.
     */
    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // The factory comes from the root component's provider, so these fragments use the same
        // binding as every other fragment in this file. get() is called once per injection.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * Fields are filled on the given instance in place, and nothing is returned to the caller.
       */
      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }
    }

    private final class ContactUsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
      private ContactUsFragment seedInstance;

      @Override
      public void seedInstance(ContactUsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactUsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactUsFragmentSubcomponentImpl(this);
      }
    }

    private final class ContactUsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same single base-class injection as the other plain fragments, using the shared factory
       * provider.
       */
      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }
    }

    private final class DirectionFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
      private DirectionFragment seedInstance;

      @Override
      public void seedInstance(DirectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DirectionFragment.class.getCanonicalName() + " must be set");
        }
        return new DirectionFragmentSubcomponentImpl(this);
      }
    }

    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {
      }

      private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(DirectionFragment fragment) {
        injectDirectionFragment(fragment);
      }
    }

    private final class MapsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      @Override
      public void seedInstance(MapsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }
    }

    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MapsFragment fragment) {
        injectMapsFragment(fragment);
      }
    }

    private final class DraftsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
      private DraftsFragment seedInstance;

      @Override
      public void seedInstance(DraftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
        }
        return new DraftsFragmentSubcomponentImpl(this);
      }
    }

    private final class DraftsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Two injections here, while every other fragment in this file takes only the view model
       * factory.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        // The image repository is set after the base-class view model factory, so the inherited
        // field is in place before the subclass field. DraftsFragment is the only fragment here
        // that gets a second field.
        DraftsFragment_MembersInjector.injectImageRepository(instance,
            DaggerNetComponent.this.getImageRepository());
        return instance;
      }

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
      private MyPropertiesHolderFragment seedInstance;

      @Override
      public void seedInstance(MyPropertiesHolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyPropertiesHolderFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesHolderFragmentSubcomponentImpl(this);
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the inherited view model factory is set for the holder fragment.
       */
      private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(
          MyPropertiesHolderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MyPropertiesHolderFragment fragment) {
        injectMyPropertiesHolderFragment(fragment);
      }
    }

    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
      private MyPropertiesFragment seedInstance;

      @Override
      public void seedInstance(MyPropertiesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
        }
        return new MyPropertiesFragmentSubcomponentImpl(this);
      }
    }

    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(
          MyPropertiesFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the inherited view model factory is set for this fragment as well.
       */
      private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MyPropertiesFragment fragment) {
        injectMyPropertiesFragment(fragment);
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
   * Holds one builder provider per fragment type, fourteen in all, and turns them into a
   * dispatcher keyed by fragment class.
   */
  private final class SendEmailActivitySubcomponentImpl
      implements ActivityBuilderModule_SendEmailActivity.SendEmailActivitySubcomponent {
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
     * All builder provider fields are expected to be set here, before any dispatcher is requested
     * from this subcomponent.
     */
    private SendEmailActivitySubcomponentImpl(SendEmailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each value is a provider of a subcomponent builder, and that builder serves as the
     * AndroidInjector.Factory for its fragment class. This reads the provider fields, so it should
     * run only after the constructor has finished.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 14 matches the fourteen entries below, so adding or removing a
      // fragment should keep the two in step. Keys are concrete fragment classes. A fragment whose
      // runtime class is not listed, including a subclass of a listed one, gets no factory from
      // this map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14)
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
          .put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fragments outside the fourteen mapped classes cannot be injected through the dispatcher
     * returned here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fresh map and dispatcher are built on each call. The dispatcher looks up the factory by
      // the fragment's exact class. For a class with no entry, inject fails with
      // IllegalArgumentException instead of skipping the fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills all fourteen builder providers, which stay null until this runs. Each provider hands
     * out a new builder on every get() rather than reusing one. A builder keeps the fragment
     * passed to seedInstance, so a shared builder would carry one fragment's seed into the next
     * request.
     */
    private void initialize(final SendEmailActivitySubcomponentBuilder builder) {
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeNavigationDrawerFragment
                  .NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
                    .NavigationDrawerFragmentSubcomponent.Builder
                get() {
              // A fresh builder starts with no seed, so its build() throws until seedInstance is
              // called for this request.
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                    .Builder
                get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment
                    .SavedSearchFragmentSubcomponent.Builder
                get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
                    .SearchResultFragmentSubcomponent.Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent
                    .Builder
                get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder
                get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
                    .Builder
                get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
                    .Builder
                get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder
                get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder
                get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                  .MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                    .MyPropertiesHolderFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_ContributeMyPropertiesFragment
                  .MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                    .MyPropertiesFragmentSubcomponent
                    .Builder
                get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * The helper's return value is dropped because the activity is filled in place.
     */
    @Override
    public void inject(SendEmailActivity activity) {
      injectSendEmailActivity(activity);
    }

    /**
     * Sets both injected members on the given activity and returns the same object. Both are
     * assigned only once this returns, so the activity must call inject before reading either
     * field.
     */
    private SendEmailActivity injectSendEmailActivity(SendEmailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The provider is typed as ViewModelFactory, while the members injector takes
      // ViewModelProvider.Factory. The cast throws ClassCastException at this point if the
      // provided object is not a ViewModelProvider.Factory.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one NavigationDrawerFragment subcomponent. Call seedInstance with a non-null
     * fragment, then build. A second seedInstance call overwrites the first seed.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent
          build() {
        // Enforces the seedInstance-then-build order. A skipped seed fails here with an
        // IllegalStateException naming the fragment class, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        // checkNotNull rejects null with a NullPointerException. The field is therefore either
        // unset or a real fragment, and the check in build() only catches a missing call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is taken but nothing is read from it. The fragment to fill arrives again through
     * inject, so the seed serves only as the build() precondition.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
            .NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      /**
       * Fragments receive only the view model factory. Unlike the activity, they get no fragment
       * injector here.
       */
      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // The root provider is asked on every injection. Whether fragments share one factory
        // instance depends on how that provider behaves, not on this class.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the navigation drawer builder: seed a non-null FavouritesFragment before
     * build, or build throws IllegalStateException.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; every inject call fetches the factory from the root provider.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment
            .FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * Returns the same fragment it was given, after its factory field is set.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null SavedSearchFragment, then build; build without a seed throws
     * IllegalStateException.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless apart from its link to the enclosing scopes; each inject call fetches the factory
     * anew.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment
            .SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null SearchResultFragment, then build. A missing seed makes build throw
     * IllegalStateException.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; the factory is fetched from the root provider on every inject call.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment
            .SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null FilterFragment, then build. A missing seed makes build throw
     * IllegalStateException.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection sets only the view model factory on the fragment.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * Returns the same fragment after setting its factory field. The caller in inject ignores
       * the result.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null QuotaFragment, then build. A missing seed makes build throw
     * IllegalStateException.
     */
    private final class QuotaFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
      private QuotaFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              QuotaFragment.class.getCanonicalName() + " must be set");
        }
        return new QuotaFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuotaFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection sets only the view model factory on the fragment.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed a non-null HomeFragment, then build. A missing seed makes build throw
     * IllegalStateException.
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
     * Stateless; injection sets only the view model factory, fetched anew from the root provider
     * each time.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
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
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

    /**
     * Builder for the CitySelectionActivity subcomponent. seedInstance must be called with a
     * non-null activity before build().
     */
    private final class CitySelectionActivitySubcomponentBuilder extends ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.Builder {
        private CitySelectionActivity seedInstance;

        @Override
        public ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent build() {
            if (seedInstance == null) {
                // Building without a seeded activity throws IllegalStateException, which names
                // CitySelectionActivity.
                throw new IllegalStateException(CitySelectionActivity.class.getCanonicalName() + " must be set");
            }
            return new CitySelectionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CitySelectionActivity instance) {
            // Rejects a null activity at the point of seeding.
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

    /**
     * Every provider here returns a new builder on each get() call. A builder holds exactly one
     * seeded fragment, so two fragments never share a builder. Caching one builder instance here
     * would let a second seedInstance overwrite the first.
     */
    private void initialize(final CitySelectionActivitySubcomponentBuilder builder) {
      // The provider for each fragment type is an anonymous class with no state. Its get() only
      // constructs the matching builder, so calling it costs one allocation and has no side
      // effects.
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Public entry point. It drops the instance that the private helper returns, so callers only
     * see the fields set on the activity they passed in.
     */
    @Override
    public void inject(CitySelectionActivity activity) {
      injectCitySelectionActivity(activity);
    }

    /**
     * Writes two fields on the activity, and each write is independent of the other. Returning the
     * same instance lets the call be chained, but inject does not use that.
     */
    private CitySelectionActivity injectCitySelectionActivity(CitySelectionActivity instance) {
      // Gives the activity the injector for fragments. Fragments attached to this activity are
      // then injected through this activity subcomponent.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Calls the provider again on every injection. Whether two activities receive the same
      // factory depends on how that provider is bound, not on this line. The cast narrows to the
      // type the members injector takes.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder that must be seeded with exactly one FilterFragment before build(). The seed is
     * checked but never passed on, because the created subcomponent needs nothing from it.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        // Guards against build() when seedInstance was never called. The message uses the
        // canonical class name, for example "com.ixrotor.main.views.fragments.FilterFragment
        // must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment instance) {
        // A null instance is rejected here, at seeding time. So a null seed fails earlier than
        // build(), and the null check in build() only catches a missing call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment subcomponent with no state of its own. Its only job is to set the view model
     * factory on the fragment.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
      /**
       * Ignores the builder argument, so the seeded fragment is not kept. Injection acts on the
       * fragment that is passed to inject, and that can be a different object from the seed.
       */
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * Only the view model factory field is set. Every other member of FilterFragment is left as
       * it was.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        // Reads the root provider at call time. A factory must therefore be bound before the
        // fragment is injected, the same rule as for the activity.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the FilterFragment builder. It needs exactly one non-null HomeFragment
     * before build(), otherwise IllegalStateException.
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
     * Keeps no state. inject only sets the view model factory on the HomeFragment passed in.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders. A null argument fails in seedInstance, and a missing
     * seed fails in build().
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationDrawerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the view model factory into the drawer fragment, through the base fragment
     * injector.
     */
    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Needs one non-null FavouritesFragment before build(). The seed only serves the check.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state. Each inject call reads a factory from the root provider again.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed contract. It rejects null on seeding and an unseeded build().
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the view model factory on SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(
          SavedSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed contract for SearchResultFragment. The builder is single-use in practice because
     * every provider get() creates a new one.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the view model factory on the SearchResultFragment passed in.
     */
    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed contract for QuotaFragment. The builder requires one non-null seed before build().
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
     * Keeps no state. It injects only the view model factory into QuotaFragment.
     */
    private final class QuotaFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
      private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuotaFragment fragment) {
        injectQuotaFragment(fragment);
      }

      private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

        /**
         * Same seed-then-build contract as every fragment builder in this file:
         * seedInstance(non-null), then build().
         */
        private final class AboutFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
            private AboutFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
                // A fragment subcomponent cannot be built without its seed instance. The exception
                // names the expected fragment class.
                if (seedInstance == null) {
                    throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
                }
                return new AboutFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AboutFragment instance) {
                // Null seeds are rejected at the point of seeding, not at build time.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Non-static inner class. It needs an enclosing CitySelectionActivitySubcomponentImpl
         * instance, which in turn needs a DaggerNetComponent, to reach viewModelFactoryProvider.
         */
        private final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(AboutFragment instance) {
                injectAboutFragment(instance);
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                // The factory is fetched from the root component's provider each time a fragment
                // is injected, not stored in this subcomponent.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ContactUsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder {
            private ContactUsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent build() {
                // Throws if ContactUsFragment was never seeded.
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
            public void inject(ContactUsFragment instance) {
                injectContactUsFragment(instance);
            }

            private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class DirectionFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder {
            private DirectionFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent build() {
                // Throws if DirectionFragment was never seeded.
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
            public void inject(DirectionFragment instance) {
                injectDirectionFragment(instance);
            }

            private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MapsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder {
            private MapsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent build() {
                // Throws if MapsFragment was never seeded.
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
            public void inject(MapsFragment instance) {
                injectMapsFragment(instance);
            }

            private MapsFragment injectMapsFragment(MapsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class DraftsFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder {
            private DraftsFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent build() {
                // Throws if DraftsFragment was never seeded.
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
            public void inject(DraftsFragment instance) {
                injectDraftsFragment(instance);
            }

            /**
             * Returns the same instance it was given, after its fields are set.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                // DraftsFragment is the only fragment here that receives a second field, the image
                // repository, besides the view-model factory from BaseFragment. Both fields are
                // set before the instance is returned.
                DraftsFragment_MembersInjector.injectImageRepository(instance, DaggerNetComponent.this.getImageRepository());
                return instance;
            }
        }

        private final class MyPropertiesHolderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder {
            private MyPropertiesHolderFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent build() {
                // Throws if MyPropertiesHolderFragment was never seeded.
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
            public void inject(MyPropertiesHolderFragment instance) {
                injectMyPropertiesHolderFragment(instance);
            }

            private MyPropertiesHolderFragment injectMyPropertiesHolderFragment(MyPropertiesHolderFragment instance) {
                // Only the view-model factory is set on this fragment.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                // Throws if MyPropertiesFragment was never seeded.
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
            public void inject(MyPropertiesFragment instance) {
                injectMyPropertiesFragment(instance);
            }

            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // Only the view-model factory is set on this fragment.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
  }

  /**
   * Builder for the AddLocationActivity subcomponent. build throws IllegalStateException until a
   * non-null activity has been seeded.
   */
  private final class AddLocationActivitySubcomponentBuilder
      extends ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent.Builder {
    private AddLocationActivity seedInstance;

    @Override
    public ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    /**
     * Activity-level subcomponent whose fragment injector covers the fourteen fragment types
     * listed in the map below.
     */
    private final class AddLocationActivitySubcomponentImpl implements ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent {
        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment.MyPropertiesHolderFragmentSubcomponent.Builder> myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder> myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder> directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder> quotaFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        private AddLocationActivitySubcomponentImpl(AddLocationActivitySubcomponentBuilder builder) {
            // Provider fields are read by the map getter, so they are set here in the constructor
            // before any injector is handed out.
            initialize(builder);
        }

        /**
         * Maps each support-library Fragment class to the provider of its subcomponent builder.
         * This method reads the provider fields, so it must not run before initialize has been
         * called from the constructor.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Each raw Provider cast is needed because Java generics are invariant: a Provider of
            // a specific subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
            // Fragment>>. A key mapped to a Builder of another fragment type would only fail when
            // that fragment is injected.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, (Provider) myPropertiesFragmentSubcomponentBuilderProvider).put(MyPropertiesHolderFragment.class, (Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider).put(DraftsFragment.class, (Provider) draftsFragmentSubcomponentBuilderProvider).put(MapsFragment.class, (Provider) mapsFragmentSubcomponentBuilderProvider).put(DirectionFragment.class, (Provider) directionFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(QuotaFragment.class, (Provider) quotaFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(SavedSearchFragment.class, (Provider) savedSearchFragmentSubcomponentBuilderProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentBuilderProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Builds a new map and a new injector on every call; nothing here caches either.
            // Fragments whose class is not a key in the map get no subcomponent from this
            // injector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

    /**
     * Each anonymous provider returns a new builder on every get() and never a cached one. That
     * keeps builders single-use in practice: a seed set for one fragment cannot carry over into
     * the builder handed out for the next fragment.
     */
    private void initialize(final AddLocationActivitySubcomponentBuilder builder) {
      this.myPropertiesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesFragment
              .MyPropertiesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment
                .MyPropertiesFragmentSubcomponent.Builder
            get() {
              return new MyPropertiesFragmentSubcomponentBuilder();
            }
          };
      this.myPropertiesHolderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
              .MyPropertiesHolderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder
            get() {
              return new MyPropertiesHolderFragmentSubcomponentBuilder();
            }
          };
      this.draftsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDraftsFragment
              .DraftsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDraftsFragment
                .DraftsFragmentSubcomponent.Builder
            get() {
              return new DraftsFragmentSubcomponentBuilder();
            }
          };
      this.mapsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributMapsFragment
              .MapsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributMapsFragment
                .MapsFragmentSubcomponent.Builder
            get() {
              return new MapsFragmentSubcomponentBuilder();
            }
          };
      this.directionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributDirectionFragment
              .DirectionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributDirectionFragment
                .DirectionFragmentSubcomponent.Builder
            get() {
              return new DirectionFragmentSubcomponentBuilder();
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeContactUsFragment
              .ContactUsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeContactUsFragment
                .ContactUsFragmentSubcomponent.Builder
            get() {
              return new ContactUsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeAboutFragment
              .AboutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeAboutFragment
                .AboutFragmentSubcomponent.Builder
            get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeHomeFragment
              .HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeHomeFragment
                .HomeFragmentSubcomponent.Builder
            get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.quotaFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeQuotaFragment
              .QuotaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeQuotaFragment
                .QuotaFragmentSubcomponent.Builder
            get() {
              return new QuotaFragmentSubcomponentBuilder();
            }
          };
      this.filterFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFilterFragment
              .FilterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFilterFragment
                .FilterFragmentSubcomponent.Builder
            get() {
              return new FilterFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSearchResultFragment
              .SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment
                .SearchResultFragmentSubcomponent.Builder
            get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.savedSearchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeSavedSearchFragment
              .SavedSearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment
                .SavedSearchFragmentSubcomponent.Builder
            get() {
              return new SavedSearchFragmentSubcomponentBuilder();
            }
          };
      this.favouritesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeFavouritesFragment
              .FavouritesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment
                .FavouritesFragmentSubcomponent.Builder
            get() {
              return new FavouritesFragmentSubcomponentBuilder();
            }
          };
      this.navigationDrawerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment
              .NavigationDrawerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent.Builder
            get() {
              return new NavigationDrawerFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AddLocationActivity activity) {
      // Delegates to the private helper and discards the returned instance.
      injectAddLocationActivity(activity);
    }

    /**
     * Sets fields on an activity that already exists and returns that same instance. inject
     * ignores the return value.
     */
    private AddLocationActivity injectAddLocationActivity(AddLocationActivity instance) {
      // The activity receives both a fragment injector and the view model factory. The fragment
      // subcomponents below receive only the factory.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance,
          getDispatchingAndroidInjectorOfFragment());
      // The cast is checked at run time. If the provider returns an object that is not a
      // ViewModelProvider.Factory, injection throws ClassCastException here instead of failing at
      // compile time. The same cast is repeated in each fragment injector below.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Two-step contract: seedInstance must be called with the fragment before build. Calling build
     * first throws IllegalStateException naming the fragment class. Every fragment builder in this
     * class follows the same contract.
     */
    private final class NavigationDrawerFragmentSubcomponentBuilder
        extends
        FragmentBuilderModule_ContributeNavigationDrawerFragment
        .NavigationDrawerFragmentSubcomponent.Builder {
      private NavigationDrawerFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeNavigationDrawerFragment
          .NavigationDrawerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName()
              + " must be set");
        }
        // build passes the builder itself, not the seed. The builder keeps its seed afterwards, so
        // calling build again returns another, separate subcomponent.
        return new NavigationDrawerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationDrawerFragment fragment) {
        // Null is rejected here by Preconditions.checkNotNull. The only way to reach build with a
        // null seed is therefore to skip this call entirely. The two failures stay distinct:
        // NullPointerException here, IllegalStateException in build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NavigationDrawerFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeNavigationDrawerFragment
        .NavigationDrawerFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is copied from it, so this subcomponent keeps no
       * reference to the seeded fragment. inject acts on whatever fragment it is handed, which
       * need not be the one that was seeded.
       */
      private NavigationDrawerFragmentSubcomponentImpl(
          NavigationDrawerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NavigationDrawerFragment fragment) {
        injectNavigationDrawerFragment(fragment);
      }

      private NavigationDrawerFragment injectNavigationDrawerFragment(
          NavigationDrawerFragment instance) {
        // The only member set on the fragment is the view model factory, taken from the outer
        // component at the moment of injection.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the navigation drawer builder, for FavouritesFragment. A
     * missing seed fails in build, a null seed fails in seedInstance.
     */
    private final class FavouritesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
        .Builder {
      private FavouritesFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFavouritesFragment
          .FavouritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavouritesFragment.class.getCanonicalName()
              + " must be set");
        }
        return new FavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no state of its own. Each inject call fetches the factory from the outer provider
     * again.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeFavouritesFragment
        .FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * Returns its argument unchanged after setting the factory. The public inject method
       * discards the result.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for SavedSearchFragment.
     */
    private final class SavedSearchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
        .Builder {
      private SavedSearchFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSavedSearchFragment
          .SavedSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SavedSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SavedSearchFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSavedSearchFragment
        .SavedSearchFragmentSubcomponent {
      private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SavedSearchFragment fragment) {
        injectSavedSearchFragment(fragment);
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for SearchResultFragment.
     */
    private final class SearchResultFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
        .Builder {
      private SearchResultFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeSearchResultFragment
          .SearchResultFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeSearchResultFragment
        .SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName()
              + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for QuotaFragment. The error message is built
     * from the canonical class name, so renaming the class changes the text.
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
      public void seedInstance(QuotaFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders, for HomeFragment.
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
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      /**
       * build requires seedInstance to have been set, otherwise it throws IllegalStateException
       * naming AboutFragment. The same rule holds for every fragment and activity builder in this
       * file.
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

    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // viewModelFactoryProvider belongs to the enclosing DaggerNetComponent. That is why these
        // subcomponent classes are inner, not static. get() is called once per injection, so each
        // fragment receives whatever the provider yields at that moment. The cast narrows
        // ViewModelFactory to the Factory type that the BaseFragment injector accepts.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactUsFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
            .Builder {
      private ContactUsFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactUsFragment.class.getCanonicalName() + " must be set");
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
      private ContactUsFragmentSubcomponentImpl(ContactUsFragmentSubcomponentBuilder builder) {}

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

    private final class DirectionFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
            .Builder {
      private DirectionFragment seedInstance;

      @Override
      public FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent
          build() {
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

    private final class DirectionFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent {
      private DirectionFragmentSubcomponentImpl(DirectionFragmentSubcomponentBuilder builder) {}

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

    private final class MapsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent {
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {}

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
      private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DraftsFragment fragment) {
        injectDraftsFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after its fields are set.
       */
      private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // DraftsFragment is the only fragment here that also receives the image repository. It is
        // set after the view model factory, which every fragment gets first.
        DraftsFragment_MembersInjector.injectImageRepository(
            instance, DaggerNetComponent.this.getImageRepository());
        return instance;
      }
    }

    private final class MyPropertiesHolderFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent.Builder {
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

    private final class MyPropertiesHolderFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesHolderFragment
            .MyPropertiesHolderFragmentSubcomponent {
      private MyPropertiesHolderFragmentSubcomponentImpl(
          MyPropertiesHolderFragmentSubcomponentBuilder builder) {}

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

    private final class MyPropertiesFragmentSubcomponentBuilder
        extends FragmentBuilderModule_ContributeMyPropertiesFragment
            .MyPropertiesFragmentSubcomponent.Builder {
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

    private final class MyPropertiesFragmentSubcomponentImpl
        implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
      private MyPropertiesFragmentSubcomponentImpl(
          MyPropertiesFragmentSubcomponentBuilder builder) {}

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
    }

    /**
     * A subcomponent is one per activity instance. The seed must be supplied before build(), and a
     * second seedInstance call replaces the first.
     */
    private final class PropertyDetailsActivitySubcomponentBuilder extends ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent.Builder {
        private PropertyDetailsActivity seedInstance;

        @Override
        public ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent build() {
            // A build without a seed is rejected, matching the root builder's rule for the
            // application.
            if (seedInstance == null) {
                throw new IllegalStateException(PropertyDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new PropertyDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PropertyDetailsActivity proertyDetailsActivity) {
            this.seedInstance = Preconditions.checkNotNull(proertyDetailsActivity);
        }
    }

  /**
   * The PropertyDetails activity subcomponent. It holds one builder provider per fragment type
   * that it can dispatch injection to.
   */
  private final class PropertyDetailsActivitySubcomponentImpl
      implements ActivityBuilderModule_PropertyDetailActivity.PropertyDetailsActivitySubcomponent {
    private Provider<FragmentBuilderModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributDirectionFragment.DirectionFragmentSubcomponent.Builder>
        directionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent.Builder>
        draftsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent
                .Builder>
        favouritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributMapsFragment.MapsFragmentSubcomponent.Builder>
        mapsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent
                .Builder>
        myPropertiesFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder>
        myPropertiesHolderFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeNavigationDrawerFragment
                .NavigationDrawerFragmentSubcomponent.Builder>
        navigationDrawerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>
        quotaFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent
                .Builder>
        savedSearchFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
                .Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    /**
     * All fourteen builder provider fields are filled only through initialize.
     * getMapOfClassOfAndProviderOfFactoryOf reads every one of them.
     */
    private PropertyDetailsActivitySubcomponentImpl(
        PropertyDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 14 passed to newMapBuilder matches the fourteen put calls below; adding or removing a
      // fragment means changing both. Each value is cast to a raw Provider because a Provider of a
      // specific subcomponent Builder is not, under Java's invariant generics, a Provider of
      // AndroidInjector.Factory<? extends Fragment>. The map is rebuilt on every call, and each
      // fragment class may appear only once as a key.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(14).put(MyPropertiesFragment.class, ((Provider) myPropertiesFragmentSubcomponentBuilderProvider)).put(MyPropertiesHolderFragment.class, ((Provider) myPropertiesHolderFragmentSubcomponentBuilderProvider)).put(DraftsFragment.class, ((Provider) draftsFragmentSubcomponentBuilderProvider)).put(MapsFragment.class, ((Provider) mapsFragmentSubcomponentBuilderProvider)).put(DirectionFragment.class, ((Provider) directionFragmentSubcomponentBuilderProvider)).put(ContactUsFragment.class, ((Provider) contactUsFragmentSubcomponentBuilderProvider)).put(AboutFragment.class, ((Provider) aboutFragmentSubcomponentBuilderProvider)).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(QuotaFragment.class, ((Provider) quotaFragmentSubcomponentBuilderProvider)).put(FilterFragment.class, ((Provider) filterFragmentSubcomponentBuilderProvider)).put(SearchResultFragment.class, ((Provider) searchResultFragmentSubcomponentBuilderProvider)).put(SavedSearchFragment.class, ((Provider) savedSearchFragmentSubcomponentBuilderProvider)).put(FavouritesFragment.class, ((Provider) favouritesFragmentSubcomponentBuilderProvider)).put(NavigationDrawerFragment.class, ((Provider) navigationDrawerFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call returns a new injector over a freshly built map. A fragment whose class is not a
      // key in that map has no factory to dispatch to, so every fragment injected through this
      // activity must be listed there.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

        /**
         * Wires every fragment builder provider. The providers do not depend on each other, so the
         * order of these assignments does not matter. The builder argument is not read.
         */
        private void initialize(final PropertyDetailsActivitySubcomponentBuilder builder) {
            // Assigning a provider builds nothing yet. Each get() returns a brand-new builder, so
            // two fragments never share one seedInstance field.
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
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.HomeFragmentSubcomponentBuilder();
                }
            };
            this.quotaFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.QuotaFragmentSubcomponentBuilder();
                }
            };
            this.filterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FilterFragmentSubcomponentBuilder();
                }
            };
            this.searchResultFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SearchResultFragmentSubcomponentBuilder();
                }
            };
            this.savedSearchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SavedSearchFragmentSubcomponentBuilder();
                }
            };
            this.favouritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FavouritesFragmentSubcomponentBuilder();
                }
            };
            this.navigationDrawerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder get() {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.NavigationDrawerFragmentSubcomponentBuilder();
                }
            };

        }

        /**
         * Entry point for the activity. The instance returned by injectPropertyDetailsActivity is
         * discarded, because the caller already holds it.
         */
        @Override
        public void inject(PropertyDetailsActivity activity) {
            this.injectPropertyDetailsActivity(activity);
        }

        /**
         * Sets two members on the activity through BaseActivity_MembersInjector: the fragment
         * injector from getDispatchingAndroidInjectorOfFragment(), then the ViewModel factory. It
         * returns the same instance it received.
         */
        private PropertyDetailsActivity injectPropertyDetailsActivity(PropertyDetailsActivity instance) {
            BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // get() is called on every injection, so each activity asks the provider again rather
            // than reusing a value held in this subcomponent.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builder for a HomeFragment subcomponent. seedInstance must be called before build().
         * Calling it again replaces the fragment stored earlier.
         */
        private final class HomeFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
            private HomeFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
                // Guards against build() being called without a seed. The exception message
                // carries the fragment's canonical class name.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.HomeFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                // Preconditions.checkNotNull throws NullPointerException for a null fragment. So
                // this field is null only when seedInstance was never called, which is the case
                // build() rejects.
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Holds no state. The builder passed in is not read and the seeded fragment is not kept,
         * so inject works on whatever fragment it is given, even a different one from the seed.
         */
        private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHomeFragment.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(HomeFragment fragment) {
                this.injectHomeFragment(fragment);
            }

            /**
             * Fragments receive only the ViewModel factory. Unlike the activity, they get no
             * fragment injector here. Each call reads the provider through the enclosing component
             * at that moment.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same contract as the HomeFragment builder: seed with a non-null QuotaFragment, then
         * build. Building first throws IllegalStateException.
         */
        private final class QuotaFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.Builder {
            private QuotaFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(QuotaFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.QuotaFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(QuotaFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Stateless, like the HomeFragment subcomponent. The builder is ignored and inject acts
         * only on its argument.
         */
        private final class QuotaFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent {
            private QuotaFragmentSubcomponentImpl(QuotaFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(QuotaFragment fragment) {
                this.injectQuotaFragment(fragment);
            }

            /**
             * Sets only the ViewModel factory, taken fresh from the enclosing component's
             * provider.
             */
            private QuotaFragment injectQuotaFragment(QuotaFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FilterFragment. A null seed fails at once with NullPointerException; a
         * missing seed fails at build() with IllegalStateException.
         */
        private final class FilterFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent.Builder {
            private FilterFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FilterFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FilterFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Keeps nothing from the builder. Each inject call is independent of the fragment it was
         * seeded with.
         */
        private final class FilterFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFilterFragment.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilterFragment fragment) {
                this.injectFilterFragment(fragment);
            }

            /**
             * As with the other fragments, only the ViewModel factory is injected.
             */
            private FilterFragment injectFilterFragment(FilterFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for SearchResultFragment. It follows the same seed-before-build rule, and a
         * later seed overwrites an earlier one.
         */
        private final class SearchResultFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SearchResultFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SearchResultFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Stateless subcomponent. The builder parameter exists only to carry the build contract
         * and is not read.
         */
        private final class SearchResultFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment fragment) {
                this.injectSearchResultFragment(fragment);
            }

            /**
             * Only the ViewModel factory is set. A null viewModelFactoryProvider on the enclosing
             * component fails here.
             */
            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for SavedSearchFragment. build() refuses to run until a non-null fragment has
         * been seeded.
         */
        private final class SavedSearchFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder {
            private SavedSearchFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(SavedSearchFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.SavedSearchFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SavedSearchFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Ignores its builder. inject may be called on any SavedSearchFragment, not only the
         * seeded one.
         */
        private final class SavedSearchFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent {
            private SavedSearchFragmentSubcomponentImpl(SavedSearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SavedSearchFragment fragment) {
                this.injectSavedSearchFragment(fragment);
            }

            /**
             * Injects the ViewModel factory only. There is no activity-level fragment injector for
             * fragments.
             */
            private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FavouritesFragment. Each builder comes from a fresh provider get() call, so
         * its seed belongs to one fragment only.
         */
        private final class FavouritesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder {
            private FavouritesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FavouritesFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.FavouritesFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FavouritesFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Holds no fields. Repeated inject calls each re-read the provider.
         */
        private final class FavouritesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent {
            private FavouritesFragmentSubcomponentImpl(FavouritesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FavouritesFragment fragment) {
                this.injectFavouritesFragment(fragment);
            }

            /**
             * Only the ViewModel factory is injected, as for every fragment type here.
             */
            private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for NavigationDrawerFragment, which lives in a different package from the other
         * fragments. Same rule: seed with a non-null fragment, then build.
         */
        private final class NavigationDrawerFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder {
            private NavigationDrawerFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerNetComponent.PropertyDetailsActivitySubcomponentImpl.NavigationDrawerFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(NavigationDrawerFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Stateless. The builder and its seed are not kept after construction.
         */
        private final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
            private NavigationDrawerFragmentSubcomponentImpl(NavigationDrawerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NavigationDrawerFragment fragment) {
                this.injectNavigationDrawerFragment(fragment);
            }

            /**
             * Sets only the ViewModel factory, read through DaggerNetComponent.this at call time.
             */
            private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerNetComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * These fragment builders and impls are inner classes of the activity subcomponent. That
         * lets their inject methods reach the outer viewModelFactoryProvider directly.
         */
        private final class MyPropertiesFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent.Builder {
            private MyPropertiesFragment seedInstance;

            @Override
            public FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent build() {
                // Each fragment builder enforces the same rule: no build without a non-null seed.
                if (seedInstance == null) {
                    throw new IllegalStateException(MyPropertiesFragment.class.getCanonicalName() + " must be set");
                }
                return new MyPropertiesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyPropertiesFragment myPropertiesFragment) {
                this.seedInstance = Preconditions.checkNotNull(myPropertiesFragment);
            }
        }

        private final class MyPropertiesFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeMyPropertiesFragment.MyPropertiesFragmentSubcomponent {
            private MyPropertiesFragmentSubcomponentImpl(MyPropertiesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyPropertiesFragment myPropertiesFragment) {
                injectMyPropertiesFragment(myPropertiesFragment);
            }

            /**
             * This returns the same instance it was given. inject discards the result.
             */
            private MyPropertiesFragment injectMyPropertiesFragment(MyPropertiesFragment instance) {
                // Members declared on the base fragment type are set first, so subclass members
                // are set after.
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
            public void seedInstance(MyPropertiesHolderFragment myPropertiesHolderFragment) {
                this.seedInstance = Preconditions.checkNotNull(myPropertiesHolderFragment);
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
            public void seedInstance(DraftsFragment draftsFragment) {
                this.seedInstance = Preconditions.checkNotNull(draftsFragment);
            }
        }

        private final class DraftsFragmentSubcomponentImpl implements FragmentBuilderModule_ContributDraftsFragment.DraftsFragmentSubcomponent {
            private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DraftsFragment draftsFragment) {
                injectDraftsFragment(draftsFragment);
            }

            /**
             * The base-class member goes in before the subclass's own image repository, following
             * the supertype-first order used by every fragment here.
             */
            private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                // getImageRepository() is called on every injection, not cached by this
                // subcomponent.
                DraftsFragment_MembersInjector.injectImageRepository(instance, getImageRepository());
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
            public void seedInstance(MapsFragment mapsFragment) {
                this.seedInstance = Preconditions.checkNotNull(mapsFragment);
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
            public void seedInstance(DirectionFragment directionFragment) {
                this.seedInstance = Preconditions.checkNotNull(directionFragment);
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
            public void seedInstance(ContactUsFragment contactUsFragment) {
                this.seedInstance = Preconditions.checkNotNull(contactUsFragment);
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
            public void seedInstance(AboutFragment aboutFragment) {
                this.seedInstance = Preconditions.checkNotNull(aboutFragment);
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
                BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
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
     * Holds one builder provider per fragment type this activity can inject. Those providers
     * become the values of the fragment injector map.
     */
    private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent {
        private Provider<FragmentBuilderModule_ContributeMyPropertiesFragment
                .MyPropertiesFragmentSubcomponent.Builder>
                myPropertiesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeMyPropertiesHolderFragment
                .MyPropertiesHolderFragmentSubcomponent.Builder>
                myPropertiesHolderFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDraftsFragment
                .DraftsFragmentSubcomponent.Builder>
                draftsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributMapsFragment
                .MapsFragmentSubcomponent.Builder>
                mapsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributDirectionFragment
                .DirectionFragmentSubcomponent.Builder>
                directionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeContactUsFragment
                .ContactUsFragmentSubcomponent.Builder>
                contactUsFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFilterFragment
                .FilterFragmentSubcomponent.Builder>
                filterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeAboutFragment
                .AboutFragmentSubcomponent.Builder>
                aboutFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeHomeFragment
                .HomeFragmentSubcomponent.Builder>
                homeFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeQuotaFragment
                .QuotaFragmentSubcomponent.Builder>
                quotaFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeSavedSearchFragment.SavedSearchFragmentSubcomponent.Builder> savedSearchFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.Builder> favouritesFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuilderModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Builder> navigationDrawerFragmentSubcomponentBuilderProvider;

        /**
         * initialize must assign every builder provider before
         * getMapOfClassOfAndProviderOfFactoryOf is called. The map copies whatever each field
         * holds at that moment.
         */
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new dispatching injector and map are built on each call, so nothing is cached between
         * fragment injections.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Keys are exact fragment classes, and the dispatching injector looks up the concrete
         * runtime class. A subclass of a listed fragment therefore needs its own entry. A fragment
         * with no entry cannot be injected through this activity.
         */
        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // 14 matches the number of put calls below and only sizes the backing map. When adding
            // or removing a fragment, keep this count in step with the entries. The raw (Provider)
            // casts are needed because generics are invariant: a Provider of a specific
            // subcomponent builder is not a Provider of AndroidInjector.Factory<? extends
            // Fragment>. With erasure the cast always succeeds at runtime, so a builder that is
            // not a factory for its key's fragment would only fail when that fragment is injected.
            // Only support-library fragments (android.support.v4.app.Fragment) can be keys here.
            return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(14)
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
}
