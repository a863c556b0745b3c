package com.ixrotor.main.di;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.NewService;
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
import com.ixrotor.main.di.modules.ApiClientModule_GetApi6ServiceFactory;
import com.ixrotor.main.di.modules.ApiClientModule_GetNewServiceFactory;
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
import com.ixrotor.main.di.modules.ViewModelFactory_Factory;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.AreaUnitsRepository_Factory;
import com.ixrotor.main.repositries.CurrencyUnitsRepository_Factory;
import com.ixrotor.main.repositries.DatabaseSyncRepository_Factory;
import com.ixrotor.main.repositries.FeaturesRepository_Factory;
import com.ixrotor.main.repositries.GeneralRepository_Factory;
import com.ixrotor.main.repositries.ImageRepository_Factory;
import com.ixrotor.main.repositries.ListingRepository_Factory;
import com.ixrotor.main.repositries.LocationsRepository_Factory;
import com.ixrotor.main.repositries.MyPropertiesRepository_Factory;
import com.ixrotor.main.repositries.PropertyTypesRepository_Factory;
import com.ixrotor.main.repositries.SearchQueryRepository_Factory;
import com.ixrotor.main.repositries.UserRepository_Factory;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implementation of NetComponent. Its bindings come in two kinds. Providers wrapped by DoubleCheck
 * exist once per component instance: databases, DAOs, preferences, network utils, AppManager, both
 * API services, ViewModelFactory and UpdateHelper. Bindings held as concrete *_Factory types,
 * which are the repositories and view models, build a new object on every get().
 */
public final class DaggerNetComponent implements NetComponent {
  private Provider<ActivityBuilderModule_AddLocationActivity.AddLocationActivitySubcomponent.Builder> addLocationActivitySubcomponentBuilderProvider;

  private AddLocationViewModel_Factory addLocationViewModelProvider;

  private Provider<ActivityBuilderModule_AddPropertyActivity.AddPropertyActivitySubcomponent.Builder> addPropertyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddAddPropertyFeaturesActivity.AddPropertyFeaturesActivitySubcomponent.Builder> addPropertyFeaturesActivitySubcomponentBuilderProvider;

  private AddPropertyFeaturesViewModel_Factory addPropertyFeaturesViewModelProvider;

  private AddPropertyViewModel_Factory addPropertyViewModelProvider;

  private Provider<ActivityBuilderModule_AddAgentFilterActivity.AgentFilterActivitySubcomponent.Builder> agentFilterActivitySubcomponentBuilderProvider;

  private AgentFilterViewModel_Factory agentFilterViewModelProvider;

  private Provider<Application> applicationProvider;

  private AreaUnitsRepository_Factory areaUnitsRepositoryProvider;

  private Provider<ActivityBuilderModule_CitySelectionActivity.CitySelectionActivitySubcomponent.Builder> citySelectionActivitySubcomponentBuilderProvider;

  private CitySelectionViewModel_Factory citySelectionViewModelProvider;

  private Provider<ActivityBuilderModule_AddConfirmationCodeActivity.ConfirmationCodeActivitySubcomponent.Builder> confirmationCodeActivitySubcomponentBuilderProvider;

  private ContactUsViewModel_Factory contactUsViewModelProvider;

  private CurrencyUnitsRepository_Factory currencyUnitsRepositoryProvider;

  private DatabaseSyncRepository_Factory databaseSyncRepositoryProvider;

  private DetailActivityViewModel_Factory detailActivityViewModelProvider;

  private DraftsViewModel_Factory draftsViewModelProvider;

  private FavoriteListingViewModel_Factory favoriteListingViewModelProvider;

  private FeaturesRepository_Factory featuresRepositoryProvider;

  private Provider<ActivityBuilderModule_FilterSearchActivity.FilterSearchActivitySubcomponent.Builder> filterSearchActivitySubcomponentBuilderProvider;

  private FilterSearchViewModel_Factory filterSearchViewModelProvider;

  private Provider<ActivityBuilderModule_ForgotPassActivity.ForgotPassActivitySubcomponent.Builder> forgotPassActivitySubcomponentBuilderProvider;

  private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

  private GeneralRepository_Factory generalRepositoryProvider;

  private GenericViewModel_Factory genericViewModelProvider;

  private Provider<Api6Service> getApi6ServiceProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<NewService> getNewServiceProvider;

  private Provider<ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  private ImageRepository_Factory imageRepositoryProvider;

  private Provider<ActivityBuilderModule_ImageSliderActivity.ImageSliderActivitySubcomponent.Builder> imageSliderActivitySubcomponentBuilderProvider;

  private ListingRepository_Factory listingRepositoryProvider;

  private LocationsRepository_Factory locationsRepositoryProvider;

  private LoginEmailViewModel_Factory loginEmailViewModelProvider;

  private LoginPhoneViewModel_Factory loginPhoneViewModelProvider;

  private Provider<ActivityBuilderModule_LoginActivity.LoginViaEmailActivitySubcomponent.Builder> loginViaEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AddLoginViaPhoneActivity.LoginViaPhoneActivitySubcomponent.Builder> loginViaPhoneActivitySubcomponentBuilderProvider;

  /**
   * Keyed by view model class, and each value builds a fresh instance of that class. The scoped
   * ViewModelFactory reads this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ActivityBuilderModule_AddMapsActivity.MapsActivitySubcomponent.Builder> mapsActivitySubcomponentBuilderProvider;

  private MapsViewModel_Factory mapsViewModelProvider;

  private MyPropertiesFragmentViewModel_Factory myPropertiesFragmentViewModelProvider;

  private MyPropertiesRepository_Factory myPropertiesRepositoryProvider;

  private NavigationViewModel_Factory navigationViewModelProvider;

  private Provider<ActivityBuilderModule_NearbyLocationActivity.NearbyLocationActivitySubcomponent.Builder> nearbyLocationActivitySubcomponentBuilderProvider;

  private NearbyLocationViewModel_Factory nearbyLocationViewModelProvider;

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
}
