package com.ixrotor.main.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import com.ixrotor.main.SplashActivity;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.NewService;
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
import com.ixrotor.main.di.modules.AppModule;
import com.ixrotor.main.di.modules.ViewModelFactory;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository_Factory;
import com.ixrotor.main.repositries.CurrencyUnitsRepository_Factory;
import com.ixrotor.main.repositries.DatabaseSyncRepository_Factory;
import com.ixrotor.main.repositries.FeaturesRepository_Factory;
import com.ixrotor.main.repositries.GeneralRepository_Factory;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.ImageRepository_Factory;
import com.ixrotor.main.repositries.ListingRepository_Factory;
import com.ixrotor.main.repositries.LocationsRepository_Factory;
import com.ixrotor.main.repositries.MyPropertiesRepository_Factory;
import com.ixrotor.main.repositries.PropertyTypesRepository_Factory;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.SearchQueryRepository_Factory;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.UserRepository_Factory;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.UpdateHelper;
import com.ixrotor.main.viewmodels.AddLocationViewModel_Factory;
import com.ixrotor.main.viewmodels.AddPropertyFeaturesViewModel_Factory;
import com.ixrotor.main.viewmodels.AddPropertyViewModel_Factory;
import com.ixrotor.main.viewmodels.AgentFilterViewModel_Factory;
import com.ixrotor.main.viewmodels.CitySelectionViewModel_Factory;
import com.ixrotor.main.viewmodels.ContactUsViewModel_Factory;
import com.ixrotor.main.viewmodels.DetailActivityViewModel_Factory;
import com.ixrotor.main.viewmodels.DraftsViewModel_Factory;
import com.ixrotor.main.viewmodels.FavoriteListingViewModel_Factory;
import com.ixrotor.main.viewmodels.FilterSearchViewModel_Factory;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel_Factory;
import com.ixrotor.main.viewmodels.GenericViewModel_Factory;
import com.ixrotor.main.viewmodels.HomeViewModel_Factory;
import com.ixrotor.main.viewmodels.LoginEmailViewModel_Factory;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel_Factory;
import com.ixrotor.main.viewmodels.MapsViewModel_Factory;
import com.ixrotor.main.viewmodels.MyPropertiesFragmentViewModel_Factory;
import com.ixrotor.main.viewmodels.NavigationViewModel_Factory;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel_Factory;
import com.ixrotor.main.viewmodels.QuotaViewModel_Factory;
import com.ixrotor.main.viewmodels.RegisterViewModel_Factory;
import com.ixrotor.main.viewmodels.SaveSearchViewModel_Factory;
import com.ixrotor.main.viewmodels.SavedSearchedViewModel_Factory;
import com.ixrotor.main.viewmodels.SearchResultsViewModel_Factory;
import com.ixrotor.main.viewmodels.SendEmailViewModel_Factory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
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
}
