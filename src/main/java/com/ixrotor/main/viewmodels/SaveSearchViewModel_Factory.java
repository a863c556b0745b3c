/*
 * Creates SaveSearchViewModel instances for Dagger. Each get builds a new view model with its
 * no-argument constructor and then fills its fields from five providers. The base class's app
 * manager and user repository are set first, followed by the search-query repository, the
 * preference handler and the area-unit repository. The providers are stored once in the
 * constructor but asked again on every get, so each view model receives whatever instance its
 * provider returns at that moment. newSaveSearchViewModel builds an instance without any of this
 * injection.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSearchViewModel_Factory implements Factory<SaveSearchViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  public SaveSearchViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchQueryRepositoryProvider = searchQueryRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
  }

  @Override
  public SaveSearchViewModel get() {
    // Delegates to provideInstance, so the instance path and the static path set the fields in the
    // same way.
    return provideInstance(appManagerProvider, userRepositoryProvider,
        searchQueryRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider);
  }

  public static SaveSearchViewModel provideInstance(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider) {
    // The fields are set only after construction, so the constructor itself must not use any
    // injected field.
    SaveSearchViewModel instance = new SaveSearchViewModel();
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SaveSearchViewModel_MembersInjector.injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
    SaveSearchViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    SaveSearchViewModel_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    return instance;
  }

  public static SaveSearchViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider) {
    return new SaveSearchViewModel_Factory(appManagerProvider, userRepositoryProvider,
        searchQueryRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider);
  }

  /**
   * Returns an instance whose injected fields are still null. It must be filled, for example by
   * SaveSearchViewModel_MembersInjector, before any method that reads a repository is called.
   */
  public static SaveSearchViewModel newSaveSearchViewModel() {
    return new SaveSearchViewModel();
  }
}
