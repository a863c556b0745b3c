/*
 * Dagger MembersInjector that fills the @Inject fields of an AddPropertyViewModel that already
 * exists. It sets the two base-class fields through BaseViewModel_MembersInjector and the seven
 * view-model fields through its own static setters. Those setters assign the package-private
 * fields directly, which works only because this class is in the same package, so making a field
 * private would break them. injectMembers never calls the constructor, so the bed-list setup done
 * there is not repeated.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPropertyViewModel_MembersInjector
    implements MembersInjector<AddPropertyViewModel> {
  /**
   * Providers are kept unresolved, and every injectMembers call asks each one again.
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
   * Only stores the providers.
   */
  public AddPropertyViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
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
   * Returns the MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<AddPropertyViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new AddPropertyViewModel_MembersInjector(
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

  @Override
  public void injectMembers(AddPropertyViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
  }

  /**
   * AddPropertyViewModel_Factory.provideInstance also calls these static setters, so both ways of
   * building the view model assign fields identically.
   */
  public static void injectPropertyTypesRepository(
      AddPropertyViewModel instance, PropertyTypesRepository propertyTypesRepository) {
    // There is no null check; whatever value is passed is stored as given.
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  public static void injectFeaturesRepository(
      AddPropertyViewModel instance, FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  public static void injectPreferenceHandler(
      AddPropertyViewModel instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectMyPropertiesRepository(
      AddPropertyViewModel instance, MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  public static void injectImageRepository(
      AddPropertyViewModel instance, ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectGeneralRepository(
      AddPropertyViewModel instance, GeneralRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }

  public static void injectLocationsRepository(
      AddPropertyViewModel instance, LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }
}
