/*
 * Fills the injected fields of an AgentFilterViewModel that already exists, as opposed to one
 * built by its factory. injectMembers takes one value from each of four providers and writes it
 * into the target. The two fields declared on the base view model go through
 * BaseViewModel_MembersInjector, and the two subclass fields go through the static helpers here.
 * AgentFilterViewModel_Factory calls those same helpers, so both construction paths set fields the
 * same way.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentFilterViewModel_MembersInjector implements MembersInjector<AgentFilterViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AgentFilterViewModel_MembersInjector(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; each call builds a new
   * injector over the given providers.
   */
  public static MembersInjector<AgentFilterViewModel> create(Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AgentFilterViewModel_MembersInjector(appManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(AgentFilterViewModel instance) {
    // Base-class fields are set first, in the same order as the factory; a provider whose get()
    // throws leaves the instance partly injected.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to stay in the same package as
   * AgentFilterViewModel; a second call replaces the earlier value, and a null argument is stored
   * as is.
   */
  public static void injectMyPropertiesRepository(AgentFilterViewModel instance,
      MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  /**
   * Same direct assignment as above, for the preference handler; no check is made on the value
   * passed in.
   */
  public static void injectPreferenceHandler(AgentFilterViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
