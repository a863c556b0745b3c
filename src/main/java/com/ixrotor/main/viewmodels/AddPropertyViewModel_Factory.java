/*
 * Dagger Factory that builds AddPropertyViewModel in two steps. It calls the constructor with an
 * AppManager, then fills the base class's AppManager and UserRepository and the view model's seven
 * @Inject fields through the members-injector setters. Each get() creates a new instance and asks
 * every provider again. Because the fields are set only after the constructor returns, the
 * constructor can rely on its AppManager parameter but on none of the injected fields.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.FeaturesRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPropertyViewModel_Factory implements Factory<AddPropertyViewModel> {
  /**
   * Each provider is held unresolved until get() or provideInstance asks it for a value.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public AddPropertyViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  /**
   * Delegates to provideInstance, so the Factory path and the static path build the instance the
   * same way.
   */
  @Override
  public AddPropertyViewModel get() {
    return provideInstance(
        appManagerProvider,
        userRepositoryProvider,
        propertyTypesRepositoryProvider,
        featuresRepositoryProvider,
        preferenceHandlerProvider,
        myPropertiesRepositoryProvider,
        imageRepositoryProvider,
        generalRepositoryProvider,
        locationsRepositoryProvider);
  }

  public static AddPropertyViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    // appManagerProvider.get() is called twice, once for the constructor and once for the base
    // field; whether both calls return the same object depends on how that provider is scoped.
    AddPropertyViewModel instance = new AddPropertyViewModel(appManagerProvider.get());
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Each setter only assigns one field, so these calls do not depend on one another; the
    // base-class fields are set first.
    AddPropertyViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    AddPropertyViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    AddPropertyViewModel_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    AddPropertyViewModel_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    AddPropertyViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AddPropertyViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wires the factory to its nine providers.
   */
  public static AddPropertyViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new AddPropertyViewModel_Factory(
        appManagerProvider,
        userRepositoryProvider,
        propertyTypesRepositoryProvider,
        featuresRepositoryProvider,
        preferenceHandlerProvider,
        myPropertiesRepositoryProvider,
        imageRepositoryProvider,
        generalRepositoryProvider,
        locationsRepositoryProvider);
  }

  /**
   * Builds the view model without field injection, so the repositories, the handler and the base
   * fields stay null until something injects them.
   */
  public static AddPropertyViewModel newAddPropertyViewModel(AppManager appManager) {
    return new AddPropertyViewModel(appManager);
  }
}
