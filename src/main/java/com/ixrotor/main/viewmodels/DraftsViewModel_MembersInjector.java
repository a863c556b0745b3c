/*
 * Sets the injected fields of a DraftsViewModel that already exists. Two fields declared in its
 * base class are set through BaseViewModel_MembersInjector, and three of its own (a properties
 * repository, a preference handler and an image repository) are assigned directly. The five
 * providers are captured once at construction, and each is asked for a value on every
 * injectMembers call, so the scope of each binding decides whether instances are shared. The
 * static inject methods can also be called one at a time with ready values.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftsViewModel_MembersInjector implements MembersInjector<DraftsViewModel> {
  /**
   * One provider per injected field. All five are fixed when the injector is built and are never
   * replaced.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public DraftsViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  /**
   * Returns a new injector bound to the given providers. Nothing is cached, so two calls give two
   * independent injectors.
   */
  public static MembersInjector<DraftsViewModel> create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new DraftsViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, preferenceHandlerProvider, imageRepositoryProvider);
  }

  @Override
  public void injectMembers(DraftsViewModel instance) {
    // Base-class fields are filled first, then the three fields declared on DraftsViewModel
    // itself. Calling this again overwrites every field with fresh provider values.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
  }

  public static void injectMyPropertiesRepository(DraftsViewModel instance,
      MyPropertiesRepository myPropertiesRepository) {
    // This is a direct field write, so DraftsViewModel's field must stay visible from this
    // package; making it private would stop this line compiling. A null argument is stored as is.
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  public static void injectPreferenceHandler(DraftsViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectImageRepository(DraftsViewModel instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }
}
