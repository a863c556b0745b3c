/*
 * Supplies the UserDatabase to the injection graph: get() asks applicationProvider for the
 * Application on each call and passes it to AppModule.provideUserDatabase. A null result stops
 * with a NullPointerException carrying the shown message.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;

import com.ixrotor.main.db.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls provideUserDatabase again; the component keeps one instance by wrapping this
 * factory in DoubleCheck.
 */
public final class AppModule_ProvideUserDatabaseFactory implements Factory<UserDatabase> {
  private final AppModule module;

  /**
   * Held as a Provider, so the Application is fetched only when a database is asked for, not when
   * the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideUserDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static UserDatabase provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The provider is read here on every call, and the module method runs again each time.
    return proxyProvideUserDatabase(module, applicationProvider.get());
  }

  /**
   * Builds a factory that stores the module and provider as given; nothing is resolved or cached
   * until get().
   */
  public static AppModule_ProvideUserDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideUserDatabaseFactory(module, applicationProvider);
  }

  public static UserDatabase proxyProvideUserDatabase(AppModule instance, Application application) {
    // Rejects a null database here, so injected classes never receive null from this method.
    return Preconditions.checkNotNull(instance.provideUserDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
