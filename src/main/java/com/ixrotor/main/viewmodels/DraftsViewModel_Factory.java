/*
 * Creates DraftsViewModel instances for Dagger from five Providers. get() calls the no-arg
 * constructor, which seeds the LiveData fields. It then sets the app manager and user repository
 * through BaseViewModel_MembersInjector, and the repository, preference and image fields through
 * DraftsViewModel_MembersInjector. create builds a factory from the same providers, and
 * newDraftsViewModel returns an instance whose injected fields are still null.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are held for the factory's lifetime and queried once per instance created.
 */
public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public DraftsViewModel_Factory(Provider<AppManager> appManagerProvider,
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

  @Override
  public DraftsViewModel get() {
    // Returns a new DraftsViewModel on every call, with nothing cached here.
    return provideInstance(appManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, preferenceHandlerProvider, imageRepositoryProvider);
  }

  public static DraftsViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    // The constructor only touches LiveData fields, which is why it can run before any injected
    // field is set.
    DraftsViewModel instance = new DraftsViewModel();
    // Base fields are set before the view model's own, the same order the detail factory uses.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DraftsViewModel_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    DraftsViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    DraftsViewModel_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    return instance;
  }

  public static DraftsViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new DraftsViewModel_Factory(appManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, preferenceHandlerProvider, imageRepositoryProvider);
  }

  /**
   * No dependency is set, so myPropertiesRepository, preferenceHandler, imageRepository and the
   * base fields stay null until injected.
   */
  public static DraftsViewModel newDraftsViewModel() {
    return new DraftsViewModel();
  }
}
