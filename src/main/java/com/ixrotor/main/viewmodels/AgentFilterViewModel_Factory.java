/*
 * Builds AgentFilterViewModel instances for Dagger. Each get() call makes a fresh view model with
 * the no-argument constructor, then fills its four injected fields from the stored providers. The
 * two base-class fields (AppManager, UserRepository) are set through
 * BaseViewModel_MembersInjector, followed by the two subclass fields (MyPropertiesRepository,
 * PreferenceHandler) through AgentFilterViewModel_MembersInjector. The static create and
 * provideInstance methods let a component build the factory, or an instance, without holding a
 * factory object.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentFilterViewModel_Factory implements Factory<AgentFilterViewModel> {
  /**
   * Providers are stored rather than their values, so every get() asks them again; whether that
   * yields a new or a shared object depends on each provider's scope.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AgentFilterViewModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public AgentFilterViewModel get() {
    // Delegates to the static provideInstance, so this path and direct static callers produce
    // identically injected objects.
    return provideInstance(appManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, preferenceHandlerProvider);
  }

  public static AgentFilterViewModel provideInstance(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    // Fields are injected only after construction, so the AgentFilterViewModel constructor cannot
    // use any of these four fields.
    AgentFilterViewModel instance = new AgentFilterViewModel();
    // Each provider's get() runs exactly once per instance, in this order: app manager, user
    // repository, properties repository, preference handler; if one throws, the later fields stay
    // unset.
    BaseViewModel_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AgentFilterViewModel_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    AgentFilterViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static AgentFilterViewModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AgentFilterViewModel_Factory(appManagerProvider, userRepositoryProvider, myPropertiesRepositoryProvider, preferenceHandlerProvider);
  }

  /**
   * Returns a bare instance whose four injected fields are all still null until a MembersInjector
   * or similar fills them.
   */
  public static AgentFilterViewModel newAgentFilterViewModel() {
    return new AgentFilterViewModel();
  }
}
