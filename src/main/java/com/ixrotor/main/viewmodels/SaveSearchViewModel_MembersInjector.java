/*
 * Fills the injected fields of a SaveSearchViewModel that already exists, using the same five
 * providers as the factory and in the same order. The base class fields are set through
 * BaseViewModel_MembersInjector, then this class's three fields. The static inject methods write
 * the package-private fields directly, which requires those fields in SaveSearchViewModel to be
 * non-private and this class to sit in the same package. injectMembers asks each provider again on
 * every call, so injecting one instance twice replaces all five references.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveSearchViewModel_MembersInjector implements MembersInjector<SaveSearchViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchQueryRepository> searchQueryRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaUnitsRepository> areaUnitsRepositoryProvider;

  public SaveSearchViewModel_MembersInjector(Provider<AppManager> appManagerProvider,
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

  /**
   * Only wraps the providers; nothing is injected until injectMembers runs.
   */
  public static MembersInjector<SaveSearchViewModel> create(
      Provider<AppManager> appManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SearchQueryRepository> searchQueryRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaUnitsRepository> areaUnitsRepositoryProvider) {
    return new SaveSearchViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, searchQueryRepositoryProvider, preferenceHandlerProvider, areaUnitsRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveSearchViewModel instance) {
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectSearchQueryRepository(instance, searchQueryRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
  }

  public static void injectSearchQueryRepository(SaveSearchViewModel instance,
      SearchQueryRepository searchQueryRepository) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.searchQueryRepository = searchQueryRepository;
  }

  public static void injectPreferenceHandler(SaveSearchViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectAreaUnitsRepository(SaveSearchViewModel instance,
      AreaUnitsRepository areaUnitsRepository) {
    instance.areaUnitsRepository = areaUnitsRepository;
  }
}
