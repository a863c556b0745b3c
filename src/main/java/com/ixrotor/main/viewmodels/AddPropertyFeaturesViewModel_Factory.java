/*
 * Builds AddPropertyFeaturesViewModel instances through Dagger's Factory interface. Each build
 * runs the no-argument constructor, which seeds its LiveData, and then sets the injected fields
 * from four stored providers: the app manager and user repository on the base class, then the
 * features repository and preference handler on the subclass. Each provider is asked once per
 * built instance.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.FeaturesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPropertyFeaturesViewModel_Factory implements Factory<AddPropertyFeaturesViewModel> {
  /**
   * The providers are held unresolved and only read when an instance is built.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AddPropertyFeaturesViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  /**
   * Each call returns a new instance; nothing is cached between calls.
   */
  @Override
  public AddPropertyFeaturesViewModel get() {
    return provideInstance(
        appManagerProvider,
        userRepositoryProvider,
        featuresRepositoryProvider,
        preferenceHandlerProvider);
  }

  /**
   * Static, so callers can build an instance from providers without creating a factory.
   */
  public static AddPropertyFeaturesViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // The constructor runs before injection, so it can only touch its own LiveData and not the
    // repositories.
    AddPropertyFeaturesViewModel instance = new AddPropertyFeaturesViewModel();
    // The base-class fields are set before the subclass fields.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Uses the members injector's static setters, which assign the package-private fields
    // directly.
    AddPropertyFeaturesViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Does the same as calling the constructor with the same providers.
   */
  public static AddPropertyFeaturesViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AddPropertyFeaturesViewModel_Factory(
        appManagerProvider,
        userRepositoryProvider,
        featuresRepositoryProvider,
        preferenceHandlerProvider);
  }

  /**
   * Returns an instance with only its LiveData set up; all injected fields stay null, so
   * getLoginUser and the feature query would throw until they are assigned.
   */
  public static AddPropertyFeaturesViewModel newAddPropertyFeaturesViewModel() {
    return new AddPropertyFeaturesViewModel();
  }
}
