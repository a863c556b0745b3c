/*
 * Fills the injected fields of an AddPropertyFeaturesViewModel that already exists. injectMembers
 * sets the app manager and user repository through the base-class injector, then assigns the
 * features repository and preference handler directly, reading each provider once per call. The
 * static setters set a single field each; the factory uses them right after construction.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.FeaturesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPropertyFeaturesViewModel_MembersInjector
    implements MembersInjector<AddPropertyFeaturesViewModel> {
  /**
   * The providers are read only inside injectMembers, so each injection can get a different object
   * if a provider returns a new one each time.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AddPropertyFeaturesViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<AddPropertyFeaturesViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AddPropertyFeaturesViewModel_MembersInjector(
        appManagerProvider,
        userRepositoryProvider,
        featuresRepositoryProvider,
        preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(AddPropertyFeaturesViewModel instance) {
    // The base-class fields are set first, in the same order the factory uses.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The direct write relies on the field being package-private in the same package; making it
    // private would break this.
    instance.featuresRepository = featuresRepositoryProvider.get();
    instance.preferenceHandler = preferenceHandlerProvider.get();
  }

  /**
   * Sets only the features repository and leaves the other fields untouched.
   */
  public static void injectFeaturesRepository(
      AddPropertyFeaturesViewModel instance, FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  public static void injectPreferenceHandler(
      AddPropertyFeaturesViewModel instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
